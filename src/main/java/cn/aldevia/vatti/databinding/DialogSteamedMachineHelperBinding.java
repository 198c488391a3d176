/*
 * Gives typed access to the views of the dialog_steamed_machine_helper layout: a text view, hour
 * and minute PickerViews, a RecyclerView and two more text views. Both inflate overloads build the
 * tree and pass its root to bind. bind looks each required child up by id and either returns a
 * binding with every field set or throws, naming the first id it could not find. Fields are final
 * and assigned once in the private constructor, so a binding stays tied to the single tree it was
 * built from.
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

public final class DialogSteamedMachineHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView packerApm;

  @NonNull
  public final PickerView pvPackerHour;

  @NonNull
  public final PickerView pvPackerMinute;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStart;

  /**
   * Private so that instances come only from bind, after each lookup has returned a non-null view.
   */
  private DialogSteamedMachineHelperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView packerApm, @NonNull PickerView pvPackerHour,
      @NonNull PickerView pvPackerMinute, @NonNull RecyclerView rvMain,
      @NonNull TextView tvCancel, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.packerApm = packerApm;
    this.pvPackerHour = pvPackerHour;
    this.pvPackerMinute = pvPackerMinute;
    this.rvMain = rvMain;
    this.tvCancel = tvCancel;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteamedMachineHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent but with attachToRoot false, so LayoutInflater can
   * create layout params from the parent yet returns the inflated root rather than the parent;
   * addView then attaches it. Passing true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogSteamedMachineHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_steamed_machine_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSteamedMachineHelperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.packer_apm;
      TextView packerApm = ViewBindings.findChildViewById(rootView, id);
      if (packerApm == null) {
        break missingId;
      }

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

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown after all six lookups succeed.
      return new DialogSteamedMachineHelperBinding((LinearLayout) rootView, packerApm,
          pvPackerHour, pvPackerMinute, rvMain, tvCancel, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
