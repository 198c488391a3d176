/*
 * Base adapter for list views whose view holders are built through ViewBinding. The library's
 * default holder creation is routed to a subclass hook, which gets an inflater from the adapter's
 * context and the parent group.
 */
package cn.aldevia.vatti.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * ViewBinding的基础Adapter
 */
public abstract class BaseViewBindingAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {


    public BaseViewBindingAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseViewBindingAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * 由子类实现，创建对应viewBinding的ViewHolder
     */
    public abstract VH getViewBinding(int viewType, LayoutInflater from, ViewGroup parent);

    @NonNull
    @Override
    public VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A fresh inflater is built from the context on each holder creation and passed to the
        // subclass together with the unchanged view type.
        return getViewBinding(viewType, LayoutInflater.from(getContext()), parent);
    }


}
