/*
 * Binds the activity_reservation_b8350bz layout to typed fields: inflate builds the tree, and bind
 * finds four required children by ID under the ConstraintLayout root before calling the private
 * constructor, so each field is set whenever an instance exists.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class ActivityReservationB8350bzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library PickerView, so the pv_hour element in the layout must be of that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final PickerView pvHour;

  @NonNull
  public final TextView tvTimeStr;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ActivityReservationB8350bzBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerView pvHour, @NonNull TextView tvTimeStr, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.pvHour = pvHour;
    this.tvTimeStr = tvTimeStr;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationB8350bzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationB8350bzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true, the following addView attaches the
    // root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_reservation_b8350bz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationB8350bzBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it at the first missing child, e.g.
    // view1 if the other three were found.
    missingId: {
      id = R.id.pv_hour;
      PickerView pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.tv_time_str;
      TextView tvTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStr == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityReservationB8350bzBinding((ConstraintLayout) rootView, pvHour, tvTimeStr,
          view, view1);
    }
    // Resolves the numeric ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
