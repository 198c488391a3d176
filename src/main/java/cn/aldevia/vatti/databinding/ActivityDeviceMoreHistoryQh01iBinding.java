/*
 * Binds the qh01i history layout: a LinearLayout root with a RecyclerView stored as rv and four
 * TextViews. inflate produces the tree and hands it to bind. bind fetches rv, tv_1, tv_2,
 * tv_elec_current and tv_elec_total in that order and builds the binding only when all five exist.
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

public final class ActivityDeviceMoreHistoryQh01iBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvElecCurrent;

  @NonNull
  public final TextView tvElecTotal;

  private ActivityDeviceMoreHistoryQh01iBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvElecCurrent, @NonNull TextView tvElecTotal) {
    this.rootView = rootView;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvElecCurrent = tvElecCurrent;
    this.tvElecTotal = tvElecTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreHistoryQh01iBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreHistoryQh01iBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent supplies only layout params. The root is
    // added by hand below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_device_more_history_qh01i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreHistoryQh01iBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // rv is checked first, so a layout missing both rv and a text view reports rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_elec_current;
      TextView tvElecCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvElecCurrent == null) {
        break missingId;
      }

      id = R.id.tv_elec_total;
      TextView tvElecTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvElecTotal == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new ActivityDeviceMoreHistoryQh01iBinding((LinearLayout) rootView, rv, tv1, tv2,
          tvElecCurrent, tvElecTotal);
    }
    // Turns the ID that stopped the lookups into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
