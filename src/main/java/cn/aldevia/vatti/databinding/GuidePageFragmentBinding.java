/*
 * Gives typed access to guide_page_fragment's root and five required children. inflate builds the
 * tree and passes it to bind, which looks up btn_try, iv_guide, tv_skip, tv_sub_title and tv_title
 * in that order and then calls the private constructor. The first absent id stops the lookups and
 * is reported by name in a NullPointerException.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * Binding for R.layout.guide_page_fragment: one guide page with its picture, title, subtitle, skip text and start button.
 */
public final class GuidePageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so a Button with this id also fits, since Button extends TextView.
   */
  @NonNull
  public final TextView btnTry;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private GuidePageFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTry, @NonNull ImageView ivGuide, @NonNull TextView tvSkip, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.ivGuide = ivGuide;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the page's own root instead of parent.
    View root = inflater.inflate(R.layout.guide_page_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a failure here leaves the tree already in parent.
    return bind(root);
  }

  @NonNull
  public static GuidePageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's id, skipping later lookups and
    // the constructor.
    missingId: {
      id = R.id.btn_try;
      TextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new GuidePageFragmentBinding((ConstraintLayout) rootView, btnTry, ivGuide, tvSkip, tvSubTitle, tvTitle);
    }
    // Resolves to package:type/entry form, for example ending in ":id/tv_skip" when that text is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
