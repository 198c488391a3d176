/*
 * Binds the segmented cookbook-mode screen's views to fields of
 * CookbookModeSegmented_i23019Activity, including a MagicIndicator tab strip and a
 * ControllableViewPager. Taps on tv_more and tv_sure both go to the activity's single
 * onViewClicked, which must tell them apart by the view it receives. Binding happens once, in the
 * constructor, on the UI thread. unbind reverses it and throws if called again.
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

public class CookbookModeSegmented_i23019Activity_ViewBinding implements Unbinder {
  private CookbookModeSegmented_i23019Activity target;

  /**
   * The two clickable views are held here so unbind can detach their listeners whatever state the
   * activity's fields are in.
   */
  private View tvMoreView;

  private View tvSureView;

  @UiThread
  public CookbookModeSegmented_i23019Activity_ViewBinding(
      CookbookModeSegmented_i23019Activity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView returns the untyped view, which is needed for the listener and the stored
    // reference. castView then checks the type separately before the view is assigned to the
    // activity field.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.miTab = Utils.findRequiredViewAsType(source, R.id.mi_tab, "field 'miTab'", MagicIndicator.class);
    // target.view keeps the plain View type, so any view under this id passes and no cast is
    // checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivMoreMode = Utils.findRequiredViewAsType(source, R.id.iv_more_mode, "field 'ivMoreMode'", ImageView.class);
    target.vpMode = Utils.findRequiredViewAsType(source, R.id.vp_mode, "field 'vpMode'", ControllableViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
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
    CookbookModeSegmented_i23019Activity target = this.target;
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

    // Each anonymous listener holds the activity. Without this removal, a tap on a view that is
    // still attached would call onViewClicked after the fields above were nulled.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
