/*
 * Binds the dialog_select_time layout to typed fields. inflate parses the layout, optionally
 * attaches it, and passes the root to bind, which finds a row container, hour and minute
 * PickerViews, cancel and confirm texts, a title and a plain view by ID. Binding either returns an
 * instance with every field set or throws, naming the first missing view.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class DialogSelectTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final PickerView pvHour;

  @NonNull
  public final PickerView pvMinute;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, after all seven lookups have returned non-null views.
   */
  private DialogSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull PickerView pvHour, @NonNull PickerView pvMinute,
      @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_select_time, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception can name it. Example: if linearLayout1 and
    // pv_hour are found but pv_minute is not, id stays R.id.pv_minute when the break reaches the
    // throw.
    int id;
    missingId: {
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogSelectTimeBinding((ConstraintLayout) rootView, linearLayout1, pvHour,
          pvMinute, tvCancel, tvSure, tvTitle, view);
    }
    // Turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
