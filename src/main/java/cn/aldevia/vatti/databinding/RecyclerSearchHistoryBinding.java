/*
 * Gives typed access to the single ShapeView of the recycler_search_history layout, under a
 * LinearLayout root. Both inflate overloads end in bind. bind requires spv_name and a LinearLayout
 * root before it builds the instance.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrodor.widget.ShapeView;

import cn.aldevia.vatti.R;

public final class RecyclerSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Third-party ShapeView found by R.id.spv_name; it is the only child this binding exposes.
   */
  @NonNull
  public final ShapeView spvName;

  private RecyclerSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeView spvName) {
    this.rootView = rootView;
    this.spvName = spvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself reaches bind; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Only one lookup, so a failure always reports R.id.spv_name.
    missingId: {
      id = R.id.spv_name;
      ShapeView spvName = ViewBindings.findChildViewById(rootView, id);
      if (spvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new RecyclerSearchHistoryBinding((LinearLayout) rootView, spvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
