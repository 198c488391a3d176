/*
 * Binds FamilyMemberActivity's title bar, creator labels and RecyclerView into its fields, and
 * sends clicks on the title-bar right text to the activity. The constructor looks up each required
 * view by id. unbind clears those fields and detaches the one listener, and it throws if called
 * twice.
 */
package cn.aldevia.vatti.ui.family;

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

public class FamilyMemberActivity_ViewBinding implements Unbinder {
  private FamilyMemberActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View tvRightView;

  @UiThread
  public FamilyMemberActivity_ViewBinding(final FamilyMemberActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is looked up once and then both cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls the activity's no-argument onViewClicked, matching its @OnClick signature, so
        // the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvIsCreator = Utils.findRequiredViewAsType(source, R.id.tv_is_creator, "field 'tvIsCreator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMemberActivity target = this.target;
    // A repeated unbind throws here, before the activity's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvCreator = null;
    target.rv = null;
    target.tvIsCreator = null;

    // The anonymous listener captures target, so clearing it keeps the view from holding the
    // activity after unbind.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
