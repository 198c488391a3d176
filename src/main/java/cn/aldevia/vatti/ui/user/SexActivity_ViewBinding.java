/*
 * Connects SexActivity to its layout. It looks up the right title-bar text and both check icons
 * into the activity's fields. It also attaches debounced click listeners to the right text and to
 * the male and female rows, each forwarding to onClick. The two rows are click sources only, not
 * fields of the activity, so they are held here just for unbind.
 */
package cn.aldevia.vatti.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SexActivity_ViewBinding implements Unbinder {
  private SexActivity target;

  private View rightView;

  private View manView;

  private View womenView;

  @UiThread
  public SexActivity_ViewBinding(final SexActivity target, View source) {
    this.target = target;

    View view;
    // tv_right is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivManSelect = Utils.findRequiredViewAsType(source, R.id.iv_man_select, "field 'ivManSelect'", ImageView.class);
    target.ivWomenSelect = Utils.findRequiredViewAsType(source, R.id.iv_women_select, "field 'ivWomenSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_man, "method 'onClick'");
    manView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_women, "method 'onClick'");
    womenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SexActivity target = this.target;
    // Only the first unbind gets past this check, because target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.ivManSelect = null;
    target.ivWomenSelect = null;

    // The listeners are removed through the views stored in this object, since the rows have no
    // activity field to reach them through.
    rightView.setOnClickListener(null);
    rightView = null;
    manView.setOnClickListener(null);
    manView = null;
    womenView.setOnClickListener(null);
    womenView = null;
  }
}
