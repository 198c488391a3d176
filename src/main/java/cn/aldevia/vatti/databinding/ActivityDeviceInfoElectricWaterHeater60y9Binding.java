/*
 * Binds the views of one device-info screen layout to typed final fields so callers reach them
 * without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or call bind directly on a root they already have.
 * bind looks up each required child by id in a fixed order and throws as soon as one is absent, so
 * a constructed binding always holds a non-null reference in every field. The layout root is both
 * getRoot's result and the llMain field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.EletricWaterHeaterView;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds exactly one inflated hierarchy: every field is final and set once in the private
 * constructor, so each new inflation needs a new binding, and the referenced views never change
 * for the binding's lifetime.
 */
public final class ActivityDeviceInfoElectricWaterHeater60y9Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llMain, since bind passes the root in both
   * constructor positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bg;

  /**
   * Typed as plain View, as are bg2 and viewTop, so any view class carrying the matching id
   * satisfies the lookup; only the id's presence is checked.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ConstraintLayout clWorking;

  @NonNull
  public final CardView cvCutPower;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final CardView cvProgram;

  @NonNull
  public final CardView cvSeekBar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrowRightClean;

  @NonNull
  public final ImageView ivArrowRightOrder;

  @NonNull
  public final ImageView ivCleanProgram;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivCutPower;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Not looked up by id: bind casts the root itself into this field, so llMain and getRoot() refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llWorkData;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final SwitchView svCutPower;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCurTemp;

  @NonNull
  public final TextView tvCutPower;

  @NonNull
  public final TextView tvDeviceCenterText;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvHotWaterPercent;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkProgram;

  @NonNull
  public final View viewTop;

  @NonNull
  public final EletricWaterHeaterView waterHeaterView;

  /**
   * Reachable only through bind, which has already checked every argument for null; it just stores
   * each reference. Many parameters share a type, so the argument order in bind must match this
   * list exactly, because swapping two TextViews would still compile and silently put each view in
   * the other's field.
   */
  private ActivityDeviceInfoElectricWaterHeater60y9Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWarning,
      @NonNull ConstraintLayout clWorking, @NonNull CardView cvCutPower,
      @NonNull CardView cvOrder, @NonNull CardView cvProgram, @NonNull CardView cvSeekBar,
      @NonNull ImageView imageView2, @NonNull ImageView ivAdd,
      @NonNull ImageView ivArrowRightClean, @NonNull ImageView ivArrowRightOrder,
      @NonNull ImageView ivCleanProgram, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivCutPower, @NonNull ImageView ivDeviceInfoH5,
      @NonNull CircleImageView ivGif, @NonNull ImageView ivOrder, @NonNull ImageView ivPower,
      @NonNull ImageView ivReduce, @NonNull ConstraintLayout llMain, @NonNull LinearLayout llPower,
      @NonNull LinearLayout llWorkData, @NonNull MagicIndicator magicIndicator,
      @NonNull IndicatorSeekBar seekbar, @NonNull ShapeView spvIsOnline,
      @NonNull SwitchView svCutPower, @NonNull TextView tvBack, @NonNull TextView tvCurTemp,
      @NonNull TextView tvCutPower, @NonNull TextView tvDeviceCenterText,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvErrorHint,
      @NonNull TextView tvHotWaterPercent, @NonNull TextView tvItem, @NonNull TextView tvOrderHint,
      @NonNull TextView tvPower, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvWork, @NonNull TextView tvWorkProgram, @NonNull View viewTop,
      @NonNull EletricWaterHeaterView waterHeaterView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.clTop = clTop;
    this.clWarning = clWarning;
    this.clWorking = clWorking;
    this.cvCutPower = cvCutPower;
    this.cvOrder = cvOrder;
    this.cvProgram = cvProgram;
    this.cvSeekBar = cvSeekBar;
    this.imageView2 = imageView2;
    this.ivAdd = ivAdd;
    this.ivArrowRightClean = ivArrowRightClean;
    this.ivArrowRightOrder = ivArrowRightOrder;
    this.ivCleanProgram = ivCleanProgram;
    this.ivCloseWarning = ivCloseWarning;
    this.ivCutPower = ivCutPower;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivOrder = ivOrder;
    this.ivPower = ivPower;
    this.ivReduce = ivReduce;
    this.llMain = llMain;
    this.llPower = llPower;
    this.llWorkData = llWorkData;
    this.magicIndicator = magicIndicator;
    this.seekbar = seekbar;
    this.spvIsOnline = spvIsOnline;
    this.svCutPower = svCutPower;
    this.tvBack = tvBack;
    this.tvCurTemp = tvCurTemp;
    this.tvCutPower = tvCutPower;
    this.tvDeviceCenterText = tvDeviceCenterText;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvErrorHint = tvErrorHint;
    this.tvHotWaterPercent = tvHotWaterPercent;
    this.tvItem = tvItem;
    this.tvOrderHint = tvOrderHint;
    this.tvPower = tvPower;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvWork = tvWork;
    this.tvWorkProgram = tvWorkProgram;
    this.viewTop = viewTop;
    this.waterHeaterView = waterHeaterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root as that
    // class without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoElectricWaterHeater60y9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // for any container; suits a caller that sets getRoot() as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoElectricWaterHeater60y9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching: a non-null parent only supplies
    // layout params here. Had true been passed, inflate would return the parent rather than the
    // layout root, and bind would then search from the wrong view. With attachToParent true,
    // parent must be non-null or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_info_electric_water_heater_60y9, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params generated during
      // inflation.
      parent.addView(root);
    }
    // bind throws if any required view is missing, so with attachToParent true this overload can
    // throw after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout: every id below is searched for under it, and
   * it is also cast to ConstraintLayout. Lookups run in field order; the first null result ends
   * the labeled block with id still naming that view, so when several are missing only the first
   * in this sequence is reported. If all are found the method returns from inside the block and
   * the code after it never runs.
   */
  @NonNull
  public static ActivityDeviceInfoElectricWaterHeater60y9Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that a break leaves the block with it pointing at the
    // failing view; it is read only after the block ends.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants but not the root itself, which is why
      // the root is taken by cast for llMain instead of by id. The generic result is checked
      // against the declared variable type on assignment, so a view with the right id but an
      // incompatible class fails here with ClassCastException rather than with the missing-view
      // error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clWarning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.clWorking;
      ConstraintLayout clWorking = ViewBindings.findChildViewById(rootView, id);
      if (clWorking == null) {
        break missingId;
      }

      id = R.id.cvCutPower;
      CardView cvCutPower = ViewBindings.findChildViewById(rootView, id);
      if (cvCutPower == null) {
        break missingId;
      }

      id = R.id.cvOrder;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.cvProgram;
      CardView cvProgram = ViewBindings.findChildViewById(rootView, id);
      if (cvProgram == null) {
        break missingId;
      }

      id = R.id.cvSeekBar;
      CardView cvSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSeekBar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_clean;
      ImageView ivArrowRightClean = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightClean == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_order;
      ImageView ivArrowRightOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightOrder == null) {
        break missingId;
      }

      id = R.id.iv_clean_program;
      ImageView ivCleanProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanProgram == null) {
        break missingId;
      }

      id = R.id.iv_close_warning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.iv_cut_power;
      ImageView ivCutPower = ViewBindings.findChildViewById(rootView, id);
      if (ivCutPower == null) {
        break missingId;
      }

      id = R.id.iv_device_info_h5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      // Expects the view with this id to be a CircleImageView; a plain ImageView with the same id
      // would fail the assignment check instead of being reported as missing.
      CircleImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      // llMain is the root view itself
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      // The unchecked cast just above throws ClassCastException if rootView is not a
      // ConstraintLayout; because it runs only after the lookups above succeed, a view missing
      // among those is reported first.
      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_workData;
      LinearLayout llWorkData = ViewBindings.findChildViewById(rootView, id);
      if (llWorkData == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.spv_isOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      // Like the other custom widget types, the required class comes from the field declaration;
      // the lookup itself checks only the id.
      id = R.id.sv_cut_power;
      SwitchView svCutPower = ViewBindings.findChildViewById(rootView, id);
      if (svCutPower == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cur_temp;
      TextView tvCurTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTemp == null) {
        break missingId;
      }

      id = R.id.tv_cut_power;
      TextView tvCutPower = ViewBindings.findChildViewById(rootView, id);
      if (tvCutPower == null) {
        break missingId;
      }

      id = R.id.tv_device_center_text;
      TextView tvDeviceCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCenterText == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_hot_water_percent;
      TextView tvHotWaterPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWaterPercent == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_program;
      TextView tvWorkProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkProgram == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.water_heater_view;
      // Last lookup in the sequence; getting past it means every required view was found and the
      // constructor call below always receives non-null arguments.
      EletricWaterHeaterView waterHeaterView = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterView == null) {
        break missingId;
      }

      // The root goes in twice, first as the private rootView behind getRoot and again as llMain;
      // the positional list must follow the constructor's parameter order.
      return new ActivityDeviceInfoElectricWaterHeater60y9Binding(llMain,
          banner, bg, bg1, bg2, clTop, clWarning, clWorking, cvCutPower, cvOrder, cvProgram,
          cvSeekBar, imageView2, ivAdd, ivArrowRightClean, ivArrowRightOrder, ivCleanProgram,
          ivCloseWarning, ivCutPower, ivDeviceInfoH5, ivGif, ivOrder, ivPower, ivReduce, llMain,
          llPower, llWorkData, magicIndicator, seekbar, spvIsOnline, svCutPower, tvBack, tvCurTemp,
          tvCutPower, tvDeviceCenterText, tvDeviceTitle, tvErrorHint, tvHotWaterPercent, tvItem,
          tvOrderHint, tvPower, tvRight, tvTitle, tvWork, tvWorkProgram, viewTop, waterHeaterView);
    }
    // Reached only after a break, so id is always the id of a view that was not found;
    // getResourceName turns that integer into its full package:type/entry resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so inflate and other callers need no try/catch,
    // and a layout that lacks a required view fails at bind time rather than at some later use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
