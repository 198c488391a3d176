/*
 * Gives typed access to the views of the popup_bathtub layout: a PickerView, a prompt text and two
 * action text views under a LinearLayout root. Either inflate overload builds the tree and passes
 * its root to bind. bind checks the four children in a fixed order and throws on the first one it
 * cannot find, so a returned binding has every field set.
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

public final class PopupBathtubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView packer;

  @NonNull
  public final TextView pleaseSelectModeStr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so the only path to an instance runs through bind's checks.
   */
  private PopupBathtubBinding(@NonNull LinearLayout rootView, @NonNull PickerView packer,
      @NonNull TextView pleaseSelectModeStr, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.packer = packer;
    this.pleaseSelectModeStr = pleaseSelectModeStr;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBathtubBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBathtubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // while the explicit addView below controls attachment.
    View root = inflater.inflate(R.layout.popup_bathtub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBathtubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Worked case: if packer is found but please_select_mode_str is not, the break leaves id at
    // R.id.please_select_mode_str, and tv_cancel and tv_sure are never looked up.
    missingId: {
      id = R.id.packer;
      PickerView packer = ViewBindings.findChildViewById(rootView, id);
      if (packer == null) {
        break missingId;
      }

      id = R.id.please_select_mode_str;
      TextView pleaseSelectModeStr = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectModeStr == null) {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new PopupBathtubBinding((LinearLayout) rootView, packer, pleaseSelectModeStr, tvCancel,
          tvSure);
    }
    // Converts the stored id to its resource name so the exception text says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
