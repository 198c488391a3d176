/*
 * Inflates or wraps the cancel_confirm_fg layout and exposes its LinearLayout root, a privacy
 * CheckBox, three TextViews and a Space as typed final fields. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and constructs the holder only once all five are
 * found; otherwise it throws, naming the first id it could not find. The fields are assigned once
 * in the private constructor, so a holder always refers to the views of a single inflation.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class CancelConfirmFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final TextView tvArgument;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final Space vStatus;

  private CancelConfirmFgBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPrivacy,
      @NonNull TextView tvArgument, @NonNull TextView tvContent, @NonNull TextView tvNext,
      @NonNull Space vStatus) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.tvArgument = tvArgument;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelConfirmFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelConfirmFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step so that bind receives the new root rather than the parent, which inflate would
    // return if it attached. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.cancel_confirm_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelConfirmFgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cb_privacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_argument;
      TextView tvArgument = ViewBindings.findChildViewById(rootView, id);
      if (tvArgument == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.v_status;
      Space vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new CancelConfirmFgBinding((LinearLayout) rootView, cbPrivacy, tvArgument, tvContent,
          tvNext, vStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // tvArgument is the first view missing, id still holds R.id.tv_argument here, so the message
    // names that entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
