/*
 * Gives typed access to the item_vmenu_recipe_cook_step layout, whose root is a LinearLayout. Its
 * fifteen child views are two images, three inner LinearLayouts, a RelativeLayout, eight text
 * views and a plain view. Callers inflate through either overload or call bind on an existing
 * root. bind looks up the children in field order and builds the binding only when all fifteen are
 * present. At the first absent id it stops and throws a NullPointerException naming that id, so
 * later ids are never searched.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVmenuRecipeCookStepBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the ConstraintLayout roots of the other item bindings, and
   * bind casts to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivPrePic;

  @NonNull
  public final LinearLayout llItemLeft;

  @NonNull
  public final LinearLayout llNext;

  /**
   * Found under ll_root among the root's children, so despite its name it is separate from the
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvGear;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextContent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvSeatItem;

  @NonNull
  public final TextView tvTime;

  /**
   * Found under the id v_Line, spelled with an underscore and a capital L unlike the field. It is
   * typed as plain View, so any view class there satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes the root plus all fifteen children in field order. It is private, so instances come only
   * from bind, which checks that none are null.
   */
  private ItemVmenuRecipeCookStepBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivPic, @NonNull ImageView ivPrePic,
      @NonNull LinearLayout llItemLeft, @NonNull LinearLayout llNext, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlPic, @NonNull TextView tvGear, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvNextContent, @NonNull TextView tvPosition,
      @NonNull TextView tvSeat, @NonNull TextView tvSeatItem, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPrePic = ivPrePic;
    this.llItemLeft = llItemLeft;
    this.llNext = llNext;
    this.llRoot = llRoot;
    this.rlPic = rlPic;
    this.tvGear = tvGear;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNextContent = tvNextContent;
    this.tvPosition = tvPosition;
    this.tvSeat = tvSeat;
    this.tvSeatItem = tvSeatItem;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVmenuRecipeCookStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVmenuRecipeCookStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when a parent is given. It is added afterwards only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vmenu_recipe_cook_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVmenuRecipeCookStepBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout with every view except tvSeat passes the first eleven checks and breaks
    // with id equal to R.id.tvSeat, which the message reports. tvSeatItem, tvTime and v_Line are
    // never searched.
    missingId: {
      id = R.id.ivPic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPrePic;
      ImageView ivPrePic = ViewBindings.findChildViewById(rootView, id);
      if (ivPrePic == null) {
        break missingId;
      }

      // Layout ids mix underscore names such as ll_item_left with camel-case ones such as llNext.
      // Each id here must match the layout's spelling exactly.
      id = R.id.ll_item_left;
      LinearLayout llItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (llItemLeft == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlPic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tvGear;
      TextView tvGear = ViewBindings.findChildViewById(rootView, id);
      if (tvGear == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextContent;
      TextView tvNextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNextContent == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tvSeatItem;
      TextView tvSeatItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatItem == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_Line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reachable only after all fifteen lookups succeeded. A root that is not a LinearLayout
      // still fails here with ClassCastException.
      return new ItemVmenuRecipeCookStepBinding((LinearLayout) rootView, ivPic, ivPrePic,
          llItemLeft, llNext, llRoot, rlPic, tvGear, tvMessage, tvName, tvNextContent, tvPosition,
          tvSeat, tvSeatItem, tvTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
