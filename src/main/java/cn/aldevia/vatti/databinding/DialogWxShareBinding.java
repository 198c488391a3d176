/*
 * Gives typed access to the dialog_wx_share layout: a LinearLayout root with two LinearLayout
 * children and a TextView. The inflate overloads create the tree and pass its root to bind. bind
 * looks up the three children by ID in the order ll_share_for_pyq, ll_share_for_wx, tv_cancel, and
 * builds the instance only when all three are found.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DialogWxShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareForPyq;

  @NonNull
  public final LinearLayout llShareForWx;

  @NonNull
  public final TextView tvCancel;

  private DialogWxShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareForPyq, @NonNull LinearLayout llShareForWx,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llShareForPyq = llShareForPyq;
    this.llShareForWx = llShareForWx;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wx_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_share_for_pyq;
      LinearLayout llShareForPyq = ViewBindings.findChildViewById(rootView, id);
      if (llShareForPyq == null) {
        break missingId;
      }

      id = R.id.ll_share_for_wx;
      LinearLayout llShareForWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareForWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a view of another class passed to
      // bind raises ClassCastException here, after all three lookups have succeeded.
      return new DialogWxShareBinding((LinearLayout) rootView, llShareForPyq, llShareForWx,
          tvCancel);
    }
    // getResourceName turns the numeric ID held at the break into its resource name, so the
    // message names the view; for example, it names tv_cancel when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
