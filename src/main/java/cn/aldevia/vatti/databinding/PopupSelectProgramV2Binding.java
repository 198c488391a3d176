/*
 * Binds the popup_select_program_v2 layout, a LinearLayout root with five required children, to
 * typed final fields. inflate creates the tree and hands it to bind, which resolves each ID in
 * order and calls the private constructor only when all are present. As in the non-v2 binding,
 * rlRoot is the root view itself, not a child, while this layout has no view-ID child.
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

public final class PopupSelectProgramV2Binding implements ViewBinding {
  /**
   * The bound root, exposed through getRoot and also stored in rlRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final TextView pleaseSelectModeStr;

  /**
   * Filled from the root view in bind, so it is identical to getRoot and needs no ID lookup.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private PopupSelectProgramV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMode,
      @NonNull TextView pleaseSelectModeStr, @NonNull LinearLayout rlRoot, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llMode = llMode;
    this.pleaseSelectModeStr = pleaseSelectModeStr;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectProgramV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectProgramV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the result is the layout root that bind casts; a
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.popup_select_program_v2, parent, false);
    // Attaching with a null parent fails at addView, so a parent is required whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectProgramV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any step leaves id set to the ID that was just searched for and not found.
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

      // Cast taken before the rv lookup, so a root that is not a LinearLayout throws
      // ClassCastException before rv, tv_cancel and tv_sure are checked.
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

      return new PopupSelectProgramV2Binding((LinearLayout) rootView, llMode, pleaseSelectModeStr,
          rlRoot, rv, tvCancel, tvSure);
    }
    // Example: if ll_mode is absent, the first step breaks with id equal to R.id.ll_mode, and the
    // NullPointerException message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
