/*
 * Binds TslActivity's views, including a RecyclerView, a CheckBox and a NestedScrollView, and
 * sends taps on three views to the activity's onClick. Two of the clickable views, tv_right and
 * tv_submit, also fill activity fields. The third, view_tsl_view, is only a click target, so this
 * binder is the one place it is referenced. Lookups run once in the constructor. unbind nulls
 * thirteen activity fields, removes the three listeners and throws if it is called a second time.
 */
package cn.aldevia.vatti.ui.device.factorymode;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TslActivity_ViewBinding implements Unbinder {
  private TslActivity activity;

  private View tvRightView;

  private View tvSubmitView;

  /**
   * Holds view_tsl_view, which has no activity field. This reference is the only way unbind can
   * detach that view's listener.
   */
  private View clickView;

  /**
   * The activity is final because all three listeners capture it. Each listener keeps the activity
   * reachable until unbind removes it.
   */
  @UiThread
  public TslActivity_ViewBinding(final TslActivity activity, View source) {
    this.activity = activity;

    activity.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);

    View view;
    // The description covers both the field and the click method, so if tv_right is missing, the
    // error message names both bindings.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    activity.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });

    activity.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    activity.tvDeviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'tvDeviceInfo'", TextView.class);
    activity.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    activity.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // tv_submit shares the same onClick as tv_right. The tapped view passed in is what lets the
    // activity's handler tell the targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });

    activity.tvSendData = Utils.findRequiredViewAsType(source, R.id.tv_send_data, "field 'tvSendData'", TextView.class);
    // Unlike its neighbours, this CheckBox's resource id is cbSubmit rather than a snake-case
    // name. It gets no listener here, so any state changes are handled outside this binder.
    activity.cbSubmit = Utils.findRequiredViewAsType(source, R.id.cbSubmit, "field 'cbSubmit'", CheckBox.class);
    activity.tvReceiveData = Utils.findRequiredViewAsType(source, R.id.tv_receive_data, "field 'tvReceiveData'", TextView.class);
    activity.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);

    // The view is looked up without a cast because it only receives a listener. The lookup is
    // still required, so a layout lacking view_tsl_view fails at bind time.
    view = Utils.findRequiredView(source, R.id.view_tsl_view, "method 'onClick'");
    clickView = view;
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
    TslActivity activity = this.activity;
    if (activity == null) {
      // The activity reference is nulled right after this check, so any second unbind throws
      // instead of clearing the fields again.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvBack = null;
    activity.tvTitle = null;
    activity.spvIsOnline = null;
    activity.tvRight = null;
    activity.clTop = null;
    activity.tvDeviceInfo = null;
    activity.llDeviceInfo = null;
    activity.rv = null;
    activity.tvSubmit = null;
    activity.tvSendData = null;
    activity.cbSubmit = null;
    activity.tvReceiveData = null;
    activity.nsv = null;

    // The kept views were all set by a constructor that completed, so on the first unbind none of
    // them is null. Clearing each one after its listener releases the last reference this binder
    // holds.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
