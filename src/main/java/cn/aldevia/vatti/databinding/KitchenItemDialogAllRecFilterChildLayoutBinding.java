/*
 * Wraps the all-rec filter child layout: a FrameLayout root holding one TextView, tv_name. inflate
 * creates the view and passes it to bind. bind fails with a named error if tv_name is absent.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.aldevia.vatti.R;

/**
 * Binds the views of R.layout.kitchen_item_dialog_all_rec_filter_child_layout.
 */
public final class KitchenItemDialogAllRecFilterChildLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind creates instances, so tvName is always present.
   */
  private KitchenItemDialogAllRecFilterChildLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemDialogAllRecFilterChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemDialogAllRecFilterChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root comes back, and it is added to parent afterwards if
    // requested. parent must then be non-null.
    View root = inflater.inflate(R.layout.kitchen_item_dialog_all_rec_filter_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemDialogAllRecFilterChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, a failure here always reports tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new KitchenItemDialogAllRecFilterChildLayoutBinding((FrameLayout) rootView, tvName);
    }
    // The int ID is resolved to its name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
