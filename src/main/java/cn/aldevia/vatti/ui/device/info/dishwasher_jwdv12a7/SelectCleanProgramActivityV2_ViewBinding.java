/*
 * Binds the views of a dishwasher clean-program screen to fields of a SelectCleanProgramActivityV2
 * instance and wires click handling, then undoes all of it on request. The constructor looks up 42
 * views by id under a given root and stores each into the activity. For 24 of them it also
 * installs a debounced click listener that forwards to the activity's single onViewClicked method,
 * and keeps a private reference to that view. unbind() is the one required counterpart: it nulls
 * every activity field, detaches each listener and forgets each kept view, and may be called only
 * once per binding.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwdv12a7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold this object and call unbind() when the
 * activity's views should be released.
 */
public class SelectCleanProgramActivityV2_ViewBinding implements Unbinder {
  /**
   * Besides pointing at the bound activity, this doubles as the "still bound" flag: unbind() sets
   * it to null and refuses to run again once it is null.
   */
  private SelectCleanProgramActivityV2 target;

  /**
   * Held as a plain View, not a TextView, because it is used only to remove the click listener in
   * unbind(); the activity's typed tvSure field may already be null by then.
   */
  private View tvSureView;

  /**
   * Each of the following 23 fields follows the same rule as tvSureView: one per clickable view,
   * set in the constructor and cleared in unbind().
   */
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
   * Must run on the UI thread, and source must be the root that contains every listed id. Any
   * missing id or wrong view type makes the ButterKnife lookup throw an IllegalStateException
   * naming the field, so construction fails before later views are bound.
   */
  @UiThread
  public SelectCleanProgramActivityV2_ViewBinding(final SelectCleanProgramActivityV2 target,
      View source) {
    this.target = target;

    // A single reused local for the untyped lookups; each clickable view is read into it, cast
    // into the activity, saved and given its listener before the next lookup overwrites it.
    View view;
    // Non-clickable views use the combined find-and-cast helper. The quoted description is used
    // only in the exception message when the lookup fails.
    target.tvBack= Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle= Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight= Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar= Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvMainHint= Utils.findRequiredViewAsType(source, R.id.tv_main_hint, "field 'tvMainHint'", TextView.class);
    target.rvMain= Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.tvAttachHint= Utils.findRequiredViewAsType(source, R.id.tv_attach_hint, "field 'tvAttachHint'", TextView.class);
    target.rvAddition= Utils.findRequiredViewAsType(source, R.id.rv_addition, "field 'rvAddition'", RecyclerView.class);
    // Clickable views are looked up untyped first so the same View object can be both cast into
    // the activity field and stored in tvSureView for listener removal.
    view= Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure= Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // ButterKnife's debouncing listener drops a click that comes in while an earlier debounced
    // click has not yet been released on the main thread. The check is shared across listeners, so
    // a fast double tap on two different bound views delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click reaches this one method with the tapped view. The activity has to
        // branch on v's id to tell, for example, the confirm text from a question icon.
        target.onViewClicked(v);
      }
    });
    // Container and heading views from here on that have no listener are only stored; they get no
    // private copy because unbind() has nothing to detach from them.
    target.clAddition= Utils.findRequiredViewAsType(source, R.id.cl_addition, "field 'clAddition'", ConstraintLayout.class);
    target.tvMain= Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    // The question icon of each group (main, rush, drift, foresee, drying) is clickable and goes
    // through the same handler as the option views beside it.
    view= Utils.findRequiredView(source, R.id.iv_main_question, "field 'ivMainQuestion' and method 'onViewClicked'");
    target.ivMainQuestion= Utils.castView(view, R.id.iv_main_question, "field 'ivMainQuestion'", ImageView.class);
    ivMainQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Icon and text of an option are bound as separate views, each with its own listener. Tapping
    // either calls onViewClicked, but with a different view and id, so the activity must map both
    // ids if they are to act alike.
    view= Utils.findRequiredView(source, R.id.iv_main_1, "field 'ivMain1' and method 'onViewClicked'");
    target.ivMain1= Utils.castView(view, R.id.iv_main_1, "field 'ivMain1'", ImageView.class);
    ivMain1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.iv_main_2, "field 'ivMain2' and method 'onViewClicked'");
    target.ivMain2= Utils.castView(view, R.id.iv_main_2, "field 'ivMain2'", ImageView.class);
    ivMain2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the icons above; the order of these lookups does not affect the result,
    // because each view is independent.
    view= Utils.findRequiredView(source, R.id.tv_main_1, "field 'tvMain1' and method 'onViewClicked'");
    target.tvMain1= Utils.castView(view, R.id.tv_main_1, "field 'tvMain1'", TextView.class);
    tvMain1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.tv_main_2, "field 'tvMain2' and method 'onViewClicked'");
    target.tvMain2= Utils.castView(view, R.id.tv_main_2, "field 'tvMain2'", TextView.class);
    tvMain2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rush group repeats the main group's layout with three options instead of two: six option
    // views plus the question icon, seven listeners in all.
    target.tvRush= Utils.findRequiredViewAsType(source, R.id.tv_rush, "field 'tvRush'", TextView.class);
    view= Utils.findRequiredView(source, R.id.iv_rush_question, "field 'ivRushQuestion' and method 'onViewClicked'");
    target.ivRushQuestion= Utils.castView(view, R.id.iv_rush_question, "field 'ivRushQuestion'", ImageView.class);
    ivRushQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.iv_rush_1, "field 'ivRush1' and method 'onViewClicked'");
    target.ivRush1= Utils.castView(view, R.id.iv_rush_1, "field 'ivRush1'", ImageView.class);
    ivRush1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.iv_rush_2, "field 'ivRush2' and method 'onViewClicked'");
    target.ivRush2= Utils.castView(view, R.id.iv_rush_2, "field 'ivRush2'", ImageView.class);
    ivRush2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.iv_rush_3, "field 'ivRush3' and method 'onViewClicked'");
    target.ivRush3= Utils.castView(view, R.id.iv_rush_3, "field 'ivRush3'", ImageView.class);
    ivRush3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.tv_rush_1, "field 'tvRush1' and method 'onViewClicked'");
    target.tvRush1= Utils.castView(view, R.id.tv_rush_1, "field 'tvRush1'", TextView.class);
    tvRush1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.tv_rush_2, "field 'tvRush2' and method 'onViewClicked'");
    target.tvRush2= Utils.castView(view, R.id.tv_rush_2, "field 'tvRush2'", TextView.class);
    tvRush2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.tv_rush_3, "field 'tvRush3' and method 'onViewClicked'");
    target.tvRush3= Utils.castView(view, R.id.tv_rush_3, "field 'tvRush3'", TextView.class);
    tvRush3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The drift group has two options, like the main group: five listened views including its
    // question icon.
    target.tvDrift= Utils.findRequiredViewAsType(source, R.id.tv_drift, "field 'tvDrift'", TextView.class);
    view= Utils.findRequiredView(source, R.id.iv_drift_question, "field 'ivDriftQuestion' and method 'onViewClicked'");
    target.ivDriftQuestion= Utils.castView(view, R.id.iv_drift_question, "field 'ivDriftQuestion'", ImageView.class);
    ivDriftQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.iv_drift_1, "field 'ivDrift1' and method 'onViewClicked'");
    target.ivDrift1= Utils.castView(view, R.id.iv_drift_1, "field 'ivDrift1'", ImageView.class);
    ivDrift1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.iv_drift_2, "field 'ivDrift2' and method 'onViewClicked'");
    target.ivDrift2= Utils.castView(view, R.id.iv_drift_2, "field 'ivDrift2'", ImageView.class);
    ivDrift2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.tv_drift_1, "field 'tvDrift1' and method 'onViewClicked'");
    target.tvDrift1= Utils.castView(view, R.id.tv_drift_1, "field 'tvDrift1'", TextView.class);
    tvDrift1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.tv_drift_2, "field 'tvDrift2' and method 'onViewClicked'");
    target.tvDrift2= Utils.castView(view, R.id.tv_drift_2, "field 'tvDrift2'", TextView.class);
    tvDrift2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Foresee and the drying group below each have a single option, bound as one icon and one text
    // plus the question icon.
    target.tvForesee= Utils.findRequiredViewAsType(source, R.id.tv_foresee, "field 'tvForesee'", TextView.class);
    view= Utils.findRequiredView(source, R.id.iv_foresee_question, "field 'ivForeseeQuestion' and method 'onViewClicked'");
    target.ivForeseeQuestion= Utils.castView(view, R.id.iv_foresee_question, "field 'ivForeseeQuestion'", ImageView.class);
    ivForeseeQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.iv_foresee_1, "field 'ivForesee1' and method 'onViewClicked'");
    target.ivForesee1= Utils.castView(view, R.id.iv_foresee_1, "field 'ivForesee1'", ImageView.class);
    ivForesee1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.tv_foresee_1, "field 'tvForesee1' and method 'onViewClicked'");
    target.tvForesee1= Utils.castView(view, R.id.tv_foresee_1, "field 'tvForesee1'", TextView.class);
    tvForesee1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDrying= Utils.findRequiredViewAsType(source, R.id.tv_drying, "field 'tvDrying'", TextView.class);
    view= Utils.findRequiredView(source, R.id.iv_drying_question, "field 'ivDryingQuestion' and method 'onViewClicked'");
    target.ivDryingQuestion= Utils.castView(view, R.id.iv_drying_question, "field 'ivDryingQuestion'", ImageView.class);
    ivDryingQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.iv_drying_1, "field 'ivDrying1' and method 'onViewClicked'");
    target.ivDrying1= Utils.castView(view, R.id.iv_drying_1, "field 'ivDrying1'", ImageView.class);
    ivDrying1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view= Utils.findRequiredView(source, R.id.tv_drying_1, "field 'tvDrying1' and method 'onViewClicked'");
    target.tvDrying1= Utils.castView(view, R.id.tv_drying_1, "field 'tvDrying1'", TextView.class);
    tvDrying1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last four views are stored without listeners. If one of these ids is absent from the
    // layout, the exception is thrown after every listener above has already been installed.
    target.llDiy= Utils.findRequiredViewAsType(source, R.id.ll_diy, "field 'llDiy'", LinearLayout.class);
    target.tvAppHint= Utils.findRequiredViewAsType(source, R.id.tv_app_hint, "field 'tvAppHint'", TextView.class);
    target.rvAppFunction= Utils.findRequiredViewAsType(source, R.id.rv_app_function, "field 'rvAppFunction'", RecyclerView.class);
    target.clAppFunction= Utils.findRequiredViewAsType(source, R.id.cl_app_function, "field 'clAppFunction'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then cleared before any other work. A second call
    // therefore sees null and throws, rather than calling setOnClickListener on kept-view fields
    // that are already null.
    SelectCleanProgramActivityV2 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing all 42 activity fields leaves the activity with no reference into the view
    // hierarchy. Any later use of these fields in the activity hits a NullPointerException instead
    // of touching detached views.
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
    target.tvAppHint = null;
    target.rvAppFunction = null;
    target.clAppFunction = null;

    // Each anonymous listener captured the activity as target, so removing it from its view breaks
    // the view-to-activity link. Nulling the kept field then drops this binding's hold on the
    // view.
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
    // The order here only mirrors the constructor. Each view is handled on its own, so reordering
    // these pairs changes nothing as long as all 24 remain.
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
    // The drying group's three views are the last listened views. Adding a clickable view in the
    // constructor needs a matching field and a matching pair of lines here, or its listener and
    // activity reference stay alive after unbind().
    ivDryingQuestionView.setOnClickListener(null);
    ivDryingQuestionView = null;
    ivDrying1View.setOnClickListener(null);
    ivDrying1View = null;
    tvDrying1View.setOnClickListener(null);
    tvDrying1View = null;
  }
}
