/*
 * Wraps a RelativeLayout-rooted layout holding two BGABanner views, a Button and a TextView as
 * final fields. Inflation always ends in bind, which resolves the four ids in a fixed order:
 * background banner, foreground banner, enter button, then skip text. It either builds the object
 * with all of them or throws for the first absent id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.aldevia.vatti.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityGuideFirstOpenV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner bannerGuideBackground;

  @NonNull
  public final BGABanner bannerGuideForeground;

  @NonNull
  public final Button btnGuideEnter;

  @NonNull
  public final TextView tvGuideSkip;

  private ActivityGuideFirstOpenV3Binding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner bannerGuideBackground, @NonNull BGABanner bannerGuideForeground,
      @NonNull Button btnGuideEnter, @NonNull TextView tvGuideSkip) {
    this.rootView = rootView;
    this.bannerGuideBackground = bannerGuideBackground;
    this.bannerGuideForeground = bannerGuideForeground;
    this.btnGuideEnter = btnGuideEnter;
    this.tvGuideSkip = tvGuideSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideFirstOpenV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideFirstOpenV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_first_open_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideFirstOpenV3Binding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control jumps past the return to the throw, carrying the id set just
    // before that lookup. For example, if both banners exist but btn_guide_enter does not, the
    // message names btn_guide_enter and tv_guide_skip is never searched.
    missingId: {
      id = R.id.banner_guide_background;
      BGABanner bannerGuideBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideBackground == null) {
        break missingId;
      }

      id = R.id.banner_guide_foreground;
      BGABanner bannerGuideForeground = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideForeground == null) {
        break missingId;
      }

      id = R.id.btn_guide_enter;
      Button btnGuideEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideEnter == null) {
        break missingId;
      }

      id = R.id.tv_guide_skip;
      TextView tvGuideSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSkip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the return type of getRoot. Any other root
      // type throws ClassCastException here.
      return new ActivityGuideFirstOpenV3Binding((RelativeLayout) rootView, bannerGuideBackground,
          bannerGuideForeground, btnGuideEnter, tvGuideSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
