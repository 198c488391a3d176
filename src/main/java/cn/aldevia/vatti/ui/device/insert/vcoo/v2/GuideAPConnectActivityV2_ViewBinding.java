/*
 * Connects GuideAPConnectActivityV2's view fields to its layout and routes clicks to its
 * onViewClicked. The constructor finds each required view by id in the source view, checks its
 * type and assigns it to the matching field. The submit, copy and not-found views also get
 * debouncing click listeners, and they are kept here so unbind can detach them. unbind clears
 * every field and listener and may run only once.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuideAPConnectActivityV2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private GuideAPConnectActivityV2 target;

  /**
   * Kept only so unbind can remove its click listener; copyView and noFindApView serve the same
   * purpose.
   */
  private View submitView;

  private View copyView;

  private View noFindApView;

  @UiThread
  public GuideAPConnectActivityV2_ViewBinding(GuideAPConnectActivityV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description if the id is missing or the
    // view has a different type.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    View view;
    // Clickable views are looked up first and then cast, so the error text names both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores rapid repeat taps. All three clickable views call the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvSsid = Utils.findRequiredViewAsType(source, R.id.tv_ssid, "field 'tvSsid'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.guideline1 = Utils.findRequiredViewAsType(source, R.id.guideline1, "field 'guideline1'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.tv_no_find_ap, "field 'tvNoFindAp' and method 'onViewClicked'");
    target.tvNoFindAp = Utils.castView(view, R.id.tv_no_find_ap, "field 'tvNoFindAp'", TextView.class);
    noFindApView = view;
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
    GuideAPConnectActivityV2 target = this.target;
    // A second call throws instead of silently doing nothing, because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbind.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.ivHead = null;
    target.tvSubmit = null;
    target.tv1 = null;
    target.tv2 = null;
    target.iv1 = null;
    target.tvSsid = null;
    target.iv2 = null;
    target.tvPassword = null;
    target.tvCopy = null;
    target.tv3 = null;
    target.tv4 = null;
    target.guideline1 = null;
    target.tvNoFindAp = null;

    // Removes the listeners that would otherwise keep calling into the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    noFindApView.setOnClickListener(null);
    noFindApView = null;
  }
}
