/*
 * Binds the cookbook-mode activity's views to its fields and sends taps on one view to the
 * activity. The constructor resolves every view by id in the given root view and fills the
 * activity's fields. Only the "new" view gets a debouncing listener, which calls onViewClicked.
 * unbind nulls those fields and detaches that listener, and throws if it is called a second time.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23025;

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

public class CookbookMode_i23025Activity_ViewBinding implements Unbinder {
  private CookbookMode_i23025Activity target;

  /**
   * Holds the one clickable view so that unbind can remove its listener once the activity's own
   * field has been cleared.
   */
  private View newView;

  @UiThread
  public CookbookMode_i23025Activity_ViewBinding(CookbookMode_i23025Activity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.miTab = Utils.findRequiredViewAsType(source, R.id.mi_tab, "field 'miTab'", MagicIndicator.class);
    target.ivMoreMode = Utils.findRequiredViewAsType(source, R.id.iv_more_mode, "field 'ivMoreMode'", ImageView.class);
    target.vpMode = Utils.findRequiredViewAsType(source, R.id.vp_mode, "field 'vpMode'", ControllableViewPager.class);
    // view2 is bound without a type cast, so any View under this id satisfies it.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    newView = view;
    // The debounced tap passes the tapped view to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CookbookMode_i23025Activity target = this.target;
    // Clearing target before the fields makes any later unbind fail at once.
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

    // The listener refers to target, so removing it stops the view from keeping the activity
    // alive.
    newView.setOnClickListener(null);
    newView = null;
  }
}
