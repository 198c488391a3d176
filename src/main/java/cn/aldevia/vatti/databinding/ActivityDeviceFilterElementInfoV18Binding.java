/*
 * Binds the activity_device_filter_element_info_v18 layout, whose root is a LinearLayout, to
 * eleven typed fields covering three ConstraintLayout sections, two images, five text views and
 * one plain view. inflate produces the view tree and passes its root to bind. bind finds each
 * child in a fixed order and constructs the binding only when none is missing. Otherwise it throws
 * with the name of the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceFilterElementInfoV18Binding implements ViewBinding {
  /**
   * The root is a LinearLayout, distinct from the child found under cl_root. bind casts the
   * inflated root to LinearLayout, and a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPercent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPercent;

  /**
   * The constructor is only reachable from bind, which passes it eleven views that have all been
   * found. This is what makes every public field non-null for the object's lifetime.
   */
  private ActivityDeviceFilterElementInfoV18Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPercent, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTitlebar, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull TextView tvBack, @NonNull TextView tvBuy, @NonNull TextView tvContent,
      @NonNull TextView tvReset, @NonNull TextView tvTitle, @NonNull View viewPercent) {
    this.rootView = rootView;
    this.clPercent = clPercent;
    this.clRoot = clRoot;
    this.clTitlebar = clTitlebar;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvBack = tvBack;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.viewPercent = viewPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFilterElementInfoV18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFilterElementInfoV18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Passing false makes inflate return the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_device_filter_element_info_v18, parent, false);
    // The view is attached by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFilterElementInfoV18Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves this block with id holding the failed id, which skips
    // construction entirely.
    missingId: {
      // The first missing view in this order is the one reported. If cl_percent and tv_buy are
      // both absent, only cl_percent appears in the message.
      id = R.id.cl_percent;
      // The variable's type fixes the expected class, so a matching id on a view of another class
      // throws a ClassCastException rather than returning null.
      ConstraintLayout clPercent = ViewBindings.findChildViewById(rootView, id);
      if (clPercent == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_titlebar;
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewPercent is typed as plain View, so any view class with this id satisfies the lookup.
      id = R.id.view_percent;
      View viewPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewPercent == null) {
        break missingId;
      }

      // This return is the only normal exit, reached only after all eleven checks have passed.
      return new ActivityDeviceFilterElementInfoV18Binding((LinearLayout) rootView, clPercent,
          clRoot, clTitlebar, ivBg, ivIcon, tvBack, tvBuy, tvContent, tvReset, tvTitle,
          viewPercent);
    }
    // Only a failed lookup reaches this line. The id is turned into its resource name so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
