/*
 * Gives typed access to every view in the gas water heater device-info layout, so callers work
 * with fields instead of repeated id lookups. The one-argument inflate delegates to the
 * three-argument inflate. That method inflates the layout resource, optionally adds the result to
 * a parent, and hands the root to bind. bind looks up each required child by id and either builds
 * an instance through the private constructor or throws an exception naming the first id it could
 * not find. Every field is final and set once, so a binding never changes after construction.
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
 * Holds one final reference per view in the layout, plus the root that getRoot returns to satisfy
 * the ViewBinding contract. Instances come only from bind, directly or through inflate, because
 * the constructor is private.
 */
public final class ActivityDeviceInfoGasWaterHeaterDr21Binding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout. It is the same object stored in
   * llMain, because bind assigns both from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind throws before
   * construction if any of these lookups returns null. Callers can therefore use the fields
   * without null checks.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final LinearLayout clWorking;

  @NonNull
  public final CardView cvFallWaterShower;

  @NonNull
  public final CardView cvNoColdWater;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final CardView cvPointMove;

  @NonNull
  public final CardView cvProgram;

  @NonNull
  public final CardView cvSeekBar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrowRightBathMode;

  @NonNull
  public final ImageView ivArrowRightOrder;

  @NonNull
  public final ImageView ivBathMode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivFallWaterShower;

  @NonNull
  public final ImageView ivFireSignal;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivNoColdWater;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivPointMove;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final ImageView ivTransport;

  @NonNull
  public final ImageView ivWaterPumpSignal;

  @NonNull
  public final ImageView ivWaterSignal;

  @NonNull
  public final ImageView ivWindFanSignal;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Unlike the other view fields, this one is not found among the root's descendants; bind fills
   * it with the root itself. Changing llMain therefore changes the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final SwitchView svFallWaterShower;

  @NonNull
  public final SwitchView svNoColdWater;

  @NonNull
  public final SwitchView svPointMove;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBathMode;

  @NonNull
  public final TextView tvBathModeHint;

  @NonNull
  public final TextView tvDeviceBottomText;

  @NonNull
  public final TextView tvDeviceCenterText;

  @NonNull
  public final TextView tvDeviceTaskStatus;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvFallWaterShower;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvNoColdWater;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvPointMove;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any widget type carrying the view_top id binds here without a
   * cast failure.
   */
  @NonNull
  public final View viewTop;

  /**
   * Only stores its arguments; all null and type checks happen in bind before this runs. The
   * parameter order must stay in step with the argument list in bind. Many parameters share a
   * type, for example the long run of ImageViews, so two swapped arguments would still compile and
   * silently bind the wrong views.
   */
  private ActivityDeviceInfoGasWaterHeaterDr21Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWarning,
      @NonNull LinearLayout clWorking, @NonNull CardView cvFallWaterShower,
      @NonNull CardView cvNoColdWater, @NonNull CardView cvOrder, @NonNull CardView cvPointMove,
      @NonNull CardView cvProgram, @NonNull CardView cvSeekBar, @NonNull ImageView imageView2,
      @NonNull ImageView ivAdd, @NonNull ImageView ivArrowRightBathMode,
      @NonNull ImageView ivArrowRightOrder, @NonNull ImageView ivBathMode,
      @NonNull ImageView ivBg, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivFallWaterShower, @NonNull ImageView ivFireSignal,
      @NonNull ImageView ivGif, @NonNull ImageView ivNoColdWater, @NonNull ImageView ivOrder,
      @NonNull ImageView ivPointMove, @NonNull ImageView ivPower, @NonNull ImageView ivReduce,
      @NonNull ImageView ivShape, @NonNull ImageView ivTransport,
      @NonNull ImageView ivWaterPumpSignal, @NonNull ImageView ivWaterSignal,
      @NonNull ImageView ivWindFanSignal, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llPower,
      @NonNull LinearLayout llSignal, @NonNull MagicIndicator magicIndicator,
      @NonNull NestedScrollView nsv, @NonNull IndicatorSeekBar seekbar,
      @NonNull ShapeView spvIsOnline, @NonNull SwitchView svFallWaterShower,
      @NonNull SwitchView svNoColdWater, @NonNull SwitchView svPointMove, @NonNull TextView tvBack,
      @NonNull TextView tvBathMode, @NonNull TextView tvBathModeHint,
      @NonNull TextView tvDeviceBottomText, @NonNull TextView tvDeviceCenterText,
      @NonNull TextView tvDeviceTaskStatus, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvErrorHint, @NonNull TextView tvFallWaterShower, @NonNull TextView tvItem,
      @NonNull TextView tvNoColdWater, @NonNull TextView tvOrderHint, @NonNull TextView tvPointMove,
      @NonNull TextView tvPower, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTop = clTop;
    this.clWarning = clWarning;
    this.clWorking = clWorking;
    this.cvFallWaterShower = cvFallWaterShower;
    this.cvNoColdWater = cvNoColdWater;
    this.cvOrder = cvOrder;
    this.cvPointMove = cvPointMove;
    this.cvProgram = cvProgram;
    this.cvSeekBar = cvSeekBar;
    this.imageView2 = imageView2;
    this.ivAdd = ivAdd;
    this.ivArrowRightBathMode = ivArrowRightBathMode;
    this.ivArrowRightOrder = ivArrowRightOrder;
    this.ivBathMode = ivBathMode;
    this.ivBg = ivBg;
    this.ivCloseWarning = ivCloseWarning;
    this.ivFallWaterShower = ivFallWaterShower;
    this.ivFireSignal = ivFireSignal;
    this.ivGif = ivGif;
    this.ivNoColdWater = ivNoColdWater;
    this.ivOrder = ivOrder;
    this.ivPointMove = ivPointMove;
    this.ivPower = ivPower;
    this.ivReduce = ivReduce;
    this.ivShape = ivShape;
    this.ivTransport = ivTransport;
    this.ivWaterPumpSignal = ivWaterPumpSignal;
    this.ivWaterSignal = ivWaterSignal;
    this.ivWindFanSignal = ivWindFanSignal;
    this.llBottom = llBottom;
    this.llMain = llMain;
    this.llPower = llPower;
    this.llSignal = llSignal;
    this.magicIndicator = magicIndicator;
    this.nsv = nsv;
    this.seekbar = seekbar;
    this.spvIsOnline = spvIsOnline;
    this.svFallWaterShower = svFallWaterShower;
    this.svNoColdWater = svNoColdWater;
    this.svPointMove = svPointMove;
    this.tvBack = tvBack;
    this.tvBathMode = tvBathMode;
    this.tvBathModeHint = tvBathModeHint;
    this.tvDeviceBottomText = tvDeviceBottomText;
    this.tvDeviceCenterText = tvDeviceCenterText;
    this.tvDeviceTaskStatus = tvDeviceTaskStatus;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvErrorHint = tvErrorHint;
    this.tvFallWaterShower = tvFallWaterShower;
    this.tvItem = tvItem;
    this.tvNoColdWater = tvNoColdWater;
    this.tvOrderHint = tvOrderHint;
    this.tvPointMove = tvPointMove;
    this.tvPower = tvPower;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  /**
   * Returns the root stored at construction; no lookup or inflation happens here, so repeated
   * calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater cannot build layout params for the root, so the root's layout_ attributes are
   * not applied until the caller adds it to a container.
   */
  @NonNull
  public static ActivityDeviceInfoGasWaterHeaterDr21Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. A caller that sets attachToParent to
   * true must pass a non-null parent, since that parent has addView called on it.
   */
  @NonNull
  public static ActivityDeviceInfoGasWaterHeaterDr21Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, even when the caller asked to attach.
    // Passing the parent still lets the inflater build layout params that suit it, and the actual
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_device_info_gas_water_heater_dr21, parent, false);
    // When attachToParent is true and parent is null, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching. If bind then throws for a missing view, the root has
    // already been added to the parent and stays there.
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout and contains every listed id among its descendants.
   * Lookups run in field order, and the first failure ends the search. If both tv_power and
   * tv_title were absent, only tv_power would be reported, because it is checked earlier.
   */
  @NonNull
  public static ActivityDeviceInfoGasWaterHeaterDr21Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A labelled block used as a single failure exit. The success path returns from inside the
    // block, so the statements after it run only when some break has fired, with id still holding
    // the failed lookup.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared local type on assignment. A view that exists under this id but is of another
      // class therefore raises a ClassCastException here, not the missing-view error below.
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

      id = R.id.cv_fallWaterShower;
      CardView cvFallWaterShower = ViewBindings.findChildViewById(rootView, id);
      if (cvFallWaterShower == null) {
        break missingId;
      }

      id = R.id.cv_noColdWater;
      CardView cvNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (cvNoColdWater == null) {
        break missingId;
      }

      id = R.id.cv_order;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.cv_pointMove;
      CardView cvPointMove = ViewBindings.findChildViewById(rootView, id);
      if (cvPointMove == null) {
        break missingId;
      }

      id = R.id.cv_program;
      CardView cvProgram = ViewBindings.findChildViewById(rootView, id);
      if (cvProgram == null) {
        break missingId;
      }

      id = R.id.cv_seekBar;
      // CardView lookups follow the same pattern. A card id that exists with a different widget
      // type fails on the cast rather than on the null check.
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

      id = R.id.iv_arrowRight_bathMode;
      ImageView ivArrowRightBathMode = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightBathMode == null) {
        break missingId;
      }

      id = R.id.iv_arrowRight_order;
      ImageView ivArrowRightOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightOrder == null) {
        break missingId;
      }

      id = R.id.iv_bathMode;
      ImageView ivBathMode = ViewBindings.findChildViewById(rootView, id);
      if (ivBathMode == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_closeWarning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.iv_fallWaterShower;
      ImageView ivFallWaterShower = ViewBindings.findChildViewById(rootView, id);
      if (ivFallWaterShower == null) {
        break missingId;
      }

      id = R.id.iv_fireSignal;
      ImageView ivFireSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivFireSignal == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_noColdWater;
      ImageView ivNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (ivNoColdWater == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_pointMove;
      ImageView ivPointMove = ViewBindings.findChildViewById(rootView, id);
      if (ivPointMove == null) {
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

      id = R.id.iv_waterPumpSignal;
      ImageView ivWaterPumpSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterPumpSignal == null) {
        break missingId;
      }

      id = R.id.iv_waterSignal;
      ImageView ivWaterSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterSignal == null) {
        break missingId;
      }

      id = R.id.iv_windFanSignal;
      ImageView ivWindFanSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWindFanSignal == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No id lookup here, since the root is not searched as its own child. If rootView is not a
      // ConstraintLayout, this cast throws a ClassCastException. That can only happen after every
      // earlier lookup has succeeded, so a missing earlier view is reported first.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_signal;
      LinearLayout llSignal = ViewBindings.findChildViewById(rootView, id);
      if (llSignal == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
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

      // The field name is a normalised form of this id; the string in any missing-view message
      // uses the id as written here.
      id = R.id.sPV_isOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      // The three SwitchView lookups that follow bind the toggles next to the fall-water-shower,
      // no-cold-water and point-move cards in the same order as their fields.
      id = R.id.sv_fallWaterShower;
      SwitchView svFallWaterShower = ViewBindings.findChildViewById(rootView, id);
      if (svFallWaterShower == null) {
        break missingId;
      }

      id = R.id.sv_noColdWater;
      SwitchView svNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (svNoColdWater == null) {
        break missingId;
      }

      id = R.id.sv_pointMove;
      SwitchView svPointMove = ViewBindings.findChildViewById(rootView, id);
      if (svPointMove == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bathMode;
      TextView tvBathMode = ViewBindings.findChildViewById(rootView, id);
      if (tvBathMode == null) {
        break missingId;
      }

      id = R.id.tv_bathMode_hint;
      TextView tvBathModeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBathModeHint == null) {
        break missingId;
      }

      id = R.id.tv_device_bottom_text;
      TextView tvDeviceBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBottomText == null) {
        break missingId;
      }

      id = R.id.tv_device_center_text;
      TextView tvDeviceCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCenterText == null) {
        break missingId;
      }

      id = R.id.tv_device_task_status;
      TextView tvDeviceTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_errorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_fallWaterShower;
      TextView tvFallWaterShower = ViewBindings.findChildViewById(rootView, id);
      if (tvFallWaterShower == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_noColdWater;
      TextView tvNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (tvNoColdWater == null) {
        break missingId;
      }

      id = R.id.tv_orderHint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tv_pointMove;
      TextView tvPointMove = ViewBindings.findChildViewById(rootView, id);
      if (tvPointMove == null) {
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

      id = R.id.view_top;
      // Being the last check, a failure here means every earlier view was found. The typed View
      // local means only absence, never type, can stop this lookup.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // root field; llMain already holds the same object.
      return new ActivityDeviceInfoGasWaterHeaterDr21Binding((ConstraintLayout) rootView, banner,
          clTop, clWarning, clWorking, cvFallWaterShower, cvNoColdWater, cvOrder, cvPointMove,
          cvProgram, cvSeekBar, imageView2, ivAdd, ivArrowRightBathMode, ivArrowRightOrder,
          ivBathMode, ivBg, ivCloseWarning, ivFallWaterShower, ivFireSignal, ivGif, ivNoColdWater,
          ivOrder, ivPointMove, ivPower, ivReduce, ivShape, ivTransport, ivWaterPumpSignal,
          ivWaterSignal, ivWindFanSignal, llBottom, llMain, llPower, llSignal, magicIndicator, nsv,
          seekbar, spvIsOnline, svFallWaterShower, svNoColdWater, svPointMove, tvBack, tvBathMode,
          tvBathModeHint, tvDeviceBottomText, tvDeviceCenterText, tvDeviceTaskStatus, tvDeviceTitle,
          tvErrorHint, tvFallWaterShower, tvItem, tvNoColdWater, tvOrderHint, tvPointMove, tvPower,
          tvRight, tvTitle, viewTop);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, in the
    // package:type/entry form that Resources.getResourceName returns, for example ending in
    // id/tv_power. The message then names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying the id name. Code that wraps
    // bind or inflate must catch that type to recover from a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
