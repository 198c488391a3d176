/*
 * Gives typed, final access to eight views of the family detail layout under a ConstraintLayout
 * root: two ImageViews, two RelativeLayout rows, three TextViews and one plain View. inflate
 * builds the view tree and hands its root to bind. bind looks each view up by id in a fixed order,
 * stops at the first one missing and throws with its resource name, and constructs the binding
 * only once all eight are found. The constructor is private and called only from bind.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityFamilyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rlFamilyMumber;

  @NonNull
  public final RelativeLayout rlFamilyName;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFamilyNameStr;

  @NonNull
  public final TextView tvMumberNum;

  @NonNull
  public final View view2;

  private ActivityFamilyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout rlFamilyMumber,
      @NonNull RelativeLayout rlFamilyName, @NonNull TextView tvFamily,
      @NonNull TextView tvFamilyNameStr, @NonNull TextView tvMumberNum, @NonNull View view2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rlFamilyMumber = rlFamilyMumber;
    this.rlFamilyName = rlFamilyName;
    this.tvFamily = tvFamily;
    this.tvFamilyNameStr = tvFamilyNameStr;
    this.tvMumberNum = tvMumberNum;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned on its own without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout root; when attachToParent is true,
    // the addView call needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_family_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.rl_family_mumber;
      RelativeLayout rlFamilyMumber = ViewBindings.findChildViewById(rootView, id);
      if (rlFamilyMumber == null) {
        break missingId;
      }

      id = R.id.rl_family_name;
      RelativeLayout rlFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (rlFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_family_name_str;
      TextView tvFamilyNameStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyNameStr == null) {
        break missingId;
      }

      id = R.id.tv_mumber_num;
      TextView tvMumberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMumberNum == null) {
        break missingId;
      }

      id = R.id.view2;
      // Even the plain View entry is required; a layout lacking view2 fails binding just like a
      // missing text view.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type fails with
      // ClassCastException.
      return new ActivityFamilyDetailBinding((ConstraintLayout) rootView, iv1, iv2, rlFamilyMumber,
          rlFamilyName, tvFamily, tvFamilyNameStr, tvMumberNum, view2);
    }
    // getResourceName turns the failing id into its full resource name, so a layout missing only
    // tv_mumber_num yields a message naming tv_mumber_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
