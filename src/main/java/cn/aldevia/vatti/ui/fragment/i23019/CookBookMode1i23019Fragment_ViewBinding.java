/*
 * Binds a CookBookMode1i23019Fragment to its view. The constructor looks up each required id,
 * casts it to the type of its field, and routes clicks on ll_item1, ll_item2, ll_item3 and
 * tv_clean to the single onViewClicked(View) method, which gets the clicked view as its argument.
 * An id absent from the layout, or a view of the wrong class, makes construction throw with a
 * message naming the field. unbind nulls every field, removes the four listeners, and throws on a
 * second call.
 */
package cn.aldevia.vatti.ui.fragment.i23019;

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

public class CookBookMode1i23019Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and uses that null to reject a
   * repeated unbind.
   */
  private CookBookMode1i23019Fragment target;

  /**
   * The four clickable views are held here, apart from the target's fields, so unbind can still
   * reach them to clear their listeners after the fields are nulled.
   */
  private View llItem1View;

  private View llItem2View;

  private View llItem3View;

  private View tvCleanView;

  @UiThread
  public CookBookMode1i23019Fragment_ViewBinding(final CookBookMode1i23019Fragment target,
      View source) {
    this.target = target;

    // Reused for each clickable id: found untyped, cast into the field, saved for unbind, then
    // given its listener.
    View view;
    target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
    // The three pv_ ids must be com.dorrodor.widget.PickerView in the layout; any other class
    // fails the checked cast.
    target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
    target.pvPackerTime = Utils.findRequiredViewAsType(source, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
    target.pvPackerGear = Utils.findRequiredViewAsType(source, R.id.pv_packer_gear, "field 'pvPackerGear'", PickerView.class);
    target.llView1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'llView1'", LinearLayout.class);
    target.llView2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'llView2'", LinearLayout.class);
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item1, "field 'llItem1' and method 'onViewClicked'");
    target.llItem1 = Utils.castView(view, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    llItem1View = view;
    // All four listeners call the same method and pass the clicked view, so the target can only
    // tell the views apart through that argument. A further clickable view would need its own
    // listener here and its own clearing in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second item row follows the first row's pattern, with ids ending in 2.
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item2, "field 'llItem2' and method 'onViewClicked'");
    target.llItem2 = Utils.castView(view, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    llItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third item row repeats the pattern with ids ending in 3.
    target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon3, "field 'ivIcon3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item3, "field 'llItem3' and method 'onViewClicked'");
    target.llItem3 = Utils.castView(view, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
    llItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Time strings and tip texts for the three rows are bound without listeners.
    target.tvTime1Str = Utils.findRequiredViewAsType(source, R.id.tv_time1_str, "field 'tvTime1Str'", TextView.class);
    target.tvTime2Str = Utils.findRequiredViewAsType(source, R.id.tv_time2_str, "field 'tvTime2Str'", TextView.class);
    target.tvTime3Str = Utils.findRequiredViewAsType(source, R.id.tv_time3_str, "field 'tvTime3Str'", TextView.class);
    target.tvTipTime1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_time1, "field 'tvTipTime1'", TextView.class);
    target.tvTipTime2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_time2, "field 'tvTipTime2'", TextView.class);
    target.tvTipTime3 = Utils.findRequiredViewAsType(source, R.id.tv_tip_time3, "field 'tvTipTime3'", TextView.class);
    // tv_clean is the only clickable TextView, and it shares onViewClicked with the three item
    // rows.
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining display views have no listeners, so unbind only nulls them.
    target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", TextView.class);
    target.tvSteamModeGearTitle = Utils.findRequiredViewAsType(source, R.id.tv_steam_mode_gear_title, "field 'tvSteamModeGearTitle'", TextView.class);
    target.tvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.tv_packer_temperature, "field 'tvPackerTemperature'", TextView.class);
    target.tvPackerTime = Utils.findRequiredViewAsType(source, R.id.tv_packer_time, "field 'tvPackerTime'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a second unbind throws at
    // the null check instead of clearing released views again.
    CookBookMode1i23019Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field that the constructor set, so the fragment keeps no reference into this view
    // hierarchy.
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
    target.tvPackerTemperature = null;
    target.tvPackerTime = null;
    target.tvHint = null;

    // Each saved view has its listener removed and is then dropped. After this point the binding
    // holds no views.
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
