/*
 * Connects the cooker device-info layout to typed fields: the project FurnaceView, an ImageView, a
 * ShapeView and six TextViews. inflate creates the view tree, using the parent only for layout
 * params, optionally adds it to that parent, and passes the root to bind. bind walks the nine
 * required ids in a fixed order and either wraps them with the LinearLayout root or throws, naming
 * the first missing one. Instances are immutable; every field is set once in the private
 * constructor.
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
import cn.aldevia.vatti.widget.FurnaceView;

import com.dorrodor.widget.ShapeView;

public final class ActivityDeviceInfoCookerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * FurnaceView is a project widget; the view carrying furnace_view must be of this class, or the
   * assignment in bind fails.
   */
  @NonNull
  public final FurnaceView furnaceView;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContemp;

  @NonNull
  public final TextView tvCookbook;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityDeviceInfoCookerBinding(@NonNull LinearLayout rootView,
      @NonNull FurnaceView furnaceView, @NonNull ImageView ivPower, @NonNull ShapeView spvIsOnline,
      @NonNull TextView tvBack, @NonNull TextView tvContemp, @NonNull TextView tvCookbook,
      @NonNull TextView tvOrder, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.furnaceView = furnaceView;
    this.ivPower = ivPower;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvContemp = tvContemp;
    this.tvCookbook = tvCookbook;
    this.tvOrder = tvOrder;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoCookerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoCookerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent contributes layout params, and attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_device_info_cooker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoCookerBinding bind(@NonNull View rootView) {
    int id;
    // Same early-exit scheme: id is stored before each search so the throw below can name it. If
    // furnace_view through tv_back resolve but tv_contemp does not, four lookups succeed and the
    // fifth breaks with id holding R.id.tv_contemp.
    missingId: {
      id = R.id.furnace_view;
      FurnaceView furnaceView = ViewBindings.findChildViewById(rootView, id);
      if (furnaceView == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      // ShapeView comes from com.dorrodor.widget; the layout must declare that same class for
      // this id.
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_contemp;
      TextView tvContemp = ViewBindings.findChildViewById(rootView, id);
      if (tvContemp == null) {
        break missingId;
      }

      id = R.id.tv_cookbook;
      TextView tvCookbook = ViewBindings.findChildViewById(rootView, id);
      if (tvCookbook == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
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

      // All nine children have been found by this point, but the cast still fails if the layout's
      // root is not a LinearLayout.
      return new ActivityDeviceInfoCookerBinding((LinearLayout) rootView, furnaceView, ivPower,
          spvIsOnline, tvBack, tvContemp, tvCookbook, tvOrder, tvRight, tvTitle);
    }
    // Turns the numeric id into its "package:id/name" resource name, so the error names the view,
    // for example tv_title when only the ninth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
