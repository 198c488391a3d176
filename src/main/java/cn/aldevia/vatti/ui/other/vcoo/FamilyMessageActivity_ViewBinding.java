/*
 * Binds FamilyMessageActivity's title bar and list views into the activity's fields and routes
 * clicks on the tv_right view to the activity's onViewClicked. unbind undoes both: it clears those
 * fields and detaches the listener, and it can run only once per binding.
 */
package cn.aldevia.vatti.ui.other.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class FamilyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null here marks a binding that has already been released.
   */
  private FamilyMessageActivity target;

  /**
   * Kept on its own because unbind must remove the click listener from this exact view after the
   * activity's field has been cleared.
   */
  private View viewTvRight;

  @UiThread
  public FamilyMessageActivity_ViewBinding(final FamilyMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is both a field and a click source, so it is looked up once without a type and then
    // cast; the description names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rvFamily = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rvFamily'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMessageActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.rvFamily = null;

    // Dropping the listener releases the anonymous class that holds the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
