/*
 * Binds the segmented cookbook mode screen to its activity. Each required view, including the tab
 * indicator and the controllable pager, is looked up by id and written into the activity's fields.
 * The more and confirm views get debounced listeners, and both call the activity's single
 * onViewClicked with the clicked view. unbind throws if it is called twice; otherwise it nulls
 * every field and removes both listeners.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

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

public class CookbookModeSegmented_YA05Activity_ViewBinding implements Unbinder {
  private CookbookModeSegmented_YA05Activity target;

  /**
   * The two views with listeners are kept here because the activity fields that point at them are
   * nulled before the listeners are removed.
   */
  private View moreView;

  private View sureView;

  @UiThread
  public CookbookModeSegmented_YA05Activity_ViewBinding(CookbookModeSegmented_YA05Activity target,
      View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.miTab = Utils.findRequiredViewAsType(source, R.id.mi_tab, "field 'miTab'", MagicIndicator.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivMoreMode = Utils.findRequiredViewAsType(source, R.id.iv_more_mode, "field 'ivMoreMode'", ImageView.class);
    target.vpMode = Utils.findRequiredViewAsType(source, R.id.vp_mode, "field 'vpMode'", ControllableViewPager.class);
    View view1;
    view1 = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view1, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view1;
    // Both listeners forward to the same method, so the view argument is the only thing that
    // separates a more click from a confirm click.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CookbookModeSegmented_YA05Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.clTop = null;
    target.miTab = null;
    target.view = null;
    target.ivMoreMode = null;
    target.vpMode = null;
    target.tvSure = null;

    // Removal goes through the kept references, so it still works after target.tvMore and
    // target.tvSure were set to null above.
    moreView.setOnClickListener(null);
    moreView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
