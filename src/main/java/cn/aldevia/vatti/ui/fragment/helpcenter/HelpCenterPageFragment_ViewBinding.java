/*
 * Connects a HelpCenterPageFragment to its inflated view. The constructor looks up five ids, casts
 * each to its field's type, assigns it, and routes clicks on clFeedback to onViewClicked. unbind
 * undoes this once by nulling the fields and removing the listener, and it throws if called again.
 */
package cn.aldevia.vatti.ui.fragment.helpcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpCenterPageFragment_ViewBinding implements Unbinder {
  private HelpCenterPageFragment target;

  /**
   * Kept only so unbind can remove the click listener after the field on the target is nulled.
   */
  private View clFeedbackView;

  @UiThread
  public HelpCenterPageFragment_ViewBinding(final HelpCenterPageFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    // Found as an untyped View first, because the same view is both cast into the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.clFeedback, "field 'clFeedback' and method 'onViewClicked'");
    target.clFeedback = Utils.castView(view, R.id.clFeedback, "field 'clFeedback'", ConstraintLayout.class);
    clFeedbackView = view;
    // The debouncing listener ignores further clicks on bound views until its reset, posted to the
    // main thread, has run, so a double tap opens the feedback screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the null check above instead of
    // touching released views.
    this.target = null;

    target.rv = null;
    target.llAdd = null;
    target.tvName = null;
    target.imageView3 = null;
    target.clFeedback = null;

    clFeedbackView.setOnClickListener(null);
    clFeedbackView = null;
  }
}
