/*
 * Finds the activity's title bar, list, bottom buttons, tab indicator and pager by id, and assigns
 * them to its fields. Only reservation and start forward clicks to `onViewClicked`. Binding throws
 * on the first view that is missing or has the wrong type. `unbind` runs once and then clears the
 * fields and both listeners.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IntelligentCookingYA03Activity_ViewBinding implements Unbinder {
  private IntelligentCookingYA03Activity target;

  /**
   * Kept so the reservation listener can still be removed in `unbind` after the activity's field
   * is cleared.
   */
  private View viewReservation;

  private View viewStart;

  /**
   * The final `target` is captured by both listeners; the constructor must run on the UI thread.
   */
  @UiThread
  public IntelligentCookingYA03Activity_ViewBinding(final IntelligentCookingYA03Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation' and method 'onViewClicked'");
    target.tvReservation = Utils.castView(view, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    viewReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Start is the second and last click source; both sources share the activity's single handler.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The indicator and pager are bound only; any link between them is left to the activity.
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Throws if called twice; otherwise nulls eleven fields and then detaches both listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    IntelligentCookingYA03Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.rv = null;
    target.linearLayout = null;
    target.tvReservation = null;
    target.tvStart = null;
    target.linearLayout2 = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Removing listeners through the cached views drops the views' references to the captured
    // activity.
    viewReservation.setOnClickListener(null);
    viewReservation = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
