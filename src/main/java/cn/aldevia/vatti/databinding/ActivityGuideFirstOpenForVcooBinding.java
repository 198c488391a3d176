/*
 * Wraps a ConstraintLayout-rooted layout holding two page indicators, a top view and a ViewPager,
 * exposing each as a final field. Inflation runs through bind, which checks the ids in the order
 * indicator, magic_indicator, view_top, vp. It throws at the first one that is absent, so no
 * partly filled binding is returned.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.IndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import cn.aldevia.vatti.R;

public final class ActivityGuideFirstOpenForVcooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager vp;

  private ActivityGuideFirstOpenForVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicator, @NonNull MagicIndicator magicIndicator,
      @NonNull View viewTop, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.magicIndicator = magicIndicator;
    this.viewTop = viewTop;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideFirstOpenForVcooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideFirstOpenForVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate. The root is added to parent by hand afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_first_open_for_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideFirstOpenForVcooBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Because id is
    // reassigned just before every lookup, a layout lacking both view_top and vp reports view_top,
    // the earlier of the two.
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast fails with ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ActivityGuideFirstOpenForVcooBinding((ConstraintLayout) rootView, indicator,
          magicIndicator, viewTop, vp);
    }
    // getResourceName turns the integer id into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
