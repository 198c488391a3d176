/*
 * Binds the views of the activity_ventilation_setting_add layout to public final fields: two
 * CardView containers, five PickerView fields and two TextView fields. inflate creates the layout
 * detached, optionally adds it to a parent, and passes it to bind. bind searches for the nine
 * required children in field order and builds the instance only when none is missing; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class ActivityVentilationSettingAddBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the layout, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDuration;

  @NonNull
  public final CardView cvTime;

  /**
   * bind checks only that each PickerView id is present with that class; nothing here sets the
   * pickers' values.
   */
  @NonNull
  public final PickerView pvPackerDay;

  @NonNull
  public final PickerView pvPackerDuration;

  @NonNull
  public final PickerView pvPackerHour;

  @NonNull
  public final PickerView pvPackerMinute;

  @NonNull
  public final PickerView pvPackerMonth;

  @NonNull
  public final TextView tvDurationStr;

  @NonNull
  public final TextView tvTimeStr;

  /**
   * Private; bind is the sole caller and passes the root first, then the nine children in field
   * order.
   */
  private ActivityVentilationSettingAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDuration, @NonNull CardView cvTime, @NonNull PickerView pvPackerDay,
      @NonNull PickerView pvPackerDuration, @NonNull PickerView pvPackerHour,
      @NonNull PickerView pvPackerMinute, @NonNull PickerView pvPackerMonth,
      @NonNull TextView tvDurationStr, @NonNull TextView tvTimeStr) {
    this.rootView = rootView;
    this.cvDuration = cvDuration;
    this.cvTime = cvTime;
    this.pvPackerDay = pvPackerDay;
    this.pvPackerDuration = pvPackerDuration;
    this.pvPackerHour = pvPackerHour;
    this.pvPackerMinute = pvPackerMinute;
    this.pvPackerMonth = pvPackerMonth;
    this.tvDurationStr = tvDurationStr;
    this.tvTimeStr = tvTimeStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVentilationSettingAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVentilationSettingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; attaching is left to addView, so the
    // same path serves both cases.
    View root = inflater.inflate(R.layout.activity_ventilation_setting_add, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVentilationSettingAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step assigns id before searching, so a break leaves id equal to the missing view's id;
    // e.g. if cvTime is missing, id is R.id.cvTime, and the cvDuration search has already
    // succeeded.
    missingId: {
      id = R.id.cvDuration;
      CardView cvDuration = ViewBindings.findChildViewById(rootView, id);
      if (cvDuration == null) {
        break missingId;
      }

      id = R.id.cvTime;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.pvPackerDay;
      PickerView pvPackerDay = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerDay == null) {
        break missingId;
      }

      id = R.id.pvPackerDuration;
      PickerView pvPackerDuration = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerDuration == null) {
        break missingId;
      }

      id = R.id.pvPackerHour;
      PickerView pvPackerHour = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerHour == null) {
        break missingId;
      }

      id = R.id.pvPackerMinute;
      PickerView pvPackerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerMinute == null) {
        break missingId;
      }

      id = R.id.pvPackerMonth;
      PickerView pvPackerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerMonth == null) {
        break missingId;
      }

      id = R.id.tvDurationStr;
      TextView tvDurationStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationStr == null) {
        break missingId;
      }

      id = R.id.tvTimeStr;
      TextView tvTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStr == null) {
        break missingId;
      }

      // Reached only when all nine searches found views; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityVentilationSettingAddBinding((ConstraintLayout) rootView, cvDuration,
          cvTime, pvPackerDay, pvPackerDuration, pvPackerHour, pvPackerMinute, pvPackerMonth,
          tvDurationStr, tvTimeStr);
    }
    // Resolves the failing id to its resource name for the message, e.g. one ending in id/cvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
