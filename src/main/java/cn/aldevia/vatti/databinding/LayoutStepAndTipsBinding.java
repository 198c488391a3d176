/*
 * Wraps the step-and-tips layout, whose single required child is a ListView. inflate builds the
 * view from its layout resource and passes it to bind. bind looks up the list by ID, then either
 * returns a binding holding the list and the LinearLayout root or throws naming the missing ID.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutStepAndTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvStepAndTips;

  private LayoutStepAndTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvStepAndTips) {
    this.rootView = rootView;
    this.lvStepAndTips = lvStepAndTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepAndTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepAndTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_step_and_tips, parent, false);
    // Attaching happens here rather than in the inflater call, so the view handed to bind is the
    // inflated layout itself and not the parent; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepAndTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvStepAndTips;
      ListView lvStepAndTips = ViewBindings.findChildViewById(rootView, id);
      if (lvStepAndTips == null) {
        break missingId;
      }

      return new LayoutStepAndTipsBinding((LinearLayout) rootView, lvStepAndTips);
    }
    // Reached only through the break; getResourceName turns the numeric id into a
    // package:type/entry string, here one ending in id/lvStepAndTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
