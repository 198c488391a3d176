/*
 * Wraps the views of the activity_device_info_wall_hanging_furnace layout and exposes each named
 * view as a final field, so screen code can reach them without its own lookups. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which resolves every id and only then calls the private
 * constructor. Every field is set once in that constructor and never reassigned, so a binding
 * stays tied to the one view tree it was built from. A layout that lacks any required id fails in
 * bind with a NullPointerException; no partly filled binding is ever returned.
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
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDeviceInfoWallHangingFurnaceBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. llMain holds the same instance, because
   * bind fills both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field, this is assigned once from bind's lookup. It is non-null because
   * bind throws before construction whenever an id is absent.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clComfortableBath;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * Held as a LinearLayout, and bind assigns the lookup result to that type. If the layout puts
   * some other view class under this id, bind fails with a ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout clWorking;

  @NonNull
  public final CardView cvAiHeat;

  @NonNull
  public final CardView cvElderMode;

  @NonNull
  public final CardView cvEnergySaveOut;

  @NonNull
  public final CardView cvEnergySaveSleep;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final CardView cvSeekBar;

  @NonNull
  public final CardView cvWarmNow;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAiHeat;

  @NonNull
  public final ImageView ivArrowRightOrder;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivComfortableBath;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  @NonNull
  public final ImageView ivElderMode;

  @NonNull
  public final ImageView ivEnergySaveOut;

  @NonNull
  public final ImageView ivEnergySaveSleep;

  @NonNull
  public final ImageView ivFireSignal;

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
  public final ImageView ivWarmNow;

  @NonNull
  public final ImageView ivWaterPumpSignal;

  @NonNull
  public final ImageView ivWaterSignal;

  @NonNull
  public final ImageView ivWindFanSignal;

  @NonNull
  public final LinearLayout llEnergySaveOut;

  /**
   * Not found by id like the other fields. bind casts the root view itself into this field, so it
   * is the same object getRoot returns, and changes made through either reference show through
   * both.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * The field type comes from the IndicatorSeekBar library class, so the layout must declare that
   * class or a subclass under this id for bind's assignment to succeed.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final ShapeView spvIsOnline;

  /**
   * Typed as the project's SwitchView. The same type rule as the other fields applies: a view of
   * another class under this id makes bind throw ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final SwitchView svAiHeat;

  @NonNull
  public final SwitchView svComfortableBath;

  @NonNull
  public final SwitchView svElderMode;

  @NonNull
  public final SwitchView svEnergySaveOut;

  @NonNull
  public final SwitchView svEnergySaveSleep;

  @NonNull
  public final SwitchView svWarmNow;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvComfortableBath;

  @NonNull
  public final TextView tvDeviceBottomText;

  @NonNull
  public final TextView tvDeviceCenterText;

  @NonNull
  public final TextView tvDeviceTaskStatus;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvElderMode;

  @NonNull
  public final TextView tvEnergySaveOutTemp;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvItemAiHeat;

  @NonNull
  public final TextView tvItemEnergySaveOut;

  @NonNull
  public final TextView tvItemEnergySaveSleep;

  @NonNull
  public final TextView tvItemWarm;

  @NonNull
  public final TextView tvLeftSelect;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvOrderItem;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under this id satisfies bind. Callers get only the base
   * View API unless they cast it themselves.
   */
  @NonNull
  public final View viewTop;

  /**
   * Last id in bind's lookup order. It is reported only if every earlier lookup succeeded and this
   * id alone is absent.
   */
  @NonNull
  public final VerticalViewPager viewpager;

  /**
   * Private, so instances arise only through bind, which has already checked each argument for
   * null. The constructor itself does no checks and only stores the references it is given.
   */
  private ActivityDeviceInfoWallHangingFurnaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clComfortableBath,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWarning,
      @NonNull LinearLayout clWorking, @NonNull CardView cvAiHeat, @NonNull CardView cvElderMode,
      @NonNull CardView cvEnergySaveOut, @NonNull CardView cvEnergySaveSleep,
      @NonNull CardView cvOrder, @NonNull CardView cvSeekBar, @NonNull CardView cvWarmNow,
      @NonNull ImageView imageView2, @NonNull ImageView ivAdd, @NonNull ImageView ivAiHeat,
      @NonNull ImageView ivArrowRightOrder, @NonNull ImageView ivBg,
      @NonNull ImageView ivCloseWarning, @NonNull ImageView ivComfortableBath,
      @NonNull ImageView ivDeviceInfoH5, @NonNull ImageView ivElderMode,
      @NonNull ImageView ivEnergySaveOut, @NonNull ImageView ivEnergySaveSleep,
      @NonNull ImageView ivFireSignal, @NonNull ImageView ivGif, @NonNull ImageView ivOrder,
      @NonNull ImageView ivPower, @NonNull ImageView ivReduce, @NonNull ImageView ivShape,
      @NonNull ImageView ivTransport, @NonNull ImageView ivWarmNow,
      @NonNull ImageView ivWaterPumpSignal, @NonNull ImageView ivWaterSignal,
      @NonNull ImageView ivWindFanSignal, @NonNull LinearLayout llEnergySaveOut,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llPower,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llSignal,
      @NonNull MagicIndicator magicIndicator, @NonNull NestedScrollView nsv,
      @NonNull IndicatorSeekBar seekbar, @NonNull ShapeView spvIsOnline,
      @NonNull SwitchView svAiHeat, @NonNull SwitchView svComfortableBath,
      @NonNull SwitchView svElderMode, @NonNull SwitchView svEnergySaveOut,
      @NonNull SwitchView svEnergySaveSleep, @NonNull SwitchView svWarmNow,
      @NonNull TextView tvBack, @NonNull TextView tvComfortableBath,
      @NonNull TextView tvDeviceBottomText, @NonNull TextView tvDeviceCenterText,
      @NonNull TextView tvDeviceTaskStatus, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvElderMode, @NonNull TextView tvEnergySaveOutTemp,
      @NonNull TextView tvErrorHint, @NonNull TextView tvItemAiHeat,
      @NonNull TextView tvItemEnergySaveOut, @NonNull TextView tvItemEnergySaveSleep,
      @NonNull TextView tvItemWarm, @NonNull TextView tvLeftSelect,
      @NonNull TextView tvOrderHint, @NonNull TextView tvOrderItem, @NonNull TextView tvPower,
      @NonNull TextView tvRight, @NonNull TextView tvRightSelect, @NonNull TextView tvTitle,
      @NonNull View viewTop, @NonNull VerticalViewPager viewpager) {
    // Parameters are matched by position. If bind passed two views of the same type in swapped
    // order, such as two CardView slots, each view would land in the other's field with no error.
    this.rootView = rootView;
    this.banner = banner;
    this.clComfortableBath = clComfortableBath;
    this.clTop = clTop;
    this.clWarning = clWarning;
    this.clWorking = clWorking;
    this.cvAiHeat = cvAiHeat;
    this.cvElderMode = cvElderMode;
    this.cvEnergySaveOut = cvEnergySaveOut;
    this.cvEnergySaveSleep = cvEnergySaveSleep;
    this.cvOrder = cvOrder;
    this.cvSeekBar = cvSeekBar;
    this.cvWarmNow = cvWarmNow;
    this.imageView2 = imageView2;
    this.ivAdd = ivAdd;
    this.ivAiHeat = ivAiHeat;
    this.ivArrowRightOrder = ivArrowRightOrder;
    this.ivBg = ivBg;
    this.ivCloseWarning = ivCloseWarning;
    this.ivComfortableBath = ivComfortableBath;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivElderMode = ivElderMode;
    this.ivEnergySaveOut = ivEnergySaveOut;
    this.ivEnergySaveSleep = ivEnergySaveSleep;
    this.ivFireSignal = ivFireSignal;
    this.ivGif = ivGif;
    this.ivOrder = ivOrder;
    this.ivPower = ivPower;
    this.ivReduce = ivReduce;
    this.ivShape = ivShape;
    this.ivTransport = ivTransport;
    this.ivWarmNow = ivWarmNow;
    this.ivWaterPumpSignal = ivWaterPumpSignal;
    this.ivWaterSignal = ivWaterSignal;
    this.ivWindFanSignal = ivWindFanSignal;
    this.llEnergySaveOut = llEnergySaveOut;
    this.llMain = llMain;
    this.llPower = llPower;
    this.llSelect = llSelect;
    this.llSignal = llSignal;
    this.magicIndicator = magicIndicator;
    this.nsv = nsv;
    this.seekbar = seekbar;
    this.spvIsOnline = spvIsOnline;
    this.svAiHeat = svAiHeat;
    this.svComfortableBath = svComfortableBath;
    this.svElderMode = svElderMode;
    this.svEnergySaveOut = svEnergySaveOut;
    this.svEnergySaveSleep = svEnergySaveSleep;
    this.svWarmNow = svWarmNow;
    this.tvBack = tvBack;
    this.tvComfortableBath = tvComfortableBath;
    this.tvDeviceBottomText = tvDeviceBottomText;
    this.tvDeviceCenterText = tvDeviceCenterText;
    this.tvDeviceTaskStatus = tvDeviceTaskStatus;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvElderMode = tvElderMode;
    this.tvEnergySaveOutTemp = tvEnergySaveOutTemp;
    this.tvErrorHint = tvErrorHint;
    this.tvItemAiHeat = tvItemAiHeat;
    this.tvItemEnergySaveOut = tvItemEnergySaveOut;
    this.tvItemEnergySaveSleep = tvItemEnergySaveSleep;
    this.tvItemWarm = tvItemWarm;
    this.tvLeftSelect = tvLeftSelect;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderItem = tvOrderItem;
    this.tvPower = tvPower;
    this.tvRight = tvRight;
    this.tvRightSelect = tvRightSelect;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
    this.viewpager = viewpager;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root. The return type is narrowed to
   * ConstraintLayout, which holds because bind casts the root to that type before building the
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, since rootView is final and set only in the
    // constructor.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no parent. The
   * caller must add it to a window or container, for example by passing getRoot() to
   * setContentView. Without a parent, LayoutInflater also ignores the layout params declared on
   * the layout's root element.
   */
  @NonNull
  public static ActivityDeviceInfoWallHangingFurnaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds it. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDeviceInfoWallHangingFurnaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is wanted. With true,
    // LayoutInflater returns the parent instead of the new root, and bind needs the layout's own
    // root. Passing parent still lets the inflater build layout params that fit that parent.
    View root = inflater.inflate(R.layout.activity_device_info_wall_hanging_furnace, parent, false);
    // Attachment happens here, before bind runs. If bind then throws because an id is missing, the
    // new root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots and roots passed in by callers go through the same lookups, so both entry
    // points enforce the same rule that every id is present.
    return bind(root);
  }

  /**
   * Binds a view tree that already exists, for example one inflated elsewhere or restored by a
   * fragment. rootView must be a ConstraintLayout: it is cast to that type both for llMain and for
   * the constructor, and any other class ends in a ClassCastException.
   */
  @NonNull
  public static ActivityDeviceInfoWallHangingFurnaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception.
    int id;
    // A break to this label skips the return statement and lands on the error path, while id still
    // holds the last id tried. The block normally leaves through its return, so the code after it
    // runs only after a failed lookup.
    missingId: {
      // Lookups run in the order written, which is alphabetical by id except for llMain. For
      // example, if both ivAdd and tvTitle were absent, ivAdd is checked first and is the id named
      // in the exception.
      id = R.id.banner;
      // findChildViewById searches only below the root, child by child, and returns null when
      // nothing matches. If two descendants share an id, the match found under the earlier child
      // of the root is the one bound.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clComfortableBath;
      ConstraintLayout clComfortableBath = ViewBindings.findChildViewById(rootView, id);
      if (clComfortableBath == null) {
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
      // The lookup result is cast to LinearLayout at this assignment. A view of another class
      // under clWorking throws here, before the remaining ids are checked.
      LinearLayout clWorking = ViewBindings.findChildViewById(rootView, id);
      if (clWorking == null) {
        break missingId;
      }

      id = R.id.cvAiHeat;
      CardView cvAiHeat = ViewBindings.findChildViewById(rootView, id);
      if (cvAiHeat == null) {
        break missingId;
      }

      id = R.id.cvElderMode;
      CardView cvElderMode = ViewBindings.findChildViewById(rootView, id);
      if (cvElderMode == null) {
        break missingId;
      }

      id = R.id.cvEnergySaveOut;
      CardView cvEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
      if (cvEnergySaveOut == null) {
        break missingId;
      }

      id = R.id.cvEnergySaveSleep;
      CardView cvEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
      if (cvEnergySaveSleep == null) {
        break missingId;
      }

      id = R.id.cvOrder;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.cvSeekBar;
      CardView cvSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSeekBar == null) {
        break missingId;
      }

      id = R.id.cvWarmNow;
      CardView cvWarmNow = ViewBindings.findChildViewById(rootView, id);
      if (cvWarmNow == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAiHeat;
      ImageView ivAiHeat = ViewBindings.findChildViewById(rootView, id);
      if (ivAiHeat == null) {
        break missingId;
      }

      id = R.id.ivArrowRightOrder;
      ImageView ivArrowRightOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightOrder == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCloseWarning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.ivComfortableBath;
      ImageView ivComfortableBath = ViewBindings.findChildViewById(rootView, id);
      if (ivComfortableBath == null) {
        break missingId;
      }

      id = R.id.ivDeviceInfoH5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      id = R.id.ivElderMode;
      ImageView ivElderMode = ViewBindings.findChildViewById(rootView, id);
      if (ivElderMode == null) {
        break missingId;
      }

      id = R.id.ivEnergySaveOut;
      ImageView ivEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergySaveOut == null) {
        break missingId;
      }

      id = R.id.ivEnergySaveSleep;
      ImageView ivEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergySaveSleep == null) {
        break missingId;
      }

      id = R.id.ivFireSignal;
      ImageView ivFireSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivFireSignal == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivPower;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ivShape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.ivTransport;
      ImageView ivTransport = ViewBindings.findChildViewById(rootView, id);
      if (ivTransport == null) {
        break missingId;
      }

      id = R.id.ivWarmNow;
      ImageView ivWarmNow = ViewBindings.findChildViewById(rootView, id);
      if (ivWarmNow == null) {
        break missingId;
      }

      id = R.id.ivWaterPumpSignal;
      ImageView ivWaterPumpSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterPumpSignal == null) {
        break missingId;
      }

      id = R.id.ivWaterSignal;
      ImageView ivWaterSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterSignal == null) {
        break missingId;
      }

      id = R.id.ivWindFanSignal;
      ImageView ivWindFanSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWindFanSignal == null) {
        break missingId;
      }

      id = R.id.llEnergySaveOut;
      LinearLayout llEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
      if (llEnergySaveOut == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, because findChildViewById does not match
      // the root view. No null check is needed, since rootView is the argument itself; the cast
      // throws if the root is not a ConstraintLayout.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      // Lookups continue in the same order after the root is assigned, so a missing llPower is
      // reported only after every id before it was found.
      id = R.id.llPower;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.llSignal;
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

      id = R.id.spvIsOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.svAiHeat;
      SwitchView svAiHeat = ViewBindings.findChildViewById(rootView, id);
      if (svAiHeat == null) {
        break missingId;
      }

      id = R.id.svComfortableBath;
      SwitchView svComfortableBath = ViewBindings.findChildViewById(rootView, id);
      if (svComfortableBath == null) {
        break missingId;
      }

      id = R.id.svElderMode;
      SwitchView svElderMode = ViewBindings.findChildViewById(rootView, id);
      if (svElderMode == null) {
        break missingId;
      }

      id = R.id.svEnergySaveOut;
      SwitchView svEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
      if (svEnergySaveOut == null) {
        break missingId;
      }

      id = R.id.svEnergySaveSleep;
      SwitchView svEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
      if (svEnergySaveSleep == null) {
        break missingId;
      }

      id = R.id.svWarmNow;
      SwitchView svWarmNow = ViewBindings.findChildViewById(rootView, id);
      if (svWarmNow == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvComfortableBath;
      TextView tvComfortableBath = ViewBindings.findChildViewById(rootView, id);
      if (tvComfortableBath == null) {
        break missingId;
      }

      id = R.id.tvDeviceBottomText;
      TextView tvDeviceBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBottomText == null) {
        break missingId;
      }

      id = R.id.tvDeviceCenterText;
      TextView tvDeviceCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCenterText == null) {
        break missingId;
      }

      id = R.id.tvDeviceTaskStatus;
      TextView tvDeviceTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTaskStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvElderMode;
      TextView tvElderMode = ViewBindings.findChildViewById(rootView, id);
      if (tvElderMode == null) {
        break missingId;
      }

      id = R.id.tvEnergySaveOutTemp;
      TextView tvEnergySaveOutTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergySaveOutTemp == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvItemAiHeat;
      TextView tvItemAiHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAiHeat == null) {
        break missingId;
      }

      id = R.id.tvItemEnergySaveOut;
      TextView tvItemEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnergySaveOut == null) {
        break missingId;
      }

      id = R.id.tvItemEnergySaveSleep;
      TextView tvItemEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnergySaveSleep == null) {
        break missingId;
      }

      id = R.id.tvItemWarm;
      TextView tvItemWarm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWarm == null) {
        break missingId;
      }

      id = R.id.tvLeftSelect;
      TextView tvLeftSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSelect == null) {
        break missingId;
      }

      id = R.id.tvOrderHint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tvOrderItem;
      TextView tvOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItem == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRightSelect;
      TextView tvRightSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Last lookup. Reaching the return below means every required view was found and had the
      // type its field expects.
      VerticalViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, with llMain and the cast
      // root both passing the same object.
      return new ActivityDeviceInfoWallHangingFurnaceBinding((ConstraintLayout) rootView, banner,
          clComfortableBath, clTop, clWarning, clWorking, cvAiHeat, cvElderMode, cvEnergySaveOut,
          cvEnergySaveSleep, cvOrder, cvSeekBar, cvWarmNow, imageView2, ivAdd, ivAiHeat,
          ivArrowRightOrder, ivBg, ivCloseWarning, ivComfortableBath, ivDeviceInfoH5, ivElderMode,
          ivEnergySaveOut, ivEnergySaveSleep, ivFireSignal, ivGif, ivOrder, ivPower, ivReduce,
          ivShape, ivTransport, ivWarmNow, ivWaterPumpSignal, ivWaterSignal, ivWindFanSignal,
          llEnergySaveOut, llMain, llPower, llSelect, llSignal, magicIndicator, nsv, seekbar,
          spvIsOnline, svAiHeat, svComfortableBath, svElderMode, svEnergySaveOut, svEnergySaveSleep,
          svWarmNow, tvBack, tvComfortableBath, tvDeviceBottomText, tvDeviceCenterText,
          tvDeviceTaskStatus, tvDeviceTitle, tvElderMode, tvEnergySaveOutTemp, tvErrorHint,
          tvItemAiHeat, tvItemEnergySaveOut, tvItemEnergySaveSleep, tvItemWarm, tvLeftSelect,
          tvOrderHint, tvOrderItem, tvPower, tvRight, tvRightSelect, tvTitle, viewTop, viewpager);
    }
    // Runs only after a break. getResourceName turns the saved integer id into its full resource
    // name, so the message shows the id by name, for example one ending in id/ivGif, rather than
    // as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so callers see the failure at once. The message lets a
    // maintainer tell which id the layout lacks without stepping through the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
