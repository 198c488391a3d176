package cn.aldevia.vatti.ui.fragment.scenes;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.scenes.OneKeyUserListBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemAutoBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemModelDetailBean;
import cn.aldevia.vatti.bean.scenes.ScenesUserListBean;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.scenes.ScenesSystemDetailActivityV4;
import cn.aldevia.vatti.ui.scenes.ScenesSystemOneKeyDetailActivityV2;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.Subscribe;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.DeviceApi2;
import cn.aldevia.vatti.http.api.SceneApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import io.reactivex.disposables.Disposable;

import cn.belreren.base.net.rx.RetrofitManager;


import io.reactivex.functions.Consumer;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;


/**
 * Relies on BaseFragment for context, dialogLoad, readyGo and showMessage, which are used here but
 * not declared in this class.
 */
public class ScenePageFragmentV2 extends BaseFragment<DevicePersenter> {

    @BindView(R.id.ll_auto_excute)
    ConstraintLayout llAutoExcute;
    @BindView(R.id.ll_onekey_excute)
    ConstraintLayout llOnekeyExcute;
    /**
     * Checked for null in several callbacks before use, and set refreshing by refreshListener
     * itself, so the spinner also shows for loads the code starts without a user pull.
     */
    @BindView(R.id.srl_main)
    public SwipeRefreshLayout srlMain;

    @BindView(R.id.rv_auto)
    RecyclerView rvAuto;
    @BindView(R.id.rv_onekey)
    RecyclerView rvOnekey;

    /**
     * Bound in initView to autoScenes; its convert also starts a status request for the bound row,
     * so each bind, including those after notifyDataSetChanged, sends a network call.
     */
    private BaseQuickAdapter autoAdapter;
    private BaseQuickAdapter oneKeyAdapter;

    /**
     * Filled by fetchAutoScenes and patched in place by loadUserScenes; these instances are the
     * ones handed to the adapters in initView, and they are cleared and refilled, never
     * reassigned.
     */
    private ArrayList<ScenesUserListBean> autoScenes = new ArrayList<>();
    private ArrayList<OneKeyUserListBean> oneKeyScenes = new ArrayList<>();

    /**
     * Created when the fragment object is constructed, while sceneApi is only assigned in
     * initView, so every scene request needs initView to have run first.
     */
    private DeviceApi2 deviceApi = new RetrofitManager().getDefaultClient(DeviceApi2.class);
    private SceneApi sceneApi;

    /**
     * True from the start of fetchAutoScenes until the chain's last step (loadUserScenes, or the
     * nested detail reply in fetchUserSceneStatus) or an error path clears it; reloadIfIdle reads
     * it to avoid starting a second chain.
     */
    private boolean loading = false;

    /**
     * Null until the first device page arrives; page 1 replaces the list and later pages append,
     * and the one-key rows, findMatchingDevices and fetchUserSceneStatus all read it to judge
     * whether a scene's devices are present.
     */
    private ArrayList<DeviceListBean.ListBean> devices;

    /**
     * Public so it can be fired directly: initData and onDataOrStatusChange call onRefresh
     * themselves to run a full reload, not only the swipe gesture.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The device list pages from currentPage, and loadDeviceList only replaces devices
            // when it is 1, so it must be reset before the chain restarts.
            currentPage = 1;

            srlMain.setRefreshing(true);
            // Starts the chain fetchAutoScenes, then loadDeviceList, then loadUserScenes.
            fetchAutoScenes(false);
        }
    };

    @Override
    protected DevicePersenter createPresenter() {
        // Builds the presenter that the BaseFragment type parameter asks for, bound to this
        // fragment.
        return new DevicePersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_page_v2;
    }

    @Override
    protected void initData() {
        currentPage = 1;

        // Registers the listener first so later pulls take the same path, then fires it once to
        // start the first load without waiting for a pull.
        srlMain.setOnRefreshListener(refreshListener);

        refreshListener.onRefresh();
    }

    @Override
    protected void initView() {
        // Must be assigned before any fetch runs, since every scene request below goes through it.
        sceneApi = new RetrofitManager().getDefaultClient(SceneApi.class);

        // Binds one automatic scene row: sets its grid margins, name and icon, picks which status
        // request to send, and opens the scene detail screen on click.
        autoAdapter = new BaseQuickAdapter<ScenesUserListBean, BaseViewHolder>(R.layout.item_scene_auto_list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ScenesUserListBean item) {
                // Keeps a global reference to the type-3 scene; when several rows have sysType 3,
                // the last one bound wins.
                if (item.sysType == 3) {
                    APP.typeThreeScene = item;
                }

                // The grid has two columns, so even adapter positions are left cells and odd ones
                // right cells; e.g. position 0 gets 16dp left and 3dp right margin, position 1
                // gets 3dp left and 16dp right, giving wide outer edges and a narrow middle gap.
                if (baseViewHolder.getAdapterPosition() % 2 == 0) {
                    ViewGroup.MarginLayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.leftMargin = SysUtils.dp2px(16.0F);
                    lp.rightMargin = SysUtils.dp2px(3.0F);
                    lp.topMargin = SysUtils.dp2px(5.0F);
                    lp.bottomMargin = SysUtils.dp2px(5.0F);
                    baseViewHolder.itemView.setLayoutParams(lp);
                } else {
                    ViewGroup.MarginLayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.leftMargin = SysUtils.dp2px(3.0F);
                    lp.rightMargin = SysUtils.dp2px(16.0F);
                    lp.topMargin = SysUtils.dp2px(5.0F);
                    lp.bottomMargin = SysUtils.dp2px(5.0F);
                    baseViewHolder.itemView.setLayoutParams(lp);
                }

                TextView tvName = baseViewHolder.itemView.findViewById(R.id.tv_wind_mode_power);
                TextView tvStatus = baseViewHolder.itemView.findViewById(R.id.tv_open_status);
                tvName.setText(item.name);

                View viewStatusBg = baseViewHolder.itemView.findViewById(R.id.view_indicate);
                View vHintBg = baseViewHolder.itemView.findViewById(R.id.v_hint_bg);
                ImageView icon = baseViewHolder.itemView.findViewById(R.id.iv_sq);
                ImageView arrow = baseViewHolder.itemView.findViewById(R.id.iv_arrow);
                // A row takes the user-scene path only when loadUserScenes has given it both an id
                // and a familyId; rows straight from the system list have no familyId, so they
                // take the template check in fetchAutoStatus.
                if (TextUtils.isEmpty(item.id) || TextUtils.isEmpty(item.familyId)) {
                    vHintBg.setVisibility(View.GONE);
                    arrow.setImageResource(R.mipmap.icon_ych1);
                    fetchAutoStatus(item, tvStatus, viewStatusBg);
                } else {
                    // Arguments are passed as (arrow, vHintBg, icon) while the parameters are
                    // named (icon, viewHintBg, arrow), so inside fetchUserSceneStatus the
                    // parameter icon is this row's arrow view and arrow is its scene icon.
                    fetchUserSceneStatus(item, tvStatus, viewStatusBg, arrow, vHintBg, icon);
                }

                // Set at once from sysType; for an activated user scene the later reply in
                // fetchUserSceneStatus replaces this image with one chosen by the template's
                // sysType.
                switch (item.sysType) {
                    case 1: {
                        icon.setImageResource(R.mipmap.icon_zj);
                        break;
                    }
                    case 2: {
                        icon.setImageResource(R.mipmap.icon_sq);
                        break;
                    }
                    case 3: {
                        icon.setImageResource(R.mipmap.icon_ks);
                        break;
                    }
                    default: {
                        icon.setImageResource(R.mipmap.icon_qg);
                    }
                }

                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without an id no detail screen opens, only a short toast.
                        if (TextUtils.isEmpty(item.id)) {
                            ToastUtils.showShort("场景Id为空");
                        } else {
                            // Both branches open the same detail screen with the same extras; a
                            // familyId, which only loadUserScenes sets, adds isUserScene=true.
                            if (TextUtils.isEmpty(item.familyId)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", item.name);
                                bundle.putString("senceSysId", item.userSceneSysId);
                                bundle.putString("templateId", item.templateId);
                                bundle.putInt("sysType ", item.sysType);
                                readyGo(ScenesSystemDetailActivityV4.class, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", item.name);
                                bundle.putString("senceSysId", item.userSceneSysId);
                                bundle.putString("templateId", item.templateId);
                                bundle.putBoolean("isUserScene", true);
                                bundle.putInt("sysType ", item.sysType);
                                readyGo(ScenesSystemDetailActivityV4.class, bundle);
                            }
                        }
                    }
                });
            }
        };
        // Two spans, matching the parity rule in convert and the spanCount given to
        // SpaceItemDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvAuto.addItemDecoration(new SpaceItemDecoration(10, 2));//第一个参数是间距，第二个是列数
        rvAuto.setLayoutManager(gridLayoutManager);
        rvAuto.setAdapter(autoAdapter);
        // The adapter gets the shared list before any data arrives; later loads fill it in place
        // and call notifyDataSetChanged.
        autoAdapter.setNewData(autoScenes);

        //一键场景的列表
        oneKeyAdapter = new BaseQuickAdapter<OneKeyUserListBean, BaseViewHolder>(R.layout.item_scene_onekey_list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, OneKeyUserListBean item) {
                TextView tvName = baseViewHolder.itemView.findViewById(R.id.tv_title);
                TextView tvStatus = baseViewHolder.itemView.findViewById(R.id.tv_open_status);
                TextView tvHint = baseViewHolder.itemView.findViewById(R.id.tv_hint);

                View viewStatusBg = baseViewHolder.itemView.findViewById(R.id.view_indicate);
                ImageView icon = baseViewHolder.itemView.findViewById(R.id.iv_one_icon);
                ImageView arrow = baseViewHolder.itemView.findViewById(R.id.iv_arrow);

                tvName.setText(item.name);

                // Without both an id and a userSceneSysId the row is a template only, so no status
                // request is sent and the status depends only on whether any devices were loaded.
                if (TextUtils.isEmpty(item.id) || TextUtils.isEmpty(item.userSceneSysId)) {
                    // devices is null until loadDeviceList answers, so rows bound before the first
                    // device reply show as not activated (未激活).
                    if (devices != null && devices.size() > 0) {
                        tvStatus.setText("可激活");
                        tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c_1580f0));
                        viewStatusBg.setBackgroundResource(R.drawable.c_risk_low_bg);
                    } else {
                        tvStatus.setText("未激活");
                        tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c666666));
                        viewStatusBg.setBackgroundResource(R.drawable.bdbdbd);
                    }

                    tvHint.setVisibility(View.GONE);
                    arrow.setImageResource(R.mipmap.icon_ych1);
                    icon.setImageResource(R.mipmap.iv_arrow);
                } else {
                    // Only rows with a user scene get this click, which runs the scene at once;
                    // fetchOneKeyStatus decides whether the hint is visible.
                    tvHint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            executeOneKeyScene(item);
                        }
                    });
                    // Passes userSceneSysId, which fetchOneKeyStatus sends as sceneId.
                    fetchOneKeyStatus(item.userSceneSysId, tvStatus, viewStatusBg, arrow, tvHint, icon);
                }

                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both branches open ScenesSystemOneKeyDetailActivityV2; only a row with a
                        // userSceneSysId also sends it as oneKeyId along with isUserScene=true.
                        if (TextUtils.isEmpty(item.userSceneSysId)) {
                            Intent intent = new Intent(ScenePageFragmentV2.this.context, ScenesSystemOneKeyDetailActivityV2.class);
                            intent.putExtra("name", item.name);
                            intent.putExtra("templateId", item.templateId);
                            intent.putExtra("sysType", item.sysType);
                            ScenePageFragmentV2.this.context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ScenePageFragmentV2.this.context, ScenesSystemOneKeyDetailActivityV2.class);
                            intent.putExtra("name", item.name);
                            intent.putExtra("oneKeyId", item.userSceneSysId);
                            intent.putExtra("templateId", item.templateId);
                            intent.putExtra("isUserScene", true);
                            intent.putExtra("sysType", item.sysType);
                            ScenePageFragmentV2.this.context.startActivity(intent);
                        }
                    }
                });
            }
        };

        // A single-column list, so no item decoration or margin parity is applied here.
        rvOnekey.setLayoutManager(new LinearLayoutManager(context));
        rvOnekey.setAdapter(oneKeyAdapter);
        oneKeyAdapter.setNewData(oneKeyScenes);
    }

    /**
     * Adds fixed pixel gaps around grid cells: top and bottom on every cell, plus an inner-side
     * gap chosen from the cell's position modulo the span count.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        // 第一个参数是间距，第二个是列数
        private int spacing;
        /**
         * Used only for the modulo on the child position, so it must equal the layout manager's
         * span count for the columns to line up.
         */
        private int spanCount;

        public SpaceItemDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        /**
         * Worked example with spacing 10 and spanCount 2: top and bottom are (int)(10 / 1.5) = 6
         * px; position 0 gives 0 % 2 == 0 and gets right = 10, position 1 gives 1 == spanCount - 1
         * and gets left = 10. These are pixels and add to the margins set in convert.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // 设置竖直方向上的偏移
            outRect.top = (int) (spacing / 1.5);
            outRect.bottom = (int) (spacing / 1.5);

            if (parent.getChildPosition(view) % spanCount == 0) {
                outRect.right = spacing;
            } else if (parent.getChildPosition(view) % spanCount == (spanCount - 1)) {
                outRect.left = spacing;
            } else {
                // Reached only with three or more columns; with spanCount 2 every position falls
                // into one of the first two branches.
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }
        }
    }

    /**
     * Runs a one-key scene on the server by its userSceneSysId, then shows a success message or
     * leaves the reply to ApiObserver.
     */
    private void executeOneKeyScene(OneKeyUserListBean scene) {
        // TreeMap iterates its keys in sorted order, so whatever SysUtils.getMD5Sign reads from it
        // comes in the same order regardless of the put order.
        TreeMap map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("id", scene.userSceneSysId);

        // Computed before the sign entry is put, so at that call the map holds only the four other
        // parameters.
        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));

        // dialogLoad from BaseFragment serves both as the subscribe hook and as ApiObserver's
        // dialog; both scheduler calls use the main thread.
        sceneApi.executeOneKey(map).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<Object>>(context, dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> r) {
                // Each callback checks that the host activity is still alive before touching
                // views, since a reply can arrive after it has finished.
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                if (srlMain != null) {
                    srlMain.setRefreshing(false);
                    loading = false;
                }
                // 5003 is treated like 200 and shows the success text; these replies are not
                // passed on to ApiObserver.onNext.
                if (r.code == 200 || r.code == 5003) {
                    ScenePageFragmentV2.this.showMessage("执行成功，设备正在关机", true);
                } else {
                    if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                        return;
                    }
                    // Any other code goes to ApiObserver's own handling.
                    super.onNext(r);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                // Stops the spinner and clears loading after ApiObserver has handled the error.
                super.onError(e);

                srlMain.setRefreshing(false);
                loading = false;
            }
        });
    }

    /**
     * Restarts the full load from page 1 unless a chain is running; onResume calls it, so
     * returning to the screen refreshes the lists without stacking a second chain on one started
     * by initData or a pull.
     */
    public void reloadIfIdle() {
        if (!loading) {
            currentPage = 1;
            fetchAutoScenes(false);
        }
    }

    /**
     * Page index used only by loadDeviceList; reset to 1 before each chain and advanced by one per
     * device page received.
     */
    private int currentPage = 1;
    /**
     * Devices requested per page; e.g. 45 devices take pages 1, 2 and 3.
     */
    private int pageSize = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the base class's view unchanged.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Runs on the main thread when an EventBus event arrives; either the scene or the one-key
     * status change tag restarts the full reload through refreshListener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        // The catch also covers an event whose tag is null, since equals is called on it.
        try {
            if (entity.tag.equals("Event_Vcoo_Scenes_Status_Change") || entity.tag.equals("Event_Vcoo_OneKey_Status_Change")) {
                refreshListener.onRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume asks for a reload, which reloadIfIdle skips while loading is true.
        reloadIfIdle();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Loads the family's devices one page at a time into devices and calls loadUserScenes once the
     * count reaches totalRecords.
     */
    private void loadDeviceList() {
        TreeMap map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        // Unlike the scene requests, the family id here comes from shared preferences rather than
        // APP.getFamilyId().
        map.put("familyId", SharedPreferencesUtils.getString("user_info", "family_id"));
        map.put("currentPage", currentPage + "");
        map.put("pageSize", pageSize + "");
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);

        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));

        // The subscribe hook does nothing and ApiObserver is given no dialog, so device paging
        // shows no loading dialog.
        deviceApi.getDeviceList(map).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<DeviceListBean>>(context) {
            @Override
            public void onNext(RespMsg<DeviceListBean> r) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                // Called before the code check, so ApiObserver is handed every reply, successful
                // or not.
                super.onNext(r);
                if (r.code == 200) {
                    // Page 1 starts a fresh list so devices from an earlier refresh are dropped;
                    // later pages append to it.
                    if (currentPage == 1) {
                        devices = new ArrayList<>();
                        devices.addAll(r.data.list);
                    } else {
                        devices.addAll(r.data.list);
                    }

                    // Worked example with pageSize 20 and totalRecords 45: after page 1 devices
                    // holds 20 (20 < 45, fetch page 2), after page 2 it holds 40 (fetch page 3),
                    // after page 3 it holds 45 and loadUserScenes runs; currentPage stays 4 until
                    // the next reset.
                    currentPage += 1;
                    // keep paging until every device has been loaded, then refresh the user scenes
                    if (r.data.totalRecords > devices.size()) {
                        loadDeviceList();
                    } else {
                        loadUserScenes();
                    }
                    // Published after every page, so APP sees a partial list while paging is still
                    // running.
                    APP.setDeviceList(devices);
                } else {
                    // A non-200 page ends the chain here; loadUserScenes is not called and the
                    // lists keep their system-scene data.
                    srlMain.setRefreshing(false);
                    loading = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                super.onError(e);
                srlMain.setRefreshing(false);
                loading = false;
            }
        });
    }

    /**
     * Fetches a one-key scene's user record and restyles its row: an empty action list means
     * activatable, any other 200 reply means activated with the run hint shown, and a non-200
     * reply means not activated.
     */
    private void fetchOneKeyStatus(String id, TextView tvStatus, View viewStatusBg, ImageView arrow, TextView tvHint, ImageView icon) {
        TreeMap map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The one-key lookup is scoped to the family from APP.getFamilyId(), with the row's
        // userSceneSysId as sceneId.
        map.put("familyId", APP.getFamilyId());
        map.put("sceneId", id);

        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));
        sceneApi.getOneKeyScene(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<OneKeyUserListBean>>(context, dialogLoad) {
            @Override
            public void onNext(RespMsg<OneKeyUserListBean> r) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                super.onNext(r);

                if (r.code == 200) {
                    // Only a non-null, empty oneKeyActions counts as activatable; a null list
                    // falls to the activated branch.
                    if (r.data.oneKeyActions != null && r.data.oneKeyActions.size() == 0) {
                        tvStatus.setText("可激活");
                        tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c_1580f0));
                        viewStatusBg.setBackgroundResource(R.drawable.c_risk_low_bg);
                        arrow.setImageResource(R.mipmap.icon_ych1);
                        tvHint.setVisibility(View.GONE);
                        icon.setImageResource(R.mipmap.iv_arrow);
                    } else {
                        // Activated rows show the hint, whose click was wired in convert to
                        // executeOneKeyScene, and switch the arrow to the pause image.
                        tvStatus.setText("已激活");
                        tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c_ff7727));
                        viewStatusBg.setBackgroundResource(R.drawable.c_risk_high_bg);
                        arrow.setImageResource(R.mipmap.iv_list_icon_pause);
                        tvHint.setVisibility(View.VISIBLE);
                        icon.setImageResource(R.mipmap.icon_ych3);
                    }
                } else {
                    // Non-200 styles the row as not activated and hides the hint, so the scene
                    // cannot be run from this row.
                    tvStatus.setText("未激活");
                    tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c666666));
                    viewStatusBg.setBackgroundResource(R.drawable.bdbdbd);
                    tvHint.setVisibility(View.GONE);
                    arrow.setImageResource(R.mipmap.icon_ych1);
                    icon.setImageResource(R.mipmap.iv_arrow);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                // A failed request styles the row as activated with the hint visible, and also
                // stops the spinner and clears loading even though this request belongs to one
                // row.
                super.onError(e);
                srlMain.setRefreshing(false);
                loading = false;

                tvStatus.setText("已激活");
                tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c_ff7727));

                viewStatusBg.setBackgroundResource(R.drawable.c_risk_high_bg);
                arrow.setImageResource(R.mipmap.iv_list_icon_pause);
                tvHint.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Loads the family's system scenes, sorts them by order, splits them into one-key and
     * automatic rows, then hands off to loadDeviceList.
     */
    private void fetchAutoScenes(boolean isSeeMore) {
        // Set before the request so a resume during the chain does not start another through
        // reloadIfIdle.
        loading = true;

        TreeMap map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("familyId", APP.getFamilyId());

        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));
        sceneApi.getSystemScenes(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<ArrayList<ScenesSystemAutoBean>>>(context, dialogLoad) {
            @Override
            public void onNext(RespMsg<ArrayList<ScenesSystemAutoBean>> r) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                super.onNext(r);

                try {
                    if (r.code == 200) {
                        // Both lists are cleared only after a 200 reply, so a failed refresh keeps
                        // the rows already shown.
                        autoScenes.clear();
                        oneKeyScenes.clear();
                        // Sorts by ascending order. Equal values compare as 0, so their relative
                        // order is kept.
                        Collections.sort(r.data, new Comparator<ScenesSystemAutoBean>() {
                            @Override
                            public int compare(ScenesSystemAutoBean o1, ScenesSystemAutoBean o2) {
                                return Integer.compare(o1.order, o2.order);
                            }
                        });
                        for (ScenesSystemAutoBean temp : r.data) {
                            // oneKeyScene == 1 puts a scene in the one-key list; any other value
                            // makes it an automatic row.
                            if (temp.oneKeyScene == 1) {
                                OneKeyUserListBean old = new OneKeyUserListBean();

                                old.sysType = temp.type;
                                old.name = temp.name;
                                old.id = temp.id;
                                // templateId is copied from the system id, so id and templateId
                                // start equal until loadUserScenes overwrites id with the user
                                // scene's id.
                                old.templateId = temp.id;
                                old.userSceneSysId = temp.userSceneSysId;

                                oneKeyScenes.add(old);
                            } else {
                                ScenesUserListBean old = new ScenesUserListBean();

                                old.sysType = temp.type;
                                old.name = temp.name;
                                old.id = temp.id;
                                old.templateId = temp.id;
                                old.userSceneSysId = temp.userSceneSysId;

                                autoScenes.add(old);
                            }
                        }

                        // The user scenes are merged only after the device list is in, since the
                        // row status checks triggered by that merge read devices.
                        loadDeviceList();
                    } else {
                        if (srlMain != null) {
                            srlMain.setRefreshing(false);
                            loading = false;
                        }
                    }
                } catch (Exception e) {
                    // Any exception while splitting, such as a null data list, shows a short toast
                    // and stops the spinner; the lists may then be partly filled.
                    e.printStackTrace();
                    ToastUtils.showShort("发生了点小错误。。");
                    if (srlMain != null) {
                        srlMain.setRefreshing(false);
                        loading = false;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                super.onError(e);
                srlMain.setRefreshing(false);
                loading = false;
            }
        });
    }

    /**
     * Judges a system-only automatic scene: it is activatable when its condition and execution
     * device groups are each empty or have a model matched by some loaded device's productId.
     */
    private void fetchAutoStatus(ScenesUserListBean scene, TextView tvStatus, View viewStatusBg) {
        TreeMap map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        // Sends the row's id as templateId; rows on this path still hold the system id that
        // fetchAutoScenes copied into both fields.
        map.put("templateId", scene.id);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);

        // sysType goes into the map as an int, alongside the string parameters.
        map.put("sysType", scene.sysType);

        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));

        sceneApi.getSystemSceneDetail(map).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<ArrayList<ScenesSystemModelDetailBean>>>(context) {
            @Override
            public void onNext(RespMsg<ArrayList<ScenesSystemModelDetailBean>> r) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                super.onNext(r);

                // A non-200 reply marks the row not activated (未激活) without looking at any
                // devices.
                if (r.code == 200) {
                    boolean conditionaOpen = false;
                    boolean executionOpen = false;

                    // With an empty list or a null first entry none of the views are changed.
                    if (r.data != null && r.data.size() > 0 && r.data.get(0) != null) {
                        ScenesSystemModelDetailBean s = r.data.get(0);

                        // One condition entry whose supportModes match a loaded device is enough
                        // to open the condition group.
                        for (ScenesSystemModelDetailBean.ConditionDevicesBean t : s.conditionDevices) {
                            ArrayList<DeviceListBean.ListBean> ss = findMatchingDevices((ArrayList<String>) (t.supportModes));
                            if (ss != null && ss.size() > 0) {
                                conditionaOpen = true;
                                break;
                            }
                        }

                        // A template with no condition devices needs nothing, so the group counts
                        // as open.
                        if (s.conditionDevices.size() == 0) {
                            conditionaOpen = true;
                        }

                        for (ScenesSystemModelDetailBean.ExecutionDevicesBean t : s.executionDevices) {
                            ArrayList<DeviceListBean.ListBean> ss = findMatchingDevices((ArrayList<String>) (t.supportModes));
                            if (ss != null && ss.size() > 0) {
                                executionOpen = true;
                                break;
                            }
                        }
                        if (s.executionDevices.size() == 0) {
                            executionOpen = true;
                        }

                        // Both groups must be open for activatable (可激活); this path never shows
                        // activated, since it has no user scene status.
                        if (conditionaOpen && executionOpen) {
                            tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c_1580f0));
                            tvStatus.setText("可激活");
                            viewStatusBg.setBackgroundResource(R.drawable.c_risk_low_bg);
                        } else {
                            tvStatus.setText("未激活");
                            tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c666666));
                            viewStatusBg.setBackgroundResource(R.drawable.bdbdbd);
                        }
                    }
                } else {
                    tvStatus.setText("未激活");
                    tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c666666));
                    viewStatusBg.setBackgroundResource(R.drawable.bdbdbd);
                }
            }

            // A failed per-row request also stops the spinner and clears loading for the whole
            // page.
            @Override
            public void onError(Throwable e) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                super.onError(e);
                srlMain.setRefreshing(false);
                loading = false;
            }
        });
    }

    /**
     * Returns the loaded devices whose productId equals one of the given model strings; a mode
     * listed twice adds its devices twice. Example: modes [A, B] with devices of productId A, B, A
     * gives [dev1, dev3, dev2].
     */
    private ArrayList<DeviceListBean.ListBean> findMatchingDevices(ArrayList<String> modes) {
        ArrayList<DeviceListBean.ListBean> ss = new ArrayList<>();
        // Null modes or no device list yields an empty list, which callers read as no match.
        if (modes == null || devices == null) {
            return ss;
        }

        for (String mode : modes) {
            for (DeviceListBean.ListBean dev : devices) {
                if (mode != null && dev != null && mode.equals(dev.productId)) {
                    ss.add(dev);
                }
            }
        }

        return ss;
    }

    /**
     * Loads the user's own scenes, merges them into the system rows with the same sysType, then
     * ends the chain by stopping the spinner, clearing loading and refreshing both adapters.
     */
    private void loadUserScenes() {
        TreeMap map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("familyId", APP.getFamilyId());

        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));

        sceneApi.getUserScenes(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<List<ScenesUserListBean>>>(context, dialogLoad) {
            @Override
            public void onNext(RespMsg<List<ScenesUserListBean>> r) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                super.onNext(r);

                // Done before the code check, so the chain ends here whatever the reply.
                if (srlMain != null) {
                    srlMain.setRefreshing(false);
                    loading = false;
                }

                if (r.code == 200) {
                    // Every row matching a user scene's sysType is overwritten, so if two user
                    // scenes share a sysType the later one's fields remain; automatic rows take
                    // name, id, familyId, device lists, templateId and status, while one-key rows
                    // take only id and familyId.
                    for (ScenesUserListBean user : r.data) {
                        for (ScenesUserListBean auto : autoScenes) {
                            if (auto.sysType == user.sysType) {
                                auto.name = user.name;
                                auto.id = user.id;
                                auto.familyId = user.familyId;
                                auto.executionDevices = user.executionDevices;
                                auto.conditionDevices = user.conditionDevices;
                                auto.templateId = user.templateId;
                                auto.status = user.status;
                            }
                        }

                        for (OneKeyUserListBean oneKey : oneKeyScenes) {
                            if (oneKey.sysType == user.sysType) {
                                oneKey.id = user.id;
                                oneKey.familyId = user.familyId;
                            }
                        }
                    }

                    // Rebinding every row sends each row's status request again; automatic rows
                    // that gained an id and familyId now take the fetchUserSceneStatus path.
                    autoAdapter.notifyDataSetChanged();
                    oneKeyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                super.onError(e);
                srlMain.setRefreshing(false);
                loading = false;
            }
        });
    }

    /**
     * Decides an automatic user scene's status in two requests, the template detail by templateId
     * and sysType and then the user scene detail by userSceneSysId; the template's device entries,
     * given device ids from the user detail, are checked against the loaded devices.
     */
    private void fetchUserSceneStatus(ScenesUserListBean scene, TextView tvStatus, View viewStatusBg, ImageView icon, View viewHintBg, ImageView arrow) {
        TreeMap map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        // Sends templateId, which after loadUserScenes comes from the user scene, where
        // fetchAutoStatus sends the row's id.
        map.put("templateId", scene.templateId);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);

        map.put("sysType", scene.sysType);

        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));
        sceneApi.getSystemSceneDetail(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<ArrayList<ScenesSystemModelDetailBean>>>(context, dialogLoad) {
            @Override
            public void onNext(RespMsg<ArrayList<ScenesSystemModelDetailBean>> r) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                super.onNext(r);

                // The second request starts only after a 200 template reply; otherwise the spinner
                // stops and nothing is written to the row.
                if (r.code == 200) {
                    TreeMap map = new TreeMap<>();
                    map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
                    // The user scene is looked up by the userSceneSysId copied from the system
                    // list in fetchAutoScenes.
                    map.put("sceneSysId", scene.userSceneSysId);
                    map.put("timestamp", SysUtils.getTime());
                    map.put("accessKeyId", Const.ACCESS_KEY_ID);

                    map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));

                    sceneApi.getUserSceneDetail(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<ScenesSystemModelDetailBean>>(ScenePageFragmentV2.this.context, ScenePageFragmentV2.this.dialogLoad) {
                        @Override
                        public void onNext(RespMsg<ScenesSystemModelDetailBean> r1) {
                            if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                                return;
                            }
                            super.onNext(r1);

                            // Stops the spinner and clears loading whatever the status outcome.
                            if (srlMain != null) {
                                srlMain.setRefreshing(false);
                                loading = false;
                            }

                            // Needs both replies usable: r1 at 200 and a non-empty template list
                            // with a non-null first entry; otherwise the row falls back to
                            // scene.status below.
                            if (r1.code == 200 && r.data != null && r.data.size() > 0 && r.data.get(0) != null) {
                                boolean conditionaOpen = false;
                                boolean executionOpen = false;

                                // Works on the first template entry; its device entries receive
                                // deviceId values from the user detail, so the checks after it see
                                // the user's chosen devices.
                                ScenesSystemModelDetailBean s = ((ArrayList<ScenesSystemModelDetailBean>) (r.data)).get(0);

                                // copy the device ids of the user's scene onto the template's devices by name
                                if (r1.data != null) {
                                    // Matching is by device name; if several user entries share a
                                    // name, the last one's deviceId is kept.
                                    for (int x = 0; x < s.conditionDevices.size(); x++) {
                                        for (ScenesSystemModelDetailBean.ConditionDevicesBean t1 : r1.data.conditionDevices) {
                                            if (t1.name != null && t1.name.equals(s.conditionDevices.get(x).name)) {
                                                ((s.conditionDevices.get(x))).deviceId = t1.deviceId;
                                            }
                                        }
                                    }

                                    for (int x = 0; x < s.executionDevices.size(); x++) {
                                        for (ScenesSystemModelDetailBean.ExecutionDevicesBean t1 : r1.data.executionDevices) {
                                            if (t1.name != null && t1.name.equals(s.executionDevices.get(x).name)) {
                                                ((s.executionDevices.get(x))).deviceId = t1.deviceId;
                                            }
                                        }
                                    }
                                }

                                // Scans condition entries in order: the first entry with a
                                // deviceId found among loaded devices sets conditionaOpen and
                                // stops the scan, and an entry with no deviceId before that resets
                                // it to false. E.g. [no id, owned id] ends true; [unowned id, no
                                // id] ends false.
                                for (int x = 0; x < s.conditionDevices.size(); x++) {
                                    if (!TextUtils.isEmpty(s.conditionDevices.get(x).deviceId)) {
                                        for (DeviceListBean.ListBean y : devices) {
                                            if (y.deviceId.equals(s.conditionDevices.get(x).deviceId)) {
                                                conditionaOpen = true;
                                                break;
                                            }
                                        }

                                        if (conditionaOpen) {
                                            break;
                                        }
                                    } else {
                                        conditionaOpen = false;
                                    }
                                }

                                // No condition devices means nothing to wait for, so the group is
                                // open.
                                if (s.conditionDevices.size() == 0) {
                                    conditionaOpen = true;
                                }

                                // A single condition entry without supportModes counts as open
                                // whatever the device check found.
                                if (s.conditionDevices.size() == 1) {
                                    if (s.conditionDevices.get(0).supportModes == null) {
                                        conditionaOpen = true;
                                    }
                                }

                                // This scan sets executionOpen on a device match but keeps going,
                                // so a later entry without deviceId resets it: [owned id, no id]
                                // ends false, [no id, owned id] ends true.
                                for (int x = 0; x < s.executionDevices.size(); x++) {
                                    if (!TextUtils.isEmpty(s.executionDevices.get(x).deviceId)) {
                                        for (DeviceListBean.ListBean y : devices) {
                                            if (y.deviceId.equals(s.executionDevices.get(x).deviceId)) {
                                                executionOpen = true;
                                                break;
                                            }
                                        }
                                    } else {
                                        executionOpen = false;
                                    }
                                }

                                if (s.executionDevices.size() == 0) {
                                    executionOpen = true;
                                }

                                // With both groups open by device id, scene.status decides: 1
                                // shows activated (已激活), any other value activatable (可激活).
                                if (conditionaOpen && executionOpen) {
                                    if (scene.status == 1) {
                                        if (scene.sysType == 3) {
                                            // Records in APP whether the type-3 scene is active;
                                            // the flag is set on both outcomes for sysType 3.
                                            APP.typeThreeSceneActive = true;
                                        }
                                        tvStatus.setText("已激活");
                                        tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c_ff7727));

                                        viewStatusBg.setBackgroundResource(R.drawable.c_risk_high_bg);
                                        // The view in parameter icon is the row's arrow, which
                                        // takes the pause image.
                                        icon.setImageResource(R.mipmap.iv_list_icon_pause);

                                        // Chosen by the template's sysType; the view in parameter
                                        // arrow is the row's scene icon, so this replaces the icon
                                        // set in convert.
                                        switch (s.sysType) {

                                            case 1: {
                                                arrow.setImageResource(R.mipmap.icon_tq3);
                                                break;
                                            }
                                            case 2: {
                                                arrow.setImageResource(R.mipmap.icon_sl3);
                                                break;
                                            }
                                            case 3: {
                                                arrow.setImageResource(R.mipmap.icon_ct3);
                                                break;
                                            }
                                            default: {
                                                arrow.setImageResource(R.mipmap.icon_other_jh);
                                            }
                                        }
                                    } else {
                                        if (scene.sysType == 3) {
                                            APP.typeThreeSceneActive = false;
                                        }
                                        tvStatus.setText("可激活");
                                        tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c_1580f0));
                                        viewStatusBg.setBackgroundResource(R.drawable.c_risk_low_bg);
                                        viewHintBg.setVisibility(View.GONE);
                                        icon.setImageResource(R.mipmap.icon_ych1);
                                    }
                                } else {
                                    // When the device ids do not open both groups, the row falls
                                    // back to the model check of fetchAutoStatus plus the
                                    // single-condition rule, and can at best show activatable
                                    // (可激活), never activated.
                                    conditionaOpen = false;
                                    executionOpen = false;
                                    for (ScenesSystemModelDetailBean.ConditionDevicesBean t : s.conditionDevices) {
                                        ArrayList<DeviceListBean.ListBean> ss = findMatchingDevices((ArrayList<String>) (t.supportModes));
                                        if (ss != null && ss.size() > 0) {
                                            conditionaOpen = true;
                                            break;
                                        }
                                    }

                                    if (s.conditionDevices.size() == 0) {
                                        conditionaOpen = true;

                                    }

                                    if (s.conditionDevices.size() == 1) {
                                        if (s.conditionDevices.get(0).supportModes == null) {
                                            conditionaOpen = true;
                                        }
                                    }

                                    for (ScenesSystemModelDetailBean.ExecutionDevicesBean t : s.executionDevices) {
                                        ArrayList<DeviceListBean.ListBean> ss = findMatchingDevices((ArrayList<String>) (t.supportModes));
                                        if (ss != null && ss.size() > 0) {
                                            executionOpen = true;
                                            break;
                                        }
                                    }

                                    if (s.executionDevices.size() == 0) {
                                        executionOpen = true;
                                    }

                                    if (conditionaOpen && executionOpen) {
                                        tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c_1580f0));
                                        tvStatus.setText("可激活");
                                        viewStatusBg.setBackgroundResource(R.drawable.c_risk_low_bg);
                                    } else {
                                        tvStatus.setText("未激活");
                                        tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c666666));
                                        viewStatusBg.setBackgroundResource(R.drawable.bdbdbd);
                                    }

                                    // The hint stays hidden on this fallback, whichever status was
                                    // chosen.
                                    viewHintBg.setVisibility(View.GONE);
                                    icon.setImageResource(R.mipmap.icon_ych1);
                                }
                            } else if (scene.status == 1) {
                                tvStatus.setText("已激活");
                                tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c_ff7727));
                                viewStatusBg.setBackgroundResource(R.drawable.c_risk_high_bg);
                                icon.setImageResource(R.mipmap.iv_list_icon_pause);
                            } else {
                                tvStatus.setText("可激活");
                                tvStatus.setTextColor(ScenePageFragmentV2.this.context.getResources().getColor(R.color.c_1580f0));
                                viewStatusBg.setBackgroundResource(R.drawable.c_risk_low_bg);
                                icon.setImageResource(R.mipmap.icon_ych1);
                                viewHintBg.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // A non-200 template reply ends the load here; the row keeps whatever it
                    // already showed.
                    if (srlMain != null) {
                        srlMain.setRefreshing(false);
                        loading = false;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV2.this.context)) {
                    return;
                }
                super.onError(e);
                // A failed template request stops the spinner and clears loading; no status is
                // written to the row.
                if (srlMain != null) {
                    srlMain.setRefreshing(false);
                    loading = false;
                }
            }
        });
    }

}
