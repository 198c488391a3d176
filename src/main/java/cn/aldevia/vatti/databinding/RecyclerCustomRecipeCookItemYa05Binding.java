/*
 * Binds the recycler_custom_recipe_cook_item_ya05 layout, whose root is a LinearLayout, and
 * exposes four of its children: the ConstraintLayout clContent, the ImageView ivStepNum and the
 * TextViews tvStepMode and tvStepTemperatureAndTime. inflate produces the view tree and passes it
 * to bind. bind finds each child by id in that order and constructs the binding only if all four
 * are present. Any missing child stops bind with a NullPointerException that names its id.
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

/**
 * A view binding class for the layout: recycler_custom_recipe_cook_item_ya05.xml.
 */
public final class RecyclerCustomRecipeCookItemYa05Binding implements ViewBinding {
  /**
   * A LinearLayout, so getRoot returns that type and bind casts to it; a root of another class
   * fails the cast.
   */
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * A container view found under the root by id, looked up the same way as the leaf views.
   */
  @NonNull
  public final ConstraintLayout clContent;
  
  @NonNull
  public final ImageView ivStepNum;
  
  @NonNull
  public final TextView tvStepMode;
  
  @NonNull
  public final TextView tvStepTemperatureAndTime;
  
  /**
   * Reached only from bind, with every view already checked.
   */
  private RecyclerCustomRecipeCookItemYa05Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivStepNum,
      @NonNull TextView tvStepMode, @NonNull TextView tvStepTemperatureAndTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivStepNum = ivStepNum;
    this.tvStepMode = tvStepMode;
    this.tvStepTemperatureAndTime = tvStepTemperatureAndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCustomRecipeCookItemYa05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCustomRecipeCookItemYa05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the LinearLayout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.recycler_custom_recipe_cook_item_ya05, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCustomRecipeCookItemYa05Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Failed lookups break to the throw after this block; success returns from inside it.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_step_num;
      ImageView ivStepNum = ViewBindings.findChildViewById(rootView, id);
      if (ivStepNum == null) {
        break missingId;
      }

      id = R.id.tv_step_mode;
      TextView tvStepMode = ViewBindings.findChildViewById(rootView, id);
      if (tvStepMode == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when the three views before it were found.
      id = R.id.tv_step_temperature_and_time;
      TextView tvStepTemperatureAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTemperatureAndTime == null) {
        break missingId;
      }

      return new RecyclerCustomRecipeCookItemYa05Binding((LinearLayout) rootView, clContent,
          ivStepNum, tvStepMode, tvStepTemperatureAndTime);
    }
    // Example: a root without iv_step_num finds cl_content, breaks at iv_step_num, and the message
    // names iv_step_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
