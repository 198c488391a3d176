/*
 * Connects the views of a CookHelper_QX01Activity layout to the activity's fields and sends clicks
 * on tv_start to its onViewClicked method. The constructor resolves every view from source by
 * resource id. unbind later nulls those fields and takes the listener off the start view. A
 * binding supports one unbind call; a second throws.
 */
package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CookHelper_QX01Activity_ViewBinding implements Unbinder {
  private CookHelper_QX01Activity target;

  /**
   * Lets unbind reach the start view after target.tvStart is cleared, so the listener can still be
   * removed.
   */
  private View tvStartView;

  @UiThread
  public CookHelper_QX01Activity_ViewBinding(final CookHelper_QX01Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, whose message includes the quoted field
    // name, when the id is absent or the view has another type.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tvCookHelper = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper, "field 'tvCookHelper'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.pv1 = Utils.findRequiredViewAsType(source, R.id.pv1, "field 'pv1'", PickerView.class);
    target.pv2 = Utils.findRequiredViewAsType(source, R.id.pv2, "field 'pv2'", PickerView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    // The view is fetched once and used both as the tvStart field and as the click source, so the
    // two always refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // Debouncing means rapid repeated taps on start yield one onViewClicked call rather than
    // several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CookHelper_QX01Activity target = this.target;
    // The binding's own target reference doubles as the "still bound" flag.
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

    // Done after the fields are cleared; the listener holds target, so detaching it ends the
    // view's reference to the activity.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
