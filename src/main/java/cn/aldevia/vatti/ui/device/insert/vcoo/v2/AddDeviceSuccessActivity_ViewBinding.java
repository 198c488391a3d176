/*
 * Connects AddDeviceSuccessActivity to its layout. The constructor looks up each bound view by id
 * in source, stores it in the matching target field, and wires textView19 and tv_submit to
 * onViewClicked. unbind reverses this: it nulls every field and detaches both listeners.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.VcooSwitchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddDeviceSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also makes a null target the sign that bindings are gone.
   */
  private AddDeviceSuccessActivity target;

  /**
   * Kept only so unbind can remove the listener later.
   */
  private View textView19View;

  private View tvSubmitView;

  @UiThread
  public AddDeviceSuccessActivity_ViewBinding(final AddDeviceSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is missing from source or has the wrong type. The quoted
    // text names the field in that error.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    // Fetched and cast in two steps because the raw view is also needed to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.textView19, "field 'textView19' and method 'onViewClicked'");
    target.textView19 = Utils.castView(view, R.id.textView19, "field 'textView19'", TextView.class);
    textView19View = view;
    // The debouncing listener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", VcooSwitchView.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvScenes = Utils.findRequiredViewAsType(source, R.id.rv_scenes, "field 'rvScenes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceSuccessActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.ivHead = null;
    target.tv1 = null;
    target.tvFamilyName = null;
    target.textView19 = null;
    target.sb = null;
    target.etDeviceName = null;
    target.tvSubmit = null;
    target.rvScenes = null;

    // Uses the saved views, since the target fields were already nulled above.
    textView19View.setOnClickListener(null);
    textView19View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
