/*
 * Binds the fragment_scenes_v2 layout, rooted at a ConstraintLayout, to nine required views. These
 * are four plain View fields, two nested ConstraintLayouts, an ImageView, a MagicIndicator and a
 * ControllableViewPager. inflate inflates the layout and passes its root to bind, which callers
 * may also use on an existing view. bind searches the ids in declaration order, bg_1 through
 * view_pager. It builds the holder only when every view is found, and otherwise throws naming the
 * first absent id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.ControllableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentScenesV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final View bg3;

  @NonNull
  public final View bg4;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ConstraintLayout clScenes;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ControllableViewPager viewPager;

  private FragmentScenesV2Binding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull View bg2, @NonNull View bg3, @NonNull View bg4, @NonNull ConstraintLayout clPlay,
      @NonNull ConstraintLayout clScenes, @NonNull ImageView ivBgTop,
      @NonNull MagicIndicator magicIndicator, @NonNull ControllableViewPager viewPager) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.clPlay = clPlay;
    this.clScenes = clScenes;
    this.ivBgTop = ivBgTop;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, since attachToRoot is false;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_scenes_v2, parent, false);
    // With attachToParent true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenesV2Binding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Before each search the id is written into id, so a break leaves the failing id for the
    // message. For example, if bg_1 to bg_4 and cl_play are found but cl_scenes is not, the
    // exception names cl_scenes and the last three ids are not searched.
    missingId: {
      id = R.id.bg_1;
      // bg_1 through bg_4 are typed as plain View, so any widget class under these ids satisfies
      // the lookup.
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg_3;
      View bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg_4;
      View bg4 = ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.cl_play;
      // The nested ConstraintLayouts are searched for in the root's subtree, not only among its
      // direct children, so they may sit at any depth.
      ConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.cl_scenes;
      ConstraintLayout clScenes = ViewBindings.findChildViewById(rootView, id);
      if (clScenes == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ControllableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The layout root must itself be a
      // ConstraintLayout for this cast.
      return new FragmentScenesV2Binding((ConstraintLayout) rootView, bg1, bg2, bg3, bg4, clPlay,
          clScenes, ivBgTop, magicIndicator, viewPager);
    }
    // The resource name in package:type/name form makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
