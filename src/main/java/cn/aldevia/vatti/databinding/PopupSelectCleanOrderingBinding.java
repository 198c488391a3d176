/*
 * Wraps an inflated popup_select_clean_ordering tree in typed references, with a LinearLayout as
 * its root. Both inflate overloads end in bind. bind finds eight required child views by ID and
 * hands them, with the cast root, to the private constructor, so an instance exists only when
 * every view was found. All fields are final and set once, so a binding stays tied to the single
 * view tree it was built from.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.warkiz.widget.IndicatorSeekBar;

public final class PopupSelectCleanOrderingBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewTop;

  private PopupSelectCleanOrderingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull IndicatorSeekBar seekbar, @NonNull TextView tvCancel,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvSure,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.seekbar = seekbar;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCleanOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCleanOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards; a non-null parent still lets
    // the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.popup_select_clean_ordering, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectCleanOrderingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming exactly the
    // view that was absent; only the first missing view in this order is reported.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root, and any other root type throws
      // ClassCastException here even after all lookups passed.
      return new PopupSelectCleanOrderingBinding((LinearLayout) rootView, ivAdd, ivReduce, seekbar,
          tvCancel, tvEndTime, tvStartTime, tvSure, viewTop);
    }
    // Turns the numeric ID into its full resource name for the message; if iv_add is found but
    // iv_reduce is not, the message ends with the name of id/iv_reduce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
