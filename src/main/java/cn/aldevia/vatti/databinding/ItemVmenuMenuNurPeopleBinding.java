/*
 * Gives typed access to the item_vmenu_menu_nur_people layout: a pie chart and two text views
 * under a ConstraintLayout root. Both inflate overloads create the view tree and pass it to bind.
 * bind can also be called on a root inflated elsewhere. bind finds every child before it
 * constructs the object, so a binding exists only when all three views were found.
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

import com.github.mikephil.charting.charts.PieChart;

public final class ItemVmenuMenuNurPeopleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout, so a root of any other
   * type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart pcChart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemVmenuMenuNurPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart pcChart, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.pcChart = pcChart;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVmenuMenuNurPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVmenuMenuNurPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters. Attaching happens
    // just below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vmenu_menu_nur_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVmenuMenuNurPeopleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's id. For example, a layout
    // without tvContent reports R.id.tvContent, and tvName is never searched.
    missingId: {
      id = R.id.pcChart;
      PieChart pcChart = ViewBindings.findChildViewById(rootView, id);
      if (pcChart == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVmenuMenuNurPeopleBinding((ConstraintLayout) rootView, pcChart, tvContent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
