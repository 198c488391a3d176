/*
 * Binds the activity_cookbook_mode_ya03 layout to eleven typed child fields plus its root.
 * Inflating and binding run as one path: either inflate method creates the view tree and passes it
 * to bind. bind checks each id in turn and builds the object only when every lookup succeeds. Each
 * field then keeps the same view for as long as the binding is held, so callers can read the
 * fields repeatedly without searching the tree again.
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
import cn.aldevia.vatti.widget.ControllableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCookbookModeYa03Binding implements ViewBinding {
  /**
   * Top-level ConstraintLayout handed out by getRoot; it is the view an activity would set as its
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivMoreMode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a bare View; the lookup does not check which widget type owns this id.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final ControllableViewPager vpMode;

  private ActivityCookbookModeYa03Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivMoreMode,
      @NonNull LinearLayout llBottom, @NonNull MagicIndicator miTab, @NonNull TextView tvBack,
      @NonNull TextView tvMore, @NonNull TextView tvNew, @NonNull TextView tvReservation,
      @NonNull TextView tvTitle, @NonNull View view2, @NonNull ControllableViewPager vpMode) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivMoreMode = ivMoreMode;
    this.llBottom = llBottom;
    this.miTab = miTab;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvNew = tvNew;
    this.tvReservation = tvReservation;
    this.tvTitle = tvTitle;
    this.view2 = view2;
    this.vpMode = vpMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookbookModeYa03Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build the root's layout params from, and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookbookModeYa03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent, which bind needs
    // as its search root.
    View root = inflater.inflate(R.layout.activity_cookbook_mode_ya03, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail on this call, so callers must pair true
      // with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookbookModeYa03Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block can report exactly
    // which view broke out.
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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.vpMode;
      ControllableViewPager vpMode = ViewBindings.findChildViewById(rootView, id);
      if (vpMode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityCookbookModeYa03Binding((ConstraintLayout) rootView, clTop, ivMoreMode,
          llBottom, miTab, tvBack, tvMore, tvNew, tvReservation, tvTitle, view2, vpMode);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/llBottom for
    // the message; if llBottom alone is absent, this is what the caller sees.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
