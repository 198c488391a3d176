/*
 * Wraps the recycler_select_wifi layout, exposing its ConstraintLayout root, a RoundCheckBox, the
 * tv_wifi_name TextView and the view under v_line. Both inflate overloads finish in bind, which
 * checks the three children in order before building the instance.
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
import cn.aldevia.vatti.widget.RoundCheckBox;

public final class RecyclerSelectWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCheckBox checkBox;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Typed as plain View, so whatever widget the layout places under v_line is accepted without a
   * cast.
   */
  @NonNull
  public final View vLine;

  private RecyclerSelectWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCheckBox checkBox, @NonNull TextView tvWifiName, @NonNull View vLine) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvWifiName = tvWifiName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSelectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is decided only by the flag below. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_select_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSelectWifiBinding bind(@NonNull View rootView) {
    int id;
    // Checks run checkBox, tv_wifi_name, v_line. The first missing one breaks out with id still
    // set to it, so the message names exactly that view.
    missingId: {
      id = R.id.checkBox;
      RoundCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RecyclerSelectWifiBinding((ConstraintLayout) rootView, checkBox, tvWifiName,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
