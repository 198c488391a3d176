/*
 * Shows a two-column, paged list of recipes from RecipesService, filtered by a type tab and an
 * optional name keyword, and lets the user favorite or unfavorite each recipe. initView reads the
 * starting type and keyword from the intent, builds the adapter and wires the listeners, and
 * initData sends the first request. Every reload, whether from a tab, a search, clearing the
 * search or pull-to-refresh, runs resetList before requesting, while load-more only advances
 * pageNum. The page state (pageNum, lastPage, requestSeq, loaded) is shared by all these paths and
 * by the response handler, which appends results, marks the last page and shows the empty view.
 */
package cn.aldevia.vatti.ui.cooking.vcoo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.RecipesListBean;
import cn.aldevia.vatti.http.entity.SmartRecipeListEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;
import cn.aldevia.vatti.widget.SearchViewV2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;
import com.tencent.mm.opensdk.utils.Log;

import cn.aldevia.vatti.http.ApiObserver;

import api.RecipesService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import network.ServiceFactory2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.blankj.utilcode.util.GsonUtils;
import cn.belreren.base.util.SysUtils;

public class RecipeForVcooActivity extends BaseActivity {

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_steamed)
    TextView tvSteamed;
    @BindView(R.id.tv_cooker)
    TextView tvCooker;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rv_recipes)
    RecyclerView rvRecipes;
    /**
     * Typed on Object because addRecipes accepts either RecipesListBean or
     * SmartRecipeListEntity.DataBean items; convert fills name, time, image and handlers only for
     * RecipesListBean items.
     */
    private BaseQuickAdapter<Object, BaseViewHolder> adapter;
    /**
     * A response with fewer than this many items marks the last page.
     */
    private int pageSize = 20;
    /**
     * Page index sent to the server, starting at 1; resetList sets it back to 1 and load-more
     * increments it.
     */
    private int pageNum = 1;
    /**
     * Once true, fetchRecipes sends nothing and load-more stops advancing pageNum, until resetList
     * clears it.
     */
    private boolean lastPage = false;
    /**
     * Bumped by every resetList; each request captures the value it started with, and its onNext
     * drops the response if the value has changed since, so a slow reply for an old tab or keyword
     * is not appended to the new list.
     */
    private int requestSeq;

    /**
     * Accumulates every page received since the last reset, separately from the adapter's own data
     * list.
     */
    private List<RecipesListBean> recipes = new ArrayList<>();
    private RecipesService recipeService;
    /**
     * Cleared before each request and set when a request finishes or fails; refreshEmptyView shows
     * the empty layout only when it is true, so a list that is still loading its first page is not
     * reported as empty.
     */
    private boolean loaded;
    /**
     * Type filter as a string: "1", "0" and "2" select their own tabs, and any other value,
     * including null or "-1", means all types.
     */
    private String recipeType;
    @BindView(R.id.tv_search_title)
    TextView tvSearchTitle;
    /**
     * The tab currently marked selected, kept so the next tab click can unselect it.
     */
    private View selectedTab;
    /**
     * Name filter; a null or empty value sends no name parameter.
     */
    private String searchKeyword;
    @BindView(R.id.sl_recipe)
    SwipeRefreshLayout srlRecipe;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.mSearchView)
    SearchViewV2 mSearchView;

    /**
     * Creates the API service once per activity instance, before any view exists.
     */
    public RecipeForVcooActivity() {
        recipeService = new ServiceFactory2().create(RecipesService.class);
    }

    /**
     * Returns paging to the first page and empties both the local list and the adapter. Because
     * requestSeq is incremented here, callers must reset before sending the new request; resetting
     * afterwards would make the new request's own response look stale.
     */
    private void resetList() {
        pageNum = 1;
        lastPage = false;
        requestSeq++;
        if (recipes != null && recipes.size() > 0)
            recipes.clear();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    /**
     * Appends a page to the adapter when its first element is one of the two known item types; a
     * null or empty list returns early without touching the refresh indicator.
     */
    private void addRecipes(Object data) {
        List list = (List) data;
        if (list == null || list.size() == 0)
            return;
        if (list.get(0) instanceof SmartRecipeListEntity.DataBean) {
            adapter.addData(list);
        } else if (list.get(0) instanceof RecipesListBean) {
            adapter.addData(list);
        }
        srlRecipe.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipe_for_vcoo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // RecipeForVcooActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // These extras choose the starting tab and keyword; with neither present the all-types tab
        // is selected and no name filter is sent.
        recipeType = getIntent().getStringExtra("recipeType");
        searchKeyword = getIntent().getStringExtra("searchMessage");
        if (TextUtils.isEmpty(searchKeyword)) {
            tvSearchTitle.setText("想做什么好吃的？");
        } else {
            tvSearchTitle.setText(searchKeyword);
        }
        // An empty keyword gets the text1 color and a hidden clear button; a keyword gets the
        // green1 color and a visible clear button.
        tvSearchTitle.setTextColor(TextUtils.isEmpty(searchKeyword) ? getResources().getColor(R.color.text1) : getResources().getColor(R.color.green1));
        tvRight.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.GONE : View.VISIBLE);
        // Exactly one tab is marked selected and stored in selectedTab, so the first tab click can
        // clear it.
        if ("1".equals(recipeType)) {//蒸
            selectedTab = tvSteamed;
            tvAll.setSelected(false);
            tvSteamed.setSelected(true);
            tvCooker.setSelected(false);
            tvDefault.setSelected(false);
        } else if ("0".equals(recipeType)) {//煮
            selectedTab = tvCooker;
            tvAll.setSelected(false);
            tvSteamed.setSelected(false);
            tvCooker.setSelected(true);
            tvDefault.setSelected(false);
        } else if ("2".equals(recipeType)) {//默认
            selectedTab = tvDefault;
            tvAll.setSelected(false);
            tvSteamed.setSelected(false);
            tvCooker.setSelected(false);
            tvDefault.setSelected(true);
        } else {//全部
            selectedTab = tvAll;
            tvAll.setSelected(true);
            tvSteamed.setSelected(false);
            tvCooker.setSelected(false);
            tvDefault.setSelected(false);
        }

        // Starts with no data; items arrive through addRecipes as pages load.
        adapter = new LoadMoreAdapter<Object>(R.layout.item_recipe_for_cooker, null) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                // Each column gets half of the screen width left after three 12dp gaps; for
                // example, a 1080px screen at 3x density gives (1080 - 3 * 36) / 2 = 486px wide
                // and 729px tall images.
                int width = (SysUtils.getScreenWidth() - SysUtils.dp2px(12.0F) * 3) / 2;
                // Set on every bind before the position check, so a view recycled from position 0
                // gets the 1.5 height ratio back.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = width;
                params.height = (int) (width * 1.5);
                holder.getView(R.id.iv_cond_image).setLayoutParams(params);

                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
                // Position 0 gets a square image. Even positions get a 12dp outer left margin and
                // a 6dp inner right margin, and odd positions mirror this, so the gutters add up
                // to the three 12dp gaps used in the width.
                if (holder.getAdapterPosition() % 2 == 0) {
                    if (holder.getAdapterPosition() == 0) {
                        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params1.width = width;
                        params1.height = width;
                        holder.getView(R.id.iv_cond_image).setLayoutParams(params1);
                    }

                    layoutParams.leftMargin = SysUtils.dp2px(12.0F);
                    layoutParams.rightMargin = SysUtils.dp2px(6.0F);
                    holder.itemView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.leftMargin = SysUtils.dp2px(6.0F);
                    layoutParams.rightMargin = SysUtils.dp2px(12.0F);
                    holder.itemView.setLayoutParams(layoutParams);
                }
                // These defaults stay empty for items that are not RecipesListBean, so such rows
                // show a blank name, no time and an empty image request.
                RecipesListBean recipe = null;
                String recipeName = "";
                String recipeImage = "";
                String time = "";
                if (item instanceof RecipesListBean) {
                    recipe = (RecipesListBean) item;
                    // time is a count of seconds: "125" gives 2 minutes 5 seconds with the minute
                    // label, "45" gives seconds only, and "0" leaves time empty so the label is
                    // hidden below. A non-numeric value makes parseInt throw.
                    if (!TextUtils.isEmpty(recipe.time)) {
                        int minutes = Integer.parseInt(recipe.time) / 60;
                        int sec = Integer.parseInt(recipe.time) % 60;
                        if (minutes > 0) {
                            time = minutes + "分钟" + sec + "秒";
                        } else if (sec > 0) {
                            time = sec + "秒";
                        }
                    }
                    recipeName = recipe.name;
                    recipeImage = recipe.image;
                    if ("1".equals(recipe.isFavorite)) {

                    }
                    // The icon is reloaded on every bind, so after a favorite change
                    // notifyDataSetChanged is enough to redraw it.
                    if ("1".equals(recipe.isFavorite)) {
                        int drawableResourceId = R.drawable.pic_recipe_collected_p;
                        ImageLoader.loadDrawable(RecipeForVcooActivity.this.mContext, drawableResourceId, (ImageView) holder.getView(R.id.iv_collocte));
                    } else {
                        int drawableResourceId = R.drawable.pic_recipe_collected_n;
                        ImageLoader.loadDrawable(RecipeForVcooActivity.this.mContext, drawableResourceId, (ImageView) holder.getView(R.id.iv_collocte));
                    }
                    // The listeners read isFavorite at click time, so they follow the changes that
                    // addFavorite and cancelFavorite make to this same bean.
                    RecipesListBean finalRecipe = recipe;
                    holder.getView(R.id.iv_collocte).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ("1".equals(finalRecipe.isFavorite)) {
                                cancelFavorite(finalRecipe, holder.getAdapterPosition());
                            } else {
                                addFavorite(finalRecipe, holder.getAdapterPosition());
                            }
                        }
                    });
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reuses the extras this activity was opened with and adds title and
                            // recipeId, so whatever the caller passed also reaches the detail
                            // screen.
                            Bundle params = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
                            params.putString("title", finalRecipe.name);
                            params.putString("recipeId", finalRecipe.id);
                            readyGo(SmartRecipesDetailActivity.class, params);
                        }
                    });
                }
                // Runs for every item type, so a recycled row always gets its text, time
                // visibility and image replaced.
                holder.setText(R.id.tv_recipe_time, time)
                        .setVisible(R.id.tv_recipe_time, !TextUtils.isEmpty(time))
                        .setText(R.id.tv_cond_name, recipeName);
                ImageLoader.loadImage(RecipeForVcooActivity.this.mContext, recipeImage, (ImageView) holder.getView(R.id.iv_cond_image));
            }
        };
        // Two vertical columns with staggered heights, matching the half-width item images.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvRecipes.setLayoutManager(manager);
        rvRecipes.setAdapter(adapter);
        // pageNum advances only while more pages remain; after lastPage is set, fetchRecipes sends
        // nothing.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!lastPage) {
                    pageNum++;
                }
                fetchRecipes();
            }
        });
        srlRecipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from page 1 with the current type and keyword.
                srlRecipe.setRefreshing(true);
                resetList();
                fetchRecipes();
            }
        });
        rvRecipes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only when the list is empty or its first child sits
                // at the top, so dragging down in the middle of the list scrolls it instead of
                // starting a refresh.
                srlRecipe.setEnabled(recyclerView.getChildCount() == 0 ? true : recyclerView.getChildAt(0).getTop() >= 0);
            }
        });
        mSearchView.setOnSearchListener(new SearchViewV2.OnSearchListener() {
            @Override
            public void onSearch(String keyWord) {
                // Applies the new keyword the same way initView does, then reloads from page 1; an
                // empty keyword drops the name filter.
                searchKeyword = keyWord;
                tvSearchTitle.setText(TextUtils.isEmpty(searchKeyword) ? "想做什么好吃的？" : searchKeyword);
                tvSearchTitle.setTextColor(TextUtils.isEmpty(searchKeyword) ? getResources().getColor(R.color.text1) : getResources().getColor(R.color.green1));
                tvRight.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.GONE : View.VISIBLE);
                mSearchView.setSearchText(searchKeyword);
                resetList();
                fetchRecipes();
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the first page with the current recipeType and searchKeyword.
        fetchRecipes();
    }

    /**
     * For every type value, shows the empty layout only after a request has finished and the
     * adapter holds no items.
     */
    private void refreshEmptyView() {
        if ("1".equals(recipeType) || "0".equals(recipeType) || "2".equals(recipeType)) {
            if (adapter.getData().size() == 0 && loaded) {
                adapter.setEmptyView(R.layout.empty_recipe);
            }
        } else {
            if (adapter.getData().size() == 0 && loaded) {
                adapter.setEmptyView(R.layout.empty_recipe);
            }
        }
    }

    /**
     * Sends the recipe's id, type and name to the unfavorite endpoint. Only response code 2000
     * counts as success, and only then are both favorite fields cleared and the list redrawn; any
     * other code leaves the bean unchanged and shows a failure toast.
     */
    private void cancelFavorite(RecipesListBean recipe, int position) {
        Map<String, Object> params = new TreeMap<>();
        params.put("recipeId", recipe.id);
        params.put("recipeType", recipe.recipeType);
        params.put("recipeName", recipe.name);
        recipeService.cancelCollectRecipe(params)
                .d(mLifecycle)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, mLifecycle) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        if (respMsg.code == 2000) {
                            showShortToast("取消收藏成功");
                            recipe.isFavorites = false;
                            recipe.isFavorite = "0";
                            adapter.notifyDataSetChanged();
                        } else {
                            showShortToast("取消收藏失败");
                        }
                    }
                });
    }

    /**
     * Requests page pageNum of pageSize recipes. The name filter is sent only for a non-empty
     * keyword, and recipeType only when it is non-empty and not "2", so type "2" and null both
     * fetch without a type filter.
     */
    private void requestRecipes(String recipeType) {
        Map<String, Object> params = new TreeMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("name", searchKeyword);
        }
        if (!TextUtils.isEmpty(recipeType) && !"2".equals(recipeType)) {
            params.put("recipeType", recipeType);
        }
        // Captured so the handler can tell whether a reset has happened since this request was
        // sent.
        final int seq = requestSeq;
        recipeService.getRecipeList(params)
                .d(mLifecycle)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<RecipesListBean>>>(mContext, mLifecycle) {
                    @Override
                    public void onError(Throwable e) {
                        // Marks the load finished and stops the refresh spinner.
                        super.onError(e);
                        srlRecipe.setRefreshing(false);
                        loaded = true;
                    }

                    @Override
                    public void onNext(RespMsg<List<RecipesListBean>> respMsg) {
                        // A response to a request sent before the latest resetList is dropped
                        // without touching the list, the spinner or the flags.
                        if (seq != requestSeq) {
                            return;
                        }
                        try {
                            super.onNext(respMsg);
                            // Items go into both recipes and the adapter. With pageSize 20, a page
                            // of 20 leaves lastPage false so another page may be requested, while
                            // a page of 7 sets lastPage and ends load-more. If the final page
                            // holds exactly 20 items, the next request returns an empty page, and
                            // that empty page sets lastPage.
                            if (respMsg.data != null) {
                                recipes.addAll(respMsg.data);
                                if (respMsg.data.size() != 0) {
                                    addRecipes(respMsg.data);
                                }
                                if (pageSize > respMsg.data.size()) {
                                    lastPage = true;
                                }
                                // loadMoreComplete releases the load-more footer first;
                                // loadMoreEnd then switches it to the end state when no pages
                                // remain.
                                adapter.getLoadMoreModule().loadMoreComplete();
                                // The condition here and the one below are both checked
                                // independently. For types "1" and "0", this ends load-more only
                                // on the last page.
                                if (("1".equals(recipeType) || "0".equals(recipeType)) && lastPage) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                                if (lastPage) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }
                            // Also runs when data is null, so the spinner stops and the empty view
                            // can appear.
                            srlRecipe.setRefreshing(false);
                            loaded = true;
                            refreshEmptyView();
                        } catch (Exception e) {
                            // Any exception while handling the page, including one from the base
                            // onNext, ends in a parse-error toast rather than a crash.
                            e.printStackTrace();
                            showShortToast(getString(R.string.string_parse_error));
                        }
                    }
                });
    }

    /**
     * Sends the next request unless the last page has been reached, clearing loaded first. Types
     * "1", "0" and "2" pass their own value, and any other value, such as null or "-1", requests
     * without a type.
     */
    private void fetchRecipes() {
        if ("1".equals(recipeType)) {
            if (!lastPage) {
                loaded = false;
                requestRecipes(recipeType);
            }
        } else if ("0".equals(recipeType)) {
            if (!lastPage) {
                loaded = false;
                requestRecipes(recipeType);
            }
        } else if ("2".equals(recipeType)) {
            if (!lastPage) {
                loaded = false;
                requestRecipes(recipeType);
            }
        } else {
            if (!lastPage) {
                loaded = false;
                //全部请求的时候不传recipeType
                requestRecipes(null);
            }
        }
    }

    /**
     * Sends the fields needed to store a favorite, adding time only when the recipe has one. As in
     * cancelFavorite, code 2000 sets both favorite fields and redraws the list, and any other code
     * only shows a failure toast.
     */
    private void addFavorite(RecipesListBean recipe, int position) {
        Map<String, Object> params = new TreeMap<>();
        params.put("recipeId", recipe.id);
        params.put("recipeType", recipe.recipeType);
        params.put("recipeName", recipe.name);
        params.put("recipeImage", recipe.image);
        if (!TextUtils.isEmpty(recipe.time))
            params.put("time", recipe.time);
        Log.e("senddata:", GsonUtils.toJson(params));
        recipeService.collectRecipe(params)
                .d(mLifecycle)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, mLifecycle) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        if (respMsg.code == 2000) {
                            showShortToast("收藏成功");
                            recipe.isFavorites = true;
                            recipe.isFavorite = "1";
                            adapter.notifyDataSetChanged();
                        } else {
                            showShortToast("收藏失败");
                        }
                    }
                });
    }

    /**
     * Handles the four type tabs, the search title and the clear-search button. Only tab clicks
     * move the selection and unselect the previous tab; the search title and the clear button
     * leave the selection unchanged.
     */
    @OnClick({R.id.tv_all, R.id.tv_steamed,
            R.id.tv_cooker, R.id.tv_default, R.id.tv_search_title,
            R.id.tv_right})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.tv_search_title && view.getId() != R.id.tv_right) {
            if (selectedTab != null)
                selectedTab.setSelected(false);
            selectedTab = view;
            view.setSelected(true);
        }

        switch (view.getId()) {
            case R.id.tv_all://全部
                // "-1" falls through to the last branch of fetchRecipes, so no recipeType is sent.
                recipeType = "-1";
                resetList();
                fetchRecipes();
                break;
            case R.id.tv_steamed:
                recipeType = "1";
                // resetList has just cleared lastPage, so calling requestRecipes directly still
                // fetches page 1.
                resetList();
                requestRecipes(recipeType);
                break;
            case R.id.tv_cooker:
                recipeType = "0";
                resetList();
                requestRecipes(recipeType);
                break;
            case R.id.tv_default:
                recipeType = "2";
                resetList();
                requestRecipes(recipeType);
                break;
            case R.id.tv_search_title://搜索
                // Only opens the search view; the list reloads when its search listener fires.
                mSearchView.showSearch();
                mSearchView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_right://删除搜索
                tvRight.setVisibility(View.GONE);
                tvSearchTitle.setText("想做什么好吃的");
                tvSearchTitle.setTextColor(getResources().getColor(R.color.text1));
                // The empty keyword removes the name filter, and the list reloads from page 1
                // under the current tab.
                searchKeyword = "";
                resetList();
                fetchRecipes();
                break;
            default:
                break;
        }
    }
}
