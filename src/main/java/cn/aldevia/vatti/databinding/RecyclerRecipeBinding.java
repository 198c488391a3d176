/*
 * Gives typed access to the views of the recycler_recipe layout: two ImageViews, one LinearLayout
 * and seven TextViews under a ConstraintLayout root. Both inflate overloads end in bind, so a
 * freshly inflated row and an already inflated view pass the same checks. bind looks up every
 * required child by id and stops at the first one it cannot find. Once all are found, it stores
 * them in final fields that never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerRecipeBinding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvLayers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  private RecyclerRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRight, @NonNull LinearLayout llView, @NonNull TextView tvLayers,
      @NonNull TextView tvName, @NonNull TextView tvReservation, @NonNull TextView tvStart,
      @NonNull TextView tvTemp, @NonNull TextView tvTime, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.llView = llView;
    this.tvLayers = tvLayers;
    this.tvName = tvName;
    this.tvReservation = tvReservation;
    this.tvStart = tvStart;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams, so whoever adds
    // this view to a container decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is what bind must receive; a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.recycler_recipe, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRecipeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first absent child is
    // reported: if iv_right and tv_time were both missing, id would hold R.id.iv_right when the
    // block is left.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_layers;
      TextView tvLayers = ViewBindings.findChildViewById(rootView, id);
      if (tvLayers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException unless the
      // given view is a ConstraintLayout, so bind also needs that root type and not just the ids.
      return new RecyclerRecipeBinding((ConstraintLayout) rootView, ivIcon, ivRight, llView,
          tvLayers, tvName, tvReservation, tvStart, tvTemp, tvTime, tvWeight);
    }
    // id still holds the failed lookup's value; getResourceName turns it into the readable
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
