/*
 * Connects BindPhoneAFragment to its layout. The constructor looks up the phone field and the
 * delete icon and assigns them to the fragment. It also sends clicks on the delete icon and the
 * Next view through DebouncingOnClickListener to onViewClicked. unbind reverses all of this by
 * nulling the fragment fields and the listeners. It can succeed only once, because a second call
 * finds target null and throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindPhoneAFragment_ViewBinding implements Unbinder {
  private BindPhoneAFragment target;

  /**
   * Held so unbind can detach the delete icon's listener; the Next view is held only in the field
   * below, as the fragment has no field for it.
   */
  private View view2131297132;

  private View view2131299023;

  @UiThread
  public BindPhoneAFragment_ViewBinding(final BindPhoneAFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted description goes
    // into the error message, so a layout without these ids fails at bind time.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", LoginEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view2131299023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneAFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEditPhone = null;
    target.mIvDelete = null;

    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131299023.setOnClickListener(null);
    view2131299023 = null;
  }
}
