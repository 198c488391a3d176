/*
 * Binds a layout with a ConstraintLayout root and ten required child views: three nested
 * ConstraintLayouts, an ImageView, two RecyclerViews, a SwipeRefreshLayout and three TextViews.
 * Inflating always ends in bind. bind walks the ten ids in a fixed order and builds the holder
 * only when every one is present; otherwise it throws with the first absent id's resource name.
 * clHaveData and clNoData are both required, and this class changes no visibility between them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityScenesSystemOneKeyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned without a type check. A view with this id but another class
   * would therefore fail with ClassCastException in bind, and the same holds for every field here.
   */
  @NonNull
  public final ConstraintLayout clHaveData;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RecyclerView rvDeviceAction;

  @NonNull
  public final RecyclerView rvVirtual;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvResponseHint;

  @NonNull
  public final TextView tvTakeActionStr;

  /**
   * Several arguments share a type: three ConstraintLayouts, two RecyclerViews and three
   * TextViews. A swapped pair in the call from bind would still compile and silently bind the
   * wrong views, so the order must match the one used there.
   */
  private ActivityScenesSystemOneKeyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHaveData, @NonNull ConstraintLayout clNoData,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView9,
      @NonNull RecyclerView rvDeviceAction, @NonNull RecyclerView rvVirtual,
      @NonNull SwipeRefreshLayout srlMain, @NonNull TextView textView18,
      @NonNull TextView tvResponseHint, @NonNull TextView tvTakeActionStr) {
    this.rootView = rootView;
    this.clHaveData = clHaveData;
    this.clNoData = clNoData;
    this.constraintLayout5 = constraintLayout5;
    this.imageView9 = imageView9;
    this.rvDeviceAction = rvDeviceAction;
    this.rvVirtual = rvVirtual;
    this.srlMain = srlMain;
    this.textView18 = textView18;
    this.tvResponseHint = tvResponseHint;
    this.tvTakeActionStr = tvTakeActionStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenesSystemOneKeyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenesSystemOneKeyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root. attachToParent is honoured
    // only by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scenes_system_one_key_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenesSystemOneKeyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_haveData;
      ConstraintLayout clHaveData = ViewBindings.findChildViewById(rootView, id);
      if (clHaveData == null) {
        break missingId;
      }

      id = R.id.cl_NoData;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // R.id.rv_deviceAction and R.id.tv_takeActionStr are the same constants used by
      // ActivityScenesSystemBinding. The search stays under this rootView, so the two layouts do
      // not clash.
      id = R.id.rv_deviceAction;
      RecyclerView rvDeviceAction = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceAction == null) {
        break missingId;
      }

      id = R.id.rv_virtual;
      RecyclerView rvVirtual = ViewBindings.findChildViewById(rootView, id);
      if (rvVirtual == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SwipeRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_responseHint;
      TextView tvResponseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseHint == null) {
        break missingId;
      }

      // Example: a layout lacking srl_main fails after six successful lookups with a message built
      // from srl_main's resource name. textView18, tv_responseHint and this lookup never run.
      id = R.id.tv_takeActionStr;
      TextView tvTakeActionStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeActionStr == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityScenesSystemOneKeyDetailBinding((ConstraintLayout) rootView, clHaveData,
          clNoData, constraintLayout5, imageView9, rvDeviceAction, rvVirtual, srlMain, textView18,
          tvResponseHint, tvTakeActionStr);
    }
    // Only reached through a break. getResourceName makes the message carry the readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
