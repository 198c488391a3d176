/*
 * Binds FamilyNameActivity's title bar, name field and clear icon into its fields, and sends
 * clicks on the save text and the clear icon to the activity's onViewClicked(View). The activity
 * tells the two apart by view id. The two clickable views are kept here so unbind can detach their
 * listeners. unbind nulls every bound field and throws on a second call.
 */
package cn.aldevia.vatti.ui.family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class FamilyNameActivity_ViewBinding implements Unbinder {
  private FamilyNameActivity target;

  /**
   * This field and the next hold the clickable views only so unbind can remove their listeners.
   */
  private View tvRightView;

  private View ivCloseView;

  @UiThread
  public FamilyNameActivity_ViewBinding(final FamilyNameActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is looked up once and then both cast into the field and used as a click source.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the activity's switch on its id chooses between saving
        // and clearing.
        target.onViewClicked(v);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvNameStr = Utils.findRequiredViewAsType(source, R.id.tv_name_str, "field 'tvNameStr'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // iv_close is both a field and a click source, the same pattern as tv_right.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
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
    FamilyNameActivity target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvNameStr = null;
    target.etName = null;
    target.ivClose = null;

    // Both anonymous listeners capture target, so they are removed to keep the views from holding
    // the activity after unbind.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
