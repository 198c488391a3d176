/*
 * Binds the children of the activity_intelligent_cooking_py55 layout to typed final fields.
 * Callers use inflate to create the layout, or bind to wrap a root they already have; inflate
 * always finishes by calling bind. bind binds the title bar first, then finds the other required
 * children one by one in a fixed order. An instance is built only when every child was found, so
 * no field is ever null. If a child is absent, bind throws a NullPointerException that names its
 * id.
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

public final class ActivityIntelligentCookingPy55Binding implements ViewBinding {
  /**
   * Handed out by getRoot; bind's cast makes a ConstraintLayout root a precondition of this
   * layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The title bar is a nested binding and is resolved before any other child of this layout.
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

  /**
   * The assignment from findChildViewById casts to WrapContentHeightViewPager, so a same-id view
   * of another class throws ClassCastException.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * Private: the fields can only be filled by bind, after each of its ten lookups succeeds.
   */
  private ActivityIntelligentCookingPy55Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityIntelligentCookingPy55Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentCookingPy55Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here; attaching is left to the explicit
    // addView below, so the root is what gets bound.
    View root = inflater.inflate(R.layout.activity_intelligent_cooking_py55, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentCookingPy55Binding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource id can be reported.
    int id;
    missingId: {
      // Because id is updated before every lookup, a break leaves it naming the child that was not
      // found.
      id = R.id.cl_titlebar;
      View clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }
      // The nested bind resolves the title bar's own children before any sibling below is checked.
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

      // Example: if magicIndicator is absent, the four lookups before it pass, id becomes
      // R.id.magicIndicator, and the message ends in id/magicIndicator.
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

      id = R.id.viewPager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all ten lookups have succeeded; the root cast is done only at this point.
      return new ActivityIntelligentCookingPy55Binding((ConstraintLayout) rootView,
          binding_clTitlebar, linearLayout, linearLayout2, llAdd, magicIndicator, rv, tvAutoWeight,
          tvReservation, tvStart, viewPager);
    }
    // getResourceName converts the failing numeric id into a package:type/entry name and throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
