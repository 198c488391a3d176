/*
 * Wraps the activity_setting layout in one object that exposes its eight required child views as
 * final public fields. inflate creates the view tree and hands its root to bind, while bind alone
 * verifies each ID and constructs the object. A layout lacking any listed ID makes bind throw
 * instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageEnable;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llResetPhone;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResetPassword;

  /**
   * Private: bind is the only caller, and it passes the root cast to LinearLayout together with
   * views it has already checked for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageEnable, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llResetPhone, @NonNull TextView tvCacheSize,
      @NonNull TextView tvClearCache, @NonNull TextView tvLoginOut, @NonNull TextView tvPhone,
      @NonNull TextView tvResetPassword) {
    this.rootView = rootView;
    this.ivMessageEnable = ivMessageEnable;
    this.llClearCache = llClearCache;
    this.llResetPhone = llResetPhone;
    this.tvCacheSize = tvCacheSize;
    this.tvClearCache = tvClearCache;
    this.tvLoginOut = tvLoginOut;
    this.tvPhone = tvPhone;
    this.tvResetPassword = tvResetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root therefore gets no parent-generated
    // layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and from returning the parent instead of the
    // layout root. The explicit addView then attaches when requested, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below. Because id
    // is set before each lookup, the value left in id after a break is the ID that was not found.
    // With ivMessageEnable present but llClearCache absent, the message names llClearCache.
    missingId: {
      id = R.id.ivMessageEnable;
      ImageView ivMessageEnable = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageEnable == null) {
        break missingId;
      }

      id = R.id.llClearCache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.llResetPhone;
      LinearLayout llResetPhone = ViewBindings.findChildViewById(rootView, id);
      if (llResetPhone == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvClearCache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvResetPassword;
      TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new ActivitySettingBinding((LinearLayout) rootView, ivMessageEnable, llClearCache,
          llResetPhone, tvCacheSize, tvClearCache, tvLoginOut, tvPhone, tvResetPassword);
    }
    // Converts the failing id into a readable resource name. An absent view is thus reported as a
    // NullPointerException naming the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
