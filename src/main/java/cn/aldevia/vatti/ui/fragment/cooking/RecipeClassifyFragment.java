/*
 * Shows one recipe category as a two-column staggered grid with pull-to-refresh, paging and
 * favorite toggling. initView builds the adapter, scroll listeners and refresh listener, then
 * fires the first load at once. loadRecipes fetches a page through RecipesService and either
 * replaces the list (page 1) or appends to it. pageNum is shared state: refresh paths set it to 1,
 * load-more increments it and a failed later page steps it back. Favorite taps call addFavorite or
 * cancelFavorite, which flip the bean's flags on success and redraw the list, and an EventBus
 * event with a matching tag forces a reload from page 1.
 */
package cn.aldevia.vatti.ui.fragment.cooking;

import com.blankj.utilcode.util.ActivityUtils;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.RecipesListBean;
import cn.aldevia.vatti.event.vcoo.VcooEventRefreshFamilyEntity;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.cooking.vcoo.SmartRecipesDetailActivity;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;
import cn.aldevia.vatti.utils.ImageLoader;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;
import com.tencent.mm.opensdk.utils.Log;

import org.greenrobot.eventbus.Subscribe;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.RecipesService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.blankj.utilcode.util.GsonUtils;
import cn.belreren.base.util.SysUtils;

import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class RecipeClassifyFragment extends BaseFragment {
    /**
     * Filled by ButterKnife in onCreateView and set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.rv_recipes)
    RecyclerView rvRecipes;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * The value "2" selects a separate list endpoint; any other non-empty value is sent as a
     * recipeType filter.
     */
    private String recipeType;
    /**
     * Sent as a label filter unless it equals "全部".
     */
    private String label;

    private BaseQuickAdapter<Object, BaseViewHolder> adapter;
    Unbinder binding;


    /**
     * Number of recipes asked for per request.
     */
    private int pageSize = 20;
    /**
     * One-based page of the latest request; loadRecipes reads it to choose between replacing and
     * appending.
     */
    private int pageNum = 1;
    /**
     * The Retrofit client is built once, when the fragment object is constructed.
     */
    private RecipesService api = new RetrofitManager().getDefaultClient(RecipesService.class);

    private boolean isUserVisible = false;
    /**
     * Cleared in onPause; setUserVisibleHint reloads only while it is true.
     */
    private boolean isResumed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rvRecipes and swipe from the view the base class returns; the Unbinder is kept so
        // onDestroyView can release them.
        binding = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, swipe is null, which the type-2 success handler checks before touching
        // it.
        binding.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(VcooEventRefreshFamilyEntity event) {
        if (event.tag.equals("Event_Vcoo_Refresh_Recipes")) {
            // Skips the reload when the hosting activity is no longer alive, since the handler
            // works on its views.
            if (!ActivityUtils.isActivityAlive(getActivity()))
                return;
            // The reload starts over from page 1, so the list is replaced rather than appended.
            SwipeRefreshLayout.OnRefreshListener listener = new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swipe.setRefreshing(true);
                    pageNum = 1;
                    loadRecipes();
                }
            };
            // Installing the listener keeps later pulls on the same path; calling it directly
            // starts the reload now without waiting for a pull.
            swipe.setOnRefreshListener(listener);
            listener.onRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected BasePersenter createPresenter() {
        // This fragment runs without a presenter; all requests go through api directly.
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the hint; the reload below uses whatever pageNum currently holds rather than
        // resetting it.
        isUserVisible = isVisibleToUser;
        if (isVisible() && isResumed) {
            loadRecipes();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recipe_classify;
    }

    @Override
    protected void initData() {
    }

    /**
     * Leaves recipeType and label null, so loadRecipes takes the general-list path.
     */
    public RecipeClassifyFragment() {
    }

    @SuppressLint("ValidFragment")
    public RecipeClassifyFragment(String recipeType, String label) {
        this.recipeType = recipeType;
        this.label = label;
    }

    @Override
    protected void initView() {
        // Starts paging from the first page each time the view is built.
        pageNum = 1;
        adapter = new LoadMoreAdapter<Object>(R.layout.item_recommend_classify) {
            @Override
            protected void convert(BaseViewHolder holder, Object model) {
                // Two equal columns: screen width minus three 12dp gaps, halved. For example, with
                // a 1080px screen and 12dp at 36px, (1080 - 108) / 2 = 486px.
                int mHorizontalSpacing = (SysUtils.getScreenWidth() - (SysUtils.dp2px(12) * 3)) / 2;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = mHorizontalSpacing;
                // Images are 1.5 times as tall as wide, so 486px wide gives 729px high.
                params.height = (int) (mHorizontalSpacing * 1.5);
                holder.getView(R.id.iv_image).setLayoutParams(params);
                RecyclerView.LayoutParams params2 = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins mirror by position parity: even positions get 12dp left and 6dp right,
                // odd ones 6dp and 12dp, so two items plus margins add up to the full screen
                // width.
                if (holder.getAdapterPosition() % 2 == 0) {
                    // the first item gets a square image
                    if (holder.getAdapterPosition() == 0) {
                        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params3.width = mHorizontalSpacing;
                        params3.height = mHorizontalSpacing;
                        holder.getView(R.id.iv_image).setLayoutParams(params3);
                    }
                    params2.leftMargin = SysUtils.dp2px(12);
                    params2.rightMargin = SysUtils.dp2px(6);
                    holder.itemView.setLayoutParams(params2);
                } else {
                    params2.leftMargin = SysUtils.dp2px(6);
                    params2.rightMargin = SysUtils.dp2px(12);
                    holder.itemView.setLayoutParams(params2);
                }

                // Only RecipesListBean lists reach the adapter through setNewData and addData, so
                // this cast holds for every row.
                RecipesListBean data = (RecipesListBean) model;
                ImageLoader.loadImage(RecipeClassifyFragment.this.context, data.image, (ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_title, data.name);
                // An empty time or "0" hides the time view.
                if (!TextUtils.isEmpty(data.time) && !"0".equals(data.time)) {
                    try {
                        holder.itemView.findViewById(R.id.tv_time).setVisibility(View.VISIBLE);
                        // time is given in seconds
                        int seconds = Integer.parseInt(data.time);
                        // Splits seconds into hours, minutes and seconds and appends only the
                        // non-zero parts; 3725 gives 1 hour, 2 minutes and 5 seconds, while 3600
                        // shows only the hour part.
                        int hn = seconds / 60 / 60;
                        String time = "";
                        if (hn > 0) {
                            seconds = seconds - (hn * 60 * 60);
                        }
                        int mn = seconds / 60;
                        int sn = seconds % 60;
                        if (hn > 0) {
                            time += hn + "小时";
                        }
                        if (mn > 0) {
                            time += mn + "分钟";
                        }
                        if (sn > 0) {
                            time += sn + "秒";
                        }
                        holder.setText(R.id.tv_time, time);
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.itemView.findViewById(R.id.tv_time).setVisibility(View.GONE);
                    }
                } else {
                    holder.itemView.findViewById(R.id.tv_time).setVisibility(View.GONE);
                }
                // Only the string "1" counts as favorited; any other value, null included, shows
                // the unfavorited icon.
                if ("1".equals(data.isFavorite)) {
                    ImageLoader.loadResource(RecipeClassifyFragment.this.context, R.mipmap.cl_shoucang, (ImageView) holder.getView(R.id.iv_favorite));
                } else {
                    ImageLoader.loadResource(RecipeClassifyFragment.this.context, R.mipmap.cl_weishoucang, (ImageView) holder.getView(R.id.iv_favorite));
                }

                holder.getView(R.id.iv_favorite).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The state is read at tap time, so after a successful toggle the next tap
                        // does the opposite.
                        if ("1".equals(data.isFavorite)) {
                            cancelFavorite(data, holder.getAdapterPosition());
                        } else {
                            addFavorite(data, holder.getAdapterPosition());
                        }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts from the activity's own intent extras when there are any, so they
                        // are passed on to the detail screen together with title and recipeId.
                        Bundle bundle = getActivity().getIntent().getExtras();
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        bundle.putString("title", data.name);
                        bundle.putString("recipeId", data.id);
                        readyGo(SmartRecipesDetailActivity.class, bundle);
                    }
                });
            }
        };
        this.rvRecipes.setAdapter(adapter);
        // Two vertical columns; item heights may differ, since position 0 has a square image.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.rvRecipes.setLayoutManager(manager);

        // When the adapter asks for more, the next page is requested and appended by loadRecipes.
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; onError steps it back on failure, so a retry
                // asks for the same page.
                pageNum++;
                loadRecipes();
            }
        });
        rvRecipes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Glide image requests pause while the list moves and resume when it comes to
                // rest; any exception here is printed and ignored.
                try {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(context).resumeRequests();
                    } else {
                        Glide.with(context).pauseRequests();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rvRecipes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only when the list is empty or its first visible
                // child is not scrolled above the top, so a downward swipe inside the list scrolls
                // it instead of refreshing.
                swipe.setEnabled(recyclerView.getChildCount() == 0 ? true : recyclerView.getChildAt(0).getTop() >= 0);
            }
        });
        // The setOnRefreshListener call below replaces this lambda; both run the same steps.
        swipe.setOnRefreshListener(() -> {
            refresh();
        });
        SwipeRefreshLayout.OnRefreshListener listener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(true);
                pageNum = 1;
                loadRecipes();
            }
        };
        swipe.setOnRefreshListener(listener);
        // Runs the first load of page 1 as soon as the view is set up, showing the spinner.
        listener.onRefresh();
    }

    /**
     * Shows the spinner and reloads from page 1, so the list is replaced.
     */
    private void refresh() {
        swipe.setRefreshing(true);
        pageNum = 1;
        loadRecipes();
    }

    /**
     * Builds the request body in a TreeMap, so the keys are sorted; time is added only when it is
     * non-empty.
     */
    private void addFavorite(RecipesListBean data, int positon) {
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeId", data.id);
        map.put("recipeType", data.recipeType);
        map.put("recipeName", data.name);
        map.put("recipeImage", data.image);
        if (!TextUtils.isEmpty(data.time))
            map.put("time", data.time);
        // Logs the request body as JSON.
        Log.e("senddata:", GsonUtils.toJson(map));
        // dialogLoad runs on subscribe and is also handed to ApiObserver.
        api.addFavorite(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(context, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> data1) {
                        // Code 2000 means success: both favorite fields are updated, and convert
                        // reads isFavorite to pick the icon, so notifyDataSetChanged redraws every
                        // row with the new state.
                        if (data1.code == 2000) {
                            showShortToast("收藏成功");
                            data.isFavorites = true;
                            data.isFavorite = "1";
                            adapter.notifyDataSetChanged();
                        } else {
                            showShortToast("收藏失败");
                        }
                    }
                });
    }

    private void cancelFavorite(RecipesListBean data, int positon) {
        // Cancelling sends only the id, type and name.
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeId", data.id);
        map.put("recipeType", data.recipeType);
        map.put("recipeName", data.name);

        api.cancelFavorite(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(context, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> data1) {
                        // On success the bean is marked as not favorited and the whole list is
                        // redrawn.
                        if (data1.code == 2000) {
                            showShortToast("取消收藏成功");
                            data.isFavorites = false;
                            data.isFavorite = "0";
                            adapter.notifyDataSetChanged();
                        } else {
                            showShortToast("取消收藏失败");
                        }
                    }
                });
    }

    private void loadRecipes() {
        // pageSize and pageNum are sent with every request, on both endpoints.
        Map map = new TreeMap();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        // recipe type "2" is loaded from its own list, without label or type filters
        if ("2".equals(recipeType)) {
            api.getTypeTwoRecipeList(map)
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<List<RecipesListBean>>>(context, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<List<RecipesListBean>> data) {
                            // swipe can be null once the view is unbound, so it is checked before
                            // hiding the spinner 500 ms later.
                            if (swipe != null) {
                                swipe.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipe.setRefreshing(false);
                                    }
                                }, 500);
                            }
                            // Any other code, or a null list, leaves the adapter and load-more
                            // state unchanged.
                            if (data.code == 2000 && data.data != null) {
                                // Page 1 replaces the data with a copy of the returned list, and
                                // an empty first page shows layout_empty; later pages are
                                // appended.
                                if (pageNum == 1) {
                                    if (data.data.size() == 0) {
                                        adapter.setEmptyView(R.layout.layout_empty);
                                    } else {
                                        adapter.setNewData(new ArrayList<Object>(data.data));
                                    }
                                } else {
                                    adapter.addData(data.data);
                                }
                                // Paging stops once the adapter holds total items: with total 45,
                                // 40 items after page 2 leave load-more open, and 45 after page 3
                                // end it.
                                if (data.total > adapter.getData().size()) {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed later page is stepped back and marked failed, so the
                            // load-more view offers that page again.
                            if (pageNum > 1) {
                                pageNum--;
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                            // The spinner is hidden 500 ms after any failure, first page included;
                            // an exception while posting is printed and ignored.
                            try {
                                swipe.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipe.setRefreshing(false);
                                    }
                                }, 500);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        } else {
            // The general endpoint takes the label and recipeType filters in addition to the
            // paging fields.
            if (!"全部".equals(label)) {
                map.put("label", label);
            }
            if (!TextUtils.isEmpty(recipeType)) {
                map.put("recipeType", recipeType);
            }
            api.getRecipeList(map)
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<List<RecipesListBean>>>(context, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<List<RecipesListBean>> data) {
                            try {
                                swipe.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipe.setRefreshing(false);
                                    }
                                }, 500);
                                // Unlike the type-2 branch, this one also passes the response on
                                // to ApiObserver.onNext before updating the list.
                                super.onNext(data);
                                if (data.code == 2000 && data.data != null) {
                                    if (pageNum == 1) {
                                        if (data.data.size() == 0) {
                                            adapter.setEmptyView(R.layout.layout_empty);
                                        } else {
                                            adapter.setNewData(new ArrayList<Object>(data.data));
                                        }
                                    } else {
                                        adapter.addData(data.data);
                                    }
                                    // Same stop rule as the type-2 branch: load-more ends once the
                                    // adapter holds total items.
                                    if (data.total > adapter.getData().size()) {
                                        adapter.getLoadMoreModule().loadMoreComplete();
                                    } else {
                                        adapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                }
                            } catch (Exception e) {
                                // An exception while updating the list is printed and swallowed,
                                // so the observer keeps running.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed later page is stepped back and marked failed, so the
                            // load-more view offers that page again.
                            if (pageNum > 1) {
                                pageNum--;
                                // Marking the load as failed lets the load-more view offer the
                                // same page again.
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                            try {
                                swipe.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipe.setRefreshing(false);
                                    }
                                }, 500);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        }
    }

}
