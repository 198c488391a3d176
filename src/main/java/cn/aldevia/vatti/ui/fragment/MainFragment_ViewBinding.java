/*
 * Finds MainFragment's views in its inflated layout and stores them in its fields. Clicks on the
 * home name, add and virtual views are routed to onViewClicked, and unbind undoes all of this. The
 * three clickable views are kept in fields so unbind can detach their listeners. unbind may run
 * only once, and afterwards the fragment's bound fields are null.
 */
package cn.aldevia.vatti.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View homeNameView;
  private View homeAddView;
  private View toVirtualView;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, and
    // castView checks that the view has the declared type.
    view = Utils.findRequiredView(source, R.id.tv_homeName, "field 'mTvHomeName' and method 'onViewClicked'");
    target.mTvHomeName = Utils.castView(view, R.id.tv_homeName, "field 'mTvHomeName'", TextView.class);
    homeNameView = view;
    // The debouncing listener drops a repeat tap that comes before the first one has been handled,
    // then passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homeAdd, "field 'mTvHomeAdd' and method 'onViewClicked'");
    target.mTvHomeAdd = Utils.castView(view, R.id.tv_homeAdd, "field 'mTvHomeAdd'", ImageView.class);
    homeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toVirtual, "field 'mIvToVirtual' and method 'onViewClicked'");
    target.mIvToVirtual = Utils.castView(view, R.id.iv_toVirtual, "field 'mIvToVirtual'", ImageView.class);
    toVirtualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Nulling target first makes a second unbind fail with this exception instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHomeName = null;
    target.mTvHomeAdd = null;
    target.mIvToVirtual = null;
    target.mRv = null;
    target.mSwipe = null;

    // Removing the listeners drops their reference to the fragment, so the views no longer hold
    // it.
    homeNameView.setOnClickListener(null);
    homeNameView = null;
    homeAddView.setOnClickListener(null);
    homeAddView = null;
    toVirtualView.setOnClickListener(null);
    toVirtualView = null;
  }
}
