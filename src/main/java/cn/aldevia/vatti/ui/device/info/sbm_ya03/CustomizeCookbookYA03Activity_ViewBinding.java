/*
 * Binds the activity's header, list, search box and search controls by id. Five views (more, new,
 * search-confirm, cancel-search and close-search) forward clicks to one `onViewClicked`, which
 * must branch on the clicked view. The constructor fills every field or throws on a missing or
 * mistyped view. `unbind` is allowed once and also detaches the five listeners.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import android.view.View;
import android.widget.EditText;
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

public class CustomizeCookbookYA03Activity_ViewBinding implements Unbinder {
  private CustomizeCookbookYA03Activity target;

  /**
   * Each cached click view matches one listener set in the constructor; `unbind` uses them to
   * remove those listeners.
   */
  private View viewMore;

  private View viewNew;

  private View viewSearchSure;

  private View viewCancelSearch;

  private View viewCloseSearch;

  /**
   * The final `target` lets all five anonymous listeners call back into the same activity.
   */
  @UiThread
  public CustomizeCookbookYA03Activity_ViewBinding(final CustomizeCookbookYA03Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Even the header's "more" view is wired for clicks, not only bound.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.rvCookbook = Utils.findRequiredViewAsType(source, R.id.rv_cookbook, "field 'rvCookbook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    viewNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Search confirm, cancel and close are separate click sources, so `onViewClicked` sees three
    // different views for search actions.
    view = Utils.findRequiredView(source, R.id.iv_search_sure, "field 'ivSearchSure' and method 'onViewClicked'");
    target.ivSearchSure = Utils.castView(view, R.id.iv_search_sure, "field 'ivSearchSure'", ImageView.class);
    viewSearchSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search input is bound without a listener here; any text handling must be set up by the
    // activity.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
    target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    viewCancelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_search, "field 'ivCloseSearch' and method 'onViewClicked'");
    target.ivCloseSearch = Utils.castView(view, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    viewCloseSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizeCookbookYA03Activity target = this.target;
    // A repeat call throws instead of nulling fields on an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.clTop = null;
    target.rvCookbook = null;
    target.tvNew = null;
    target.ivSearchSure = null;
    target.etSearch = null;
    target.tvCancelSearch = null;
    target.llSearch = null;
    target.ivCloseSearch = null;

    // Five listeners are removed in the order they were set; each cached view is then dropped.
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewNew.setOnClickListener(null);
    viewNew = null;
    viewSearchSure.setOnClickListener(null);
    viewSearchSure = null;
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
    viewCloseSearch.setOnClickListener(null);
    viewCloseSearch = null;
  }
}
