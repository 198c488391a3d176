/*
 * Binds the view tree of layout activity_cookbook_mode_lqx_01 to one object holding twelve
 * required child views: a top ConstraintLayout, three PickerViews for gear, temperature and time,
 * a RecyclerView and seven TextViews. The inflate overloads inflate the layout and then call bind,
 * and bind can also take a root inflated elsewhere. bind looks the children up by id in a fixed
 * order and builds the object only if all twelve are found; on the first miss it throws, so a
 * caller never holds a binding with a null field.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class ActivityCookbookModeLQx01Binding implements ViewBinding {
  /**
   * Private root handed out by getRoot; bind casts the root it receives to ConstraintLayout, so
   * another root type ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final PickerView pvPackerGear;

  @NonNull
  public final PickerView pvPackerTemperature;

  @NonNull
  public final PickerView pvPackerTime;

  @NonNull
  public final RecyclerView rvCookMode;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSteamModeGearTitle;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityCookbookModeLQx01Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull PickerView pvPackerGear,
      @NonNull PickerView pvPackerTemperature, @NonNull PickerView pvPackerTime,
      @NonNull RecyclerView rvCookMode, @NonNull TextView tvBack, @NonNull TextView tvMore,
      @NonNull TextView tvNew, @NonNull TextView tvSteamModeGearTitle,
      @NonNull TextView tvTemperature, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.pvPackerGear = pvPackerGear;
    this.pvPackerTemperature = pvPackerTemperature;
    this.pvPackerTime = pvPackerTime;
    this.rvCookMode = rvCookMode;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvNew = tvNew;
    this.tvSteamModeGearTitle = tvSteamModeGearTitle;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookbookModeLQx01Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookbookModeLQx01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with false only shapes the root's layout params; attaching is
    // the addView below, and asking to attach with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_cookbook_mode_lqx_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookbookModeLQx01Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so when a lookup returns null the break leaves id holding
    // exactly that view's id and skips all later lookups; the exception therefore always names the
    // first missing view in this order.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The three picker lookups run in gear, temperature, time order, so if both the temperature
      // and time pickers are absent the message names pv_packer_temperature.
      id = R.id.pv_packer_gear;
      PickerView pvPackerGear = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerGear == null) {
        break missingId;
      }

      id = R.id.pv_packer_temperature;
      PickerView pvPackerTemperature = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTemperature == null) {
        break missingId;
      }

      id = R.id.pv_packer_time;
      PickerView pvPackerTime = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTime == null) {
        break missingId;
      }

      id = R.id.rv_cook_mode;
      RecyclerView rvCookMode = ViewBindings.findChildViewById(rootView, id);
      if (rvCookMode == null) {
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

      id = R.id.tv_steam_mode_gear_title;
      TextView tvSteamModeGearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamModeGearTitle == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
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

      // Reached only when all twelve children were found.
      return new ActivityCookbookModeLQx01Binding((ConstraintLayout) rootView, clTop, pvPackerGear,
          pvPackerTemperature, pvPackerTime, rvCookMode, tvBack, tvMore, tvNew, tvSteamModeGearTitle,
          tvTemperature, tvTime, tvTitle);
    }
    // Converts the failing id to its resource name, so a missing tv_time gives a message ending in
    // the full name containing tv_time rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
