/*
 * Wraps a layout that exposes no child views, only its LinearLayout root, so bind needs no id
 * lookups and cannot fail for a missing view.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.aldevia.vatti.R;

public final class LiveEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LiveEmptyDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEmptyDataBinding bind(@NonNull View rootView) {
    // Checks for null explicitly because the NonNull annotation is only a hint. A root that is not
    // a LinearLayout still fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveEmptyDataBinding((LinearLayout) rootView);
  }
}
