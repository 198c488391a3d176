/*
 * Binds the views of the engineer mode screen, a set of tappable texts, a ShadowLayout section and
 * one SwitchCompat, to typed public fields. A caller inflates
 * R.layout.activity_engineer_select_mode through inflate, or passes an existing root to bind. bind
 * looks up fourteen child IDs in order and fails with a NullPointerException naming the first
 * absent view. The constructor is private and bind calls it only after every lookup succeeds, so
 * an instance never holds a null field.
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

import com.lihang.ShadowLayout;

public final class ActivityEngineerSelectModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clDevErrData;

  @NonNull
  public final TextView clOtaDiankongV1;

  @NonNull
  public final TextView clOtaDiankongV2;

  @NonNull
  public final TextView clOtaUpdate;

  @NonNull
  public final TextView clOtaV1;

  @NonNull
  public final TextView clOtaV2;

  @NonNull
  public final TextView clResetConfigFile;

  @NonNull
  public final TextView clResetNfcData;

  @NonNull
  public final ShadowLayout lyDebug;

  @NonNull
  public final SwitchCompat swRn;

  @NonNull
  public final TextView tvAddSecret;

  @NonNull
  public final TextView tvChangeEnv;

  @NonNull
  public final TextView tvEnv;

  @NonNull
  public final TextView tvIp;

  /**
   * Fourteen child views plus the root, all stored once and never reassigned, because every field
   * is final.
   */
  private ActivityEngineerSelectModeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clDevErrData, @NonNull TextView clOtaDiankongV1,
      @NonNull TextView clOtaDiankongV2, @NonNull TextView clOtaUpdate,
      @NonNull TextView clOtaV1, @NonNull TextView clOtaV2,
      @NonNull TextView clResetConfigFile, @NonNull TextView clResetNfcData,
      @NonNull ShadowLayout lyDebug, @NonNull SwitchCompat swRn,
      @NonNull TextView tvAddSecret, @NonNull TextView tvChangeEnv, @NonNull TextView tvEnv,
      @NonNull TextView tvIp) {
    this.rootView = rootView;
    this.clDevErrData = clDevErrData;
    this.clOtaDiankongV1 = clOtaDiankongV1;
    this.clOtaDiankongV2 = clOtaDiankongV2;
    this.clOtaUpdate = clOtaUpdate;
    this.clOtaV1 = clOtaV1;
    this.clOtaV2 = clOtaV2;
    this.clResetConfigFile = clResetConfigFile;
    this.clResetNfcData = clResetNfcData;
    this.lyDebug = lyDebug;
    this.swRn = swRn;
    this.tvAddSecret = tvAddSecret;
    this.tvChangeEnv = tvChangeEnv;
    this.tvEnv = tvEnv;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineerSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; if attachToParent is true the
    // code below adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_engineer_select_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerSelectModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow field order; if both sw_rn and tv_ip were absent, the block exits at
    // sw_rn, since that check comes first, and later IDs are never tried.
    missingId: {
      id = R.id.cl_dev_err_data;
      TextView clDevErrData = ViewBindings.findChildViewById(rootView, id);
      if (clDevErrData == null) {
        break missingId;
      }

      id = R.id.cl_ota_diankong_v1;
      TextView clOtaDiankongV1 = ViewBindings.findChildViewById(rootView, id);
      if (clOtaDiankongV1 == null) {
        break missingId;
      }

      id = R.id.cl_ota_diankong_v2;
      TextView clOtaDiankongV2 = ViewBindings.findChildViewById(rootView, id);
      if (clOtaDiankongV2 == null) {
        break missingId;
      }

      id = R.id.cl_ota_update;
      TextView clOtaUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clOtaUpdate == null) {
        break missingId;
      }

      id = R.id.cl_ota_v1;
      TextView clOtaV1 = ViewBindings.findChildViewById(rootView, id);
      if (clOtaV1 == null) {
        break missingId;
      }

      id = R.id.cl_ota_v2;
      TextView clOtaV2 = ViewBindings.findChildViewById(rootView, id);
      if (clOtaV2 == null) {
        break missingId;
      }

      id = R.id.cl_reset_config_file;
      TextView clResetConfigFile = ViewBindings.findChildViewById(rootView, id);
      if (clResetConfigFile == null) {
        break missingId;
      }

      id = R.id.cl_reset_nfc_data;
      TextView clResetNfcData = ViewBindings.findChildViewById(rootView, id);
      if (clResetNfcData == null) {
        break missingId;
      }

      id = R.id.ly_debug;
      ShadowLayout lyDebug = ViewBindings.findChildViewById(rootView, id);
      if (lyDebug == null) {
        break missingId;
      }

      id = R.id.sw_rn;
      SwitchCompat swRn = ViewBindings.findChildViewById(rootView, id);
      if (swRn == null) {
        break missingId;
      }

      id = R.id.tv_add_secret;
      TextView tvAddSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSecret == null) {
        break missingId;
      }

      id = R.id.tv_change_env;
      TextView tvChangeEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEnv == null) {
        break missingId;
      }

      id = R.id.tv_env;
      TextView tvEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvEnv == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      // Fourteen TextView-heavy arguments in constructor order; because most share the TextView
      // type, reordering them would compile but bind the wrong views.
      return new ActivityEngineerSelectModeBinding((LinearLayout) rootView, clDevErrData,
          clOtaDiankongV1, clOtaDiankongV2, clOtaUpdate, clOtaV1, clOtaV2, clResetConfigFile,
          clResetNfcData, lyDebug, swRn, tvAddSecret, tvChangeEnv, tvEnv, tvIp);
    }
    // Only reached after a break, when id holds the ID of the failed lookup, never the initial
    // unassigned state.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first absent view, for example
    // "cn.aldevia.vatti:id/tv_ip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
