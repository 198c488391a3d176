/*
 * Connects a reservation screen's views to fields of DeviceMoreReservationQH01iActivity. Clicks on
 * five views (tv_right, both check icons and both change buttons) are routed to the activity's
 * onViewClicked with the clicked view, which must tell them apart by id. The clickable views are
 * also kept in fields here so that unbind can remove their listeners. Unbind may run at most once
 * after construction.
 */
package cn.aldevia.vatti.ui.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

/**
 * Binds the two reservation rows of the QH01i reservation list; the switches, the change buttons
 * and the title bar's right button send their clicks to onViewClicked.
 */
public class DeviceMoreReservationQH01iActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationQH01iActivity target;

  private View tvRightView;
  private View ivCheck1View;
  private View tvChange1View;
  private View ivCheck2View;
  private View tvChange2View;

  @UiThread
  public DeviceMoreReservationQH01iActivity_ViewBinding(DeviceMoreReservationQH01iActivity target) {
    // Searching the decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreReservationQH01iActivity_ViewBinding(final DeviceMoreReservationQH01iActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is looked up once, cast for the
    // activity's field, stored here, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // Each anonymous listener captures target, which is why unbind detaches them all.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without clicks need only the typed lookup and are not stored here.
    target.mLlOrder1 = Utils.findRequiredViewAsType(source, R.id.ll_order1, "field 'mLlOrder1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_check1, "field 'mIvCheck1' and method 'onViewClicked'");
    target.mIvCheck1 = Utils.castView(view, R.id.iv_check1, "field 'mIvCheck1'", ImageView.class);
    ivCheck1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout1, "field 'mMenuLayout'", EasySwipeMenuLayout.class);
    target.mLlOrder2 = Utils.findRequiredViewAsType(source, R.id.ll_order2, "field 'mLlOrder2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_check2, "field 'mIvCheck2' and method 'onViewClicked'");
    target.mIvCheck2 = Utils.castView(view, R.id.iv_check2, "field 'mIvCheck2'", ImageView.class);
    ivCheck2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mEasySwipe = Utils.findRequiredViewAsType(source, R.id.swipe_layout2, "field 'mEasySwipe'", EasySwipeMenuLayout.class);
    // The change buttons have no field on the activity. Their views are held here only so unbind
    // can reach them.
    view = Utils.findRequiredView(source, R.id.tv_change1, "method 'onViewClicked'");
    tvChange1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change2, "method 'onViewClicked'");
    tvChange2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    DeviceMoreReservationQH01iActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind hits the check above.
    this.target = null;

    // The activity's fields are nulled first. The clickable views stay reachable through this
    // object's own fields for the steps below.
    target.mTvRight = null;
    target.mLlOrder1 = null;
    target.mIvCheck1 = null;
    target.mTvName1 = null;
    target.mMenuLayout = null;
    target.mLlOrder2 = null;
    target.mIvCheck2 = null;
    target.mTvName2 = null;
    target.mEasySwipe = null;

    // Removing each listener and dropping the view reference breaks the link from the views back
    // to the activity held by the listeners.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivCheck1View.setOnClickListener(null);
    ivCheck1View = null;
    tvChange1View.setOnClickListener(null);
    tvChange1View = null;
    ivCheck2View.setOnClickListener(null);
    ivCheck2View = null;
    tvChange2View.setOnClickListener(null);
    tvChange2View = null;
  }
}
