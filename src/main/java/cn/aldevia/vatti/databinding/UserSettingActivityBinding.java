/*
 * Binds the user_setting_activity layout: a LinearLayout root with three SwitchCompat toggles and
 * six TextViews for labels, cache size and account actions. inflate turns the layout into views,
 * and bind resolves all nine children by ID, storing them in final public fields alongside the
 * root. Because bind checks each ID in turn and stops at the first that is absent, a binding
 * exists only when the layout carries every one of the nine views.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class UserSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat swDisturb;

  @NonNull
  public final SwitchCompat swPush;

  @NonNull
  public final SwitchCompat swRemind;

  @NonNull
  public final TextView tipsDisturb;

  @NonNull
  public final TextView titleDisturb;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvLogout;

  private UserSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat swDisturb, @NonNull SwitchCompat swPush, @NonNull SwitchCompat swRemind,
      @NonNull TextView tipsDisturb, @NonNull TextView titleDisturb, @NonNull TextView tvCacheSize,
      @NonNull TextView tvCancelAccount, @NonNull TextView tvClearCache,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.swDisturb = swDisturb;
    this.swPush = swPush;
    this.swRemind = swRemind;
    this.tipsDisturb = tipsDisturb;
    this.titleDisturb = titleDisturb;
    this.tvCacheSize = tvCacheSize;
    this.tvCancelAccount = tvCancelAccount;
    this.tvClearCache = tvClearCache;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching happens separately
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: set id, search the views beneath rootView through
    // ViewBindings.findChildViewById, and break out on null. The nine checks run in field order,
    // so the ID named in any error is the earliest missing one, not necessarily the only one.
    missingId: {
      // The three switches come first; a layout lacking sw_disturb fails here before any TextView
      // is examined.
      id = R.id.sw_disturb;
      SwitchCompat swDisturb = ViewBindings.findChildViewById(rootView, id);
      if (swDisturb == null) {
        break missingId;
      }

      id = R.id.sw_push;
      SwitchCompat swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.sw_remind;
      SwitchCompat swRemind = ViewBindings.findChildViewById(rootView, id);
      if (swRemind == null) {
        break missingId;
      }

      // From here on the lookups are TextViews; a child with one of these IDs but another type
      // fails with ClassCastException at this assignment rather than yielding null.
      id = R.id.tips_disturb;
      TextView tipsDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tipsDisturb == null) {
        break missingId;
      }

      id = R.id.title_disturb;
      TextView titleDisturb = ViewBindings.findChildViewById(rootView, id);
      if (titleDisturb == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine views are found, so a missing child
      // is reported before any root type mismatch.
      return new UserSettingActivityBinding((LinearLayout) rootView, swDisturb, swPush, swRemind,
          tipsDisturb, titleDisturb, tvCacheSize, tvCancelAccount, tvClearCache, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
