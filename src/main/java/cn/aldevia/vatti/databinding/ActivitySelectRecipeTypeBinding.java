/*
 * Holds typed references for the activity_select_recipe_type layout: a search area, two
 * RecyclerViews, a divider view and an included title bar. bind checks seven ids in a fixed order,
 * stops at the first that cannot be found and reports it in a NullPointerException. Only when all
 * seven are present does it build the holder. The title bar is stored as its own
 * LayoutSimpleTitleBarBinding rather than as a raw view, so its children are reached through
 * vTitle.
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

public final class ActivitySelectRecipeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final View vLine;

  /**
   * Typed as a nested binding, which bind builds from the view found under R.id.v_title.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTitle;

  private ActivitySelectRecipeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull TextView etSearch,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvType, @NonNull View vLine, @NonNull LayoutSimpleTitleBarBinding vTitle) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.linearLayout3 = linearLayout3;
    this.rvContent = rvContent;
    this.rvType = rvType;
    this.vLine = vLine;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRecipeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRecipeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the root; addView does it instead.
    // addView throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_recipe_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRecipeTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Example: a layout lacking rvType stops right after rvContent succeeds, with id left at
    // R.id.rvType for the message.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The include is first looked up as a plain View, so its absence is caught by the same null
      // check as the other views.
      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Reached only once v_title exists, so the nested bind is never handed null.
      LayoutSimpleTitleBarBinding binding_vTitle = LayoutSimpleTitleBarBinding.bind(vTitle);

      // The cast to ConstraintLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ActivitySelectRecipeTypeBinding((ConstraintLayout) rootView, clSearch, etSearch,
          linearLayout3, rvContent, rvType, vLine, binding_vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
