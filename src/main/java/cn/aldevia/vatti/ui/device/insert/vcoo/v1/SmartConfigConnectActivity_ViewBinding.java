/*
 * Looks up sixteen views in the inflated layout passed as source and stores each one in a field of
 * a SmartConfigConnectActivity. Clicks on the tvHand and tvReset views are sent to the activity's
 * single onViewClicked method. The constructor does all of the binding at once and is marked to
 * run on the UI thread. unbind undoes it by nulling every field it set and detaching both
 * listeners, and it may run only once per binding.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SmartConfigConnectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private SmartConfigConnectActivity target;

  /**
   * Kept, together with resetView, only so that unbind can remove the click listener without
   * looking the view up again.
   */
  private View handView;

  private View resetView;

  /**
   * Each lookup throws if source has no view with that id or the view is of another class. The
   * quoted string names the field and handler in that error message.
   */
  @UiThread
  public SmartConfigConnectActivity_ViewBinding(SmartConfigConnectActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvMyTitle = Utils.findRequiredViewAsType(source, R.id.tvMyTitle, "field 'tvMyTitle'", TextView.class);
    target.tvConfigTime = Utils.findRequiredViewAsType(source, R.id.tvConfigTime, "field 'tvConfigTime'", TextView.class);
    target.clConfig = Utils.findRequiredViewAsType(source, R.id.clConfig, "field 'clConfig'", ConstraintLayout.class);
    target.tvSearchTime = Utils.findRequiredViewAsType(source, R.id.tvSearchTime, "field 'tvSearchTime'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.clSearchDeivce = Utils.findRequiredViewAsType(source, R.id.clSearchDeivce, "field 'clSearchDeivce'", ConstraintLayout.class);
    // A view that has both a field and a click handler is found once without a type. The same
    // instance can then be cast into the field and also stored for removing its listener later.
    view = Utils.findRequiredView(source, R.id.tvHand, "field 'tvHand' and method 'onViewClicked'");
    target.tvHand = Utils.castView(view, R.id.tvHand, "field 'tvHand'", TextView.class);
    handView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a fast double tap calls onViewClicked once. Both listeners call the same method, which
    // receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    // gl1 is a ConstraintLayout Guideline, so it takes part in the layout but is not a widget the
    // user sees.
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.tvConfigHint = Utils.findRequiredViewAsType(source, R.id.tvConfigHint, "field 'tvConfigHint'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    SmartConfigConnectActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.ivHead = null;
    target.tvMyTitle = null;
    target.tvConfigTime = null;
    target.clConfig = null;
    target.tvSearchTime = null;
    target.tv2 = null;
    target.rv = null;
    target.clSearchDeivce = null;
    target.tvHand = null;
    target.tvReset = null;
    target.gl1 = null;
    target.tvConfigHint = null;

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // activity reachable after unbind.
    handView.setOnClickListener(null);
    handView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
