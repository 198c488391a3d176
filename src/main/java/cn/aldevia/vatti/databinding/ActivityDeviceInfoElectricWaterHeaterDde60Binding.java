/*
 * Holds typed references to the views of the activity_device_info_electric_water_heater_dde60
 * layout, so callers can reach them without their own id lookups. A caller either inflates the
 * layout through one of the two inflate methods or hands an already inflated root to bind. Both
 * paths end in bind, which looks up each required child by id in a fixed order and passes them all
 * to the private constructor. If any lookup fails, bind throws instead of returning a partly
 * filled object, so every public field of an instance is non-null. The references are final and
 * set once, so a binding stays tied to the one view tree it was built from.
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
import cn.aldevia.vatti.widget.EletricWaterHeaterViewDDE60;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every lookup
 * happens once in bind, not on each field access, so reading a field costs nothing after
 * construction.
 */
public final class ActivityDeviceInfoElectricWaterHeaterDde60Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child whose layout id matches its name, with underscores
   * turned into camel case, for example cl_top becomes clTop and iv_arrowRight_clean becomes
   * ivArrowRightClean.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bg;

  /**
   * Held as plain View, so callers get only View methods. bind accepts any view class under this
   * id.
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
   * Unlike the other fields, this is not a child found by id but the root view itself, so llMain,
   * rootView and getRoot all refer to the same object.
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
  public final TextView tvDeviceBottomHintText;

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

  /**
   * Like bg1 and bg2, this is typed only as View, so bind places no class requirement on it.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final EletricWaterHeaterViewDDE60 waterHeaterView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the arguments in parameter order.
   */
  private ActivityDeviceInfoElectricWaterHeaterDde60Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWarning,
      @NonNull ConstraintLayout clWorking, @NonNull CardView cvCutPower, @NonNull CardView cvOrder,
      @NonNull CardView cvProgram, @NonNull CardView cvSeekBar, @NonNull ImageView imageView2,
      @NonNull ImageView ivAdd, @NonNull ImageView ivArrowRightClean,
      @NonNull ImageView ivArrowRightOrder, @NonNull ImageView ivCleanProgram,
      @NonNull ImageView ivCloseWarning, @NonNull ImageView ivCutPower,
      @NonNull ImageView ivDeviceInfoH5, @NonNull CircleImageView ivGif, @NonNull ImageView ivOrder,
      @NonNull ImageView ivPower, @NonNull ImageView ivReduce, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llPower, @NonNull LinearLayout llWorkData,
      @NonNull MagicIndicator magicIndicator, @NonNull IndicatorSeekBar seekbar,
      @NonNull ShapeView spvIsOnline, @NonNull SwitchView svCutPower, @NonNull TextView tvBack,
      @NonNull TextView tvCurTemp, @NonNull TextView tvCutPower,
      @NonNull TextView tvDeviceBottomHintText, @NonNull TextView tvDeviceCenterText,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvErrorHint,
      @NonNull TextView tvHotWaterPercent, @NonNull TextView tvItem, @NonNull TextView tvOrderHint,
      @NonNull TextView tvPower, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvWork, @NonNull TextView tvWorkProgram, @NonNull View viewTop,
      @NonNull EletricWaterHeaterViewDDE60 waterHeaterView) {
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
    this.tvDeviceBottomHintText = tvDeviceBottomHintText;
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
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoElectricWaterHeaterDde60Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoElectricWaterHeaterDde60Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent. A non-null parent is still used to build layout
    // params suited to it.
    View root = inflater.inflate(R.layout.activity_device_info_electric_water_heater_dde60, parent, false);
    // Attaching is done by hand after inflation. Because parent is dereferenced when
    // attachToParent is true, it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the children and builds the instance, so a layout missing any required id
    // throws from this call.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoElectricWaterHeaterDde60Binding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. When a lookup returns null, the break leaves id
    // pointing at the missing view, and the code after the block reports exactly that one.
    int id;
    // Labeled block: any break jumps past the return to the throw below, so the constructor runs
    // only when all lookups succeed. Lookups run in this fixed order and stop at the first missing
    // view. If both banner and bg are absent, only banner is named in the error.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns a view typed by the assignment target. If a view with this id
      // exists but is not a Banner, the implicit cast throws ClassCastException instead of taking
      // the missing-id path.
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
      // Declared as View, so unlike banner no cast can fail here; only absence stops the bind.
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_warning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.cl_working;
      ConstraintLayout clWorking = ViewBindings.findChildViewById(rootView, id);
      if (clWorking == null) {
        break missingId;
      }

      id = R.id.cv_cut_power;
      CardView cvCutPower = ViewBindings.findChildViewById(rootView, id);
      if (cvCutPower == null) {
        break missingId;
      }

      id = R.id.cv_order;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.cv_program;
      CardView cvProgram = ViewBindings.findChildViewById(rootView, id);
      if (cvProgram == null) {
        break missingId;
      }

      id = R.id.cv_seek_bar;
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

      id = R.id.iv_arrowRight_clean;
      ImageView ivArrowRightClean = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightClean == null) {
        break missingId;
      }

      id = R.id.iv_arrowRight_order;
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
      // Requires the found view to be that project widget type. A view of another class under
      // iv_gif throws ClassCastException, as with banner.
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

      // No lookup for this field: it is filled with the root view itself, cast to
      // ConstraintLayout. findChildViewById would not see the root anyway, since it searches only
      // below it.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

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

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.sv_cut_power;
      SwitchView svCutPower = ViewBindings.findChildViewById(rootView, id);
      if (svCutPower == null) {
        break missingId;
      }

      id = R.id.tv_back;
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

      id = R.id.tv_device_bottom_hint_text;
      TextView tvDeviceBottomHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBottomHintText == null) {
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

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_hot_water_percent;
      TextView tvHotWaterPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWaterPercent == null) {
        break missingId;
      }

      id = R.id.tv_item;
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

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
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

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.waterHeaterView;
      // Last required view. If it is missing, id still holds this value when control reaches the
      // throw, so the message names waterHeaterView's id.
      EletricWaterHeaterViewDDE60 waterHeaterView = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's parameter list exactly. Many arguments share a type, such as the TextViews,
      // so a swap would still compile but put views into the wrong fields.
      return new ActivityDeviceInfoElectricWaterHeaterDde60Binding((ConstraintLayout) rootView,
          banner, bg, bg1, bg2, clTop, clWarning, clWorking, cvCutPower, cvOrder, cvProgram, cvSeekBar,
          imageView2, ivAdd, ivArrowRightClean, ivArrowRightOrder, ivCleanProgram, ivCloseWarning,
          ivCutPower, ivDeviceInfoH5, ivGif, ivOrder, ivPower, ivReduce, llMain, llPower,
          llWorkData, magicIndicator, seekbar, spvIsOnline, svCutPower, tvBack, tvCurTemp,
          tvCutPower, tvDeviceBottomHintText, tvDeviceCenterText, tvDeviceTitle, tvErrorHint,
          tvHotWaterPercent, tvItem, tvOrderHint, tvPower, tvRight, tvTitle, tvWork, tvWorkProgram,
          viewTop, waterHeaterView);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry. The message then names the view, for example an id ending in
    // id/tv_title, rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so a caller never receives a
    // binding with absent views. There is no partial result to inspect after this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
