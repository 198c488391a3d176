/*
 * ButterKnife binder for SearchDeviceActivity. The constructor finds each required view in source
 * by id, casts it to the field's type and stores it on the activity. It registers debounced click
 * listeners on four views, tv_submit, tv_search, tv_local_search and tv_yunzhiyi_search, which all
 * call target.onViewClicked, so that method has to tell them apart by view id. unbind reverses
 * this once: it clears target, nulls the twelve fields and detaches the four listeners.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind finds it null and throws.
   */
  private SearchDeviceActivity target;

  /**
   * The four clickable views are held apart from the activity's fields so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View submitView;

  private View searchView;

  private View localSearchView;

  private View yunzhiyiSearchView;

  @UiThread
  public SearchDeviceActivity_ViewBinding(final SearchDeviceActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvScanState = Utils.findRequiredViewAsType(source, R.id.tv_scan_state, "field 'tvScanState'", TextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    // Looked up first as a plain View so the same reference can be cast into the field and also
    // given the listener; castView throws with the given description when the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // All four listeners route to one onViewClicked; debouncing drops a second click arriving in
    // the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etParms gets no listener; only its field is bound.
    target.etParms = Utils.findRequiredViewAsType(source, R.id.et_parms, "field 'etParms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_local_search, "field 'tvLocalSearch' and method 'onViewClicked'");
    target.tvLocalSearch = Utils.castView(view, R.id.tv_local_search, "field 'tvLocalSearch'", TextView.class);
    localSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yunzhiyi_search, "field 'tvYunzhiyiSearch' and method 'onViewClicked'");
    target.tvYunzhiyiSearch = Utils.castView(view, R.id.tv_yunzhiyi_search, "field 'tvYunzhiyiSearch'", TextView.class);
    yunzhiyiSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if bindings were already cleared; otherwise it nulls target and
   * the twelve view fields, then removes the four listeners and drops their references.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvScanState = null;
    target.ivLoading = null;
    target.tvSubmit = null;
    target.etParms = null;
    target.tvSearch = null;
    target.tvLocalSearch = null;
    target.tvYunzhiyiSearch = null;

    submitView.setOnClickListener(null);
    submitView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    localSearchView.setOnClickListener(null);
    localSearchView = null;
    yunzhiyiSearchView.setOnClickListener(null);
    yunzhiyiSearchView = null;
  }
}
