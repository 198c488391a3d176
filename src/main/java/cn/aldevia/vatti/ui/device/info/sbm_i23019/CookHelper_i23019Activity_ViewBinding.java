/*
 * Connects the cook-helper screen's views to fields of CookHelper_i23019Activity and sends taps on
 * tv_start to the activity's onViewClicked. The constructor must run on the UI thread with a root
 * view that contains every listed id. unbind then nulls the activity's fields and detaches the
 * click listener, and it may be called only once.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23019;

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

public class CookHelper_i23019Activity_ViewBinding implements Unbinder {
  private CookHelper_i23019Activity target;

  /**
   * Keeps the tv_start view so unbind can detach its listener after the activity's tvStart field
   * has been nulled.
   */
  private View tvStartView;

  @UiThread
  public CookHelper_i23019Activity_ViewBinding(CookHelper_i23019Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view has a different type. A layout change that drops or retypes one of these views
    // therefore fails here, at bind time.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tvCookHelper = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper, "field 'tvCookHelper'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.pv1 = Utils.findRequiredViewAsType(source, R.id.pv_1, "field 'pv1'", PickerView.class);
    target.pv2 = Utils.findRequiredViewAsType(source, R.id.pv_2, "field 'pv2'", PickerView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'linearLayout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // The anonymous listener captures the constructor's target parameter, not the field. It keeps
    // calling the activity until unbind removes it. DebouncingOnClickListener drops clicks that
    // arrive before its re-enable runs, so a quick double tap reaches onViewClicked once.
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
    CookHelper_i23019Activity target = this.target;
    // Copying this.target to a local and then nulling the field makes a second unbind throw
    // instead of clearing the fields again.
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

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
