/*
 * Holds typed references for the activity_select_wifi layout: a LinearLayout root with a checkbox,
 * a password field, eye and help icons, many text views and an included title bar. inflate builds
 * the tree and passes its root to bind, which resolves twenty children by id in a fixed order,
 * from cb_ap to v_top_bar. The first child that cannot be found ends the search with a
 * NullPointerException naming its id, so no instance with a null field is ever returned. The title
 * bar is wrapped in its own LayoutSimpleTitleBarBinding before the holder is built.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivitySelectWifiBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout. getRoot returns it with that type, and bind casts the incoming
   * view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAp;

  @NonNull
  public final ConstraintLayout clWifi;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView editWifiName;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout rlWifi;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWifi;

  /**
   * Stored as the title bar's binding rather than as a raw View; bind builds it from the view
   * under R.id.v_top_bar.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  /**
   * Private, so each child argument has already passed bind's null checks before it gets here.
   */
  private ActivitySelectWifiBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAp,
      @NonNull ConstraintLayout clWifi, @NonNull EditText editPassword,
      @NonNull TextView editWifiName, @NonNull ImageView ivEye, @NonNull ImageView ivHelp,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout rlWifi,
      @NonNull TextView tvChange, @NonNull TextView tvHelp, @NonNull TextView tvHint,
      @NonNull TextView tvMessage, @NonNull TextView tvMessage2, @NonNull TextView tvNum,
      @NonNull TextView tvNum2, @NonNull TextView tvPassword, @NonNull TextView tvRssi,
      @NonNull TextView tvSubmit, @NonNull TextView tvWifi,
      @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.cbAp = cbAp;
    this.clWifi = clWifi;
    this.editPassword = editPassword;
    this.editWifiName = editWifiName;
    this.ivEye = ivEye;
    this.ivHelp = ivHelp;
    this.relativeLayout = relativeLayout;
    this.rlWifi = rlWifi;
    this.tvChange = tvChange;
    this.tvHelp = tvHelp;
    this.tvHint = tvHint;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvPassword = tvPassword;
    this.tvRssi = tvRssi;
    this.tvSubmit = tvSubmit;
    this.tvWifi = tvWifi;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach even when given a parent. addView below does it when
    // attachToParent is true, and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_select_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWifiBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the listed order, and id is set before each one. For example, if tv_rssi is
    // the first absent view, the sixteen earlier lookups have succeeded and the error names
    // tv_rssi.
    missingId: {
      id = R.id.cb_ap;
      // findChildViewById is generic, so a view with the right id but another type fails here with
      // ClassCastException instead of reaching the null check.
      CheckBox cbAp = ViewBindings.findChildViewById(rootView, id);
      if (cbAp == null) {
        break missingId;
      }

      id = R.id.cl_wifi;
      ConstraintLayout clWifi = ViewBindings.findChildViewById(rootView, id);
      if (clWifi == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_wifi_name;
      TextView editWifiName = ViewBindings.findChildViewById(rootView, id);
      if (editWifiName == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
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

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_rssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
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

      // The include is searched as a plain View, so its absence goes through the same null check
      // and error message as the other views.
      id = R.id.v_top_bar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      // Reached only after v_top_bar was found, so the nested bind never receives null.
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // Argument order must match the constructor's parameter order exactly. Many of the arguments
      // share the TextView type, so a swap would still compile.
      return new ActivitySelectWifiBinding((LinearLayout) rootView, cbAp, clWifi, editPassword,
          editWifiName, ivEye, ivHelp, relativeLayout, rlWifi, tvChange, tvHelp, tvHint, tvMessage,
          tvMessage2, tvNum, tvNum2, tvPassword, tvRssi, tvSubmit, tvWifi, binding_vTopBar);
    }
    // The message carries the package:type/entry name that getResourceName gives for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
