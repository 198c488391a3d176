/*
 * Connects SelectDeviceTypeActivityV2 to its layout. The constructor looks up each required view
 * by id and stores it in the matching field of the activity. Seven clickable views also get
 * debounced listeners that all call the activity's single onClick(View). This binder keeps those
 * seven views in its own fields. unbind nulls every activity field it set, then detaches the seven
 * listeners through those fields. A second unbind throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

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

public class SelectDeviceTypeActivityV2_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; its null value marks the bindings as already
   * cleared.
   */
  private SelectDeviceTypeActivityV2 target;

  /**
   * Each view* field holds the exact View whose listener was set. unbind needs these references
   * because the matching activity fields are nulled before the listeners are removed.
   */
  private View viewTvSearch;

  private View viewIvClose;

  private View viewTvOpenBle;

  private View viewIvDelete;

  private View viewIvScan;

  private View viewIvQuestion;

  private View viewTvCheckBle;

  @UiThread
  public SelectDeviceTypeActivityV2_ViewBinding(final SelectDeviceTypeActivityV2 target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup. findRequiredView gives the plain View that receives the
    // listener, and castView then stores that same object as the typed field.
    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    // The description string names both the field and the click method that need this id, so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners pass the clicked view to the same onClick, and that view is the only
        // thing that tells the sources apart.
        target.onClick(v);
      }
    });
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.clSearch, "field 'clSearch'", ConstraintLayout.class);
    target.rvClass1 = Utils.findRequiredViewAsType(source, R.id.rvClass1, "field 'rvClass1'", RecyclerView.class);
    target.rvClass2 = Utils.findRequiredViewAsType(source, R.id.rvClass2, "field 'rvClass2'", RecyclerView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.clSearchNoData = Utils.findRequiredViewAsType(source, R.id.clSearchNoData, "field 'clSearchNoData'", ConstraintLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.clSearchView = Utils.findRequiredViewAsType(source, R.id.clSearchView, "field 'clSearchView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The activity field named view is stored as a plain View, so no castView step is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvHistorySearch = Utils.findRequiredViewAsType(source, R.id.rvHistorySearch, "field 'rvHistorySearch'", RecyclerView.class);
    target.clSearchHistoryData = Utils.findRequiredViewAsType(source, R.id.clSearchHistoryData, "field 'clSearchHistoryData'", ConstraintLayout.class);
    target.clSearchData = Utils.findRequiredViewAsType(source, R.id.clSearchData, "field 'clSearchData'", ConstraintLayout.class);
    target.clHaveSearchHistoryData = Utils.findRequiredViewAsType(source, R.id.clHaveSearchHistoryData, "field 'clHaveSearchHistoryData'", ConstraintLayout.class);
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
    target.textView24 = Utils.findRequiredViewAsType(source, R.id.textView24, "field 'textView24'", TextView.class);
    target.clNoSearchHistoryData = Utils.findRequiredViewAsType(source, R.id.clNoSearchHistoryData, "field 'clNoSearchHistoryData'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.ivScan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQuestion, "field 'ivQuestion' and method 'onClick'");
    target.ivQuestion = Utils.castView(view, R.id.ivQuestion, "field 'ivQuestion'", ImageView.class);
    viewIvQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpenBle, "field 'tvOpenBle' and method 'onClick'");
    target.tvOpenBle = Utils.castView(view, R.id.tvOpenBle, "field 'tvOpenBle'", TextView.class);
    viewTvOpenBle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clOpenBle = Utils.findRequiredViewAsType(source, R.id.clOpenBle, "field 'clOpenBle'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.ivBleScan = Utils.findRequiredViewAsType(source, R.id.ivBleScan, "field 'ivBleScan'", ImageView.class);
    target.tvBleCount = Utils.findRequiredViewAsType(source, R.id.tvBleCount, "field 'tvBleCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheckBle, "field 'tvCheckBle' and method 'onClick'");
    target.tvCheckBle = Utils.castView(view, R.id.tvCheckBle, "field 'tvCheckBle'", TextView.class);
    viewTvCheckBle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clSearchBle = Utils.findRequiredViewAsType(source, R.id.clSearchBle, "field 'clSearchBle'", ConstraintLayout.class);
    target.clBle = Utils.findRequiredViewAsType(source, R.id.clBle, "field 'clBle'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding is copied to a local and this.target is nulled first, so even if clearing fails
    // partway, a repeated unbind sees null and throws instead of running again.
    SelectDeviceTypeActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.etSearch = null;
    target.linearLayout3 = null;
    target.tvSearch = null;
    target.clSearch = null;
    target.rvClass1 = null;
    target.rvClass2 = null;
    target.imageView6 = null;
    target.clSearchNoData = null;
    target.rvSearch = null;
    target.clSearchView = null;
    target.ivClose = null;
    target.view = null;
    target.ivDelete = null;
    target.rvHistorySearch = null;
    target.clSearchHistoryData = null;
    target.clSearchData = null;
    target.clHaveSearchHistoryData = null;
    target.imageView11 = null;
    target.textView24 = null;
    target.clNoSearchHistoryData = null;
    target.ivScan = null;
    target.ivQuestion = null;
    target.tvOpenBle = null;
    target.clOpenBle = null;
    target.tv1 = null;
    target.ivBleScan = null;
    target.tvBleCount = null;
    target.tvCheckBle = null;
    target.clSearchBle = null;
    target.clBle = null;

    // The listeners are removed through this binder's own references, because the activity's
    // fields for the same views were nulled above.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewIvQuestion.setOnClickListener(null);
    viewIvQuestion = null;
    viewTvOpenBle.setOnClickListener(null);
    viewTvOpenBle = null;
    viewTvCheckBle.setOnClickListener(null);
    viewTvCheckBle = null;
  }
}
