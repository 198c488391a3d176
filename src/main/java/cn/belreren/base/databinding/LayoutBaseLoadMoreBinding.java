/*
 * Abstract data-binding base for the load-more row. A concrete binding class passes the row's
 * progress bar and text view to the constructor, which keeps them as final fields for callers to
 * show, hide or relabel.
 */
package cn.belreren.base.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout_base_load_more, the load-more row: its progress bar and its text.
 */
public abstract class LayoutBaseLoadMoreBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbBaseLoading;

    @NonNull
    public final TextView tvBaseLoadingText;

    /**
     * localFieldCount goes to ViewDataBinding, which tracks that many observable fields of the
     * layout.
     */
    protected LayoutBaseLoadMoreBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar pbBaseLoading, TextView tvBaseLoadingText) {
        super(bindingComponent, root, localFieldCount);
        this.pbBaseLoading = pbBaseLoading;
        this.tvBaseLoadingText = tvBaseLoadingText;
    }
}
