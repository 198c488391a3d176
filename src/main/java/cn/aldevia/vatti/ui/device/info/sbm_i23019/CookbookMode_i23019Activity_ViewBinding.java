/*
 * Binds the cookbook-mode screen's header, tab strip, pager and divider views to
 * CookbookMode_i23019Activity and forwards taps on tv_new to its onViewClicked. Unlike the
 * segmented screen, tv_more here is bound only as a field, with no click handler. The constructor
 * must run before the activity touches these fields, and unbind may run once afterwards.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23019;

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

public class CookbookMode_i23019Activity_ViewBinding implements Unbinder {
  private CookbookMode_i23019Activity target;

  private View tvNewView;

  @UiThread
  public CookbookMode_i23019Activity_ViewBinding(CookbookMode_i23019Activity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.miTab = Utils.findRequiredViewAsType(source, R.id.mi_tab, "field 'miTab'", MagicIndicator.class);
    target.ivMoreMode = Utils.findRequiredViewAsType(source, R.id.iv_more_mode, "field 'ivMoreMode'", ImageView.class);
    target.vpMode = Utils.findRequiredViewAsType(source, R.id.vp_mode, "field 'vpMode'", ControllableViewPager.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // tv_new uses the two-step lookup: the untyped view goes to tvNewView and the listener, and
    // the checked cast goes to the activity field.
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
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
    // A constructor that throws yields no binding object, so target can be null here only after an
    // earlier unbind.
    CookbookMode_i23019Activity target = this.target;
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

    // Detaching the listener removes the last path from tv_new's click handling back into the
    // activity.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}
