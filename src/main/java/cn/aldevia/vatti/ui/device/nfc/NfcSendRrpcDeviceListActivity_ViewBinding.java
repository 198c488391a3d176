/*
 * Binds the NFC send-device list screen: a RecyclerView, a reset text with a click listener, a
 * content text and two containers. The constructor fills the activity's fields and attaches one
 * debounced listener. unbind nulls the fields and detaches that listener. unbind may run only
 * once.
 */
package cn.aldevia.vatti.ui.device.nfc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class NfcSendRrpcDeviceListActivity_ViewBinding implements Unbinder {
  private NfcSendRrpcDeviceListActivity target;

  /**
   * Held only so unbind can remove the reset text's listener.
   */
  private View tvResetNfcView;

  @UiThread
  public NfcSendRrpcDeviceListActivity_ViewBinding(final NfcSendRrpcDeviceListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The view is fetched once and cast, so the same instance becomes tvResetNfc and receives the
    // listener. The cast throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_reset_nfc, "field 'tvResetNfc' and method 'onViewClicked'");
    target.tvResetNfc = Utils.castView(view, R.id.tv_reset_nfc, "field 'tvResetNfc'", TextView.class);
    tvResetNfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument. tv_reset_nfc is the only view given a listener here, so
        // the activity needs no view to tell taps apart.
        target.onViewClicked();
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NfcSendRrpcDeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvResetNfc = null;
    target.llMain = null;
    target.ll1 = null;
    target.tvContent = null;

    // Detaching the listener drops its captured target, so a view kept after unbind no longer
    // reaches the activity.
    tvResetNfcView.setOnClickListener(null);
    tvResetNfcView = null;
  }
}
