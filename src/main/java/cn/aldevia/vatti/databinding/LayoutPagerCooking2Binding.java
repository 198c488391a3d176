/*
 * Binds layout_pager_cooking2, a LinearLayout root holding a FrameLayout, an ImageView and a plain
 * View. bind looks up the three children in order and builds the holder only if all are present.
 * This class puts nothing into flStepAndTipsContainer, so any content in it comes from the caller.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutPagerCooking2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStepAndTipsContainer;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as plain View, so any view class with id line satisfies the lookup, and only its absence
   * makes bind fail.
   */
  @NonNull
  public final View line;

  private LayoutPagerCooking2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flStepAndTipsContainer, @NonNull ImageView ivHead, @NonNull View line) {
    this.rootView = rootView;
    this.flStepAndTipsContainer = flStepAndTipsContainer;
    this.ivHead = ivHead;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerCooking2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerCooking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams because attach is false. The addView below attaches
    // the root and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pager_cooking2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerCooking2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is camel-cased unlike the others, so the layout must declare exactly
      // flStepAndTipsContainer for the lookup to match.
      id = R.id.flStepAndTipsContainer;
      FrameLayout flStepAndTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStepAndTipsContainer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new LayoutPagerCooking2Binding((LinearLayout) rootView, flStepAndTipsContainer, ivHead,
          line);
    }
    // id holds whichever of the three lookups failed first. For example, if iv_head is absent, the
    // message ends with id/iv_head and line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
