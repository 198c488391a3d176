package com.dorrodor.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import x1.f_2;
import x1.h;
import x1.i_2;

/**
 * Adapter with an empty convert that exists to supply the load-more module via i_2.
 */
public class LoadMoreAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements i_2 {
    public LoadMoreAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {

    }

    @Override
    public f_2 addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        // Delegates to h.a, passing this adapter along with the one it is given.
        return h.a(this, baseQuickAdapter);
    }
}
