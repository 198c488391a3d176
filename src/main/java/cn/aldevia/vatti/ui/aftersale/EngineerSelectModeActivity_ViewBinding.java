/*
 * Binds EngineerSelectModeActivity's six option containers, its title bar views and a background
 * view into the activity's fields. It sends taps on all six containers to one onViewClicked(View),
 * which receives the tapped view and so can tell them apart. The constructor must finish before
 * the activity touches these fields. unbind() nulls each bound field and detaches the six
 * listeners in the same order they were attached; a second call throws.
 */
package cn.aldevia.vatti.ui.aftersale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class EngineerSelectModeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a null means the bindings were already cleared.
   */
  private EngineerSelectModeActivity target;

  /**
   * This field and the five after it hold the clickable containers, so unbind() can still clear
   * their listeners after the activity's fields are set to null.
   */
  private View otaV1View;

  private View otaV2View;

  private View otaDiankongV1View;

  private View otaDiankongV2View;

  private View resetConfigFileView;

  private View resetNfcDataView;

  @UiThread
  public EngineerSelectModeActivity_ViewBinding(EngineerSelectModeActivity target, View source) {
    this.target = target;

    View view;
    // The same View local is reused for each clickable container; it is stored in its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.cl_ota_v1, "field 'clOtaV1' and method 'onViewClicked'");
    target.clOtaV1 = Utils.castView(view, R.id.cl_ota_v1, "field 'clOtaV1'", ConstraintLayout.class);
    otaV1View = view;
    // Each listener captures target, so every container keeps the activity reachable until
    // unbind() clears it. Taps are debounced, so a fast double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_ota_v2, "field 'clOtaV2' and method 'onViewClicked'");
    target.clOtaV2 = Utils.castView(view, R.id.cl_ota_v2, "field 'clOtaV2'", ConstraintLayout.class);
    otaV2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_ota_diankong_v1, "field 'clOtaDiankongV1' and method 'onViewClicked'");
    target.clOtaDiankongV1 = Utils.castView(view, R.id.cl_ota_diankong_v1, "field 'clOtaDiankongV1'", ConstraintLayout.class);
    otaDiankongV1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_ota_diankong_v2, "field 'clOtaDiankongV2' and method 'onViewClicked'");
    target.clOtaDiankongV2 = Utils.castView(view, R.id.cl_ota_diankong_v2, "field 'clOtaDiankongV2'", ConstraintLayout.class);
    otaDiankongV2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Title bar views are plain typed lookups and get no click handling from this binding.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The two reset containers use the same handler as the four update containers, so the activity
    // must branch on the view's id for all six.
    view = Utils.findRequiredView(source, R.id.cl_reset_config_file, "field 'clResetConfigFile' and method 'onViewClicked'");
    target.clResetConfigFile = Utils.castView(view, R.id.cl_reset_config_file, "field 'clResetConfigFile'", ConstraintLayout.class);
    resetConfigFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_reset_nfc_data, "field 'clResetNfcData' and method 'onViewClicked'");
    target.clResetNfcData = Utils.castView(view, R.id.cl_reset_nfc_data, "field 'clResetNfcData'", ConstraintLayout.class);
    resetNfcDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // vBg and clTitlebar are bound as plain View with no cast, so any view type at these ids is
    // accepted.
    target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
    target.clTitlebar = Utils.findRequiredView(source, R.id.cl_titlebar, "field 'clTitlebar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerSelectModeActivity target = this.target;
    // Fails on a second unbind(), because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clOtaV1 = null;
    target.clOtaV2 = null;
    target.clOtaDiankongV1 = null;
    target.clOtaDiankongV2 = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clResetConfigFile = null;
    target.clResetNfcData = null;
    target.vBg = null;
    target.clTitlebar = null;

    // Each of the six listeners is removed before its reference is dropped; skipping one would
    // leave that container holding the activity.
    otaV1View.setOnClickListener(null);
    otaV1View = null;
    otaV2View.setOnClickListener(null);
    otaV2View = null;
    otaDiankongV1View.setOnClickListener(null);
    otaDiankongV1View = null;
    otaDiankongV2View.setOnClickListener(null);
    otaDiankongV2View = null;
    resetConfigFileView.setOnClickListener(null);
    resetConfigFileView = null;
    resetNfcDataView.setOnClickListener(null);
    resetNfcDataView = null;
  }
}
