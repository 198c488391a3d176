/*
 * Binds layout_empty_message, a LinearLayout root with one required TextView, tv_message. inflate
 * passes the inflated view to bind, which returns the holder only if that TextView is found below
 * the root.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private LayoutEmptyMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are built for the root and its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only shapes LayoutParams. The root joins the parent solely
    // through the addView below.
    View root = inflater.inflate(R.layout.layout_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_message;
      // The lookup starts at the root's children, so an id on the root itself is not matched. A
      // match of another class throws ClassCastException here.
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutEmptyMessageBinding((LinearLayout) rootView, tvMessage);
    }
    // Resolves the id to a package:id/entry name for the message, giving one ending in
    // id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
