/*
 * Binds the fragment_error_new layout. inflate builds the views, and bind fetches two TextViews,
 * tv_error_name and tv_error_title, under the LinearLayout root. bind stops at the first lookup
 * that returns null and throws, so a returned binding has both fields set.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class FragmentErrorNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorTitle;

  private FragmentErrorNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorName,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.tvErrorName = tvErrorName;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent only after inflation. Passing true
   * with a null parent fails at addView.
   */
  @NonNull
  public static FragmentErrorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_error_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_error_name is looked up first, so if both ids are missing the message names
      // tv_error_name.
      id = R.id.tv_error_name;
      TextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new FragmentErrorNewBinding((LinearLayout) rootView, tvErrorName, tvErrorTitle);
    }
    // id still holds the value from the lookup that failed, so the message names exactly one view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
