/*
 * Binds the view tree of layout activity_cookbook_mode_more_ya03 to one object whose root is a
 * LinearLayout holding four required children: a top ConstraintLayout, a SwipeRecyclerView and two
 * TextViews. Both inflate overloads end in bind, which looks each child up by id in a fixed order
 * and builds the object only when all four are present, otherwise it throws.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCookbookModeMoreYa03Binding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the root it is given to LinearLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final SwipeRecyclerView srvCookbookMode;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityCookbookModeMoreYa03Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull SwipeRecyclerView srvCookbookMode,
      @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.srvCookbookMode = srvCookbookMode;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookbookModeMoreYa03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookbookModeMoreYa03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is the addView below,
    // which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_cookbook_mode_more_ya03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookbookModeMoreYa03Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view and skips the
    // rest.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.srv_cookbook_mode;
      SwipeRecyclerView srvCookbookMode = ViewBindings.findChildViewById(rootView, id);
      if (srvCookbookMode == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new ActivityCookbookModeMoreYa03Binding((LinearLayout) rootView, clTop, srvCookbookMode,
          tvBack, tvTitle);
    }
    // Resolves the failing id to its resource name, so a missing srv_cookbook_mode gives a message
    // ending in the full name containing srv_cookbook_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
