/*
 * Binds the fragment_cookbook_mode5_ya03 layout, keeping a RecyclerView and two TextViews found
 * under a LinearLayout root. inflate builds the tree and passes the root to bind, which returns a
 * binding only when all three children are found by ID and otherwise throws.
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

public final class FragmentCookbookMode5Ya03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvAddStep;

  @NonNull
  public final TextView tvTips;

  private FragmentCookbookMode5Ya03Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStep, @NonNull TextView tvAddStep, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rvStep = rvStep;
    this.tvAddStep = tvAddStep;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookbookMode5Ya03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookbookMode5Ya03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent. The
    // root is then attached manually, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cookbook_mode5_ya03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookbookMode5Ya03Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup. If rv_step and tv_add_step are found but tv_tips is not,
    // the break leaves id as R.id.tv_tips.
    missingId: {
      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.tv_add_step;
      TextView tvAddStep = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStep == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Cast only after all three lookups pass, so the root itself must be a LinearLayout.
      return new FragmentCookbookMode5Ya03Binding((LinearLayout) rootView, rvStep, tvAddStep,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
