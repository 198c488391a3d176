/*
 * Shows the family's scenes as a two-column grid of automatic scenes and a vertical list of
 * one-key scenes. Both are filled from one signed getFamilyScenes request and split by
 * oneKeyScene. Loads start from initData and pull-to-refresh through refreshListener, from
 * onResume through loadFirstPage, and from three EventBus tags. The refreshing flag is the shared
 * state: loadScenes sets it, the response or error handler clears it, and loadFirstPage skips a
 * load while it is set. One-key rows call back into requestDeleteScene, which sends a signed
 * executeScene request.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.content.Context;
import android.graphics.Rect;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.scenes.ScenesSystemAutoBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.ui.scenes.ScenesSystemDetailActivityV5;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.Subscribe;

import cn.aldevia.vatti.http.api.DeviceApi2;
import cn.aldevia.vatti.http.api.SceneApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import cn.aldevia.vatti.http.ApiObserver;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ScenePageFragmentV3 extends BaseFragment<DevicePersenter> {

    @BindView(R.id.ll_auto_excute)
    ConstraintLayout llAutoExcute;
    @BindView(R.id.rv_auto)
    RecyclerView rvAuto;
    @BindView(R.id.ll_onekey_excute)
    ConstraintLayout llOnekeyExcute;
    @BindView(R.id.rv_onekey)
    RecyclerView rvOnekey;
    @BindView(R.id.srl_main)
    public SwipeRefreshLayout srlMain;
    /**
     * Backing lists for the two adapters. loadScenes clears and refills them in place and then
     * notifies the adapters, so these list objects are never replaced.
     */
    private ArrayList<ScenesSystemAutoBean> autoScenes = new ArrayList<>();
    private ArrayList<ScenesSystemAutoBean> oneKeyScenes = new ArrayList<>();

    /**
     * Grid adapter for automatic scenes, built as an anonymous class in initView.
     */
    public BaseQuickAdapter autoAdapter;
    private BaseQuickAdapter oneKeyAdapter;

    /**
     * Assigned in initView. loadScenes and deleteScene both call it, so they need initView to have
     * run first.
     */
    private SceneApi sceneApi;

    private DeviceApi2 cloudApi = new RetrofitManager().getDefaultClient(DeviceApi2.class);


    /**
     * True from the start of loadScenes until its response or error is handled. loadFirstPage
     * reads it to avoid starting a second load, but refreshListener does not check it.
     */
    private boolean refreshing = false;
    /**
     * Shared by the swipe layout, initData and the EventBus handler. It turns the spinner on
     * before loading so that the response handler can turn it off.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // 重新加载第一页
            pageNum = 1;
            srlMain.setRefreshing(true);
            loadScenes(false);
        }
    };
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    protected void initData() {

        pageNum = 1;

        // Registering the listener and then calling it directly makes the first load show the same
        // spinner as a user pull.
        srlMain.setOnRefreshListener(refreshListener);
        refreshListener.onRefresh();

    }

    @Override
    protected void initView() {

        sceneApi = new RetrofitManager().getDefaultClient(SceneApi.class);


        // Binds each automatic scene card: margins by column, status label and colours from
        // userCreateStatus, the two type icons from type and activation, and a tap handler that
        // opens the scene detail screen.
        autoAdapter = new BaseQuickAdapter<ScenesSystemAutoBean, BaseViewHolder>(R.layout.item_scenes_mall) {
            @Override
            protected void convert(BaseViewHolder helper, final ScenesSystemAutoBean bean) {
                // The adapter position picks the column in the two-span grid. Position 0 gets 16dp
                // left and 3dp right, and position 1 gets 3dp left and 16dp right, so the outer
                // edges are wider than the gap between cards. These margins add to the offsets
                // from SpaceItemDecoration.
                if (helper.getAdapterPosition() % 2 == 0) {
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = SysUtils.dp2px(16);
                    layoutParams.rightMargin = SysUtils.dp2px(3);
                    layoutParams.bottomMargin = SysUtils.dp2px(10);
                    helper.itemView.setLayoutParams(layoutParams);
                } else {
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = SysUtils.dp2px(3);
                    layoutParams.rightMargin = SysUtils.dp2px(16);
                    layoutParams.bottomMargin = SysUtils.dp2px(10);
                    helper.itemView.setLayoutParams(layoutParams);
                }

                TextView tvDesc = helper.itemView.findViewById(R.id.tv_desc);
                TextView tvStatus = helper.itemView.findViewById(R.id.tv_status);
                tvDesc.setText(bean.name);
                // Only the status-2 branch sets this to true. In the type switch below, true picks
                // the images without the _h suffix.
                boolean isActived = false;
                View v_status = helper.itemView.findViewById(R.id.v_status);
                View actived = helper.itemView.findViewById(R.id.v_actived);
                ImageView star1 = helper.itemView.findViewById(R.id.iv_star1);
                ImageView star2 = helper.itemView.findViewById(R.id.iv_star2);
                ImageView tab = helper.itemView.findViewById(R.id.iv_status);
                if (bean.userCreateStatus == 1) {
                    tvStatus.setText("可激活");
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.c_0664BF));
                    v_status.setBackgroundResource(R.drawable.rect_effe6f_corner_9);
                    tab.setImageResource(R.mipmap.jh);
                    // Views are recycled, so hiding here matters. The status-2 branch sets it
                    // back to visible.
                    actived.setVisibility(View.GONE);

                } else if (bean.userCreateStatus == 2) {
                    tvStatus.setText("已激活");
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.tab_fe5c4d));
                    v_status.setBackgroundResource(R.drawable.rect_ffe2df_corner_9);
                    tab.setImageResource(R.mipmap.yjh);
                    actived.setVisibility(View.VISIBLE);
                    isActived = true;

                } else {
                    tvStatus.setText("未激活");
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.c_c1c6d1));
                    v_status.setBackgroundResource(R.drawable.rect_f2f6f8_corner_9);
                    actived.setVisibility(View.GONE);
                    tab.setImageResource(R.mipmap.jh);
                }


                // Types 1, 2 and 3 each have their own icon pair, and any other value, including
                // 0, falls to the default pair. Every pair has an activated variant and an _h
                // variant.
                int type = bean.type;

                switch (type) {

                    case 1:
                        if (isActived) {
                            star1.setImageResource(R.mipmap.scene_rbt);
                            star2.setImageResource(R.mipmap.scene_rbt1);
                        } else {
                            star1.setImageResource(R.mipmap.scene_rbt_h);
                            star2.setImageResource(R.mipmap.scene_rbt1_h);
                        }
                        break;

                    case 2:
                        if (isActived) {
                            star1.setImageResource(R.mipmap.scene_check);
                            star2.setImageResource(R.mipmap.scene_check1);
                        } else {
                            star1.setImageResource(R.mipmap.scene_check_h);
                            star2.setImageResource(R.mipmap.scene_check1_h);
                        }
                        break;

                    case 3:
                        if (isActived) {
                            star1.setImageResource(R.mipmap.scene_time);
                            star2.setImageResource(R.mipmap.scene_time1);
                        } else {
                            star1.setImageResource(R.mipmap.scene_time_h);
                            star2.setImageResource(R.mipmap.scene_time1_h);
                        }
                        break;

                    default:
                        if (isActived) {
                            star1.setImageResource(R.mipmap.scene_normal);
                            star2.setImageResource(R.mipmap.scene_normal1);
                        } else {
                            star1.setImageResource(R.mipmap.scene_normal_h);
                            star2.setImageResource(R.mipmap.scene_normal1_h);
                        }
                        break;

                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty id stops the tap here with a toast, so the detail screen
                        // is never opened without a templateId.
                        if (TextUtils.isEmpty(bean.id)) {
                            ToastUtils.showShort("场景Id为空");
                            return;
                        }

                        // Both branches send name, senceSysId, templateId and type to
                        // ScenesSystemDetailActivityV5, and only the user-scene branch adds
                        // isUserScene. In the template branch, senceSysId is the empty or null
                        // value just tested.
                        if (TextUtils.isEmpty(bean.userSceneSysId)) {  //模版ID
                            Bundle bundle = new Bundle();
                            bundle.putString("name", bean.name);
                            bundle.putString("senceSysId", bean.userSceneSysId);
                            bundle.putString("templateId", bean.id);
                            bundle.putInt("sysType ", bean.type);
                            readyGo(ScenesSystemDetailActivityV5.class, bundle);
                        } else {//用户自定义场景ID
                            Bundle bundle = new Bundle();
                            bundle.putString("name", bean.name);
                            bundle.putString("senceSysId", bean.userSceneSysId);
                            bundle.putString("templateId", bean.id);
                            bundle.putBoolean("isUserScene", true);
                            bundle.putInt("sysType ", bean.type);
                            readyGo(ScenesSystemDetailActivityV5.class, bundle);
                        }
                    }
                });

            }
        };


        // SpaceItemDecoration receives 10 as raw pixels, while the per-card margins in convert are
        // converted from dp.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvAuto.addItemDecoration(new SpaceItemDecoration(10, 2));
        rvAuto.setLayoutManager(gridLayoutManager);
        rvAuto.setAdapter(autoAdapter);
        // The adapter is attached while the list is still empty. The first cards appear when
        // loadScenes fills the list and notifies the adapter.
        autoAdapter.setNewData(autoScenes);


        // The one-key adapter holds this fragment so that its row and button listeners can start
        // activities and call requestDeleteScene.
        oneKeyAdapter = new OneKeyAdapter(ScenePageFragmentV3.this, R.layout.item_scenes_onekey);
        rvOnekey.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOnekey.setAdapter(oneKeyAdapter);
        oneKeyAdapter.setNewData(oneKeyScenes);

    }

    @Override
    protected DevicePersenter createPresenter() {
        return new DevicePersenter(this);
    }


    /**
     * Reloads from the first page unless a load is already in flight, so onResume does not stack a
     * request on one started by initData or a refresh. Unlike refreshListener, it does not show
     * the spinner.
     */
    public void loadFirstPage() {
        if (!refreshing) {
            pageNum = 1;
            loadScenes(false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }


    /**
     * Each of the three tags triggers the same full reload through refreshListener, even when a
     * load is already running, and any other tag is ignored. A null tag throws inside the try and
     * is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity messageEvent) {

        try {
            if (messageEvent.tag.equals("Event_Vcoo_Scenes_Status_Change")) {
                refreshListener.onRefresh();
            } else if (messageEvent.tag.equals("Event_Vcoo_OneKey_Status_Change")) {
                refreshListener.onRefresh();
            } else if (messageEvent.tag.equals("Event_Vcoo_Device_List_From_Ali")) {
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

    /**
     * Each time the fragment resumes, for example after returning from a detail screen, the scene
     * lists are fetched again.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadFirstPage();

    }


    /**
     * Fetches all scenes of the family from APP.getFamilyId(). On code 200 it replaces the
     * contents of both lists with the result.
     */
    private void loadScenes(boolean isLoadMore) {

        refreshing = true;
        // A TreeMap iterates its keys in ascending order, so getMD5Sign sees the parameters in a
        // fixed order. The sign entry is added only after it is computed, so it is not part of its
        // own input.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("familyId", APP.getFamilyId());
        String s = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", s);

        sceneApi.getFamilyScenes(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<ArrayList<ScenesSystemAutoBean>>>(getActivity(), dialogLoad) {
                    @Override
                    public void onNext(final RespMsg<ArrayList<ScenesSystemAutoBean>> resp) {
                        // A response that arrives after the activity is gone is dropped before any
                        // view or list is touched.
                        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV3.this.getActivity()))
                            return;
                        super.onNext(resp);
                        try {
                            if (srlMain != null) {
                                srlMain.setRefreshing(false);
                                refreshing = false;
                            }
                            int code = resp.code;
                            // Any code other than 200 only stops the spinner and leaves the lists
                            // and adapters as they were.
                            if (code == 200) {
                                autoScenes.clear();
                                oneKeyScenes.clear();
                                // Sorts by order ascending, so orders 3, 1, 2 become 1, 2, 3, and
                                // the split below keeps that order within each list. A null data
                                // list throws here and is handled by the catch.
                                Collections.sort(resp.data, new Comparator<ScenesSystemAutoBean>() {
                                    @Override
                                    public int compare(ScenesSystemAutoBean o1, ScenesSystemAutoBean o2) {
                                        if (o1.order >= o2.order) {
                                            return 1;
                                        } else {
                                            return -1;
                                        }
                                    }
                                });

                                for (ScenesSystemAutoBean bean : resp.data) {
                                    // A oneKeyScene value of 1 puts the scene in the one-key list.
                                    // Every other value, including 0, makes it an automatic scene.
                                    if (bean.oneKeyScene == 1) {//一键场景
                                        oneKeyScenes.add(bean);
                                    } else {//自动场景
                                        autoScenes.add(bean);
                                        // APP.autoSceneList is pointed at autoScenes only when at
                                        // least one automatic scene arrives. A result with none
                                        // leaves its previous value in place.
                                        APP.autoSceneList = autoScenes;
                                    }
                                }
                                autoAdapter.notifyDataSetChanged();
                                oneKeyAdapter.notifyDataSetChanged();
                            } else {
                                if (srlMain != null) {
                                    srlMain.setRefreshing(false);
                                    refreshing = false;
                                }

                            }

                        } catch (Exception exception) {
                            // Any failure while rebuilding the lists shows a generic toast and
                            // still stops the spinner and clears refreshing.
                            exception.printStackTrace();
                            ToastUtils.showShort("发生了点小错误。。");
                            if (srlMain != null) {
                                srlMain.setRefreshing(false);
                                refreshing = false;
                            }
                        }

                    }

                    // After the activity check, the error goes to ApiObserver and the spinner is
                    // stopped, so a later loadFirstPage is not blocked by refreshing.
                    @Override
                    public void onError(Throwable e) {
                        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV3.this.getActivity()))
                            return;
                        super.onError(e);
                        if (srlMain != null) {
                            srlMain.setRefreshing(false);
                            refreshing = false;
                        }

                    }
                });
    }

    // 供一键场景的确认按钮调用
    static void requestDeleteScene(ScenePageFragmentV3 fragment, String id) {
        // A package-visible entry that lets ConfirmClickListener reach the private deleteScene.
        // The id it receives is the scene's userSceneSysId.
        fragment.deleteScene(id);
    }

    /**
     * Sends an executeScene request for the given id, signed the same way as in loadScenes, and
     * reports success with a toast.
     */
    private void deleteScene(String id) {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("id", id);
        String s = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", s);

        // dialogLoad is hooked in at subscription and is also handed to the observer.
        sceneApi.executeScene(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(getActivity(), dialogLoad) {
                    @Override
                    public void onNext(final RespMsg<Object> resp) {
                        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV3.this.getActivity()))
                            return;
                        if (srlMain != null) {
                            srlMain.setRefreshing(false);
                            refreshing = false;
                        }
                        // Codes 200 and 5003 both count as success and only show a toast. Any
                        // other code goes to ApiObserver's own onNext handling.
                        if (resp.code == 200 || resp.code == 5003) {
                            showShortToast("执行成功");
                        } else {
                            if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV3.this.getActivity()))
                                return;
                            super.onNext(resp);
                        }
                    }

                    // A failed execute request is passed to ApiObserver, which also stops the
                    // spinner and clears refreshing.
                    @Override
                    public void onError(Throwable e) {
                        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ScenePageFragmentV3.this.getActivity()))
                            return;
                        super.onError(e);
                        srlMain.setRefreshing(false);
                        refreshing = false;
                    }
                });
    }

    /**
     * Opens the settings web page, with the token and family id in the query, only when the device
     * has an NFC adapter and it is turned on. Otherwise a dialog explains which of the two is
     * missing.
     */
    @OnClick({R.id.ll_add})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_add:

                NfcAdapter nfcAdapter = ((NfcManager) getActivity().getSystemService(Context.NFC_SERVICE)).getDefaultAdapter();
                if (nfcAdapter != null && nfcAdapter.isEnabled()) {
                    String url = Const.ApiUrls.WEB_BASE_URL + "/app/vcoo-setting?token=" + APP.getToken() + "&familyId=" + APP.getFamilyId();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putBoolean("clear", true);
                    readyGo(WebViewActivityV2.class, bundle);
                } else {
                    // Both dialogs hide the left button, leaving only the right one.
                    if (nfcAdapter == null) {
                        NormalMsgDialog dialog = new NormalMsgDialog(getActivity());
                        dialog.tvTitle.setText("温馨提示");
                        dialog.tvContent.setText("由于手机系统限制，本机型不支持 VCOO 贴相关功能");
                        dialog.tvRight.setText("好的");
                        dialog.tvLeft.setVisibility(View.GONE);
                        dialog.showPopupWindow();

                    } else if (!nfcAdapter.isEnabled()) {
                        NormalMsgDialog dialog = new NormalMsgDialog(getActivity());
                        dialog.tvTitle.setText("NFC已关闭");
                        dialog.tvContent.setText("请在系统设置中，打开NFC功能，然后再重试");
                        dialog.tvRight.setText("好的");
                        dialog.tvLeft.setVisibility(View.GONE);
                        dialog.showPopupWindow();
                    }
                }

                break;
        }
    }

    /**
     * Adds spacing around grid cells by column. spacing is in pixels and spanCount is the number
     * of columns.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;
        private int spanCount;

        public SpaceItemDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        /**
         * With spacing 10 and spanCount 2, top and bottom become (int)(10 / 1.5) = 6. Position 0
         * gets right 10, position 1 gets left 10, and position 2 again gets right 10. With two
         * columns, every position lands in one of the first two branches.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // outRect 代表当前item的偏移位移
            outRect.top = (int) (spacing / 1.5);
            outRect.bottom = (int) (spacing / 1.5);
            if (parent.getChildPosition(view) % spanCount == 0) {
                // 第一列，只设右偏移
                outRect.right = spacing;
            } else if (parent.getChildPosition(view) % spanCount == spanCount - 1) {
                // 最后一列，只设左偏移
                outRect.left = spacing;
            } else {
                // 中间列，左右各偏移一半
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }
        }

    }

}
