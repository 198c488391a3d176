/*
 * Binds the views of the activity_cookbook_mode_py12 layout to typed final fields for direct
 * access. inflate builds the view tree and passes it to bind, which resolves fourteen child ids in
 * a fixed order. bind either returns a binding with every field non-null or throws, naming the
 * first id it could not find. The id set matches the py55 binding plus nsv_help and rv_title, so a
 * layout change that affects both screens has to be made in both layouts.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class ActivityCookbookModePy12Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * One of the two views that the py55 binding does not have; bind requires it, so a py12 layout
   * without nsv_help cannot be bound.
   */
  @NonNull
  public final NestedScrollView nsvHelp;

  @NonNull
  public final PickerView pvPackerGear;

  @NonNull
  public final PickerView pvPackerTemperature;

  @NonNull
  public final PickerView pvPackerTime;

  @NonNull
  public final RecyclerView rvCookHelper;

  @NonNull
  public final RecyclerView rvCookMode;

  /**
   * The other view found only in this binding and not in the py55 one.
   */
  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSteamModeGearTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Many parameters share a type: three PickerViews, three RecyclerViews and six TextViews. Their
   * order must therefore match bind's call exactly, because a transposed pair still compiles.
   */
  private ActivityCookbookModePy12Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull NestedScrollView nsvHelp,
      @NonNull PickerView pvPackerGear, @NonNull PickerView pvPackerTemperature,
      @NonNull PickerView pvPackerTime, @NonNull RecyclerView rvCookHelper,
      @NonNull RecyclerView rvCookMode, @NonNull RecyclerView rvTitle, @NonNull TextView tvBack,
      @NonNull TextView tvMore, @NonNull TextView tvNew, @NonNull TextView tvSteamModeGearTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.nsvHelp = nsvHelp;
    this.pvPackerGear = pvPackerGear;
    this.pvPackerTemperature = pvPackerTemperature;
    this.pvPackerTime = pvPackerTime;
    this.rvCookHelper = rvCookHelper;
    this.rvCookMode = rvCookMode;
    this.rvTitle = rvTitle;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvNew = tvNew;
    this.tvSteamModeGearTitle = tvSteamModeGearTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookbookModePy12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent from which to
    // produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookbookModePy12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root and lets parent supply only layout
    // params; attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_cookbook_mode_py12, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returning through bind means the same missing-view check applies whether the tree came from
    // inflate or from a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityCookbookModePy12Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and id still holds the
    // failing id. For example, if pv_packerTime is absent, cl_top, nsv_help, pv_packerGear and
    // pv_packerTemperature have been found, the nine ids after it are never searched, and the
    // message names pv_packerTime.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.nsv_help;
      NestedScrollView nsvHelp = ViewBindings.findChildViewById(rootView, id);
      if (nsvHelp == null) {
        break missingId;
      }

      id = R.id.pv_packerGear;
      PickerView pvPackerGear = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerGear == null) {
        break missingId;
      }

      id = R.id.pv_packerTemperature;
      PickerView pvPackerTemperature = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTemperature == null) {
        break missingId;
      }

      id = R.id.pv_packerTime;
      PickerView pvPackerTime = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTime == null) {
        break missingId;
      }

      id = R.id.rv_cook_helper;
      RecyclerView rvCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (rvCookHelper == null) {
        break missingId;
      }

      id = R.id.rv_cook_mode;
      RecyclerView rvCookMode = ViewBindings.findChildViewById(rootView, id);
      if (rvCookMode == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_steamModeGearTitle;
      TextView tvSteamModeGearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamModeGearTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException here, even after every lookup succeeds.
      return new ActivityCookbookModePy12Binding((ConstraintLayout) rootView, clTop, nsvHelp,
          pvPackerGear, pvPackerTemperature, pvPackerTime, rvCookHelper, rvCookMode, rvTitle,
          tvBack, tvMore, tvNew, tvSteamModeGearTitle, tvTime, tvTitle);
    }
    // The resource name, in package:type/entry form, makes the error message readable where a raw
    // integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
