/*
 * Binds a rename layout whose ConstraintLayout root holds two EditText fields, an ImageView
 * ivClearInput, two LinearLayouts ll1 and ll2, and a submit TextView. It shares the editDeviceName
 * and editHomeName field names and IDs with ActivityDeviceMoreRenameBinding, but adds the other
 * four views and uses a different root type. inflate builds the tree and calls bind, which
 * resolves all six views before the private constructor runs, so every public field is non-null.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceMoreRenameVcooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editDeviceName;

  @NonNull
  public final EditText editHomeName;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDeviceMoreRenameVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editDeviceName, @NonNull EditText editHomeName,
      @NonNull ImageView ivClearInput, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editDeviceName = editDeviceName;
    this.editHomeName = editHomeName;
    this.ivClearInput = ivClearInput;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreRenameVcooBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreRenameVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is attached below, not by the
    // inflater.
    View root = inflater.inflate(R.layout.activity_device_more_rename_vcoo, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreRenameVcooBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its ID.
    int id;
    // Order decides which ID the error names. With ll_1 and tv_submit both absent, the lookups for
    // the two EditTexts and ivClearInput pass, id becomes R.id.ll_1, and tv_submit is never
    // checked.
    missingId: {
      id = R.id.edit_device_name;
      EditText editDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceName == null) {
        break missingId;
      }

      id = R.id.edit_home_name;
      EditText editHomeName = ViewBindings.findChildViewById(rootView, id);
      if (editHomeName == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ActivityDeviceMoreRenameVcooBinding((ConstraintLayout) rootView, editDeviceName,
          editHomeName, ivClearInput, ll1, ll2, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
