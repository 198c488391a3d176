/*
 * Lists the air-management timers of one device and lets the user switch each on or off, open one
 * for editing, or start adding a new one. initData reads the device from the launching intent, and
 * getData loads the timers into mAdapter; each resume and each pull-to-refresh calls getData
 * again. Switch taps go through modifyTimer, which sends a signed update and reloads only for a
 * response whose code is not 200. Every request is a signed map built from the stored login token,
 * a timestamp and the access key, and deviceListBean must already be set for it to be built.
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
import cn.aldevia.vatti.APP;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AirSettingJ6052HActivity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    RecyclerView rvTime;
    SwipeRefreshLayout swipe;
    TextView tvReservationAdd;
    /**
     * Retrofit client for the timer endpoints, built once per activity instance.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    private BaseQuickAdapter<AirGetBean, BaseViewHolder> mAdapter;
    private DeviceListBean.ListBean deviceListBean;

    /**
     * Number of delete responses, success or error, received since the last list load; deleteTimer
     * compares it with count.
     */
    private int exe = 0;
    /**
     * Number of delete responses to wait for before reloading; getData resets it to 0.
     */
    int count;

    @Override
    public int getLayoutId() {
        return R.layout.activity_air_setting_j6052;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新事件监听
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(true);
                getData();
            }
        };
        // Replaces any refresh listener set in initView with this one.
        swipe.setOnRefreshListener(onRefreshListener);
        // Calling the listener directly shows the spinner and reloads the list each time the
        // screen resumes, such as on return from the add or edit screen.
        onRefreshListener.onRefresh();
    }

    /**
     * No presenter is used; every request goes straight through timerService.
     */
    @Override
    public BasePersenter createPersenter() {
        return null;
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
        // The add button is handled in onViewClicked.
        findViewById(R.id.tv_reservation_add).setOnClickListener(this::onViewClicked);
        tvTitle.setText("空气管家");
        // Each row shows one timer's start-end range and an on/off switch; the week label is
        // always hidden.
        mAdapter = new BaseQuickAdapter<AirGetBean, BaseViewHolder>(R.layout.simple_item_reservation) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(BaseViewHolder holder, AirGetBean bean) {
                TextView startTime = holder.getView(R.id.time);
                TextView week = holder.getView(R.id.tv_content);
                week.setVisibility(View.GONE);
                String sh = null, sm = null, eh = null, em = null;
                // Times are read at fixed positions of "HH:mm" text, so "08:30" gives "08" and
                // "30". A shorter or null value throws, the error is only printed, and the parts
                // not yet read stay null, so the label shows "null" in their place.
                try {
                    sh = bean.params.startTime.substring(0, 2);
                    sm = bean.params.startTime.substring(3, 5);
                    eh = bean.params.endTime.substring(0, 2);
                    em = bean.params.endTime.substring(3, 5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SwitchView switchView = holder.getView(R.id.sv_button);
                String finalSh = sh;
                String finalSm = sm;
                String finalEh = eh;
                String finalEm = em;
                switchView.setOnClickListener(v -> {
                    // Counts the timers marked on (status 1) in the adapter's list at tap time.
                    // With 3 already on and the switch now reading opened, the switch is turned
                    // back off and a toast says at most 3 timers can be active; otherwise
                    // modifyTimer gets the row's current adapter position and the switch state.
                    int count = 0;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).status == 1) {
                            count++;
                        }
                    }
                    if (count >= 3 && switchView.isOpened()) {
                        switchView.setOpened(false);
                        showShortToast("当前最多可同时激活3个定时");
                    } else {
                        modifyTimer(holder.getAdapterPosition(), switchView.isOpened());
                    }
                });
                // The switch always takes the bound timer's status, so a recycled row never keeps
                // a previous row's position.
                switchView.setOpened(bean.status == 1);
                startTime.setText(finalSh + ":" + finalSm + "-" + finalEh + ":" + finalEm);

                holder.itemView.setOnClickListener(v -> {
                    // Tapping a row opens the add/edit screen with the launching extras, or a new
                    // bundle when there were none, plus the device, this timer, its position and
                    // the whole list as JSON.
                    Bundle bundle = getIntent().getExtras();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    bundle.putString("json", GsonUtils.toJson(bean));
                    bundle.putInt("position", holder.getAdapterPosition());
                    bundle.putString("mList", GsonUtils.toJson(mAdapter.getData()));
                    readyGo(AirSettingAddJ6052HActivity.class, bundle);
                });
            }
        };
        rvTime.setLayoutManager(new LinearLayoutManager(this));
        rvTime.setAdapter(mAdapter);
        // 刷新事件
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
                // Pull-to-refresh is enabled only when the list is empty or the first laid-out
                // row's top is not above the list's top edge. While the list is scrolled down, a
                // downward drag scrolls it instead of refreshing.
                swipe.setEnabled(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
            }
        });
    }

    @Override
    public void initData() {
        // get device info
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
    }

    private void getData() {
        // TreeMap keeps the parameters in key order for signing. The sign is computed over every
        // other field and added last, so it is not part of its own input.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The same missionType "1" is sent when modifying these timers.
        map.put("missionType", "1");
        // In development builds with the virtual flag set, a fixed device id literal is sent
        // instead of the real one.
        if (APP.isDevelop() && isVirtual)
            map.put("deviceId", "63f81840d243d513575bc71a");
        else
            map.put("deviceId", deviceListBean.deviceId);
        String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
        map.put("sign", sign);
        timerService.postTimerListV2(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<AirGetBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipe.setRefreshing(false);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<AirGetBean>> respMsg) {
                        swipe.setRefreshing(false);
                        try {
                            super.onNext(respMsg);
                            // A fresh list resets the delete counters. setNewData replaces the
                            // whole list, and the empty layout appears when the list has no items.
                            count = 0;
                            exe = 0;
                            mAdapter.setEmptyView(R.layout.simple_item_empty);
                            mAdapter.setNewData(respMsg.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void onViewClicked(View v) {
        Bundle bundle = getIntent().getExtras();
        switch (v.getId()) {
            case R.id.tv_reservation_add:
                // At most 3 timers may exist, so a fourth add is refused with a toast.
                if (mAdapter.getData().size() >= 3) {
                    showShortToast("最多添加3条预约");
                    return;
                }
                // 获取当前开启的数量
                int count = 0;
                // Counts the timers currently on and passes that number as "count" along with the
                // list.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).status == 1) {
                        count++;
                    }
                }
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                bundle.putInt("count", count);
                bundle.putString("mList", GsonUtils.toJson(mAdapter.getData()));
                readyGo(AirSettingAddJ6052HActivity.class, bundle);
                break;
        }
    }

    /**
     * Deletes one timer by its scene id, with the cloud-function flag set. Each response, success
     * or error, increments exe, and only a successful response that makes exe equal to count
     * reloads the list. For example, with count 2 the second response triggers getData if it
     * succeeds.
     */
    private void deleteTimer(String id) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("deviceId", deviceListBean.deviceId);
        map.put("sceneId", id);
        map.put("isCloudFunc", 1);
        String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
        map.put("sign", sign);
        timerService.postTimerDelete(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        exe++;
                    }

                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        exe++;
                        try {
                            super.onNext(respMsg);
                            if (exe == count) {
                                getData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The new switch state is written into the stored bean first, so the row shows it before the
     * server answers. The timer id and the auth fields are then copied into its params.
     */
    private void modifyTimer(int position, boolean isOpen) {
        AirGetBean bean = mAdapter.getData().get(position);
        bean.status = (isOpen ? 1 : 0);
        bean.params.status = (isOpen ? 1 : 0);
        bean.params.id = bean.id;
        bean.params.accessToken = SharedPreferencesUtils.getString("login", "token");
        bean.params.timestamp = SysUtils.getTime();
        bean.params.accessKeyId = Const.ACCESS_KEY_ID;
        // A JSON round trip turns the params into a sorted map, so that extra keys can be added
        // and the whole set signed in key order.
        SortedMap sortedMap = BLJSON.parseObject(BLJSON.toJSONString(bean.params), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        sortedMap.put("missionType", "1");
        if (APP.isDevelop() && isVirtual)
            sortedMap.put("deviceId", "63f81840d243d513575bc71a");
        else
            sortedMap.put("deviceId", deviceListBean.deviceId);
        // In development builds a fixed name literal is sent when the device has no name.
        if (APP.isDevelop() && TextUtils.isEmpty(deviceListBean.deviceName))
            sortedMap.put("deviceName", "WUf4BMMCPfxBqfPKZ5vB");
        else
            sortedMap.put("deviceName", deviceListBean.deviceName);
        // Every modification sends period "2".
        sortedMap.put("period", "2");
        String sign = SysUtils.getMD5Sign(sortedMap, Const.APP_ACCESS_KEY_SECRET);
        sortedMap.put("sign", sign);
        timerService.postTimerModifyV2(sortedMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            // Only a response whose code is not 200 goes to the base handler and
                            // is followed by a reload. A 200 response leaves the locally updated
                            // list as it is.
                            if (respMsg.code != 200) {
                                super.onNext(respMsg);
                                getData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
