/*
 * Binds MyRecipesActivity's views and routes clicks on tvRight, ivSelectAll and tvDelete to its
 * onViewClicked. The constructor finds each required view by id and casts it into the activity
 * field. For the three clickable views it also keeps the view and attaches a
 * DebouncingOnClickListener. unbind nulls the fields, detaches those three listeners and drops the
 * kept views. A second unbind on the same instance throws.
 */
package cn.aldevia.vatti.ui.cooking.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("all")
public class MyRecipesActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind.
   */
  private MyRecipesActivity target;

  /**
   * Holds the tvRight view only so unbind can detach its listener; the next two fields do the same
   * for ivSelectAll and tvDelete.
   */
  private View view2131298916;

  private View view2131297309;

  private View view2131298510;

  @UiThread
  public MyRecipesActivity_ViewBinding(final MyRecipesActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it once, and castView both fills
    // the field and leaves the same view to take the listener.
    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so a missing view is reported for both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131298916 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick. The activity's
    // performClick on tvRight also passes through it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because onViewClicked picks its branch by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", androidx.constraintlayout.widget.ConstraintLayout.class);
    target.miTab = Utils.findRequiredViewAsType(source, R.id.miTab, "field 'miTab'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll' and method 'onViewClicked'");
    target.ivSelectAll = Utils.castView(view, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131298510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clDelete = Utils.findRequiredViewAsType(source, R.id.cl_delete, "field 'clDelete'", androidx.constraintlayout.widget.ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecipesActivity target = this.target;
    // A repeated unbind throws rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.miTab = null;
    target.viewPager = null;
    target.ivSelectAll = null;
    target.tv1 = null;
    target.tvCount = null;
    target.tvDelete = null;
    target.clDelete = null;

    // Detaching each listener removes the anonymous class that holds the activity; the kept views
    // make this possible after the fields are nulled.
    view2131298916.setOnClickListener(null);
    view2131298916 = null;
    view2131297309.setOnClickListener(null);
    view2131297309 = null;
    view2131298510.setOnClickListener(null);
    view2131298510 = null;
  }
}
