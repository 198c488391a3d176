/*
 * Binds the activity_edit_address layout. inflate creates the tree under a LinearLayout root, and
 * bind resolves seven required children into public final fields: four EditTexts, a SwitchButton
 * from an external library and two TextViews. A missing id stops bind with a NullPointerException
 * naming the first absent view. Otherwise the private constructor stores the views, and getRoot
 * returns the root.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.suke.widget.SwitchButton;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * The view under R.id.sb_default must be a com.suke.widget.SwitchButton or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton sbDefault;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSave;

  /**
   * The four EditText parameters come first in a fixed order: etAddress1, etAddress2, etName,
   * etPhone. Because they share a type, a reordered call would still compile but would mix up the
   * fields.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress1,
      @NonNull EditText etAddress2, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull SwitchButton sbDefault, @NonNull TextView tv1, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etName = etName;
    this.etPhone = etPhone;
    this.sbDefault = sbDefault;
    this.tv1 = tv1;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root receives no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. Attaching happens below
    // only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Lookups follow field order, so if several of the seven ids are missing, the exception names
    // the earliest, for example et_name before tv_save.
    missingId: {
      // The id et_address_1 maps to field etAddress1, and et_address_2 to etAddress2.
      id = R.id.et_address_1;
      EditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.et_address_2;
      EditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.sb_default;
      SwitchButton sbDefault = ViewBindings.findChildViewById(rootView, id);
      if (sbDefault == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other class makes this cast throw ClassCastException
      // after all seven children were found.
      return new ActivityEditAddressBinding((LinearLayout) rootView, etAddress1, etAddress2, etName,
          etPhone, sbDefault, tv1, tvSave);
    }
    // Reached only through a break, with id still holding the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
