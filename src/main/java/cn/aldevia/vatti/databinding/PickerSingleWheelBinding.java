/*
 * Binds a single-option wheel layout: a FrameLayout root holding a TextView label and a WheelView
 * from the gzuliyujiang wheelview library. inflate builds it and calls bind, which finds the label
 * and then the wheel by id and throws a NullPointerException naming the first one missing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class PickerSingleWheelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView wheelPickerOptionLabel;

  /**
   * This WheelView is the gzuliyujiang class, not the com.contrarywind WheelView used by
   * PickerviewClockSettingBinding; the import decides which type bind expects.
   */
  @NonNull
  public final WheelView wheelPickerOptionWheel;

  private PickerSingleWheelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView wheelPickerOptionLabel, @NonNull WheelView wheelPickerOptionWheel) {
    this.rootView = rootView;
    this.wheelPickerOptionLabel = wheelPickerOptionLabel;
    this.wheelPickerOptionWheel = wheelPickerOptionWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerSingleWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerSingleWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment makes the inflater return the FrameLayout root for bind;
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_single_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerSingleWheelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child that is missing.
    int id;
    missingId: {
      id = R.id.wheel_picker_option_label;
      TextView wheelPickerOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerOptionLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_option_wheel;
      WheelView wheelPickerOptionWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerOptionWheel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here after both
      // children were found.
      return new PickerSingleWheelBinding((FrameLayout) rootView, wheelPickerOptionLabel,
          wheelPickerOptionWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
