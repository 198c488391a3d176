/*
 * Binds the kitchen_item_vmenu_menu_nur_people layout and holds a DonutProgress from this app's
 * widget package plus four TextViews. inflate builds the tree and bind resolves pc_chart,
 * tv_content, tv_name, tv_unit and tv_value in that order. bind returns a binding only when all
 * five are present and throws on the first gap.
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
import cn.aldevia.vatti.widget.DonutProgress;

public final class KitchenItemVmenuMenuNurPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under pc_chart must be a DonutProgress, since the field and the lookup in bind expect
   * that type.
   */
  @NonNull
  public final DonutProgress pcChart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private KitchenItemVmenuMenuNurPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonutProgress pcChart, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.pcChart = pcChart;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemVmenuMenuNurPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuMenuNurPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns this layout's root. The parent, when given, only sets the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_menu_nur_people, parent, false);
    // addView on a null parent throws, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With pc_chart present but tv_unit and tv_value absent, the exception names tv_unit, because it
   * is checked before tv_value.
   */
  @NonNull
  public static KitchenItemVmenuMenuNurPeopleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.pc_chart;
      DonutProgress pcChart = ViewBindings.findChildViewById(rootView, id);
      if (pcChart == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The outer view must be a ConstraintLayout, or this cast throws after all five lookups
      // succeed.
      return new KitchenItemVmenuMenuNurPeopleBinding((ConstraintLayout) rootView, pcChart,
          tvContent, tvName, tvUnit, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
