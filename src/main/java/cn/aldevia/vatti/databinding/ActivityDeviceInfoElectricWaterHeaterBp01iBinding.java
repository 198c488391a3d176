/*
 * Builds a typed view binding for one activity layout. The two `inflate` overloads turn the layout
 * resource into a view tree and pass its root to `bind`. `bind` looks up each required child by id
 * and either calls the private constructor with every view or throws an exception naming the first
 * id it could not find. Every field is public, final and set once, so callers reach widgets
 * directly. `getRoot` and `llMain` both return the same root `ConstraintLayout`, because `bind`
 * casts the root rather than looking `llMain` up.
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
import cn.aldevia.vatti.widget.EletricWaterHeaterViewBP01i;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one reference per widget of the layout. An instance exists only after `bind` has found all
 * of them, so a caller never has to null-check a field.
 */
public final class ActivityDeviceInfoElectricWaterHeaterBp01iBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by `getRoot`. It is the same object as `llMain`, since
   * `bind` passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is filled from `bind`'s lookup of the matching `R.id`
   * and is never null in a constructed binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bg;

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
   * Not found by id: `bind` fills it with the root view itself cast to `ConstraintLayout`, so it
   * duplicates `rootView` under a second name.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llWorkData;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as the library's `IndicatorSeekBar`. The lookup in `bind` fails with a
   * `ClassCastException`, not the missing-id exception, if the layout puts a different view class
   * at this id.
   */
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

  /**
   * A custom view class from this app. Its behaviour is defined elsewhere; here it is only located
   * and stored.
   */
  @NonNull
  public final EletricWaterHeaterViewBP01i waterHeaterView;

  private ActivityDeviceInfoElectricWaterHeaterBp01iBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull TextView tvDeviceCenterText, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvErrorHint, @NonNull TextView tvHotWaterPercent,
      @NonNull TextView tvItem, @NonNull TextView tvOrderHint, @NonNull TextView tvPower,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvWork,
      @NonNull TextView tvWorkProgram, @NonNull View viewTop,
      @NonNull EletricWaterHeaterViewBP01i waterHeaterView) {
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
    // Returns the stored root without re-inflating. Repeated calls give the same view, which a
    // caller can hand to `setContentView`.
    return rootView;
  }

  /**
   * For callers with no container, such as an activity that will set the root as its content.
   */
  @NonNull
  public static ActivityDeviceInfoElectricWaterHeaterBp01iBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent with attachment off. Switching attachment on here would reach
    // `parent.addView` with a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and optionally attaches. If `attachToParent` is true, `parent` must be non-null,
   * since it is dereferenced directly.
   */
  @NonNull
  public static ActivityDeviceInfoElectricWaterHeaterBp01iBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root itself,
    // which `bind` needs, rather than the parent. A non-null parent still lets the inflater build
    // layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_device_info_electric_water_heater_bp01i, parent, false);
    // Attaching happens here by hand, after inflation, so the root is added exactly once whatever
    // the caller asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure in `bind` throws with the view already
    // added to `parent`.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. The root must be a `ConstraintLayout`, because it is cast
   * twice below, and each listed id must exist under it. Lookups run in the listed order and stop
   * at the first one that fails.
   */
  @NonNull
  public static ActivityDeviceInfoElectricWaterHeaterBp01iBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a `break` the error path still knows
    // which id failed.
    int id;
    // Labeled block used as a single failure exit. Any `break missingId` skips the final `return`
    // and falls through to the exception after the block.
    missingId: {
      id = R.id.banner;
      // `ViewBindings.findChildViewById` searches the root's children, not the root itself. The
      // generic result is cast to the declared local type on assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // Pattern repeated for every view: a null result means the layout has no such id, and
      // control leaves the block at once. For example, if both `banner` and `seekbar` were
      // missing, the error would name `banner`, since it is checked first.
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

      id = R.id.cv_cutPower;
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

      id = R.id.cv_seekBar;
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

      id = R.id.iv_arrowRightClean;
      ImageView ivArrowRightClean = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightClean == null) {
        break missingId;
      }

      id = R.id.iv_arrowRightOrder;
      ImageView ivArrowRightOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightOrder == null) {
        break missingId;
      }

      id = R.id.iv_cleanProgram;
      ImageView ivCleanProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanProgram == null) {
        break missingId;
      }

      id = R.id.iv_close_warning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.iv_cutPower;
      ImageView ivCutPower = ViewBindings.findChildViewById(rootView, id);
      if (ivCutPower == null) {
        break missingId;
      }

      id = R.id.iv_device_info_h5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      // `ivGif` is looked up as the app's own `CircleImageView`. Custom-typed lookups like this
      // one depend on the layout declaring that exact class at the id.
      id = R.id.iv_gif;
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

      // The only field that needs no lookup. A root of another class fails here with a
      // `ClassCastException` before the remaining ids are checked.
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

      // The local name `seekbar` differs from the id spelling pattern of its neighbours but
      // matches the field it is stored in.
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

      // `SwitchView` is a class from this app's widget package. Only its presence is checked here.
      id = R.id.sv_cutPower;
      SwitchView svCutPower = ViewBindings.findChildViewById(rootView, id);
      if (svCutPower == null) {
        break missingId;
      }

      // A few ids (`tvBack`, `tvItem`, `tvRight`, `tvTitle`, `viewTop`) are camel case while most
      // use underscores. The field names map to each spelling as written.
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

      id = R.id.tv_cutPower;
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

      id = R.id.tv_workProgram;
      TextView tvWorkProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkProgram == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Last lookup. Reaching the next statement means all required views were found.
      id = R.id.water_heater_view;
      EletricWaterHeaterViewBP01i waterHeaterView = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterView == null) {
        break missingId;
      }

      // The root is cast again for the `rootView` field. After the check above this cannot fail,
      // because the cast succeeded once already.
      return new ActivityDeviceInfoElectricWaterHeaterBp01iBinding((ConstraintLayout) rootView,
          banner, bg, bg1, bg2, clTop, clWarning, clWorking, cvCutPower, cvOrder, cvProgram,
          cvSeekBar, imageView2, ivAdd, ivArrowRightClean, ivArrowRightOrder, ivCleanProgram,
          ivCloseWarning, ivCutPower, ivDeviceInfoH5, ivGif, ivOrder, ivPower, ivReduce, llMain,
          llPower, llWorkData, magicIndicator, seekbar, spvIsOnline, svCutPower, tvBack, tvCurTemp,
          tvCutPower, tvDeviceCenterText, tvDeviceTitle, tvErrorHint, tvHotWaterPercent, tvItem,
          tvOrderHint, tvPower, tvRight, tvTitle, tvWork, tvWorkProgram, viewTop, waterHeaterView);
    }
    // Reached only via a `break`, with `id` still set to the failed lookup. `getResourceName`
    // gives the full name in `package:type/entry` form, for example `<package>:id/seekbar` when
    // the seek bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id, because lookups stopped at it. The exception type is
    // `NullPointerException` even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
