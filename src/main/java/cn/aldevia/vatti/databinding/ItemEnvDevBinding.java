/*
 * Binds the item_env_dev tree, a LinearLayout root holding a device icon, a selection icon, a
 * status row and name and status texts. inflate produces the tree and defers to bind, which
 * resolves five child ids in order, takes the root as lyParent, and throws on the first id it
 * cannot find.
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

public final class ItemEnvDevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDev;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemEnvDevBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDev,
      @NonNull ImageView ivSel, @NonNull LinearLayout llStatus, @NonNull LinearLayout lyParent,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivDev = ivDev;
    this.ivSel = ivSel;
    this.llStatus = llStatus;
    this.lyParent = lyParent;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and only when requested, and
    // a null parent with the flag set fails at addView.
    View root = inflater.inflate(R.layout.item_env_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvDevBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // Lookup order fixes the reported id: a layout lacking both iv_sel and tv_status names iv_sel.
    missingId: {
      ImageView ivDev = ViewBindings.findChildViewById(rootView, R.id.iv_dev);
      if (ivDev == null) {
        id = R.id.iv_dev;
        break missingId;
      }

      ImageView ivSel = ViewBindings.findChildViewById(rootView, R.id.iv_sel);
      if (ivSel == null) {
        id = R.id.iv_sel;
        break missingId;
      }

      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, R.id.ll_status);
      if (llStatus == null) {
        id = R.id.ll_status;
        break missingId;
      }

      // This cast sits between ll_status and tv_name, so a root that is not a LinearLayout throws
      // ClassCastException only after the first three lookups succeed.
      LinearLayout lyParent = (LinearLayout) rootView;

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }

      return new ItemEnvDevBinding((LinearLayout) rootView, ivDev, ivSel, llStatus, lyParent,
          tvName, tvStatus);
    }
    // Reached only through a break that has set id; gives a name ending in, for example,
    // id/tv_status for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
