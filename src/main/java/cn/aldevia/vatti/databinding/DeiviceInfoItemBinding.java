/*
 * Binds the deivice_info_item layout, whose root is a ShadowLayout from the com.lihang library,
 * and exposes two ImageViews and six TextViews from it. inflate creates the tree and hands it to
 * bind; bind can also be called on a tree that was inflated by other means. bind fetches the eight
 * children by id one at a time and stops at the first absent one, so a holder is built only when
 * every field can be filled.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class DeiviceInfoItemBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot typed as ShadowLayout, so callers can use it
   * without a cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPid;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvType;

  private DeiviceInfoItemBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPic, @NonNull TextView tvMac, @NonNull TextView tvName,
      @NonNull TextView tvPid, @NonNull TextView tvRssi, @NonNull TextView tvSn,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvPid = tvPid;
    this.tvRssi = tvRssi;
    this.tvSn = tvSn;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeiviceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeiviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root's layout attributes be resolved against
    // it. The addView below attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.deivice_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeiviceInfoItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup writes id before searching, so after a break id still holds the id that failed.
    // For example, a missing tv_rssi leaves R.id.tv_rssi there even though the four lookups before
    // it succeeded.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pid;
      TextView tvPid = ViewBindings.findChildViewById(rootView, id);
      if (tvPid == null) {
        break missingId;
      }

      id = R.id.tv_rssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null views; the cast requires a
      // ShadowLayout root.
      return new DeiviceInfoItemBinding((ShadowLayout) rootView, ivDelete, ivPic, tvMac, tvName,
          tvPid, tvRssi, tvSn, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
