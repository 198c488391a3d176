/*
 * Connects a CookBookMode5i23019Fragment to its inflated layout through ButterKnife. The
 * constructor looks up each view by resource id under the given root, casts it and stores it in a
 * fragment field. It also routes taps on three item rows and the clean text to the fragment's
 * onViewClicked through debouncing listeners. unbind undoes all of this once: it nulls every
 * fragment field and detaches the four listeners. The constructor must run on the UI thread after
 * the layout exists, and unbind may succeed only once per binding.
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

public class CookBookMode5i23019Fragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CookBookMode5i23019Fragment target;

  /**
   * Kept apart from the fragment's llItem1 field so unbind can still reach the row and remove its
   * listener after that field is cleared; the same holds for the next three fields.
   */
  private View llItem1View;

  private View llItem2View;

  private View llItem3View;

  private View tvCleanView;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is missing or the view
   * has another type, so a layout lacking any of these ids fails here, with the earlier fields
   * already set on the fragment.
   */
  @UiThread
  public CookBookMode5i23019Fragment_ViewBinding(final CookBookMode5i23019Fragment target,
      View source) {
    this.target = target;

    target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
    target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
    target.pvPackerTime = Utils.findRequiredViewAsType(source, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
    target.pvPackerGear = Utils.findRequiredViewAsType(source, R.id.pv_packer_gear, "field 'pvPackerGear'", PickerView.class);
    target.llView1 = Utils.findRequiredViewAsType(source, R.id.ll_view_1, "field 'llView1'", LinearLayout.class);
    target.llView2 = Utils.findRequiredViewAsType(source, R.id.ll_view_2, "field 'llView2'", LinearLayout.class);
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon_1, "field 'ivIcon1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    // Scratch reference reused for the four clickable views, which are found untyped first so one
    // object can be cast into the fragment field, kept for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_item1, "field 'llItem1' and method 'onViewClicked'");
    target.llItem1 = Utils.castView(view, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    llItem1View = view;
    // The debouncing listener drops further taps that arrive in the same frame as the first, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four clickable views feed this same handler, which receives the tapped view as its
        // argument.
        target.onViewClicked(clickedView);
      }
    });
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon_2, "field 'ivIcon2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item2, "field 'llItem2' and method 'onViewClicked'");
    target.llItem2 = Utils.castView(view, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    llItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon_3, "field 'ivIcon3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item3, "field 'llItem3' and method 'onViewClicked'");
    target.llItem3 = Utils.castView(view, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
    llItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // The clean text is the fourth click source and goes through the same lookup, cast, keep and
    // listen steps as the item rows.
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", TextView.class);
    target.tvSteamModeGearTitle = Utils.findRequiredViewAsType(source, R.id.tv_steam_mode_gear_title, "field 'tvSteamModeGearTitle'", TextView.class);
    target.tvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.tv_packer_temperature, "field 'tvPackerTemperature'", TextView.class);
    target.tvPackerTime = Utils.findRequiredViewAsType(source, R.id.tv_packer_time, "field 'tvPackerTime'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookBookMode5i23019Fragment target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the fragment after this call.
    this.target = null;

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

    // Each anonymous listener captures the fragment, so removing it stops the views from
    // referencing the fragment; the kept view references are dropped afterwards.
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
