/*
 * Binds the family_invite_download_dialog layout, which must provide one image view and eight text
 * views, to typed public fields. Both inflate overloads funnel into bind, which resolves the nine
 * ids in a fixed order and constructs the holder only after all are found. The first absent id
 * ends the labeled block and is reported in a NullPointerException. Callers reach the children
 * through the fields and the root through getRoot.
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

/** A view binding class for the layout R.layout.family_invite_download_dialog */
public final class FamilyInviteDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tipsScan;

  @NonNull
  public final TextView titleDownload;

  @NonNull
  public final TextView titleShare;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null first.
   */
  private FamilyInviteDownloadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrcode, @NonNull TextView tipsScan, @NonNull TextView titleDownload,
      @NonNull TextView titleShare, @NonNull TextView tvClose, @NonNull TextView tvInvite,
      @NonNull TextView tvScan, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.tipsScan = tipsScan;
    this.titleDownload = titleDownload;
    this.titleShare = titleShare;
    this.tvClose = tvClose;
    this.tvInvite = tvInvite;
    this.tvScan = tvScan;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyInviteDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no LayoutParams, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyInviteDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_invite_download_dialog, parent, false);
    // Attachment happens here rather than inside the inflater call, so the root is already a child
    // of parent when bind runs. parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyInviteDownloadDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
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

      id = R.id.title_download;
      TextView titleDownload = ViewBindings.findChildViewById(rootView, id);
      if (titleDownload == null) {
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

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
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

      // This is reached only when all nine lookups returned non-null. The cast to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new FamilyInviteDownloadDialogBinding((ConstraintLayout) rootView, ivQrcode, tipsScan,
          titleDownload, titleShare, tvClose, tvInvite, tvScan, tvShare, tvTitle);
    }
    // id holds the last id tried, which is the missing one. For example, a layout lacking tv_share
    // yields a message ending in its package:id/tv_share name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
