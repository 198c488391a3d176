/*
 * Gives typed access to the views of the activity_recipe_adjust_step layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up ten children by id in a fixed order and passes them to the private constructor. If any
 * lookup finds nothing, bind throws a NullPointerException naming the first missing id, so every
 * field of a built binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

public final class ActivityRecipeAdjustStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LoginEditText, so the view under edit_tips_data must be that class or a subclass; any
   * other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LoginEditText editTipsData;

  @NonNull
  public final ImageView ivTipsHead;

  /**
   * rvStep and rvTags are separate RecyclerViews with their own ids, and bind looks up rv_step
   * first.
   */
  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvStepChange;

  @NonNull
  public final TextView tvStepHint;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTipsHint;

  /**
   * Private; bind is the only caller and has already confirmed that all ten views exist.
   */
  private ActivityRecipeAdjustStepBinding(@NonNull LinearLayout rootView,
      @NonNull LoginEditText editTipsData, @NonNull ImageView ivTipsHead,
      @NonNull RecyclerView rvStep, @NonNull RecyclerView rvTags, @NonNull TextView tvPreview,
      @NonNull TextView tvRelease, @NonNull TextView tvStepChange, @NonNull TextView tvStepHint,
      @NonNull TextView tvTag, @NonNull TextView tvTipsHint) {
    this.rootView = rootView;
    this.editTipsData = editTipsData;
    this.ivTipsHead = ivTipsHead;
    this.rvStep = rvStep;
    this.rvTags = rvTags;
    this.tvPreview = tvPreview;
    this.tvRelease = tvRelease;
    this.tvStepChange = tvStepChange;
    this.tvStepHint = tvStepHint;
    this.tvTag = tvTag;
    this.tvTipsHint = tvTipsHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeAdjustStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeAdjustStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; with true the inflater
    // would return the parent.
    View root = inflater.inflate(R.layout.activity_recipe_adjust_step, parent, false);
    // Attaching needs a non-null parent; a null parent with a true flag fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which id is reported. Example: if both rv_tags and tv_tag are
   * missing, the message names rv_tags.
   */
  @NonNull
  public static ActivityRecipeAdjustStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id still set to the failing id and skips the return.
    missingId: {
      id = R.id.edit_tips_data;
      LoginEditText editTipsData = ViewBindings.findChildViewById(rootView, id);
      if (editTipsData == null) {
        break missingId;
      }

      id = R.id.iv_tips_head;
      ImageView ivTipsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsHead == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_step_change;
      TextView tvStepChange = ViewBindings.findChildViewById(rootView, id);
      if (tvStepChange == null) {
        break missingId;
      }

      id = R.id.tv_step_hint;
      TextView tvStepHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHint == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tips_hint;
      TextView tvTipsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsHint == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast assumes a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ActivityRecipeAdjustStepBinding((LinearLayout) rootView, editTipsData, ivTipsHead,
          rvStep, rvTags, tvPreview, tvRelease, tvStepChange, tvStepHint, tvTag, tvTipsHint);
    }
    // getResourceName expands the failing id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
