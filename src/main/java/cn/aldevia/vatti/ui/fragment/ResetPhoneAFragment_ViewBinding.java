/*
 * Binds ResetPhoneAFragment's phone field, delete icon and current-number label from the inflated
 * layout. Clicks on the delete icon and the next button go to the fragment's onViewClicked, which
 * switches on the view id. The two clickable views are kept here so that unbind can remove their
 * listeners after clearing the fragment's fields. A second call to unbind throws.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

public class ResetPhoneAFragment_ViewBinding implements Unbinder {
  private ResetPhoneAFragment target;

  private View ivDeleteView;

  /**
   * Holds the next button, which is bound only for clicks and has no fragment field.
   */
  private View confirmView;

  @UiThread
  public ResetPhoneAFragment_ViewBinding(final ResetPhoneAFragment target, View source) {
    this.target = target;

    View view;
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.mEditPhone, "field 'mEditPhone'", LoginEditText.class);
    view = Utils.findRequiredView(source, R.id.mIvDelete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.mIvDelete, "field 'mIvDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    confirmView = view;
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
    ResetPhoneAFragment target = this.target;
    if (target == null) {
      // A null target is the cleared marker set just below, so this check guards against unbinding
      // twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEditPhone = null;
    target.mIvDelete = null;
    target.mTvPhone = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
