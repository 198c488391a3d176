/*
 * Binds the community item layout, rooted in a ShadowLayout, to typed fields for eleven child
 * views: a CheckBox, an ImageFilterView, an ImageView, a nested RecyclerView, six TextViews and a
 * plain View. The inflate overloads parse the layout and forward the root to bind. bind finds each
 * child by id and constructs the binding only when all eleven are present. Any absent id aborts
 * with a NullPointerException naming it, so callers never receive a partly filled binding.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import com.lihang.ShadowLayout;

public final class LiveCommunityItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CheckBox cbLike;

  /**
   * Typed as ImageFilterView, so a plain ImageView declared under iv_head would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final ImageView ivPic;

  /**
   * A RecyclerView nested inside the item. This class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as a plain View, so any widget type under v_like binds without a cast failure.
   */
  @NonNull
  public final View vLike;

  private LiveCommunityItemBinding(@NonNull ShadowLayout rootView, @NonNull CheckBox cbLike,
      @NonNull ImageFilterView ivHead, @NonNull ImageView ivPic, @NonNull RecyclerView rvPic,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvFold,
      @NonNull TextView tvLabel, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull View vLike) {
    this.rootView = rootView;
    this.cbLike = cbLike;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.rvPic = rvPic;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFold = tvFold;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.vLike = vLike;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets the parent resolve the root's layout
    // attributes without attaching it here.
    View root = inflater.inflate(R.layout.live_community_item, parent, false);
    // Attaches immediately when asked. With a null parent, this step throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCommunityItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view, so the first missing one in
    // the order below is the one reported.
    missingId: {
      id = R.id.cb_like;
      CheckBox cbLike = ViewBindings.findChildViewById(rootView, id);
      if (cbLike == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_like;
      View vLike = ViewBindings.findChildViewById(rootView, id);
      if (vLike == null) {
        break missingId;
      }

      // The ShadowLayout cast throws ClassCastException if the root is some other view type.
      return new LiveCommunityItemBinding((ShadowLayout) rootView, cbLike, ivHead, ivPic, rvPic,
          tvContent, tvDate, tvFold, tvLabel, tvLike, tvName, vLike);
    }
    // Converts the numeric id to its resource name so the exception text is readable. For example,
    // a layout without tv_fold yields a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
