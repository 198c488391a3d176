/*
 * Connects RegisterSetPhoneActivity's fields to views found by id inside source, and sends taps on
 * iv_delete and tv_next to onViewClicked. Each lookup throws if the view is missing. The quoted
 * text names the field or method in that error. unbind clears target first, then the three fields
 * and both listeners, so a second call throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterSetPhoneActivity_ViewBinding implements Unbinder {
  private RegisterSetPhoneActivity target;

  /**
   * Holds the iv_delete view so unbind can remove its listener.
   */
  private View view2131297132;

  /**
   * Holds the tv_next view so unbind can remove its listener.
   */
  private View view2131299023;

  @UiThread
  public RegisterSetPhoneActivity_ViewBinding(RegisterSetPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", LoginEditText.class);
    // iv_delete is both the mIvDelete field and a click target. It is looked up once, cast for the
    // field, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131297132 = view;
    // The debouncing listener drops a click that follows another too closely, so rapid taps give
    // one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131299023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSetPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call reaches the guard above.
    this.target = null;

    target.mTvBack = null;
    target.mEditPhone = null;
    target.mIvDelete = null;

    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131299023.setOnClickListener(null);
    view2131299023 = null;
  }
}
