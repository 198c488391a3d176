/*
 * Binds the views of the activity_thermostatic_edit_zh7i layout to typed final fields, so callers
 * get each view once instead of searching the tree again and again. Both inflate overloads end in
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up ten required
 * children in a fixed order and builds the instance only when all of them are found; otherwise it
 * throws, naming the first id that failed. Apart from these references the object holds no state.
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

public final class ActivityThermostaticEditZh7iBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned only through getRoot, which narrows its type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Holds the binding built from the view with id cl_titlebar, not that view itself, so the title
   * bar's children are reached through this object.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding clTitlebar;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final PickerView pvPackerEndHour;

  @NonNull
  public final PickerView pvPackerEndMin;

  @NonNull
  public final PickerView pvPackerStartHour;

  @NonNull
  public final PickerView pvPackerStartMin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityThermostaticEditZh7iBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull LayoutSimpleTitleBarBinding clTitlebar,
      @NonNull ConstraintLayout constraintLayout7, @NonNull PickerView pvPackerEndHour,
      @NonNull PickerView pvPackerEndMin, @NonNull PickerView pvPackerStartHour,
      @NonNull PickerView pvPackerStartMin, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.clTitlebar = clTitlebar;
    this.constraintLayout7 = constraintLayout7;
    this.pvPackerEndHour = pvPackerEndHour;
    this.pvPackerEndMin = pvPackerEndMin;
    this.pvPackerStartHour = pvPackerStartHour;
    this.pvPackerStartMin = pvPackerStartMin;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThermostaticEditZh7iBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is created detached and gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThermostaticEditZh7iBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // rather than parent; a given parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_thermostatic_edit_zh7i, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThermostaticEditZh7iBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the failing id, which
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_titlebar;
      View clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      LayoutSimpleTitleBarBinding binding_clTitlebar = LayoutSimpleTitleBarBinding.bind(clTitlebar);

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.pvPackerEndHour;
      PickerView pvPackerEndHour = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerEndHour == null) {
        break missingId;
      }

      id = R.id.pvPackerEndMin;
      PickerView pvPackerEndMin = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerEndMin == null) {
        break missingId;
      }

      id = R.id.pvPackerStartHour;
      PickerView pvPackerStartHour = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerStartHour == null) {
        break missingId;
      }

      id = R.id.pvPackerStartMin;
      PickerView pvPackerStartMin = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerStartMin == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityThermostaticEditZh7iBinding((ConstraintLayout) rootView, cl1,
          binding_clTitlebar, constraintLayout7, pvPackerEndHour, pvPackerEndMin, pvPackerStartHour,
          pvPackerStartMin, tv1, tv2, tvSave);
    }
    // Turns the numeric id into its resource name, e.g. a missing tvSave gives a message ending in
    // id/tvSave; a label and a local variable may share this name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
