/*
 * Gives typed access to the activity_system_message_detail layout: a ConstraintLayout root
 * containing another ConstraintLayout, three plain TextViews and an AlignTextView from the
 * aligntextview library. inflate creates the view tree detached, optionally attaches it, then
 * delegates to bind. bind resolves the five ids in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ActivitySystemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AlignTextView tvDetail;

  @NonNull
  public final TextView tvMyTitle;

  @NonNull
  public final TextView tvTime;

  private ActivitySystemMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView tvCount, @NonNull AlignTextView tvDetail,
      @NonNull TextView tvMyTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvMyTitle = tvMyTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_message_detail, parent, false);
    // A null parent is allowed only when attachToParent is false, as the one-argument overload
    // passes; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      // The generic lookup result is assigned to AlignTextView, so a view with this id of another
      // class fails with ClassCastException rather than the missing-view message.
      AlignTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_my_title;
      TextView tvMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivitySystemMessageDetailBinding((ConstraintLayout) rootView, clTitle, tvCount,
          tvDetail, tvMyTitle, tvTime);
    }
    // Example: if cl_title and tv_count exist but tv_detail does not, the break leaves id equal to
    // R.id.tv_detail. Later ids are never looked up, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
