/*
 * Binds a ConstraintLayout-rooted layout with a single Banner child, exposed under the field name
 * vp. Both inflate paths end in bind, which throws if that one child is missing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import cn.aldevia.vatti.R;

public final class ActivityGuideFirstOpenV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner vp;

  private ActivityGuideFirstOpenV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner vp) {
    this.rootView = rootView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideFirstOpenV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideFirstOpenV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The addView
    // below attaches only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_guide_first_open_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideFirstOpenV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp;
      // The lookup is typed by the assignment target, so a view with this id that is not a Banner
      // fails with ClassCastException.
      Banner vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityGuideFirstOpenV2Binding((ConstraintLayout) rootView, vp);
    }
    // Here id can only be R.id.vp, the sole lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
