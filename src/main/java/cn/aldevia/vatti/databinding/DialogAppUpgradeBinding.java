/*
 * Binds the views of the dialog_app_upgrade layout: a top image, a progress bar and its text, a
 * scrollable content text, status and title labels, two action labels and a bottom view, under a
 * ConstraintLayout root. Callers create it through inflate, which inflates the layout and passes
 * the root to bind, or through bind on a view tree they already have. bind finds each view in a
 * fixed order and throws on the first missing id, so a returned binding always has every field
 * set.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DialogAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed as ProgressBar, so a view with id progress of another class fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final View vBottom;

  private DialogAppUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull ProgressBar progress, @NonNull ScrollView scrollContent, @NonNull TextView tvContent,
      @NonNull TextView tvNotNow, @NonNull TextView tvProgress, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvUpgrade, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.progress = progress;
    this.scrollContent = scrollContent;
    this.tvContent = tvContent;
    this.tvNotNow = tvNotNow;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; parent is used only to build the root's layout
    // params, and the addView below attaches the root, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each step records its id before the lookup, so when break leaves the block, id holds exactly
    // the missing view and the code after the block can name it.
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      // The result is assigned to ScrollView, so the layout's view with this id must be a
      // ScrollView or a subclass of it.
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded; the root cast comes last, so a root
      // that is not a ConstraintLayout throws ClassCastException only after every id was found.
      return new DialogAppUpgradeBinding((ConstraintLayout) rootView, ivTop, progress, scrollContent,
          tvContent, tvNotNow, tvProgress, tvStatus, tvTitle, tvUpgrade, vBottom);
    }
    // getResourceName gives the id's full name, with package, type and entry, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
