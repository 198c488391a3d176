/*
 * Connects the device_ctr_progress layout to typed fields: a guideline, a progress bar and two
 * text views. Both inflate overloads build the view tree and then call bind. bind can also be used
 * on a tree inflated elsewhere. bind finds each required child by id and passes them to the
 * private constructor, so every instance holds non-null views. If a child is missing, binding
 * stops with a NullPointerException that names its id. No state is shared between instances.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceCtrProgressBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts it to ConstraintLayout, and only getRoot exposes
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private DeviceCtrProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull ProgressBar progressBar, @NonNull TextView tvName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCtrProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCtrProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. A given parent then only supplies
    // layout parameters, and inflate returns the layout's own root instead of the parent.
    // Attaching happens afterwards through addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.device_ctr_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCtrProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root type raises
      // ClassCastException here.
      return new DeviceCtrProgressBinding((ConstraintLayout) rootView, guideLine, progressBar,
          tvName, tvProgress);
    }
    // Example: guide_line and progress_bar are found but tv_name is not. The block is left with id
    // still holding R.id.tv_name, and the message ends with that resource's name, such as
    // ...:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
