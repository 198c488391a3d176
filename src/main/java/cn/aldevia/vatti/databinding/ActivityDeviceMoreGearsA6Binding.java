/*
 * Binds the activity_device_more_gears_a6 layout, whose root is itself the llRoot LinearLayout,
 * plus eight TextViews: tv_1, six tv_gear entries and tv_hint. bind takes the root for llRoot
 * without a lookup, then checks the eight text views in order and builds the binding only if all
 * are found; a missing one ends in an exception naming it. Because llRoot and rootView are the
 * same object, getRoot and llRoot return one view.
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

public final class ActivityDeviceMoreGearsA6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGear1;

  @NonNull
  public final TextView tvGear2;

  @NonNull
  public final TextView tvGear3;

  @NonNull
  public final TextView tvGear4;

  @NonNull
  public final TextView tvGear5;

  @NonNull
  public final TextView tvGear6;

  @NonNull
  public final TextView tvHint;

  private ActivityDeviceMoreGearsA6Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tv1, @NonNull TextView tvGear1,
      @NonNull TextView tvGear2, @NonNull TextView tvGear3, @NonNull TextView tvGear4,
      @NonNull TextView tvGear5, @NonNull TextView tvGear6, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tv1 = tv1;
    this.tvGear1 = tvGear1;
    this.tvGear2 = tvGear2;
    this.tvGear3 = tvGear3;
    this.tvGear4 = tvGear4;
    this.tvGear5 = tvGear5;
    this.tvGear6 = tvGear6;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreGearsA6Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller is responsible for adding getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreGearsA6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false keeps the inflated LinearLayout as the return
    // value, which bind needs since it casts that view; attachment happens separately below and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.activity_device_more_gears_a6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreGearsA6Binding bind(@NonNull View rootView) {
    // id is assigned before every lookup except the llRoot cast, so after a break it names the
    // first missing text view; with tv_gear3 absent, for example, tv_gear4 onward are skipped and
    // the message names tv_gear3.
    int id;
    missingId: {
      // The root view itself is the llRoot layout.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The cast above runs before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view message.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_gear1;
      TextView tvGear1 = ViewBindings.findChildViewById(rootView, R.id.tv_gear1);
      if (tvGear1 == null) {
        break missingId;
      }

      id = R.id.tv_gear2;
      TextView tvGear2 = ViewBindings.findChildViewById(rootView, R.id.tv_gear2);
      if (tvGear2 == null) {
        break missingId;
      }

      id = R.id.tv_gear3;
      TextView tvGear3 = ViewBindings.findChildViewById(rootView, R.id.tv_gear3);
      if (tvGear3 == null) {
        break missingId;
      }

      id = R.id.tv_gear4;
      TextView tvGear4 = ViewBindings.findChildViewById(rootView, R.id.tv_gear4);
      if (tvGear4 == null) {
        break missingId;
      }

      id = R.id.tv_gear5;
      TextView tvGear5 = ViewBindings.findChildViewById(rootView, R.id.tv_gear5);
      if (tvGear5 == null) {
        break missingId;
      }

      id = R.id.tv_gear6;
      TextView tvGear6 = ViewBindings.findChildViewById(rootView, R.id.tv_gear6);
      if (tvGear6 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityDeviceMoreGearsA6Binding((LinearLayout) rootView, llRoot, tv1, tvGear1,
          tvGear2, tvGear3, tvGear4, tvGear5, tvGear6, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
