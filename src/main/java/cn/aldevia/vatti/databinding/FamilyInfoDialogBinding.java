/*
 * Binds the family_info_dialog layout to typed fields. inflate builds the tree and always hands
 * its root to bind. bind looks up the list, the manage text and the divider by id and stores them
 * in one holder of final fields. A missing child stops construction with a NullPointerException
 * naming its id.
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

/** A view binding class for the layout R.layout.family_info_dialog */
public final class FamilyInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFamily;

  @NonNull
  public final TextView tvFamilyManage;

  @NonNull
  public final View vDivider;

  private FamilyInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFamily, @NonNull TextView tvFamilyManage, @NonNull View vDivider) {
    this.rootView = rootView;
    this.rvFamily = rvFamily;
    this.tvFamilyManage = tvFamilyManage;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout params. addView then attaches it, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.family_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyInfoDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_family;
      RecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.tv_family_manage;
      TextView tvFamilyManage = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyManage == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and any other root type throws
      // ClassCastException here after all lookups succeed.
      return new FamilyInfoDialogBinding((ConstraintLayout) rootView, rvFamily, tvFamilyManage,
          vDivider);
    }
    // For example, if rv_family is found but tv_family_manage is not, id still holds
    // R.id.tv_family_manage and the message ends with its package:id/tv_family_manage name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
