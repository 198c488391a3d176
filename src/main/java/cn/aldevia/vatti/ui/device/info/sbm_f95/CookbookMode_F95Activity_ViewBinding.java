/*
 * Binds the activity's view fields to views looked up by id under a source view, and sends clicks
 * on the tv_new view to the activity's onViewClicked through a debouncing listener. The
 * constructor does all the binding. unbind undoes it by nulling the fields and removing the
 * listener, and it works only once per binding.
 */
package cn.aldevia.vatti.ui.device.info.sbm_f95;

import android.view.View;
import android.widget.ImageView;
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

public class CookbookMode_F95Activity_ViewBinding implements Unbinder {
  private CookbookMode_F95Activity target;

  /**
   * Keeps the tv_new view so unbind can still remove its listener after the target's tvNew field
   * has been nulled.
   */
  private View tvNewClickView;

  @UiThread
  public CookbookMode_F95Activity_ViewBinding(final CookbookMode_F95Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.miTab = Utils.findRequiredViewAsType(source, R.id.mi_tab, "field 'miTab'", MagicIndicator.class);
    target.ivMoreMode = Utils.findRequiredViewAsType(source, R.id.iv_more_mode, "field 'ivMoreMode'", ImageView.class);
    target.vpMode = Utils.findRequiredViewAsType(source, R.id.vp_mode, "field 'vpMode'", ControllableViewPager.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // One lookup serves both the field and the click handler, so its error text names both.
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewClickView = view;
    // The debouncing listener ignores taps that come in rapid succession, so onViewClicked is not
    // run repeatedly.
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
    CookbookMode_F95Activity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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

    // Detaching the listener drops the anonymous class, which captures the activity through
    // target.
    tvNewClickView.setOnClickListener(null);
    tvNewClickView = null;
  }
}
