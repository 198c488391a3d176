/*
 * Attaches the views of a CookbookMode_QX01_R_Activity layout to the activity's fields: a tab
 * indicator, a pager, a more-mode image and header labels. It also wires tv_new clicks to
 * onViewClicked. unbind undoes the constructor's work and can be called only once.
 */
package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import android.view.View;
import android.widget.ImageView;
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

public class CookbookMode_QX01_R_Activity_ViewBinding implements Unbinder {
  private CookbookMode_QX01_R_Activity target;

  /**
   * Keeps the tv_new view reachable for listener removal after target.tvNew is set to null.
   */
  private View tvNewView;

  @UiThread
  public CookbookMode_QX01_R_Activity_ViewBinding(final CookbookMode_QX01_R_Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    // A missing id or a view of a different class makes this throw IllegalStateException with the
    // quoted field name.
    target.miTab = Utils.findRequiredViewAsType(source, R.id.mi_tab, "field 'miTab'", MagicIndicator.class);
    target.ivMoreMode = Utils.findRequiredViewAsType(source, R.id.iv_more_mode, "field 'ivMoreMode'", ImageView.class);
    target.vpMode = Utils.findRequiredViewAsType(source, R.id.vp_mode, "field 'vpMode'", ControllableViewPager.class);
    // No class is passed here, so view2 is only checked for presence and is stored as a plain
    // View.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    // Debounced: repeated quick taps reach onViewClicked once.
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
    CookbookMode_QX01_R_Activity target = this.target;
    // target doubles as the bound flag; it is nulled next, so a second call throws.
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
    target.tvNew = null;

    // The listener holds target, so it is removed here to end that reference.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}
