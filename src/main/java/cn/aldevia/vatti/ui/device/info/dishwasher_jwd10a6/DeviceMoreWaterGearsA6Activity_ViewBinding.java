/*
 * Binds the views of a six-gear screen into DeviceMoreWaterGearsA6Activity and later releases
 * them, using Butterknife's lookup helpers. The constructor finds each required id in the inflated
 * source hierarchy and stores the view in the activity's fields. The six gear text views also get
 * a debouncing click listener that forwards to the activity's onViewClicked. The gear views are
 * kept in private fields here so unbind can detach those listeners. Construct only after the
 * layout is inflated, and call unbind at most once.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreWaterGearsA6Activity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, which is how a repeated unbind call is
   * detected.
   */
  private DeviceMoreWaterGearsA6Activity target;

  /**
   * Kept apart from target.tvGear1 because unbind nulls the activity's fields first and still
   * needs this reference to remove the listener.
   */
  private View gear1ClickView;

  private View gear2ClickView;

  private View gear3ClickView;

  private View gear4ClickView;

  private View gear5ClickView;

  private View gear6ClickView;

  /**
   * Must run on the UI thread, as annotated. Lookups run top to bottom, so if one id is missing,
   * binding stops there and only the fields before it are set.
   */
  @UiThread
  public DeviceMoreWaterGearsA6Activity_ViewBinding(DeviceMoreWaterGearsA6Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the
    // requested class, and the quoted field text goes into the error message. A bad layout
    // therefore fails here rather than with a later null field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    // The view is found once without a type, then cast, so the instance stored in the field is the
    // same one that receives the listener.
    View tvGear1View = Utils.findRequiredView(source, R.id.tv_gear_1, "field 'tvGear1' and method 'onViewClicked'");
    target.tvGear1 = Utils.castView(tvGear1View, R.id.tv_gear_1, "field 'tvGear1'", TextView.class);
    gear1ClickView = tvGear1View;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click's
    // reset has run on the main thread, so a rapid double tap reaches onViewClicked once.
    tvGear1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six gears call the same onViewClicked with the tapped view, so that view is the only
        // thing telling the gears apart.
        target.onViewClicked(v);
      }
    });
    View tvGear2View = Utils.findRequiredView(source, R.id.tv_gear_2, "field 'tvGear2' and method 'onViewClicked'");
    target.tvGear2 = Utils.castView(tvGear2View, R.id.tv_gear_2, "field 'tvGear2'", TextView.class);
    gear2ClickView = tvGear2View;
    tvGear2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View tvGear3View = Utils.findRequiredView(source, R.id.tv_gear_3, "field 'tvGear3' and method 'onViewClicked'");
    target.tvGear3 = Utils.castView(tvGear3View, R.id.tv_gear_3, "field 'tvGear3'", TextView.class);
    gear3ClickView = tvGear3View;
    tvGear3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View tvGear4View = Utils.findRequiredView(source, R.id.tv_gear_4, "field 'tvGear4' and method 'onViewClicked'");
    target.tvGear4 = Utils.castView(tvGear4View, R.id.tv_gear_4, "field 'tvGear4'", TextView.class);
    gear4ClickView = tvGear4View;
    tvGear4View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View tvGear5View = Utils.findRequiredView(source, R.id.tv_gear_5, "field 'tvGear5' and method 'onViewClicked'");
    target.tvGear5 = Utils.castView(tvGear5View, R.id.tv_gear_5, "field 'tvGear5'", TextView.class);
    gear5ClickView = tvGear5View;
    tvGear5View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View tvGear6View = Utils.findRequiredView(source, R.id.tv_gear_6, "field 'tvGear6' and method 'onViewClicked'");
    target.tvGear6 = Utils.castView(tvGear6View, R.id.tv_gear_6, "field 'tvGear6'", TextView.class);
    gear6ClickView = tvGear6View;
    tvGear6View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views get no listener, so no private reference is kept for them.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing. A second call then
    // throws instead of reaching the listener removal, whose references would already be null.
    DeviceMoreWaterGearsA6Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvGear1 = null;
    target.tvGear2 = null;
    target.tvGear3 = null;
    target.tvGear4 = null;
    target.tvGear5 = null;
    target.tvGear6 = null;
    target.tvHint = null;
    target.tv1 = null;
    target.llRoot = null;

    // Removing each listener releases the anonymous listener objects, which capture the activity,
    // from the views.
    gear1ClickView.setOnClickListener(null);
    gear1ClickView = null;
    gear2ClickView.setOnClickListener(null);
    gear2ClickView = null;
    gear3ClickView.setOnClickListener(null);
    gear3ClickView = null;
    gear4ClickView.setOnClickListener(null);
    gear4ClickView = null;
    gear5ClickView.setOnClickListener(null);
    gear5ClickView = null;
    gear6ClickView.setOnClickListener(null);
    gear6ClickView = null;
  }
}
