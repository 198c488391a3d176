package cn.aldevia.vatti.ui;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * ViewHolder of {@link BaseViewBindingAdapter} that keeps the item's view binding.
 */
public class BaseViewBindingHolder<VB extends ViewBinding> extends BaseViewHolder {

    private final VB viewBind;

    public BaseViewBindingHolder(@NonNull VB viewBind) {
        super(viewBind.getRoot());
        this.viewBind = viewBind;
    }

    public VB getViewBind() {
        return viewBind;
    }
}
