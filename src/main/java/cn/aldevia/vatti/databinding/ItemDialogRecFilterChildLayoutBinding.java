/*
 * Inflates or wraps the item_dialog_rec_filter_child_layout view tree and keeps typed references
 * to its root and its tv_name text. Both inflate overloads end in bind, which does the lookup, so
 * a binding is built only when every view it holds was found.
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

public final class ItemDialogRecFilterChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlInfo;

  @NonNull
  public final TextView tvName;

  private ItemDialogRecFilterChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlInfo = rlInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRecFilterChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRecFilterChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater size the root from its layout params, while false leaves
    // attaching to addView below, done only on request; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dialog_rec_filter_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRecFilterChildLayoutBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here, before tv_name is
    // looked up.
    ConstraintLayout rlInfo = (ConstraintLayout) rootView;

    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_name)));
    }

    return new ItemDialogRecFilterChildLayoutBinding((ConstraintLayout) rootView, rlInfo, tvName);
  }
}
