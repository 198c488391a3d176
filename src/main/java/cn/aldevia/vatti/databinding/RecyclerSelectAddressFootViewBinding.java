/*
 * Wraps the recycler_select_address_foot_view layout so callers reach its root RelativeLayout and
 * its tv_please_select text view through typed fields. Both inflate overloads end in bind, which
 * is the only place that checks the layout and builds an instance.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerSelectAddressFootViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPleaseSelect;

  private RecyclerSelectAddressFootViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPleaseSelect) {
    this.rootView = rootView;
    this.tvPleaseSelect = tvPleaseSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSelectAddressFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSelectAddressFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below. Passing
    // attachToParent true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.recycler_select_address_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSelectAddressFootViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding the failed lookup, so the
    // exception below names that view. The root must also be a RelativeLayout, or the cast throws.
    missingId: {
      id = R.id.tv_please_select;
      TextView tvPleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseSelect == null) {
        break missingId;
      }

      return new RecyclerSelectAddressFootViewBinding((RelativeLayout) rootView, tvPleaseSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
