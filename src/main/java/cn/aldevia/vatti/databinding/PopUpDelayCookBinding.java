/*
 * Wraps the pop_up_delay_cook layout so callers get typed references to its root LinearLayout and
 * its required children instead of looking them up by id. Both inflate overloads finish in bind.
 * bind finds each child once and passes the results to the private constructor, which only stores
 * them. Every field is therefore assigned exactly once and is never null. A layout that lacks one
 * of the ids, or whose root is not a LinearLayout, makes bind throw rather than return a partial
 * object.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class PopUpDelayCookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView packerApm;

  @NonNull
  public final PickerView pvPackerMin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStart;

  private PopUpDelayCookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView packerApm, @NonNull PickerView pvPackerMin, @NonNull TextView tvCancel,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    // llRoot receives the same object as rootView, because bind passes the root view for both
    // arguments.
    this.llRoot = llRoot;
    this.packerApm = packerApm;
    this.pvPackerMin = pvPackerMin;
    this.tvCancel = tvCancel;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpDelayCookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root doubles as llRoot. A root of any other type throws ClassCastException here,
      // before any child is looked up.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.packer_apm;
      TextView packerApm = ViewBindings.findChildViewById(rootView, id);
      if (packerApm == null) {
        break missingId;
      }

      id = R.id.pv_packer_min;
      PickerView pvPackerMin = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerMin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new PopUpDelayCookBinding((LinearLayout) rootView, llRoot, packerApm, pvPackerMin,
          tvCancel, tvStart);
    }
    // Reached only through a break, so id holds the id that failed to resolve. For example, if
    // packer_apm is found but pv_packer_min is not, the message names pv_packer_min and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopUpDelayCookBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and unattached. The caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpDelayCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout params for the
    // root's layout attributes. Adding the root to parent happens as a separate step.
    View root = inflater.inflate(R.layout.pop_up_delay_cook, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root is attached, so a failed lookup throws while the root is already
    // inside parent.
    return bind(root);
  }
}
