/*
 * Resolves the popup's seven child views once so callers can switch and fill them without further
 * lookups. The inflate overloads build the tree and call bind, which looks each child up in a
 * fixed order and passes them to the private constructor; a missing child ends in a
 * NullPointerException naming its id. The two sections are typed as plain View, so only View
 * members are available on them without a cast.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * Binding for popup_nfc_set_data: the writing section, the result section with its images and
 * hint, and the cancel and next buttons.
 */
public final class PopupNfcSetDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View clWrite;

  @NonNull
  public final View clWriteResult;

  @NonNull
  public final ImageView ivResultBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResultHint;

  /**
   * Typed as ImageView, so callers set images on it, not text.
   */
  @NonNull
  public final ImageView tvStatus;

  private PopupNfcSetDataBinding(@NonNull LinearLayout rootView, @NonNull View clWrite, @NonNull View clWriteResult, @NonNull ImageView ivResultBg, @NonNull TextView tvCancel, @NonNull TextView tvNext, @NonNull TextView tvResultHint, @NonNull ImageView tvStatus) {
    this.rootView = rootView;
    this.clWrite = clWrite;
    this.clWriteResult = clWriteResult;
    this.ivResultBg = ivResultBg;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvResultHint = tvResultHint;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNfcSetDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the popup root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNfcSetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the popup's own root, which bind needs; a true attachToParent
    // then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.popup_nfc_set_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNfcSetDataBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it at the first missing view; the ids
    // here are camel case, as in R.id.clWrite, unlike the other bindings.
    missingId: {
      id = R.id.clWrite;
      View clWrite = ViewBindings.findChildViewById(rootView, id);
      if (clWrite == null) {
        break missingId;
      }

      id = R.id.clWriteResult;
      View clWriteResult = ViewBindings.findChildViewById(rootView, id);
      if (clWriteResult == null) {
        break missingId;
      }

      id = R.id.ivResultBg;
      ImageView ivResultBg = ViewBindings.findChildViewById(rootView, id);
      if (ivResultBg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvResultHint;
      TextView tvResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHint == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // The lookup result is assigned to an ImageView, so the view with this id must be an
      // ImageView or the assignment fails with ClassCastException.
      ImageView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupNfcSetDataBinding((LinearLayout) rootView, clWrite, clWriteResult, ivResultBg, tvCancel, tvNext, tvResultHint, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
