/*
 * Binds the custom-recipe edit screen to CustomRecipeEdit_i23019Activity. Its name and remark
 * RegexEditText inputs, icon images and containers, RecyclerView and divider views become fields
 * of the activity. Six views (tv_more, rl_icon, tv_add, tv_left, tv_right and tv_create) share one
 * debounced route into onViewClicked, so that method has to distinguish them by the clicked view.
 * The binding keeps each of those six views in its own field. unbind nulls the activity's
 * twenty-two view fields, then uses the stored views to detach the listeners. A second unbind
 * throws.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RegexEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomRecipeEdit_i23019Activity_ViewBinding implements Unbinder {
  private CustomRecipeEdit_i23019Activity target;

  private View tvMoreView;

  private View rlIconView;

  private View tvAddView;

  private View tvLeftView;

  private View tvRightView;

  /**
   * Holds tv_create, which is bound for clicks only. The activity gets no field for it, so this is
   * the only reference the binding keeps.
   */
  private View buttonView;

  @UiThread
  public CustomRecipeEdit_i23019Activity_ViewBinding(CustomRecipeEdit_i23019Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.ivIconCooker = Utils.findRequiredViewAsType(source, R.id.iv_icon_cooker, "field 'ivIconCooker'", ImageView.class);
    // etName and etRemark must be RegexEditText in the layout. A plain EditText under these ids
    // fails the type check at bind time.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", RegexEditText.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ivIconHood = Utils.findRequiredViewAsType(source, R.id.iv_icon_hood, "field 'ivIconHood'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // ll_icon must be a RelativeLayout or a subclass of it; any other container fails the cast.
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", RelativeLayout.class);
    // rl_icon is both a field and a click target, so it goes through the same two-step lookup as
    // every clickable view here.
    view = Utils.findRequiredView(source, R.id.rl_icon, "field 'rlIcon' and method 'onViewClicked'");
    target.rlIcon = Utils.castView(view, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
    rlIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.ivRemark = Utils.findRequiredViewAsType(source, R.id.iv_remark, "field 'ivRemark'", ImageView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", RegexEditText.class);
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    // view1, view2, view4 and view5 are plain View, so any view type under these ids satisfies
    // them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method, so if the tv_create id is missing, the error reports
    // a missing method binding rather than a field.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onViewClicked'");
    buttonView = view;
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
    CustomRecipeEdit_i23019Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.clTop = null;
    target.ivIconCooker = null;
    target.etName = null;
    target.view2 = null;
    target.ivIconHood = null;
    target.ivIcon = null;
    target.llIcon = null;
    target.rlIcon = null;
    target.view4 = null;
    target.ivRemark = null;
    target.etRemark = null;
    target.rlRemark = null;
    target.view1 = null;
    target.tv1 = null;
    target.view5 = null;
    target.rv = null;
    target.tvAdd = null;
    // All twenty-two fields are nulled here. None of this stops clicks: the listeners captured the
    // activity directly and are removed only below.
    target.tvLeft = null;
    target.tvRight = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    rlIconView.setOnClickListener(null);
    rlIconView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    // buttonView has no matching activity field to null above, so removing its listener here is
    // the only cleanup tv_create gets.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
