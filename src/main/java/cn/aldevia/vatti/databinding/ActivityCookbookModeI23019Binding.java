/*
 * Binds the view tree of layout activity_cookbook_mode_i2_30_19 to one object holding ten required
 * child views, among them a MagicIndicator tab strip, a ControllableViewPager and two plain Views.
 * Both inflate overloads finish in bind, which also serves roots inflated elsewhere. bind finds
 * each child by id in a fixed order and creates the object only when all ten exist, otherwise it
 * throws, so every public field is non-null once built.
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

public final class ActivityCookbookModeI23019Binding implements ViewBinding {
  /**
   * Private root exposed by getRoot; bind casts the supplied root to ConstraintLayout, so a
   * different root type fails with ClassCastException.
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
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view with id view_divider; view2 below holds view_divider2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ControllableViewPager vpMode;

  private ActivityCookbookModeI23019Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCookbookModeI23019Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookbookModeI23019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at inflation; attaching happens in the addView below,
    // which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_cookbook_mode_i2_30_19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookbookModeI23019Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records its id first, so a break leaves id naming the first absent view and skips
    // the rest.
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

      id = R.id.view_divider;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.vp_mode;
      ControllableViewPager vpMode = ViewBindings.findChildViewById(rootView, id);
      if (vpMode == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new ActivityCookbookModeI23019Binding((ConstraintLayout) rootView, clTop, ivMoreMode,
          miTab, tvBack, tvMore, tvNew, tvTitle, view, view2, vpMode);
    }
    // Maps the failing id to its resource name; for example a missing vp_mode gives a message
    // ending in the full name containing vp_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
