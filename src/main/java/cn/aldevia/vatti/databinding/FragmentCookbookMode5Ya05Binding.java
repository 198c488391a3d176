/*
 * Connects the fragment_cookbook_mode5_ya05 layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up the RecyclerView rv_mode and the TextView tv_add_mode
 * and stores them with the LinearLayout root. A binding is created only when both children were
 * found, so callers can use its fields without null checks.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class FragmentCookbookMode5Ya05Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final TextView tvAddMode;

  private FragmentCookbookMode5Ya05Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMode, @NonNull TextView tvAddMode) {
    this.rootView = rootView;
    this.rvMode = rvMode;
    this.tvAddMode = tvAddMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookbookMode5Ya05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater take layout parameters from the
   * parent but still return the layout root, which bind needs. Attaching by hand afterwards means
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentCookbookMode5Ya05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cookbook_mode5_ya05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookbookMode5Ya05Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, so when both are absent the exception names rv_mode, not
      // tv_add_mode.
      id = R.id.rv_mode;
      RecyclerView rvMode = ViewBindings.findChildViewById(rootView, id);
      if (rvMode == null) {
        break missingId;
      }

      id = R.id.tv_add_mode;
      TextView tvAddMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new FragmentCookbookMode5Ya05Binding((LinearLayout) rootView, rvMode, tvAddMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
