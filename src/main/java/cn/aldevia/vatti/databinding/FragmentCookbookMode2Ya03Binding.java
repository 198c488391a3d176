/*
 * Binds the views of the fragment_cookbook_mode2_ya03 layout. The inflate overloads build the tree
 * and pass its root to bind. bind finds eleven required children by ID and stores typed references
 * to them beside the root. It creates an instance only after every lookup succeeds, so no field of
 * a returned binding is null; a missing child makes it throw instead.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class FragmentCookbookMode2Ya03Binding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once by the private constructor from a lookup in bind.
   */
  @NonNull
  public final LinearLayout llPicker1;

  @NonNull
  public final LinearLayout llPicker2;

  @NonNull
  public final PickerView pvPackerGear;

  @NonNull
  public final PickerView pvPackerTemperature;

  @NonNull
  public final PickerView pvPackerTemperatureDown;

  @NonNull
  public final PickerView pvPackerTemperatureUp;

  @NonNull
  public final PickerView pvPackerTime;

  @NonNull
  public final PickerView pvPackerTime2;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final TextView tvGear;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind after all of its null checks have passed.
   */
  private FragmentCookbookMode2Ya03Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPicker1, @NonNull LinearLayout llPicker2,
      @NonNull PickerView pvPackerGear, @NonNull PickerView pvPackerTemperature,
      @NonNull PickerView pvPackerTemperatureDown, @NonNull PickerView pvPackerTemperatureUp,
      @NonNull PickerView pvPackerTime, @NonNull PickerView pvPackerTime2,
      @NonNull RecyclerView rvMode, @NonNull TextView tvGear, @NonNull View view1) {
    this.rootView = rootView;
    this.llPicker1 = llPicker1;
    this.llPicker2 = llPicker2;
    this.pvPackerGear = pvPackerGear;
    this.pvPackerTemperature = pvPackerTemperature;
    this.pvPackerTemperatureDown = pvPackerTemperatureDown;
    this.pvPackerTemperatureUp = pvPackerTemperatureUp;
    this.pvPackerTime = pvPackerTime;
    this.pvPackerTime2 = pvPackerTime2;
    this.rvMode = rvMode;
    this.tvGear = tvGear;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, the type the root was cast to in
    // bind.
    return rootView;
  }

  @NonNull
  public static FragmentCookbookMode2Ya03Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates a detached tree whose root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookbookMode2Ya03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return the parent rather
    // than the layout root that bind needs. The parent still supplies layout parameters, and the
    // root is added to it by hand below. Passing attachToParent as true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cookbook_mode2_ya03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookbookMode2Ya03Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id is set before each lookup, so after a break it still names the child that was not found.
    // For example, if ll_picker1 is found but ll_picker2 is not, id ends as R.id.ll_picker2.
    missingId: {
      id = R.id.ll_picker1;
      LinearLayout llPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (llPicker1 == null) {
        break missingId;
      }

      id = R.id.ll_picker2;
      LinearLayout llPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (llPicker2 == null) {
        break missingId;
      }

      id = R.id.pv_packer_gear;
      PickerView pvPackerGear = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerGear == null) {
        break missingId;
      }

      id = R.id.pv_packer_temperature;
      PickerView pvPackerTemperature = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTemperature == null) {
        break missingId;
      }

      id = R.id.pv_packer_temperature_down;
      PickerView pvPackerTemperatureDown = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTemperatureDown == null) {
        break missingId;
      }

      id = R.id.pv_packer_temperature_up;
      PickerView pvPackerTemperatureUp = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTemperatureUp == null) {
        break missingId;
      }

      id = R.id.pv_packer_time;
      PickerView pvPackerTime = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTime == null) {
        break missingId;
      }

      id = R.id.pv_packer_time2;
      PickerView pvPackerTime2 = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTime2 == null) {
        break missingId;
      }

      id = R.id.rv_mode;
      RecyclerView rvMode = ViewBindings.findChildViewById(rootView, id);
      if (rvMode == null) {
        break missingId;
      }

      id = R.id.tv_gear;
      TextView tvGear = ViewBindings.findChildViewById(rootView, id);
      if (tvGear == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast then needs the root itself to be
      // a LinearLayout.
      return new FragmentCookbookMode2Ya03Binding((LinearLayout) rootView, llPicker1, llPicker2,
          pvPackerGear, pvPackerTemperature, pvPackerTemperatureDown, pvPackerTemperatureUp,
          pvPackerTime, pvPackerTime2, rvMode, tvGear, view1);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like ":id/ll_picker2". The local may share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
