/*
 * Binds the dialog_steam_clear layout, rooted in a LinearLayout, to one PickerView and cancel and
 * start texts. inflate parses the layout and hands its root to bind, which finds the three
 * children by ID and builds the binding or throws naming the first missing one.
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

public final class DialogSteamClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView pvPackerMode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStart;

  /**
   * Private; only bind calls it once all three lookups succeed.
   */
  private DialogSteamClearBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView pvPackerMode, @NonNull TextView tvCancel, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.pvPackerMode = pvPackerMode;
    this.tvCancel = tvCancel;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteamClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSteamClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_steam_clear, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSteamClearBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup, so if pv_packer_mode and tv_cancel are found but tv_start is not,
    // the throw names tv_start.
    missingId: {
      id = R.id.pv_packer_mode;
      PickerView pvPackerMode = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerMode == null) {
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

      // The cast requires the layout root to be a LinearLayout.
      return new DialogSteamClearBinding((LinearLayout) rootView, pvPackerMode, tvCancel, tvStart);
    }
    // Resolves the last ID tried to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
