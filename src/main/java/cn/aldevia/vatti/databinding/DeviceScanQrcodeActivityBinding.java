/*
 * Binds the device_scan_qrcode_activity layout, rooted at a ConstraintLayout, to eleven typed
 * children. These are a CheckBox, two images, a FrameLayout, four text views, two plain Views, and
 * a ViewfinderView from the com.king viewfinderview library. The inflate overloads inflate the
 * layout unattached and pass its root to bind, which resolves the eleven IDs in declaration order
 * and stops at the first one missing. Only a complete set reaches the private constructor, so
 * every public field is non-null for the life of the instance.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;

import cn.aldevia.vatti.R;

public final class DeviceScanQrcodeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFlash;

  /**
   * Typed as plain View, so any view class under this ID passes the cast in bind.
   */
  @NonNull
  public final View finderShadow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPickPhoto;

  /**
   * rim1 must be a FrameLayout or subclass under its ID, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rim1;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vStatus;

  /**
   * Typed as the library's ViewfinderView; the layout must use that class or a subclass at this
   * ID.
   */
  @NonNull
  public final ViewfinderView viewFinder;

  /**
   * Parameters follow the same order as the lookups in bind.
   */
  private DeviceScanQrcodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFlash, @NonNull View finderShadow, @NonNull ImageView ivBack,
      @NonNull ImageView ivPickPhoto, @NonNull FrameLayout rim1, @NonNull TextView tvChoose,
      @NonNull TextView tvTips, @NonNull TextView tvTips2, @NonNull TextView tvToolbarTitle,
      @NonNull View vStatus, @NonNull ViewfinderView viewFinder) {
    this.rootView = rootView;
    this.cbFlash = cbFlash;
    this.finderShadow = finderShadow;
    this.ivBack = ivBack;
    this.ivPickPhoto = ivPickPhoto;
    this.rim1 = rim1;
    this.tvChoose = tvChoose;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatus = vStatus;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceScanQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceScanQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, because passing it would make inflate return the
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.device_scan_qrcode_activity, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceScanQrcodeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several IDs are missing only the earliest is reported.
    // For example, if tvTips and viewFinder are both absent, the error names tvTips.
    missingId: {
      id = R.id.cbFlash;
      CheckBox cbFlash = ViewBindings.findChildViewById(rootView, id);
      if (cbFlash == null) {
        break missingId;
      }

      id = R.id.finderShadow;
      View finderShadow = ViewBindings.findChildViewById(rootView, id);
      if (finderShadow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPickPhoto;
      ImageView ivPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPickPhoto == null) {
        break missingId;
      }

      id = R.id.rim1;
      FrameLayout rim1 = ViewBindings.findChildViewById(rootView, id);
      if (rim1 == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      // This is the last lookup; reaching the constructor below means all eleven views were found.
      ViewfinderView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // after the lookups.
      return new DeviceScanQrcodeActivityBinding((ConstraintLayout) rootView, cbFlash, finderShadow,
          ivBack, ivPickPhoto, rim1, tvChoose, tvTips, tvTips2, tvToolbarTitle, vStatus,
          viewFinder);
    }
    // The name comes from rootView's resources in package:id/entry form, so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
