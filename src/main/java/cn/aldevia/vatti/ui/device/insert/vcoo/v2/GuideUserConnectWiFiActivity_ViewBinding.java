/*
 * Connects GuideUserConnectWiFiActivity to its layout. The constructor sets textView13 and sends
 * debounced btnNext clicks to onViewClicked; both views must exist with the right type. unbind
 * clears the field and the listener.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class GuideUserConnectWiFiActivity_ViewBinding implements Unbinder {
  private GuideUserConnectWiFiActivity target;

  private View viewBtnNext;

  @UiThread
  public GuideUserConnectWiFiActivity_ViewBinding(final GuideUserConnectWiFiActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    viewBtnNext = view;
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
    GuideUserConnectWiFiActivity target = this.target;
    // target becomes null after the first unbind, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView13 = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
