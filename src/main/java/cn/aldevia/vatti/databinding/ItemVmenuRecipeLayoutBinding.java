/*
 * Binds the item_vmenu_recipe_layout view tree and exposes sixteen children of its
 * ConstraintLayout root. These are an HIndicator, an image, two LinearLayouts, a nested
 * ConstraintLayout, two RecyclerViews and nine text views. inflate builds the tree and hands it to
 * bind, which walks the sixteen IDs in a fixed sequence. It stops at the first ID not found and
 * throws with its resource name. Only when every lookup succeeds does it call the private
 * constructor, so code reading these fields needs no null checks. Removing any one ID from the
 * layout makes binding of the whole item fail.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.widget.HIndicator;

public final class ItemVmenuRecipeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind obtains this through the same generic lookup as the other fields, so the view with this
   * ID must be an HIndicator.
   */
  @NonNull
  public final HIndicator hIndicator;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Field names are camelCase while some IDs are snake_case; this one is read from R.id.rl_info.
   */
  @NonNull
  public final ConstraintLayout rlInfo;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Read from R.id.rv_nutrition, the other snake_case ID.
   */
  @NonNull
  public final RecyclerView rvNutrition;

  @NonNull
  public final TextView tvCook;

  @NonNull
  public final TextView tvEdit;

  /**
   * tvTimeHour through tvTimeSecUnit are six separate fields, each with its own ID and lookup;
   * none is derived from another.
   */
  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeHourUnit;

  @NonNull
  public final TextView tvTimeMin;

  @NonNull
  public final TextView tvTimeMinUnit;

  @NonNull
  public final TextView tvTimeSec;

  @NonNull
  public final TextView tvTimeSecUnit;

  @NonNull
  public final TextView tvTimeTip;

  /**
   * Parameter order matches the lookup order in bind, and the constructor only stores references.
   */
  private ItemVmenuRecipeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HIndicator hIndicator, @NonNull ImageView ivTime, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llTime, @NonNull ConstraintLayout rlInfo, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvNutrition, @NonNull TextView tvCook, @NonNull TextView tvEdit,
      @NonNull TextView tvTimeHour, @NonNull TextView tvTimeHourUnit, @NonNull TextView tvTimeMin,
      @NonNull TextView tvTimeMinUnit, @NonNull TextView tvTimeSec, @NonNull TextView tvTimeSecUnit,
      @NonNull TextView tvTimeTip) {
    this.rootView = rootView;
    this.hIndicator = hIndicator;
    this.ivTime = ivTime;
    this.llBtn = llBtn;
    this.llTime = llTime;
    this.rlInfo = rlInfo;
    this.rvList = rvList;
    this.rvNutrition = rvNutrition;
    this.tvCook = tvCook;
    this.tvEdit = tvEdit;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeHourUnit = tvTimeHourUnit;
    this.tvTimeMin = tvTimeMin;
    this.tvTimeMinUnit = tvTimeMinUnit;
    this.tvTimeSec = tvTimeSec;
    this.tvTimeSecUnit = tvTimeSecUnit;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVmenuRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVmenuRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root. Adding the root to it is a
    // separate step, so the item, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_vmenu_recipe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVmenuRecipeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // With sixteen checks in sequence, the reported ID is the earliest missing one in this order.
    // For example, if rvList and tvEdit are both gone, only R.id.rvList appears in the message,
    // and the later lookups never run.
    missingId: {
      id = R.id.hIndicator;
      HIndicator hIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hIndicator == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_info;
      ConstraintLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_nutrition;
      RecyclerView rvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (rvNutrition == null) {
        break missingId;
      }

      id = R.id.tvCook;
      TextView tvCook = ViewBindings.findChildViewById(rootView, id);
      if (tvCook == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTimeHour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tvTimeHourUnit;
      TextView tvTimeHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHourUnit == null) {
        break missingId;
      }

      id = R.id.tvTimeMin;
      TextView tvTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMin == null) {
        break missingId;
      }

      id = R.id.tvTimeMinUnit;
      TextView tvTimeMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinUnit == null) {
        break missingId;
      }

      id = R.id.tvTimeSec;
      TextView tvTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSec == null) {
        break missingId;
      }

      id = R.id.tvTimeSecUnit;
      TextView tvTimeSecUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecUnit == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new ItemVmenuRecipeLayoutBinding((ConstraintLayout) rootView, hIndicator, ivTime,
          llBtn, llTime, rlInfo, rvList, rvNutrition, tvCook, tvEdit, tvTimeHour, tvTimeHourUnit,
          tvTimeMin, tvTimeMinUnit, tvTimeSec, tvTimeSecUnit, tvTimeTip);
    }
    // getResourceName throws Resources.NotFoundException instead if id does not belong to the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
