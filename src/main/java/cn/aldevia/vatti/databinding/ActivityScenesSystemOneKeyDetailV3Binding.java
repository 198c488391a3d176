/*
 * Binds the views of the activity_scenes_system_one_key_detail_v3 layout to typed fields. inflate
 * builds the view tree and passes its root to bind, which finds five child views by id and hands
 * them, with the root, to the private constructor. Views are searched in declaration order, and
 * the first one absent stops the search and is reported by resource name in a
 * NullPointerException. The fields are final and set once, so a binding stays tied to the tree it
 * was built from; a fresh inflate or bind is needed for another tree.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityScenesSystemOneKeyDetailV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clHaveData;

  @NonNull
  public final RecyclerView rvDeviceAction;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView tvResponseHint;

  @NonNull
  public final TextView tvTakeActionStr;

  /**
   * Private, so bind is the only way to create an instance and is where the presence of all five
   * views is checked first.
   */
  private ActivityScenesSystemOneKeyDetailV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHaveData, @NonNull RecyclerView rvDeviceAction,
      @NonNull SwipeRefreshLayout srlMain, @NonNull TextView tvResponseHint,
      @NonNull TextView tvTakeActionStr) {
    this.rootView = rootView;
    this.clHaveData = clHaveData;
    this.rvDeviceAction = rvDeviceAction;
    this.srlMain = srlMain;
    this.tvResponseHint = tvResponseHint;
    this.tvTakeActionStr = tvTakeActionStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenesSystemOneKeyDetailV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller attaches the returned root, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenesSystemOneKeyDetailV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, while attaching is left to the explicit
    // addView below. That way the returned View is always the layout's own root, which bind needs
    // to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_scenes_system_one_key_detail_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenesSystemOneKeyDetailV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block lets every failed lookup jump to one shared error path. If srlMain is
    // missing, for instance, the break leaves id equal to R.id.srlMain, and tvResponseHint and
    // tvTakeActionStr are never looked up.
    missingId: {
      id = R.id.clHaveData;
      ConstraintLayout clHaveData = ViewBindings.findChildViewById(rootView, id);
      if (clHaveData == null) {
        break missingId;
      }

      id = R.id.rvDeviceAction;
      RecyclerView rvDeviceAction = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceAction == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SwipeRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tvResponseHint;
      TextView tvResponseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseHint == null) {
        break missingId;
      }

      id = R.id.tvTakeActionStr;
      TextView tvTakeActionStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeActionStr == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one, or a
      // ClassCastException is thrown after all lookups succeed.
      return new ActivityScenesSystemOneKeyDetailV3Binding((ConstraintLayout) rootView, clHaveData,
          rvDeviceAction, srlMain, tvResponseHint, tvTakeActionStr);
    }
    // The resource name names the package, type and entry, which makes a mismatch between layout
    // and binding easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
