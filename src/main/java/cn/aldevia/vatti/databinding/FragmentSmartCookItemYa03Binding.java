/*
 * Binds fragment_smart_cook_item_ya03, whose LinearLayout root is also the view exposed as llAdd.
 * inflate builds the tree and calls bind. bind does no id lookup: it only rejects a null view and
 * casts it.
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

public final class FragmentSmartCookItemYa03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llAdd;

  private FragmentSmartCookItemYa03Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartCookItemYa03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartCookItemYa03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_smart_cook_item_ya03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartCookItemYa03Binding bind(@NonNull View rootView) {
    // Nothing else here would fail on null, because casting null succeeds. Without this check a
    // binding with null fields could be built. The message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are the same cast root. A root that is not a LinearLayout throws
    // ClassCastException.
    return new FragmentSmartCookItemYa03Binding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
