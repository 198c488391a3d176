/*
 * Gives typed references to the twelve named children of the fragment_help layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind resolves every id in
 * declaration order and returns an instance only when none is missing; otherwise it throws, naming
 * the first absent id. Two entries, lineHorizontal and lineVertical, are held as plain View, so
 * any view class under those ids is accepted.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as View, so bind accepts any class under line_horizontal, and callers get only the base
   * View API without a cast of their own.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final LinearLayout llExplanation;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so every instance comes from bind with all twelve views already checked for null.
   */
  private FragmentHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivHead, @NonNull View lineHorizontal, @NonNull View lineVertical,
      @NonNull LinearLayout llExplanation, @NonNull LinearLayout llProblem,
      @NonNull LinearLayout llService, @NonNull LinearLayout llSite, @NonNull TextView tv1,
      @NonNull TextView tvFix, @NonNull TextView tvInstall, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivHead = ivHead;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.llExplanation = llExplanation;
    this.llProblem = llProblem;
    this.llService = llService;
    this.llSite = llSite;
    this.tv1 = tv1;
    this.tvFix = tvFix;
    this.tvInstall = tvInstall;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is false so that the LinearLayout root, not the parent, is
    // returned and bound.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported.
    int id;
    // Lookups stop at the first null. If ll_service is absent, the six ids before it succeed, and
    // the block is left with id equal to R.id.ll_service.
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      // Because the target type is plain View, this lookup can fail only by returning null, not by
      // a class mismatch.
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.ll_explanation;
      LinearLayout llExplanation = ViewBindings.findChildViewById(rootView, id);
      if (llExplanation == null) {
        break missingId;
      }

      id = R.id.ll_problem;
      LinearLayout llProblem = ViewBindings.findChildViewById(rootView, id);
      if (llProblem == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_fix;
      TextView tvFix = ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is then cast to LinearLayout.
      return new FragmentHelpBinding((LinearLayout) rootView, ivCall, ivHead, lineHorizontal,
          lineVertical, llExplanation, llProblem, llService, llSite, tv1, tvFix, tvInstall,
          tvSearch);
    }
    // Reached only by a break. The name has the form "cn.aldevia.vatti:id/iv_call".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException after a break, and no partial binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
