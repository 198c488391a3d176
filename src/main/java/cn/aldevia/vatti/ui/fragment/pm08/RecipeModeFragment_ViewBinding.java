/*
 * Puts the RecyclerView with id rv_recipe into a RecipeModeFragment's rvRecipe field and clears it
 * again on unbind.
 */
package cn.aldevia.vatti.ui.fragment.pm08;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class RecipeModeFragment_ViewBinding implements Unbinder {
  private RecipeModeFragment target;

  @UiThread
  public RecipeModeFragment_ViewBinding(RecipeModeFragment target, View source) {
    this.target = target;

    target.rvRecipe = Utils.findRequiredViewAsType(source, R.id.rv_recipe, "field 'rvRecipe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipeModeFragment target = this.target;
    // Unbinding a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecipe = null;
  }
}
