/*
 * Binds the views of layout_recipe_search_v2 to typed public fields, so callers reach each child
 * without calling findViewById themselves. Callers get an instance in one of two ways: through
 * either inflate method, both of which end in bind, or by handing an existing root view straight
 * to bind. bind resolves all sixteen children in a fixed order. It either builds an instance
 * holding every one of them or throws, so a constructed object never has a null field. All fields
 * are final and set once, and the object keeps no other state.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RegexEditText;

public final class LayoutRecipeSearchV2Binding implements ViewBinding {
  /**
   * The view passed to bind, kept private and reached only through getRoot; when the instance
   * comes from inflate it is the layout's own inflated root, not the parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardSearch;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final RegexEditText editSearch;

  /**
   * A ConstraintLayout Group; per that library, visibility set on the group is applied to every
   * view it references.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final Group groupHot;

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
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing and only stores references.
   */
  private LayoutRecipeSearchV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardSearch, @NonNull ConstraintLayout clNoData,
      @NonNull RegexEditText editSearch, @NonNull Group groupHistory, @NonNull Group groupHot,
      @NonNull ImageView ivBg, @NonNull ImageView ivClearInput, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llNoDataHistory, @NonNull NestedScrollView nsvData,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHot, @NonNull TextView tvBack,
      @NonNull TextView tvCancel, @NonNull TextView tvHistory, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.clNoData = clNoData;
    this.editSearch = editSearch;
    this.groupHistory = groupHistory;
    this.groupHot = groupHot;
    this.ivBg = ivBg;
    this.ivClearInput = ivClearInput;
    this.ivDelete = ivDelete;
    this.llNoDataHistory = llNoDataHistory;
    this.nsvData = nsvData;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
  }

  /**
   * Fulfils ViewBinding; the return type is ConstraintLayout because bind casts the root to that
   * type before building the instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static LayoutRecipeSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than the
    // parent, which bind needs; a non-null parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_recipe_search_v2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found under rootView; otherwise it throws
   * NullPointerException naming the first absent ID. rootView must also be a ConstraintLayout, or
   * the cast at the return throws ClassCastException.
   */
  @NonNull
  public static LayoutRecipeSearchV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id always holds the ID of the lookup last tried, so after a break it names the view that was
    // missing. For example, if both tvBack and tvHot are absent, the break comes at tvBack and
    // tvHot is never checked.
    missingId: {
      id = R.id.cardSearch;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null if nothing matches or rootView is not a ViewGroup.
      ConstraintLayout cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.clNoData;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.editSearch;
      RegexEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.groupHot;
      Group groupHot = ViewBindings.findChildViewById(rootView, id);
      if (groupHot == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llNoDataHistory;
      LinearLayout llNoDataHistory = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataHistory == null) {
        break missingId;
      }

      id = R.id.nsvData;
      NestedScrollView nsvData = ViewBindings.findChildViewById(rootView, id);
      if (nsvData == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded, so every argument passed here is
      // non-null.
      return new LayoutRecipeSearchV2Binding((ConstraintLayout) rootView, cardSearch, clNoData,
          editSearch, groupHistory, groupHot, ivBg, ivClearInput, ivDelete, llNoDataHistory,
          nsvData, rvHistory, rvHot, tvBack, tvCancel, tvHistory, tvHot);
    }
    // The resource name takes the package:type/entry form, e.g. cn.aldevia.vatti:id/tvHot, which is
    // readable in a crash log where a raw integer ID is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see an exception rather than a half-filled binding; the message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
