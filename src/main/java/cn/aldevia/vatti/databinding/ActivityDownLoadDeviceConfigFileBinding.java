/*
 * Binds the views of the device-config-file download layout to typed fields so callers can skip
 * repeated lookups. Either inflate overload inflates the layout and passes the root to bind, or a
 * caller calls bind on a view it inflated itself. bind resolves five child IDs in a fixed order
 * and only then runs the private constructor, so every public field holds a view that was found.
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

import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityDownLoadDeviceConfigFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDownLoadDeviceConfigFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull IndicatorSeekBar seekBar, @NonNull TextView tvHint,
      @NonNull TextView tvProgress, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.seekBar = seekBar;
    this.tvHint = tvHint;
    this.tvProgress = tvProgress;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownLoadDeviceConfigFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownLoadDeviceConfigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout parameters, and
    // attaching happens by hand below; a true flag with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_down_load_device_config_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownLoadDeviceConfigFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before the null test, so a break leaves id naming the first
    // absent view; if only tv_progress were absent, iv_icon, seek_bar and tv_hint pass and the
    // message ends in id/tv_progress.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityDownLoadDeviceConfigFileBinding((LinearLayout) rootView, ivIcon, seekBar,
          tvHint, tvProgress, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name, for example
    // "cn.aldevia.vatti:id/seek_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
