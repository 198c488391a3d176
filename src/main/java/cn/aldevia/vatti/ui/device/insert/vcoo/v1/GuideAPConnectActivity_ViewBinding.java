package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import g.b_2;
import g.c_2;

/**
 * Binds GuideAPConnectActivity. Only tv_submit gets a click listener; the other views are plain
 * field assignments.
 */
public class GuideAPConnectActivity_ViewBinding implements Unbinder {

  private GuideAPConnectActivity target;

  private View tvSubmitView;

  @UiThread
  public GuideAPConnectActivity_ViewBinding(final GuideAPConnectActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = c_2.c(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = c_2.c(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = c_2.c(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = c_2.c(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.ivHead = c_2.c(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvMessage = c_2.c(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // tv_submit is also kept in tvSubmitView, so unbind can clear its listener later.
    view = c_2.b(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = c_2.a(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Single use. This nulls target, all seven fields and the submit listener. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuideAPConnectActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.ivHead = null;
    target.tvMessage = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
