/*
 * Binds a screen showing two parallel level sections, level 1 and level 2, each with its own
 * background, progress, step, hint and warning views, plus a title bar and a tip. The constructor
 * fills 36 activity fields. Only tv_reservation_clean gets a click listener, which calls the
 * activity's no-argument onViewClicked(). unbind() nulls all 36 fields and then removes that one
 * listener, so the activity must not read these fields after unbind() runs.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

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

public class DeviceFilterElementInfoZH8iActivity_ViewBinding implements Unbinder {
  private DeviceFilterElementInfoZH8iActivity target;

  /**
   * The only view stored here, since it is the only one whose listener must be detached in
   * unbind().
   */
  private View tvReservationCleanView;

  @UiThread
  public DeviceFilterElementInfoZH8iActivity_ViewBinding(
      final DeviceFilterElementInfoZH8iActivity target, View source) {
    this.target = target;

    // Used only for the single clickable view further down.
    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type. The lookups run in order, so a failure leaves earlier fields set and
    // later ones unset.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level_1, "field 'tvLevel1'", TextView.class);
    // Plain views are looked up without a type, so any View in the layout with this id is accepted
    // for these fields.
    target.viewBgLevel1 = Utils.findRequiredView(source, R.id.view_bg_level_1, "field 'viewBgLevel1'");
    target.viewLightGreenLevel1 = Utils.findRequiredView(source, R.id.view_light_green_level_1, "field 'viewLightGreenLevel1'");
    target.viewProgressGreenLevel1 = Utils.findRequiredView(source, R.id.view_progress_green_level_1, "field 'viewProgressGreenLevel1'");
    target.viewStepOneLevel1 = Utils.findRequiredView(source, R.id.view_step_one_level_1, "field 'viewStepOneLevel1'");
    target.viewStepWarningLevel1 = Utils.findRequiredView(source, R.id.view_step_warning_level_1, "field 'viewStepWarningLevel1'");
    target.viewStepTwoLevel1 = Utils.findRequiredView(source, R.id.view_step_two_level_1, "field 'viewStepTwoLevel1'");
    target.tvProgressLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_progress_level_1, "field 'tvProgressLevel1'", TextView.class);
    target.tvProgressOverLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_progress_over_level_1, "field 'tvProgressOverLevel1'", TextView.class);
    target.tvHint1Level1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_1_level_1, "field 'tvHint1Level1'", TextView.class);
    target.tvNowCleanLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_now_clean_level_1, "field 'tvNowCleanLevel1'", TextView.class);
    target.viewBottomLineLevel1 = Utils.findRequiredView(source, R.id.view_bottom_line_level_1, "field 'viewBottomLineLevel1'");
    // The level 2 lookups mirror level 1 with the _level_2 ids, except that no bottom-line view is
    // bound for level 2.
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level_2, "field 'tvLevel2'", TextView.class);
    target.viewBgLevel2 = Utils.findRequiredView(source, R.id.view_bg_level_2, "field 'viewBgLevel2'");
    target.viewLightGreenLevel2 = Utils.findRequiredView(source, R.id.view_light_green_level_2, "field 'viewLightGreenLevel2'");
    target.viewProgressGreenLevel2 = Utils.findRequiredView(source, R.id.view_progress_green_level_2, "field 'viewProgressGreenLevel2'");
    target.viewStepOneLevel2 = Utils.findRequiredView(source, R.id.view_step_one_level_2, "field 'viewStepOneLevel2'");
    target.viewStepWarningLevel2 = Utils.findRequiredView(source, R.id.view_step_warning_level_2, "field 'viewStepWarningLevel2'");
    target.viewStepTwoLevel2 = Utils.findRequiredView(source, R.id.view_step_two_level_2, "field 'viewStepTwoLevel2'");
    target.tvProgressLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_progress_level_2, "field 'tvProgressLevel2'", TextView.class);
    target.tvProgressOverLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_progress_over_level_2, "field 'tvProgressOverLevel2'", TextView.class);
    target.tvHint1Level2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_1_level_2, "field 'tvHint1Level2'", TextView.class);
    target.tvNowCleanLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_now_clean_level_2, "field 'tvNowCleanLevel2'", TextView.class);
    // ll, clRoot and the two level containers are bound without a listener; this binder sets click
    // handling on tv_reservation_clean only.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The description names both the field and the method, so an error message identifies this
    // view as the one that is both stored and clicked.
    view = Utils.findRequiredView(source, R.id.tv_reservation_clean, "field 'tvReservationClean' and method 'onViewClicked'");
    target.tvReservationClean = Utils.castView(view, R.id.tv_reservation_clean, "field 'tvReservationClean'", TextView.class);
    tvReservationCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed because this is the handler's only click source in this binder.
        target.onViewClicked();
      }
    });
    // Lookups continue after the listener is attached, so a missing tv_tip id would leave the
    // activity with a live listener but with later fields unset.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.clLevel1 = Utils.findRequiredViewAsType(source, R.id.cl_level_1, "field 'clLevel1'", ConstraintLayout.class);
    target.clLevel2 = Utils.findRequiredViewAsType(source, R.id.cl_level_2, "field 'clLevel2'", ConstraintLayout.class);
    // Warning-value text views for both levels are bound last; like the rest, they fail the bind
    // if their ids are missing.
    target.tvWarningValueLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_warning_value_level_1, "field 'tvWarningValueLevel1'", TextView.class);
    target.tvWarningValueLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_warning_value_level_2, "field 'tvWarningValueLevel2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFilterElementInfoZH8iActivity target = this.target;
    // A second call throws because the first call set target to null before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, which releases the activity's references to
    // every view of the layout.
    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.tv1 = null;
    target.textView22 = null;
    target.tvLevel1 = null;
    target.viewBgLevel1 = null;
    target.viewLightGreenLevel1 = null;
    target.viewProgressGreenLevel1 = null;
    target.viewStepOneLevel1 = null;
    target.viewStepWarningLevel1 = null;
    target.viewStepTwoLevel1 = null;
    target.tvProgressLevel1 = null;
    target.tvProgressOverLevel1 = null;
    target.tvHint1Level1 = null;
    target.tvNowCleanLevel1 = null;
    target.viewBottomLineLevel1 = null;
    target.tvLevel2 = null;
    target.viewBgLevel2 = null;
    target.viewLightGreenLevel2 = null;
    target.viewProgressGreenLevel2 = null;
    target.viewStepOneLevel2 = null;
    target.viewStepWarningLevel2 = null;
    target.viewStepTwoLevel2 = null;
    target.tvProgressLevel2 = null;
    target.tvProgressOverLevel2 = null;
    target.tvHint1Level2 = null;
    target.tvNowCleanLevel2 = null;
    target.ll = null;
    target.tvReservationClean = null;
    target.tvTip = null;
    target.clRoot = null;
    target.clLevel1 = null;
    target.clLevel2 = null;
    target.tvWarningValueLevel1 = null;
    target.tvWarningValueLevel2 = null;

    // Clearing the listener drops its captured reference to the activity, and nulling the stored
    // view lets the binder release the layout too.
    tvReservationCleanView.setOnClickListener(null);
    tvReservationCleanView = null;
  }
}
