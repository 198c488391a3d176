/*
 * Connects QrScanBindDeviceActivity to its layout by sending debounced clicks on the required
 * btnScan view to onViewClicked, passing the clicked view. unbind detaches the listener.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class QrScanBindDeviceActivity_ViewBinding implements Unbinder {
  private QrScanBindDeviceActivity target;

  private View viewBtnScan;

  @UiThread
  public QrScanBindDeviceActivity_ViewBinding(final QrScanBindDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnScan, "method 'onViewClicked'");
    viewBtnScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnScan.setOnClickListener(null);
    viewBtnScan = null;
  }
}
