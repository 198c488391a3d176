/*
 * Connects ScenePageFragmentV3's view fields and one click handler to its inflated layout, and
 * removes them again. The constructor assigns five required views, then wires the view with id
 * clickView to the target's onViewClicked through a debouncing listener. unbind nulls the fields
 * and detaches that listener, and it can run only once.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class ScenePageFragmentV3_ViewBinding implements Unbinder {
  private ScenePageFragmentV3 target;

  /**
   * Kept only so unbind can detach its listener; the target has no field for this view.
   */
  private View clickView;

  @UiThread
  public ScenePageFragmentV3_ViewBinding(final ScenePageFragmentV3 target, View source) {
    this.target = target;

    target.rvAuto = Utils.findRequiredViewAsType(source, R.id.rv_auto, "field 'rvAuto'", RecyclerView.class);
    target.llAutoExcute = Utils.findRequiredViewAsType(source, R.id.ll_auto_excute, "field 'llAutoExcute'", ConstraintLayout.class);
    target.rvOnekey = Utils.findRequiredViewAsType(source, R.id.rv_onekey, "field 'rvOnekey'", RecyclerView.class);
    target.llOnekeyExcute = Utils.findRequiredViewAsType(source, R.id.ll_onekey_excute, "field 'llOnekeyExcute'", ConstraintLayout.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
    clickView = Utils.findRequiredView(source, R.id.clickView, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps
    // reach onViewClicked once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenePageFragmentV3 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeat call fails the check above.
    this.target = null;

    target.rvAuto = null;
    target.llAutoExcute = null;
    target.rvOnekey = null;
    target.llOnekeyExcute = null;
    target.srlMain = null;

    // Removes the listener that holds a reference to target, so this view no longer calls into it.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
