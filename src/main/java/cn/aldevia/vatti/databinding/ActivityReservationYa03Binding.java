/*
 * Binds the activity_reservation_ya03 layout, a ConstraintLayout root with four required children,
 * to typed fields. inflate creates the tree and hands it to bind, which looks each child up by ID
 * and builds the instance only when all four are present.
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

public final class ActivityReservationYa03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both pickers are typed as PickerView, so the pv_hour and pv_minute elements must be of that
   * class for bind to assign them.
   */
  @NonNull
  public final PickerView pvHour;

  @NonNull
  public final PickerView pvMinute;

  @NonNull
  public final TextView tvTimeStr;

  @NonNull
  public final View view;

  private ActivityReservationYa03Binding(@NonNull ConstraintLayout rootView,
      @NonNull PickerView pvHour, @NonNull PickerView pvMinute, @NonNull TextView tvTimeStr,
      @NonNull View view) {
    this.rootView = rootView;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.tvTimeStr = tvTimeStr;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationYa03Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationYa03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reservation_ya03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationYa03Binding bind(@NonNull View rootView) {
    int id;
    // Children are searched in field order; the first null breaks out with id still holding that
    // child's ID, and the remaining lookups are skipped.
    missingId: {
      id = R.id.pv_hour;
      PickerView pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pv_minute;
      PickerView pvMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvMinute == null) {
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

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type surfaces here as ClassCastException.
      return new ActivityReservationYa03Binding((ConstraintLayout) rootView, pvHour, pvMinute,
          tvTimeStr, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
