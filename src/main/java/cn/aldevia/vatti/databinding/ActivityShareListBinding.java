/*
 * Holds the views of the activity_share_list layout: two ShapeView controls, spvReceiveShare and
 * spvSendShare, a TextView tvBack and a ControllableViewPager. bind finds them under the given
 * root in that order and throws naming the first one absent. Otherwise it returns a binding whose
 * final fields never change. The inflate overloads only create the LinearLayout root and pass it
 * on to bind.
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

public final class ActivityShareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView spvReceiveShare;

  @NonNull
  public final ShapeView spvSendShare;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ControllableViewPager viewpager;

  /**
   * Reached only from bind, so every argument has already been checked against null.
   */
  private ActivityShareListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeView spvReceiveShare, @NonNull ShapeView spvSendShare,
      @NonNull TextView tvBack, @NonNull ControllableViewPager viewpager) {
    this.rootView = rootView;
    this.spvReceiveShare = spvReceiveShare;
    this.spvSendShare = spvSendShare;
    this.tvBack = tvBack;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing required view.
    int id;
    missingId: {
      id = R.id.spvReceiveShare;
      // findChildViewById returns null when no view below rootView carries the id, and that null
      // triggers the break.
      ShapeView spvReceiveShare = ViewBindings.findChildViewById(rootView, id);
      if (spvReceiveShare == null) {
        break missingId;
      }

      id = R.id.spvSendShare;
      ShapeView spvSendShare = ViewBindings.findChildViewById(rootView, id);
      if (spvSendShare == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The generic return type lets the lookup assign straight to ControllableViewPager. A view
      // with this id but of another class would fail with ClassCastException at this assignment.
      ControllableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityShareListBinding((LinearLayout) rootView, spvReceiveShare, spvSendShare,
          tvBack, viewpager);
    }
    // Example: if only viewpager is missing, id still holds R.id.viewpager here and the message
    // ends with id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
