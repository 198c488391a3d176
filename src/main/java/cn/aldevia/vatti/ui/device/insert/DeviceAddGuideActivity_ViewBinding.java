/*
 * ButterKnife binding for DeviceAddGuideActivity. The constructor looks up the head image, the
 * message text and the submit view in the given root, and wires a debounced click on the submit
 * view to onViewClicked. unbind clears those fields and the listener, and nulls target, so a
 * second unbind throws.
 */
package cn.aldevia.vatti.ui.device.insert;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceAddGuideActivity_ViewBinding implements Unbinder {
  private DeviceAddGuideActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View view7f080216;

  @UiThread
  public DeviceAddGuideActivity_ViewBinding(DeviceAddGuideActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAddGuideActivity_ViewBinding(final DeviceAddGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // A required lookup throws with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f080216 = view;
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
    DeviceAddGuideActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvMessage = null;

    view7f080216.setOnClickListener(null);
    view7f080216 = null;
  }
}
