/*
 * Binds the activity_engineer layout, whose LinearLayout root must contain three required
 * children: a ConstraintLayout, an ImageView and a TextView. inflate builds the tree and calls
 * bind, which finds each child by id and stores it in a public final field through the private
 * constructor. bind throws NullPointerException naming the first id it cannot find.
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

public final class ActivityEngineerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout used as a child here, not as the root. The root stays a LinearLayout, as
   * getRoot's return type shows.
   */
  @NonNull
  public final ConstraintLayout clResetConfigFile;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvResetConfigFile;

  /**
   * Private, so instances exist only after bind has confirmed all three children.
   */
  private ActivityEngineerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clResetConfigFile, @NonNull ImageView ivIcon,
      @NonNull TextView tvResetConfigFile) {
    this.rootView = rootView;
    this.clResetConfigFile = clResetConfigFile;
    this.ivIcon = ivIcon;
    this.tvResetConfigFile = tvResetConfigFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. A non-null parent is required
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_engineer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Checks cl_reset_config_file, iv_icon and tv_reset_config_file in that order, and the first
    // null breaks out with id left at that view.
    missingId: {
      id = R.id.cl_reset_config_file;
      ConstraintLayout clResetConfigFile = ViewBindings.findChildViewById(rootView, id);
      if (clResetConfigFile == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_reset_config_file;
      TextView tvResetConfigFile = ViewBindings.findChildViewById(rootView, id);
      if (tvResetConfigFile == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityEngineerBinding((LinearLayout) rootView, clResetConfigFile, ivIcon,
          tvResetConfigFile);
    }
    // The failing id is turned into its resource name and appended to the fixed message, and no
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
