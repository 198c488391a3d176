/*
 * Binds the views of the fragment_cookbook_mode3_or_mode4_i23019 layout. inflate produces the tree
 * and gives its root to bind, which locates six required children by ID and holds typed references
 * to them beside the root. An instance exists only if all six lookups return a view, so none of
 * its fields is null.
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

public final class FragmentCookbookMode3OrMode4I23019Binding implements ViewBinding {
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
   * Private, so every instance is made by bind after its lookups have all succeeded.
   */
  private FragmentCookbookMode3OrMode4I23019Binding(@NonNull LinearLayout rootView,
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
  public static FragmentCookbookMode3OrMode4I23019Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookbookMode3OrMode4I23019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false since with true LayoutInflater returns the parent instead of the
    // layout root that bind needs. The parent only lends layout parameters, and the root is added
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cookbook_mode3_or_mode4_i23019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookbookMode3OrMode4I23019Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id is written before each lookup, so a break leaves it holding the absent child's ID. If
    // ll_picker1 is found but pv_packer_minute is not, id stays R.id.pv_packer_minute.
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

      // The cast comes after all six children are found, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new FragmentCookbookMode3OrMode4I23019Binding((LinearLayout) rootView, llPicker1,
          pvPackerMinute, pvPackerTemperature, rvMode, tvHint, tvTemp);
    }
    // getResourceName converts the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
