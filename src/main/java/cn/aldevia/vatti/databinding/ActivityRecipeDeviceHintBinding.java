/*
 * Wraps the activity_recipe_device_hint layout, whose LinearLayout root must contain one required
 * TextView. Both inflate methods end in bind, which looks up that TextView and either builds the
 * binding or throws naming the missing id, so tvMessage is never null on a built instance.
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

public final class ActivityRecipeDeviceHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private ActivityRecipeDeviceHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDeviceHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDeviceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_recipe_device_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDeviceHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ActivityRecipeDeviceHintBinding((LinearLayout) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
