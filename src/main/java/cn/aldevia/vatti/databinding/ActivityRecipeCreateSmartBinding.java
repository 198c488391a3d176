/*
 * Binds the activity_recipe_create_smart layout, whose LinearLayout root holds two EditTexts, an
 * ImageView, a TextView and a View under line ids, two RecyclerViews and nine more TextViews.
 * inflate loads the layout without attaching it, optionally adds it to the given parent, then
 * hands the root to bind. bind resolves each of the 16 ids in order. It either returns an instance
 * with every field set or throws, naming the first absent id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityRecipeCreateSmartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAddRecipeName;

  @NonNull
  public final EditText editSummary;

  @NonNull
  public final ImageView ivRecipeHead;

  /**
   * Found under R.id.line but typed TextView, so the layout must put a TextView or subclass there,
   * while line0 accepts any View.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final View line0;

  @NonNull
  public final RecyclerView rvFoot;

  @NonNull
  public final RecyclerView rvReady;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFoodHint;

  @NonNull
  public final TextView tvFootAdd;

  @NonNull
  public final TextView tvFootChange;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvReadyAdd;

  @NonNull
  public final TextView tvReadyChange;

  @NonNull
  public final TextView tvReadyHint;

  @NonNull
  public final TextView tvRelease;

  /**
   * Only bind calls this, after every argument was found, so each field is non-null for the life
   * of the instance.
   */
  private ActivityRecipeCreateSmartBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAddRecipeName, @NonNull EditText editSummary,
      @NonNull ImageView ivRecipeHead, @NonNull TextView line, @NonNull View line0,
      @NonNull RecyclerView rvFoot, @NonNull RecyclerView rvReady, @NonNull TextView tvCancel,
      @NonNull TextView tvFoodHint, @NonNull TextView tvFootAdd, @NonNull TextView tvFootChange,
      @NonNull TextView tvHint1, @NonNull TextView tvReadyAdd, @NonNull TextView tvReadyChange,
      @NonNull TextView tvReadyHint, @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.editAddRecipeName = editAddRecipeName;
    this.editSummary = editSummary;
    this.ivRecipeHead = ivRecipeHead;
    this.line = line;
    this.line0 = line0;
    this.rvFoot = rvFoot;
    this.rvReady = rvReady;
    this.tvCancel = tvCancel;
    this.tvFoodHint = tvFoodHint;
    this.tvFootAdd = tvFootAdd;
    this.tvFootChange = tvFootChange;
    this.tvHint1 = tvHint1;
    this.tvReadyAdd = tvReadyAdd;
    this.tvReadyChange = tvReadyChange;
    this.tvReadyHint = tvReadyHint;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeCreateSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's top-level layout_ attributes have no parent to build params
    // from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeCreateSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view; the parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_recipe_create_smart, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeCreateSmartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with edit_add_recipe_name present and edit_summary missing, the block exits holding
    // R.id.edit_summary, and the remaining 14 lookups are skipped.
    missingId: {
      id = R.id.edit_add_recipe_name;
      EditText editAddRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (editAddRecipeName == null) {
        break missingId;
      }

      // edit_summary and several ids below share names with the create binding's layout, so they
      // resolve to the same R.id numbers. Each bind still finds its own copy because the search
      // stays under the given rootView.
      id = R.id.edit_summary;
      EditText editSummary = ViewBindings.findChildViewById(rootView, id);
      if (editSummary == null) {
        break missingId;
      }

      id = R.id.iv_recipe_head;
      ImageView ivRecipeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeHead == null) {
        break missingId;
      }

      id = R.id.line;
      // A view under this id that is not a TextView throws ClassCastException on this assignment
      // rather than taking the missing-view path.
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.rv_foot;
      RecyclerView rvFoot = ViewBindings.findChildViewById(rootView, id);
      if (rvFoot == null) {
        break missingId;
      }

      id = R.id.rv_ready;
      RecyclerView rvReady = ViewBindings.findChildViewById(rootView, id);
      if (rvReady == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_food_hint;
      TextView tvFoodHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodHint == null) {
        break missingId;
      }

      id = R.id.tv_foot_add;
      TextView tvFootAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFootAdd == null) {
        break missingId;
      }

      id = R.id.tv_foot_change;
      TextView tvFootChange = ViewBindings.findChildViewById(rootView, id);
      if (tvFootChange == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_ready_add;
      TextView tvReadyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyAdd == null) {
        break missingId;
      }

      id = R.id.tv_ready_change;
      TextView tvReadyChange = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyChange == null) {
        break missingId;
      }

      id = R.id.tv_ready_hint;
      TextView tvReadyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyHint == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded; the cast requires the layout's top view to be
      // a LinearLayout.
      return new ActivityRecipeCreateSmartBinding((LinearLayout) rootView, editAddRecipeName,
          editSummary, ivRecipeHead, line, line0, rvFoot, rvReady, tvCancel, tvFoodHint, tvFootAdd,
          tvFootChange, tvHint1, tvReadyAdd, tvReadyChange, tvReadyHint, tvRelease);
    }
    // getResourceName gives the failing id as package:id/name, e.g. ending in id/edit_summary for
    // the example above, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
