/*
 * Shows a two-column staggered grid of recipes loaded page by page by KtichenLoveViewModel. The
 * view model fills the list returned by getRecipeBeanList, then calls back refreshSwLayout and
 * updateView when a page arrives. Pull-to-refresh reloads page one and posts "UPDATE_REFRESH", and
 * pulling up asks for the next page. Tapping a card's favorite control toggles it through the view
 * model, and any favorite change posted on "VMENU_UPDATE_RECIPE_COLL" is copied onto the matching
 * card. initView must run before initData, because the view model is created there.
 */
package cn.aldevia.vatti.business.kitchen.love;

import cn.aldevia.vatti.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMoreItemAdapter;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.base.ui.widget.CatchStaggeredGridLayoutManager;
import cn.aldevia.vatti.databinding.KitchenFragmentKitchenMainBinding;
import cn.aldevia.vatti.ui.BaseDatabindFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class KitchenLoveFragment extends BaseDatabindFragment<KitchenFragmentKitchenMainBinding> {

    private KitchenMoreItemAdapter mAdapter;
    /**
     * Built directly in initView and handed this fragment, which it calls back with results and
     * uses for toasts and loading dialogs.
     */
    private KtichenLoveViewModel viewModel;

    @NonNull
    @Override
    public KitchenFragmentKitchenMainBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return KitchenFragmentKitchenMainBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        viewModel.getFirstPageData();
    }

    @Override
    public void initView(View view) {
        viewModel = new KtichenLoveViewModel(this);

        // The adapter gets the view model's own list object, so pages added to it show up after
        // notifyDataSetChanged without passing a new list.
        mAdapter = new KitchenMoreItemAdapter(viewModel.getRecipeBeanList());
        mAdapter.setOnItemClickListener(new KitchenMoreItemAdapter.OnItemClickListener() {

            @Override
            public void collItem(RecipeDetailBean item) {
                // A flag of 1 means the recipe is already a favorite, so the tap removes it; any
                // other value adds it.
                if (item.isFavorite() == 1)
                    viewModel.cancelRecipeFavorite(item);
                else
                    viewModel.saveRecipeFavorite(item);
            }

            @Override
            public void onItemClick(RecipeDetailBean item) {
                Bundle bundle = new Bundle();
                bundle.putString("DATA_TITLE", item.getName());
                bundle.putString("DATA_RECIPE_ID", item.getId());
                bundle.putInt("DATA_TYPE", item.getRecipeType());
                RecipeDetailActivity.startActivity(getActivity(), bundle);
            }
        });


        CatchStaggeredGridLayoutManager staggeredGridLayoutManager = new CatchStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mViewDataBinding.rvList.setLayoutManager(staggeredGridLayoutManager);

        mAdapter.setHasStableIds(true);
        mViewDataBinding.rvList.setAdapter(mAdapter);
        mViewDataBinding.swLayout.setEnableRefresh(true);
        mViewDataBinding.swLayout.setEnableLoadMore(true);
        // The adapter's built-in load-more is switched off, so only the refresh layout's pull-up
        // gesture triggers paging, through getNextPageData.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mViewDataBinding.swLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getNextPageData();
            }
        });
        mViewDataBinding.swLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getFirstPageData();
                //通知刷新
                LiveEventBus.get("UPDATE_REFRESH").post(true);
            }
        });

        initEventBus();

    }

    /**
     * 结束刷新和加载更多
     */
    public void refreshSwLayout() {
        mViewDataBinding.swLayout.finishRefresh();
        mViewDataBinding.swLayout.finishLoadMore();
    }

    /**
     * 更新界面
     */
    public void updateView(boolean isHasMoreData) {
        mViewDataBinding.swLayout.setEnableLoadMore(isHasMoreData);
        if (isHasMoreData)
            mAdapter.getLoadMoreModule().loadMoreComplete();
        else
            mAdapter.getLoadMoreModule().loadMoreEnd();

        // The empty layout is attached only when the list is still empty after the update.
        if (viewModel.getRecipeBeanList().isEmpty())
            mAdapter.setEmptyView(R.layout.layout_empty_item_48);
        mAdapter.notifyDataSetChanged();
    }

    private void initEventBus() {
        //监听食谱收藏状态
        LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL", RecipeDetailBean.class).observe(this, new Observer<RecipeDetailBean>() {
            @Override
            public void onChanged(RecipeDetailBean data) {
                //收藏的推荐食谱  替换对应推荐食谱下的状态
                List<RecipeDetailBean> recipeBeanList = viewModel.getRecipeBeanList();
                // Matching is by id. Only the first entry with that id and a different flag is
                // changed, and then the scan stops; entries whose flag already matches are skipped
                // without a redraw.
                for (int i = 0; i < recipeBeanList.size(); i++) {
                    if (recipeBeanList.get(i).getId().equals(data.getId())) {
                        if (recipeBeanList.get(i).isFavorite() != data.isFavorite()) {
                            recipeBeanList.get(i).setFavorite(data.isFavorite());
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }

            }
        });
    }


}
