/*
 * Finds the header, tab indicator, mode pager and bottom-bar views of the activity by id, and
 * assigns them to its fields. Taps on reservation, "new" and the more-mode image all go to
 * `onViewClicked`. Any missing id or wrong view type aborts binding with an exception. `unbind`
 * runs once and then clears the fields and the three listeners.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.ControllableViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CookbookModeYA03Activity_ViewBinding implements Unbinder {
  private CookbookModeYA03Activity target;

  /**
   * Kept so that `unbind` can remove the reservation listener after the activity's own field is
   * nulled.
   */
  private View viewReservation;

  private View viewNew;

  private View viewMoreMode;

  /**
   * Runs on the UI thread; the final `target` is captured by the three listeners below.
   */
  @UiThread
  public CookbookModeYA03Activity_ViewBinding(final CookbookModeYA03Activity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.miTab = Utils.findRequiredViewAsType(source, R.id.mi_tab, "field 'miTab'", MagicIndicator.class);
    target.vpMode = Utils.findRequiredViewAsType(source, R.id.vp_mode, "field 'vpMode'", ControllableViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation' and method 'onViewClicked'");
    target.tvReservation = Utils.castView(view, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    viewReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    viewNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Bound as a plain `View` with no cast, so any view type at that id is accepted.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // An `ImageView` click source follows the same find, cast, cache, listen pattern as the text
    // views.
    view = Utils.findRequiredView(source, R.id.iv_more_mode, "field 'ivMoreMode' and method 'onViewClicked'");
    target.ivMoreMode = Utils.castView(view, R.id.iv_more_mode, "field 'ivMoreMode'", ImageView.class);
    viewMoreMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears all eleven fields, then the three listeners; throws if already unbound.
   */
  @Override
  @CallSuper
  public void unbind() {
    CookbookModeYA03Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.clTop = null;
    target.miTab = null;
    target.vpMode = null;
    target.tvReservation = null;
    target.tvNew = null;
    target.llBottom = null;
    target.view2 = null;
    target.ivMoreMode = null;

    // Listeners are cleared through the cached views, because the matching activity fields are
    // already null at this point.
    viewReservation.setOnClickListener(null);
    viewReservation = null;
    viewNew.setOnClickListener(null);
    viewNew = null;
    viewMoreMode.setOnClickListener(null);
    viewMoreMode = null;
  }
}
