/*
 * Binds the family-detail layout's views into FamilyDetailActivity's fields and sends clicks on
 * the title-bar right text and on two row views to the activity's onViewClicked(View). The
 * constructor looks up each view by id and casts it where the field needs a type. It keeps the
 * three clickable views so unbind can detach their listeners. unbind can run only once, because a
 * second call finds target cleared and throws.
 */
package cn.aldevia.vatti.ui.family;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class FamilyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses its null state to reject a
   * repeated call.
   */
  private FamilyDetailActivity target;

  /**
   * This field and the two that follow hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View tvRightView;

  private View rl1View;

  private View rl2View;

  @UiThread
  public FamilyDetailActivity_ViewBinding(final FamilyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click source, so it is looked up once and the same view is
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvFamilyNameStr = Utils.findRequiredViewAsType(source, R.id.tv_family_name_str, "field 'tvFamilyNameStr'", TextView.class);
    target.tvFamily = Utils.findRequiredViewAsType(source, R.id.tv_family, "field 'tvFamily'", TextView.class);
    target.tvMumberNum = Utils.findRequiredViewAsType(source, R.id.tv_mumber_num, "field 'tvMumberNum'", TextView.class);
    // rl_2 and rl_1 have no activity field, so the references kept here are the only way unbind
    // can reach their listeners.
    view = Utils.findRequiredView(source, R.id.rl_2, "method 'onViewClicked'");
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_1, "method 'onViewClicked'");
    rl1View = view;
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
    FamilyDetailActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvFamilyNameStr = null;
    target.tvFamily = null;
    target.tvMumberNum = null;

    // Clearing the listeners matters because each anonymous listener captures target and would
    // keep the activity reachable through the view.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
  }
}
