/*
 * Binds a message-row layout whose top ConstraintLayout is itself the clSystem field, and resolves
 * five TextViews inside it by id. inflate creates the tree and hands it to bind, and bind can also
 * wrap an existing row view. The lookups run in a fixed order and stop at the first absent id, so
 * a returned binding always has every field set.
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

public final class RecyclerSystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root once and passes it as both
   * constructor arguments, so a change made through clSystem also shows through getRoot().
   */
  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RecyclerSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSystem, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvNew, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSystem = clSystem;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvNew = tvNew;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and the row is attached below; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSystemMessageBinding bind(@NonNull View rootView) {
    // The root view itself is clSystem; the first missing child breaks out and is reported.
    ConstraintLayout clSystem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // For example, if tv_count is found but tv_desc is not, id still holds R.id.tv_desc when the
      // block breaks, and that is the name reported.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerSystemMessageBinding((ConstraintLayout) rootView, clSystem, tvCount,
          tvDesc, tvNew, tvTime, tvTitle);
    }
    // This line is reached only through a break; the normal path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
