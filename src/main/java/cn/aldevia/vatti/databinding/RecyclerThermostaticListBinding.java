/*
 * Binds a list-row layout holding a SwitchView and two TextViews, and treats the root as a
 * ConstraintLayout. Both inflate overloads end in bind. bind checks the three ids in order and
 * throws for the first one it cannot find. Otherwise it builds a binding whose fields are all set.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.github.iielse.switchbutton.SwitchView;

public final class RecyclerThermostaticListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchView sbCheck;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RecyclerThermostaticListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchView sbCheck, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sbCheck = sbCheck;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerThermostaticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerThermostaticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; if attachToParent is true and the parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.recycler_thermostatic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerThermostaticListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one is absent: with both
      // sb_check and tv_time gone, only sb_check is named.
      id = R.id.sb_check;
      SwitchView sbCheck = ViewBindings.findChildViewById(rootView, id);
      if (sbCheck == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type shows up
      // as ClassCastException only when every child is present.
      return new RecyclerThermostaticListBinding((ConstraintLayout) rootView, sbCheck, tvTime,
          tvTitle);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
