/*
 * Connects ScenePageFragment's six bound view fields and its add-scene click to the inflated
 * layout, and releases them on unbind. ScenePageFragment creates this through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView, after which its callbacks see null views. A
 * missing or mistyped view makes the constructor throw, and a second unbind also throws.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class ScenePageFragment_ViewBinding implements Unbinder {
  private ScenePageFragment target;

  private View addSceneView;

  @UiThread
  public ScenePageFragment_ViewBinding(final ScenePageFragment target, View source) {
    this.target = target;

    target.rvAuto = Utils.findRequiredViewAsType(source, R.id.rv_auto, "field 'rvAuto'", RecyclerView.class);
    target.llAutoExcute = Utils.findRequiredViewAsType(source, R.id.ll_auto_excute, "field 'llAutoExcute'", LinearLayout.class);
    target.rvOnekey = Utils.findRequiredViewAsType(source, R.id.rv_onekey, "field 'rvOnekey'", RecyclerView.class);
    target.llOnekeyExcute = Utils.findRequiredViewAsType(source, R.id.ll_onekey_excute, "field 'llOnekeyExcute'", LinearLayout.class);
    // The add button is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept here so unbind can detach its listener.
    addSceneView = Utils.findRequiredView(source, R.id.iv_add_scene, "field 'ivAddScene' and method 'onViewClicked'");
    target.ivAddScene = Utils.castView(addSceneView, R.id.iv_add_scene, "field 'ivAddScene'", ImageView.class);
    // Taps reach onViewClicked through a debouncing wrapper that ignores clicks in quick
    // succession.
    addSceneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenePageFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeat call fails the check above instead of touching the fields again.
    this.target = null;

    target.rvAuto = null;
    target.llAutoExcute = null;
    target.rvOnekey = null;
    target.llOnekeyExcute = null;
    target.ivAddScene = null;
    target.srlMain = null;

    // Detaches the listener that references target, so the add button stops calling into the
    // fragment.
    addSceneView.setOnClickListener(null);
    addSceneView = null;
  }
}
