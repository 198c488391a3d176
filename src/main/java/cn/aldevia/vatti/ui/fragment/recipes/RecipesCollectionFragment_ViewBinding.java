/*
 * Binds a RecipesCollectionFragment's rv and swipe fields to the views with matching ids in the
 * given root, failing if either is missing or of the wrong type, and nulls them again on unbind.
 */
package cn.aldevia.vatti.ui.fragment.recipes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class RecipesCollectionFragment_ViewBinding implements Unbinder {
  private RecipesCollectionFragment target;

  @UiThread
  public RecipesCollectionFragment_ViewBinding(RecipesCollectionFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipesCollectionFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;
  }
}
