/*
 * Shows a device's scheduled ventilation timers in a pull-to-refresh list and lets the user
 * switch, delete, edit or add them. The list is fetched by getData on every onResume and on each
 * pull-down. A row's switch goes through modifyTimer, its swipe-menu delete through deleteTimer,
 * and tapping a row or the add button opens VentilationSettingAddActivity with the whole list as
 * JSON. Every request builds a key-sorted parameter map and appends an MD5 signature over it. The
 * adapter's data list is the state that all three requests read and change.
 */
package cn.aldevia.vatti.ui.device.info.hood_j659ah;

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
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VentilationSettingActivity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    RecyclerView rvTime;
    ImageView ivReservationAdd;
    SwipeRefreshLayout swipe;
    /**
     * Holds the timers as last received from the server; positions in it are the positions passed
     * to modifyTimer and deleteTimer.
     */
    private BaseQuickAdapter<VentilationBean, BaseViewHolder> mAdapter;
    /**
     * Created once per activity instance, during construction, so all three requests share one
     * client.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        rvTime = findViewById(R.id.rv_time);
        ivReservationAdd = findViewById(R.id.iv_reservation_add);
        swipe = findViewById(R.id.swipe);
        findViewById(R.id.iv_reservation_add).setOnClickListener(this::onViewClicked);
        tvTitle.setText(getString(R.string.ventilation_setting));
        // In virtual mode the add button is hidden, but existing rows stay clickable.
        if (isVirtual) {
            ivReservationAdd.setVisibility(View.GONE);
        }
        mAdapter = new BaseQuickAdapter<VentilationBean, BaseViewHolder>(R.layout.item_ventilation) {
            @Override
            public void convert(BaseViewHolder helper, VentilationBean item) {
                EasySwipeMenuLayout esml = helper.getView(R.id.esml);
                TextView tvTimer = helper.getView(R.id.tv_timer);
                String date = null, time = null;
                String month = null;
                String minute = null;
                // Month and day are characters 4–5 and 6–7 of startDate; hour and minute are
                // characters 0–1 and 3–4 of startTime, so "08:30" gives "08" and "30". A string
                // that is too short leaves the later parts null, and the row then shows "null".
                try {
                    month = item.triggerCondition.condition.get(0).startDate.substring(4, 6);
                    date = item.triggerCondition.condition.get(0).startDate.substring(6, 8);
                    time = item.triggerCondition.condition.get(0).startTime.substring(0, 2);
                    minute = item.triggerCondition.condition.get(0).startTime.substring(3, 5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SwitchView sbCheck = helper.getView(R.id.sb_check);
                sbCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Counts enabled timers from the stored flags, which still hold the value
                        // from before this tap. With five enabled, switching on a sixth gives num
                        // 5 and isOpened true, so the switch is turned back off. Switching one off
                        // goes through, because isOpened is false.
                        int num = 0;
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).triggerCondition.condition.get(0).enable == 1) {
                                num++;
                            }
                        }
                        if (num >= 5 && sbCheck.isOpened()) {
                            sbCheck.setOpened(false);
                            showShortToast("当前最多可同时激活5个定时");
                        } else {
                            // The position is read at tap time rather than captured in convert, so
                            // it stays correct after rows above it have been removed.
                            modifyTimer(helper.getAdapterPosition(), sbCheck.isOpened());
                            esml.resetStatus();
                        }
                    }
                });
                // The listener is set before the state, so this call does not send a request.
                sbCheck.setOpened(item.triggerCondition.condition.get(0).enable == 1);

                // Shown when the delay cannot be read
                int minutes = 5;
                int delay = 300;
                try {
                    for (int i = 0; i < item.action.size(); i++) {
                        if (item.action.get(i).delay != 0 && "wGear".equals(item.action.get(i).property)) {
                            delay = item.action.get(i).delay;
                        }
                    }
                    minutes = delay / 60;
                } catch (Exception e) {
                    e.printStackTrace();
                }


                tvTimer.setText(month + "月" + date + "日 " + time + ":" + minute + " " + minutes + "min");
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteTimer(helper.getAdapterPosition());
                    }
                });
                // Opens the add screen in edit mode. It passes the item JSON, its position and the
                // full list, so that the screen can check limits against the other timers.
                helper.getView(R.id.ll_main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = getIntent().getExtras();
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        bundle.putString("json", GsonUtils.toJson(item));
                        bundle.putInt("position", helper.getAdapterPosition());
                        bundle.putString("mList", GsonUtils.toJson(mAdapter.getData()));
                        readyGo(VentilationSettingAddActivity.class, bundle);
                    }
                });
            }
        };
        rvTime.setLayoutManager(new LinearLayoutManager(this));
        rvTime.setAdapter(mAdapter);
        // Replaced in onResume by an identical listener, so this one only matters before the first
        // resume.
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
                // Pull-to-refresh is allowed only when the list is empty or its first laid-out
                // child is not scrolled above the top. This keeps an upward scroll gesture from
                // starting a refresh mid-list.
                swipe.setEnabled((recyclerView.getChildCount() == 0 ? true : recyclerView.getChildAt(0).getTop() >= 0));
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the listener and then calling it directly shows the spinner and reloads every
        // time the screen returns to the front, including after the add screen closes.
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(true);
                getData();
            }
        };
        swipe.setOnRefreshListener(onRefreshListener);
        onRefreshListener.onRefresh();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ventilation_setting;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    /**
     * Each row can start a request, so the data list here is only read, not changed.
     */
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        switch (view.getId()) {
            case R.id.iv_reservation_add:
                // Caps the total number of timers at five. This is separate from the five-active
                // limit, which is enforced in the row switch.
                if (mAdapter.getData().size() >= 5) {
                    showShortToast("最多添加5条预约");
                    return;
                }
                int num = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).triggerCondition.condition.get(0).enable == 1) {
                        num++;
                    }
                }
                // The enabled count lets the add screen decide whether a new timer may start
                // enabled.
                bundle.putInt("count", num);
                bundle.putString("mList", GsonUtils.toJson(mAdapter.getData()));
                readyGo(VentilationSettingAddActivity.class, bundle);
                break;
        }
    }

    /**
     * 删除定时
     *
     * @param adapterPosition position
     */
    private void deleteTimer(int adapterPosition) {
        // A TreeMap keeps keys sorted, and the signature is computed over the map before "sign" is
        // added. The signed content is therefore all other keys in alphabetical order, and "sign"
        // is not part of its own input.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("deviceId", DeviceInfoJ659AHActivity_Green.deviceId);
        params.put("sceneId", mAdapter.getData().get(adapterPosition).id);
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerDelete(params).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> value) {
                        try {
                            super.onNext(value);
                            if (value.code == 200) {
                                showCustomToast("删除成功", true);
                                // Removes by the position captured when the request started. On
                                // success the list is shrunk locally instead of being reloaded,
                                // and the empty view is attached once the last timer is gone.
                                mAdapter.remove(adapterPosition);
                                if (mAdapter.getData().size() == 0) {
                                    mAdapter.setEmptyView(R.layout.layout_no_dev_command);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * No doOnSubscribe here, so loading is shown only through the swipe spinner, which both
     * callbacks turn off.
     */
    private void getData() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("deviceId", DeviceInfoJ659AHActivity_Green.deviceId);
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerList(params).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<VentilationBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        swipe.setRefreshing(false);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<VentilationBean>> value) {
                        swipe.setRefreshing(false);
                        try {
                            super.onNext(value);
                            // Compares the serialized old and new lists. A non-empty response
                            // identical to what is shown is skipped, so the list does not redraw
                            // and swipe menus stay as they are. An empty response always falls
                            // through, so the empty view gets attached.
                            if (GsonUtils.toJson(mAdapter.getData()).equals(GsonUtils.toJson(value.data)) && value.data.size() != 0) {
                                return;
                            }
                            mAdapter.setEmptyView(R.layout.layout_no_dev_command);
                            mAdapter.setNewData(value.data);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void modifyTimer(int position, boolean isChecked) {
        VentilationBean ventilationBean = mAdapter.getData().get(position);
        // The bean in the adapter is changed before the request is sent, so the row and later
        // enable counts already reflect the new switch state.
        ventilationBean.triggerCondition.condition.get(0).enable = isChecked ? 1 : 0;
        ventilationBean.accessToken = SharedPreferencesUtils.getString("login", "token");
        ventilationBean.timestamp = SysUtils.getTime();
        ventilationBean.accessKeyId = Const.ACCESS_KEY_ID;
        // Serializing the whole bean with its token, timestamp and key fields into a SortedMap
        // gives the signer the same sorted-key input as the hand-built maps in getData and
        // deleteTimer.
        SortedMap<String, Object> params = (SortedMap<String, Object>) BLJSON.parseObject(BLJSON.toJSONString(ventilationBean), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerModify(params).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> value) {
                try {
                    // Only a non-200 response is handled. It is passed to the base handler, and
                    // getData then reloads the list, replacing the locally changed bean with the
                    // server's copy. A 200 response leaves the local change in place.
                    if (value.code != 200) {
                        super.onNext(value);
                        getData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
