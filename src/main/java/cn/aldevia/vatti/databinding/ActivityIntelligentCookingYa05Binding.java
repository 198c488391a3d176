/*
 * Gives typed access to the views of the activity_intelligent_cooking_ya05 layout without repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id in a fixed order, wraps the title bar child in its own binding, and
 * builds an instance only when every lookup succeeds. All fields are set once in the private
 * constructor, so callers can only get an instance through inflate or bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.steamedmachine.WrapContentHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityIntelligentCookingYa05Binding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as ConstraintLayout instead of a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding of the title bar, not the View itself, so its inner views are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding clTitlebar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAutoWeight;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  private ActivityIntelligentCookingYa05Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSimpleTitleBarBinding clTitlebar, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llAdd,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rv,
      @NonNull TextView tvAutoWeight, @NonNull TextView tvReservation, @NonNull TextView tvStart,
      @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.clTitlebar = clTitlebar;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.llAdd = llAdd;
    this.magicIndicator = magicIndicator;
    this.rv = rv;
    this.tvAutoWeight = tvAutoWeight;
    this.tvReservation = tvReservation;
    this.tvStart = tvStart;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentCookingYa05Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentCookingYa05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A given parent only supplies layout params, and attaching
    // happens below. Because of this, bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_intelligent_cooking_ya05, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentCookingYa05Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.cl_titlebar;
      View clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }
      // The nested bind runs right away, so any exception it throws comes out before the remaining
      // nine ids are checked.
      LayoutSimpleTitleBarBinding binding_clTitlebar = LayoutSimpleTitleBarBinding.bind(clTitlebar);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_auto_weight;
      TextView tvAutoWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoWeight == null) {
        break missingId;
      }

      id = R.id.tv_reservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new ActivityIntelligentCookingYa05Binding((ConstraintLayout) rootView,
          binding_clTitlebar, linearLayout, linearLayout2, llAdd, magicIndicator, rv, tvAutoWeight,
          tvReservation, tvStart, viewPager);
    }
    // Example: if cl_titlebar, linearLayout and linearLayout2 are found but ll_add is absent, id
    // still holds R.id.ll_add at the break. getResourceName then turns it into the
    // package:id/ll_add form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
