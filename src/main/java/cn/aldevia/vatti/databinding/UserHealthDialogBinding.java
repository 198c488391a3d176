/*
 * Binds the user_health_dialog layout, rooted in a ConstraintLayout, to a RecyclerView rvTag and
 * two ShadowLayout fields, tvCancel and tvConfirm. The inflate pair creates the root detached and
 * optionally appends it to a parent. bind then checks rv_tag, tv_cancel and tv_confirm in that
 * order and stops at the first absent id, reporting its resource name in a NullPointerException.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class UserHealthDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * The view with id tv_cancel must be a ShadowLayout, or the typed assignment in bind throws
   * ClassCastException; the same holds for tvConfirm and tv_confirm.
   */
  @NonNull
  public final ShadowLayout tvCancel;

  @NonNull
  public final ShadowLayout tvConfirm;

  private UserHealthDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTag, @NonNull ShadowLayout tvCancel,
      @NonNull ShadowLayout tvConfirm) {
    this.rootView = rootView;
    this.rvTag = rvTag;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHealthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHealthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the root take layout parameters from parent without
    // being added to it; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.user_health_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHealthDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShadowLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShadowLayout tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All three views were found, so only the root cast remains; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new UserHealthDialogBinding((ConstraintLayout) rootView, rvTag, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
