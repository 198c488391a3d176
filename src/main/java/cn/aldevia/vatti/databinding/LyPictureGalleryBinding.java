/*
 * Binds the ly_picture_gallery layout, whose RelativeLayout root holds a HackyViewPager, a
 * MagicIndicator, an indicator TextView, a Button, two ImageViews and two FrameLayouts. inflate
 * builds the tree and hands the root to bind, which resolves each child id in turn and throws
 * naming the first one missing. The root is exposed twice, through getRoot and through the public
 * rootView field, and both refer to the same RelativeLayout.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.shinichi.library.view.HackyViewPager;

import cn.aldevia.vatti.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LyPictureGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object that it also stores in the public rootView
   * field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnShowOrigin;

  @NonNull
  public final FrameLayout fmCenterProgressContainer;

  @NonNull
  public final FrameLayout fmImageShowOriginContainer;

  @NonNull
  public final ImageView imgCloseButton;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Holds the layout root, not a child: bind finds no view under any id for it and passes the cast
   * root in its place.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final HackyViewPager viewPager;

  private LyPictureGalleryBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnShowOrigin,
      @NonNull FrameLayout fmCenterProgressContainer,
      @NonNull FrameLayout fmImageShowOriginContainer, @NonNull ImageView imgCloseButton,
      @NonNull ImageView imgDownload, @NonNull MagicIndicator indicator,
      @NonNull RelativeLayout rootView, @NonNull TextView tvIndicator,
      @NonNull HackyViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.btnShowOrigin = btnShowOrigin;
    this.fmCenterProgressContainer = fmCenterProgressContainer;
    this.fmImageShowOriginContainer = fmImageShowOriginContainer;
    this.imgCloseButton = imgCloseButton;
    this.imgDownload = imgDownload;
    this.indicator = indicator;
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LyPictureGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no LayoutParams built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyPictureGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own root; attachToParent
    // true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.ly_picture_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyPictureGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.btn_show_origin;
      Button btnShowOrigin = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOrigin == null) {
        break missingId;
      }

      id = R.id.fm_center_progress_container;
      FrameLayout fmCenterProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmCenterProgressContainer == null) {
        break missingId;
      }

      id = R.id.fm_image_show_origin_container;
      FrameLayout fmImageShowOriginContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmImageShowOriginContainer == null) {
        break missingId;
      }

      id = R.id.img_close_button;
      ImageView imgCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseButton == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The MagicIndicator and, below, the HackyViewPager are typed as library widgets; a
      // different view class under these ids throws ClassCastException rather than returning null.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast falls between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException once the six lookups above have succeeded, before tv_indicator is
      // searched.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout is passed twice, once for the private root and once for the public rootView
      // field, so both end up holding the same object.
      return new LyPictureGalleryBinding(rootLayout, btnShowOrigin,
          fmCenterProgressContainer, fmImageShowOriginContainer, imgCloseButton, imgDownload,
          indicator, rootLayout, tvIndicator, viewPager);
    }
    // Only reached by a break; the resource name of the stored id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
