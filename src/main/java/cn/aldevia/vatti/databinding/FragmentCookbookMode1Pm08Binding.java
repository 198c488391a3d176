/*
 * Binds the fragment_cook_book_mode1_p_m08 layout: either inflate overload builds the view tree
 * and passes it to bind, which finds one LinearLayout and two PickerView children by ID and hands
 * them to the private constructor. Instances exist only once all three are found, so the public
 * fields are never null; otherwise bind throws a NullPointerException naming the first missing ID.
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

public final class FragmentCookbookMode1Pm08Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final PickerView pvPackerTemperature;

  @NonNull
  public final PickerView pvPackerTime;

  private FragmentCookbookMode1Pm08Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llView1, @NonNull PickerView pvPackerTemperature,
      @NonNull PickerView pvPackerTime) {
    this.rootView = rootView;
    this.llView1 = llView1;
    this.pvPackerTemperature = pvPackerTemperature;
    this.pvPackerTime = pvPackerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookbookMode1Pm08Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself when asked, so bind always gets the
   * layout's own root; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentCookbookMode1Pm08Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cook_book_mode1_p_m08, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookbookMode1Pm08Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Checks run llView1, then pvPackerTemperature, then pvPackerTime; with the last two both
    // absent, the message names pvPackerTemperature.
    missingId: {
      id = R.id.llView1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.pvPackerTemperature;
      PickerView pvPackerTemperature = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTemperature == null) {
        break missingId;
      }

      id = R.id.pvPackerTime;
      PickerView pvPackerTime = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException after all lookups pass.
      return new FragmentCookbookMode1Pm08Binding((LinearLayout) rootView, llView1,
          pvPackerTemperature, pvPackerTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
