package cn.aldevia.vatti.ui.device.insert.yunzhiyi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

/**
 * Wires the activity's views from a layout root. Each field is looked up by id and cast to its
 * declared type. The four clickable views get debouncing listeners that all forward to the single
 * onViewClicked handler, which then switches on the view id. The clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners. unbind clears everything and
 * may be called only once.
 */
public class WifiConnectForFactoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private WifiConnectForFactoryActivity target;

  private View view2131298906;

  private View view2131297161;

  private View view2131298455;

  private View view2131299023;

  @UiThread
  public WifiConnectForFactoryActivity_ViewBinding(final WifiConnectForFactoryActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted strings name the field and handler and are used in the error raised when the
    // layout lacks the id.
    target.mEditWifiName = Utils.findRequiredViewAsType(source, R.id.edit_wifi_name, "field 'mEditWifiName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_replace_wifi, "field 'mTvReplaceWifi' and method 'onViewClicked'");
    target.mTvReplaceWifi = Utils.castView(view, R.id.tv_replace_wifi, "field 'mTvReplaceWifi'", TextView.class);
    view2131298906 = view;
    // DebouncingOnClickListener comes from ButterKnife and routes the click through doClick to the
    // activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mIvEye' and method 'onViewClicked'");
    target.mIvEye = Utils.castView(view, R.id.iv_eye, "field 'mIvEye'", ImageView.class);
    view2131297161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'tvConnect' and method 'onViewClicked'");
    target.tvConnect = Utils.castView(view, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    view2131298455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131299023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The time field gets no listener; it is only read by the activity.
    target.etConfigTime = Utils.findRequiredViewAsType(source, R.id.et_config_time, "field 'etConfigTime'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiConnectForFactoryActivity target = this.target;
    // Throwing here makes a double unbind fail loudly instead of silently re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields is what the activity's null checks on mEditWifiName rely on for
    // late callbacks.
    target.mEditWifiName = null;
    target.mTvReplaceWifi = null;
    target.mEditPassword = null;
    target.mIvEye = null;
    target.tvConnect = null;
    target.tvSubmit = null;
    target.etConfigTime = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // handlers that reach the activity.
    view2131298906.setOnClickListener(null);
    view2131298906 = null;
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
    view2131298455.setOnClickListener(null);
    view2131298455 = null;
    view2131299023.setOnClickListener(null);
    view2131299023 = null;
  }
}
