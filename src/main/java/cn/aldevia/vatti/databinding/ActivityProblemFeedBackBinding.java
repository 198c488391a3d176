/*
 * Gives typed access to the views of the activity_problem_feed_back layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up sixteen children by id
 * in a fixed order and hands them, with the root, to the private constructor. One of the seventeen
 * public fields, clParent, is not looked up at all, because it is the root itself. A missing child
 * stops bind at that point with a NullPointerException naming its id, so a built binding never
 * holds a null view.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityProblemFeedBackBinding implements ViewBinding {
  /**
   * This is the same object as clParent, since bind passes the cast root twice.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedSuccess;

  @NonNull
  public final ConstraintLayout clFeedbackType;

  /**
   * Refers to the root view, not a child. It is set without any id lookup, so it can never cause
   * the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivFeedbackSuccess;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFeedbackSuccess;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind has already checked every argument for null, and rootView and clParent arrive as
   * the same object.
   */
  private ActivityProblemFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeedSuccess, @NonNull ConstraintLayout clFeedbackType,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout constraintLayout3,
      @NonNull EditText etDescription, @NonNull EditText etPhone, @NonNull ImageView iv2,
      @NonNull ImageView ivFeedbackSuccess, @NonNull RecyclerView rv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCount, @NonNull TextView tvFeedbackSuccess,
      @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clFeedSuccess = clFeedSuccess;
    this.clFeedbackType = clFeedbackType;
    this.clParent = clParent;
    this.clPhone = clPhone;
    this.clTitle = clTitle;
    this.constraintLayout3 = constraintLayout3;
    this.etDescription = etDescription;
    this.etPhone = etPhone;
    this.iv2 = iv2;
    this.ivFeedbackSuccess = ivFeedbackSuccess;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCount = tvCount;
    this.tvFeedbackSuccess = tvFeedbackSuccess;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static ActivityProblemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent says, because inflating with true would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_problem_feed_back, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root whose children carry the ids below. Lookups run top to bottom and the first
   * miss is the one reported. Example: if cl_phone and tv_submit are both absent, the message
   * names cl_phone.
   */
  @NonNull
  public static ActivityProblemFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw with id holding
    // the id whose lookup failed.
    missingId: {
      id = R.id.cl_feed_success;
      ConstraintLayout clFeedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clFeedSuccess == null) {
        break missingId;
      }

      id = R.id.cl_feedback_type;
      ConstraintLayout clFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (clFeedbackType == null) {
        break missingId;
      }

      // The root is cast and reused instead of searched for, so this step never breaks out; id
      // keeps the previous value until the next lookup reassigns it. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_feedback_success;
      ImageView ivFeedbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackSuccess == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_feedback_success;
      TextView tvFeedbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSuccess == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups found a view; the root is passed both as rootView and
      // as clParent.
      return new ActivityProblemFeedBackBinding((ConstraintLayout) rootView, clFeedSuccess,
          clFeedbackType, clParent, clPhone, clTitle, constraintLayout3, etDescription, etPhone,
          iv2, ivFeedbackSuccess, rv, tv1, tv2, tvCount, tvFeedbackSuccess, tvReason, tvSubmit);
    }
    // Turns the failing id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
