/*
 * Binds the history screen's two text views and its RecyclerView to the activity's fields by view
 * id, and nulls them again on unbind.
 */
package cn.aldevia.vatti.ui.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceMoreHistoryQH01iActivity_ViewBinding implements Unbinder {
  private DeviceMoreHistoryQH01iActivity target;

  @UiThread
  public DeviceMoreHistoryQH01iActivity_ViewBinding(DeviceMoreHistoryQH01iActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreHistoryQH01iActivity_ViewBinding(DeviceMoreHistoryQH01iActivity target,
      View source) {
    this.target = target;

    // The lookup fails with an exception that names the field if the id is missing or the view has
    // another type.
    target.mTvElecCurrent = Utils.findRequiredViewAsType(source, R.id.tv_elecCurrent, "field 'mTvElecCurrent'", TextView.class);
    target.mTvElecTotal = Utils.findRequiredViewAsType(source, R.id.tv_elecTotal, "field 'mTvElecTotal'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreHistoryQH01iActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvElecCurrent = null;
    target.mTvElecTotal = null;
    target.mRv = null;
  }
}
