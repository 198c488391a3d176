/*
 * Binds the bathtub change screen's check button and picker, and routes debounced taps on the
 * button to onViewClicked. unbind clears the fields and the listener, and a second call throws.
 */
package cn.aldevia.vatti.ui.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public class DeviceMoreBathtubChangeActivity_ViewBinding implements Unbinder {
  private DeviceMoreBathtubChangeActivity target;

  private View tvRightView;

  @UiThread
  public DeviceMoreBathtubChangeActivity_ViewBinding(DeviceMoreBathtubChangeActivity target) {
    // Looks the views up from the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreBathtubChangeActivity_ViewBinding(final DeviceMoreBathtubChangeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled,
    // preventing double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPacker = Utils.findRequiredViewAsType(source, R.id.packer, "field 'mPacker'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreBathtubChangeActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mPacker = null;

    // Removes the listener so the retained view no longer calls into the destroyed activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
