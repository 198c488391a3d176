/*
 * Gives typed access to the views of the recycler_reservation_list_for_vcoo layout, whose root is
 * a LinearLayout. Unlike the plain reservation list binding, the EasySwipeMenuLayout here is a
 * child found by id. A SwitchView, sb_check, sits among the required children. Both inflate
 * overloads end in bind, which checks seven ids in order and fails on the first missing one;
 * otherwise it fills the final fields.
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

import com.github.iielse.switchbutton.SwitchView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import cn.aldevia.vatti.R;

public final class RecyclerReservationListForVcooBinding implements ViewBinding {
  /**
   * Outer LinearLayout, returned by getRoot; it is a different view from swipeMenu.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Third-party SwitchView found by R.id.sb_check; the lookup's generic return type lets it be
   * assigned without a cast.
   */
  @NonNull
  public final SwitchView sbCheck;

  /**
   * Found by R.id.swipe_menu below the root, so it must exist as a descendant, and getRoot never
   * returns it.
   */
  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  private RecyclerReservationListForVcooBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRight, @NonNull SwitchView sbCheck,
      @NonNull EasySwipeMenuLayout swipeMenu, @NonNull TextView tvChange, @NonNull TextView tvDelete,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llRight = llRight;
    this.sbCheck = sbCheck;
    this.swipeMenu = swipeMenu;
    this.tvChange = tvChange;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerReservationListForVcooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerReservationListForVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own LinearLayout root and not parent;
    // attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.recycler_reservation_list_for_vcoo, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerReservationListForVcooBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Seven lookups run in the order below, and the first null one ends the block; with both
    // sb_check and tv_delete absent, the message names sb_check.
    missingId: {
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

      id = R.id.sb_check;
      SwitchView sbCheck = ViewBindings.findChildViewById(rootView, id);
      if (sbCheck == null) {
        break missingId;
      }

      // Unlike the plain reservation list, the swipe menu is a required child here, so a layout
      // without this id fails bind.
      id = R.id.swipe_menu;
      EasySwipeMenuLayout swipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenu == null) {
        break missingId;
      }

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

      // Runs only after every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RecyclerReservationListForVcooBinding((LinearLayout) rootView, llContent, llRight,
          sbCheck, swipeMenu, tvChange, tvDelete, tvName);
    }
    // id is still the value set just before the failed lookup, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
