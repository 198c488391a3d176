/*
 * Wraps the device_item_hw_guide layout: a FrameLayout root with a nested FrameLayout fvName and
 * six TextViews exposed as final fields. inflate builds the view tree and passes it to bind. bind
 * resolves the seven children in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws, naming the first id that was not found.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceItemHwGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * fvName is a FrameLayout inside the root; it is found by id like the text views, separate from
   * the FrameLayout returned by getRoot().
   */
  @NonNull
  public final FrameLayout fvName;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private DeviceItemHwGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fvName,
      @NonNull TextView tvGuide, @NonNull TextView tvHide, @NonNull TextView tvKnow,
      @NonNull TextView tvName, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.fvName = fvName;
    this.tvGuide = tvGuide;
    this.tvHide = tvHide;
    this.tvKnow = tvKnow;
    this.tvName = tvName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemHwGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemHwGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the inflated
    // FrameLayout, not the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.device_item_hw_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemHwGuideBinding bind(@NonNull View rootView) {
    // id records the lookup in progress and, after break, still holds the failing id. Example:
    // with fv_name through tv_name present and tv_title1 missing, the block exits with id equal to
    // R.id.tv_title1, and tv_title2 is never looked up.
    int id;
    missingId: {
      id = R.id.fv_name;
      FrameLayout fvName = ViewBindings.findChildViewById(rootView, id);
      if (fvName == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the root must be a FrameLayout for the cast
      // to pass.
      return new DeviceItemHwGuideBinding((FrameLayout) rootView, fvName, tvGuide, tvHide, tvKnow,
          tvName, tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
