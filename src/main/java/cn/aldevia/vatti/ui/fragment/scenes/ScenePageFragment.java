/*
 * Shows the user's auto scenes in a two-column grid and one-key scene labels in a three-column
 * grid, with a bottom dialog for adding a new scene. initView builds both adapters and the API
 * client, then initData requests the user's scenes. Each successful response replaces the auto
 * list and shows or hides its section. ButterKnife binds the views in onCreateView and clears them
 * in onDestroyView, so network callbacks that arrive later check the views for null.
 * Pull-to-refresh re-runs the scene request, and that request's callbacks stop the spinner.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.scenes.ScenesUserListBean;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.scenes.NewAutoExcuteActivity;
import cn.aldevia.vatti.ui.scenes.NewOnekeyExcuteActivity;
import cn.aldevia.vatti.ui.scenes.ScenesSystemDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.SceneApi;

import java.util.List;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;


import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ScenePageFragment extends BaseFragment<DevicePersenter> {

    @BindView(R.id.rv_auto)
    RecyclerView rvAuto;
    @BindView(R.id.ll_auto_excute)
    LinearLayout llAutoExcute;
    @BindView(R.id.rv_onekey)
    RecyclerView rvOnekey;
    @BindView(R.id.ll_onekey_excute)
    LinearLayout llOnekeyExcute;
    /**
     * Returned by ButterKnife.bind in onCreateView; unbind() in onDestroyView nulls every bound
     * view field, and calling unbind a second time on the same object throws.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_add_scene)
    ImageView ivAddScene;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;
    /**
     * Raw-typed; it holds ScenesUserListBean items from the scenes request, replaced through
     * setNewData on each successful response.
     */
    private BaseQuickAdapter autoAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> onekeyAdapter;
    /**
     * Created lazily on the first tap of the add button and reused afterwards; the three dialog
     * handlers below rely on it being non-null because only the dialog's own buttons call them.
     */
    private BaseDialog dialog;
    /**
     * Built in initView and dereferenced by both fetch methods, so initView must run before
     * initData.
     */
    private SceneApi sceneApi;

    @Override
    protected DevicePersenter createPresenter() {
        return new DevicePersenter(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills every @BindView field and hooks the add button to onViewClicked; these views live
        // only until onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, while requests started earlier can still
        // deliver results, hence the null checks in the callbacks.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_add_scene})
    public void onViewClicked(View view) {
        // Only the add button is routed here, and the binding's debouncing wrapper drops rapid
        // repeat taps before they arrive.
        switch (view.getId()) {
            case R.id.iv_add_scene:
                showAddSceneDialog();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_page;
    }

    @Override
    protected void initData() {
        // Both calls send the same signed getUserScenes request; each successful response replaces
        // the auto list, so the list ends up showing whichever response arrives last.
        fetchScenes();
        fetchScenesOnCreate();
    }

    @Override
    protected void initView() {
        sceneApi = new RetrofitManager().getDefaultClient(SceneApi.class);
        // convert sets no text or image; it only attaches a click handler that opens the detail
        // screen for that item.
        autoAdapter = new BaseQuickAdapter<ScenesUserListBean, BaseViewHolder>(R.layout.item_scene_auto) {
            @Override
            protected void convert(BaseViewHolder holder, ScenesUserListBean item) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 自动场景
                        Bundle bundle = new Bundle();
                        // The listener is replaced on every bind, so a recycled holder opens the
                        // item it currently shows; the detail screen gets the scene's name, its id
                        // under the key senceSysId, and isUserScene set to true.
                        bundle.putString("name", item.name);
                        bundle.putString("senceSysId", item.id);
                        bundle.putBoolean("isUserScene", true);
                        readyGo(ScenesSystemDetailActivity.class, bundle);

                    }
                });
            }
        };
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // 10-pixel gaps for the two-column grid; SpaceItemDecoration decides which side of each
        // item gets them.
        rvAuto.addItemDecoration(new SpaceItemDecoration(10, 2));
        rvAuto.setLayoutManager(manager);
        rvAuto.setAdapter(autoAdapter);

        onekeyAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_scene_onekey) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                TextView tvscene = holder.itemView.findViewById(R.id.tv_scene);
                tvscene.setText(s);
                // Each of five known labels picks its own icon, and a label matching none of them
                // leaves the ImageView's current image unchanged; a null label throws, since
                // switching on a null String raises NullPointerException.
                switch (s) {
                    case "清新空气": {
                        ImageView ivscene = holder.itemView.findViewById(R.id.iv_scene);
                        ivscene.setImageResource(R.mipmap.qingxinkongqi);
                        break;
                    }
                    case "洗浴": {
                        ImageView ivscene = holder.itemView.findViewById(R.id.iv_scene);
                        ivscene.setImageResource(R.mipmap.xiyu);
                        break;
                    }
                    case "回家": {
                        ImageView ivscene = holder.itemView.findViewById(R.id.iv_scene);
                        ivscene.setImageResource(R.mipmap.huijia);
                        break;
                    }
                    case "离家": {
                        ImageView ivscene = holder.itemView.findViewById(R.id.iv_scene);
                        ivscene.setImageResource(R.mipmap.lijia);
                        break;
                    }
                    case "自定义":
                        ImageView ivscene = holder.itemView.findViewById(R.id.iv_scene);
                        ivscene.setImageResource(R.mipmap.zidingyi);
                        break;
                }
            }
        };
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 3);

        rvOnekey.setLayoutManager(manager1);
        rvOnekey.setAdapter(onekeyAdapter);
        rvOnekey.addItemDecoration(new SpaceItemDecoration(10, 3));
        // Decided once, right after the adapter is created, by whether it holds at least one
        // label.
        if ((onekeyAdapter.getData() != null) && onekeyAdapter.getData().size() > 0) {
            llOnekeyExcute.setVisibility(View.VISIBLE);
        } else {
            llOnekeyExcute.setVisibility(View.GONE);
        }
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sets the spinner explicitly; the onNext and onError callbacks in fetchScenes are
                // what turn it off again.
                srlMain.setRefreshing(true);
                fetchScenes();
            }
        });
    }

    private void fetchScenes() {//查询用户自动场景
        // A TreeMap iterates keys in sorted order no matter the put order, so the signature below
        // always sees these four entries in the same sequence.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("familyId", APP.getFamilyId());
        // Computed before sign is added, so the signature covers only the four request fields and
        // not itself.
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);
        // dialogLoad goes to both doOnSubscribe and the observer; subscription and delivery both
        // run on the main thread, so the callbacks can touch views directly.
        sceneApi.getUserScenes(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<ScenesUserListBean>>>(context, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<ScenesUserListBean>> scenesListBeanRespMsg) {
                        super.onNext(scenesListBeanRespMsg);
                        // srlMain is null once the view is destroyed, so the spinner is only
                        // stopped while the view still exists.
                        if (srlMain != null) {
                            srlMain.setRefreshing(false);
                        }
                        // Any other code leaves the current list and section visibility as they
                        // were.
                        if (scenesListBeanRespMsg.code == 200) {
                            // Replaces the adapter's data rather than appending to it.
                            autoAdapter.setNewData(scenesListBeanRespMsg.data);
                            // If the view has been unbound, the adapter is still updated but
                            // visibility is skipped.
                            if (llAutoExcute == null) {
                                return;
                            }
                            // An empty list hides the auto section; one or more scenes show it.
                            if ((autoAdapter.getData() != null) && autoAdapter.getData().size() > 0) {
                                llAutoExcute.setVisibility(View.VISIBLE);
                            } else {
                                llAutoExcute.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Like onNext, this checks for null, since an error may arrive after
                        // onDestroyView has cleared the field.
                        if (srlMain != null) {
                            srlMain.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Sends the same signed getUserScenes request as fetchScenes, putting the parameters in a
     * different order, which the TreeMap makes irrelevant to iteration.
     */
    private void fetchScenesOnCreate() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("familyId", APP.getFamilyId());
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);
        sceneApi.getUserScenes(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<ScenesUserListBean>>>(context, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<ScenesUserListBean>> scenesListBeanRespMsg) {
                        if (srlMain != null) {
                            srlMain.setRefreshing(false);
                        }
                        // As in fetchScenes, only code 200 updates the list and the section
                        // visibility.
                        if (scenesListBeanRespMsg.code == 200) {

                            autoAdapter.setNewData(scenesListBeanRespMsg.data);
                            if (llAutoExcute == null) {
                                return;
                            }
                            if ((autoAdapter.getData() != null) && autoAdapter.getData().size() > 0) {
                                llAutoExcute.setVisibility(View.VISIBLE);
                            } else {
                                llAutoExcute.setVisibility(View.GONE);
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (srlMain != null) {
                            srlMain.setRefreshing(false);
                        }
                    }
                });
    }

    private void onDialogCancel(View it) {
        dialog.dismiss();
    }

    private void onAutoExcuteClick(View it) {
        // Launches the screen, then closes the dialog.
        readyGo(NewAutoExcuteActivity.class);
        dialog.dismiss();
    }

    private void onOnekeyExcuteClick(View it) {
        readyGo(NewOnekeyExcuteActivity.class);
        dialog.dismiss();
    }

    /**
     * 自定义分割线
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Gap in pixels, since Rect offsets are in pixels.
         */
        private int spacing;
        /**
         * Column count; an item's column is taken as its position modulo this value, which matches
         * the grid only when every item spans one column.
         */
        private int spanCount;

        /**
         * @param spacing 每个item间距
         */
        public SpaceItemDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The vertical gap is spacing divided by 1.5, truncated: 10 gives (int) 6.67 = 6 on
            // top and bottom.
            outRect.top = (int) (spacing / 1.5);
            outRect.bottom = (int) (spacing / 1.5);
            // The first column gets spacing on the right, the last column on the left, and middle
            // columns half on each side. With spacing 10 and 3 columns, position 4 gives 4 % 3 =
            // 1, a middle column, so 5 left and 5 right; position 5 gives 2, the last column, so
            // 10 left. With 2 columns the middle branch never runs.
            if (parent.getChildPosition(view) % spanCount == 0) {
                outRect.right = spacing;
            } else if (parent.getChildPosition(view) % spanCount == spanCount - 1) {
                outRect.left = spacing;
            } else {
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }

        }
    }

    private void showAddSceneDialog() {
        // Built once; later calls show the same instance again.
        if (dialog == null) {
            dialog = new BaseDialog(context, R.layout.dialog_add_scene);
        }
        // Gravity, size and click handlers are applied after show and again on every call;
        // setOnClickListener replaces the previous handler, so repeated opens don't stack
        // handlers.
        dialog.show();

        dialog.setCancelable(true);
        dialog.setGravity(Gravity.BOTTOM);
        // Full screen width, with height wrapping the content.
        dialog.setDialogWH(SysUtils.getScreenWidth(), RecyclerView.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> onDialogCancel(view));
        dialog.findViewById(R.id.tv_auto_excute).setOnClickListener(view -> onAutoExcuteClick(view));
        dialog.findViewById(R.id.tv_onekey_excute).setOnClickListener(view -> onOnekeyExcuteClick(view));

    }
}
