/*
 * Connects ScenePageFragmentV2's view fields to the views in its inflated layout and releases them
 * again. The constructor looks up five views by id and assigns them to the target, failing if any
 * is missing or of the wrong type. unbind nulls the same five fields and may run only once.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class ScenePageFragmentV2_ViewBinding implements Unbinder {
  private ScenePageFragmentV2 target;

  @UiThread
  public ScenePageFragmentV2_ViewBinding(ScenePageFragmentV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // naming the quoted field in the message; both layout fields receive ConstraintLayout views.
    target.rvAuto = Utils.findRequiredViewAsType(source, R.id.rv_auto, "field 'rvAuto'", RecyclerView.class);
    target.llAutoExcute = Utils.findRequiredViewAsType(source, R.id.ll_auto_excute, "field 'llAutoExcute'", ConstraintLayout.class);
    target.rvOnekey = Utils.findRequiredViewAsType(source, R.id.rv_onekey, "field 'rvOnekey'", RecyclerView.class);
    target.llOnekeyExcute = Utils.findRequiredViewAsType(source, R.id.ll_onekey_excute, "field 'llOnekeyExcute'", ConstraintLayout.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenePageFragmentV2 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.rvAuto = null;
    target.llAutoExcute = null;
    target.rvOnekey = null;
    target.llOnekeyExcute = null;
    target.srlMain = null;
  }
}
