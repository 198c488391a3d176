/*
 * Gives typed access to the pop_up_pick_view layout: a LinearLayout root holding one PickerView
 * and four TextViews. Every creation path ends in bind. bind resolves the children in a fixed
 * order and builds the object only when all are present. The private constructor just stores what
 * bind passes. The root is available both through getRoot and through the public llRoot field,
 * which point to the same view.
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

import com.dorrodor.widget.PickerView;

public final class PopUpPickViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly under another name.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PickerView pv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private PopUpPickViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull PickerView pv, @NonNull TextView tvCancel, @NonNull TextView tvHint,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.pv = pv;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpPickViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before the pv lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      // pv is resolved first, so a layout without it reports pv regardless of which TextViews
      // exist.
      id = R.id.pv;
      PickerView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and llRoot.
      return new PopUpPickViewBinding((LinearLayout) rootView, llRoot, pv, tvCancel, tvHint, tvSure,
          tvTitle);
    }
    // Reached only after a break. id is the id of the first child not found, resolved to its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopUpPickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root without a parent, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. When attaching is requested, it is done explicitly below, and
    // the returned view is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.pop_up_pick_view, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before binding, so on a bind failure the root stays in parent.
    return bind(root);
  }
}
