/*
 * Connects the activity_device_filter_element_info_zh8i layout to typed references, so callers
 * reach its child views through final fields instead of repeated findViewById calls. A caller gets
 * an instance either from inflate, which builds the view tree and hands it to bind, or from bind
 * on an existing tree. bind looks up every required child by id in a fixed order, and only when
 * all are present calls the private constructor, which stores them once. A missing child stops
 * construction with a NullPointerException, so every instance a caller holds has every field
 * non-null.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * Holds nothing but view references and has no setters, yet the views themselves stay mutable, so
 * callers change text or visibility through these fields directly.
 */
public final class ActivityDeviceFilterElementInfoZh8iBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts it to LinearLayout, so the outermost element of the
   * layout has to be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in Level1 and Level2 come in matching pairs, with viewBottomLineLevel1 the only
   * one lacking a Level2 partner.
   */
  @NonNull
  public final ConstraintLayout clLevel1;

  @NonNull
  public final ConstraintLayout clLevel2;

  /**
   * cl_root is matched below rootView, never on rootView itself, so this is a different view from
   * the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHint1Level1;

  @NonNull
  public final TextView tvHint1Level2;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvNowCleanLevel1;

  @NonNull
  public final TextView tvNowCleanLevel2;

  @NonNull
  public final TextView tvProgressLevel1;

  @NonNull
  public final TextView tvProgressLevel2;

  @NonNull
  public final TextView tvProgressOverLevel1;

  @NonNull
  public final TextView tvProgressOverLevel2;

  @NonNull
  public final TextView tvReservationClean;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarningValueLevel1;

  @NonNull
  public final TextView tvWarningValueLevel2;

  /**
   * Typed as plain View, so only View methods are available on this and the other view* fields
   * without a cast.
   */
  @NonNull
  public final View viewBgLevel1;

  @NonNull
  public final View viewBgLevel2;

  /**
   * Unlike the other Level1 views, it has no Level2 counterpart in this binding.
   */
  @NonNull
  public final View viewBottomLineLevel1;

  @NonNull
  public final View viewLightGreenLevel1;

  @NonNull
  public final View viewLightGreenLevel2;

  @NonNull
  public final View viewProgressGreenLevel1;

  @NonNull
  public final View viewProgressGreenLevel2;

  @NonNull
  public final View viewStepOneLevel1;

  @NonNull
  public final View viewStepOneLevel2;

  @NonNull
  public final View viewStepTwoLevel1;

  @NonNull
  public final View viewStepTwoLevel2;

  @NonNull
  public final View viewStepWarningLevel1;

  @NonNull
  public final View viewStepWarningLevel2;

  /**
   * Private, so bind is the only way to build an instance; it takes the views by position, and
   * since long runs of neighbouring parameters share a type, such as the TextViews, two swapped
   * arguments would compile and silently bind the wrong views.
   */
  private ActivityDeviceFilterElementInfoZh8iBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLevel1, @NonNull ConstraintLayout clLevel2,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitlebar,
      @NonNull LinearLayout ll, @NonNull TextView textView22, @NonNull TextView tv1,
      @NonNull TextView tvBack, @NonNull TextView tvHint1Level1, @NonNull TextView tvHint1Level2,
      @NonNull TextView tvLevel1, @NonNull TextView tvLevel2, @NonNull TextView tvNowCleanLevel1,
      @NonNull TextView tvNowCleanLevel2, @NonNull TextView tvProgressLevel1,
      @NonNull TextView tvProgressLevel2, @NonNull TextView tvProgressOverLevel1,
      @NonNull TextView tvProgressOverLevel2, @NonNull TextView tvReservationClean,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvWarningValueLevel1,
      @NonNull TextView tvWarningValueLevel2, @NonNull View viewBgLevel1,
      @NonNull View viewBgLevel2, @NonNull View viewBottomLineLevel1,
      @NonNull View viewLightGreenLevel1, @NonNull View viewLightGreenLevel2,
      @NonNull View viewProgressGreenLevel1, @NonNull View viewProgressGreenLevel2,
      @NonNull View viewStepOneLevel1, @NonNull View viewStepOneLevel2,
      @NonNull View viewStepTwoLevel1, @NonNull View viewStepTwoLevel2,
      @NonNull View viewStepWarningLevel1, @NonNull View viewStepWarningLevel2) {
    this.rootView = rootView;
    this.clLevel1 = clLevel1;
    this.clLevel2 = clLevel2;
    this.clRoot = clRoot;
    this.clTitlebar = clTitlebar;
    this.ll = ll;
    this.textView22 = textView22;
    this.tv1 = tv1;
    this.tvBack = tvBack;
    this.tvHint1Level1 = tvHint1Level1;
    this.tvHint1Level2 = tvHint1Level2;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvNowCleanLevel1 = tvNowCleanLevel1;
    this.tvNowCleanLevel2 = tvNowCleanLevel2;
    this.tvProgressLevel1 = tvProgressLevel1;
    this.tvProgressLevel2 = tvProgressLevel2;
    this.tvProgressOverLevel1 = tvProgressOverLevel1;
    this.tvProgressOverLevel2 = tvProgressOverLevel2;
    this.tvReservationClean = tvReservationClean;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWarningValueLevel1 = tvWarningValueLevel1;
    this.tvWarningValueLevel2 = tvWarningValueLevel2;
    this.viewBgLevel1 = viewBgLevel1;
    this.viewBgLevel2 = viewBgLevel2;
    this.viewBottomLineLevel1 = viewBottomLineLevel1;
    this.viewLightGreenLevel1 = viewLightGreenLevel1;
    this.viewLightGreenLevel2 = viewLightGreenLevel2;
    this.viewProgressGreenLevel1 = viewProgressGreenLevel1;
    this.viewProgressGreenLevel2 = viewProgressGreenLevel2;
    this.viewStepOneLevel1 = viewStepOneLevel1;
    this.viewStepOneLevel2 = viewStepOneLevel2;
    this.viewStepTwoLevel1 = viewStepTwoLevel1;
    this.viewStepTwoLevel2 = viewStepTwoLevel2;
    this.viewStepWarningLevel1 = viewStepWarningLevel1;
    this.viewStepWarningLevel2 = viewStepWarningLevel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params from and the root's
   * own layout_ attributes are not applied; the three-argument form avoids that when a parent is
   * known.
   */
  @NonNull
  public static ActivityDeviceFilterElementInfoZh8iBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and only then adds the root itself, so bind sees the same tree
   * whichever way attachToParent is set.
   */
  @NonNull
  public static ActivityDeviceFilterElementInfoZh8iBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater generate layout params for the root from parent
    // while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.activity_device_filter_element_info_zh8i, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a tree just inflated from this layout goes through bind, so a layout edit that drops or
    // renames a required id fails here at runtime.
    return bind(root);
  }

  /**
   * Accepts any View, including one not inflated through this class; it searches below rootView,
   * fills each local in turn, and either returns a complete binding or throws.
   */
  @NonNull
  public static ActivityDeviceFilterElementInfoZh8iBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this labeled block and skips the return inside it, so control reaches the
    // throw below with id still holding the lookup that failed.
    missingId: {
      // Assigning id before each lookup is what lets the error name the right view; a lookup added
      // without this assignment would report the previous id instead.
      id = R.id.cl_level1;
      // findChildViewById searches the children of rootView and their descendants; if rootView is
      // not a ViewGroup it returns null here and cl_level1 is reported missing. Its generic result
      // is cast to the declared type, so a different view class under this id throws
      // ClassCastException.
      ConstraintLayout clLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel1 == null) {
        break missingId;
      }

      id = R.id.cl_level2;
      ConstraintLayout clLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel2 == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_titlebar;
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_hint1_level1;
      TextView tvHint1Level1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1Level1 == null) {
        break missingId;
      }

      id = R.id.tv_hint1_level2;
      TextView tvHint1Level2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1Level2 == null) {
        break missingId;
      }

      id = R.id.tv_level1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_now_clean_level1;
      TextView tvNowCleanLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNowCleanLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_now_clean_level2;
      TextView tvNowCleanLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNowCleanLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_level1;
      TextView tvProgressLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_level2;
      TextView tvProgressLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_over_level1;
      TextView tvProgressOverLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressOverLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_over_level2;
      TextView tvProgressOverLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressOverLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_reservation_clean;
      TextView tvReservationClean = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationClean == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning_value_level1;
      TextView tvWarningValueLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningValueLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_warning_value_level2;
      TextView tvWarningValueLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningValueLevel2 == null) {
        break missingId;
      }

      id = R.id.view_bg_level1;
      View viewBgLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBgLevel1 == null) {
        break missingId;
      }

      id = R.id.view_bg_level2;
      View viewBgLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBgLevel2 == null) {
        break missingId;
      }

      id = R.id.view_bottom_line_level1;
      View viewBottomLineLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLineLevel1 == null) {
        break missingId;
      }

      id = R.id.view_light_green_level1;
      View viewLightGreenLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLightGreenLevel1 == null) {
        break missingId;
      }

      id = R.id.view_light_green_level2;
      View viewLightGreenLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLightGreenLevel2 == null) {
        break missingId;
      }

      id = R.id.view_progress_green_level1;
      View viewProgressGreenLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressGreenLevel1 == null) {
        break missingId;
      }

      id = R.id.view_progress_green_level2;
      View viewProgressGreenLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressGreenLevel2 == null) {
        break missingId;
      }

      id = R.id.view_step_one_level1;
      View viewStepOneLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepOneLevel1 == null) {
        break missingId;
      }

      id = R.id.view_step_one_level2;
      View viewStepOneLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepOneLevel2 == null) {
        break missingId;
      }

      id = R.id.view_step_two_level1;
      View viewStepTwoLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepTwoLevel1 == null) {
        break missingId;
      }

      id = R.id.view_step_two_level2;
      View viewStepTwoLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepTwoLevel2 == null) {
        break missingId;
      }

      id = R.id.view_step_warning_level1;
      View viewStepWarningLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepWarningLevel1 == null) {
        break missingId;
      }

      id = R.id.view_step_warning_level2;
      View viewStepWarningLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepWarningLevel2 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-id error.
      return new ActivityDeviceFilterElementInfoZh8iBinding((LinearLayout) rootView, clLevel1,
          clLevel2, clRoot, clTitlebar, ll, textView22, tv1, tvBack, tvHint1Level1,
          tvHint1Level2, tvLevel1, tvLevel2, tvNowCleanLevel1, tvNowCleanLevel2, tvProgressLevel1,
          tvProgressLevel2, tvProgressOverLevel1, tvProgressOverLevel2, tvReservationClean,
          tvTip, tvTitle, tvWarningValueLevel1, tvWarningValueLevel2, viewBgLevel1, viewBgLevel2,
          viewBottomLineLevel1, viewLightGreenLevel1, viewLightGreenLevel2, viewProgressGreenLevel1,
          viewProgressGreenLevel2, viewStepOneLevel1, viewStepOneLevel2, viewStepTwoLevel1,
          viewStepTwoLevel2, viewStepWarningLevel1, viewStepWarningLevel2);
    }
    // getResourceName gives the full package:type/entry form; for example, if cl_level1 through
    // tv1 are found but tv_back is not, id holds R.id.tv_back and the message ends with the app
    // package followed by :id/tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return contract, so callers never
    // need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
