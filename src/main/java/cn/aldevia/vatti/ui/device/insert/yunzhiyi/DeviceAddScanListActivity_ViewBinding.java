/*
 * Binds the list, spinner, status text and submit views of DeviceAddScanListActivity and routes
 * submit clicks to onViewClicked(). unbind clears those four fields and the listener, and throws
 * if it is called a second time.
 */
package cn.aldevia.vatti.ui.device.insert.yunzhiyi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceAddScanListActivity_ViewBinding implements Unbinder {
  private DeviceAddScanListActivity target;

  private View viewTvSubmit;

  @UiThread
  public DeviceAddScanListActivity_ViewBinding(final DeviceAddScanListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming its field if the id is missing
    // or the view has another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    target.mTvScanState = Utils.findRequiredViewAsType(source, R.id.tv_scan_st, "field 'mTvScanState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddScanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mIvLoading = null;
    target.mTvScanState = null;
    target.mTvSubmit = null;

    // The listener is removed before the view is dropped, because the anonymous listener captures
    // target and would keep the activity reachable.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
