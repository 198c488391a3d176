/*
 * Binds the views of the layout for editing and sending data to one device, including a text
 * input, send and receive texts, an online indicator and a header row, to final typed fields. The
 * inflate overloads inflate R.layout.activity_edit_tsl and pass the root to bind. bind looks up
 * twelve IDs one after another and throws on the first that is absent. Callers then reach the
 * views through the fields and the ConstraintLayout root through getRoot.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.ShapeView;

public final class ActivityEditTslBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etRrpc;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvReceiveData;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSendData;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditTslBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText etRrpc,
      @NonNull LinearLayout llDeviceInfo, @NonNull NestedScrollView nsv,
      @NonNull ShapeView spvIsOnline, @NonNull TextView tvBack, @NonNull TextView tvDeviceInfo,
      @NonNull TextView tvReceiveData, @NonNull TextView tvRight, @NonNull TextView tvSendData,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etRrpc = etRrpc;
    this.llDeviceInfo = llDeviceInfo;
    this.nsv = nsv;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvReceiveData = tvReceiveData;
    this.tvRight = tvRight;
    this.tvSendData = tvSendData;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTslBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so it cannot attach and return the parent;
    // addView below does the attaching, and bind always receives the new root itself.
    View root = inflater.inflate(R.layout.activity_edit_tsl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTslBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups in a labeled block; each failed one jumps to the code after it with id set to
    // that lookup's ID. For example, a layout without tv_right passes the first eight checks and
    // fails with a name ending in id/tv_right.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_rrpc;
      EditText etRrpc = ViewBindings.findChildViewById(rootView, id);
      if (etRrpc == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_receive_data;
      TextView tvReceiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveData == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_send_data;
      TextView tvSendData = ViewBindings.findChildViewById(rootView, id);
      if (tvSendData == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all twelve views non-null; their order must match the constructor's
      // parameter order, since several share the TextView type and a swap would still compile.
      return new ActivityEditTslBinding((ConstraintLayout) rootView, clTop, etRrpc, llDeviceInfo,
          nsv, spvIsOnline, tvBack, tvDeviceInfo, tvReceiveData, tvRight, tvSendData, tvSubmit,
          tvTitle);
    }
    // getResourceName expects id to be a defined resource, which it is because id only ever holds
    // one of the R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
