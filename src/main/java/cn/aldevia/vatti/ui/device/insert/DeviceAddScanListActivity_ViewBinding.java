/*
 * ButterKnife binding for DeviceAddScanListActivity. It fills the list, loading icon, scan-state
 * text and submit fields from the given root. The submit view is bound both as the mTvSubmit field
 * and as a debounced click that calls onViewClicked. unbind nulls all four fields and the
 * listener, and throws if it is called a second time.
 */
package cn.aldevia.vatti.ui.device.insert;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceAddScanListActivity_ViewBinding implements Unbinder {
  private DeviceAddScanListActivity target;

  /**
   * Kept so unbind can detach the submit listener.
   */
  private View view7f080216;

  @UiThread
  public DeviceAddScanListActivity_ViewBinding(DeviceAddScanListActivity target) {
    // Delegates with the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAddScanListActivity_ViewBinding(final DeviceAddScanListActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    target.mTvScanState = Utils.findRequiredViewAsType(source, R.id.tv_scanState, "field 'mTvScanState'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view7f080216 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddScanListActivity target = this.target;
    // A null target means the bindings were already cleared; unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mIvLoading = null;
    target.mTvScanState = null;
    target.mTvSubmit = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view7f080216.setOnClickListener(null);
    view7f080216 = null;
  }
}
