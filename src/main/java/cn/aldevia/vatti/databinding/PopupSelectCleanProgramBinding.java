/*
 * Binds the popup_select_clean_program layout, whose root is a LinearLayout, to nine typed child
 * references. Both inflate overloads end in bind. bind looks up every required ID in a fixed order
 * and builds the object through the private constructor only when all of them resolve. On the
 * first absent one it throws with that view's resource name. No state is shared between instances,
 * and each binding refers only to the tree it was bound to.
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

import com.dorrodor.widget.PickerView;

public final class PopupSelectCleanProgramBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPicker;

  /**
   * The field mirrors the layout ID packer as it stands, so renaming the ID in the layout also
   * renames this field.
   */
  @NonNull
  public final PickerView packer;

  /**
   * Both RecyclerView fields are plain references, and nothing here sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvAddition;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvAttachHint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMainHint;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewTop;

  private PopupSelectCleanProgramBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPicker, @NonNull PickerView packer,
      @NonNull RecyclerView rvAddition, @NonNull RecyclerView rvMain,
      @NonNull TextView tvAttachHint, @NonNull TextView tvCancel, @NonNull TextView tvMainHint,
      @NonNull TextView tvSure, @NonNull View viewTop) {
    this.rootView = rootView;
    this.llPicker = llPicker;
    this.packer = packer;
    this.rvAddition = rvAddition;
    this.rvMain = rvMain;
    this.tvAttachHint = tvAttachHint;
    this.tvCancel = tvCancel;
    this.tvMainHint = tvMainHint;
    this.tvSure = tvSure;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCleanProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCleanProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching, if
    // wanted, happens below.
    View root = inflater.inflate(R.layout.popup_select_clean_program, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectCleanProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every missing-view case jump to one shared error path, with id
    // holding the ID that failed.
    missingId: {
      id = R.id.ll_picker;
      LinearLayout llPicker = ViewBindings.findChildViewById(rootView, id);
      if (llPicker == null) {
        break missingId;
      }

      // Example: with ll_picker present and packer absent, id is R.id.packer when the break runs,
      // so the error names packer.
      id = R.id.packer;
      PickerView packer = ViewBindings.findChildViewById(rootView, id);
      if (packer == null) {
        break missingId;
      }

      id = R.id.rv_addition;
      RecyclerView rvAddition = ViewBindings.findChildViewById(rootView, id);
      if (rvAddition == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_attach_hint;
      TextView tvAttachHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachHint == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_main_hint;
      TextView tvMainHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHint == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast requires the inflated
      // root to be a LinearLayout.
      return new PopupSelectCleanProgramBinding((LinearLayout) rootView, llPicker, packer,
          rvAddition, rvMain, tvAttachHint, tvCancel, tvMainHint, tvSure, viewTop);
    }
    // Resolves the failing ID to its resource name and reports it as a NullPointerException, which
    // matches the @NonNull promise of every field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
