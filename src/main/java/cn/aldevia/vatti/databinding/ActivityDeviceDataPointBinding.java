/*
 * Binds the activity_device_data_point layout to twelve typed fields, including a ShapeView from
 * com.dorrodor.widget and a NestedScrollView. Callers obtain an instance from inflate, which
 * inflates the layout and delegates to bind, or they call bind on an existing root. bind resolves
 * each child by id in declaration order and either returns a binding with every field set or
 * throws, naming the first id it could not find. No field can be reassigned after construction.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.ShapeView;

public final class ActivityDeviceDataPointBinding implements ViewBinding {
  /**
   * The root is kept separate from clTop, which is a ConstraintLayout child found by id. bind
   * casts the root itself to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final NestedScrollView nsv1;

  @NonNull
  public final RecyclerView rv;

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
  public final TextView tvTitle;

  /**
   * This field is typed as a plain View, so its lookup accepts any view class carrying that id.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private and is reached only from bind after all twelve lookups have
   * succeeded, so no argument is null. Adding a view to the layout means adding a field, a
   * parameter, an assignment and a lookup in bind.
   */
  private ActivityDeviceDataPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout llDeviceInfo,
      @NonNull NestedScrollView nsv1, @NonNull RecyclerView rv, @NonNull ShapeView spvIsOnline,
      @NonNull TextView tvBack, @NonNull TextView tvDeviceInfo, @NonNull TextView tvReceiveData,
      @NonNull TextView tvRight, @NonNull TextView tvSendData, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.llDeviceInfo = llDeviceInfo;
    this.nsv1 = nsv1;
    this.rv = rv;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvReceiveData = tvReceiveData;
    this.tvRight = tvRight;
    this.tvSendData = tvSendData;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDataPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDataPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // searches and casts. If it were attached here, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_device_data_point, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDataPointBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every lookup below either stores its view or leaves this block with id set to the failed id.
    // Only a complete pass reaches the return inside.
    missingId: {
      // The order of these lookups decides which id is named when several are missing. With both
      // cl_top and rv absent, for example, only cl_top is reported.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.nsv1;
      NestedScrollView nsv1 = ViewBindings.findChildViewById(rootView, id);
      if (nsv1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Like the other lookups, this one searches among the root's descendants, and a null result
      // means the layout has no view with this id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every local is non-null here, so the only remaining failure is the cast of the root.
      return new ActivityDeviceDataPointBinding((ConstraintLayout) rootView, clTop, llDeviceInfo,
          nsv1, rv, spvIsOnline, tvBack, tvDeviceInfo, tvReceiveData, tvRight, tvSendData, tvTitle,
          view);
    }
    // The message is built from the resource name rather than the raw integer id, so the failure
    // names the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
