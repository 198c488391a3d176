/*
 * Binds the views of the fragment_cookbook_mode3_or_mode4_f95 layout. inflate builds the tree and
 * passes its root to bind, which finds six required children by ID and keeps typed references to
 * them beside the root. No binding is created unless all six are found, so its fields are never
 * null.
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

public final class FragmentCookbookMode3OrMode4F95Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPicker1;

  @NonNull
  public final PickerView pvPackerMinute;

  @NonNull
  public final PickerView pvPackerTemperature;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTemp;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private FragmentCookbookMode3OrMode4F95Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPicker1, @NonNull PickerView pvPackerMinute,
      @NonNull PickerView pvPackerTemperature, @NonNull RecyclerView rvMode,
      @NonNull TextView tvHint, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.llPicker1 = llPicker1;
    this.pvPackerMinute = pvPackerMinute;
    this.pvPackerTemperature = pvPackerTemperature;
    this.rvMode = rvMode;
    this.tvHint = tvHint;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookbookMode3OrMode4F95Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookbookMode3OrMode4F95Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true LayoutInflater would return the parent, not the
    // layout root bind expects. The parent only provides layout parameters, and the root is
    // attached by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cookbook_mode3_or_mode4_f95, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookbookMode3OrMode4F95Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup so that, after a break, it holds the missing child's ID.
    // If only tv_temp is absent, the first five lookups pass and id ends as R.id.tv_temp.
    missingId: {
      id = R.id.ll_picker1;
      LinearLayout llPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (llPicker1 == null) {
        break missingId;
      }

      id = R.id.pv_packer_minute;
      PickerView pvPackerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerMinute == null) {
        break missingId;
      }

      id = R.id.pv_packer_temperature;
      PickerView pvPackerTemperature = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTemperature == null) {
        break missingId;
      }

      id = R.id.rv_mode;
      RecyclerView rvMode = ViewBindings.findChildViewById(rootView, id);
      if (rvMode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentCookbookMode3OrMode4F95Binding((LinearLayout) rootView, llPicker1,
          pvPackerMinute, pvPackerTemperature, rvMode, tvHint, tvTemp);
    }
    // getResourceName expands the int ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
