/*
 * Gives typed access to the activity_nfc_normal_device_info layout: several ConstraintLayout rows,
 * image views, a ShapeView and many TextViews, with the root also exposed as llMain. The inflate
 * overloads build the tree and hand its root to bind. bind finds seventeen children by id in a
 * fixed order and takes llMain from the root itself. It constructs the instance only when every
 * lookup succeeds. A missing child stops the process at once with a NullPointerException naming
 * that child's id, and all fields are final once set.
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

import com.dorrodor.widget.ShapeView;

public final class ActivityNfcNormalDeviceInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a ConstraintLayout; llMain points to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeleteDevice;

  @NonNull
  public final ConstraintLayout clDeviceModel;

  @NonNull
  public final ConstraintLayout clDeviceName;

  @NonNull
  public final ConstraintLayout clDeviceSn;

  @NonNull
  public final ConstraintLayout clDeviceType;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivArrowRightDeviceName;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not found by id. bind fills it by casting the root, so llMain and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout llMain;

  /**
   * A ShapeView from the com.dorrodor.widget library. The view with id spv_is_online must be of
   * that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityNfcNormalDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeleteDevice, @NonNull ConstraintLayout clDeviceModel,
      @NonNull ConstraintLayout clDeviceName, @NonNull ConstraintLayout clDeviceSn,
      @NonNull ConstraintLayout clDeviceType, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivArrowRightDeviceName, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout llMain, @NonNull ShapeView spvIsOnline, @NonNull TextView tvBack,
      @NonNull TextView tvDeviceModel, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSn,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvDeviceType, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDeleteDevice = clDeleteDevice;
    this.clDeviceModel = clDeviceModel;
    this.clDeviceName = clDeviceName;
    this.clDeviceSn = clDeviceSn;
    this.clDeviceType = clDeviceType;
    this.clTop = clTop;
    this.ivArrowRightDeviceName = ivArrowRightDeviceName;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceType = tvDeviceType;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcNormalDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the returned root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcNormalDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout root, which is what bind casts to
    // ConstraintLayout. Attaching, when asked for, happens next.
    View root = inflater.inflate(R.layout.activity_nfc_normal_device_info, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcNormalDeviceInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The eight lookups before the llMain cast run first, so a missing one among them is
      // reported ahead of any root-type error.
      id = R.id.cl_delete_device;
      ConstraintLayout clDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteDevice == null) {
        break missingId;
      }

      id = R.id.cl_device_model;
      ConstraintLayout clDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceModel == null) {
        break missingId;
      }

      id = R.id.cl_device_name;
      ConstraintLayout clDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceName == null) {
        break missingId;
      }

      id = R.id.cl_device_sn;
      ConstraintLayout clDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceSn == null) {
        break missingId;
      }

      id = R.id.cl_device_type;
      ConstraintLayout clDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceType == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_device_name;
      ImageView ivArrowRightDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // first eight lookups succeed; a missing view among them wins.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      // Lookups resume after the cast; the order from here on decides which of the remaining nine
      // ids is reported.
      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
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

      // Reached only when all seventeen lookups succeed. The root appears twice in the arguments,
      // once as rootView and once as llMain.
      return new ActivityNfcNormalDeviceInfoBinding((ConstraintLayout) rootView, clDeleteDevice,
          clDeviceModel, clDeviceName, clDeviceSn, clDeviceType, clTop, ivArrowRightDeviceName,
          ivIcon, llMain, spvIsOnline, tvBack, tvDeviceModel, tvDeviceName, tvDeviceSn,
          tvDeviceStatus, tvDeviceType, tvRight, tvTitle);
    }
    // Example: if every view through tv_device_sn resolves but tv_device_status is absent, id
    // holds R.id.tv_device_status at the break. The message ends with the
    // package:id/tv_device_status resource name. tv_device_type, tv_right and tv_title are never
    // checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
