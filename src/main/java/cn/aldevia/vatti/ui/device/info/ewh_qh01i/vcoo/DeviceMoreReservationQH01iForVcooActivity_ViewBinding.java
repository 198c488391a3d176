/*
 * Binds the reservation list screen. The constructor fills nine activity fields from the root view
 * and sends clicks on five views to onViewClicked(View), which gets the tapped view. Those five
 * are the title's right-hand text, the two check icons and the two swipe menu items. The menu
 * items are looked up for their click only and never stored on the activity, so this binding's own
 * fields are the only references unbind can use to remove their listeners. unbind clears the
 * fields, then the listeners, and throws if it has already run.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public class DeviceMoreReservationQH01iForVcooActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationQH01iForVcooActivity target;

  private View rightView;

  private View check1View;

  private View check2View;

  private View menuItem1View;

  private View menuItem2View;

  @UiThread
  public DeviceMoreReservationQH01iForVcooActivity_ViewBinding(
      final DeviceMoreReservationQH01iForVcooActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    // Each check icon is both a stored ImageView field and a click source, so it is found once
    // untyped, cast for the field and kept as check1View for unbind.
    view = Utils.findRequiredView(source, R.id.iv_check1, "field 'mIvCheck1' and method 'onViewClicked'");
    target.mIvCheck1 = Utils.castView(view, R.id.iv_check1, "field 'mIvCheck1'", ImageView.class);
    check1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlOrder1 = Utils.findRequiredViewAsType(source, R.id.ll_order1, "field 'mLlOrder1'", LinearLayout.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check2, "field 'mIvCheck2' and method 'onViewClicked'");
    target.mIvCheck2 = Utils.castView(view, R.id.iv_check2, "field 'mIvCheck2'", ImageView.class);
    check2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlOrder2 = Utils.findRequiredViewAsType(source, R.id.ll_order2, "field 'mLlOrder2'", LinearLayout.class);
    // Both menu_layout and easy_swipe must be EasySwipeMenuLayout; a layout that uses another
    // class for either one fails the type check at bind time.
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'mMenuLayout'", EasySwipeMenuLayout.class);
    target.mEasySwipe = Utils.findRequiredViewAsType(source, R.id.easy_swipe, "field 'mEasySwipe'", EasySwipeMenuLayout.class);
    // The description names only the method because menu_item1 has no field on the activity; a
    // missing id still throws.
    view = Utils.findRequiredView(source, R.id.menu_item1, "method 'onViewClicked'");
    menuItem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item2, "method 'onViewClicked'");
    menuItem2View = view;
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
    DeviceMoreReservationQH01iForVcooActivity target = this.target;
    // A cleared target marks an earlier unbind, and this check stops the null view fields below
    // from being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mTvName1 = null;
    target.mIvCheck1 = null;
    target.mLlOrder1 = null;
    target.mTvName2 = null;
    target.mIvCheck2 = null;
    target.mLlOrder2 = null;
    target.mMenuLayout = null;
    target.mEasySwipe = null;

    rightView.setOnClickListener(null);
    rightView = null;
    check1View.setOnClickListener(null);
    check1View = null;
    check2View.setOnClickListener(null);
    check2View = null;
    // These two listeners are reachable only through menuItem1View and menuItem2View, since the
    // activity holds no field for either view.
    menuItem1View.setOnClickListener(null);
    menuItem1View = null;
    menuItem2View.setOnClickListener(null);
    menuItem2View = null;
  }
}
