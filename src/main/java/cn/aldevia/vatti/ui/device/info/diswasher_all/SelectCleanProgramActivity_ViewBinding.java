/*
 * Binds an inflated layout to a SelectCleanProgramActivity: the constructor looks up views by
 * resource ID, stores them in the activity's fields, and attaches a click listener to 24 of them,
 * each forwarding to the activity's single onViewClicked(View) handler. Only unbind undoes this
 * work, by clearing the activity's fields and then detaching each listener through the view
 * references this class keeps for itself. Build one binding per activity instance after the layout
 * is in place. Call unbind at most once.
 */
package cn.aldevia.vatti.ui.device.info.diswasher_all;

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
 * Holds two kinds of state: the bound activity, and a private reference to every view that
 * received a listener. These references are kept apart from the activity's own fields so that
 * unbind can still reach each listener after it has nulled those fields.
 */
public class SelectCleanProgramActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses a null value here as its sign
   * that the bindings were already cleared.
   */
  private SelectCleanProgramActivity target;

  /**
   * Each of these fields points at a view that also has a typed field on the activity. Only the
   * views given a listener are kept here, so unbind can call setOnClickListener(null) on each of
   * them. Views bound without a listener get no field in this class.
   */
  private View sureView;
  private View mainQuestionView;
  private View mainIcon1View;
  private View mainIcon2View;
  private View mainText1View;
  private View mainText2View;
  private View rushQuestionView;
  private View rushIcon1View;
  private View rushIcon2View;
  private View rushIcon3View;
  private View rushText1View;
  private View rushText2View;
  private View rushText3View;
  private View driftQuestionView;
  private View driftIcon1View;
  private View driftIcon2View;
  private View driftText1View;
  private View driftText2View;
  private View foreseeQuestionView;
  private View foreseeIcon1View;
  private View foreseeText1View;
  private View dryingQuestionView;
  private View dryingIcon1View;
  private View dryingText1View;

  /**
   * Must run on the UI thread. The source view must contain every ID named below, because every
   * lookup is a required one. One missing or mistyped view fails the whole constructor, so the
   * activity is never left half bound.
   */
  @UiThread
  public SelectCleanProgramActivity_ViewBinding(final SelectCleanProgramActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener. It holds the view as
    // found, before it is cast, and that same reference is then saved in the matching field of
    // this class.
    View view;
    // ButterKnife's required lookup fails if the ID is absent or the view has a different class.
    // The quoted description names the field in that error message, so it should match the real
    // field name.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvMainHint = Utils.findRequiredViewAsType(source, R.id.tv_main_hint, "field 'tvMainHint'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.tvAttachHint = Utils.findRequiredViewAsType(source, R.id.tv_attach_hint, "field 'tvAttachHint'", TextView.class);
    target.rvAddition = Utils.findRequiredViewAsType(source, R.id.rv_addition, "field 'rvAddition'", RecyclerView.class);
    // Here the lookup and the cast are split into two steps because this view is used twice. It is
    // cast into the activity's typed field, and the same untyped reference is kept in sureView and
    // given the listener. The description mentions both the field and onViewClicked, so a failure
    // points to whichever use broke.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // ButterKnife's debouncing listener uses one flag shared by all its instances. After a click,
    // further clicks on any of these 24 views are dropped until the main thread runs the callback
    // that clears the flag. A fast double tap across two icons therefore delivers only the first
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view.
        // onViewClicked must tell them apart by the view's ID, so a new clickable view also needs
        // a new branch there.
        target.onViewClicked(v);
      }
    });
    // clAddition and tvMain fill fields only and get no listener. Clicks on them reach no handler
    // through this binding.
    target.clAddition = Utils.findRequiredViewAsType(source, R.id.cl_addition, "field 'clAddition'", ConstraintLayout.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    // The main group has a question icon, two icons and two texts. All five are clickable and each
    // is recorded in its own field for unbind. The rush, drift, foresee and drying groups below
    // repeat this pattern with three, two, one and one icon and text pairs.
    view = Utils.findRequiredView(source, R.id.iv_main_question, "field 'ivMainQuestion' and method 'onViewClicked'");
    target.ivMainQuestion = Utils.castView(view, R.id.iv_main_question, "field 'ivMainQuestion'", ImageView.class);
    mainQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_1, "field 'ivMain1' and method 'onViewClicked'");
    target.ivMain1 = Utils.castView(view, R.id.iv_main_1, "field 'ivMain1'", ImageView.class);
    mainIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_2, "field 'ivMain2' and method 'onViewClicked'");
    target.ivMain2 = Utils.castView(view, R.id.iv_main_2, "field 'ivMain2'", ImageView.class);
    mainIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_1, "field 'tvMain1' and method 'onViewClicked'");
    target.tvMain1 = Utils.castView(view, R.id.tv_main_1, "field 'tvMain1'", TextView.class);
    mainText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_2, "field 'tvMain2' and method 'onViewClicked'");
    target.tvMain2 = Utils.castView(view, R.id.tv_main_2, "field 'tvMain2'", TextView.class);
    mainText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvRush is the group's header and is bound without a listener. The same holds for tvDrift,
    // tvForesee and tvDrying further down, so only each group's question icon and option views
    // react to taps.
    target.tvRush = Utils.findRequiredViewAsType(source, R.id.tv_rush, "field 'tvRush'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rush_question, "field 'ivRushQuestion' and method 'onViewClicked'");
    target.ivRushQuestion = Utils.castView(view, R.id.iv_rush_question, "field 'ivRushQuestion'", ImageView.class);
    rushQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rush_1, "field 'ivRush1' and method 'onViewClicked'");
    target.ivRush1 = Utils.castView(view, R.id.iv_rush_1, "field 'ivRush1'", ImageView.class);
    rushIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rush_2, "field 'ivRush2' and method 'onViewClicked'");
    target.ivRush2 = Utils.castView(view, R.id.iv_rush_2, "field 'ivRush2'", ImageView.class);
    rushIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rush_3, "field 'ivRush3' and method 'onViewClicked'");
    target.ivRush3 = Utils.castView(view, R.id.iv_rush_3, "field 'ivRush3'", ImageView.class);
    rushIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rush_1, "field 'tvRush1' and method 'onViewClicked'");
    target.tvRush1 = Utils.castView(view, R.id.tv_rush_1, "field 'tvRush1'", TextView.class);
    rushText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rush_2, "field 'tvRush2' and method 'onViewClicked'");
    target.tvRush2 = Utils.castView(view, R.id.tv_rush_2, "field 'tvRush2'", TextView.class);
    rushText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rush_3, "field 'tvRush3' and method 'onViewClicked'");
    target.tvRush3 = Utils.castView(view, R.id.tv_rush_3, "field 'tvRush3'", TextView.class);
    rushText3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The drift group has one question icon and two icon and text pairs, five listeners in total.
    target.tvDrift = Utils.findRequiredViewAsType(source, R.id.tv_drift, "field 'tvDrift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_drift_question, "field 'ivDriftQuestion' and method 'onViewClicked'");
    target.ivDriftQuestion = Utils.castView(view, R.id.iv_drift_question, "field 'ivDriftQuestion'", ImageView.class);
    driftQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drift_1, "field 'ivDrift1' and method 'onViewClicked'");
    target.ivDrift1 = Utils.castView(view, R.id.iv_drift_1, "field 'ivDrift1'", ImageView.class);
    driftIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drift_2, "field 'ivDrift2' and method 'onViewClicked'");
    target.ivDrift2 = Utils.castView(view, R.id.iv_drift_2, "field 'ivDrift2'", ImageView.class);
    driftIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drift_1, "field 'tvDrift1' and method 'onViewClicked'");
    target.tvDrift1 = Utils.castView(view, R.id.tv_drift_1, "field 'tvDrift1'", TextView.class);
    driftText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drift_2, "field 'tvDrift2' and method 'onViewClicked'");
    target.tvDrift2 = Utils.castView(view, R.id.tv_drift_2, "field 'tvDrift2'", TextView.class);
    driftText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The foresee group has a single icon and text pair next to its question icon, adding three
    // listeners.
    target.tvForesee = Utils.findRequiredViewAsType(source, R.id.tv_foresee, "field 'tvForesee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_foresee_question, "field 'ivForeseeQuestion' and method 'onViewClicked'");
    target.ivForeseeQuestion = Utils.castView(view, R.id.iv_foresee_question, "field 'ivForeseeQuestion'", ImageView.class);
    foreseeQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_foresee_1, "field 'ivForesee1' and method 'onViewClicked'");
    target.ivForesee1 = Utils.castView(view, R.id.iv_foresee_1, "field 'ivForesee1'", ImageView.class);
    foreseeIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foresee_1, "field 'tvForesee1' and method 'onViewClicked'");
    target.tvForesee1 = Utils.castView(view, R.id.tv_foresee_1, "field 'tvForesee1'", TextView.class);
    foreseeText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The drying group mirrors foresee: question icon, one icon and one text, the last three
    // listeners. That brings the total to 24 clickable views, counting the confirm button.
    target.tvDrying = Utils.findRequiredViewAsType(source, R.id.tv_drying, "field 'tvDrying'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_drying_question, "field 'ivDryingQuestion' and method 'onViewClicked'");
    target.ivDryingQuestion = Utils.castView(view, R.id.iv_drying_question, "field 'ivDryingQuestion'", ImageView.class);
    dryingQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drying_1, "field 'ivDrying1' and method 'onViewClicked'");
    target.ivDrying1 = Utils.castView(view, R.id.iv_drying_1, "field 'ivDrying1'", ImageView.class);
    dryingIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drying_1, "field 'tvDrying1' and method 'onViewClicked'");
    target.tvDrying1 = Utils.castView(view, R.id.tv_drying_1, "field 'tvDrying1'", TextView.class);
    dryingText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The closing views (llDiy, the hint text, rvAppFunction, its container and tvAppProgram) fill
    // fields only, with no listener. unbind therefore clears them but has nothing to detach.
    target.llDiy = Utils.findRequiredViewAsType(source, R.id.ll_diy, "field 'llDiy'", LinearLayout.class);
    target.tvAppHint = Utils.findRequiredViewAsType(source, R.id.tv_app_hint, "field 'tvAppHint'", TextView.class);
    target.rvAppFunction = Utils.findRequiredViewAsType(source, R.id.rv_app_function, "field 'rvAppFunction'", RecyclerView.class);
    target.clAppFunction = Utils.findRequiredViewAsType(source, R.id.cl_app_function, "field 'clAppFunction'", ConstraintLayout.class);
    target.tvAppProgram = Utils.findRequiredViewAsType(source, R.id.tv_app_program, "field 'tvAppProgram'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCleanProgramActivity target = this.target;
    // A second call throws instead of doing nothing. The local copy of target is taken first, so
    // the nulling below still reaches the activity after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a repeated call fails at the check above even
    // if a later step here throws.
    this.target = null;

    // Nulling every view field on the activity lets the views be released while the activity lives
    // on. Activity code that reads any of these fields after unbind will find null.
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
    target.tvAppProgram = null;

    // Each anonymous listener captured the final target parameter, so a view holding its listener
    // keeps the activity reachable. Setting the listener to null and dropping the stored view
    // breaks that chain. This must use the fields of this class, because the matching activity
    // fields are already null at this point.
    sureView.setOnClickListener(null);
    sureView = null;
    mainQuestionView.setOnClickListener(null);
    mainQuestionView = null;
    mainIcon1View.setOnClickListener(null);
    mainIcon1View = null;
    mainIcon2View.setOnClickListener(null);
    mainIcon2View = null;
    mainText1View.setOnClickListener(null);
    mainText1View = null;
    mainText2View.setOnClickListener(null);
    mainText2View = null;
    // The rush group's seven listeners are removed in the order they were bound. Each view field
    // is nulled right after its listener is removed.
    rushQuestionView.setOnClickListener(null);
    rushQuestionView = null;
    rushIcon1View.setOnClickListener(null);
    rushIcon1View = null;
    rushIcon2View.setOnClickListener(null);
    rushIcon2View = null;
    rushIcon3View.setOnClickListener(null);
    rushIcon3View = null;
    rushText1View.setOnClickListener(null);
    rushText1View = null;
    rushText2View.setOnClickListener(null);
    rushText2View = null;
    rushText3View.setOnClickListener(null);
    rushText3View = null;
    // The drift group's five listeners are removed, followed by foresee's three below.
    driftQuestionView.setOnClickListener(null);
    driftQuestionView = null;
    driftIcon1View.setOnClickListener(null);
    driftIcon1View = null;
    driftIcon2View.setOnClickListener(null);
    driftIcon2View = null;
    driftText1View.setOnClickListener(null);
    driftText1View = null;
    driftText2View.setOnClickListener(null);
    driftText2View = null;
    foreseeQuestionView.setOnClickListener(null);
    foreseeQuestionView = null;
    foreseeIcon1View.setOnClickListener(null);
    foreseeIcon1View = null;
    foreseeText1View.setOnClickListener(null);
    foreseeText1View = null;
    // The drying group's three listeners are the last to be removed. After this, neither this
    // binding nor any bound view keeps a reference to the activity.
    dryingQuestionView.setOnClickListener(null);
    dryingQuestionView = null;
    dryingIcon1View.setOnClickListener(null);
    dryingIcon1View = null;
    dryingText1View.setOnClickListener(null);
    dryingText1View = null;
  }
}
