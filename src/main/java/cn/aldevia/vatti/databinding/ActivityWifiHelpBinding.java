/*
 * Holds typed references to the four text views and the title bar of the activity_wifi_help
 * layout. inflate produces the root view and hands it to bind. bind looks up each child by id and
 * builds the object only if all five are found; otherwise it throws a NullPointerException naming
 * the first absent id.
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

public final class ActivityWifiHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * A nested binding created in bind from the title bar view, giving access to that bar's own
   * children.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  private ActivityWifiHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is a separate step, so bind receives the
    // layout root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Lookups run in a fixed order and stop at the first null. If tv_title_1 is missing, both
    // content views have been found, id holds tv_title_1's id, and tv_title_2 and v_topBar are
    // never searched.
    missingId: {
      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.v_topBar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      // Runs only after vTopBar is known to be non-null; the nested binding takes the raw view's
      // place in the constructor call.
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityWifiHelpBinding((ConstraintLayout) rootView, tvContent1, tvContent2,
          tvTitle1, tvTitle2, binding_vTopBar);
    }
    // id still holds the failed lookup's id here, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
