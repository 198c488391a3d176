/*
 * Binds the custom recipe edit screen to its activity. Twenty-seven required views are looked up
 * by id in the source view and written into the activity's fields. Nine of them get debounced
 * listeners that all call the activity's one onViewClicked with the clicked view: the more button,
 * the name, icon and remark rows, and the add, save, order, start cook and create buttons. Each
 * clickable view is also kept in a field of this binding, so unbind can detach its listener after
 * the activity's fields are cleared. unbind may run once; a second call throws.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class CustomRecipeEdit_YA05Activity_ViewBinding implements Unbinder {
  private CustomRecipeEdit_YA05Activity target;

  /**
   * Each of these nine fields mirrors one clickable view. They are set in the constructor and
   * nulled in unbind, which calls setOnClickListener on each one and so relies on all of them
   * being set.
   */
  private View moreView;

  private View nameView;

  private View iconView;

  private View remarkView;

  private View addView;

  private View saveView;

  private View orderView;

  private View startCookView;

  private View createView;

  @UiThread
  public CustomRecipeEdit_YA05Activity_ViewBinding(CustomRecipeEdit_YA05Activity target,
      View source) {
    this.target = target;

    // Lookups run one after another. If any id is missing or has the wrong type, the constructor
    // throws partway, leaving the earlier fields and listeners in place.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clTop is bound without a listener, so only the more button inside the header reacts to taps
    // here.
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.ivIconCooker = Utils.findRequiredViewAsType(source, R.id.iv_icon_cooker, "field 'ivIconCooker'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view1;
    // The name row is bound as a RelativeLayout with its own listener, so a tap anywhere on the
    // row, not only on tvName, reaches onViewClicked.
    view1 = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view1, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    nameView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ivIconHood = Utils.findRequiredViewAsType(source, R.id.iv_icon_hood, "field 'ivIconHood'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // The cast here requires a RelativeLayout for ll_icon; a view of any other type makes the
    // lookup throw.
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", RelativeLayout.class);
    View view2;
    view2 = Utils.findRequiredView(source, R.id.rl_icon, "field 'rlIcon' and method 'onViewClicked'");
    target.rlIcon = Utils.castView(view2, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
    iconView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view4, view1, view5 and viewTop are bound untyped, so any View under those ids is accepted.
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.ivRemark = Utils.findRequiredViewAsType(source, R.id.iv_remark, "field 'ivRemark'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    View view3;
    view3 = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'onViewClicked'");
    target.rlRemark = Utils.castView(view3, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    remarkView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view4;
    view4 = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view4, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addView = view4;
    // Every listener from here on forwards to the same handler, so the view argument is the only
    // thing that tells add, save, order, start cook and create apart.
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view5;
    view5 = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view5, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view6;
    view6 = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view6, R.id.tv_order, "field 'tvOrder'", TextView.class);
    orderView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view7;
    view7 = Utils.findRequiredView(source, R.id.tv_start_cook, "field 'tvStartCook' and method 'onViewClicked'");
    // Start cook follows the same pattern: the untyped view from findRequiredView is checked
    // against TextView and stored, and the same reference is kept as startCookView.
    target.tvStartCook = Utils.castView(view7, R.id.tv_start_cook, "field 'tvStartCook'", TextView.class);
    startCookView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clBottom is bound after start cook and before create, so a missing cl_bottom fails with
    // eight of the nine listeners already attached.
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    View view8;
    view8 = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view8, R.id.tv_create, "field 'tvCreate'", TextView.class);
    createView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewTop is the last lookup, so a missing view_top fails only after all nine listeners are
    // attached.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRecipeEdit_YA05Activity target = this.target;
    // Reading target into a local and nulling the field first makes a repeat call throw instead of
    // clearing the activity's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.clTop = null;
    target.ivIconCooker = null;
    target.tvName = null;
    target.rlName = null;
    target.view2 = null;
    target.ivIconHood = null;
    target.ivIcon = null;
    target.llIcon = null;
    target.rlIcon = null;
    target.view4 = null;
    target.ivRemark = null;
    target.tvRemark = null;
    target.rlRemark = null;
    target.view1 = null;
    target.tv1 = null;
    target.view5 = null;
    target.rv = null;
    target.tvAdd = null;
    target.tvSave = null;
    target.tvOrder = null;
    target.tvStartCook = null;
    target.clBottom = null;
    target.tvCreate = null;
    target.viewTop = null;

    // Listeners are removed in the order they were attached, and each removal drops that
    // listener's captured reference to the activity.
    moreView.setOnClickListener(null);
    moreView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    iconView.setOnClickListener(null);
    iconView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    addView.setOnClickListener(null);
    addView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    startCookView.setOnClickListener(null);
    startCookView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
