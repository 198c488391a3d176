/*
 * Holds typed references to the phone code dialog's ConstraintLayout root, its RecyclerView list
 * and two text views. The inflate overloads create the tree and delegate to bind. bind resolves
 * each child by id in turn and builds the binding, or throws a NullPointerException with the
 * resource name of the first child not found. No adapter or listener is set here; callers do that
 * on rvList.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class PhoneCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFound;

  private PhoneCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvFinish, @NonNull TextView tvFound) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvFinish = tvFinish;
    this.tvFound = tvFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns the inflated root rather than parent, which is
    // what bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.phone_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child that is missing.
    int id;
    missingId: {
      // The search starts with rvList, so if both rvList and tvFound are missing, the error names
      // rvList.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvFound;
      TextView tvFound = ViewBindings.findChildViewById(rootView, id);
      if (tvFound == null) {
        break missingId;
      }

      // All three children were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new PhoneCodeDialogBinding((ConstraintLayout) rootView, rvList, tvFinish, tvFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
