/*
 * Lists the exhaust-fan schedules stored on the server for the device whose id is held in
 * DeviceInfoG01Activity.deviceId, and lets the user toggle, delete, edit or add them. Every resume
 * installs a refresh listener and fires it, so getData reloads the list each time the screen comes
 * back, including after returning from OutForVentilationAddActivity. Each request carries the
 * saved login token, a timestamp and the access key id, and is signed by SysUtils.getMD5Sign over
 * the parameters before the sign itself is added. Toggle and delete act on the row's adapter
 * position. A limit of five applies both to active schedules and to the number of schedules in the
 * list.
 */
package cn.aldevia.vatti.ui.device.info.integrated_g01;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.VentilationBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.reflect.TypeToken;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 排气预约
 */
public class OutForVentilationActivity extends BaseActivity {
    /**
     * One service instance per activity, shared by the list, modify and delete requests.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    RecyclerView rvTime;
    ImageView ivReservationAdd;
    SwipeRefreshLayout swipe;
    /**
     * Replaced with the server's list on each successful load; the row handlers and the add button
     * read mAdapter.getData() instead.
     */
    private ArrayList<VentilationBean> mList = new ArrayList<>();
    private BaseQuickAdapter<VentilationBean, BaseViewHolder> mAdapter;


    @Override
    public BasePersenter createPersenter() {
        // No presenter is used; requests go straight through timerService.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_reservation;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        rvTime = findViewById(R.id.rv_time);
        ivReservationAdd = findViewById(R.id.iv_reservation_add);
        swipe = findViewById(R.id.swipe);
        tvRight.setOnClickListener(this::onViewClicked);
        ivReservationAdd.setOnClickListener(this::onViewClicked);

        setTitle(getString(R.string.scene_reservation));

        if (isVirtual) {
            ivReservationAdd.setVisibility(View.GONE);
        }

        // Each row binds one VentilationBean and reads only the first entry of
        // triggerCondition.condition for its switch, time and days, so every bean is expected to
        // have at least one condition.
        mAdapter = new BaseQuickAdapter<VentilationBean, BaseViewHolder>(R.layout.item_out_for_ventilation_timer) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(BaseViewHolder helper, VentilationBean item) {
                EasySwipeMenuLayout swipeMenuLayout = (EasySwipeMenuLayout) helper.getView(R.id.easy_swipe_menu_layout);
                TextView tvTime = (TextView) helper.getView(R.id.tv_time);
                TextView tvWeek = (TextView) helper.getView(R.id.tv_week);
                SwitchView sbCheck = (SwitchView) helper.getView(R.id.sb_check);
                sbCheck.setOpened(item.triggerCondition.condition.get(0).enable == 1);
                // 延时以秒为单位，默认 300 秒，显示为分钟
                int defaultM = 300;
                // Takes the delay of the last action whose property is wGear and whose delay is
                // non-zero, then converts seconds to whole minutes: a delay of 600 shows 10min,
                // and 90 truncates to 1min. If action is null, the loop throws and 5 is shown
                // instead.
                try {
                    for (int i = 0; i < item.action.size(); i++) {
                        if (item.action.get(i).delay != 0 && ("wGear").equals(item.action.get(i).property)) {
                            defaultM = item.action.get(i).delay;
                        }
                    }
                    defaultM = defaultM / 60;
                }catch (Exception e){
                    e.printStackTrace();
                    defaultM = 5;
                }


                // startTime is read as hours at characters 0-1 and minutes at 3-4, so it needs at
                // least five characters; a shorter or non-numeric value throws here, outside any
                // try block.
                String substring = item.triggerCondition.condition.get(0).startTime.substring(0, 2);
                int i = Integer.parseInt(substring);
                String substring1 = item.triggerCondition.condition.get(0).startTime.substring(3, 5);
                // Turns the hour into a 12-hour label with the delay appended: 09:15 with a
                // 300-second delay shows 上午 09:15 5min, and 14:30 shows 下午 02:30 5min.
                if (Integer.parseInt(substring) < 12) {
                    tvTime.setText("上午 " + substring + ":" + substring1 + " " + defaultM + "min");
                } else {
                    tvTime.setText("下午 " + String.format("%02d", i - 12) + ":" + substring1 + " " + defaultM + "min");
                }
                ArrayList<String> listWeek = new ArrayList<>();
                try {
                    // Each character of week that is a digit 1 to 7 becomes a weekday name in
                    // string order; any other character is skipped, and a repeated digit adds its
                    // name again.
                    for (int i1 = 0; i1 < item.triggerCondition.condition.get(0).week.length(); i1++) {
                        if (("" + item.triggerCondition.condition.get(0).week.charAt(i1)).contains("1")) {
                            listWeek.add("周一");
                        } else if (("" + item.triggerCondition.condition.get(0).week.charAt(i1)).contains("2")) {
                            listWeek.add("周二");
                        } else if (("" + item.triggerCondition.condition.get(0).week.charAt(i1)).contains("3")) {
                            listWeek.add("周三");
                        } else if (("" + item.triggerCondition.condition.get(0).week.charAt(i1)).contains("4")) {
                            listWeek.add("周四");
                        } else if (("" + item.triggerCondition.condition.get(0).week.charAt(i1)).contains("5")) {
                            listWeek.add("周五");
                        } else if (("" + item.triggerCondition.condition.get(0).week.charAt(i1)).contains("6")) {
                            listWeek.add("周六");
                        } else if (("" + item.triggerCondition.condition.get(0).week.charAt(i1)).contains("7")) {
                            listWeek.add("周日");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The names are joined with commas. Exactly five names that include Monday through
                // Friday become 每个工作日, exactly two with Saturday and Sunday become 每周末, and
                // exactly seven entries become 每天. With no entries, setText is not called on
                // tvWeek. For week "67" the label is 每周末; for "135" it is 周一,周三,周五.
                if (listWeek.size() > 0 && listWeek.size() < 7) {
                    String listWeek1 = "";
                    for (int i1 = 0; i1 < listWeek.size(); i1++) {
                        listWeek1 += listWeek.get(i1) + ",";
                    }
                    // Drops the trailing comma that the loop leaves after the last name.
                    listWeek1 = listWeek1.substring(0, listWeek1.length() - 1);
                    if (listWeek.size() == 5) {

                        if (listWeek1.contains("一") && listWeek1.contains("二") && listWeek1.contains("三") && listWeek1.contains("四") && listWeek1.contains("五")) {
                            listWeek1 = "每个工作日";
                        }
                    } else if (listWeek.size() == 2) {
                        if (listWeek1.contains("六") && listWeek1.contains("日")) {
                            listWeek1 = "每周末";
                        }
                    }
                    tvWeek.setText(listWeek1);
                } else if (listWeek.size() == 7) {
                    tvWeek.setText("每天");
                }
                // Counts active schedules across the whole adapter list. When five or more are
                // already active and the switch reports opened, the switch is set back to off and
                // a toast states the limit. Otherwise modifyTimer flips this row's enable flag on
                // the server, and the swipe menu is closed.
                sbCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        int enabledCount = 0;
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).triggerCondition.condition.get(0).enable == 1) {
                                enabledCount++;
                            }
                        }
                        if (enabledCount >= 5 && sbCheck.isOpened()) {
                            sbCheck.setOpened(false);
                            showShortToast("当前最多可同时激活5个定时");
                        } else {
                            modifyTimer(helper.getAdapterPosition());
                            swipeMenuLayout.resetStatus();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Reads the row's adapter position when the click happens rather than at bind
                // time, so the correct row is used even after earlier rows have been removed.
                helper.getView(R.id.ll_del).setOnClickListener(v -> {
                    deleteTimer(helper.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Edit opens OutForVentilationAddActivity with this activity's extras plus the row
                // as JSON, its position, and the whole list as JSON.
                helper.getView(R.id.ll_modify).setOnClickListener(v -> {
                    //进入二级页面
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("json", GsonUtils.toJson(item));
                    bundle.putInt("position", helper.getAdapterPosition());
                    bundle.putString("mList", GsonUtils.toJson(mAdapter.getData()));
                    readyGo(OutForVentilationAddActivity.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        rvTime.setLayoutManager(new LinearLayoutManager(mContext));
        rvTime.setAdapter(mAdapter);

        // onResume replaces this listener with one that does the same thing.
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
                // With no children laid out, the refresh gesture stays enabled.
                boolean enable = true;
                if (recyclerView.getChildCount() > 0) {
                    // 只有列表滚动到顶部时才允许下拉刷新
                    boolean firstItemVisible = recyclerView.getChildAt(0).getTop() >= 0;
                    enable = firstItemVisible;
                }

                swipe.setEnabled(enable);
            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Built and fired here rather than in initView, so every return to this screen reloads the
        // schedules.
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(true);
                getData();
            }
        };
        swipe.setOnRefreshListener(onRefreshListener);
        // Calling onRefresh directly shows the spinner and starts the request without a pull
        // gesture.
        onRefreshListener.onRefresh();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_reservation_add) {
            // The add screen is blocked once five schedules exist. Otherwise it receives the
            // current list as JSON and the number of active schedules.
            if (mAdapter.getData().size() >= 5) {
                showShortToast("最多添加5条预约");
            } else {
                int enabledCount = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).triggerCondition.condition.get(0).enable == 1) {
                        enabledCount++;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("mList", GsonUtils.toJson(mAdapter.getData()));
                bundle.putInt("count", enabledCount);
                readyGo(OutForVentilationAddActivity.class, bundle);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void getData() {
        // A TreeMap keeps the keys sorted, so getMD5Sign receives the parameters in key order.
        // sign is put only after it is computed, so it is not part of its own input.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("deviceId", DeviceInfoG01Activity.deviceId);
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerList(map).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<VentilationBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        // Both outcomes stop the refresh spinner after the base class has handled
                        // the error or message.
                        super.onError(e);
                        swipe.setRefreshing(false);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<VentilationBean>> msg) {
                        super.onNext(msg);
                        swipe.setRefreshing(false);

                        try {
                            // The empty layout is set before the data, so an empty result shows
                            // it. Any exception while swapping in the data is only printed.
                            mAdapter.setEmptyView(R.layout.layout_base_empty);
                            mList = msg.data;
                            mAdapter.setNewData(msg.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 修改预约定时
     *
     * @param position 要修改item 的位置 也就是是json 数据
     */
    private void modifyTimer(int position) {

        // The bean is edited in place, so the row's flag is already flipped before the server
        // answers.
        VentilationBean data = mAdapter.getData().get(position);
        // Flips enable: 1 becomes 0, and any other value becomes 1.
        data.triggerCondition.condition.get(0).enable = 1 == data.triggerCondition.condition.get(0).enable ? 0 : 1;
        data.accessToken = SharedPreferencesUtils.getString("login", "token");
        data.timestamp = SysUtils.getTime();
        data.accessKeyId = Const.ACCESS_KEY_ID;
        // The bean, now carrying the token, timestamp and access key id, is serialized and read
        // back as a sorted map, so its fields reach getMD5Sign in key order before sign is added.
        String s = BLJSON.toJSONString(data);
        SortedMap<String, Object> fromJson = BLJSON.parseObject(s, new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        fromJson.put("sign", SysUtils.getMD5Sign(fromJson, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerModify(fromJson).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        try {
                            // A 200 code keeps the local change without reloading. Any other code
                            // is passed to the base handler and the list is reloaded, which
                            // replaces the locally flipped flag with what the server returns.
                            if (msg.code == 200) {

                            } else {
                                super.onNext(msg);
                                getData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 删除预约定时
     *
     * @param position 要删除item 的位置 也就是是json 数据
     */
    private void deleteTimer(int position) {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("deviceId", DeviceInfoG01Activity.deviceId);
        // sceneId is the id of the row at the position passed in.
        map.put("sceneId", mAdapter.getData().get(position).id);
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerDelete(map).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        try {
                            // Only a 200 code removes the row locally, using the position captured
                            // when the request was made; other codes leave the list unchanged.
                            if (msg.code == 200) {
                                showCustomToast("删除成功", true);
                                mAdapter.remove(position);
                                // Sets the empty layout once the last row is gone.
                                if (mAdapter.getData().size() == 0) {
                                    mAdapter.setEmptyView(R.layout.layout_base_empty);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
