/*
 * Binds the views of the activity_cookbook_mode_r_qx01 layout to typed final fields. inflate
 * creates the view tree and passes it to bind, which looks up ten child ids in a fixed order and
 * builds the binding only if all are found. The id set is the pm08 binding's without ll_bottom and
 * tv_reservation. getRoot returns the ConstraintLayout that bind expects at the top of the layout.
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

public final class ActivityCookbookModeRQx01Binding implements ViewBinding {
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
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ControllableViewPager vpMode;

  /**
   * Private so that only bind constructs instances, after all ten views are confirmed non-null.
   * The four TextView parameters must stay in the same order as bind's call, since a swap compiles
   * without complaint.
   */
  private ActivityCookbookModeRQx01Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivMoreMode,
      @NonNull MagicIndicator miTab, @NonNull TextView tvBack, @NonNull TextView tvMore,
      @NonNull TextView tvNew, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View view2, @NonNull ControllableViewPager vpMode) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivMoreMode = ivMoreMode;
    this.miTab = miTab;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvNew = tvNew;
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
  public static ActivityCookbookModeRQx01Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent from which to form layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookbookModeRQx01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root, while parent, if
    // present, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_cookbook_mode_r_qx01, parent, false);
    // attachToParent set to true needs a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookbookModeRQx01Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw after this block, with id naming the failing view.
    // For example, if mi_tab is absent, cl_top and iv_more_mode were found and the seven ids after
    // it are never searched.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_more_mode;
      ImageView ivMoreMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMode == null) {
        break missingId;
      }

      id = R.id.mi_tab;
      MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      id = R.id.vp_mode;
      ControllableViewPager vpMode = ViewBindings.findChildViewById(rootView, id);
      if (vpMode == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityCookbookModeRQx01Binding((ConstraintLayout) rootView, clTop, ivMoreMode,
          miTab, tvBack, tvMore, tvNew, tvTitle, view, view2, vpMode);
    }
    // The package:type/entry name turns the failing id into readable text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
