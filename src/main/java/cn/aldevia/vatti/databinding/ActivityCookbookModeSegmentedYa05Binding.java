/*
 * Ties the views of the activity_cookbook_mode_segmented_ya05 layout to typed final fields. Both
 * inflate methods end in bind, which looks up each required child by id and calls the private
 * constructor only after all nine are found. Callers therefore either get a binding whose fields
 * are all filled, or get an exception naming the first view that was missing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.ControllableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCookbookModeSegmentedYa05Binding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivMoreMode;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up as a plain View, so any widget carrying this id passes the check.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ControllableViewPager vpMode;

  private ActivityCookbookModeSegmentedYa05Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivMoreMode,
      @NonNull MagicIndicator miTab, @NonNull TextView tvBack, @NonNull TextView tvMore,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull ControllableViewPager vpMode) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivMoreMode = ivMoreMode;
    this.miTab = miTab;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view = view;
    this.vpMode = vpMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookbookModeSegmentedYa05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookbookModeSegmentedYa05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still builds layout params from parent but returns the
    // inflated root itself; with true it would return parent, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_cookbook_mode_segmented_ya05, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookbookModeSegmentedYa05Binding bind(@NonNull View rootView) {
    // Each step stores its id before searching, so after a break, id still names the missing view;
    // lookups run in field order and only the first absent one is reported.
    int id;
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivMoreMode;
      ImageView ivMoreMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMode == null) {
        break missingId;
      }

      id = R.id.miTab;
      MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vpMode;
      ControllableViewPager vpMode = ViewBindings.findChildViewById(rootView, id);
      if (vpMode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException instead of the
      // missing-id error.
      return new ActivityCookbookModeSegmentedYa05Binding((ConstraintLayout) rootView, clTop,
          ivMoreMode, miTab, tvBack, tvMore, tvSure, tvTitle, view, vpMode);
    }
    // Example: if tvMore is absent, id holds R.id.tvMore and the message ends with its full
    // resource name, of the form package:id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
