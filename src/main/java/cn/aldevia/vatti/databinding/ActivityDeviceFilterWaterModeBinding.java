/*
 * Connects the activity_device_filter_water_mode layout to typed references: four RoundCheckBox
 * widgets, four numbered ConstraintLayout containers and several text and container views. inflate
 * builds the view tree and passes it to bind; bind finds each required child by id in a fixed
 * order and, once all are present, calls the private constructor that stores them. If any is
 * absent, bind throws a NullPointerException naming it, so every instance has all fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundCheckBox;

public final class ActivityDeviceFilterWaterModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's RoundCheckBox, so bind throws ClassCastException if the layout puts a
   * different view class under cb_check1; the same holds for the other three.
   */
  @NonNull
  public final RoundCheckBox cbCheck1;

  @NonNull
  public final RoundCheckBox cbCheck2;

  @NonNull
  public final RoundCheckBox cbCheck3;

  @NonNull
  public final RoundCheckBox cbCheck4;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  /**
   * Typed as LinearLayout here, while the element-info binding types its cl_root as
   * ConstraintLayout, so code shared between the two screens cannot treat clRoot as one type.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and filled by position from bind; cbCheck1 to cbCheck4 and cl1 to cl4 share types, so
   * swapping two of them in the call would compile and bind the wrong views.
   */
  private ActivityDeviceFilterWaterModeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCheckBox cbCheck1, @NonNull RoundCheckBox cbCheck2,
      @NonNull RoundCheckBox cbCheck3, @NonNull RoundCheckBox cbCheck4,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull ConstraintLayout cl4, @NonNull LinearLayout clRoot,
      @NonNull ConstraintLayout clTitlebar, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCheck1 = cbCheck1;
    this.cbCheck2 = cbCheck2;
    this.cbCheck3 = cbCheck3;
    this.cbCheck4 = cbCheck4;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.clRoot = clRoot;
    this.clTitlebar = clTitlebar;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFilterWaterModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root afterwards; parent must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityDeviceFilterWaterModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_filter_water_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFilterWaterModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps past the return to the throw, with id holding the id that was just looked up.
    missingId: {
      id = R.id.cb_check1;
      // If rootView is not a ViewGroup, this first lookup returns null and cb_check1 is reported
      // missing.
      RoundCheckBox cbCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck1 == null) {
        break missingId;
      }

      id = R.id.cb_check2;
      RoundCheckBox cbCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck2 == null) {
        break missingId;
      }

      id = R.id.cb_check3;
      RoundCheckBox cbCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck3 == null) {
        break missingId;
      }

      id = R.id.cb_check4;
      RoundCheckBox cbCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck4 == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl_root;
      // The declared type drives the cast of the generic result, so this line throws
      // ClassCastException if cl_root in the layout is some other class.
      LinearLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_titlebar;
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs last; a root that is not a LinearLayout throws ClassCastException here
      // rather than the missing-id error.
      return new ActivityDeviceFilterWaterModeBinding((LinearLayout) rootView, cbCheck1, cbCheck2,
          cbCheck3, cbCheck4, cl1, cl2, cl3, cl4, clRoot, clTitlebar, ll1, ll2, tv1, tv2, tvBack,
          tvTitle);
    }
    // Example: if cb_check1 to cb_check4 are found but cl1 is not, id holds R.id.cl1 and the
    // message ends with :id/cl1 after the app package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
