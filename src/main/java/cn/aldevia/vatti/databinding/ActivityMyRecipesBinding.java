/*
 * Wraps the activity_my_recipes layout: bind looks up seven child views under a ConstraintLayout
 * root, including a ViewPager and a MagicIndicator, and keeps them in public final fields. Both
 * inflate overloads build the root with LayoutInflater and then go through bind, so the lookup
 * order and the failure rules are the same whichever entry point is used.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.aldevia.vatti.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyRecipesBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout since bind casts the supplied root to it; getRoot returns it with
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, after all seven views have been found non-null.
   */
  private ActivityMyRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull ImageView ivSelectAll,
      @NonNull MagicIndicator miTab, @NonNull TextView tv1, @NonNull TextView tvCount,
      @NonNull TextView tvDelete, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.ivSelectAll = ivSelectAll;
    this.miTab = miTab;
    this.tv1 = tv1;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so it returns the layout root
    // itself. When attachToParent is true, the root is added explicitly before bind runs on it.
    View root = inflater.inflate(R.layout.activity_my_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids from cl_delete through viewPager in order and stops at the first one that is
   * absent; id then names that view in the thrown message. For example, if cl_delete,
   * iv_select_all, mi_tab and tv1 are found but tv_count is not, the message ends with a name of
   * the form package:id/tv_count.
   */
  @NonNull
  public static ActivityMyRecipesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.mi_tab;
      MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new ActivityMyRecipesBinding((ConstraintLayout) rootView, clDelete, ivSelectAll,
          miTab, tv1, tvCount, tvDelete, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
