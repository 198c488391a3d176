/*
 * Shows one type of the user's favourite recipes as a paged, pull-to-refresh grid inside
 * MyRecipesActivity. Refresh and load-more share pageNum and go through loadRecipes. The first
 * page replaces the list and resets the activity's counter and select-all icon, while later pages
 * are appended until the server's total is reached. Items can be removed one at a time through
 * cancelCollection, or in bulk through deleteSelected, which clears the list and reloads the first
 * page. The adapter, its card click handlers and the activity all read editMode and recipeType
 * from here.
 */
package cn.aldevia.vatti.ui.fragment.recipes;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.CollectionRecipes;
import cn.aldevia.vatti.bean.recipes.RecipesCancel;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.cooking.vcoo.MyRecipesActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.widget.LoadMoreLoadingView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.RecipesService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("ValidFragment")
public class RecipesCollectionFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    Unbinder binding;
    public BaseQuickAdapter<CollectionRecipes, BaseViewHolder> adapter;
    /**
     * Sent as the request's recipeType, and also compared with the activity's current pager page,
     * so it doubles as this fragment's page index.
     */
    private int recipeType;
    private RecipesService presenter;
    /**
     * Read by RecipeAdapter and RecipeClickListener on every bind and tap; changing it takes
     * effect only once the cards are rebound.
     */
    public boolean editMode = false;

    public RecipesCollectionFragment() {
    }

    /**
     * Takes the recipe type directly and also puts it in the arguments, from which a fragment the
     * system recreates through the empty constructor reads it back in initView.
     */
    @SuppressLint("ValidFragment")
    public RecipesCollectionFragment(int recipeType) {
        this.recipeType = recipeType;
        Bundle args = new Bundle();
        args.putInt("recipeType", recipeType);
        setArguments(args);
    }

    int getRecipeType() {
        return recipeType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recipe_collection;
    }

    @Override
    protected void initView() {
        // Arguments win over the field, so a fragment rebuilt through the empty constructor still
        // gets its type.
        if (getArguments() != null) {
            recipeType = getArguments().getInt("recipeType");
        }
    }

    /**
     * The page number starts at 1. A load-more increments it, a refresh resets it, and a failed
     * later page decrements it.
     */
    private int pageSize = 20;
    private int pageNum = 1;

    @Override
    protected void initData() {
        // The order matters: loadRecipes needs the service client, and its response handler needs
        // the adapter, so both are created before the first refresh is triggered.
        pageNum = 1;
        presenter = new RetrofitManager().getDefaultClient(RecipesService.class);
        initRecycler();
        swipe.setOnRefreshListener(refreshListener);
        refreshListener.onRefresh();
    }

    @Override
    protected DevicePersenter createPresenter() {
        return null;
    }


    private void initRecycler() {
        adapter = new RecipeAdapter(this, R.layout.item_recipe_collection_rv_layout);
        rv.setAdapter(adapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // Each load-more request moves to the next page before loading; onError steps a failed
        // page back, so a retry asks for the same page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                loadRecipes();
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreLoadingView());
    }

    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipe.setRefreshing(true);
            // A refresh reloads from the first page, replacing the list.
            pageNum = 1;
            loadRecipes();
        }
    };

    /**
     * Spacing rule for a grid of spanCount columns. Top and bottom get spacing / 1.5 (12 gives 8),
     * the first column gets right spacing only, the last column left spacing only, and middle
     * columns half on each side. With two columns, position 4 gets right spacing and position 5
     * gets left spacing.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount; // 一行有多少个
        private int spacing; // 边距

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = (int) (spacing / 1.5);
            outRect.bottom = (int) (spacing / 1.5);

            int childPosition = parent.getChildPosition(view);

            if (parent.getChildPosition(view) % spanCount == 0) { // 每行第一个格子，只需要加右边距
                outRect.right = spacing;
            } else if (childPosition % spanCount == spanCount - 1) {// 每行最后一个格子，只需要加左边距
                outRect.left = spacing;
            } else {//左右都加边距，边距大小是间隔的一半
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }
        }
    }

    private void loadRecipes() {
        // Sends the current page, the fixed page size of 20 and this fragment's recipe type.
        Map<String, Object> map = new TreeMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("recipeType", recipeType);
        presenter.getCollections(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<CollectionRecipes>>>(context, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<CollectionRecipes>> msg) {
                        try {
                            swipe.setRefreshing(false);
                            // Only code 2000 with a non-null list changes the grid. Any other
                            // response just stops the refresh indicator.
                            if (msg.code == 2000 && msg.data != null) {
                                // The first page resets the activity's counter and select-all icon
                                // before the list is replaced, because a fresh list starts with
                                // nothing selected.
                                if (pageNum == 1) {
                                    ((MyRecipesActivity) getActivity()).tvCount.setText("共0道菜谱");
                                    ((MyRecipesActivity) getActivity()).ivSelectAll.setImageResource(R.mipmap.delete_default);
                                    // With no favourites, the list is emptied and an empty view is
                                    // shown. Its button opens HomeActivity with position 2.
                                    if (msg.data.size() == 0) {
                                        adapter.setNewInstance(new ArrayList<>());
                                        adapter.notifyDataSetChanged();
                                        adapter.setEmptyView(R.layout.my_recipe_empty_layout);
                                        adapter.getEmptyLayout().findViewById(R.id.tv).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("position", 2);
                                                readyGo(HomeActivity.class, bundle);
                                            }
                                        });
                                        // The activity's shared toolbar and delete bar are only
                                        // touched when this fragment's type equals the pager's
                                        // current page, so a fragment loading in the background
                                        // doesn't hide controls for the visible page.
                                        if (((MyRecipesActivity) getActivity()).viewPager.getCurrentItem() == recipeType) {
                                            ((MyRecipesActivity) getActivity()).tvRight.setVisibility(View.GONE);
                                            ((MyRecipesActivity) getActivity()).clDelete.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (((MyRecipesActivity) getActivity()).viewPager.getCurrentItem() == recipeType) {
                                            ((MyRecipesActivity) getActivity()).tvRight.setVisibility(View.VISIBLE);
                                            // If the activity was in select-all state, its
                                            // select-all control is clicked and the counter shows
                                            // the size of the new first page.
                                            if (((MyRecipesActivity) getActivity()).allSelected) {
                                                ((MyRecipesActivity) getActivity()).ivSelectAll.performClick();
                                                ((MyRecipesActivity) getActivity()).tvCount.setText("共" + msg.data.size()
                                                        + "道菜谱");
                                            }
                                        }
                                        adapter.setNewData(msg.data);
                                    }
                                } else {
                                    adapter.addData(msg.data);
                                }
                                // While the server's totalNum is above the number of loaded items,
                                // more pages are allowed. For example, a total of 45 with 45
                                // loaded ends paging after the third page of 20.
                                if (msg.totalNum > adapter.getData().size()) {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed later page is stepped back, so a retry asks for it again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // The view binding sets swipe to null in onDestroyView, so a response that
                        // arrives after the view is gone skips the view updates.
                        if (swipe != null) {
                            swipe.setRefreshing(false);
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Cancels one favourite by id, type and name. On success it removes the row at the position
     * captured at click time. Any other code only shows a failure toast.
     */
    void cancelCollection(CollectionRecipes recipe, int position) {
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeId", recipe.recipeId);
        map.put("recipeType", recipe.recipeType);
        map.put("recipeName", recipe.recipeName);
        presenter.cancelCollection(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(context, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        if (msg.code == 2000) {
                            showShortToast("取消收藏成功");
                            adapter.remove(position);
                            // Removing the last row brings back the same empty view and home
                            // shortcut as an empty first page.
                            if (adapter.getData().size() == 0) {
                                adapter.setEmptyView(R.layout.my_recipe_empty_layout);
                                adapter.getEmptyLayout().findViewById(R.id.tv).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("position", 2);
                                        readyGo(HomeActivity.class, bundle);
                                    }
                                });
                            }
                        } else {
                            showShortToast("取消收藏失败");
                        }
                    }
                });
    }

    /**
     * Bulk-cancels every selected recipe and closes the confirm dialog passed in. With nothing
     * selected it just dismisses the dialog and sends no request.
     */
    public void deleteSelected(NormalMsgDialog dialog) {
        ArrayList<RecipesCancel> recipes = new ArrayList<>();
        String id = "";
        for (CollectionRecipes recipe : adapter.getData()) {
            if (recipe.isSelect) {
                // Each id is appended with a leading comma, and the first comma is stripped
                // afterwards, e.g. ids 7 and 9 build ",7,9" and then "7,9".
                id += "," + recipe.recipeId;
                recipes.add(new RecipesCancel(recipe.recipeId, recipe.recipeName,recipe.recipeType));
            }
        }
        if (TextUtils.isEmpty(id)) {
            dialog.dismiss();
            return;
        }
        if (recipes.size() == 0) {
            dialog.dismiss();
            return;
        }
        id = id.substring(1, id.length());
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShort("请选择你需要删除的收藏菜谱");
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeIds", id);
        // The request body is the list of selected recipes, each carrying its id, name and type.
        presenter.cancelCollections(recipes)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(context, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        // The dialog is closed and the page is reset whatever the server answers.
                        // Only success clears the list and reloads from page 1.
                        pageNum = 1;
                        dialog.dismiss();
                        if (msg.code == 2000) {
                            adapter.setNewData(null);
                            showShortToast("取消收藏成功");
                            loadRecipes();
                        } else {
                            showShortToast("取消收藏失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rv and swipe before BaseFragment's init hooks can use them, assuming those run
        // after onCreateView.
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rv and swipe, which is why the error handler checks swipe first.
        binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh runs every time the fragment resumes, so returning from the detail screen
        // picks up changes. It is skipped while a refresh already shows its indicator, so two
        // first-page loads don't start together.
        if (!swipe.isRefreshing()) {
            refreshListener.onRefresh();
        }
    }
}
