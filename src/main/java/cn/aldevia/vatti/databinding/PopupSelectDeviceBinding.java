/*
 * Gives typed access to the seventeen required child views of the popup_select_device layout, plus
 * its LinearLayout root. inflate builds the tree and passes it to bind. bind looks up each child
 * in a fixed order, then calls the private constructor that stores them all as final fields. A
 * caller gets either a fully populated binding or an exception naming the first ID that could not
 * be found, never a partial object.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class PopupSelectDeviceBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; no child field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * clEmpty and clTemp are separate ConstraintLayout children, and nothing in this class shows or
   * hides either of them.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivTempDown;

  @NonNull
  public final ImageView ivTempUp;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rv;

  /**
   * A framework SeekBar; bind does not read or set its range or progress.
   */
  @NonNull
  public final SeekBar seekTemp;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEndTemp;

  @NonNull
  public final TextView tvSelTemp;

  @NonNull
  public final TextView tvStartTemp;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private PopupSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clTemp,
      @NonNull ImageView ivAdd, @NonNull ImageView ivEmpty, @NonNull ImageView ivTempDown,
      @NonNull ImageView ivTempUp, @NonNull LinearLayout llContent, @NonNull RecyclerView rv,
      @NonNull SeekBar seekTemp, @NonNull TextView tvAdd, @NonNull TextView tvCancel,
      @NonNull TextView tvEmpty, @NonNull TextView tvEndTemp, @NonNull TextView tvSelTemp,
      @NonNull TextView tvStartTemp, @NonNull TextView tvSubmit, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clTemp = clTemp;
    this.ivAdd = ivAdd;
    this.ivEmpty = ivEmpty;
    this.ivTempDown = ivTempDown;
    this.ivTempUp = ivTempUp;
    this.llContent = llContent;
    this.rv = rv;
    this.seekTemp = seekTemp;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvEndTemp = tvEndTemp;
    this.tvSelTemp = tvSelTemp;
    this.tvStartTemp = tvStartTemp;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned root equal to the inflated layout root,
    // which bind then casts; attaching happens separately below.
    View root = inflater.inflate(R.layout.popup_select_device, parent, false);
    // When true, parent must be non-null, since it is used for addView without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root itself, not the parent, so the lookups run over the popup's own
    // subtree.
    return bind(root);
  }

  @NonNull
  public static PopupSelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first null ends the block with id still holding that
    // view's ID, so only one missing view is reported per call.
    missingId: {
      // IDs such as iv_add, tv_cancel and tv_title also occur in other popup layouts; every search
      // is limited to this rootView's children, so the same ID elsewhere in the app does not
      // interfere.
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_temp;
      ConstraintLayout clTemp = ViewBindings.findChildViewById(rootView, id);
      if (clTemp == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_temp_down;
      ImageView ivTempDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTempDown == null) {
        break missingId;
      }

      id = R.id.iv_temp_up;
      ImageView ivTempUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTempUp == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The layout ID is just rv, and the field keeps that name.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Example: if every view through rv is present but seek_temp is absent, the break leaves id
      // equal to R.id.seek_temp, and the thrown message ends with that ID's full resource name.
      id = R.id.seek_temp;
      SeekBar seekTemp = ViewBindings.findChildViewById(rootView, id);
      if (seekTemp == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_end_temp;
      TextView tvEndTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTemp == null) {
        break missingId;
      }

      id = R.id.tv_sel_temp;
      TextView tvSelTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvSelTemp == null) {
        break missingId;
      }

      id = R.id.tv_start_temp;
      TextView tvStartTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTemp == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seventeen lookups succeeded to get here; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new PopupSelectDeviceBinding((LinearLayout) rootView, clEmpty, clTemp, ivAdd, ivEmpty,
          ivTempDown, ivTempUp, llContent, rv, seekTemp, tvAdd, tvCancel, tvEmpty, tvEndTemp,
          tvSelTemp, tvStartTemp, tvSubmit, tvTip, tvTitle);
    }
    // Maps the stored ID back to its resource name so the exception says which view is absent
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
