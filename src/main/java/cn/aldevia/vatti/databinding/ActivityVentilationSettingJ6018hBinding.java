/*
 * Resolves the ventilation-setting layout's list, swipe-refresh container and add-reservation text
 * view into final fields. inflate builds the view tree and passes it to bind, and bind can also be
 * called alone on an existing tree. Each view is looked up once, so callers never search by id
 * again.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityVentilationSettingJ6018hBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, and it must be a LinearLayout or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvReservationAdd;

  private ActivityVentilationSettingJ6018hBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTime, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvReservationAdd) {
    this.rootView = rootView;
    this.rvTime = rvTime;
    this.swipe = swipe;
    this.tvReservationAdd = tvReservationAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVentilationSettingJ6018hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivityVentilationSettingJ6018hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the inflater can build layout params for the root, while the
    // explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_ventilation_setting_j6018h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVentilationSettingJ6018hBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so the error names the first absent id: a layout missing both
    // rv_time and swipe reports rv_time.
    missingId: {
      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_reservation_add;
      TextView tvReservationAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationAdd == null) {
        break missingId;
      }

      return new ActivityVentilationSettingJ6018hBinding((LinearLayout) rootView, rvTime, swipe,
          tvReservationAdd);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
