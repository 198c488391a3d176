/*
 * Assigns ScenesFragment's indicator, pager and two ConstraintLayout fields from its layout, and
 * clears all four in unbind. Each lookup is required, so a layout without one of these ids fails
 * in the constructor instead of leaving a null field.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.ControllableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ScenesFragment_ViewBinding implements Unbinder {
  private ScenesFragment target;

  @UiThread
  public ScenesFragment_ViewBinding(ScenesFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ControllableViewPager.class);
    target.clPlay = Utils.findRequiredViewAsType(source, R.id.cl_play, "field 'clPlay'", ConstraintLayout.class);
    target.clScenes = Utils.findRequiredViewAsType(source, R.id.cl_scenes, "field 'clScenes'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesFragment target = this.target;
    // After the first unbind target is null, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.clPlay = null;
    target.clScenes = null;
  }
}
