/*
 * Extends IView with what ListPersenter uses. It supplies the refresh layout and list, either of
 * which may be null, the item layout id and per-row binding. It also supplies reLoadData, which
 * ListPersenter.onRefresh calls before the view's request reaches loadData.
 */
package com.dorrodor.mvp;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 列表页契约：视图提供列表、下拉刷新与条目布局，Persenter 负责加载与绑定
 */
public interface ListContract {

    interface View extends IContract.IView {
        SwipeRefreshLayout getSwipeRefreshLayout();

        RecyclerView getRecyclerView();

        int getItemRes();

        void loadItemData(BaseViewHolder helper, int position, Object item);

        /**
         * 重新请求列表数据
         */
        void reLoadData();
    }
}
