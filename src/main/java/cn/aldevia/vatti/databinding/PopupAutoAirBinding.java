/*
 * Binds the popup_auto_air layout to an object with typed fields for its LinearLayout root and six
 * required children, including two ImageViews and an IndicatorSeekBar. Creation always flows
 * through bind: the inflate overloads build the view tree, optionally add it to a parent, then
 * delegate. bind tries the ids one after another and hands the found views to the private
 * constructor, which only assigns them. Unlike the other LinearLayout-rooted bindings, no public
 * field aliases the root; it is reached only through getRoot.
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

public final class PopupAutoAirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView pleaseSelectModeStr;

  /**
   * Typed as IndicatorSeekBar, so its library-specific methods are available without a cast.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Only called from bind, so every argument is already known to be non-null.
   */
  private PopupAutoAirBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull TextView pleaseSelectModeStr,
      @NonNull IndicatorSeekBar seekbar, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.pleaseSelectModeStr = pleaseSelectModeStr;
    this.seekbar = seekbar;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAutoAirBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // No root cast precedes these lookups. A root that is not a LinearLayout is only detected
    // after all six children are found.
    missingId: {
      // Lookups start with iv_add and end with tv_sure. With iv_add and iv_reduce both absent, the
      // message names iv_add.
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

      id = R.id.please_select_mode_str;
      TextView pleaseSelectModeStr = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectModeStr == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // This is the only place the root is cast. When every child exists but the root has another
      // type, the caller gets ClassCastException rather than the missing-view
      // NullPointerException.
      return new PopupAutoAirBinding((LinearLayout) rootView, ivAdd, ivReduce, pleaseSelectModeStr,
          seekbar, tvCancel, tvSure);
    }
    // id holds the first id whose lookup returned null, for example please_select_mode_str if the
    // two ImageViews were found but that TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupAutoAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent, when given, only provides layout params for
    // the root's layout attributes.
    View root = inflater.inflate(R.layout.popup_auto_air, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already in parent.
    return bind(root);
  }
}
