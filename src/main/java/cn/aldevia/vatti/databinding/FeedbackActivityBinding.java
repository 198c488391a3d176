/*
 * Binds the feedback_activity layout to typed references for its LinearLayout root and fifteen
 * child views. Control always ends in bind: both inflate overloads inflate
 * R.layout.feedback_activity and pass the root to it, and a caller holding an already inflated
 * view can call bind directly. bind looks up each child id in a fixed order and builds the object
 * only once all fifteen are found, so a constructed instance never holds a null view. Each
 * instance holds references into exactly one view tree, and instances share no state.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class FeedbackActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child references are final and set once by the constructor, and bind has checked
   * each one against null, so callers can use them without null checks.
   */
  @NonNull
  public final View dividerSuggestion;

  @NonNull
  public final View dividerType;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final ShadowLayout lyContact;

  @NonNull
  public final ShadowLayout lyImg;

  @NonNull
  public final ShadowLayout lySuggestion;

  @NonNull
  public final ShadowLayout lyType;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView titleSuggestion;

  @NonNull
  public final TextView titleType;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull View dividerSuggestion,
      @NonNull View dividerType, @NonNull EditText etSuggestion, @NonNull ShadowLayout lyContact,
      @NonNull ShadowLayout lyImg, @NonNull ShadowLayout lySuggestion,
      @NonNull ShadowLayout lyType, @NonNull RecyclerView rvImg, @NonNull RecyclerView rvType,
      @NonNull TextView titleSuggestion, @NonNull TextView titleType, @NonNull TextView tvMobile,
      @NonNull TextView tvNum, @NonNull TextView tvSubmit, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.dividerSuggestion = dividerSuggestion;
    this.dividerType = dividerType;
    this.etSuggestion = etSuggestion;
    this.lyContact = lyContact;
    this.lyImg = lyImg;
    this.lySuggestion = lySuggestion;
    this.lyType = lyType;
    this.rvImg = rvImg;
    this.rvType = rvType;
    this.titleSuggestion = titleSuggestion;
    this.titleType = titleType;
    this.tvMobile = tvMobile;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the explicit addView below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    // Passing attachToParent as true with a null parent fails at addView with a
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id in id, so the id that breaks out is the one reported.
    // Example: if both dividers are found but etSuggestion is not, id still holds
    // R.id.etSuggestion when the block exits, and the remaining lookups are skipped.
    missingId: {
      id = R.id.dividerSuggestion;
      View dividerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (dividerSuggestion == null) {
        break missingId;
      }

      id = R.id.dividerType;
      View dividerType = ViewBindings.findChildViewById(rootView, id);
      if (dividerType == null) {
        break missingId;
      }

      id = R.id.etSuggestion;
      EditText etSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.lyContact;
      ShadowLayout lyContact = ViewBindings.findChildViewById(rootView, id);
      if (lyContact == null) {
        break missingId;
      }

      id = R.id.lyImg;
      ShadowLayout lyImg = ViewBindings.findChildViewById(rootView, id);
      if (lyImg == null) {
        break missingId;
      }

      id = R.id.lySuggestion;
      ShadowLayout lySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (lySuggestion == null) {
        break missingId;
      }

      id = R.id.lyType;
      ShadowLayout lyType = ViewBindings.findChildViewById(rootView, id);
      if (lyType == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.titleSuggestion;
      TextView titleSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (titleSuggestion == null) {
        break missingId;
      }

      id = R.id.titleType;
      TextView titleType = ViewBindings.findChildViewById(rootView, id);
      if (titleType == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only after every child lookup succeeds; the root cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new FeedbackActivityBinding((LinearLayout) rootView, dividerSuggestion, dividerType,
          etSuggestion, lyContact, lyImg, lySuggestion, lyType, rvImg, rvType, titleSuggestion,
          titleType, tvMobile, tvNum, tvSubmit, tvSubtitle);
    }
    // getResourceName turns the int id into its resource name, so the exception text names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
