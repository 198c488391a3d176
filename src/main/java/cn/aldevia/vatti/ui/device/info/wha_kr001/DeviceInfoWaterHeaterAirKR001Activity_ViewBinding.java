/*
 * Binds the device screen's layout views into fields of DeviceInfoWaterHeaterAirKR001Activity and
 * wires six clickable views to the activity's onViewClicked(View), using ButterKnife's Unbinder
 * contract. The constructor must run after the layout is inflated into source, because each lookup
 * is required and fails at once if an id is absent or has the wrong type. unbind() reverses the
 * work: it nulls every bound field and detaches the six listeners, and it may be called only once
 * per binding instance.
 */
package cn.aldevia.vatti.ui.device.info.wha_kr001;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.WaterHeaterAirView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoWaterHeaterAirKR001Activity_ViewBinding implements Unbinder {
  private DeviceInfoWaterHeaterAirKR001Activity target;

  /**
   * Each clickable view is kept here as well as in the activity's field because unbind() nulls the
   * activity fields before it detaches listeners, and it still needs these references to do so.
   */
  private View tvRightView;

  private View cvProgramView;

  private View cvOrderView;

  private View clBottomLeftView;

  private View ivReduceView;

  private View ivAddView;

  /**
   * Lookups run in a fixed order and stop at the first id that is missing from source or whose
   * view cannot be cast, throwing IllegalStateException. The descriptive string passed with each
   * lookup only names the field in that message. A partly built binding leaves earlier fields set
   * and no Unbinder returned.
   */
  @UiThread
  public DeviceInfoWaterHeaterAirKR001Activity_ViewBinding(
      final DeviceInfoWaterHeaterAirKR001Activity target, View source) {
    this.target = target;

    View view;
    target.waterHeaterView = Utils.findRequiredViewAsType(source, R.id.waterHeaterView, "field 'waterHeaterView'", WaterHeaterAirView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spvIsOnline, "field 'spvIsOnline'", ShapeView.class);
    // Clickable views are found untyped first so the same View object can be cast for the field,
    // stored for unbind(), and given a listener. The cast is checked, so a layout where tvRight is
    // not a TextView fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its reset has run on the
    // UI thread, so a fast double tap reaches the activity once. The anonymous listener captures
    // target, so the view holds the activity until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners forward the clicked view itself, so the activity tells tvRight,
        // cvProgram, cvOrder, clBottomLeft, ivReduce and ivAdd apart only by v.getId().
        target.onViewClicked(v);
      }
    });
    target.ivCleanProgram = Utils.findRequiredViewAsType(source, R.id.ivCleanProgram, "field 'ivCleanProgram'", ImageView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.tvWorkProgram = Utils.findRequiredViewAsType(source, R.id.tvWorkProgram, "field 'tvWorkProgram'", TextView.class);
    target.ivArrowRightClean = Utils.findRequiredViewAsType(source, R.id.ivArrowRightClean, "field 'ivArrowRightClean'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cvProgram, "field 'cvProgram' and method 'onViewClicked'");
    target.cvProgram = Utils.castView(view, R.id.cvProgram, "field 'cvProgram'", CardView.class);
    cvProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.ivOrder, "field 'ivOrder'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tvOrderHint, "field 'tvOrderHint'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.ivArrowRightOrder, "field 'ivArrowRightOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cvOrder, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cvOrder, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBottomLeft = Utils.findRequiredViewAsType(source, R.id.ivBottomLeft, "field 'ivBottomLeft'", ImageView.class);
    target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tvBottomLeft, "field 'tvBottomLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clBottomLeft, "field 'clBottomLeft' and method 'onViewClicked'");
    target.clBottomLeft = Utils.castView(view, R.id.clBottomLeft, "field 'clBottomLeft'", LinearLayout.class);
    clBottomLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvBottom = Utils.findRequiredViewAsType(source, R.id.cvBottom, "field 'cvBottom'", CardView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.clTop, "field 'clTop'", ConstraintLayout.class);
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.clWorking, "field 'clWorking'", ConstraintLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", ConstraintLayout.class);
    // viewTop, bg1 and bg2 are bound as plain View with no type check, so any view type in the
    // layout is accepted for them.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.llPower = Utils.findRequiredViewAsType(source, R.id.llPower, "field 'llPower'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tvErrorHint, "field 'tvErrorHint'", TextView.class);
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.ivGif, "field 'ivGif'", CircleImageView.class);
    // The layout id uses an underscore while the field does not; renaming either side must keep
    // R.id.magic_indicator in step with the XML.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.ivCloseWarning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.clWarning, "field 'clWarning'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivReduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.ivReduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cvSeekBar, "field 'cvSeekBar'", CardView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
  }

  /**
   * Calling unbind() a second time throws IllegalStateException instead of silently doing nothing.
   * It should be called once, when the activity no longer needs its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoWaterHeaterAirKR001Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding drops its own reference before it clears fields, so a later call sees null and
    // fails fast.
    this.target = null;

    target.waterHeaterView = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.spvIsOnline = null;
    target.tvRight = null;
    target.ivCleanProgram = null;
    target.tvWork = null;
    target.tvWorkProgram = null;
    target.ivArrowRightClean = null;
    target.cvProgram = null;
    target.ivOrder = null;
    target.tvItem = null;
    target.tvOrderHint = null;
    target.ivArrowRightOrder = null;
    target.cvOrder = null;
    target.ivBottomLeft = null;
    target.tvBottomLeft = null;
    target.clBottomLeft = null;
    target.cvBottom = null;
    target.clTop = null;
    target.clWorking = null;
    target.llMain = null;
    target.viewTop = null;
    target.bg = null;
    target.llPower = null;
    target.tvErrorHint = null;
    target.bg1 = null;
    target.bg2 = null;
    target.ivGif = null;
    target.magicIndicator = null;
    target.banner = null;
    target.imageView2 = null;
    target.ivCloseWarning = null;
    target.clWarning = null;
    target.ivReduce = null;
    target.ivAdd = null;
    target.seekbar = null;
    target.cvSeekBar = null;
    target.ivDeviceInfoH5 = null;

    // Listeners are set to null so the views no longer hold the anonymous listeners and, through
    // them, the activity. Without this the views could keep the activity reachable after
    // unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    cvProgramView.setOnClickListener(null);
    cvProgramView = null;
    cvOrderView.setOnClickListener(null);
    cvOrderView = null;
    clBottomLeftView.setOnClickListener(null);
    clBottomLeftView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
