/*
 * Holds typed references to the views of the pop_up_delay_cook_for_ya05 layout, whose root is a
 * ConstraintLayout. bind looks up six required children by id, in a fixed order, and hands them to
 * the private constructor. Both inflate overloads inflate the layout and then delegate to bind.
 * Unlike the LinearLayout-rooted bindings, this one keeps no second field for the root. getRoot is
 * the only way to reach the root. The root is cast only when the object is constructed.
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

public final class PopUpDelayCookForYa05Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerView pv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinueCook;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View view;

  private PopUpDelayCookForYa05Binding(@NonNull ConstraintLayout rootView, @NonNull PickerView pv1,
      @NonNull TextView tv1, @NonNull TextView tvCancel, @NonNull TextView tvContinueCook,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.pv1 = pv1;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvContinueCook = tvContinueCook;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpDelayCookForYa05Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // No root cast happens inside the block before the lookups. A wrong root type is therefore
    // only detected after all six children have been found.
    missingId: {
      id = R.id.pv_1;
      PickerView pv1 = ViewBindings.findChildViewById(rootView, id);
      if (pv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_continue_cook;
      TextView tvContinueCook = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueCook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup, so when all six are found id holds R.id.view. That value is never
      // read, because the method returns first.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here. A root of another type with every child
      // present throws ClassCastException rather than the missing-view NullPointerException.
      return new PopUpDelayCookForYa05Binding((ConstraintLayout) rootView, pv1, tv1, tvCancel,
          tvContinueCook, tvTitle, view);
    }
    // id is the first id whose lookup returned null. For example, a layout without tv_cancel
    // reports tv_cancel even if tv_continue_cook is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopUpDelayCookForYa05Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachment is off, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpDelayCookForYa05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the root's layout params without
    // adding the root yet.
    View root = inflater.inflate(R.layout.pop_up_delay_cook_for_ya05, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a bind failure still leaves the root added to
    // parent.
    return bind(root);
  }
}
