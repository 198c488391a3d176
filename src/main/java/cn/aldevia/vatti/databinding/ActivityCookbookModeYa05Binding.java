/*
 * Maps the activity_cookbook_mode_ya05 layout onto twelve typed child fields and its root, so
 * screen code can use them without searching the tree itself. The inflate paths create the tree
 * and hand it to bind. bind searches for the children one by one in a fixed order and builds the
 * binding only when none of them is missing. Unlike the ya03 binding, it also requires a child
 * with the id view, alongside view2.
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

public final class ActivityCookbookModeYa05Binding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it unchanged, and bind obtains it by casting the View
   * it receives.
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
   * Both view and view2 are plain View fields, so the type of the widget behind each id is not
   * checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ControllableViewPager vpMode;

  private ActivityCookbookModeYa05Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivMoreMode,
      @NonNull LinearLayout llBottom, @NonNull MagicIndicator miTab, @NonNull TextView tvBack,
      @NonNull TextView tvMore, @NonNull TextView tvNew, @NonNull TextView tvReservation,
      @NonNull TextView tvTitle, @NonNull View view, @NonNull View view2,
      @NonNull ControllableViewPager vpMode) {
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
    this.view = view;
    this.view2 = view2;
    this.vpMode = vpMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookbookModeYa05Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and no attaching, so the returned root must be added to a
    // hierarchy, for example as activity content, by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookbookModeYa05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false yields correctly typed layout params and
    // still returns this layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_cookbook_mode_ya05, parent, false);
    if (attachToParent) {
      // Adding the child here instead of through the inflater keeps root as the returned view;
      // parent must not be null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookbookModeYa05Binding bind(@NonNull View rootView) {
    // Every lookup writes id first and breaks on null, so id always holds the id that failed when
    // control leaves the labeled block early.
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

      // Example: in a tree that has all other ids but lacks this one, the earlier lookups pass,
      // the break fires here, and the message names view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      // All twelve children were found; a root of any other type than ConstraintLayout would throw
      // a ClassCastException on this cast.
      return new ActivityCookbookModeYa05Binding((ConstraintLayout) rootView, clTop, ivMoreMode,
          llBottom, miTab, tvBack, tvMore, tvNew, tvReservation, tvTitle, view, view2, vpMode);
    }
    // Converts the failed id to its resource name for the exception text, e.g. package:id/view2
    // when only view2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
