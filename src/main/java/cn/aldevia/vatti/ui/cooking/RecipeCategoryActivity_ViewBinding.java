/*
 * Wires RecipeCategoryActivity's views to its fields in the Butter Knife style: the constructor
 * looks up the three required views in the given root, casts them into the activity's fields and
 * routes clicks on the right-hand title view to onViewClicked through a debouncing listener.
 * unbind reverses this once, clearing the fields and the listener.
 */
package cn.aldevia.vatti.ui.cooking;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class RecipeCategoryActivity_ViewBinding implements Unbinder {
  private RecipeCategoryActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is cleared.
   */
  private View tvRightView;

  @UiThread
  public RecipeCategoryActivity_ViewBinding(RecipeCategoryActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecipeCategoryActivity_ViewBinding(final RecipeCategoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener forwards to onViewClicked, ignoring a click that arrives while an
    // earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'mRvLeft'", RecyclerView.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'mRvRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipeCategoryActivity target = this.target;
    // Clearing target makes a second unbind fail with this exception rather than acting on stale
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mRvLeft = null;
    target.mRvRight = null;

    // Dropping the listener breaks the view's reference back to the activity held by the anonymous
    // class.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
