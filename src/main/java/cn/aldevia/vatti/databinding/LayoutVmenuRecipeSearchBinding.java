/*
 * Binds the recipe search layout to typed references, so callers reach its seventeen child views
 * and its root without repeated lookups. Either inflate overload parses the layout and hands its
 * root to bind. bind finds each child by id and stores them all in one instance whose fields are
 * final and set once. An instance exists only if every lookup succeeded. A layout missing any
 * expected id makes bind throw instead of returning a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RegexEditText;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view found under the same root.
 */
public final class LayoutVmenuRecipeSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardSearch;

  @NonNull
  public final ConstraintLayout clNoData;

  /**
   * Typed as the project's RegexEditText, so the view declared under edit_search must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final RegexEditText editSearch;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llNoDataHistory;

  @NonNull
  public final NestedScrollView nsvData;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWord;

  /**
   * Only bind calls this, after every lookup returned non-null, so the NonNull annotations hold
   * for each field.
   */
  private LayoutVmenuRecipeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardSearch, @NonNull ConstraintLayout clNoData,
      @NonNull RegexEditText editSearch, @NonNull ImageView ivBg, @NonNull ImageView ivClearInput,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llNoDataHistory,
      @NonNull NestedScrollView nsvData, @NonNull RecyclerView rvDay, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvSearch, @NonNull RecyclerView rvWord, @NonNull TextView tvBack,
      @NonNull TextView tvDay, @NonNull TextView tvHistory, @NonNull TextView tvSearch,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.clNoData = clNoData;
    this.editSearch = editSearch;
    this.ivBg = ivBg;
    this.ivClearInput = ivClearInput;
    this.ivDelete = ivDelete;
    this.llNoDataHistory = llNoDataHistory;
    this.nsvData = nsvData;
    this.rvDay = rvDay;
    this.rvHistory = rvHistory;
    this.rvSearch = rvSearch;
    this.rvWord = rvWord;
    this.tvBack = tvBack;
    this.tvDay = tvDay;
    this.tvHistory = tvHistory;
    this.tvSearch = tvSearch;
    this.tvWord = tvWord;
  }

  /**
   * Returns the same root reference that was passed to bind; it is stored, not copied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not resolved against any container, and
   * the view is left detached.
   */
  @NonNull
  public static LayoutVmenuRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVmenuRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_vmenu_recipe_search, parent, false);
    // Attaching by hand keeps root pointing at the layout; a null parent with attachToParent true
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order and stops at the first absent one, so only that id is
   * reported even when several are missing. Each result is cast to its declared field type, so a
   * view of the wrong class under a correct id throws ClassCastException instead.
   */
  @NonNull
  public static LayoutVmenuRecipeSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error path
    // below.
    missingId: {
      id = R.id.card_search;
      ConstraintLayout cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.edit_search;
      RegexEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_no_data_history;
      LinearLayout llNoDataHistory = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataHistory == null) {
        break missingId;
      }

      id = R.id.nsv_data;
      NestedScrollView nsvData = ViewBindings.findChildViewById(rootView, id);
      if (nsvData == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rv_word;
      RecyclerView rvWord = ViewBindings.findChildViewById(rootView, id);
      if (rvWord == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new LayoutVmenuRecipeSearchBinding((ConstraintLayout) rootView, cardSearch, clNoData,
          editSearch, ivBg, ivClearInput, ivDelete, llNoDataHistory, nsvData, rvDay, rvHistory,
          rvSearch, rvWord, tvBack, tvDay, tvHistory, tvSearch, tvWord);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if iv_bg was
    // absent, the message ends with that id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
