/*
 * Finds about two dozen header, row, icon, step-list and bottom-bar views in the activity's layout
 * by id. Clicks on seven of them (save, name row, icon row, add-step, reservation, cookbook and
 * remark row) all go to `onViewClicked`. The constructor throws on the first view that is missing
 * or has the wrong type. `unbind` is allowed once and detaches all seven listeners.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class CustomizeEditCookbookYA03Activity_ViewBinding implements Unbinder {
  private CustomizeEditCookbookYA03Activity target;

  /**
   * There are seven cached click views, one per listener, so `unbind` can clear each listener
   * after the activity's fields are nulled.
   */
  private View viewSave;

  private View viewName;

  private View viewIcon;

  private View viewAddStep;

  private View viewReservation;

  private View viewCookbook;

  private View viewRemark;

  /**
   * Must run on the UI thread; every listener captures the final `target` and forwards the clicked
   * view to it.
   */
  @UiThread
  public CustomizeEditCookbookYA03Activity_ViewBinding(
      final CustomizeEditCookbookYA03Activity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    // Bound as a plain `View` with no cast; `view2`, `view3` and `view4` below are handled the
    // same way.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The whole name row, a `RelativeLayout`, is the click target, not the name text inside it.
    // The icon and remark rows follow the same pattern.
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_icon, "field 'rlIcon' and method 'onViewClicked'");
    target.rlIcon = Utils.castView(view, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
    viewIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'rvStep'", RecyclerView.class);
    // Add-step is a click source next to the step list; the list itself gets no listener here.
    view = Utils.findRequiredView(source, R.id.tv_add_step, "field 'tvAddStep' and method 'onViewClicked'");
    target.tvAddStep = Utils.castView(view, R.id.tv_add_step, "field 'tvAddStep'", TextView.class);
    viewAddStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation' and method 'onViewClicked'");
    target.tvReservation = Utils.castView(view, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    viewReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // `llIcon` is cast to `RelativeLayout`, so the element at this id must be one, or binding
    // throws.
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cookbook, "field 'tvCookbook' and method 'onViewClicked'");
    target.tvCookbook = Utils.castView(view, R.id.tv_cookbook, "field 'tvCookbook'", TextView.class);
    viewCookbook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.ivRemark = Utils.findRequiredViewAsType(source, R.id.iv_remark, "field 'ivRemark'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The remark row is the last click source; its listener is the seventh one cleared in
    // `unbind`.
    view = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'onViewClicked'");
    target.rlRemark = Utils.castView(view, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    viewRemark = view;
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
    // The local copy keeps the activity reachable for the cleanup below after the field is nulled.
    CustomizeEditCookbookYA03Activity target = this.target;
    // Guards against a second unbind, which would otherwise write nulls to an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 24 bound fields are nulled, including views with no listener, such as the icons, tips
    // and dividers.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.clTop = null;
    target.view1 = null;
    target.ivIcon1 = null;
    target.tvName = null;
    target.rlName = null;
    target.view2 = null;
    target.ivIcon2 = null;
    target.ivIcon = null;
    target.rlIcon = null;
    target.tvTips = null;
    target.rvStep = null;
    target.tvAddStep = null;
    target.view3 = null;
    target.tvReservation = null;
    target.llBottom = null;
    target.llIcon = null;
    target.tvCookbook = null;
    target.view4 = null;
    target.ivRemark = null;
    target.tvRemark = null;
    target.rlRemark = null;

    // The seven listeners are removed through the cached views, because the activity's matching
    // fields are already null.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewIcon.setOnClickListener(null);
    viewIcon = null;
    viewAddStep.setOnClickListener(null);
    viewAddStep = null;
    viewReservation.setOnClickListener(null);
    viewReservation = null;
    viewCookbook.setOnClickListener(null);
    viewCookbook = null;
    viewRemark.setOnClickListener(null);
    viewRemark = null;
  }
}
