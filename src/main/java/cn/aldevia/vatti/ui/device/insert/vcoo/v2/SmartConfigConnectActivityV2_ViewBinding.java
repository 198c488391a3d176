/*
 * Wires the views of source into SmartConfigConnectActivityV2's fields and sends clicks on tvHand
 * and tvReset to the one onViewClicked method. Every lookup is required, so source must contain
 * each listed id. unbind undoes the work by nulling each field and clearing both listeners, and it
 * throws if the binding was already released.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class SmartConfigConnectActivityV2_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings were already cleared.
   */
  private SmartConfigConnectActivityV2 target;

  /**
   * Stored only so unbind can clear the click listener, which captures the activity.
   */
  private View viewTvHand;

  private View viewTvReset;

  @UiThread
  public SmartConfigConnectActivityV2_ViewBinding(final SmartConfigConnectActivityV2 target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another class; the quoted
    // string identifies the field in that failure.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvMyTitle = Utils.findRequiredViewAsType(source, R.id.tvMyTitle, "field 'tvMyTitle'", TextView.class);
    target.tvConfigTime = Utils.findRequiredViewAsType(source, R.id.tvConfigTime, "field 'tvConfigTime'", TextView.class);
    target.clConfig = Utils.findRequiredViewAsType(source, R.id.clConfig, "field 'clConfig'", ConstraintLayout.class);
    target.tvSearchTime = Utils.findRequiredViewAsType(source, R.id.tvSearchTime, "field 'tvSearchTime'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.clSearchDeivce = Utils.findRequiredViewAsType(source, R.id.clSearchDeivce, "field 'clSearchDeivce'", ConstraintLayout.class);
    // Fetched untyped so one reference both fills the typed field and carries the click listener.
    view = Utils.findRequiredView(source, R.id.tvHand, "field 'tvHand' and method 'onViewClicked'");
    target.tvHand = Utils.castView(view, R.id.tvHand, "field 'tvHand'", TextView.class);
    viewTvHand = view;
    // Debouncing ignores rapid repeat clicks. Both clickable views call the same onViewClicked,
    // which has to branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.tvConfigHint = Utils.findRequiredViewAsType(source, R.id.tvConfigHint, "field 'tvConfigHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartConfigConnectActivityV2 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields, so calling unbind twice fails at the check above rather than on
    // the cleared view references.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.ivHead = null;
    target.tvMyTitle = null;
    target.tvConfigTime = null;
    target.clConfig = null;
    target.tvSearchTime = null;
    target.tv2 = null;
    target.rv = null;
    target.clSearchDeivce = null;
    target.tvHand = null;
    target.tvReset = null;
    target.gl1 = null;
    target.tvConfigHint = null;

    // Clearing the listeners stops these views from reaching the activity through the anonymous
    // listener classes.
    viewTvHand.setOnClickListener(null);
    viewTvHand = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
  }
}
