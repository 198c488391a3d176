/*
 * Connects the @BindView fields of RecipeForVcooActivity to views under the given root and sends
 * clicks on the four type tabs, the search title and the clear-search button to onViewClicked. The
 * constructor looks up each view by ID and fails if a required view is missing or has the wrong
 * type. The six clickable views are also kept here so unbind can detach their listeners. unbind
 * may run only once: it clears the activity's fields and these listeners, and a second call throws
 * IllegalStateException.
 */
package cn.aldevia.vatti.ui.cooking.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SearchViewV2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecipeForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private RecipeForVcooActivity target;

  /**
   * This and the other five view fields are kept only so unbind can remove the click listeners set
   * on them.
   */
  private View viewSearchTitle;

  private View viewRight;

  private View viewAll;

  private View viewSteamed;

  private View viewCooker;

  private View viewDefault;

  @UiThread
  public RecipeForVcooActivity_ViewBinding(final RecipeForVcooActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_title, "field 'tvSearchTitle' and method 'onViewClicked'");
    target.tvSearchTitle = Utils.castView(view, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    viewSearchTitle = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to ImageView to match the tvRight field in the activity; the cast fails if the layout
    // holds a different view type under this ID.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ImageView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no click handling are looked up and cast in a single step.
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvRecipes = Utils.findRequiredViewAsType(source, R.id.rv_recipes, "field 'rvRecipes'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.mSearchView, "field 'mSearchView'", SearchViewV2.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_steamed, "field 'tvSteamed' and method 'onViewClicked'");
    target.tvSteamed = Utils.castView(view, R.id.tv_steamed, "field 'tvSteamed'", TextView.class);
    viewSteamed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cooker, "field 'tvCooker' and method 'onViewClicked'");
    target.tvCooker = Utils.castView(view, R.id.tv_cooker, "field 'tvCooker'", TextView.class);
    viewCooker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onViewClicked'");
    target.tvDefault = Utils.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    viewDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.srlRecipe = Utils.findRequiredViewAsType(source, R.id.sl_recipe, "field 'srlRecipe'", SwipeRefreshLayout.class);
  }

  /**
   * Nulls every bound field on the activity and removes the six click listeners, so the views no
   * longer call into it.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecipeForVcooActivity target = this.target;
    // Throws on a second call instead of touching the view fields already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvSearchTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.llTitle = null;
    target.rvRecipes = null;
    target.mSearchView = null;
    target.tvAll = null;
    target.tvSteamed = null;
    target.tvCooker = null;
    target.tvDefault = null;
    target.srlRecipe = null;

    viewSearchTitle.setOnClickListener(null);
    viewSearchTitle = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewSteamed.setOnClickListener(null);
    viewSteamed = null;
    viewCooker.setOnClickListener(null);
    viewCooker = null;
    viewDefault.setOnClickListener(null);
    viewDefault = null;
  }
}
