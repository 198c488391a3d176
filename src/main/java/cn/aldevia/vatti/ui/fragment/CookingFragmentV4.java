/*
 * Cooking home tab. It shows recommended recipes in a two-column staggered grid, shortcuts to
 * recipe categories and to my recipes, and a search box. The first load in initView, a
 * pull-to-refresh and any return with request code 100 all go through refreshListener to
 * loadRecipes. loadRecipes calls RecipesService directly rather than through the presenter. Each
 * grid item toggles its favourite state through requestAddFavorite or requestCancelFavorite. On
 * success these flip the bean's isFavorite flag and redraw the whole list. The views are bound in
 * onCreateView through unbinder2 and released in onDestroyView.
 */
package cn.aldevia.vatti.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.RecipesListBean;
import cn.aldevia.vatti.mvp.persenter.CookingPersenter;
import cn.aldevia.vatti.ui.BaseImmersionBarFragment;
import cn.aldevia.vatti.ui.cooking.vcoo.MyRecipesActivity;
import cn.aldevia.vatti.ui.cooking.vcoo.RecipeClassifyListActivityV2;
import cn.aldevia.vatti.ui.cooking.vcoo.RecipeForVcooActivity;
import cn.aldevia.vatti.ui.cooking.vcoo.SmartRecipesDetailActivity;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;
import cn.aldevia.vatti.widget.SearchViewV2;
import cn.aldevia.vatti.widget.VpSwipeRefreshLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.RecipesService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.net.rx.RetrofitManager;


import cn.belreren.base.util.SysUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CookingFragmentV4 extends BaseImmersionBarFragment<CookingPersenter> {
    @BindView(R.id.swipe)
    VpSwipeRefreshLayout swipe;
    @BindView(R.id.mSearchView)
    SearchViewV2 mSearchView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_searchTitle)
    TextView tvSearchTitle;
    @BindView(R.id.iv_steam)
    ImageView ivSteam;
    @BindView(R.id.iv_special)
    ImageView ivSpecial;
    @BindView(R.id.iv_cook)
    ImageView ivCook;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.rv_recommendRecipe)
    RecyclerView rvRecommendRecipe;
    @BindView(R.id.tv_recommendStr)
    TextView tvRecommendStr;
    /**
     * Binding made in onCreateView on the view returned by the base class; onDestroyView releases
     * it after the base call.
     */
    Unbinder unbinder2;

    /**
     * Created along with the fragment, so the recipe list and favourite calls use this client
     * directly.
     */
    private RecipesService service = new RetrofitManager().getDefaultClient(RecipesService.class);
    private LoadMoreAdapter<RecipesListBean> adapter;
    /**
     * Page sent by loadRecipes; when it is 1 the response replaces the adapter's data, otherwise
     * the response is appended.
     */
    private int pageNum = 1;

    @Override
    protected CookingPersenter createPersenter() {
        return new CookingPersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cooking;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).d0(true).k(true).E();
    }

    @Override
    protected void initView() {
        ServiceFactory serviceFactory = new ServiceFactory(Const.ApiUrls.BASE_URL);
        swipe.setOnRefreshListener(refreshListener);
        // Called by hand for the first load; the setRefreshing(true) inside only shows the spinner
        // and does not fire the listener again.
        refreshListener.onRefresh();
        mSearchView.setOnVisibilityListener(new SearchViewV2.OnVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean enable) {
            }
        });
        mSearchView.setOnSearchListener(new SearchViewV2.OnSearchListener() {
            @Override
            public void onSearch(String content) {
                Bundle bundle = new Bundle();
                // The typed text goes to RecipeForVcooActivity under searchMessage with recipeType
                // "-1", unlike the "0" to "2" that the shortcut clicks send.
                bundle.putString("recipeType", "-1");
                bundle.putString("searchMessage", content);
                openActivity(RecipeForVcooActivity.class, bundle);
            }
        });

        adapter = new LoadMoreAdapter<RecipesListBean>(R.layout.layout_recipes_grid_item) {
            @Override
            protected void convert(BaseViewHolder helper, RecipesListBean recipe) {
                // Column width is the screen width minus three 12dp gaps (left, middle, right),
                // halved; on a 1080px screen where 12dp is 36px, (1080 - 108) / 2 = 486, so images
                // are 486 x 729.
                int mScreenWidth = (SysUtils.getScreenWidth() - SysUtils.dp2px(12) * 3) / 2;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = mScreenWidth;
                layoutParams.height = (int) (mScreenWidth * 1.5);
                helper.getView(R.id.iv_img).setLayoutParams(layoutParams);
                //偶数，靠左
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                // Position 0 gets a square image (486 x 486 in the example above); margins treat
                // even positions as the left column, with 12dp outside and 6dp toward the middle,
                // so the middle gap adds up to 12dp.
                if (helper.getAdapterPosition() % 2 == 0) {
                    if (helper.getAdapterPosition() == 0) {
                        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams1.width = mScreenWidth;
                        layoutParams1.height = mScreenWidth;
                        helper.getView(R.id.iv_img).setLayoutParams(layoutParams1);
                    }
                    params.leftMargin = SysUtils.dp2px(12);
                    params.rightMargin = SysUtils.dp2px(6);
                    helper.itemView.setLayoutParams(params);
                } else {
                    params.leftMargin = SysUtils.dp2px(6);
                    params.rightMargin = SysUtils.dp2px(12);
                    helper.itemView.setLayoutParams(params);
                }

                ImageLoader.loadImage(CookingFragmentV4.this.context, recipe.image, helper.getView(R.id.iv_img));
                helper.setText(R.id.tv_title, recipe.name);
                // An empty time or "0" hides the label; recycled views may arrive hidden, so the
                // other branch sets VISIBLE again.
                if (TextUtils.isEmpty(recipe.time) || "0".equals(recipe.time)) {
                    helper.itemView.findViewById(R.id.tv_time).setVisibility(View.GONE);
                } else {
                    helper.itemView.findViewById(R.id.tv_time).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_time, recipe.time);
                }
                // Only the string "1" counts as a favourite; any other value, null included, shows
                // the normal icon.
                if ("1".equals(recipe.isFavorite)) {
                    ImageLoader.loadResource(CookingFragmentV4.this.context, R.drawable.collection_icon, helper.getView(R.id.iv_collection));
                } else {
                    ImageLoader.loadResource(CookingFragmentV4.this.context, R.drawable.like_normal, helper.getView(R.id.iv_collection));
                }
                // The listener is set again on every bind, which replaces the one left on a
                // recycled view, and it captures this row's recipe; the position is read at click
                // time.
                helper.getView(R.id.iv_collection).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(recipe.isFavorite)) {
                            requestCancelFavorite(recipe, helper.getAdapterPosition(), "1");
                        } else {
                            requestAddFavorite(recipe, helper.getAdapterPosition(), "1");
                        }
                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", recipe.name);
                        bundle.putString("recipeId", recipe.id);
                        openActivity(SmartRecipesDetailActivity.class, bundle);
                    }
                });
            }
        };
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);


        rvRecommendRecipe.setLayoutManager(linearLayoutManager);
        rvRecommendRecipe.setAdapter(adapter);
        if (null != mScrollView) {
            //监听容器滑动位置变化
            mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (null != swipe) {
                        // Pull-to-refresh is enabled only while the scroll view is at the top, so
                        // a downward drag inside scrolled content scrolls the page instead of
                        // refreshing.
                        swipe.setEnabled(mScrollView.getScrollY() == 0);
                    }
                }
            });
        }
    }

    /**
     * Shared entry point for the first load, the pull gesture and returns with request code 100
     * from the opened screens.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadRecipes();
            swipe.setRefreshing(true);
        }
    };

    private void loadRecipes() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        // Each load asks for page pageNum with 40 rows and recipeType "1".
        objectHashMap.put("pageNum", pageNum);
        objectHashMap.put("pageSize", 40);
        objectHashMap.put("recipeType", "1");
        // Both subscribeOn and observeOn use the main thread, so the subscription and the
        // callbacks below run there; ApiObserver is given the context and loadingDialog.
        service.getRecipeList(objectHashMap).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<List<RecipesListBean>>>(context, loadingDialog) {
            @Override
            public void onNext(RespMsg<List<RecipesListBean>> methodResult) {
                if (null != swipe) {
                    // Stopping the spinner waits 500ms, and any exception from setRefreshing at
                    // that point, for example once unbind has nulled swipe, is caught and ignored.
                    swipe.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                swipe.setRefreshing(false);
                            } catch (Exception e) {

                            }
                        }
                    }, 500);
                }
                // Only code 2000 updates the list; any other code just stops the spinner.
                if (methodResult.code == 2000) {
                    // Page 1 replaces the whole list; for later pages, a null or empty result and
                    // a non-empty one call different load-more methods, and only a non-empty one
                    // is appended.
                    if (pageNum == 1) {
                        adapter.setNewInstance(methodResult.data);
                    } else {
                        if (null == methodResult.data || methodResult.data.size() == 0) {
                            adapter.getLoadMoreModule().q();
                        } else {
                            adapter.getLoadMoreModule().p();
                            adapter.addData(methodResult.data);
                        }
                    }
                    // totalNum is compared with the rows now held, so with totalNum 100 and 40
                    // rows loaded p() is called, while with 40 of 40 r(true) is called.
                    if (methodResult.totalNum > adapter.getData().size()) {
                        adapter.getLoadMoreModule().p();
                    } else {
                        adapter.getLoadMoreModule().r(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs ApiObserver's own handling first; this override only adds the
                // delayed spinner stop.
                super.onError(e);
                if (null != swipe) {
                    swipe.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                swipe.setRefreshing(false);
                            } catch (Exception e) {

                            }
                        }
                    }, 500);
                }
            }
        });
    }

    private void requestAddFavorite(RecipesListBean bean, int position, String type) {
        Map<String, Object> objectHashMap = new TreeMap<>();
        objectHashMap.put("recipeId", bean.id);
        objectHashMap.put("recipeType", bean.recipeType);
        objectHashMap.put("recipeName", bean.name);
        objectHashMap.put("recipeImage", bean.image);
        // time is sent only when not empty, so a recipe without a time sends four fields.
        if (!TextUtils.isEmpty(bean.time)) {
            objectHashMap.put("time", bean.time);
        }
        service.addFavorite(objectHashMap).d(loadingDialog).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<Object>>(context, loadingDialog) {
            @Override
            public void onNext(RespMsg<Object> methodResult) {
                if (methodResult.code == 2000) {
                    showShortToast("收藏成功");
                    // The bean in the adapter's list is changed in place and the whole list is
                    // redrawn, so convert shows the collection icon; other codes leave the flag
                    // unchanged.
                    bean.isFavorite = "1";
                    adapter.notifyDataSetChanged();
                } else {
                    showShortToast("收藏失败");
                }
            }
        });
    }

    private void requestCancelFavorite(RecipesListBean bean, int position, String type) {
        Map<String, Object> objectHashMap = new TreeMap<>();
        // Cancelling sends only the id, type and name, with no image or time.
        objectHashMap.put("recipeId", bean.id);
        objectHashMap.put("recipeType", bean.recipeType);
        objectHashMap.put("recipeName", bean.name);
        service.cancelFavorite(objectHashMap).d(loadingDialog).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<Object>>(context, loadingDialog) {
            @Override
            public void onNext(RespMsg<Object> methodResult) {
                if (methodResult.code == 2000) {
                    showShortToast("取消收藏成功");
                    bean.isFavorite = "0";
                    adapter.notifyDataSetChanged();
                } else {
                    showShortToast("取消收藏失败");
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 100 reloads, whatever resultCode or data holds; every
        // shortcut below opens its screen with 100.
        if (requestCode == 100) {
            refreshListener.onRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding again on the view from super.onCreateView gives this fragment its own Unbinder,
        // which onDestroyView releases.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which is why the scroll listener and the spinner
        // callbacks check swipe for null.
        unbinder2.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_menu, R.id.iv_special, R.id.iv_steam, R.id.iv_cook, R.id.tv_searchTitle, R.id.ll_MyRecipes, R.id.ll_MyRecipes_icon})
    public void onViewClicked(View view) {
        // One Bundle per click; the three category images differ only in the recipeType they send,
        // "2", "1" or "0".
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_menu:
                bundle.putString("recipeType", "2");
                openActivityForResult(RecipeClassifyListActivityV2.class, bundle, 100);
                break;
            case R.id.iv_special:
                bundle.putString("recipeType", "1");
                openActivityForResult(RecipeClassifyListActivityV2.class, bundle, 100);
                break;
            case R.id.iv_steam:
                bundle.putString("recipeType", "0");
                openActivityForResult(RecipeClassifyListActivityV2.class, bundle, 100);
                break;
            case R.id.ll_MyRecipes:
            case R.id.ll_MyRecipes_icon:
                openActivityForResult(MyRecipesActivity.class, 100);
                break;
            case R.id.tv_searchTitle:
                mSearchView.open();
                mSearchView.setVisibility(View.VISIBLE);
                // Scrolling to the top also fires the scroll listener above, which enables
                // pull-to-refresh again.
                mScrollView.scrollTo(0, 0);
            default:
                break;
        }
    }
}
