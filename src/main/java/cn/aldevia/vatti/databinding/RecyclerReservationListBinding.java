/*
 * Gives typed access to the views of the recycler_reservation_list layout, whose root is an
 * EasySwipeMenuLayout. Both inflate overloads hand the root to bind. bind looks up the remaining
 * children by id and fails on the first one it cannot find, naming that id. Because the root is
 * itself the swipe menu, the swipeMenu field and getRoot return the same object.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import cn.aldevia.vatti.R;

public final class RecyclerReservationListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same instance as swipeMenu.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Not looked up by id: bind assigns it by casting the root, so it can never be missing, only of
   * the wrong type.
   */
  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  private RecyclerReservationListBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llContent, @NonNull LinearLayout llRight,
      @NonNull EasySwipeMenuLayout swipeMenu, @NonNull TextView tvChange, @NonNull TextView tvDelete,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llContent = llContent;
    this.llRight = llRight;
    this.swipeMenu = swipeMenu;
    this.tvChange = tvChange;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent; attaching,
    // if asked for, happens explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_reservation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerReservationListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // With several children absent, only the first in lookup order is reported; for example,
    // missing ll_right and tv_name gives R.id.ll_right.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root itself serves as the swipe menu; a root of another type throws ClassCastException
      // here, after the first three lookups have passed but before the last three run.
      EasySwipeMenuLayout swipeMenu = (EasySwipeMenuLayout) rootView;

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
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

      // The root is passed twice, once as rootView and once as swipeMenu, so both fields refer to
      // one view.
      return new RecyclerReservationListBinding((EasySwipeMenuLayout) rootView, ivCheck, llContent,
          llRight, swipeMenu, tvChange, tvDelete, tvName);
    }
    // id holds whichever lookup failed last before the break, and getResourceName turns it into
    // its readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
