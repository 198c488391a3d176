/*
 * Binds the icon-selection screen's views into the activity and routes taps on its back and save
 * views to the activity's single onViewClicked, which receives the tapped view. The constructor
 * fills the target's fields and keeps its own references to the two clickable views. Unbind nulls
 * the fields, then detaches the listeners through those references, and may run only once.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class SelectIconYA03Activity_ViewBinding implements Unbinder {
    private SelectIconYA03Activity target;

    /**
     * Kept apart from the target's fields because unbind nulls those first and still needs these
     * views to remove their listeners.
     */
    private View tvBackView;
    private View tvSaveView;

    @UiThread
    public SelectIconYA03Activity_ViewBinding(final SelectIconYA03Activity target, View source) {
        this.target = target;

        View view;
        // An untyped lookup followed by a cast, since the same view serves as the typed field and
        // as the click source.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
        target.tvSelectIcon = Utils.findRequiredViewAsType(source, R.id.tv_select_icon, "field 'tvSelectIcon'", TextView.class);
        target.rvIcon = Utils.findRequiredViewAsType(source, R.id.rv_icon, "field 'rvIcon'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectIconYA03Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.clTop = null;
        target.tvSelectIcon = null;
        target.rvIcon = null;
        target.tvSave = null;

        // Detaching here breaks the view's hold on the activity through the captured target.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
