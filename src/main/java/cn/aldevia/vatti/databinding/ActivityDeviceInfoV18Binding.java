/*
 * Turns the inflated activity_device_info_v18 layout into one object that holds typed references
 * to 44 of its views, so callers use fields instead of repeated id lookups. The two inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each required id under
 * that root, in a fixed order, and either builds the binding through the private constructor or
 * throws naming the first id it could not find. The root must be a ConstraintLayout, because bind
 * casts it twice. After construction the object holds only final references and keeps no other
 * state.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.WaterView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDeviceInfoV18Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it is
   * the same object as llMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor. Since bind only constructs an
   * instance after every lookup has returned a view, none of these is null on a binding that
   * exists.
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
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clRo;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTvShowNormal;

  @NonNull
  public final ConstraintLayout clVpc;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is identical to
   * getRoot(), not a child of it.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDeviceBottomText;

  @NonNull
  public final TextView tvDeviceCenterText;

  @NonNull
  public final TextView tvDeviceHint;

  @NonNull
  public final TextView tvDeviceTopText;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRo;

  @NonNull
  public final TextView tvRoDay;

  @NonNull
  public final TextView tvRoPercent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVpc;

  @NonNull
  public final TextView tvVpcDay;

  @NonNull
  public final TextView tvVpcPercent;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewTop;

  @NonNull
  public final VerticalViewPager viewpager;

  @NonNull
  public final WaterView waterView;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found; the
   * argument order must match the call in bind exactly, since many neighbouring parameters share a
   * type and a swap would still compile.
   */
  private ActivityDeviceInfoV18Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2, @NonNull LineChart chart,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clRo,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTvShowNormal,
      @NonNull ConstraintLayout clVpc, @NonNull ConstraintLayout clWarning,
      @NonNull ImageView imageView2, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivDeviceInfoH5, @NonNull CircleImageView ivGif, @NonNull ImageView ivHelp,
      @NonNull ImageView ivPower, @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llPower, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlCircle, @NonNull ShapeView spvIsOnline, @NonNull TextView tvBack,
      @NonNull TextView tvDetail, @NonNull TextView tvDeviceBottomText,
      @NonNull TextView tvDeviceCenterText, @NonNull TextView tvDeviceHint,
      @NonNull TextView tvDeviceTopText, @NonNull TextView tvErrorHint, @NonNull TextView tvPower,
      @NonNull TextView tvRight, @NonNull TextView tvRo, @NonNull TextView tvRoDay,
      @NonNull TextView tvRoPercent, @NonNull TextView tvTitle, @NonNull TextView tvVpc,
      @NonNull TextView tvVpcDay, @NonNull TextView tvVpcPercent, @NonNull View view1,
      @NonNull View view3, @NonNull View viewTop, @NonNull VerticalViewPager viewpager,
      @NonNull WaterView waterView) {
    // Plain field assignments in declaration order; no view is touched or configured here.
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.chart = chart;
    this.clBottom = clBottom;
    this.clRo = clRo;
    this.clTop = clTop;
    this.clTvShowNormal = clTvShowNormal;
    this.clVpc = clVpc;
    this.clWarning = clWarning;
    this.imageView2 = imageView2;
    this.ivCloseWarning = ivCloseWarning;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivHelp = ivHelp;
    this.ivPower = ivPower;
    this.llBottom = llBottom;
    this.llMain = llMain;
    this.llPower = llPower;
    this.magicIndicator = magicIndicator;
    this.rlCircle = rlCircle;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvDetail = tvDetail;
    this.tvDeviceBottomText = tvDeviceBottomText;
    this.tvDeviceCenterText = tvDeviceCenterText;
    this.tvDeviceHint = tvDeviceHint;
    this.tvDeviceTopText = tvDeviceTopText;
    this.tvErrorHint = tvErrorHint;
    this.tvPower = tvPower;
    this.tvRight = tvRight;
    this.tvRo = tvRo;
    this.tvRoDay = tvRoDay;
    this.tvRoPercent = tvRoPercent;
    this.tvTitle = tvTitle;
    this.tvVpc = tvVpc;
    this.tvVpcDay = tvVpcDay;
    this.tvVpcPercent = tvVpcPercent;
    this.view1 = view1;
    this.view3 = view3;
    this.viewTop = viewTop;
    this.viewpager = viewpager;
    this.waterView = waterView;
  }

  /**
   * Returns the top-level ConstraintLayout from the inflated layout; a caller such as an activity
   * would pass this to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for an activity screen: inflates with no parent and no attachment by
   * delegating to the three-argument form.
   */
  @NonNull
  public static ActivityDeviceInfoV18Binding inflate(@NonNull LayoutInflater inflater) {
    // With parent null the inflater has no container to take layout parameters from, and
    // attachToParent false keeps the later addView branch from running.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method calls
   * parent.addView directly; passing null with true fails there, before bind runs.
   */
  @NonNull
  public static ActivityDeviceInfoV18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when the caller wants attachment. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // and cast the wrong view; parent is still passed so the root gets parent-appropriate layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_device_info_v18, parent, false);
    // Attachment is done by hand after inflation so that root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id lookups and may throw if the layout lacks a required view.
    return bind(root);
  }

  /**
   * Accepts a root view that was inflated elsewhere, for example by an adapter or fragment. It
   * must be a ConstraintLayout, otherwise the casts to llMain and to the constructor's root throw
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityDeviceInfoV18Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when control leaves
    // the block by break.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out of it, and the only
    // way to reach the code after the block is such a break, because success returns from inside
    // it.
    missingId: {
      // Each step first records the id and then searches under rootView with
      // ViewBindings.findChildViewById. Lookups run in this fixed order and stop at the first
      // null, so if both tv_back and tv_title were absent, only tv_back would be reported and
      // later ids would never be searched.
      id = R.id.banner;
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

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_ro;
      ConstraintLayout clRo = ViewBindings.findChildViewById(rootView, id);
      if (clRo == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_tv_show_normal;
      ConstraintLayout clTvShowNormal = ViewBindings.findChildViewById(rootView, id);
      if (clTvShowNormal == null) {
        break missingId;
      }

      id = R.id.cl_vpc;
      ConstraintLayout clVpc = ViewBindings.findChildViewById(rootView, id);
      if (clVpc == null) {
        break missingId;
      }

      id = R.id.cl_warning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_close_warning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.iv_device_info_h5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      CircleImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No lookup or null check is needed: the root is the view this binding wraps, so it cannot
      // be missing. It is only cast, and the assignment leaves id unchanged.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_circle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      id = R.id.tv_device_hint;
      TextView tvDeviceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHint == null) {
        break missingId;
      }

      id = R.id.tv_device_top_text;
      TextView tvDeviceTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTopText == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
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

      id = R.id.tv_ro;
      TextView tvRo = ViewBindings.findChildViewById(rootView, id);
      if (tvRo == null) {
        break missingId;
      }

      id = R.id.tv_ro_day;
      TextView tvRoDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRoDay == null) {
        break missingId;
      }

      id = R.id.tv_ro_percent;
      TextView tvRoPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRoPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vpc;
      TextView tvVpc = ViewBindings.findChildViewById(rootView, id);
      if (tvVpc == null) {
        break missingId;
      }

      id = R.id.tv_vpc_day;
      TextView tvVpcDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVpcDay == null) {
        break missingId;
      }

      id = R.id.tv_vpc_percent;
      TextView tvVpcPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvVpcPercent == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      VerticalViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Last required lookup; when it succeeds, all 43 child views plus the root are available and
      // control can fall through to construction.
      id = R.id.water_view;
      WaterView waterView = ViewBindings.findChildViewById(rootView, id);
      if (waterView == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; the root is cast again
      // here for the private rootView field.
      return new ActivityDeviceInfoV18Binding((ConstraintLayout) rootView, banner, bg, bg1, bg2,
          chart, clBottom, clRo, clTop, clTvShowNormal, clVpc, clWarning, imageView2, ivCloseWarning,
          ivDeviceInfoH5, ivGif, ivHelp, ivPower, llBottom, llMain, llPower, magicIndicator,
          rlCircle, spvIsOnline, tvBack, tvDetail, tvDeviceBottomText, tvDeviceCenterText,
          tvDeviceHint, tvDeviceTopText, tvErrorHint, tvPower, tvRight, tvRo, tvRoDay, tvRoPercent,
          tvTitle, tvVpc, tvVpcDay, tvVpcPercent, view1, view3, viewTop, viewpager, waterView);
    }
    // At this point id is the id whose lookup returned null. getResourceName turns it into the
    // package, type and entry form, so a missing tv_title reports its full id/tv_title name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so the caller fails at binding time, naming the absent view,
    // rather than on a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
