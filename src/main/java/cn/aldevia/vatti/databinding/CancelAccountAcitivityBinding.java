/*
 * Binds the cancel_account_acitivity layout, whose only bound view is its FrameLayout root. bind
 * does no child lookups: it rejects a null root, then stores that root twice, as the root and as
 * fragmentContainer.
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

public final class CancelAccountAcitivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private CancelAccountAcitivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAccountAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAccountAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_account_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAccountAcitivityBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would accept null and build a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new CancelAccountAcitivityBinding((FrameLayout) rootView, fragmentContainer);
  }
}
