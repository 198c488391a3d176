/*
 * Wraps the recycler_set_ambient_lighting layout, exposing its LinearLayout root with a
 * RoundCheckBox, a ConstraintLayout, an ImageView and a TextView. It has the shape of
 * RecyclerSelectProgramBinding without tv_desc, so bind checks four ids instead of five. Instances
 * are built only through bind, called directly or via inflate, so every public field is non-null
 * once an instance exists.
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
import cn.aldevia.vatti.widget.RoundCheckBox;

public final class RecyclerSetAmbientLightingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private RecyclerSetAmbientLightingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCheckBox cbCheck, @NonNull ConstraintLayout clMode, @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.clMode = clMode;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSetAmbientLightingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSetAmbientLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout params during inflation. addView below attaches
    // the view when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.recycler_set_ambient_lighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSetAmbientLightingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cb_check, cl_mode, iv_icon, tv_name, with id updated before each one. For
    // example, a layout lacking cl_mode stops after the second lookup and the exception names
    // cl_mode, even if later ids are missing too.
    missingId: {
      id = R.id.cb_check;
      RoundCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cl_mode;
      ConstraintLayout clMode = ViewBindings.findChildViewById(rootView, id);
      if (clMode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four children exist at this point, but the cast still throws if the layout root is not
      // a LinearLayout.
      return new RecyclerSetAmbientLightingBinding((LinearLayout) rootView, cbCheck, clMode, ivIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
