/*
 * Binds a list row layout whose root is itself the name TextView, so bind does no child lookups
 * and only checks for null and casts.
 */
package com.zaaach.citypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaaach.citypicker.R;

public final class CpListItemDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cpListItemName;

  /**
   * Both fields end up holding the same TextView that bind passes in.
   */
  private CpListItemDefaultLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView cpListItemName) {
    this.rootView = rootView;
    this.cpListItemName = cpListItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cp_list_item_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemDefaultLayoutBinding bind(@NonNull View rootView) {
    // With no id lookups there is no resource name to report, so a null root is rejected with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException rather than the NullPointerException
    // above.
    TextView cpListItemName = (TextView) rootView;
    return new CpListItemDefaultLayoutBinding((TextView) rootView, cpListItemName);
  }
}
