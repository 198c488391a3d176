/*
 * Holds typed references to the views of the recycler_user_device_list_v2 layout, whose root is a
 * CardView. Both inflate overloads inflate that layout and pass the result to bind, and a caller
 * with an already inflated root can call bind directly. bind looks up thirteen child views by id
 * in a fixed order and builds the binding only when every one is found; otherwise it throws,
 * naming the first absent id. All fields are final and set once by the private constructor.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class RecyclerUserDeviceListV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final RelativeLayout llUpdate;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateHint;

  @NonNull
  public final TextView tvUpdateState;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores its
   * arguments without checking them.
   */
  private RecyclerUserDeviceListV2Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon, @NonNull ImageView ivOnline,
      @NonNull RelativeLayout llUpdate, @NonNull ProgressBar pbUpdate,
      @NonNull EasySwipeMenuLayout swipeMenu, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvOnline, @NonNull TextView tvRoom, @NonNull TextView tvUpdate,
      @NonNull TextView tvUpdateHint, @NonNull TextView tvUpdateState) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.ivOnline = ivOnline;
    this.llUpdate = llUpdate;
    this.pbUpdate = pbUpdate;
    this.swipeMenu = swipeMenu;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvRoom = tvRoom;
    this.tvUpdate = tvUpdate;
    this.tvUpdateHint = tvUpdateHint;
    this.tvUpdateState = tvUpdateState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerUserDeviceListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerUserDeviceListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false, so it is used only to build the root's layout
    // params and the inflated CardView itself is returned. Attaching is done on the next lines,
    // and only when asked; attachToParent true needs a non-null parent because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.recycler_user_device_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerUserDeviceListV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that was not found.
    // For example, if cl_content is present but iv_icon is absent, id becomes R.id.iv_icon, the
    // lookup returns null, and the thrown message names iv_icon.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ll_update;
      RelativeLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.pb_update;
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.swipe_menu;
      EasySwipeMenuLayout swipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_hint;
      TextView tvUpdateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateHint == null) {
        break missingId;
      }

      id = R.id.tv_update_state;
      TextView tvUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast throws ClassCastException
      // if the root given to bind is not a CardView.
      return new RecyclerUserDeviceListV2Binding((CardView) rootView, clContent, ivIcon, ivOnline,
          llUpdate, pbUpdate, swipeMenu, tvDelete, tvName, tvOnline, tvRoom, tvUpdate, tvUpdateHint,
          tvUpdateState);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than giving a bare integer. The order of the checks above decides which id is
    // reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
