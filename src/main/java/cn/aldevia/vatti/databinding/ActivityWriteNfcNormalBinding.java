/*
 * Binds the activity_write_nfc_normal layout, with a LinearLayout root, to typed fields for its
 * seven required children. Calls go from inflate to bind to the private constructor. bind checks
 * the children one by one by id and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. The views match
 * ActivityWriteNfcHmBinding, except that tvSn takes the place of tvMac and is looked up last.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityWriteNfcNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to LinearLayout, so the layout's root must stay that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clResetConfigFile;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSn;

  /**
   * Only bind calls this, after each of the seven lookups has returned a non-null view.
   */
  private ActivityWriteNfcNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clResetConfigFile, @NonNull ImageView ivIcon,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView tv1,
      @NonNull TextView tvModel, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.clResetConfigFile = clResetConfigFile;
    this.ivIcon = ivIcon;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tv1 = tv1;
    this.tvModel = tvModel;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteNfcNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached; placing it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteNfcNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root for bind; attaching follows
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_write_nfc_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteNfcNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Lookups stop at the first null, with id left at that view's id. If tvSn is missing, all six
    // earlier lookups succeed and the exception names tvSn. If ivIcon is missing, only
    // clResetConfigFile has been found and nothing after ivIcon is searched.
    missingId: {
      id = R.id.clResetConfigFile;
      ConstraintLayout clResetConfigFile = ViewBindings.findChildViewById(rootView, id);
      if (clResetConfigFile == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityWriteNfcNormalBinding((LinearLayout) rootView, clResetConfigFile, ivIcon,
          ll1, ll2, tv1, tvModel, tvSn);
    }
    // Converts the failed id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
