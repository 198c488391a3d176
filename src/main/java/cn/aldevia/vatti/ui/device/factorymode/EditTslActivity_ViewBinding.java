/*
 * Binds EditTslActivity's views, among them an EditText, and routes taps on two TextViews,
 * tv_right and tv_submit, to the activity's onClick. Each clickable view goes through the same
 * steps: it is found as a plain View, cast into its activity field, kept in a private field of
 * this binder and given a debouncing listener. unbind nulls the twelve activity fields and then
 * detaches both listeners through the kept views. It may run only once.
 */
package cn.aldevia.vatti.ui.device.factorymode;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditTslActivity_ViewBinding implements Unbinder {
  private EditTslActivity activity;

  /**
   * Kept so unbind can still reach this view to remove its listener after the activity field for
   * the same view has been nulled.
   */
  private View tvRightView;

  private View tvSubmitView;

  /**
   * The activity parameter is final because both anonymous listeners capture it. While a listener
   * stays attached, its view keeps the activity reachable.
   */
  @UiThread
  public EditTslActivity_ViewBinding(final EditTslActivity activity, View source) {
    this.activity = activity;

    activity.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);

    View view;
    // The view is found without a cast so the same object can be cast into the field and also
    // receive the listener. The description names both uses, so a missing id reports both in its
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    activity.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat taps and forwards the rest
    // to doClick. doClick passes the tapped view on, so one onClick serves both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });

    activity.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    activity.tvDeviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'tvDeviceInfo'", TextView.class);
    activity.tvSendData = Utils.findRequiredViewAsType(source, R.id.tv_send_data, "field 'tvSendData'", TextView.class);
    activity.tvReceiveData = Utils.findRequiredViewAsType(source, R.id.tv_receive_data, "field 'tvReceiveData'", TextView.class);
    activity.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    activity.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // Bound as EditText, so this id must be an editable field in the layout, or the bind fails
    // with IllegalStateException.
    activity.etRrpc = Utils.findRequiredViewAsType(source, R.id.et_rrpc, "field 'etRrpc'", EditText.class);

    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    activity.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTslActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvBack = null;
    activity.tvTitle = null;
    activity.spvIsOnline = null;
    activity.tvRight = null;
    activity.clTop = null;
    activity.tvDeviceInfo = null;
    activity.tvSendData = null;
    activity.tvReceiveData = null;
    activity.llDeviceInfo = null;
    activity.nsv = null;
    activity.etRrpc = null;
    activity.tvSubmit = null;

    // Listeners are removed through the kept views because the activity fields for these views
    // were already nulled above. Detaching them drops each listener's captured activity reference.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
