/*
 * Binds the layout of the cookbook-mode screen to a CookbookMode_PM08Activity and releases it
 * afterwards. The constructor fetches each view by id from the given root into the activity's
 * fields, including a MagicIndicator tab strip and a ControllableViewPager. The reservation and
 * new buttons get debouncing listeners that call the activity's onViewClicked. unbind, called once
 * after construction, nulls those fields and removes both listeners.
 */
package cn.aldevia.vatti.ui.device.info.integrated_pm08;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.ControllableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CookbookMode_PM08Activity_ViewBinding implements Unbinder {
  private CookbookMode_PM08Activity target;

  /**
   * Held here because the activity's own fields are cleared in unbind before the listeners are
   * removed from these two buttons.
   */
  private View reservationClickView;
  private View newClickView;

  @UiThread
  public CookbookMode_PM08Activity_ViewBinding(CookbookMode_PM08Activity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.miTab = Utils.findRequiredViewAsType(source, R.id.mi_tab, "field 'miTab'", MagicIndicator.class);
    target.ivMoreMode = Utils.findRequiredViewAsType(source, R.id.iv_more_mode, "field 'ivMoreMode'", ImageView.class);
    target.vpMode = Utils.findRequiredViewAsType(source, R.id.vp_mode, "field 'vpMode'", ControllableViewPager.class);
    // Bound as a plain View, so no type check is made on this one.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // Looked up untyped and then cast, since the same view needs both the typed field and a click
    // listener; a non-TextView here throws.
    view = Utils.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation' and method 'onViewClicked'");
    target.tvReservation = Utils.castView(view, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    reservationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // Both buttons share onViewClicked, which receives the clicked view to distinguish them.
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    newClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    // Bound after the listeners; the lookups are independent, so their order only affects which
    // missing view is reported first.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookbookMode_PM08Activity target = this.target;
    // Guards against a double unbind, which would otherwise null already-cleared fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.clTop = null;
    target.miTab = null;
    target.ivMoreMode = null;
    target.vpMode = null;
    target.view2 = null;
    target.tvReservation = null;
    target.tvNew = null;
    target.llBottom = null;

    // Removing the listeners drops their captured reference to the activity held by these views.
    reservationClickView.setOnClickListener(null);
    reservationClickView = null;
    newClickView.setOnClickListener(null);
    newClickView = null;
  }
}
