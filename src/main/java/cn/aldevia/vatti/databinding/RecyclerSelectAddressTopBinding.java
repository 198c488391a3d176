/*
 * Wraps the recycler_select_address_top layout, exposing its root LinearLayout and the tv_top text
 * view as typed fields. The one-argument inflate delegates with a null parent and no attaching,
 * and the three-argument form optionally attaches. Both hand the root to bind for checking.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerSelectAddressTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTop;

  private RecyclerSelectAddressTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSelectAddressTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSelectAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView only when asked keeps one code path
    // for both cases. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_select_address_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSelectAddressTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new RecyclerSelectAddressTopBinding((LinearLayout) rootView, tvTop);
    }
    // Reached only when tv_top is absent. getResourceName gives the full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
