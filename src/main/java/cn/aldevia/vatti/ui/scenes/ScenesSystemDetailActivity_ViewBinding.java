/*
 * Binds the scene detail layout's title bar, tip text, condition and action lists and two text
 * buttons to fields of the activity. Taps on both tv_create_scene and tv_delete go to the same
 * onViewClicked, which receives the tapped View to tell them apart. unbind, allowed once, nulls
 * every field and then detaches both listeners.
 */
package cn.aldevia.vatti.ui.scenes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScenesSystemDetailActivity_ViewBinding implements Unbinder {
  private ScenesSystemDetailActivity target;

  /**
   * Both button views are held here so their listeners can be removed in unbind after the
   * activity's fields are nulled.
   */
  private View tvCreateSceneView;
  private View tvDeleteView;

  @UiThread
  public ScenesSystemDetailActivity_ViewBinding(ScenesSystemDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Unlike the detail screens that route tv_right clicks, this tv_right only gets a field; no
    // listener is attached.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvActivationConditionStr = Utils.findRequiredViewAsType(source, R.id.tv_activation_condition_str, "field 'tvActivationConditionStr'", TextView.class);
    target.rvDeviceCondition = Utils.findRequiredViewAsType(source, R.id.rv_device_condition, "field 'rvDeviceCondition'", RecyclerView.class);
    target.tvTakeActionStr = Utils.findRequiredViewAsType(source, R.id.tv_take_action_str, "field 'tvTakeActionStr'", TextView.class);
    target.rvDeviceAction = Utils.findRequiredViewAsType(source, R.id.rv_device_action, "field 'rvDeviceAction'", RecyclerView.class);
    // Fetched untyped so the same view can host the listener and then be cast into the typed
    // field; a missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.tv_create_scene, "field 'tvCreateScene' and method 'onViewClicked'");
    target.tvCreateScene = Utils.castView(view, R.id.tv_create_scene, "field 'tvCreateScene'", TextView.class);
    tvCreateSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // Second listener on the same handler, each debounced so a fast double tap delivers one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Uses the captured constructor parameter, so it keeps working after this.target is nulled
        // until unbind clears the listener.
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesSystemDetailActivity target = this.target;
    // Throws on a repeat unbind, since this.target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvTip = null;
    target.tvActivationConditionStr = null;
    target.rvDeviceCondition = null;
    target.tvTakeActionStr = null;
    target.rvDeviceAction = null;
    target.tvCreateScene = null;
    target.tvDelete = null;

    // Removing listeners after the nulling keeps taps from reaching an activity with cleared
    // fields.
    tvCreateSceneView.setOnClickListener(null);
    tvCreateSceneView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
