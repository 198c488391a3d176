/*
 * Gives an activity typed access to ten views from the activity_device_more_reservation_list_qh01i
 * layout, which come in pairs with the suffixes 1 and 2 (an ImageView, a LinearLayout, an
 * EasySwipeMenuLayout and two TextViews per pair). Both inflate overloads end in bind, and bind is
 * also callable on a tree that is already inflated. bind looks each view up under the root and
 * builds the object through the private constructor only when every lookup succeeds. All
 * references are final, so the binding keeps the views found at bind time.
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

import cn.aldevia.vatti.R;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ActivityDeviceMoreReservationListQh01iBinding implements ViewBinding {
  /**
   * Holds the root of the bound tree, typed as LinearLayout because bind casts the given view to
   * that type; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final LinearLayout llOrder1;

  @NonNull
  public final LinearLayout llOrder2;

  @NonNull
  public final EasySwipeMenuLayout swipeLayout1;

  @NonNull
  public final EasySwipeMenuLayout swipeLayout2;

  @NonNull
  public final TextView tvChange1;

  @NonNull
  public final TextView tvChange2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  /**
   * Private, so every instance comes from bind, which passes only views that were found.
   */
  private ActivityDeviceMoreReservationListQh01iBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck1, @NonNull ImageView ivCheck2, @NonNull LinearLayout llOrder1,
      @NonNull LinearLayout llOrder2, @NonNull EasySwipeMenuLayout swipeLayout1,
      @NonNull EasySwipeMenuLayout swipeLayout2, @NonNull TextView tvChange1,
      @NonNull TextView tvChange2, @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.llOrder1 = llOrder1;
    this.llOrder2 = llOrder2;
    this.swipeLayout1 = swipeLayout1;
    this.swipeLayout2 = swipeLayout2;
    this.tvChange1 = tvChange1;
    this.tvChange2 = tvChange2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreReservationListQh01iBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreReservationListQh01iBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent, so root is always
    // the layout's own top view; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_device_more_reservation_list_qh01i, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly;
    // attaching happens before bind, and bind ignores the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreReservationListQh01iBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; the
      // lookups run in this fixed order, so if iv_check_2 and tv_name_1 are both absent, only
      // iv_check_2 is reported.
      id = R.id.iv_check_1;
      // ViewBindings searches the descendants of rootView, not rootView itself, so ids that other
      // layouts share match only inside this tree.
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_check_2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ll_order_1;
      LinearLayout llOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (llOrder1 == null) {
        break missingId;
      }

      id = R.id.ll_order_2;
      LinearLayout llOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (llOrder2 == null) {
        break missingId;
      }

      id = R.id.swipeLayout_1;
      EasySwipeMenuLayout swipeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout1 == null) {
        break missingId;
      }

      id = R.id.swipeLayout_2;
      EasySwipeMenuLayout swipeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_change_1;
      TextView tvChange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange1 == null) {
        break missingId;
      }

      id = R.id.tv_change_2;
      TextView tvChange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange2 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityDeviceMoreReservationListQh01iBinding((LinearLayout) rootView, ivCheck1,
          ivCheck2, llOrder1, llOrder2, swipeLayout1, swipeLayout2, tvChange1, tvChange2, tvName1,
          tvName2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name, for example one ending in id/ll_order_1 when that view is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
