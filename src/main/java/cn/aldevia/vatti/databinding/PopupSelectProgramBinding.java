/*
 * Holds typed references to the popup_select_program layout, a LinearLayout root with six required
 * children. Both inflate overloads end in bind, which finds each child by ID and builds the
 * binding through the private constructor. The root also appears as the public field rlRoot, so
 * rlRoot and getRoot are the same object. A missing child produces an exception naming its ID, and
 * no binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class PopupSelectProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final TextView pleaseSelectModeStr;

  /**
   * Not a separate child: bind fills it with the cast root view itself, the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Refers to the view whose layout ID is view; bind only checks that it exists, whatever its
   * type.
   */
  @NonNull
  public final View view;

  private PopupSelectProgramBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMode,
      @NonNull TextView pleaseSelectModeStr, @NonNull LinearLayout rlRoot, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull View view) {
    this.rootView = rootView;
    this.llMode = llMode;
    this.pleaseSelectModeStr = pleaseSelectModeStr;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only shapes layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.popup_select_program, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so after a break id names the one view that was not found; views
    // later in the order are not checked.
    missingId: {
      id = R.id.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.please_select_mode_str;
      TextView pleaseSelectModeStr = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectModeStr == null) {
        break missingId;
      }

      // The root itself fills rlRoot, so no lookup is done; this cast runs before the rv lookup,
      // so a non-LinearLayout root throws ClassCastException before rv, tv_cancel, tv_sure and
      // view are checked.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new PopupSelectProgramBinding((LinearLayout) rootView, llMode, pleaseSelectModeStr,
          rlRoot, rv, tvCancel, tvSure, view);
    }
    // Example: if tv_sure is missing, id holds R.id.tv_sure and the message ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
