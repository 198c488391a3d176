/*
 * Wraps the recycler_select_temp_mode layout: a LinearLayout root holding a ConstraintLayout, two
 * ImageViews and three TextViews, with tv_go_set as the extra view compared with the program-item
 * bindings. inflate builds the view tree and optionally attaches it, then bind resolves each child
 * by id and hands them to the private constructor. Callers then use the public fields and getRoot,
 * which returns the same root instance for the binding's lifetime.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerSelectTempModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoSet;

  @NonNull
  public final TextView tvName;

  private RecyclerSelectTempModeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMode, @NonNull ImageView ivCheck, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvGoSet, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clMode = clMode;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvGoSet = tvGoSet;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSelectTempModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent. The layout params
    // declared on its XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSelectTempModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_select_temp_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSelectTempModeBinding bind(@NonNull View rootView) {
    int id;
    // Six ids are checked in the order cl_mode, iv_check, iv_icon, tv_desc, tv_go_set, tv_name. id
    // holds the most recent one, so a break reports the first child not found. If tv_go_set is the
    // only one missing, five lookups run and the fifth breaks out.
    missingId: {
      id = R.id.cl_mode;
      ConstraintLayout clMode = ViewBindings.findChildViewById(rootView, id);
      if (clMode == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_set;
      TextView tvGoSet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The root itself must still be a
      // LinearLayout, or the cast throws.
      return new RecyclerSelectTempModeBinding((LinearLayout) rootView, clMode, ivCheck, ivIcon,
          tvDesc, tvGoSet, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
