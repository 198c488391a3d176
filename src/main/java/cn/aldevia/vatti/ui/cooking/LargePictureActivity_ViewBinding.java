/*
 * Binds LargePictureActivity's close button, time text, name text and pager by id, and routes
 * clicks on the first two to onViewClicked through DebouncingOnClickListener. unbind reverses this
 * once and throws if it is called again.
 */
package cn.aldevia.vatti.ui.cooking;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.BannerRecycler;

public class LargePictureActivity_ViewBinding implements Unbinder {
  private LargePictureActivity target;

  private View ivFinishView;
  private View tvTimeView;

  @UiThread
  public LargePictureActivity_ViewBinding(LargePictureActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargePictureActivity_ViewBinding(final LargePictureActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are kept so unbind can remove their listeners. The quoted text names the
    // field and method in lookup errors.
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'mIvFinish' and method 'onViewClicked'");
    target.mIvFinish = Utils.castView(view, R.id.iv_finish, "field 'mIvFinish'", ImageView.class);
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name text and the pager take no clicks, so only their fields are set.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", BannerRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargePictureActivity target = this.target;
    // Because target is cleared first, a repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields, then detaches both click listeners.
    target.mIvFinish = null;
    target.mTvTime = null;
    target.mTvName = null;
    target.mVp = null;

    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
