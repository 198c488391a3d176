/*
 * Binds one Android layout resource to typed references, so an activity can reach each child view
 * through a final field instead of repeated id lookups. Callers use inflate, which inflates the
 * layout and hands the root to bind; bind can also be called directly on a view already inflated
 * from this layout. bind looks up every child id in a fixed order, then passes all views to the
 * private constructor, which only stores them. If any id is absent, no binding is created and a
 * NullPointerException names the first missing resource. The root must be a ConstraintLayout, and
 * it is exposed both by getRoot and by the llMain field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances exist only through bind, since the constructor is private. Once built, every field
 * points at the same view object for the binding's lifetime, because all references are final and
 * are never reassigned.
 */
public final class ActivityDeviceInfoElectricWaterHeaterYh05iBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so a layout
   * whose top element is another type fails with a ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null after construction, because bind refuses to build the
   * object while any lookup returns null. Its declared type has to match the class the layout uses
   * for that id, since the lookup result is assigned to a variable of this type.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * Declared as LinearLayout, so the element with id cl_working must be a LinearLayout or a
   * subclass, whatever its prefix suggests.
   */
  @NonNull
  public final LinearLayout clWorking;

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
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCleanProgram;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivCutPower;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final ImageView ivTransport;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView, not a child: bind assigns it from the root itself without an id
   * lookup, so changes made through llMain and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final ConstraintLayout llWorkData;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView nsv;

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
   * Plain View fields accept any view class, so these two ids cannot cause a type mismatch
   * whatever element the layout uses for them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Takes the root plus one argument per field, in field order. bind must pass them in exactly
   * this order, since many parameters share a type and a swapped pair would compile yet wire the
   * wrong views. No checks are done here; it relies on bind having rejected nulls.
   */
  private ActivityDeviceInfoElectricWaterHeaterYh05iBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clWarning, @NonNull LinearLayout clWorking,
      @NonNull CardView cvCutPower, @NonNull CardView cvOrder, @NonNull CardView cvProgram,
      @NonNull CardView cvSeekBar, @NonNull ImageView imageView2, @NonNull ImageView ivAdd,
      @NonNull ImageView ivArrowRightClean, @NonNull ImageView ivArrowRightOrder,
      @NonNull ImageView ivBg, @NonNull ImageView ivCleanProgram, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivCutPower, @NonNull ImageView ivDeviceInfoH5, @NonNull ImageView ivGif,
      @NonNull ImageView ivOrder, @NonNull ImageView ivPower, @NonNull ImageView ivReduce,
      @NonNull ImageView ivShape, @NonNull ImageView ivTransport, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llPower,
      @NonNull ConstraintLayout llWorkData, @NonNull MagicIndicator magicIndicator,
      @NonNull NestedScrollView nsv, @NonNull IndicatorSeekBar seekbar,
      @NonNull ShapeView spvIsOnline, @NonNull SwitchView svCutPower, @NonNull TextView tvBack,
      @NonNull TextView tvCurTemp, @NonNull TextView tvCutPower,
      @NonNull TextView tvDeviceBottomHintText, @NonNull TextView tvDeviceCenterText,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvErrorHint,
      @NonNull TextView tvHotWaterPercent, @NonNull TextView tvItem, @NonNull TextView tvOrderHint,
      @NonNull TextView tvPower, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvWork, @NonNull TextView tvWorkProgram, @NonNull View viewLine,
      @NonNull View viewTop) {
    // The root is stored privately and reached through getRoot, while the children are stored in
    // public fields.
    this.rootView = rootView;
    this.banner = banner;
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
    this.ivBg = ivBg;
    this.ivCleanProgram = ivCleanProgram;
    this.ivCloseWarning = ivCloseWarning;
    this.ivCutPower = ivCutPower;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivOrder = ivOrder;
    this.ivPower = ivPower;
    this.ivReduce = ivReduce;
    this.ivShape = ivShape;
    this.ivTransport = ivTransport;
    this.llBottom = llBottom;
    this.llMain = llMain;
    this.llPower = llPower;
    this.llWorkData = llWorkData;
    this.magicIndicator = magicIndicator;
    this.nsv = nsv;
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
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The result is detached, and with no parent the
   * inflater cannot build layout params for the root from its layout attributes, so the caller
   * must attach and size it, for example through setContentView.
   */
  @NonNull
  public static ActivityDeviceInfoElectricWaterHeaterYh05iBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater only uses parent to create matching
   * layout params; attaching is then done by hand through addView when attachToParent is true. A
   * null parent works only with attachToParent false, because the addView call would otherwise
   * throw a NullPointerException.
   */
  @NonNull
  public static ActivityDeviceInfoElectricWaterHeaterYh05iBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the layout's own top view; with attachToRoot
    // true the inflater would return the parent instead, and bind would search from the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_device_info_electric_water_heater_yh05i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing id throws only after the view has
    // already joined the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Each id is resolved under rootView with
   * ViewBindings.findChildViewById, which yields null when no descendant carries it. Lookups run
   * top to bottom and stop at the first null, so only one missing view is ever reported, even if
   * several are absent.
   */
  @NonNull
  public static ActivityDeviceInfoElectricWaterHeaterYh05iBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Labeled block: break missingId leaves it and skips the return, landing on the throw below
    // with id still holding the failing lookup. Example: if banner is found but cl_top is not, id
    // equals R.id.cl_top when the break runs, and the message ends with the resource name for
    // cl_top.
    missingId: {
      id = R.id.banner;
      // The result type of findChildViewById is taken from the variable it is assigned to, so each
      // declared local type decides what the found view is treated as.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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
      LinearLayout clWorking = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_shape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.iv_transport;
      ImageView ivTransport = ViewBindings.findChildViewById(rootView, id);
      if (ivTransport == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No lookup here: the root itself fills llMain, so this step cannot fail and does not update
      // id, and its place among the lookups has no effect on which id is reported.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_work_data;
      ConstraintLayout llWorkData = ViewBindings.findChildViewById(rootView, id);
      if (llWorkData == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return means every id was found, so the constructor receives no
      // nulls.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast again here and also passed as llMain, so the first argument and the
      // llMain argument are the same object.
      return new ActivityDeviceInfoElectricWaterHeaterYh05iBinding((ConstraintLayout) rootView,
          banner, clTop, clWarning, clWorking, cvCutPower, cvOrder, cvProgram, cvSeekBar,
          imageView2, ivAdd, ivArrowRightClean, ivArrowRightOrder, ivBg, ivCleanProgram,
          ivCloseWarning, ivCutPower, ivDeviceInfoH5, ivGif, ivOrder, ivPower, ivReduce, ivShape,
          ivTransport, llBottom, llMain, llPower, llWorkData, magicIndicator, nsv, seekbar,
          spvIsOnline, svCutPower, tvBack, tvCurTemp, tvCutPower, tvDeviceBottomHintText,
          tvDeviceCenterText, tvDeviceTitle, tvErrorHint, tvHotWaterPercent, tvItem, tvOrderHint,
          tvPower, tvRight, tvTitle, tvWork, tvWorkProgram, viewLine, viewTop);
    }
    // Only reached through a break, so id always holds an id that was just looked up and
    // getResourceName can resolve it; the name has the form package:id/entry, for example ending
    // in id/cl_top.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a partial binding; the message joins a fixed prefix with the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
