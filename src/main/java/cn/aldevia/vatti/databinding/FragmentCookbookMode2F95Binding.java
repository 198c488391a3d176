/*
 * Wraps one inflated instance of the fragment_cookbook_mode2_f95 layout, exposing its LinearLayout
 * root and ten child views as typed final fields. inflate builds the view tree and passes it to
 * bind. bind looks up every child by id, stopping at the first missing one, and reports that id in
 * an exception. A binding object therefore exists only when all ten children are present.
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

/**
 * Holds two LinearLayouts, six PickerViews, one RecyclerView and one TextView, all set once by the
 * private constructor and never null afterwards.
 */
public final class FragmentCookbookMode2F95Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Called only from bind after every lookup succeeded, so each argument is non-null.
   */
  private FragmentCookbookMode2F95Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPicker1, @NonNull LinearLayout llPicker2,
      @NonNull PickerView pvPackerGear, @NonNull PickerView pvPackerTemperature,
      @NonNull PickerView pvPackerTemperatureDown, @NonNull PickerView pvPackerTemperatureUp,
      @NonNull PickerView pvPackerTime, @NonNull PickerView pvPackerTime2,
      @NonNull RecyclerView rvMode, @NonNull TextView tvGear) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root carries no parent-derived layout parameters and is not
   * attached.
   */
  @NonNull
  public static FragmentCookbookMode2F95Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookbookMode2F95Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, if given, only supplies layout parameters to the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_cookbook_mode2_f95, parent, false);
    // Passing true with a null parent throws at addView, and the root is attached before bind has
    // checked its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in declared order; when several are missing, only the first one in
   * that order is reported.
   */
  @NonNull
  public static FragmentCookbookMode2F95Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.llPicker1;
      LinearLayout llPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (llPicker1 == null) {
        break missingId;
      }

      id = R.id.llPicker2;
      LinearLayout llPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (llPicker2 == null) {
        break missingId;
      }

      id = R.id.pvPackerGear;
      PickerView pvPackerGear = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerGear == null) {
        break missingId;
      }

      id = R.id.pvPackerTemperature;
      PickerView pvPackerTemperature = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTemperature == null) {
        break missingId;
      }

      id = R.id.pvPackerTemperatureDown;
      PickerView pvPackerTemperatureDown = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTemperatureDown == null) {
        break missingId;
      }

      id = R.id.pvPackerTemperatureUp;
      PickerView pvPackerTemperatureUp = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTemperatureUp == null) {
        break missingId;
      }

      id = R.id.pvPackerTime;
      PickerView pvPackerTime = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTime == null) {
        break missingId;
      }

      id = R.id.pvPackerTime2;
      PickerView pvPackerTime2 = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTime2 == null) {
        break missingId;
      }

      id = R.id.rvMode;
      RecyclerView rvMode = ViewBindings.findChildViewById(rootView, id);
      if (rvMode == null) {
        break missingId;
      }

      id = R.id.tvGear;
      TextView tvGear = ViewBindings.findChildViewById(rootView, id);
      if (tvGear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentCookbookMode2F95Binding((LinearLayout) rootView, llPicker1, llPicker2,
          pvPackerGear, pvPackerTemperature, pvPackerTemperatureDown, pvPackerTemperatureUp,
          pvPackerTime, pvPackerTime2, rvMode, tvGear);
    }
    // id still holds the child whose lookup failed; for example, a missing pvPackerTime2 gives a
    // message ending in id/pvPackerTime2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
