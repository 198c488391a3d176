/*
 * Binds the cook helper screen to its activity. The constructor looks up each required view by id
 * in the source view, casts it and stores it in the matching field of the target activity. The
 * start button also gets a debounced click listener that calls the activity's onViewClicked.
 * unbind reverses this: it clears every bound field, detaches that listener and drops the target,
 * so it can run only once per binding object.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public class CookHelper_YA05Activity_ViewBinding implements Unbinder {
  private CookHelper_YA05Activity target;

  /**
   * Holds the start button separately so unbind can still detach its listener after target.tvStart
   * has been cleared.
   */
  private View startView;

  @UiThread
  public CookHelper_YA05Activity_ViewBinding(CookHelper_YA05Activity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tvCookHelper = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper, "field 'tvCookHelper'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.pv1 = Utils.findRequiredViewAsType(source, R.id.pv_1, "field 'pv1'", PickerView.class);
    target.pv2 = Utils.findRequiredViewAsType(source, R.id.pv_2, "field 'pv2'", PickerView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    View view;
    // The start view is first found without a type, so the same reference can be cast for the
    // field and also kept for the listener. A missing id throws, and the error carries the
    // description naming both the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CookHelper_YA05Activity target = this.target;
    // A second call finds target already null and fails here instead of clearing the fields of an
    // activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.clTop = null;
    target.tvCookHelper = null;
    target.rv = null;
    target.tv1 = null;
    target.pv1 = null;
    target.pv2 = null;
    target.linearLayout1 = null;
    target.tvStart = null;

    // The listener captures the activity, so removing it releases that reference from the start
    // view.
    startView.setOnClickListener(null);
    startView = null;
  }
}
