/*
 * Wraps the coll_empty_data layout, whose LinearLayout root has no children referenced by id, so
 * the holder carries only that root.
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

public final class CollEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CollEmptyDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params without attaching it; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.coll_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollEmptyDataBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and the cast below lets null through, so this check is
    // what keeps a null root out of the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CollEmptyDataBinding((LinearLayout) rootView);
  }
}
