/*
 * Exposes twelve views of the activity_device_temp_mode layout as typed final fields: two
 * ConstraintLayouts, an EditText, two ImageViews, an IndicatorSeekBar, five TextViews and one
 * plain View, all under a LinearLayout root. The inflate overloads inflate the layout detached,
 * attach it only if asked, and then call bind. bind looks up the twelve ids in a fixed order and
 * stops at the first one missing. It builds the binding through the private constructor only when
 * all twelve are found.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityDeviceTempModeBinding implements ViewBinding {
  /**
   * The outer LinearLayout that getRoot returns; it is a different view from clRoot, which is a
   * ConstraintLayout found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSetTemp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so the layout can use any view type for this id without making the
   * cast fail.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind, which passes only views that were found.
   */
  private ActivityDeviceTempModeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitlebar,
      @NonNull EditText etName, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull IndicatorSeekBar seekbar, @NonNull TextView tv1, @NonNull TextView tvBack,
      @NonNull TextView tvSave, @NonNull TextView tvSetTemp, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTitlebar = clTitlebar;
    this.etName = etName;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.seekbar = seekbar;
    this.tv1 = tv1;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
    this.tvSetTemp = tvSetTemp;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTempModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTempModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the layout's own top view, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_device_temp_mode, parent, false);
    // If this is true, parent must be non-null, because addView is called on it; attaching comes
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTempModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its lookup so a break leaves it at the failing view; the search
      // covers the root's descendants, so cl_root never matches the root itself.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_titlebar;
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Lookups run in the order of the fields; if both tv_1 and tv_title are absent, the
      // exception names tv_1.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_set_temp;
      TextView tvSetTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTemp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any view with this id passes, since the result is only required to be a View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityDeviceTempModeBinding((LinearLayout) rootView, clRoot, clTitlebar, etName,
          ivAdd, ivReduce, seekbar, tv1, tvBack, tvSave, tvSetTemp, tvTitle, view);
    }
    // getResourceName turns the id left by the break into its readable resource name, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
