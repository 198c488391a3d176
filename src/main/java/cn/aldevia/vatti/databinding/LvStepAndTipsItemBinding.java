/*
 * Binds one row of the step-and-tips list: an ImageView and a TextView under a LinearLayout root.
 * inflate with a parent and attachToParent false gives the row layout params from that parent
 * without attaching it. bind works on an existing row view and requires both children to be
 * present.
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

public final class LvStepAndTipsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStepOrTip;

  @NonNull
  public final TextView tvStepOrTip;

  private LvStepAndTipsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStepOrTip, @NonNull TextView tvStepOrTip) {
    this.rootView = rootView;
    this.ivStepOrTip = ivStepOrTip;
    this.tvStepOrTip = tvStepOrTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvStepAndTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvStepAndTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_step_and_tips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvStepAndTipsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivStepOrTip is checked before tvStepOrTip, so a row missing both reports the image ID.
      id = R.id.ivStepOrTip;
      ImageView ivStepOrTip = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOrTip == null) {
        break missingId;
      }

      id = R.id.tvStepOrTip;
      TextView tvStepOrTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOrTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after both children
      // are found, so a missing child is reported before any ClassCastException.
      return new LvStepAndTipsItemBinding((LinearLayout) rootView, ivStepOrTip, tvStepOrTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
