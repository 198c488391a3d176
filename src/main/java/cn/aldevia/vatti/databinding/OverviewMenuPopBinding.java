/*
 * Gives typed access to the children of the overview menu popup layout: a divider view and four
 * text entries. inflate creates the tree from R.layout.overview_menu_pop and passes it to bind.
 * bind resolves the children in a fixed order and either returns the binding or throws, naming the
 * first id it could not find. The fields are final and set once in the private constructor, so a
 * binding always holds all five children.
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

public final class OverviewMenuPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View dividerInvite;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScenes;

  private OverviewMenuPopBinding(@NonNull LinearLayout rootView, @NonNull View dividerInvite,
      @NonNull TextView tvAddDevice, @NonNull TextView tvInvite, @NonNull TextView tvScan,
      @NonNull TextView tvScenes) {
    this.rootView = rootView;
    this.dividerInvite = dividerInvite;
    this.tvAddDevice = tvAddDevice;
    this.tvInvite = tvInvite;
    this.tvScan = tvScan;
    this.tvScenes = tvScenes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewMenuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the layout root itself, which bind needs. Attachment
    // happens afterwards through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.overview_menu_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewMenuPopBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child that is missing.
    int id;
    // Lookups run in the order dividerInvite, tvAddDevice, tvInvite, tvScan, tvScenes. A later
    // child is searched for only once every earlier one was found.
    missingId: {
      id = R.id.dividerInvite;
      View dividerInvite = ViewBindings.findChildViewById(rootView, id);
      if (dividerInvite == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvScenes;
      TextView tvScenes = ViewBindings.findChildViewById(rootView, id);
      if (tvScenes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups succeeded.
      return new OverviewMenuPopBinding((LinearLayout) rootView, dividerInvite, tvAddDevice,
          tvInvite, tvScan, tvScenes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
