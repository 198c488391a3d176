/*
 * Connects NickNameActivity's input, delete icon and save button to its fields. The delete icon
 * and tv_right both call onClick through debouncing listeners. unbind clears the fields and
 * listeners and throws if called twice.
 */
package cn.aldevia.vatti.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NickNameActivity_ViewBinding implements Unbinder {
  private NickNameActivity target;

  /**
   * deleteView and saveView are held so unbind can detach their listeners.
   */
  private View deleteView;

  private View saveView;

  @UiThread
  public NickNameActivity_ViewBinding(NickNameActivity target, View source) {
    this.target = target;

    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    saveView = view;
    // Debouncing stops a quick double tap on tv_right from sending two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameActivity target = this.target;
    // target is set to null just below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInput = null;
    target.ivDelete = null;
    target.tvRight = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
