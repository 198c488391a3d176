/*
 * Connects SettingActivityV2 to its inflated layout. It fills the activity's view fields and
 * routes clicks from six of those views to the activity's single onViewClicked method. The
 * constructor looks up each view by id under the given root, casts it to the field's type and
 * assigns it. For the six clickable views it also keeps the view in a field of its own and
 * attaches a debounced listener. unbind reverses both steps and may run only once, because the
 * target reference is the state that marks whether the bindings are still live.
 */
package cn.aldevia.vatti.ui.other.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivityV2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null target means the bindings
   * have already been cleared.
   */
  private SettingActivityV2 target;

  /**
   * This field and the five below hold the clickable views so that unbind can detach their
   * listeners after the activity's own fields have been nulled.
   */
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
    // The assignment inside the call keeps the uncast view in `view`, so it can be stored and
    // given a listener on the next lines without a second lookup.
    target.mIvMessageEnable = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_message_enable, "field 'mIvMessageEnable' and method 'onViewClicked'"), R.id.iv_message_enable, "field 'mIvMessageEnable'", SwitchView.class);
    view2131297232 = view;
    // The anonymous listener captures `target`, so it keeps the activity reachable until unbind
    // removes the listener again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Plain lookups like this one only fill a field and attach no listener.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.tvClearCache = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClearCache' and method 'onViewClicked'"), R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    view2131298442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivClearCache = Utils.findRequiredViewAsType(source, R.id.iv_clear_cache, "field 'ivClearCache'", ImageView.class);
    target.llResetPhone = Utils.findRequiredViewAsType(source, R.id.ll_reset_phone, "field 'llResetPhone'", ConstraintLayout.class);
    target.tvChangeEnvironment = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_change_environment, "field 'tvChangeEnvironment' and method 'onViewClicked'"), R.id.tv_change_environment, "field 'tvChangeEnvironment'", TextView.class);
    view2131298420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.ivChangeEnvironment = Utils.findRequiredViewAsType(source, R.id.iv_change_environment, "field 'ivChangeEnvironment'", ImageView.class);
    target.llChangeEnvironment = Utils.findRequiredViewAsType(source, R.id.ll_change_environment, "field 'llChangeEnvironment'", ConstraintLayout.class);
    // This switch, like ivPushMessageEnable further down, is bound as a field only, unlike
    // mIvMessageEnable, which also forwards clicks.
    target.ivRnEnable = Utils.findRequiredViewAsType(source, R.id.iv_rn_enable, "field 'ivRnEnable'", SwitchView.class);
    target.llChangeRNhost = Utils.findRequiredViewAsType(source, R.id.ll_change_r_nhost, "field 'llChangeRNhost'", ConstraintLayout.class);
    target.tvLoginOut = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onViewClicked'"), R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    view2131298746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvChangeIsvcoo = Utils.findRequiredViewAsType(source, R.id.tv_change_isvcoo, "field 'tvChangeIsvcoo'", TextView.class);
    target.tvIsvcoo = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_isvcoo, "field 'tvIsvcoo' and method 'onViewClicked'"), R.id.tv_isvcoo, "field 'tvIsvcoo'", TextView.class);
    view2131298704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivIsvcoo = Utils.findRequiredViewAsType(source, R.id.iv_isvcoo, "field 'ivIsvcoo'", ImageView.class);
    target.llChangeIsvcoo = Utils.findRequiredViewAsType(source, R.id.ll_change_isvcoo, "field 'llChangeIsvcoo'", ConstraintLayout.class);
    target.ivPushMessageEnable = Utils.findRequiredViewAsType(source, R.id.iv_push_message_enable, "field 'ivPushMessageEnable'", SwitchView.class);
    // Clicks on this whole row go to the same onViewClicked as the other five views, so that
    // method has to tell them apart by view id.
    target.clCancelAccount = Utils.castView(view = Utils.findRequiredView(source, R.id.cl_cancel_account, "field 'clCancelAccount' and method 'onViewClicked'"), R.id.cl_cancel_account, "field 'clCancelAccount'", ConstraintLayout.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else, so a second
    // call hits the check and throws instead of touching cleared views.
    SettingActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no references into its layout after
    // unbind.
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

    // Removing each listener breaks the link from the view to the listener, which captures the
    // activity; each stored view is then dropped as well.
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
