/*
 * Binds the fragment_cookbook_mode3_or_mode4_ya05 layout, whose binding exposes two required
 * PickerView children beside the root. inflate builds the tree and hands the root to bind, which
 * returns a binding only when both lookups succeed and throws otherwise.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class FragmentCookbookMode3OrMode4Ya05Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView pvPackerHour;

  @NonNull
  public final PickerView pvPackerMinute;

  private FragmentCookbookMode3OrMode4Ya05Binding(@NonNull LinearLayout rootView,
      @NonNull PickerView pvPackerHour, @NonNull PickerView pvPackerMinute) {
    this.rootView = rootView;
    this.pvPackerHour = pvPackerHour;
    this.pvPackerMinute = pvPackerMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookbookMode3OrMode4Ya05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookbookMode3OrMode4Ya05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not the parent, comes back for
    // bind. The root is then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cookbook_mode3_or_mode4_ya05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookbookMode3OrMode4Ya05Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // If pv_packer_hour is present but pv_packer_minute is not, id is left as
    // R.id.pv_packer_minute and that name goes into the message.
    missingId: {
      id = R.id.pv_packer_hour;
      PickerView pvPackerHour = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerHour == null) {
        break missingId;
      }

      id = R.id.pv_packer_minute;
      PickerView pvPackerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerMinute == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so it must itself be a LinearLayout.
      return new FragmentCookbookMode3OrMode4Ya05Binding((LinearLayout) rootView, pvPackerHour,
          pvPackerMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
