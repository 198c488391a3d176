/*
 * Wraps the cooker history layout, whose root is a LinearLayout, and keeps direct references to
 * its two guidelines and nine text views so callers do not repeat findViewById calls. Both inflate
 * overloads create the layout and pass the root to bind. bind finds every child in a fixed order,
 * and only then does the private constructor build the instance. A tree inflated elsewhere can be
 * wrapped by calling bind directly. The fields are final and set once, so a binding always points
 * at the views it was built from.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceMoreHistoryCookerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is typed LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvFireCount;

  @NonNull
  public final TextView tvFireTime;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvRecipeCount;

  @NonNull
  public final TextView tvRecipeTime;

  @NonNull
  public final TextView tvVentilatorCurrentTime;

  @NonNull
  public final TextView tvVentilatorTotalTime;

  private ActivityDeviceMoreHistoryCookerBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TextView tvFireCount,
      @NonNull TextView tvFireTime, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvHint3, @NonNull TextView tvRecipeCount, @NonNull TextView tvRecipeTime,
      @NonNull TextView tvVentilatorCurrentTime, @NonNull TextView tvVentilatorTotalTime) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvFireCount = tvFireCount;
    this.tvFireTime = tvFireTime;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvRecipeCount = tvRecipeCount;
    this.tvRecipeTime = tvRecipeTime;
    this.tvVentilatorCurrentTime = tvVentilatorCurrentTime;
    this.tvVentilatorTotalTime = tvVentilatorTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static ActivityDeviceMoreHistoryCookerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreHistoryCookerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the parent still supplies layout
    // params but the inflater returns the layout's own root. Attaching is done by hand below, so
    // bind always receives the layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_more_history_cooker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreHistoryCookerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the ID just tried, so
    // the code after the block knows which view was missing. For example, if both guidelines are
    // found but tv_fire_count is not, id ends as R.id.tv_fire_count and no later lookup runs.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_fire_count;
      TextView tvFireCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFireCount == null) {
        break missingId;
      }

      id = R.id.tv_fire_time;
      TextView tvFireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFireTime == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_recipe_count;
      TextView tvRecipeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeCount == null) {
        break missingId;
      }

      id = R.id.tv_recipe_time;
      TextView tvRecipeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTime == null) {
        break missingId;
      }

      id = R.id.tv_ventilator_current_time;
      TextView tvVentilatorCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVentilatorCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_ventilator_total_time;
      TextView tvVentilatorTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVentilatorTotalTime == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed. The cast throws
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityDeviceMoreHistoryCookerBinding((LinearLayout) rootView, guideline1,
          guideline2, tvFireCount, tvFireTime, tvHint1, tvHint2, tvHint3, tvRecipeCount,
          tvRecipeTime, tvVentilatorCurrentTime, tvVentilatorTotalTime);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view, for example one ending in id/tv_fire_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
