/*
 * Looks up the activity's views by id in the given root, stores them in its fields, and sends
 * clicks on the reservation, start and auto-weight views to the single `onViewClicked` handler.
 * Each lookup and cast fails at once if a view is missing or has the wrong type. The constructor
 * must run before the activity reads any bound field. `unbind` undoes everything exactly once,
 * nulling the fields and removing the three click listeners.
 */
package cn.aldevia.vatti.ui.device.info.sbm_qx01;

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

public class IntelligentCookingQx01Activity_ViewBinding implements Unbinder {
  private IntelligentCookingQx01Activity target;

  /**
   * Clickable views are kept here as well as in the activity, because `unbind` nulls the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View viewReservation;

  private View viewStart;

  private View viewAutoWeight;

  /**
   * Must run on the UI thread. `target` is final because each anonymous listener captures it and
   * forwards clicks to it.
   */
  @UiThread
  public IntelligentCookingQx01Activity_ViewBinding(final IntelligentCookingQx01Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // A view that is both a field and a click source is found once as a plain `View`, then cast,
    // so the listener can attach to the same object.
    view = Utils.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation' and method 'onViewClicked'");
    target.tvReservation = Utils.castView(view, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    viewReservation = view;
    // The debouncing listener drops rapid repeat clicks before calling `doClick`. All three click
    // views share one handler, so `onViewClicked` must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Auto-weight is the third click source; it is found after the indicator and pager but is
    // wired the same way.
    view = Utils.findRequiredView(source, R.id.tv_auto_weight, "field 'tvAutoWeight' and method 'onViewClicked'");
    target.tvAutoWeight = Utils.castView(view, R.id.tv_auto_weight, "field 'tvAutoWeight'", TextView.class);
    viewAutoWeight = view;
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
    IntelligentCookingQx01Activity target = this.target;
    // Reading `target` into a local and then nulling the field makes a second call fail here, not
    // partway through the cleanup.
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
    target.tvAutoWeight = null;

    // Detaching listeners stops the views from keeping the activity reachable through the captured
    // `target` after unbinding.
    viewReservation.setOnClickListener(null);
    viewReservation = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewAutoWeight.setOnClickListener(null);
    viewAutoWeight = null;
  }
}
