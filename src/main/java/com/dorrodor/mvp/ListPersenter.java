/*
 * bindRecycler builds the adapter from the view's item layout, attaches it and the swipe listener,
 * and calls onRefresh. onRefresh starts the spinner and calls the view's reLoadData, and the
 * view's request arrives in loadData. loadData runs the request on io and handles it on the main
 * thread. It stops the spinner, replaces the adapter's rows and picks the status to show. There is
 * no model, because createModel returns null.
 */
package com.dorrodor.mvp;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.http.HttpResult;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 列表 Persenter：把列表与下拉刷新绑到视图上，加载结果填入列表
 */
public class ListPersenter extends BasePersenter<ListContract.View, IContract.IModel> {
    /** 状态布局：无、无数据、加载错误 */
    private static final int STATUS_NONE = 0;
    /**
     * These codes go to showHttpStatusView; each view decides what each code shows.
     */
    private static final int STATUS_EMPTY = 1;
    private static final int STATUS_ERROR = 2;

    /**
     * Null until bindRecycler; before that, loadData still reports status but fills no list.
     */
    private BaseQuickAdapter<Object, BaseViewHolder> mAdapter;

    public ListPersenter(ListContract.View view) {
        super(view);
    }

    @Override
    protected IContract.IModel createModel() {
        // This persenter has no model, so mModel stays null.
        return null;
    }

    /**
     * 绑定列表与下拉刷新，并加载第一页
     */
    public void bindRecycler() {
        mAdapter = new BaseQuickAdapter<Object, BaseViewHolder>(mView.getItemRes(), new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Object item) {
                // Row binding is delegated to the view together with the item's position in the
                // adapter.
                mView.loadItemData(holder, getItemPosition(item), item);
            }
        };
        RecyclerView recyclerView = mView.getRecyclerView();
        // Null checks let a view that lacks the list or the refresh layout still use the rest.
        if (recyclerView != null) recyclerView.setAdapter(mAdapter);
        SwipeRefreshLayout swipe = mView.getSwipeRefreshLayout();
        if (swipe != null) swipe.setOnRefreshListener(this::onRefresh);
        // The first page is requested as soon as binding is done.
        onRefresh();
    }

    public void onRefresh() {
        SwipeRefreshLayout swipe = mView.getSwipeRefreshLayout();
        if (swipe != null) swipe.setRefreshing(true);
        mView.reLoadData();
    }

    /**
     * 请求列表：成功时替换列表数据（空列表显示无数据状态），失败时显示错误状态
     */
    public void loadData(Observable<? extends HttpResult> observable) {
        // observeOn moves the result and error handlers to the main thread, where they update
        // views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    SwipeRefreshLayout swipe = mView.getSwipeRefreshLayout();
                    if (swipe != null) swipe.setRefreshing(false);
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The copy gives the adapter its own list, and a null list becomes empty.
                        ArrayList<Object> list = result.getList() == null ? new ArrayList<>() : new ArrayList<Object>(result.getList());
                        if (mAdapter != null) mAdapter.setList(list);
                        // Zero rows shows STATUS_EMPTY (1) and five rows show STATUS_NONE (0).
                        mView.showHttpStatusView(list.isEmpty() ? STATUS_EMPTY : STATUS_NONE);
                    } else {
                        mView.showHttpStatusView(STATUS_ERROR);
                        // A failed result passes the server's own code and message.
                        mView.onError(result.code(), result.message());
                    }
                }, throwable -> {
                    mView.showHttpStatusView(STATUS_ERROR);
                    // Thrown errors use -1 as the code, since there is no server code.
                    mView.onError(-1, throwable.getMessage());
                });
    }
}
