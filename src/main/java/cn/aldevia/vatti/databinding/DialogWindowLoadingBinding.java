/*
 * Gives typed access to the root of dialog_window_loading and to nothing else: bind looks up no
 * child views, so it cannot fail for a missing id. inflate builds the tree and passes its root to
 * bind.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.aldevia.vatti.R;

/**
 * Binding for dialog_window_loading: a FrameLayout root with a progress spinner.
 */
public final class DialogWindowLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogWindowLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWindowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWindowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root instead of parent.
    View root = inflater.inflate(R.layout.dialog_window_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWindowLoadingBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the @NonNull annotation, so a null root throws
    // NullPointerException with message "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new DialogWindowLoadingBinding((FrameLayout) rootView);
  }
}
