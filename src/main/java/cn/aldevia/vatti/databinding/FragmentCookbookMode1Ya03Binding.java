/*
 * Binds the fragment_cookbook_mode1_ya03 layout, whose root is a LinearLayout, to typed fields:
 * three PickerViews, a RecyclerView, three TextViews and a plain View. The inflate overloads
 * create the tree and defer to bind, which looks up the eight children by ID in field order and
 * builds the instance only if all are present. The public fields are final and non-null for the
 * life of the object. A missing ID stops construction with a NullPointerException naming it.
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

public final class FragmentCookbookMode1Ya03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView pvPackerGear;

  @NonNull
  public final PickerView pvPackerTemperature;

  @NonNull
  public final PickerView pvPackerTime;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final TextView tvGear;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any view class may sit under this ID; the lookup only checks that it
   * exists.
   */
  @NonNull
  public final View view1;

  /**
   * Private and unchecked; it relies on bind having rejected null views, and its parameter order
   * must match the argument list in bind.
   */
  private FragmentCookbookMode1Ya03Binding(@NonNull LinearLayout rootView,
      @NonNull PickerView pvPackerGear, @NonNull PickerView pvPackerTemperature,
      @NonNull PickerView pvPackerTime, @NonNull RecyclerView rvMode, @NonNull TextView tvGear,
      @NonNull TextView tvTemperature, @NonNull TextView tvTime, @NonNull View view1) {
    this.rootView = rootView;
    this.pvPackerGear = pvPackerGear;
    this.pvPackerTemperature = pvPackerTemperature;
    this.pvPackerTime = pvPackerTime;
    this.rvMode = rvMode;
    this.tvGear = tvGear;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookbookMode1Ya03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build LayoutParams for the root; attaching is
   * done separately, and a true attachToParent with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentCookbookMode1Ya03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cookbook_mode1_ya03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookbookMode1Ya03Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks to the throw below with id left at the ID just tried; if tvGear
    // and view1 were both absent, tvGear is named because it is checked first.
    missingId: {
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

      id = R.id.pvPackerTime;
      PickerView pvPackerTime = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTime == null) {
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

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException only after all eight lookups pass.
      return new FragmentCookbookMode1Ya03Binding((LinearLayout) rootView, pvPackerGear,
          pvPackerTemperature, pvPackerTime, rvMode, tvGear, tvTemperature, tvTime, view1);
    }
    // Turns the numeric ID into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
