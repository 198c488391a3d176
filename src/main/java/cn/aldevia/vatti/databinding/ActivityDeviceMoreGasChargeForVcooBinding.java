/*
 * Binds the activity_device_more_gas_charge_for_vcoo layout: a ConstraintLayout root, one inner
 * ConstraintLayout, six TextViews and an included title bar exposed as a
 * LayoutSimpleTitleBarBinding. bind walks the ids in a fixed order, turning the cl_top view into a
 * nested binding as soon as it is found, and constructs the object only after all eight lookups
 * succeed; the first missing id ends the walk with an exception. Fields are final and set only
 * through bind.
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

public final class ActivityDeviceMoreGasChargeForVcooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Holds a nested binding built from the cl_top view; this class keeps no separate View field for
   * cl_top.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding clTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChargeSum;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGasTotal;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvYuan;

  private ActivityDeviceMoreGasChargeForVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull LayoutSimpleTitleBarBinding clTop,
      @NonNull TextView tv1, @NonNull TextView tvChargeSum, @NonNull TextView tvEdit,
      @NonNull TextView tvGasTotal, @NonNull TextView tvReset, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.clTop = clTop;
    this.tv1 = tv1;
    this.tvChargeSum = tvChargeSum;
    this.tvEdit = tvEdit;
    this.tvGasTotal = tvGasTotal;
    this.tvReset = tvReset;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreGasChargeForVcooBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreGasChargeForVcooBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent; addView then attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_more_gas_charge_for_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreGasChargeForVcooBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; for example, with cl_1 and cl_top present but tv_1 absent,
    // the break leaves id at tv_1 and the message names that view.
    missingId: {
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, R.id.cl_1);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_top;
      View clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
      if (clTop == null) {
        break missingId;
      }
      // The nested bind runs here, before tv_1 is looked up, so any failure inside it surfaces
      // before this class checks its remaining views.
      LayoutSimpleTitleBarBinding binding_clTop = LayoutSimpleTitleBarBinding.bind(clTop);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_charge_sum;
      TextView tvChargeSum = ViewBindings.findChildViewById(rootView, R.id.tv_charge_sum);
      if (tvChargeSum == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_gas_total;
      TextView tvGasTotal = ViewBindings.findChildViewById(rootView, R.id.tv_gas_total);
      if (tvGasTotal == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, R.id.tv_reset);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, R.id.tv_yuan);
      if (tvYuan == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds.
      return new ActivityDeviceMoreGasChargeForVcooBinding((ConstraintLayout) rootView, cl1,
          binding_clTop, tv1, tvChargeSum, tvEdit, tvGasTotal, tvReset, tvYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
