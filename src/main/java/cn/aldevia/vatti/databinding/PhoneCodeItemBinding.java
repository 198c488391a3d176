/*
 * Wraps the phone_code_item layout, whose root is a ShadowLayout from the com.lihang library
 * holding a check box and a name label. inflate creates the view and bind resolves both children
 * by id, throwing a NullPointerException that names the first absent id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class PhoneCodeItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvName;

  private PhoneCodeItemBinding(@NonNull ShadowLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it to the parent. With true, parent must be non-null.
    View root = inflater.inflate(R.layout.phone_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child that is missing.
    int id;
    missingId: {
      id = R.id.cbCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Searched only after cbCheck was found, so a layout lacking both reports cbCheck.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout; getRoot then returns it under that
      // type.
      return new PhoneCodeItemBinding((ShadowLayout) rootView, cbCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
