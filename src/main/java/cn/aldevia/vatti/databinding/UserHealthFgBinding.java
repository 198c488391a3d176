/*
 * Collects typed references to the 24 child views of the user_health_fg layout under a
 * LinearLayout root: 14 TextViews, three ShadowLayouts, three plain Views, and one each of
 * RecyclerView, ImageView, CircleStageView and Space. The inflate overloads create the root
 * detached, attach it to parent only on request, and finish in bind, which callers may also call
 * directly on an existing view. bind resolves each id in turn and returns only when all 24 exist;
 * otherwise it throws a NullPointerException naming the first missing id. The constructor only
 * stores the results, so every field is non-null once a binding exists.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.widget.CircleStageView;

import com.lihang.ShadowLayout;

/**
 * 用户健康信息Fragment
 *
 */
public final class UserHealthFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id cp_bmi must be a CircleStageView from the app's widget package, or the typed
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleStageView cpBmi;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView labelAge;

  @NonNull
  public final TextView labelHeight;

  @NonNull
  public final TextView labelWeight;

  /**
   * Each of the three ShadowLayout fields, lyBmiLabel, lyFamily and lyInfo, needs a ShadowLayout
   * under its id. A different container type passes the null check but fails at the typed
   * assignment.
   */
  @NonNull
  public final ShadowLayout lyBmiLabel;

  @NonNull
  public final ShadowLayout lyFamily;

  @NonNull
  public final ShadowLayout lyInfo;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tipsPerfect;

  @NonNull
  public final TextView titleFamily;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiLabel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView unitHeight;

  @NonNull
  public final TextView unitWeight;

  /**
   * Plain View type: any view class under v_age binds here, and the same holds for vHeight and
   * vWeight.
   */
  @NonNull
  public final View vAge;

  @NonNull
  public final View vHeight;

  @NonNull
  public final Space vStatus;

  @NonNull
  public final View vWeight;

  /**
   * Arguments are positional and 14 of them share the type TextView, so swapping two of them in
   * the call from bind would still compile and bind the wrong views.
   */
  private UserHealthFgBinding(@NonNull LinearLayout rootView, @NonNull CircleStageView cpBmi,
      @NonNull ImageView ivHelp, @NonNull TextView labelAge, @NonNull TextView labelHeight,
      @NonNull TextView labelWeight, @NonNull ShadowLayout lyBmiLabel,
      @NonNull ShadowLayout lyFamily, @NonNull ShadowLayout lyInfo, @NonNull RecyclerView rvTag,
      @NonNull TextView tipsPerfect, @NonNull TextView titleFamily, @NonNull TextView titleInfo,
      @NonNull TextView tvAge, @NonNull TextView tvBmi, @NonNull TextView tvBmiLabel,
      @NonNull TextView tvEdit, @NonNull TextView tvHeight, @NonNull TextView tvWeight,
      @NonNull TextView unitHeight, @NonNull TextView unitWeight, @NonNull View vAge,
      @NonNull View vHeight, @NonNull Space vStatus, @NonNull View vWeight) {
    this.rootView = rootView;
    this.cpBmi = cpBmi;
    this.ivHelp = ivHelp;
    this.labelAge = labelAge;
    this.labelHeight = labelHeight;
    this.labelWeight = labelWeight;
    this.lyBmiLabel = lyBmiLabel;
    this.lyFamily = lyFamily;
    this.lyInfo = lyInfo;
    this.rvTag = rvTag;
    this.tipsPerfect = tipsPerfect;
    this.titleFamily = titleFamily;
    this.titleInfo = titleInfo;
    this.tvAge = tvAge;
    this.tvBmi = tvBmi;
    this.tvBmiLabel = tvBmiLabel;
    this.tvEdit = tvEdit;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
    this.unitHeight = unitHeight;
    this.unitWeight = unitWeight;
    this.vAge = vAge;
    this.vHeight = vHeight;
    this.vStatus = vStatus;
    this.vWeight = vWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHealthFgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root belongs to no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHealthFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater reads parent only for layout parameters;
    // attaching, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_health_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHealthFgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so on a break id names the view that failed.
    // For example, if the first five views resolve but ly_bmi_label is absent, the sixth step
    // breaks with id equal to R.id.ly_bmi_label, and the 18 ids after it are never searched.
    missingId: {
      id = R.id.cp_bmi;
      CircleStageView cpBmi = ViewBindings.findChildViewById(rootView, id);
      if (cpBmi == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.label_age;
      TextView labelAge = ViewBindings.findChildViewById(rootView, id);
      if (labelAge == null) {
        break missingId;
      }

      id = R.id.label_height;
      TextView labelHeight = ViewBindings.findChildViewById(rootView, id);
      if (labelHeight == null) {
        break missingId;
      }

      id = R.id.label_weight;
      TextView labelWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelWeight == null) {
        break missingId;
      }

      id = R.id.ly_bmi_label;
      ShadowLayout lyBmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (lyBmiLabel == null) {
        break missingId;
      }

      id = R.id.ly_family;
      ShadowLayout lyFamily = ViewBindings.findChildViewById(rootView, id);
      if (lyFamily == null) {
        break missingId;
      }

      id = R.id.ly_info;
      ShadowLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tips_perfect;
      TextView tipsPerfect = ViewBindings.findChildViewById(rootView, id);
      if (tipsPerfect == null) {
        break missingId;
      }

      id = R.id.title_family;
      TextView titleFamily = ViewBindings.findChildViewById(rootView, id);
      if (titleFamily == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_label;
      TextView tvBmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiLabel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.unit_height;
      TextView unitHeight = ViewBindings.findChildViewById(rootView, id);
      if (unitHeight == null) {
        break missingId;
      }

      id = R.id.unit_weight;
      TextView unitWeight = ViewBindings.findChildViewById(rootView, id);
      if (unitWeight == null) {
        break missingId;
      }

      id = R.id.v_age;
      View vAge = ViewBindings.findChildViewById(rootView, id);
      if (vAge == null) {
        break missingId;
      }

      id = R.id.v_height;
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      // v_status is looked up as a Space, while the other v_ ids bind as View; a non-Space view
      // under v_status raises ClassCastException, not the missing-view error.
      id = R.id.v_status;
      Space vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.v_weight;
      View vWeight = ViewBindings.findChildViewById(rootView, id);
      if (vWeight == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast to LinearLayout is the last
      // check, so a root of another class fails with ClassCastException only after every child was
      // found.
      return new UserHealthFgBinding((LinearLayout) rootView, cpBmi, ivHelp, labelAge, labelHeight,
          labelWeight, lyBmiLabel, lyFamily, lyInfo, rvTag, tipsPerfect, titleFamily, titleInfo,
          tvAge, tvBmi, tvBmiLabel, tvEdit, tvHeight, tvWeight, unitHeight, unitWeight, vAge,
          vHeight, vStatus, vWeight);
    }
    // getResourceName converts the failing id to its package:type/entry form for the message, so a
    // missing tv_edit would produce a name ending in id/tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
