/*
 * Connects UserInfoActivityV2's annotated fields and its onClick method to the views of its
 * layout. The constructor looks up six display views by id and stores them in the activity's
 * fields. It then attaches a debouncing click listener to each of nine row views, and each
 * listener forwards the clicked view to target.onClick, which switches on its id. The row views
 * are kept in fields so that unbind can detach their listeners. unbind may run only once after
 * construction; it clears the activity's fields and listeners, and a second call throws.
 */
package cn.aldevia.vatti.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserInfoActivityV2_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private UserInfoActivityV2 target;

  /**
   * Row views kept until unbind so that their listeners can be removed.
   */
  private View viewHeadModify;

  private View viewPhoneModify;

  private View viewBindWx;

  private View viewPasswordModify;

  private View viewAddress;

  private View viewOption;

  private View viewNickname;

  private View viewSex;

  private View viewBirth;

  @UiThread
  public UserInfoActivityV2_ViewBinding(final UserInfoActivityV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ShapedImageView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvNikeName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNikeName'", TextView.class);
    target.tvBindWay = Utils.findRequiredViewAsType(source, R.id.tv_bind_way, "field 'tvBindWay'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_head_modify, "method 'onClick'");
    viewHeadModify = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the reset posted after the first click, so a fast double tap does not open an editor
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the row view itself, so onClick can tell the rows apart by getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_modify, "method 'onClick'");
    viewPhoneModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_wx, "method 'onClick'");
    viewBindWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password_modify, "method 'onClick'");
    viewPasswordModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option, "method 'onClick'");
    viewOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onClick'");
    viewNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth, "method 'onClick'");
    viewBirth = view;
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
    // Reads target into a local first, so the field can be cleared before the views are released.
    UserInfoActivityV2 target = this.target;
    // A second unbind finds target null and fails here, before it can reach the row views that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so that it no longer holds the views.
    target.mIvHead = null;
    target.mTvPhone = null;
    target.mTvNikeName = null;
    target.tvBindWay = null;
    target.tvSex = null;
    target.tvBirth = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // referencing the activity.
    viewHeadModify.setOnClickListener(null);
    viewHeadModify = null;
    viewPhoneModify.setOnClickListener(null);
    viewPhoneModify = null;
    viewBindWx.setOnClickListener(null);
    viewBindWx = null;
    viewPasswordModify.setOnClickListener(null);
    viewPasswordModify = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewOption.setOnClickListener(null);
    viewOption = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewBirth.setOnClickListener(null);
    viewBirth = null;
  }
}
