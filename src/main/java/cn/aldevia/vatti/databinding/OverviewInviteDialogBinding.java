/*
 * Wraps the invite dialog layout in typed fields so callers can reach each child without their own
 * lookups. The root is a LinearLayout holding two text buttons, a mobile-number EditText, a clear
 * icon, an invite text and a spacer. Either inflate overload creates the view tree and hands it to
 * bind, which finds each child by id and builds the immutable binding. bind can also be called
 * directly on a view inflated elsewhere. A missing child stops binding with a NullPointerException
 * naming that id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class OverviewInviteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final Space vSpace;

  private OverviewInviteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull EditText etMobile, @NonNull ImageView ivClear,
      @NonNull TextView tvInvite, @NonNull Space vSpace) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etMobile = etMobile;
    this.ivClear = ivClear;
    this.tvInvite = tvInvite;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attaching, so the inflater returns the layout's own
    // root rather than the parent, while parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.overview_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewInviteDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child that is missing.
    int id;
    missingId: {
      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.vSpace;
      Space vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a root of another type fails with
      // ClassCastException even when every child was found.
      return new OverviewInviteDialogBinding((LinearLayout) rootView, btnLeft, btnRight, etMobile,
          ivClear, tvInvite, vSpace);
    }
    // Reached only through a break, so id holds the first missing child. For example, if btnLeft
    // and btnRight exist but etMobile does not, the message names etMobile and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
