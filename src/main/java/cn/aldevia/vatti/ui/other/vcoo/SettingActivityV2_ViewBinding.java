package cn.aldevia.vatti.ui.other.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.widget.SwitchView;

import binding.DebouncingOnClickListener;
import binding.Utils;

/**
 * Binds the views of SettingActivityV2 and routes six of them to its onViewClicked. Each clickable
 * view is kept in its own field so unbind can detach the listener it attached here.
 */
public class SettingActivityV2_ViewBinding implements Unbinder {
  private SettingActivityV2 target;

  private View view2131297232;

  private View view2131298442;

  private View view2131298420;

  private View view2131298746;

  private View view2131298704;

  private View view2131296513;

  @UiThread
  public SettingActivityV2_ViewBinding(SettingActivityV2 target, View source) {
    this.target = target;

    View view;
    // The clickable views are fetched once into the shared local, then cast and remembered. The
    // message names both the field and the method so a missing id points at both uses.
    target.mIvMessageEnable = Utils.castView(view = Utils.findRequiredView(source, 2131297232, "field 'mIvMessageEnable' and method 'onViewClicked'"), 2131297232, "field 'mIvMessageEnable'", SwitchView.class);
    view2131297232 = view;
    // The debouncing listener drops rapid repeat taps, so one tap reaches onViewClicked only once
    // even when the user double-taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvCacheSize = Utils.findRequiredViewAsType(source, 2131298406, "field 'tvCacheSize'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, 2131298383, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131299080, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, 2131298916, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, 2131296608, "field 'clTitlebar'", ConstraintLayout.class);
    target.textView11 = Utils.findRequiredViewAsType(source, 2131298258, "field 'textView11'", TextView.class);
    target.tvClearCache = Utils.castView(view = Utils.findRequiredView(source, 2131298442, "field 'tvClearCache' and method 'onViewClicked'"), 2131298442, "field 'tvClearCache'", TextView.class);
    view2131298442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivClearCache = Utils.findRequiredViewAsType(source, 2131297093, "field 'ivClearCache'", ImageView.class);
    target.llResetPhone = Utils.findRequiredViewAsType(source, 2131297552, "field 'llResetPhone'", ConstraintLayout.class);
    target.tvChangeEnvironment = Utils.castView(view = Utils.findRequiredView(source, 2131298420, "field 'tvChangeEnvironment' and method 'onViewClicked'"), 2131298420, "field 'tvChangeEnvironment'", TextView.class);
    view2131298420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvEnvironment = Utils.findRequiredViewAsType(source, 2131298587, "field 'tvEnvironment'", TextView.class);
    target.ivChangeEnvironment = Utils.findRequiredViewAsType(source, 2131297083, "field 'ivChangeEnvironment'", ImageView.class);
    target.llChangeEnvironment = Utils.findRequiredViewAsType(source, 2131297451, "field 'llChangeEnvironment'", ConstraintLayout.class);
    target.ivRnEnable = Utils.findRequiredViewAsType(source, 2131297294, "field 'ivRnEnable'", SwitchView.class);
    target.llChangeRNhost = Utils.findRequiredViewAsType(source, 2131297453, "field 'llChangeRNhost'", ConstraintLayout.class);
    target.tvLoginOut = Utils.castView(view = Utils.findRequiredView(source, 2131298746, "field 'tvLoginOut' and method 'onViewClicked'"), 2131298746, "field 'tvLoginOut'", TextView.class);
    view2131298746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvChangeIsvcoo = Utils.findRequiredViewAsType(source, 2131298421, "field 'tvChangeIsvcoo'", TextView.class);
    target.tvIsvcoo = Utils.castView(view = Utils.findRequiredView(source, 2131298704, "field 'tvIsvcoo' and method 'onViewClicked'"), 2131298704, "field 'tvIsvcoo'", TextView.class);
    view2131298704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivIsvcoo = Utils.findRequiredViewAsType(source, 2131297211, "field 'ivIsvcoo'", ImageView.class);
    target.llChangeIsvcoo = Utils.findRequiredViewAsType(source, 2131297452, "field 'llChangeIsvcoo'", ConstraintLayout.class);
    target.ivPushMessageEnable = Utils.findRequiredViewAsType(source, 2131297281, "field 'ivPushMessageEnable'", SwitchView.class);
    target.clCancelAccount = Utils.castView(view = Utils.findRequiredView(source, 2131296513, "field 'clCancelAccount' and method 'onViewClicked'"), 2131296513, "field 'clCancelAccount'", ConstraintLayout.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clears every field set in the constructor and detaches the six listeners, so the activity is
   * no longer reachable from its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivityV2 target = this.target;
    // A second call throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMessageEnable = null;
    target.tvCacheSize = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.textView11 = null;
    target.tvClearCache = null;
    target.ivClearCache = null;
    target.llResetPhone = null;
    target.tvChangeEnvironment = null;
    target.tvEnvironment = null;
    target.ivChangeEnvironment = null;
    target.llChangeEnvironment = null;
    target.ivRnEnable = null;
    target.llChangeRNhost = null;
    target.tvLoginOut = null;
    target.tvChangeIsvcoo = null;
    target.tvIsvcoo = null;
    target.ivIsvcoo = null;
    target.llChangeIsvcoo = null;
    target.ivPushMessageEnable = null;
    target.clCancelAccount = null;

    // The listeners capture target, so they have to be removed even after the fields are nulled.
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131298442.setOnClickListener(null);
    view2131298442 = null;
    view2131298420.setOnClickListener(null);
    view2131298420 = null;
    view2131298746.setOnClickListener(null);
    view2131298746 = null;
    view2131298704.setOnClickListener(null);
    view2131298704 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
