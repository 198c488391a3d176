/*
 * Binds the share-send screen's phone field and send button to its activity. The constructor looks
 * up both views under source, stores the field and sets a click listener. unbind then clears them.
 * unbind works once: a second call throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceMoreShareSendVcooActivity_ViewBinding implements Unbinder {
  private DeviceMoreShareSendVcooActivity target;

  /**
   * Holds the send button so unbind can remove its listener, which captures target.
   */
  private View clickView;

  @UiThread
  public DeviceMoreShareSendVcooActivity_ViewBinding(final DeviceMoreShareSendVcooActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    clickView = view;
    // A repeat tap that arrives before the debouncing listener re-enables itself is dropped, so a
    // quick double tap calls onViewClicked once.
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
    DeviceMoreShareSendVcooActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPhone = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
