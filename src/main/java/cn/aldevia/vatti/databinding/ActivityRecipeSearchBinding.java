/*
 * Binds the activity_recipe_search layout to typed fields, including a nested binding for an
 * included title bar. inflate builds the tree and passes its root to bind. bind resolves each
 * child by id in declaration order and wraps the title bar view with
 * LayoutSimpleTitleBarBinding.bind. It constructs the holder only after all eleven lookups
 * succeed. Absence of any child ends binding with a NullPointerException naming its id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SearchView;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dorrodor.widget.ShapeView;

public final class ActivityRecipeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the title bar's own binding rather than its view, so the bar's children are reached
   * through this field's fields.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding bar;

  @NonNull
  public final CardView cardSearch2;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ShapeView spvAll;

  @NonNull
  public final ShapeView spvOrdinary;

  @NonNull
  public final ShapeView spvSmart;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvCancel2;

  @NonNull
  public final TextView tvSearchMsg;

  private ActivityRecipeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSimpleTitleBarBinding bar, @NonNull CardView cardSearch2,
      @NonNull LinearLayout llMenu, @NonNull RecyclerView rv, @NonNull SearchView searchView,
      @NonNull ShapeView spvAll, @NonNull ShapeView spvOrdinary, @NonNull ShapeView spvSmart,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvCancel2,
      @NonNull TextView tvSearchMsg) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardSearch2 = cardSearch2;
    this.llMenu = llMenu;
    this.rv = rv;
    this.searchView = searchView;
    this.spvAll = spvAll;
    this.spvOrdinary = spvOrdinary;
    this.spvSmart = spvSmart;
    this.swipe = swipe;
    this.tvCancel2 = tvCancel2;
    this.tvSearchMsg = tvSearchMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own view for bind's cast, while parent still
    // supplies layout params. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_recipe_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityRecipeSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the absent view. With bar
    // through spv_ordinary present and spv_smart missing, the message names spv_smart, and swipe
    // onward are not searched.
    missingId: {
      id = R.id.bar;
      // bar is fetched as a plain View because its typed fields come from the nested binding built
      // next. That nested bind runs before the remaining lookups, so it is applied even if a later
      // id turns out to be missing.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      LayoutSimpleTitleBarBinding barBinding = LayoutSimpleTitleBarBinding.bind(bar);

      id = R.id.card_search2;
      CardView cardSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch2 == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spv_all;
      ShapeView spvAll = ViewBindings.findChildViewById(rootView, id);
      if (spvAll == null) {
        break missingId;
      }

      id = R.id.spv_ordinary;
      ShapeView spvOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (spvOrdinary == null) {
        break missingId;
      }

      id = R.id.spv_smart;
      ShapeView spvSmart = ViewBindings.findChildViewById(rootView, id);
      if (spvSmart == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_cancel_2;
      TextView tvCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel2 == null) {
        break missingId;
      }

      id = R.id.tv_search_msg;
      TextView tvSearchMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMsg == null) {
        break missingId;
      }

      return new ActivityRecipeSearchBinding((ConstraintLayout) rootView, barBinding, cardSearch2,
          llMenu, rv, searchView, spvAll, spvOrdinary, spvSmart, swipe, tvCancel2, tvSearchMsg);
    }
    // Resource name lookup turns the int id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
