/*
 * Binds a layout with a ConstraintLayout root to five required child views: clHaveData,
 * rvDeviceAction, srlMain, tvResponseHint and tvTakeActionStr. These use the same ids as their
 * counterparts in ActivityScenesSystemOneKeyDetailBinding, without that class's other five.
 * inflate builds the tree and passes it to bind, which checks the ids in order and throws with the
 * first missing one's resource name.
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

public final class ActivityScenesSystemOneKeyDetailV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so holders come only from bind. tvResponseHint and tvTakeActionStr share a type, so
   * their positions here and in the call from bind must line up, because a swap would still
   * compile.
   */
  private ActivityScenesSystemOneKeyDetailV2Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityScenesSystemOneKeyDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenesSystemOneKeyDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is this layout's own top view. The addView
    // below attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_scenes_system_one_key_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenesSystemOneKeyDetailV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so whichever check fails leaves the matching id in
      // place for the message.
      id = R.id.cl_haveData;
      ConstraintLayout clHaveData = ViewBindings.findChildViewById(rootView, id);
      if (clHaveData == null) {
        break missingId;
      }

      id = R.id.rv_deviceAction;
      RecyclerView rvDeviceAction = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceAction == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SwipeRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_responseHint;
      TextView tvResponseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseHint == null) {
        break missingId;
      }

      // Example: with every view present except tv_takeActionStr, four lookups succeed and id is
      // R.id.tv_takeActionStr when this check breaks out.
      id = R.id.tv_takeActionStr;
      TextView tvTakeActionStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeActionStr == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityScenesSystemOneKeyDetailV2Binding((ConstraintLayout) rootView, clHaveData,
          rvDeviceAction, srlMain, tvResponseHint, tvTakeActionStr);
    }
    // getResourceName turns the stored int id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
