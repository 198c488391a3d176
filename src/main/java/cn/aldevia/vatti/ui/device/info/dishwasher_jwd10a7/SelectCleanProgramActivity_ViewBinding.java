/*
 * Wires a SelectCleanProgramActivity to its layout with ButterKnife. The constructor looks up each
 * required view in the given root by resource id and stores it in the matching activity field. For
 * the tappable views it also attaches a debouncing click listener that forwards to the activity's
 * single onViewClicked handler. The binder keeps its own reference to each view that got a
 * listener, so unbind can later null every activity field, detach those listeners and drop its
 * references. The constructor must run before unbind, and unbind may run only once; a second call
 * throws.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound activity plus one extra View reference per clickable view; it writes into the
 * activity's fields directly, so those fields must be visible from this package.
 */
public class SelectCleanProgramActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind clears it and uses the null value to
   * reject a second call.
   */
  private SelectCleanProgramActivity target;

  /**
   * This and the other ...View fields keep the views that received listeners, apart from the
   * activity's fields. Unbind nulls the activity fields first and still needs these references to
   * remove the listeners afterwards.
   */
  private View tvSureView;

  private View ivMainQuestionView;

  private View ivMain1View;

  private View ivMain2View;

  private View tvMain1View;

  private View tvMain2View;

  private View ivRushQuestionView;

  private View ivRush1View;

  private View ivRush2View;

  private View ivRush3View;

  private View tvRush1View;

  private View tvRush2View;

  private View tvRush3View;

  private View ivDriftQuestionView;

  private View ivDrift1View;

  private View ivDrift2View;

  private View tvDrift1View;

  private View tvDrift2View;

  private View ivForeseeQuestionView;

  private View ivForesee1View;

  private View tvForesee1View;

  private View ivDryingQuestionView;

  private View ivDrying1View;

  private View tvDrying1View;

  /**
   * Every lookup is required: if an id is missing from source, or the found view is not of the
   * requested class, ButterKnife throws instead of leaving the field null, and the quoted
   * description names the field in that error. Marked for the UI thread since it touches views and
   * sets listeners.
   */
  @UiThread
  public SelectCleanProgramActivity_ViewBinding(SelectCleanProgramActivity target, View source) {
    this.target = target;

    // Plain bindings like this one only assign the field; no listener is attached, so unbind has
    // nothing to detach for them.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvMainHint = Utils.findRequiredViewAsType(source, R.id.tv_main_hint, "field 'tvMainHint'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.tvAttachHint = Utils.findRequiredViewAsType(source, R.id.tv_attach_hint, "field 'tvAttachHint'", TextView.class);
    target.rvAddition = Utils.findRequiredViewAsType(source, R.id.rv_addition, "field 'rvAddition'", RecyclerView.class);
    // Scratch variable reused for every view that needs both a field and a listener. Each block
    // finds the view once, casts it for the field, remembers it in the binder and then attaches
    // the listener.
    View view;
    // Found untyped first because the same View serves both the typed field and the listener; the
    // description mentions both uses so a lookup failure names them.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Kept so unbind can still reach this view after target.tvSure has been nulled.
    tvSureView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so it
    // keeps calling the activity until unbind removes it from the view. DebouncingOnClickListener
    // drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this same handler; the passed view is the only hint of
        // which one was tapped, e.g. a tap on iv_main_1 arrives with a v whose id is
        // R.id.iv_main_1.
        target.onViewClicked(v);
      }
    });
    // Container layouts like this are bound but get no listener.
    target.clAddition = Utils.findRequiredViewAsType(source, R.id.cl_addition, "field 'clAddition'", ConstraintLayout.class);
    // Each program section below follows one pattern: a heading TextView without a listener, then
    // a question icon and numbered icon and text views, all forwarding to onViewClicked.
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_main_question, "field 'ivMainQuestion' and method 'onViewClicked'");
    target.ivMainQuestion = Utils.castView(view, R.id.iv_main_question, "field 'ivMainQuestion'", ImageView.class);
    ivMainQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_1, "field 'ivMain1' and method 'onViewClicked'");
    target.ivMain1 = Utils.castView(view, R.id.iv_main_1, "field 'ivMain1'", ImageView.class);
    ivMain1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_2, "field 'ivMain2' and method 'onViewClicked'");
    target.ivMain2 = Utils.castView(view, R.id.iv_main_2, "field 'ivMain2'", ImageView.class);
    ivMain2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text labels are clickable as well, so a tap on either an icon or its label reaches
    // onViewClicked, each with its own view as argument.
    view = Utils.findRequiredView(source, R.id.tv_main_1, "field 'tvMain1' and method 'onViewClicked'");
    target.tvMain1 = Utils.castView(view, R.id.tv_main_1, "field 'tvMain1'", TextView.class);
    tvMain1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_2, "field 'tvMain2' and method 'onViewClicked'");
    target.tvMain2 = Utils.castView(view, R.id.tv_main_2, "field 'tvMain2'", TextView.class);
    tvMain2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rush section has three numbered options, so three icons and three texts, each wired like
    // the main section's two.
    target.tvRush = Utils.findRequiredViewAsType(source, R.id.tv_rush, "field 'tvRush'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rush_question, "field 'ivRushQuestion' and method 'onViewClicked'");
    target.ivRushQuestion = Utils.castView(view, R.id.iv_rush_question, "field 'ivRushQuestion'", ImageView.class);
    ivRushQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rush_1, "field 'ivRush1' and method 'onViewClicked'");
    target.ivRush1 = Utils.castView(view, R.id.iv_rush_1, "field 'ivRush1'", ImageView.class);
    ivRush1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rush_2, "field 'ivRush2' and method 'onViewClicked'");
    target.ivRush2 = Utils.castView(view, R.id.iv_rush_2, "field 'ivRush2'", ImageView.class);
    ivRush2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rush_3, "field 'ivRush3' and method 'onViewClicked'");
    target.ivRush3 = Utils.castView(view, R.id.iv_rush_3, "field 'ivRush3'", ImageView.class);
    ivRush3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rush_1, "field 'tvRush1' and method 'onViewClicked'");
    target.tvRush1 = Utils.castView(view, R.id.tv_rush_1, "field 'tvRush1'", TextView.class);
    tvRush1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rush_2, "field 'tvRush2' and method 'onViewClicked'");
    target.tvRush2 = Utils.castView(view, R.id.tv_rush_2, "field 'tvRush2'", TextView.class);
    tvRush2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rush_3, "field 'tvRush3' and method 'onViewClicked'");
    target.tvRush3 = Utils.castView(view, R.id.tv_rush_3, "field 'tvRush3'", TextView.class);
    tvRush3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The drift section has two numbered options, wired the same way.
    target.tvDrift = Utils.findRequiredViewAsType(source, R.id.tv_drift, "field 'tvDrift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_drift_question, "field 'ivDriftQuestion' and method 'onViewClicked'");
    target.ivDriftQuestion = Utils.castView(view, R.id.iv_drift_question, "field 'ivDriftQuestion'", ImageView.class);
    ivDriftQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drift_1, "field 'ivDrift1' and method 'onViewClicked'");
    target.ivDrift1 = Utils.castView(view, R.id.iv_drift_1, "field 'ivDrift1'", ImageView.class);
    ivDrift1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drift_2, "field 'ivDrift2' and method 'onViewClicked'");
    target.ivDrift2 = Utils.castView(view, R.id.iv_drift_2, "field 'ivDrift2'", ImageView.class);
    ivDrift2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drift_1, "field 'tvDrift1' and method 'onViewClicked'");
    target.tvDrift1 = Utils.castView(view, R.id.tv_drift_1, "field 'tvDrift1'", TextView.class);
    tvDrift1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drift_2, "field 'tvDrift2' and method 'onViewClicked'");
    target.tvDrift2 = Utils.castView(view, R.id.tv_drift_2, "field 'tvDrift2'", TextView.class);
    tvDrift2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The foresee section has a single icon and text pair besides its question icon.
    target.tvForesee = Utils.findRequiredViewAsType(source, R.id.tv_foresee, "field 'tvForesee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_foresee_question, "field 'ivForeseeQuestion' and method 'onViewClicked'");
    target.ivForeseeQuestion = Utils.castView(view, R.id.iv_foresee_question, "field 'ivForeseeQuestion'", ImageView.class);
    ivForeseeQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_foresee_1, "field 'ivForesee1' and method 'onViewClicked'");
    target.ivForesee1 = Utils.castView(view, R.id.iv_foresee_1, "field 'ivForesee1'", ImageView.class);
    ivForesee1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foresee_1, "field 'tvForesee1' and method 'onViewClicked'");
    target.tvForesee1 = Utils.castView(view, R.id.tv_foresee_1, "field 'tvForesee1'", TextView.class);
    tvForesee1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The drying section mirrors foresee, with one option pair.
    target.tvDrying = Utils.findRequiredViewAsType(source, R.id.tv_drying, "field 'tvDrying'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_drying_question, "field 'ivDryingQuestion' and method 'onViewClicked'");
    target.ivDryingQuestion = Utils.castView(view, R.id.iv_drying_question, "field 'ivDryingQuestion'", ImageView.class);
    ivDryingQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drying_1, "field 'ivDrying1' and method 'onViewClicked'");
    target.ivDrying1 = Utils.castView(view, R.id.iv_drying_1, "field 'ivDrying1'", ImageView.class);
    ivDrying1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drying_1, "field 'tvDrying1' and method 'onViewClicked'");
    target.tvDrying1 = Utils.castView(view, R.id.tv_drying_1, "field 'tvDrying1'", TextView.class);
    tvDrying1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Final binding; it gets no listener and so has no matching ...View field in the binder.
    target.llDiy = Utils.findRequiredViewAsType(source, R.id.ll_diy, "field 'llDiy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the activity's fields can still be cleared after this.target is
    // nulled.
    SelectCleanProgramActivity target = this.target;
    // A second unbind finds target null and fails here, before touching any field or view, so
    // nothing is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference to the activity before resetting the activity's fields.
    this.target = null;

    // Every field the constructor assigned is reset, including those that had listeners; only the
    // activity's references are cleared, the views themselves are not changed here.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvMainHint = null;
    target.rvMain = null;
    target.tvAttachHint = null;
    target.rvAddition = null;
    target.tvSure = null;
    target.clAddition = null;
    target.tvMain = null;
    target.ivMainQuestion = null;
    target.ivMain1 = null;
    target.ivMain2 = null;
    target.tvMain1 = null;
    target.tvMain2 = null;
    target.tvRush = null;
    target.ivRushQuestion = null;
    target.ivRush1 = null;
    target.ivRush2 = null;
    target.ivRush3 = null;
    target.tvRush1 = null;
    target.tvRush2 = null;
    target.tvRush3 = null;
    target.tvDrift = null;
    target.ivDriftQuestion = null;
    target.ivDrift1 = null;
    target.ivDrift2 = null;
    target.tvDrift1 = null;
    target.tvDrift2 = null;
    target.tvForesee = null;
    target.ivForeseeQuestion = null;
    target.ivForesee1 = null;
    target.tvForesee1 = null;
    target.tvDrying = null;
    target.ivDryingQuestion = null;
    target.ivDrying1 = null;
    target.tvDrying1 = null;
    target.llDiy = null;

    // Listeners are detached through the binder's own references because the activity fields are
    // already null. Removing them drops each listener's captured reference to the activity from
    // its view. Within each pair the listener is removed before the reference is cleared, since
    // the reference is needed to reach the view.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivMainQuestionView.setOnClickListener(null);
    ivMainQuestionView = null;
    ivMain1View.setOnClickListener(null);
    ivMain1View = null;
    ivMain2View.setOnClickListener(null);
    ivMain2View = null;
    tvMain1View.setOnClickListener(null);
    tvMain1View = null;
    tvMain2View.setOnClickListener(null);
    tvMain2View = null;
    ivRushQuestionView.setOnClickListener(null);
    ivRushQuestionView = null;
    ivRush1View.setOnClickListener(null);
    ivRush1View = null;
    ivRush2View.setOnClickListener(null);
    ivRush2View = null;
    ivRush3View.setOnClickListener(null);
    ivRush3View = null;
    tvRush1View.setOnClickListener(null);
    tvRush1View = null;
    tvRush2View.setOnClickListener(null);
    tvRush2View = null;
    tvRush3View.setOnClickListener(null);
    tvRush3View = null;
    ivDriftQuestionView.setOnClickListener(null);
    ivDriftQuestionView = null;
    ivDrift1View.setOnClickListener(null);
    ivDrift1View = null;
    ivDrift2View.setOnClickListener(null);
    ivDrift2View = null;
    tvDrift1View.setOnClickListener(null);
    tvDrift1View = null;
    tvDrift2View.setOnClickListener(null);
    tvDrift2View = null;
    ivForeseeQuestionView.setOnClickListener(null);
    ivForeseeQuestionView = null;
    ivForesee1View.setOnClickListener(null);
    ivForesee1View = null;
    tvForesee1View.setOnClickListener(null);
    tvForesee1View = null;
    ivDryingQuestionView.setOnClickListener(null);
    ivDryingQuestionView = null;
    ivDrying1View.setOnClickListener(null);
    ivDrying1View = null;
    tvDrying1View.setOnClickListener(null);
    // After the last pair the binder holds no views and no activity and cannot bind again; a fresh
    // binding needs a new instance.
    tvDrying1View = null;
  }
}
