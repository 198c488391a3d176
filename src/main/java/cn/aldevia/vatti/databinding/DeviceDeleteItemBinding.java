/*
 * Connects the device_delete_item layout to typed fields: a check box, a picture and a name label
 * inside a ShadowLayout root from the com.lihang library. The inflate overloads build the tree and
 * pass it to bind. bind looks up the three children by id and either returns a fully populated
 * binding or throws a NullPointerException with the name of the first id not found.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class DeviceDeleteItemBinding implements ViewBinding {
  /**
   * The top-level view, typed as ShadowLayout because bind casts the layout root to that class.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  private DeviceDeleteItemBinding(@NonNull ShadowLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView ivPic, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so layout parameters come from the parent while the
    // returned view stays the item root. addView attaches it only when attachToParent is true and
    // parent is non-null.
    View root = inflater.inflate(R.layout.device_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDeleteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, otherwise the cast throws ClassCastException.
      return new DeviceDeleteItemBinding((ShadowLayout) rootView, cbCheck, ivPic, tvName);
    }
    // Lookups go cb_check, iv_pic, tv_name, so with iv_pic and tv_name both missing the message
    // names iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
