package cn.aldevia.vatti.ui.other.vcoo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.zhpan.indicator.IndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GuidePagesForVcooActivity_ViewBinding implements Unbinder {
  private GuidePagesForVcooActivity target;

  @UiThread
  public GuidePagesForVcooActivity_ViewBinding(GuidePagesForVcooActivity target, View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", IndicatorView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GuidePagesForVcooActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.magicIndicator = null;
    target.viewTop = null;
    target.indicator = null;
  }
}
