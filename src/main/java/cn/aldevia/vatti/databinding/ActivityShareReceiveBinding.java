/*
 * Binds the activity_share_receive layout, whose root is a CardView, exposing its two ImageView
 * and three TextView children as typed fields. Callers use inflate, which hands the fresh root to
 * bind. bind looks each child up in turn and builds the binding only when all are present;
 * otherwise it throws with the first absent id's resource name. Unlike the other screens here, it
 * has no nested title-bar binding.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityShareReceiveBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the layout root to it; getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubmit;

  private ActivityShareReceiveBinding(@NonNull CardView rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivIcon, @NonNull TextView tvDeny, @NonNull TextView tvMessage,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivIcon = ivIcon;
    this.tvDeny = tvDeny;
    this.tvMessage = tvMessage;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent means the CardView root gets no layout params from a container.
   */
  @NonNull
  public static ActivityShareReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, so root is the CardView itself rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_share_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareReceiveBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip construction, while id keeps the value that failed.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_deny;
      TextView tvDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the CardView cast throws if the
      // root is another type.
      return new ActivityShareReceiveBinding((CardView) rootView, ivCancel, ivIcon, tvDeny,
          tvMessage, tvSubmit);
    }
    // For example, if tv_deny is absent the message ends in id/tv_deny, because id was set just
    // before that lookup and the earlier ones succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
