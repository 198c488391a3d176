/*
 * Binds the activity_sex layout: a LinearLayout root with two RelativeLayout rows, rlMan and
 * rlWomen, four ImageViews and two plain Views. bind looks up all eight children by id in a fixed
 * order and builds the binding only once every one is found. The inflate overloads produce the
 * root first and delegate to bind. Fields are final and set once in the private constructor, so an
 * instance always holds a complete set of non-null views.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivitySexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivManSelect;

  @NonNull
  public final ImageView ivWomenSelect;

  @NonNull
  public final RelativeLayout rlMan;

  @NonNull
  public final RelativeLayout rlWomen;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySexBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivManSelect, @NonNull ImageView ivWomenSelect,
      @NonNull RelativeLayout rlMan, @NonNull RelativeLayout rlWomen, @NonNull View view1,
      @NonNull View view3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivManSelect = ivManSelect;
    this.ivWomenSelect = ivWomenSelect;
    this.rlMan = rlMan;
    this.rlWomen = rlWomen;
    this.view1 = view1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the root's layout attributes be
    // resolved against that parent's type. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing required view.
    int id;
    // The order of the checks decides which id is reported. If both rl_man and view3 were absent,
    // id would still be R.id.rl_man when the block breaks, so only rl_man is named.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_man_select;
      ImageView ivManSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivManSelect == null) {
        break missingId;
      }

      id = R.id.iv_women_select;
      ImageView ivWomenSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWomenSelect == null) {
        break missingId;
      }

      id = R.id.rl_man;
      RelativeLayout rlMan = ViewBindings.findChildViewById(rootView, id);
      if (rlMan == null) {
        break missingId;
      }

      id = R.id.rl_women;
      RelativeLayout rlWomen = ViewBindings.findChildViewById(rootView, id);
      if (rlWomen == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivitySexBinding((LinearLayout) rootView, iv1, iv2, ivManSelect, ivWomenSelect,
          rlMan, rlWomen, view1, view3);
    }
    // getResourceName turns the int id into its full "package:id/entry" form. For example, the
    // name ends in id/view3 when view3 was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
