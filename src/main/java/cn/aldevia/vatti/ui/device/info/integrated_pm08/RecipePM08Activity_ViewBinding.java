/*
 * Binds seven views of an inflated layout to the fields of a RecipePM08Activity and clears them
 * again. The constructor looks each one up in `source` by resource id and type-checks it. unbind
 * nulls those fields once and throws on a repeat call. No click listeners are set here.
 */
package cn.aldevia.vatti.ui.device.info.integrated_pm08;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.widget.ControllableViewPager;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecipePM08Activity_ViewBinding implements Unbinder {
  private RecipePM08Activity target;

  /**
   * Must run on the main thread after inflation; a missing id or a view of the wrong class throws
   * at once, leaving earlier fields already assigned.
   */
  @UiThread
  public RecipePM08Activity_ViewBinding(RecipePM08Activity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.miTab = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.mi_tab, "field 'miTab'", MagicIndicator.class);
    // Bound as a plain View, so any element with id `view` is accepted without a cast check.
    target.view = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.view, "field 'view'");
    target.vpMode = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.vp_mode, "field 'vpMode'", ControllableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipePM08Activity target = this.target;
    // this.target being null means unbind already ran; clearing it before the fields makes any
    // second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.clTop = null;
    target.miTab = null;
    target.view = null;
    target.vpMode = null;
  }
}
