/*
 * Binds the activity_login_ali_v3 layout, whose root is a ConstraintLayout, to a RecyclerView and
 * two text fields. inflate creates the tree and hands its root to bind. bind looks up rv_bg,
 * tvLoginAli and tvLoginOther in that order and constructs the binding only if every lookup
 * succeeds. Otherwise the first missing id is reported in a NullPointerException.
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

public final class ActivityLoginAliV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the layout id rv_bg, so this field's name and its id are spelled differently;
   * renaming either one needs the lookup in bind kept in step.
   */
  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final TextView tvLoginAli;

  @NonNull
  public final TextView tvLoginOther;

  private ActivityLoginAliV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBg, @NonNull TextView tvLoginAli, @NonNull TextView tvLoginOther) {
    this.rootView = rootView;
    this.rvBg = rvBg;
    this.tvLoginAli = tvLoginAli;
    this.tvLoginOther = tvLoginOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAliV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAliV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attaching is done separately so that
    // bind receives the inflated root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_ali_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAliV3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_bg;
      // The declared type makes this a RecyclerView; if the view with this id is of another class,
      // the assignment throws ClassCastException rather than returning null.
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.tvLoginAli;
      TextView tvLoginAli = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAli == null) {
        break missingId;
      }

      id = R.id.tvLoginOther;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      return new ActivityLoginAliV3Binding((ConstraintLayout) rootView, rvBg, tvLoginAli,
          tvLoginOther);
    }
    // Only a break gets here, with id set to the lookup that returned null; e.g. a layout lacking
    // tvLoginAli produces a message ending with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
