/*
 * Wraps the activity_my_wifi_info layout by binding ten child views under a ConstraintLayout root:
 * two EditText inputs, an ImageView, two containers and five TextViews. inflate creates the root
 * and hands it to bind, which resolves every id before building the instance. As a result, a
 * caller never holds a binding with some fields unset.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityMyWifiInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editWifiName;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed as ConstraintLayout. The assignment in bind casts the found view, so a different widget
   * type under rl_wifi throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlWifi;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiAction;

  /**
   * Private; bind is the only caller, and it passes ten non-null views in field order.
   */
  private ActivityMyWifiInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editPassword, @NonNull EditText editWifiName, @NonNull ImageView ivEye,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout rlWifi,
      @NonNull TextView tvHint, @NonNull TextView tvPassword, @NonNull TextView tvSubmit,
      @NonNull TextView tvWifi, @NonNull TextView tvWifiAction) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editWifiName = editWifiName;
    this.ivEye = ivEye;
    this.relativeLayout = relativeLayout;
    this.rlWifi = rlWifi;
    this.tvHint = tvHint;
    this.tvPassword = tvPassword;
    this.tvSubmit = tvSubmit;
    this.tvWifi = tvWifi;
    this.tvWifiAction = tvWifiAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than the
    // parent. Attaching, if requested, is then done by addView.
    View root = inflater.inflate(R.layout.activity_my_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up edit_password first and tv_wifi_action last, and a missing id exits the labelled
   * block early with id set to it for the message. If only tv_submit is absent, the seven ids
   * before it are found, the exception names tv_submit, and tv_wifi and tv_wifi_action are never
   * tried.
   */
  @NonNull
  public static ActivityMyWifiInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_wifi_name;
      EditText editWifiName = ViewBindings.findChildViewById(rootView, id);
      if (editWifiName == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_wifi;
      ConstraintLayout rlWifi = ViewBindings.findChildViewById(rootView, id);
      if (rlWifi == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_action;
      TextView tvWifiAction = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiAction == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast requires the view passed to bind
      // to be a ConstraintLayout.
      return new ActivityMyWifiInfoBinding((ConstraintLayout) rootView, editPassword, editWifiName,
          ivEye, relativeLayout, rlWifi, tvHint, tvPassword, tvSubmit, tvWifi, tvWifiAction);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
