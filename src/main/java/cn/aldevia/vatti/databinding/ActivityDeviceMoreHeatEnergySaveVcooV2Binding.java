/*
 * Binds a ConstraintLayout-rooted layout that carries two ConstraintLayout containers,
 * clEnergySaveOut and clEnergySaveSleep, plus six TextView fields. inflate creates the tree under
 * an optional parent and passes it to bind, which resolves the eight ids in a fixed order and
 * builds the instance through the private constructor. Construction happens only after every
 * lookup succeeds, so no field of a returned binding is null. A layout missing any id fails at
 * once with an exception instead of yielding a partial binding.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivityDeviceMoreHeatEnergySaveVcooV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnergySaveOut;

  @NonNull
  public final ConstraintLayout clEnergySaveSleep;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvEnergySaveOut;

  @NonNull
  public final TextView tvEnergySaveSleep;

  private ActivityDeviceMoreHeatEnergySaveVcooV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnergySaveOut, @NonNull ConstraintLayout clEnergySaveSleep,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvEnergySaveOut, @NonNull TextView tvEnergySaveSleep) {
    this.rootView = rootView;
    this.clEnergySaveOut = clEnergySaveOut;
    this.clEnergySaveSleep = clEnergySaveSleep;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvEnergySaveOut = tvEnergySaveOut;
    this.tvEnergySaveSleep = tvEnergySaveSleep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreHeatEnergySaveVcooV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root detached, so the caller
    // must place getRoot() in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreHeatEnergySaveVcooV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still reaches the inflater so layout params can be built for it, but attaching
    // happens only in the next step. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_device_more_heat_energy_save_vcoo_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreHeatEnergySaveVcooV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if both tv3 and
    // tv4 are absent, id still holds R.id.tv3, and only that one is named in the error.
    missingId: {
      id = R.id.clEnergySaveOut;
      ConstraintLayout clEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
      if (clEnergySaveOut == null) {
        break missingId;
      }

      id = R.id.clEnergySaveSleep;
      ConstraintLayout clEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
      if (clEnergySaveSleep == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvEnergySaveOut;
      TextView tvEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergySaveOut == null) {
        break missingId;
      }

      id = R.id.tvEnergySaveSleep;
      TextView tvEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergySaveSleep == null) {
        break missingId;
      }

      return new ActivityDeviceMoreHeatEnergySaveVcooV2Binding((ConstraintLayout) rootView,
          clEnergySaveOut, clEnergySaveSleep, tv1, tv2, tv3, tv4, tvEnergySaveOut, tvEnergySaveSleep);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
