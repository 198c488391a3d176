/*
 * Gives typed access to the views of the dialog_warning_other layout under a CardView root: two
 * ImageViews and three text views. The inflate overloads create the tree, and bind looks each view
 * up by id. It returns a binding with every field set or throws a NullPointerException naming the
 * first id it did not find.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DialogWarningOtherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Bound from id iv_logo_1; the field name drops the underscore before the digit.
   */
  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private so that instances exist only through bind, where each argument has already been
   * checked non-null.
   */
  private DialogWarningOtherBinding(@NonNull CardView rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivLogo1, @NonNull TextView tvCall, @NonNull TextView tvCancel,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivLogo1 = ivLogo1;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is given parent with attachToRoot false, so it returns the inflated root rather than
   * parent while still using parent for layout params. addView then attaches it when asked, which
   * requires parent to be non-null.
   */
  @NonNull
  public static DialogWarningOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_warning_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_logo_1;
      ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Cast to CardView, the type getRoot returns; a layout with any other root fails here with
      // ClassCastException.
      return new DialogWarningOtherBinding((CardView) rootView, ivCancel, ivLogo1, tvCall, tvCancel,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
