/*
 * Binds the cookbook mode screen's views into its activity and wires the reservation and new
 * buttons. The constructor resolves each id against the source view and casts it to the declared
 * type. It fails at bind time if any view is missing or has the wrong type. Clicks on the two
 * buttons pass through debounced listeners into the activity's shared onViewClicked. unbind is
 * allowed once and clears all fields and both listeners.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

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

public class CookbookMode_YA05Activity_ViewBinding implements Unbinder {
  private CookbookMode_YA05Activity target;

  /**
   * References to the reservation and new views, kept only so unbind can remove their listeners.
   */
  private View reservationView;

  private View newView;

  @UiThread
  public CookbookMode_YA05Activity_ViewBinding(CookbookMode_YA05Activity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.miTab = Utils.findRequiredViewAsType(source, R.id.mi_tab, "field 'miTab'", MagicIndicator.class);
    target.ivMoreMode = Utils.findRequiredViewAsType(source, R.id.iv_more_mode, "field 'ivMoreMode'", ImageView.class);
    target.vpMode = Utils.findRequiredViewAsType(source, R.id.vp_mode, "field 'vpMode'", ControllableViewPager.class);
    // view2 is stored untyped, so its layout element can be any View subclass.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation' and method 'onViewClicked'");
    target.tvReservation = Utils.castView(view, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    reservationView = view;
    // The listener captures the constructor's target argument, not the field. Clicks therefore
    // keep reaching the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view1;
    view1 = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view1, R.id.tv_new, "field 'tvNew'", TextView.class);
    newView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottom is bound after the listeners, but every lookup is required. A missing bottom layout
    // still aborts the constructor, leaving the activity partly bound with both listeners already
    // attached.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookbookMode_YA05Activity target = this.target;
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

    // Listener removal uses the kept references because target.tvReservation and target.tvNew were
    // already nulled above.
    reservationView.setOnClickListener(null);
    reservationView = null;
    newView.setOnClickListener(null);
    newView = null;
  }
}
