/*
 * Inflates or wraps one list-row layout and resolves thirteen child views into typed final fields,
 * so callers reach each widget without doing their own id lookups. Either inflate overload creates
 * the view tree and passes it to bind. bind looks each id up in a fixed order and stops at the
 * first one it cannot find. bind can also be called directly on a row view that already exists.
 * Every field is set once, in the private constructor, so a returned binding never holds a null
 * reference, and getRoot returns the top LinearLayout.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundCheckBox;

import com.warkiz.widget.IndicatorSeekBar;

public final class RecyclerSetttingAfterSaleKr001Binding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private and reached only through getRoot, while the
   * child views below are public for direct use.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCheckBox cbDisable;

  @NonNull
  public final RoundCheckBox cbEnable;

  @NonNull
  public final ConstraintLayout clBooleanView;

  @NonNull
  public final LinearLayout clSeekBarView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout llDisable;

  @NonNull
  public final LinearLayout llEnable;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView tvCurValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private RecyclerSetttingAfterSaleKr001Binding(@NonNull LinearLayout rootView,
      @NonNull RoundCheckBox cbDisable, @NonNull RoundCheckBox cbEnable,
      @NonNull ConstraintLayout clBooleanView, @NonNull LinearLayout clSeekBarView,
      @NonNull Guideline guideline1, @NonNull LinearLayout llDisable, @NonNull LinearLayout llEnable,
      @NonNull IndicatorSeekBar seekbar, @NonNull TextView tvCurValue, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cbDisable = cbDisable;
    this.cbEnable = cbEnable;
    this.clBooleanView = clBooleanView;
    this.clSeekBarView = clSeekBarView;
    this.guideline1 = guideline1;
    this.llDisable = llDisable;
    this.llEnable = llEnable;
    this.seekbar = seekbar;
    this.tvCurValue = tvCurValue;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSetttingAfterSaleKr001Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the layout's top element are ignored and the
    // row is not attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSetttingAfterSaleKr001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the row; attaching is
    // left to addView below, which keeps the return value the row itself rather than the parent.
    View root = inflater.inflate(R.layout.recycler_settting_after_sale_kr001, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the layout lacks an expected id, and by then the row has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerSetttingAfterSaleKr001Binding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names exactly the view that
      // failed; for example, if cb_disable is found but cb_enable is not, the exception reports
      // cb_enable's resource name.
      id = R.id.cb_disable;
      RoundCheckBox cbDisable = ViewBindings.findChildViewById(rootView, id);
      if (cbDisable == null) {
        break missingId;
      }

      id = R.id.cb_enable;
      RoundCheckBox cbEnable = ViewBindings.findChildViewById(rootView, id);
      if (cbEnable == null) {
        break missingId;
      }

      id = R.id.cl_BooleanView;
      ConstraintLayout clBooleanView = ViewBindings.findChildViewById(rootView, id);
      if (clBooleanView == null) {
        break missingId;
      }

      id = R.id.cl_seekBarView;
      LinearLayout clSeekBarView = ViewBindings.findChildViewById(rootView, id);
      if (clSeekBarView == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ll_disable;
      LinearLayout llDisable = ViewBindings.findChildViewById(rootView, id);
      if (llDisable == null) {
        break missingId;
      }

      id = R.id.ll_enable;
      LinearLayout llEnable = ViewBindings.findChildViewById(rootView, id);
      if (llEnable == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_cur_value;
      TextView tvCurValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here rather than the null-pointer report below.
      return new RecyclerSetttingAfterSaleKr001Binding((LinearLayout) rootView, cbDisable, cbEnable,
          clBooleanView, clSeekBarView, guideline1, llDisable, llEnable, seekbar, tvCurValue,
          tvName, tvName2, view1, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
