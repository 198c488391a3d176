/*
 * Binds the scanner activity's views by id and sends clicks from back, album, question and
 * back-main to its onViewClicked. unbind reverses this, clearing the fields and listeners it set.
 */
package cn.aldevia.vatti.ui.zxing;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.king.zxing.ViewfinderView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QRScanForAddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks bindings already cleared.
   */
  private QRScanForAddDeviceActivity target;

  /**
   * These click views are kept so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View ivPhotoAlbumView;

  private View ivQuestionView;

  private View ivBackMainView;

  @UiThread
  public QRScanForAddDeviceActivity_ViewBinding(final QRScanForAddDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_album, "field 'ivPhotoAlbum' and method 'onViewClicked'");
    target.ivPhotoAlbum = Utils.castView(view, R.id.iv_photo_album, "field 'ivPhotoAlbum'", ImageView.class);
    ivPhotoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The torch icon is bound without a click handler; its state is driven by the torch listener
    // in initView.
    target.ivTorch = Utils.findRequiredViewAsType(source, R.id.iv_torch, "field 'ivTorch'", ImageView.class);
    // iv_question and iv_back_main get listeners only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_question, "method 'onViewClicked'");
    ivQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_main, "method 'onViewClicked'");
    ivBackMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRScanForAddDeviceActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.viewfinderView = null;
    target.ivBack = null;
    target.ivPhotoAlbum = null;
    target.ivTorch = null;

    // The listeners are removed so that the views no longer call back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPhotoAlbumView.setOnClickListener(null);
    ivPhotoAlbumView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    ivBackMainView.setOnClickListener(null);
    ivBackMainView = null;
  }
}
