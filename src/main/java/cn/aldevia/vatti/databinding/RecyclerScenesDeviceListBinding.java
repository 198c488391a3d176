/*
 * Gives typed access to the views of the recycler_scenes_device_list layout: a divider view, a
 * RecyclerView and a title TextView under a ConstraintLayout root. inflate always returns through
 * bind. bind requires all three ids and fails with the first missing one's name. Otherwise it
 * returns an instance whose fields never change.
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

public final class RecyclerScenesDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View looked up without any subtype, so any view type carrying R.id.bg_line satisfies
   * bind.
   */
  @NonNull
  public final View bgLine;

  /**
   * Nested list found by R.id.rv; its adapter and layout manager are not set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private RecyclerScenesDeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLine,
      @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgLine = bgLine;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScenesDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerScenesDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root for bind; parent only supplies
    // LayoutParams unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.recycler_scenes_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScenesDeviceListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Checked in the order bg_line, rv, tv_title; the first absent one is the id reported.
    missingId: {
      id = R.id.bg_line;
      View bgLine = ViewBindings.findChildViewById(rootView, id);
      if (bgLine == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement of bind alongside the three ids.
      return new RecyclerScenesDeviceListBinding((ConstraintLayout) rootView, bgLine, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
