/*
 * Binds the activity_message_list layout, rooted in a LinearLayout, to five typed child views: two
 * ShapeViews, two TextViews and a ControllableViewPager. inflate builds the layout and passes its
 * root to bind. bind looks up each id in turn and either builds the instance or throws, naming the
 * first id it could not find.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.dorrodor.widget.ShapeView;

public final class ActivityMessageListBinding implements ViewBinding {
  /**
   * Set from bind's cast of its argument, so it is always a LinearLayout; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both ShapeView fields come from an external widget library; bind checks only that each id is
   * present and assignable to that class.
   */
  @NonNull
  public final ShapeView spvShare;

  @NonNull
  public final ShapeView spvWarning;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as the app's ControllableViewPager, so a view of another class under viewpager fails at
   * the assignment in bind.
   */
  @NonNull
  public final ControllableViewPager viewpager;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView, @NonNull ShapeView spvShare,
      @NonNull ShapeView spvWarning, @NonNull TextView tvBack, @NonNull TextView tvRight,
      @NonNull ControllableViewPager viewpager) {
    this.rootView = rootView;
    this.spvShare = spvShare;
    this.spvWarning = spvWarning;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The root is inflated against parent for its
   * layout params and then added once.
   */
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast; all five lookups search only below it.
   */
  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.spv_share;
      ShapeView spvShare = ViewBindings.findChildViewById(rootView, id);
      if (spvShare == null) {
        break missingId;
      }

      id = R.id.spv_warning;
      ShapeView spvWarning = ViewBindings.findChildViewById(rootView, id);
      if (spvWarning == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ControllableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMessageListBinding((LinearLayout) rootView, spvShare, spvWarning, tvBack,
          tvRight, viewpager);
    }
    // id holds the first failed lookup, so if spv_share is absent the message names it and no
    // later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
