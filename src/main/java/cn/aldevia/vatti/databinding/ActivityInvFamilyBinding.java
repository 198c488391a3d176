/*
 * Gives typed access to the views of the activity_inv_family layout: text views, a mobile-number
 * EditText, image views, two LinearLayouts and a nested title bar binding. The inflate overloads
 * create the tree and pass its root to bind. bind resolves thirteen ids in a fixed order and
 * builds an instance only if all of them are found. Otherwise it reports the first missing id
 * through a NullPointerException. Fields are final and set once, so an instance never changes
 * which views it refers to.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityInvFamilyBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView. Whatever widget carries btn_right in the layout must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInvite2;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  /**
   * A nested binding rather than a View. It is created in bind only after every other view has
   * been found.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  private ActivityInvFamilyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRight,
      @NonNull EditText etMobile, @NonNull ImageView ivClear, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTop, @NonNull TextView tvInvite,
      @NonNull TextView tvInvite2, @NonNull TextView tvSubTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.etMobile = etMobile;
    this.ivClear = ivClear;
    this.ivQrcode = ivQrcode;
    this.llTime = llTime;
    this.llTop = llTop;
    this.tvInvite = tvInvite;
    this.tvInvite2 = tvInvite2;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself. That root is what
    // bind expects, even when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.activity_inv_family, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvFamilyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is named when more than one view is missing.
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_2;
      TextView tvInvite2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      // Looked up as a plain View because it is handed to LayoutSimpleTitleBarBinding.bind instead
      // of being stored directly.
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      // Placed last, so the nested bind runs only after all twelve other views resolved, and any
      // exception it throws comes after those checks.
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // Needs the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityInvFamilyBinding((ConstraintLayout) rootView, btnRight, etMobile, ivClear,
          ivQrcode, llTime, llTop, tvInvite, tvInvite2, tvSubTitle, tvTime, tvTip, tvTip2,
          binding_vTopBar);
    }
    // Example: if tv_invite is found but tv_invite_2 is not, the break leaves id at
    // R.id.tv_invite_2. The message then ends with the package:id/tv_invite_2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
