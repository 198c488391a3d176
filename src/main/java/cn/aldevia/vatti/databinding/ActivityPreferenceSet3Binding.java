/*
 * Holds direct references to the views of the activity_preference_set3 layout, so callers can use
 * them without their own id lookups. Either inflate overload creates the view tree and passes its
 * root to bind. bind finds fourteen required children by id, in a fixed order, and hands them with
 * the root to the private constructor. bind stops at the first child it cannot find and throws a
 * NullPointerException naming that id, so no binding is ever built with a null field. After
 * construction the instance only stores these references, and none of its fields change.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LikeImageView;

import com.dorrodor.widget.ShapeView;

public final class ActivityPreferenceSet3Binding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * Five LikeImageView fields follow, each filled from its own id; their lookup order in bind
   * decides which id is reported when several are missing.
   */
  @NonNull
  public final LikeImageView ivDaiSuKi;

  @NonNull
  public final LikeImageView ivFuTsu;

  @NonNull
  public final LikeImageView ivJaNai;

  @NonNull
  public final LikeImageView ivKiRai;

  @NonNull
  public final LikeImageView ivSuKi;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * The three ShapeView fields are typed as that class, so a view of any other type under one of
   * these ids makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeView spvCheck;

  @NonNull
  public final ShapeView spvProgressBg;

  @NonNull
  public final ShapeView spvProgressTop;

  @NonNull
  public final TextView tvFootName;

  @NonNull
  public final TextView tvProgressSize;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPreferenceSet3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull LikeImageView ivDaiSuKi, @NonNull LikeImageView ivFuTsu,
      @NonNull LikeImageView ivJaNai, @NonNull LikeImageView ivKiRai, @NonNull LikeImageView ivSuKi,
      @NonNull ImageView ivUserHead, @NonNull ShapeView spvCheck, @NonNull ShapeView spvProgressBg,
      @NonNull ShapeView spvProgressTop, @NonNull TextView tvFootName,
      @NonNull TextView tvProgressSize, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDaiSuKi = ivDaiSuKi;
    this.ivFuTsu = ivFuTsu;
    this.ivJaNai = ivJaNai;
    this.ivKiRai = ivKiRai;
    this.ivSuKi = ivSuKi;
    this.ivUserHead = ivUserHead;
    this.spvCheck = spvCheck;
    this.spvProgressBg = spvProgressBg;
    this.spvProgressTop = spvProgressTop;
    this.tvFootName = tvFootName;
    this.tvProgressSize = tvProgressSize;
    this.tvRight = tvRight;
  }

  /**
   * Returns the root captured by bind on every call, never a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must place it afterwards.
   */
  @NonNull
  public static ActivityPreferenceSet3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenceSet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater would return the parent instead of the
    // layout root, and bind needs the root. A parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_preference_set3, parent, false);
    // Attachment is done by hand after inflation; calling with attachToParent true and a null
    // parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree of this layout, whether it was inflated here or elsewhere. Each field's
   * id is searched under rootView, and the first one not found in the order below is reported.
   * Example: if both iv_bg and tv_right are absent, the exception names iv_bg because that lookup
   * runs earlier.
   */
  @NonNull
  public static ActivityPreferenceSet3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the id that failed; a successful run never falls out of the block because it
    // ends in a return.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_dai_su_ki;
      LikeImageView ivDaiSuKi = ViewBindings.findChildViewById(rootView, id);
      if (ivDaiSuKi == null) {
        break missingId;
      }

      id = R.id.iv_fu_tsu;
      LikeImageView ivFuTsu = ViewBindings.findChildViewById(rootView, id);
      if (ivFuTsu == null) {
        break missingId;
      }

      id = R.id.iv_ja_nai;
      LikeImageView ivJaNai = ViewBindings.findChildViewById(rootView, id);
      if (ivJaNai == null) {
        break missingId;
      }

      id = R.id.iv_kiRai;
      LikeImageView ivKiRai = ViewBindings.findChildViewById(rootView, id);
      if (ivKiRai == null) {
        break missingId;
      }

      id = R.id.iv_su_ki;
      LikeImageView ivSuKi = ViewBindings.findChildViewById(rootView, id);
      if (ivSuKi == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.spv_check;
      ShapeView spvCheck = ViewBindings.findChildViewById(rootView, id);
      if (spvCheck == null) {
        break missingId;
      }

      id = R.id.spv_progress_bg;
      ShapeView spvProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (spvProgressBg == null) {
        break missingId;
      }

      id = R.id.spv_progress_top;
      ShapeView spvProgressTop = ViewBindings.findChildViewById(rootView, id);
      if (spvProgressTop == null) {
        break missingId;
      }

      id = R.id.tv_foot_name;
      TextView tvFootName = ViewBindings.findChildViewById(rootView, id);
      if (tvFootName == null) {
        break missingId;
      }

      id = R.id.tv_progress_size;
      TextView tvProgressSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSize == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPreferenceSet3Binding((ConstraintLayout) rootView, ivBack, ivBg,
          ivDaiSuKi, ivFuTsu, ivJaNai, ivKiRai, ivSuKi, ivUserHead, spvCheck, spvProgressBg,
          spvProgressTop, tvFootName, tvProgressSize, tvRight);
    }
    // id still holds the failing id here; getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
