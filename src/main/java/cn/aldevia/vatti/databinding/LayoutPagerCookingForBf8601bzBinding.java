/*
 * Wraps an inflated cooking-step pager layout and gives callers direct references to its header
 * image and three text views. inflate builds the view from the layout resource and passes it to
 * bind, and bind can also be called on a view that is already inflated. bind looks up each child
 * by ID in a fixed order and builds the instance only when all four are found. If any is absent,
 * it throws with the resource name of the first missing ID.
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

public final class LayoutPagerCookingForBf8601bzBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the root to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCurStep;

  @NonNull
  public final TextView tvStepDesc;

  @NonNull
  public final TextView tvTotalStep;

  private LayoutPagerCookingForBf8601bzBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView tvCurStep, @NonNull TextView tvStepDesc,
      @NonNull TextView tvTotalStep) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCurStep = tvCurStep;
    this.tvStepDesc = tvStepDesc;
    this.tvTotalStep = tvTotalStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerCookingForBf8601bzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerCookingForBf8601bzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_pager_cooking_for_bf8601bz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerCookingForBf8601bzBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so after a break id names exactly the view that was
    // absent. For example, if ivHead is found but tvCurStep is not, the message ends with the
    // resource name for tvCurStep.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvCurStep;
      TextView tvCurStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCurStep == null) {
        break missingId;
      }

      id = R.id.tvStepDesc;
      TextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      id = R.id.tvTotalStep;
      TextView tvTotalStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStep == null) {
        break missingId;
      }

      return new LayoutPagerCookingForBf8601bzBinding((LinearLayout) rootView, ivHead, tvCurStep,
          tvStepDesc, tvTotalStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
