/*
 * Finds the views of a cookbook mode screen under a given root view and stores each one in the
 * matching field of the fragment. It also wires three item rows and the clean text to the
 * fragment's single onViewClicked handler. The constructor does every lookup in one pass on the UI
 * thread, and unbind undoes it by clearing the fragment's fields and then detaching the four
 * listeners. The binding keeps its own references to those four clickable views. It needs them
 * because it nulls the fragment's copies before it removes the listeners. target also works as a
 * flag, so a second unbind call fails.
 */
package cn.aldevia.vatti.ui.fragment.py55;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CookBookMode1Py55Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind nulls it, so a null value means
   * the bindings have already been cleared.
   */
  private CookBookMode1Py55Fragment target;

  /**
   * This is a separate handle on the first row, used so unbind can remove its listener. It is
   * needed because target.llItem1 is set to null before the listeners are detached.
   */
  private View llItem1View;

  private View llItem2View;

  private View llItem3View;

  /**
   * Plays the same role as llItem1View for the clean text, which is the fourth and last clickable
   * view.
   */
  private View tvCleanView;

  /**
   * Each lookup searches under source. It throws IllegalStateException naming the quoted field
   * when the id is missing or the view is not of the requested type. Lookups run top to bottom, so
   * a failure leaves the earlier fields assigned and no later listener attached.
   */
  @UiThread
  public CookBookMode1Py55Fragment_ViewBinding(final CookBookMode1Py55Fragment target,
      View source) {
    this.target = target;

    target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
    target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
    target.pvPackerTime = Utils.findRequiredViewAsType(source, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
    target.pvPackerGear = Utils.findRequiredViewAsType(source, R.id.pv_packer_gear, "field 'pvPackerGear'", PickerView.class);
    target.llView1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'llView1'", LinearLayout.class);
    target.llView2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'llView2'", LinearLayout.class);
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    View llItem1;
    // The view is fetched untyped first so one object can be cast into the LinearLayout field and
    // also kept as a plain View for adding and later removing the listener. The message names both
    // the field and the handler if the id is absent.
    llItem1 = Utils.findRequiredView(source, R.id.ll_item1, "field 'llItem1' and method 'onViewClicked'");
    target.llItem1 = Utils.castView(llItem1, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    llItem1View = llItem1;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a fast double tap calls onViewClicked once. The anonymous listener captures target, which is
    // why unbind must detach it.
    llItem1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    View llItem2;
    llItem2 = Utils.findRequiredView(source, R.id.ll_item2, "field 'llItem2' and method 'onViewClicked'");
    target.llItem2 = Utils.castView(llItem2, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    llItem2View = llItem2;
    // Goes to the same onViewClicked as the first row, so the handler has to tell the rows apart
    // by the clicked view's id.
    llItem2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon3, "field 'ivIcon3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    View llItem3;
    llItem3 = Utils.findRequiredView(source, R.id.ll_item3, "field 'llItem3' and method 'onViewClicked'");
    target.llItem3 = Utils.castView(llItem3, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
    llItem3View = llItem3;
    llItem3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTime1Str = Utils.findRequiredViewAsType(source, R.id.tv_time1_str, "field 'tvTime1Str'", TextView.class);
    target.tvTime2Str = Utils.findRequiredViewAsType(source, R.id.tv_time2_str, "field 'tvTime2Str'", TextView.class);
    target.tvTime3Str = Utils.findRequiredViewAsType(source, R.id.tv_time3_str, "field 'tvTime3Str'", TextView.class);
    target.tvTipTime1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_time1, "field 'tvTipTime1'", TextView.class);
    target.tvTipTime2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_time2, "field 'tvTipTime2'", TextView.class);
    target.tvTipTime3 = Utils.findRequiredViewAsType(source, R.id.tv_tip_time3, "field 'tvTipTime3'", TextView.class);
    View tvClean;
    tvClean = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(tvClean, R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanView = tvClean;
    // The clean text is the last of the four views that share onViewClicked.
    tvClean.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", TextView.class);
    target.tvSteamModeGearTitle = Utils.findRequiredViewAsType(source, R.id.tv_steam_mode_gear_title, "field 'tvSteamModeGearTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookBookMode1Py55Fragment target = this.target;
    // Reading and nulling target before anything else makes a second call fail here. Otherwise it
    // would fail later, on a setOnClickListener call through an already-null view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to the old view tree. Any use of
    // these fields after this point sees null.
    target.rvMode = null;
    target.pvPackerTemperature = null;
    target.pvPackerTime = null;
    target.pvPackerGear = null;
    target.llView1 = null;
    target.llView2 = null;
    target.ivIcon1 = null;
    target.tvName1 = null;
    target.ivRight1 = null;
    target.tvTime1 = null;
    target.llItem1 = null;
    target.ivIcon2 = null;
    target.tvName2 = null;
    target.ivRight2 = null;
    target.tvTime2 = null;
    target.llItem2 = null;
    target.ivIcon3 = null;
    target.tvName3 = null;
    target.ivRight3 = null;
    target.tvTime3 = null;
    target.llItem3 = null;
    target.tvTime1Str = null;
    target.tvTime2Str = null;
    target.tvTime3Str = null;
    target.tvTipTime1 = null;
    target.tvTipTime2 = null;
    target.tvTipTime3 = null;
    target.tvClean = null;
    target.tvSteam = null;
    target.tvSteamModeGearTitle = null;

    // Listeners are removed through the binding's own references, because the fragment fields were
    // nulled above. Without this step each view would keep its listener, and through it the
    // fragment.
    llItem1View.setOnClickListener(null);
    llItem1View = null;
    llItem2View.setOnClickListener(null);
    llItem2View = null;
    llItem3View.setOnClickListener(null);
    llItem3View = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
  }
}
