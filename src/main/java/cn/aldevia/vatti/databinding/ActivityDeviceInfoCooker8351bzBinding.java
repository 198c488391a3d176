/*
 * Binds the views of the activity_device_info_cooker_8351bz layout to typed fields. inflate turns
 * the layout resource into a view tree and hands its root to bind. bind looks up eighteen children
 * by id and passes them, with the root, to the private constructor. Since instances come only from
 * bind, each public field holds a non-null view of its declared type. A missing child stops
 * binding with a NullPointerException naming the id, and the root must be a ConstraintLayout for
 * the final cast to pass.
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
import cn.aldevia.vatti.widget.Furnace8351BZView;

import com.dorrodor.widget.ShapeView;

public final class ActivityDeviceInfoCooker8351bzBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCookWare;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Custom view type from the app's widget package; bind demands it like the standard widgets, so
   * a layout lacking furnace_view cannot be bound.
   */
  @NonNull
  public final Furnace8351BZView furnaceView;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  @NonNull
  public final ImageView ivModeMore;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivWare;

  /**
   * ShapeView comes from an external widget library and is looked up by id like the other views.
   */
  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContemp;

  @NonNull
  public final TextView tvCookWare;

  @NonNull
  public final TextView tvCookbook;

  @NonNull
  public final TextView tvManualMode;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPot;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller; it stores the views as given and checks nothing itself,
   * relying on bind's null checks before it is reached.
   */
  private ActivityDeviceInfoCooker8351bzBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCookWare, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Furnace8351BZView furnaceView,
      @NonNull ImageView ivDeviceInfoH5, @NonNull ImageView ivModeMore, @NonNull ImageView ivPower,
      @NonNull ImageView ivWare, @NonNull ShapeView spvIsOnline, @NonNull TextView tvBack,
      @NonNull TextView tvContemp, @NonNull TextView tvCookWare, @NonNull TextView tvCookbook,
      @NonNull TextView tvManualMode, @NonNull TextView tvOrder, @NonNull TextView tvPot,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCookWare = clCookWare;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.furnaceView = furnaceView;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivModeMore = ivModeMore;
    this.ivPower = ivPower;
    this.ivWare = ivWare;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvContemp = tvContemp;
    this.tvCookWare = tvCookWare;
    this.tvCookbook = tvCookbook;
    this.tvManualMode = tvManualMode;
    this.tvOrder = tvOrder;
    this.tvPot = tvPot;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoCooker8351bzBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must put getRoot into the view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoCooker8351bzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's own root rather than
    // the parent; parent is still passed so LayoutInflater can build layout parameters for the
    // root from it.
    View root = inflater.inflate(R.layout.activity_device_info_cooker_8351bz, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoCooker8351bzBinding bind(@NonNull View rootView) {
    // Looks up every required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: the first
      // one in this sequence wins.
      id = R.id.cl_cook_ware;
      ConstraintLayout clCookWare = ViewBindings.findChildViewById(rootView, id);
      if (clCookWare == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.furnace_view;
      Furnace8351BZView furnaceView = ViewBindings.findChildViewById(rootView, id);
      if (furnaceView == null) {
        break missingId;
      }

      id = R.id.iv_device_info_h5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      id = R.id.iv_mode_more;
      ImageView ivModeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivModeMore == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_ware;
      ImageView ivWare = ViewBindings.findChildViewById(rootView, id);
      if (ivWare == null) {
        break missingId;
      }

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

      id = R.id.tv_contemp;
      TextView tvContemp = ViewBindings.findChildViewById(rootView, id);
      if (tvContemp == null) {
        break missingId;
      }

      id = R.id.tv_cook_ware;
      TextView tvCookWare = ViewBindings.findChildViewById(rootView, id);
      if (tvCookWare == null) {
        break missingId;
      }

      id = R.id.tv_cookbook;
      TextView tvCookbook = ViewBindings.findChildViewById(rootView, id);
      if (tvCookbook == null) {
        break missingId;
      }

      id = R.id.tv_manual_mode;
      TextView tvManualMode = ViewBindings.findChildViewById(rootView, id);
      if (tvManualMode == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pot;
      TextView tvPot = ViewBindings.findChildViewById(rootView, id);
      if (tvPot == null) {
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

      // Reached only after all eighteen lookups found a view; the cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new ActivityDeviceInfoCooker8351bzBinding((ConstraintLayout) rootView, clCookWare,
          constraintLayout, constraintLayout2, furnaceView, ivDeviceInfoH5, ivModeMore, ivPower,
          ivWare, spvIsOnline, tvBack, tvContemp, tvCookWare, tvCookbook, tvManualMode, tvOrder,
          tvPot, tvRight, tvTitle);
    }
    // Worked case: if tv_pot is absent but the fifteen ids before it are found, id still holds
    // R.id.tv_pot here, and getResourceName turns it into a name of the form package:id/tv_pot for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
