/*
 * Gives typed access to the six views of the activity_select_icon_ya05 layout. inflate builds the
 * tree and hands its root to bind, which searches for cl_top, rvIcon, tv_back, tv_save,
 * tv_select_icon and tv_title in that order. The holder is built only when all six are present;
 * otherwise the first absent id is reported through a NullPointerException and nothing is
 * returned.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivitySelectIconYa05Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectIcon;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectIconYa05Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull RecyclerView rvIcon, @NonNull TextView tvBack,
      @NonNull TextView tvSave, @NonNull TextView tvSelectIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.rvIcon = rvIcon;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
    this.tvSelectIcon = tvSelectIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIconYa05Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the only way the
    // three-argument form works without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIconYa05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added by
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_select_icon_ya05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIconYa05Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so at a break id names exactly the view that was not
    // found. For example, it names tv_title when the first five lookups succeed.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.rvIcon;
      RecyclerView rvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_icon;
      TextView tvSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySelectIconYa05Binding((ConstraintLayout) rootView, clTop, rvIcon, tvBack,
          tvSave, tvSelectIcon, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. An id
    // unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
