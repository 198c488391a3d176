/*
 * Wraps the views of the device_overview_fg layout so callers reach each child through a typed
 * final field instead of repeated lookups. Either inflate overload passes the inflated root to
 * bind. Bind resolves thirteen child IDs in a fixed order and hands them, with the root, to the
 * private constructor, which is the only way to get an instance. The root must be a
 * ConstraintLayout, and lyParent is that same root object rather than a separate child.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceOverviewFgBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it, and lyParent refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bCount;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTips;

  /**
   * Not looked up by ID: bind assigns the root itself here, so changing lyParent's layout
   * properties changes the root.
   */
  @NonNull
  public final ConstraintLayout lyParent;

  @NonNull
  public final RecyclerView rvEnv;

  /**
   * Typed as RecyclerView, so the view with ID scrollView must be a RecyclerView or subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView scrollView;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTipsCount;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final View vStatus;

  @NonNull
  public final View vTop;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private DeviceOverviewFgBinding(@NonNull ConstraintLayout rootView, @NonNull Space bCount,
      @NonNull ImageView ivAdd, @NonNull ImageView ivArrow, @NonNull ImageView ivTips,
      @NonNull ConstraintLayout lyParent, @NonNull RecyclerView rvEnv,
      @NonNull RecyclerView scrollView, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull TextView tvFamily, @NonNull TextView tvTemperature, @NonNull TextView tvTipsCount,
      @NonNull TextView tvWeather, @NonNull View vStatus, @NonNull View vTop) {
    this.rootView = rootView;
    this.bCount = bCount;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivTips = ivTips;
    this.lyParent = lyParent;
    this.rvEnv = rvEnv;
    this.scrollView = scrollView;
    this.swRefresh = swRefresh;
    this.tvFamily = tvFamily;
    this.tvTemperature = tvTemperature;
    this.tvTipsCount = tvTipsCount;
    this.tvWeather = tvWeather;
    this.vStatus = vStatus;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceOverviewFgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceOverviewFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. The parent still
    // supplies layout parameters, and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.device_overview_fg, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view; the root must be a ConstraintLayout holding all thirteen
   * looked-up IDs as descendants.
   */
  @NonNull
  public static DeviceOverviewFgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Leaving this block early skips the constructor. Because lookups stop at the first miss, id
    // then holds the first ID whose lookup returned null.
    missingId: {
      id = R.id.bCount;
      // findChildViewById returns a generic type, so a view of the wrong class under this ID fails
      // with ClassCastException at the assignment, not with the missing-view error.
      Space bCount = ViewBindings.findChildViewById(rootView, id);
      if (bCount == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here even if later IDs are also missing.
      ConstraintLayout lyParent = (ConstraintLayout) rootView;

      id = R.id.rvEnv;
      RecyclerView rvEnv = ViewBindings.findChildViewById(rootView, id);
      if (rvEnv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      RecyclerView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tvFamily;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTipsCount;
      TextView tvTipsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCount == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new DeviceOverviewFgBinding((ConstraintLayout) rootView, bCount, ivAdd, ivArrow,
          ivTips, lyParent, rvEnv, scrollView, swRefresh, tvFamily, tvTemperature, tvTipsCount,
          tvWeather, vStatus, vTop);
    }
    // Worked example: if only tvWeather is absent, the ten earlier lookups pass, id holds
    // R.id.tvWeather, and the message ends with its resource name in package:id/tvWeather form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers handling a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
