/*
 * Hosts the hot-recipes screen: a vertical list of section rows backed by KitchenHotViewModel,
 * inside a swipe layout that drives refresh and paging. initView builds the view model, hands its
 * getDatas list to KitchenHotItemAdapter, and wires the refresh, load-more and card callbacks;
 * initData and every onResume request the first page. refreshSwLayout and updateView end the swipe
 * animations and switch paging on or off. An event-bus observer copies favourite flags from
 * RecipeDetailBean updates into the shared list.
 */
package cn.aldevia.vatti.business.kitchen.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.databinding.KitchenFragmentKitchenMainBinding;
import cn.aldevia.vatti.ui.BaseDatabindFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class KitchenHotFragment extends BaseDatabindFragment<KitchenFragmentKitchenMainBinding> {
    private KitchenHotViewModel viewModel;
    private KitchenHotItemAdapter mAdapter;

    @Override
    @NonNull
    public KitchenFragmentKitchenMainBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return KitchenFragmentKitchenMainBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView) {
        // The view model is given this fragment, which owns refreshSwLayout and updateView.
        viewModel = new KitchenHotViewModel(this);
        mAdapter = new KitchenHotItemAdapter(viewModel.getDatas(), new KitchenHotItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean item) {
                // RecipeDetailActivity receives the title, recipe id and recipe type under these
                // three keys.
                Bundle bundle = new Bundle();
                bundle.putString("DATA_TITLE", item.getName());
                bundle.putString("DATA_RECIPE_ID", item.getId());
                bundle.putInt("DATA_TYPE", item.getRecipeType());
                RecipeDetailActivity.startActivity(KitchenHotFragment.this.getActivity(), bundle);
            }

            @Override
            public void collItem(RecipeDetailBean item) {
                // isFavorite 1 means the recipe is already saved, so a tap cancels it; any other
                // value saves it.
                if (item.isFavorite() == 1)
                    viewModel.cancelRecipeFavorite(item);
                else
                    viewModel.saveRecipeFavorite(item);
            }
        });
        mViewDataBinding.swLayout.setEnableRefresh(true);
        mViewDataBinding.swLayout.setEnableLoadMore(true);
        // Paging is driven by swLayout's load-more listener, so the adapter's own load-more module
        // stays off, also when the list does not fill a page.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mViewDataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewDataBinding.rvList.setAdapter(mAdapter);
        mViewDataBinding.rvList.setNestedScrollingEnabled(false);
        mViewDataBinding.swLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getNextPageData();
            }
        });
        mViewDataBinding.swLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getFirstPageData();
                // Alongside reloading this list, the refresh posts true on UPDATE_REFRESH for any
                // other observers of that key.
                LiveEventBus.get("UPDATE_REFRESH").post(Boolean.TRUE);
            }
        });

        initEventBus();
    }

    private void initEventBus() {
        LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL", RecipeDetailBean.class).observe(this, new Observer<RecipeDetailBean>() {
            @Override
            public void onChanged(RecipeDetailBean recipeDetailBean) {
                // Example: two sections both hold a recipe with favourite 0, and an event arrives
                // with favourite 1 for that id. Each section updates its first match, and break
                // leaves only that section's inner loop, so both sections change.
                boolean updateRefresh = false;
                for (KitchenMultiItemEntity item : viewModel.getDatas()) {
                    List<RecipeDetailBean> list = item.getList();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId().equals(recipeDetailBean.getId())
                                && list.get(i).isFavorite() != recipeDetailBean.isFavorite()) {
                            list.get(i).setFavorite(recipeDetailBean.isFavorite());
                            updateRefresh = true;
                            break;
                        }
                    }
                }
                // The redraw happens only when some flag actually changed, so an event that
                // repeats the current value does not redraw anything.
                if (updateRefresh)
                    mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        viewModel.getFirstPageData();
    }

    public void refreshSwLayout() {
        // Both animations are ended because this one method serves either gesture.
        mViewDataBinding.swLayout.finishRefresh();
        mViewDataBinding.swLayout.finishLoadMore();
    }

    /**
     * If power is true, paging stays open and the current load counts as complete; if false,
     * load-more is marked as ended. Either way a full redraw follows.
     */
    public void updateView(boolean power) {
        mViewDataBinding.swLayout.setEnableLoadMore(power);
        if (power) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, not from the page last shown.
        viewModel.getFirstPageData();
    }
}
