/*
 * Binds the feedback_type_item layout, whose root is itself a ShadowLayout, to typed references
 * for that root and one TextView. Both inflate overloads inflate the layout and pass the root to
 * bind, which checks the single child and builds the instance.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class FeedbackTypeItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ShadowLayout lyParent;

  @NonNull
  public final TextView tvName;

  private FeedbackTypeItemBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout lyParent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lyParent = lyParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.feedback_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts the root before any lookup, so a root that is not a ShadowLayout throws
   * ClassCastException instead of the missing-view error; only tvName can be reported missing.
   */
  @NonNull
  public static FeedbackTypeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    ShadowLayout lyParent = (ShadowLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FeedbackTypeItemBinding((ShadowLayout) rootView, lyParent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
