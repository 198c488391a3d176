/*
 * Gives typed access to the views of the dialog_vcoo_share layout: an ImageView and six text views
 * under a ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which
 * resolves each id in a fixed order. It builds the binding only once all seven are found;
 * otherwise it throws with the name of the first missing id. The binding holds no other state and
 * its fields are final, so it mirrors one tree for its whole life.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DialogVcooShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView here; the other six public fields are TextViews.
   */
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tipsScan;

  @NonNull
  public final TextView titleShare;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private DialogVcooShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull TextView tipsScan, @NonNull TextView titleShare, @NonNull TextView tvClose,
      @NonNull TextView tvScan, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.tipsScan = tipsScan;
    this.titleShare = titleShare;
    this.tvClose = tvClose;
    this.tvScan = tvScan;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the returned root is detached and gets no layout params from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static DialogVcooShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVcooShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vcoo_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVcooShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks follow alphabetical id order, from iv_qrcode to tv_title. For example, with
      // tips_scan and tv_close both absent, id holds tips_scan's value when the block is left.
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tips_scan;
      TextView tipsScan = ViewBindings.findChildViewById(rootView, id);
      if (tipsScan == null) {
        break missingId;
      }

      id = R.id.title_share;
      TextView titleShare = ViewBindings.findChildViewById(rootView, id);
      if (titleShare == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVcooShareBinding((ConstraintLayout) rootView, ivQrcode, tipsScan,
          titleShare, tvClose, tvScan, tvShare, tvTitle);
    }
    // The message built here reads "Missing required view with ID: " followed by the resource
    // name, for instance one ending in id/tips_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
