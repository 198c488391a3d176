package cn.aldevia.vatti.ui.other.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.Utils;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * Binds the views of SystemMessageDetailActivity. None of them get click listeners.
 */
public class SystemMessageDetailActivity_ViewBinding implements Unbinder {
  private SystemMessageDetailActivity target;

  @UiThread
  public SystemMessageDetailActivity_ViewBinding(SystemMessageDetailActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, 2131298383, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131299080, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, 2131298916, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, 2131296608, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131299051, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, 2131298487, "field 'tvCount'", TextView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, 2131296607, "field 'clTitle'", ConstraintLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, 2131298518, "field 'tvDetail'", AlignTextView.class);
    target.tvMyTitle = Utils.findRequiredViewAsType(source, 2131298789, "field 'tvMyTitle'", TextView.class);
  }

  /**
   * Nulls each bound field. A second call throws because target has already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SystemMessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvTime = null;
    target.tvCount = null;
    target.clTitle = null;
    target.tvDetail = null;
    target.tvMyTitle = null;
  }
}
