/*
 * Gives typed access to the views of the popup_bind_device layout: a check box, a text field, a
 * close image and four text views under a LinearLayout root. Both inflate overloads build the tree
 * and pass its root to bind. bind resolves the seven children in a fixed order and builds the
 * binding only if every lookup returns a view. Otherwise it throws, naming the first child it
 * could not find.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class PopupBindDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbVcooDevice;

  @NonNull
  public final EditText etMac;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's seven non-null checks.
   */
  private PopupBindDeviceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbVcooDevice,
      @NonNull EditText etMac, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbVcooDevice = cbVcooDevice;
    this.etMac = etMac;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand means the returned root is always the
    // layout's own root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.popup_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBindDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order the fields are declared; a break carries the id of the first view
    // not found, e.g. an absent et_mac leaves id at R.id.et_mac and skips iv_close through
    // tv_title.
    missingId: {
      id = R.id.cb_vcoo_device;
      CheckBox cbVcooDevice = ViewBindings.findChildViewById(rootView, id);
      if (cbVcooDevice == null) {
        break missingId;
      }

      id = R.id.et_mac;
      EditText etMac = ViewBindings.findChildViewById(rootView, id);
      if (etMac == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven references are non-null at this point; the cast requires the layout's root
      // element to be a LinearLayout.
      return new PopupBindDeviceBinding((LinearLayout) rootView, cbVcooDevice, etMac, ivClose,
          tvContent, tvLeft, tvRight, tvTitle);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
