/*
 * Binds the MAC-address input, submit text, delete icon and display icon of
 * RecycleDeviceMacActivity into the activity's fields. Taps on submit, delete and the unbound scan
 * icon all go to one onViewClicked(View), which receives the tapped view so it can branch on its
 * id. unbind() nulls the four fields and removes the three listeners, and it throws on a second
 * call.
 */
package cn.aldevia.vatti.ui.aftersale;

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

public class RecycleDeviceMacActivity_ViewBinding implements Unbinder {
  private RecycleDeviceMacActivity target;

  /**
   * This field and the next two hold the clickable views. scanView is the only reference to the
   * scan icon, because the activity has no field for it.
   */
  private View submitView;

  private View deleteView;

  private View scanView;

  @UiThread
  public RecycleDeviceMacActivity_ViewBinding(RecycleDeviceMacActivity target, View source) {
    this.target = target;

    // Throws if et_mac is missing or is not an EditText, which stops the screen before any input
    // is read.
    target.etMac = Utils.findRequiredViewAsType(source, R.id.et_mac, "field 'etMac'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The delete icon is both bound to ivDelete and wired for clicks, with the same handler as
    // submit.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // The scan icon is bound only for its click handler, so the activity can react to it but
    // cannot change it through a field.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleDeviceMacActivity target = this.target;
    // The first unbind() sets this.target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMac = null;
    target.tvSubmit = null;
    target.ivDelete = null;
    target.ivIcon = null;

    // All three listeners are detached, including the scan one that the activity never held.
    submitView.setOnClickListener(null);
    submitView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
