/*
 * Binds a layout whose top view is a LinearLayout and whose only required child is the
 * RecyclerView rvOnekey. Both inflate overloads produce the root and call bind, which either wraps
 * the found list or throws, naming rv_onekey.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityScenesNewOnekeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, and it stays bound to the same view for the holder's life, since
   * the field is final.
   */
  @NonNull
  public final RecyclerView rvOnekey;

  private ActivityScenesNewOnekeyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOnekey) {
    this.rootView = rootView;
    this.rvOnekey = rvOnekey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenesNewOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenesNewOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. This keeps root as the layout's own top view and
    // lets the addView below run only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.activity_scenes_new_onekey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenesNewOnekeyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rv_onekey;
      RecyclerView rvOnekey = ViewBindings.findChildViewById(rootView, id);
      if (rvOnekey == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityScenesNewOnekeyBinding((LinearLayout) rootView, rvOnekey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
