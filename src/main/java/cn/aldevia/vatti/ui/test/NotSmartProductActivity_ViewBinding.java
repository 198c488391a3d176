/*
 * Connects both clickable views of NotSmartProductActivity to its onViewClicked handler and
 * removes those connections when unbind is called. The constructor must run once before unbind,
 * and unbind may run only once.
 */
package cn.aldevia.vatti.ui.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotSmartProductActivity_ViewBinding implements Unbinder {
  private NotSmartProductActivity target;

  private View firstView;

  private View picEntryView;

  @UiThread
  public NotSmartProductActivity_ViewBinding(final NotSmartProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the string names the handler in
    // that error message.
    view = Utils.findRequiredView(source, R.id.view_not_smart_product_view, "method 'onViewClicked'");
    firstView = view;
    // The debouncing listener ignores a further click until the main thread has handled the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_not_smart_product_view_2, "method 'onViewClicked'");
    picEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of doing nothing, because target was already set to null by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners, not only the fields, stops the views from keeping callbacks into the
    // activity after unbind.
    firstView.setOnClickListener(null);
    firstView = null;
    picEntryView.setOnClickListener(null);
    picEntryView = null;
  }
}
