package cn.aldevia.vatti.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * ViewHolder of {@link BaseViewBindingAdapter} that keeps the item's view binding.
 */
public class BaseViewBindingHolder<VB extends ViewBinding> extends BaseViewHolder {

    /**
     * Null for holders built from a plain view.
     */
    private final VB viewBind;

    public BaseViewBindingHolder(@NonNull VB viewBind) {
        super(viewBind.getRoot());
        this.viewBind = viewBind;
    }

    /** A holder of the adapter's own views (header, empty, load-more), which have no binding. */
    public BaseViewBindingHolder(@NonNull View view) {
        super(view);
        this.viewBind = null;
    }

    public VB getViewBind() {
        return viewBind;
    }
}
