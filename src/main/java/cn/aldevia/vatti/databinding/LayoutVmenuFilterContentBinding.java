/*
 * Binds R.layout.layout_vmenu_filter_content, a ConstraintLayout root with seven looked-up
 * descendants. bind resolves cl_filter_content, ll_btn, rv_filter_content, tv_filter_dec,
 * tv_filter_title, tv_ok and tv_reset by id, in that order, and uses the root itself for
 * clFilterRoot. A binding exists only once all seven lookups succeed; the first that fails is
 * named in the thrown exception.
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

public final class LayoutVmenuFilterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterContent;

  /**
   * Same object as rootView and getRoot; no lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout clFilterRoot;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvFilterContent;

  @NonNull
  public final TextView tvFilterDec;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  private LayoutVmenuFilterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterContent, @NonNull ConstraintLayout clFilterRoot,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView rvFilterContent,
      @NonNull TextView tvFilterDec, @NonNull TextView tvFilterTitle, @NonNull TextView tvOk,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.clFilterContent = clFilterContent;
    this.clFilterRoot = clFilterRoot;
    this.llBtn = llBtn;
    this.rvFilterContent = rvFilterContent;
    this.tvFilterDec = tvFilterDec;
    this.tvFilterTitle = tvFilterTitle;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVmenuFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVmenuFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that root is the inflated layout, not the parent; when
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_vmenu_filter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVmenuFilterContentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If tv_ok is absent after the five lookups before it
    // succeed, the break leaves id as R.id.tv_ok.
    int id;
    missingId: {
      id = R.id.cl_filter_content;
      ConstraintLayout clFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (clFilterContent == null) {
        break missingId;
      }

      // A cast instead of a search, so the root cannot trigger the missing-view error; a root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clFilterRoot = (ConstraintLayout) rootView;

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rv_filter_content;
      RecyclerView rvFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterContent == null) {
        break missingId;
      }

      id = R.id.tv_filter_dec;
      TextView tvFilterDec = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDec == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The first argument and clFilterRoot are the same root view.
      return new LayoutVmenuFilterContentBinding((ConstraintLayout) rootView, clFilterContent,
          clFilterRoot, llBtn, rvFilterContent, tvFilterDec, tvFilterTitle, tvOk, tvReset);
    }
    // Reached only through a break; getResourceName expands the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
