/*
 * Connects HeadModifyActivity's views to its fields and click handler. The constructor looks each
 * id up in source and stores the view on the activity. Clicks on tv_camera and tv_take_photo go to
 * onViewClicked through a debouncing listener. unbind reverses this and may run only once per
 * binding.
 */
package cn.aldevia.vatti.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HeadModifyActivity_ViewBinding implements Unbinder {
  private HeadModifyActivity target;

  /**
   * cameraView and takePhotoView are kept so unbind can remove their click listeners.
   */
  private View cameraView;

  private View takePhotoView;

  @UiThread
  public HeadModifyActivity_ViewBinding(HeadModifyActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    View view;
    // findRequiredView throws when the id is missing from source. The quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tvCamera' and method 'onViewClicked'");
    target.tvCamera = Utils.castView(view, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    cameraView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // the permission flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tvTakePhoto' and method 'onViewClicked'");
    target.tvTakePhoto = Utils.castView(view, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectWay = Utils.findRequiredViewAsType(source, R.id.ll_select_way, "field 'llSelectWay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadModifyActivity target = this.target;
    // A second call throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.ivHead = null;
    target.tvCamera = null;
    target.tvTakePhoto = null;
    target.llSelectWay = null;

    cameraView.setOnClickListener(null);
    cameraView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
  }
}
