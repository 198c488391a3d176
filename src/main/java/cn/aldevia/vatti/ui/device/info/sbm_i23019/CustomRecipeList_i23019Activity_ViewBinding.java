/*
 * Binds the custom-recipe list screen's header views and RecyclerView to
 * CustomRecipeList_i23019Activity and forwards taps on tv_create to its onViewClicked. The
 * constructor requires every id to exist in source with the stated type. unbind clears the six
 * activity fields and the listener, and throws IllegalStateException if called a second time.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomRecipeList_i23019Activity_ViewBinding implements Unbinder {
  private CustomRecipeList_i23019Activity target;

  private View tvCreateView;

  @UiThread
  public CustomRecipeList_i23019Activity_ViewBinding(CustomRecipeList_i23019Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Here tv_create is both an activity field and a click target, so the binding stores its
    // checked cast for the activity and its raw view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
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
    CustomRecipeList_i23019Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.clTop = null;
    target.rv = null;
    target.tvCreate = null;

    // Without this removal the listener, which holds the activity, would outlive the binding and
    // still call onViewClicked on each tap.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
