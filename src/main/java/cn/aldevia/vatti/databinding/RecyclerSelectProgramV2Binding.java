/*
 * Wraps the recycler_select_program_v2 layout, holding its root LinearLayout, a ConstraintLayout,
 * two ImageViews and two TextViews as public final fields. Unlike RecyclerSelectProgramBinding,
 * the view under iv_check is a plain ImageView rather than a RoundCheckBox. Either inflate
 * overload produces the root view and passes it to bind. bind resolves all five children before
 * the private constructor runs, so a partly filled binding cannot be created.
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

public final class RecyclerSelectProgramV2Binding implements ViewBinding {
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
  public final TextView tvName;

  private RecyclerSelectProgramV2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMode, @NonNull ImageView ivCheck, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clMode = clMode;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSelectProgramV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSelectProgramV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params
    // without adding the view. addView follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_select_program_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSelectProgramV2Binding bind(@NonNull View rootView) {
    int id;
    // Ids are resolved in the order cl_mode, iv_check, iv_icon, tv_desc, tv_name. Each assignment
    // to id comes before its lookup, so a break leaves id pointing at the missing view. With only
    // tv_desc missing, three lookups succeed, the fourth breaks, and the message names tv_desc.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerSelectProgramV2Binding((LinearLayout) rootView, clMode, ivCheck, ivIcon,
          tvDesc, tvName);
    }
    // The NullPointerException carries the full resource name from getResourceName, so the missing
    // view can be identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
