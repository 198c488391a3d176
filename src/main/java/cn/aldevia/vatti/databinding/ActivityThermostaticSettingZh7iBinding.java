/*
 * Binds the views of the activity_thermostatic_setting_zh7i layout, whose root is a LinearLayout,
 * to typed final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds nine required children in field order and constructs the instance only after every one is
 * found; otherwise it throws with the resource name of the first missing id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityThermostaticSettingZh7iBinding implements ViewBinding {
  /**
   * Layout root, typed LinearLayout here; getRoot returns it with that narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike in ActivityThermostaticEditZh7iBinding, the cl_titlebar view is kept here as a plain
   * ConstraintLayout and not wrapped in a nested binding.
   */
  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTipStart;

  @NonNull
  public final TextView tvTipStart2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call at the end of bind, because several parameters share the
   * TextView type and a swap would still compile.
   */
  private ActivityThermostaticSettingZh7iBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitlebar, @NonNull RecyclerView rv, @NonNull TextView tvAdd,
      @NonNull TextView tvBack, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull TextView tvTipStart, @NonNull TextView tvTipStart2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitlebar = clTitlebar;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvBack = tvBack;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTipStart = tvTipStart;
    this.tvTipStart2 = tvTipStart2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThermostaticSettingZh7iBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThermostaticSettingZh7iBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; attaching, if asked
    // for, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_thermostatic_setting_zh7i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThermostaticSettingZh7iBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup stores its id first, so breaking out at any null leaves the failing id for the
    // error message.
    missingId: {
      id = R.id.cl_titlebar;
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }

      // R.id.rv is one app-wide constant, also used by ActivityTslBinding; the search covers only
      // this root's descendants, so the same id in other layouts does not interfere.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTipStart;
      TextView tvTipStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTipStart == null) {
        break missingId;
      }

      id = R.id.tvTipStart2;
      TextView tvTipStart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipStart2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityThermostaticSettingZh7iBinding((LinearLayout) rootView, clTitlebar, rv,
          tvAdd, tvBack, tvTip, tvTip2, tvTipStart, tvTipStart2, tvTitle);
    }
    // getResourceName yields a package:id/name string, e.g. a missing tvTip2 gives a message
    // ending in id/tvTip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
