/*
 * Wraps the layout_recipe_search layout, a ConstraintLayout root with a search card, a text field,
 * two ConstraintLayout Groups, two ImageViews, two RecyclerViews and three TextViews. Either
 * inflate overload leads to bind, which finds the eleven children by id in declaration order. It
 * returns a holder only when all are present, and reports the first missing id in a
 * NullPointerException.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.bigman.wmzx.customcardview.library.CardView;

public final class LayoutRecipeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CardView here is the imported third-party class, not the AndroidX one, so code using this
   * field must use that library's API.
   */
  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final EditText editSearch;

  /**
   * A ConstraintLayout Group draws nothing of its own. Changing its visibility applies to the
   * views it references, so groupHistory and groupHot can hide or show whole sections at once.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final Group groupHot;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  private LayoutRecipeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSearch, @NonNull EditText editSearch, @NonNull Group groupHistory,
      @NonNull Group groupHot, @NonNull ImageView ivClearInput, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHot, @NonNull TextView tvCancel,
      @NonNull TextView tvHistory, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.editSearch = editSearch;
    this.groupHistory = groupHistory;
    this.groupHot = groupHot;
    this.ivClearInput = ivClearInput;
    this.ivDelete = ivDelete;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Whether the root is attached is
    // decided by attachToParent below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_recipe_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eleven lookups stop at the first null. If both rv_hot and tv_cancel were missing, id
    // would still equal R.id.rv_hot at the break, so only that id is named.
    missingId: {
      id = R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.group_history;
      // Groups are found by id like any other child, so each must carry its id in the layout or
      // bind fails here.
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.group_hot;
      Group groupHot = ViewBindings.findChildViewById(rootView, id);
      if (groupHot == null) {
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

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only once all children are found; a root of
      // another class throws ClassCastException at this point.
      return new LayoutRecipeSearchBinding((ConstraintLayout) rootView, cardSearch, editSearch,
          groupHistory, groupHot, ivClearInput, ivDelete, rvHistory, rvHot, tvCancel, tvHistory,
          tvHot);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
