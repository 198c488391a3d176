/*
 * Binds the family_manage_activity layout, whose root is a LinearLayout, to seventeen typed public
 * fields: one plain View, two ShadowLayout containers, two RecyclerViews and twelve TextViews.
 * inflate builds the tree and passes the root to bind, which looks up the ids in declaration
 * order. bind builds the holder only after every lookup succeeds. The first absent id stops the
 * walk and is reported by resource name in a NullPointerException, so a returned holder never
 * carries a null field.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import cn.aldevia.vatti.R;

/** A view binding class for the layout R.layout.family_manage_activity */
public final class FamilyManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so the divider_f lookup accepts any view type.
   */
  @NonNull
  public final View dividerF;

  /**
   * ShadowLayout comes from the com.lihang library, and the lookups for ly_env and ly_member
   * require views of that class or a subclass.
   */
  @NonNull
  public final ShadowLayout lyEnv;

  @NonNull
  public final ShadowLayout lyMember;

  /**
   * This binding only stores the references for rvEnv and rvMember and sets no adapter or layout
   * manager on either.
   */
  @NonNull
  public final RecyclerView rvEnv;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvChangeFamily;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteTips;

  @NonNull
  public final TextView tvDev;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  /**
   * Twelve parameters share the TextView type. Reordering them here without changing the call in
   * bind would still compile but would silently swap fields.
   */
  private FamilyManageActivityBinding(@NonNull LinearLayout rootView, @NonNull View dividerF,
      @NonNull ShadowLayout lyEnv, @NonNull ShadowLayout lyMember, @NonNull RecyclerView rvEnv,
      @NonNull RecyclerView rvMember, @NonNull TextView tvChangeFamily, @NonNull TextView tvDelete,
      @NonNull TextView tvDeleteTips, @NonNull TextView tvDev, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvF, @NonNull TextView tvFamily, @NonNull TextView tvFamilyName,
      @NonNull TextView tvLocation, @NonNull TextView tvMember, @NonNull TextView tvTemperature,
      @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.dividerF = dividerF;
    this.lyEnv = lyEnv;
    this.lyMember = lyMember;
    this.rvEnv = rvEnv;
    this.rvMember = rvMember;
    this.tvChangeFamily = tvChangeFamily;
    this.tvDelete = tvDelete;
    this.tvDeleteTips = tvDeleteTips;
    this.tvDev = tvDev;
    this.tvDeviceCount = tvDeviceCount;
    this.tvF = tvF;
    this.tvFamily = tvFamily;
    this.tvFamilyName = tvFamilyName;
    this.tvLocation = tvLocation;
    this.tvMember = tvMember;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-derived layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only as a source of layout params, and attachment is left to the next step.
    // That step throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.family_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs on the inflated root, so inflate and bind report missing ids the same way.
    return bind(root);
  }

  @NonNull
  public static FamilyManageActivityBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, and a missing view earlier in the list masks any later ones.
      // Fixing one reported id can therefore expose the next.
      id = R.id.divider_f;
      View dividerF = ViewBindings.findChildViewById(rootView, id);
      if (dividerF == null) {
        break missingId;
      }

      id = R.id.ly_env;
      ShadowLayout lyEnv = ViewBindings.findChildViewById(rootView, id);
      if (lyEnv == null) {
        break missingId;
      }

      id = R.id.ly_member;
      ShadowLayout lyMember = ViewBindings.findChildViewById(rootView, id);
      if (lyMember == null) {
        break missingId;
      }

      id = R.id.rv_env;
      RecyclerView rvEnv = ViewBindings.findChildViewById(rootView, id);
      if (rvEnv == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_change_family;
      TextView tvChangeFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFamily == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_tips;
      TextView tvDeleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTips == null) {
        break missingId;
      }

      id = R.id.tv_dev;
      TextView tvDev = ViewBindings.findChildViewById(rootView, id);
      if (tvDev == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_f;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout root is another
      // type, even after all seventeen children were found.
      return new FamilyManageActivityBinding((LinearLayout) rootView, dividerF, lyEnv, lyMember,
          rvEnv, rvMember, tvChangeFamily, tvDelete, tvDeleteTips, tvDev, tvDeviceCount, tvF,
          tvFamily, tvFamilyName, tvLocation, tvMember, tvTemperature, tvWeather);
    }
    // id is the one whose lookup failed. For example, with tv_weather absent but all others
    // present, every earlier block passes and the message names tv_weather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
