/*
 * Holds references to the views of the item_virtual_device_layout layout, among them two
 * RecyclerViews, a ProgressBar, and value and unit texts for hours, minutes and seconds. The
 * inflate overloads build the tree and hand its root to bind. bind resolves every required child
 * by ID in field order and returns an instance only when none is missing; otherwise it throws,
 * naming the first absent ID. The instance only stores references; filling the texts, lists and
 * bar is left to the caller.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ItemVirtualDeviceLayoutBinding implements ViewBinding {
  /**
   * Same object passed to bind, typed as ConstraintLayout through a cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final ConstraintLayout rlInfo;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so rvList and
   * rvNutrition show nothing until a caller configures them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNutrition;

  @NonNull
  public final TextView tvCook;

  @NonNull
  public final TextView tvEdit;

  /**
   * Hours, minutes and seconds each get a value text and a separate unit text; none is written by
   * this class.
   */
  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeHourUnit;

  @NonNull
  public final TextView tvTimeMin;

  @NonNull
  public final TextView tvTimeMinUnit;

  @NonNull
  public final TextView tvTimeSec;

  @NonNull
  public final TextView tvTimeSecUnit;

  @NonNull
  public final TextView tvTimeTip;

  /**
   * Private; bind is the only caller and passes seventeen views, each already null-checked.
   */
  private ItemVirtualDeviceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTime,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llTime, @NonNull ProgressBar pbBar,
      @NonNull ConstraintLayout rlInfo, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvNutrition, @NonNull TextView tvCook, @NonNull TextView tvEdit,
      @NonNull TextView tvTimeHour, @NonNull TextView tvTimeHourUnit, @NonNull TextView tvTimeMin,
      @NonNull TextView tvTimeMinUnit, @NonNull TextView tvTimeSec,
      @NonNull TextView tvTimeSecUnit, @NonNull TextView tvTimeTip) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.llBtn = llBtn;
    this.llTime = llTime;
    this.pbBar = pbBar;
    this.rlInfo = rlInfo;
    this.rvList = rvList;
    this.rvNutrition = rvNutrition;
    this.tvCook = tvCook;
    this.tvEdit = tvEdit;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeHourUnit = tvTimeHourUnit;
    this.tvTimeMin = tvTimeMin;
    this.tvTimeMinUnit = tvTimeMinUnit;
    this.tvTimeSec = tvTimeSec;
    this.tvTimeSecUnit = tvTimeSecUnit;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without layout params from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the item root that bind needs; a non-null parent
    // still supplies the right layout params type.
    View root = inflater.inflate(R.layout.item_virtual_device_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the root is added before bind, so a failed bind still leaves it in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualDeviceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; if llTime were absent, ivTime and
    // llBtn would be found, id would stay at R.id.llTime, and the thirteen later lookups would be
    // skipped.
    missingId: {
      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pbBar;
      ProgressBar pbBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBar == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      ConstraintLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvNutrition;
      RecyclerView rvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (rvNutrition == null) {
        break missingId;
      }

      id = R.id.tvCook;
      TextView tvCook = ViewBindings.findChildViewById(rootView, id);
      if (tvCook == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTimeHour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tvTimeHourUnit;
      TextView tvTimeHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHourUnit == null) {
        break missingId;
      }

      id = R.id.tvTimeMin;
      TextView tvTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMin == null) {
        break missingId;
      }

      id = R.id.tvTimeMinUnit;
      TextView tvTimeMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinUnit == null) {
        break missingId;
      }

      id = R.id.tvTimeSec;
      TextView tvTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSec == null) {
        break missingId;
      }

      id = R.id.tvTimeSecUnit;
      TextView tvTimeSecUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecUnit == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // Each argument fills the constructor position of the same name; many share TextView, so a
      // reordering would still compile but bind views to the wrong fields.
      return new ItemVirtualDeviceLayoutBinding((ConstraintLayout) rootView, ivTime, llBtn, llTime,
          pbBar, rlInfo, rvList, rvNutrition, tvCook, tvEdit, tvTimeHour, tvTimeHourUnit, tvTimeMin,
          tvTimeMinUnit, tvTimeSec, tvTimeSecUnit, tvTimeTip);
    }
    // id still holds the ID that failed, so getResourceName turns it into a readable name such as
    // "cn.aldevia.vatti:id/tvTimeTip".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the name is in the message, a layout edit that drops or renames any of these IDs
    // fails on the first bind instead of later, at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
