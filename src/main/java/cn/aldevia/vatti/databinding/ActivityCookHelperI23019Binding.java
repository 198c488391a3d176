/*
 * Binds the view tree of layout activity_cook_helper_i2_30_19 to one object with a final, non-null
 * field for each of eleven required child views. Both inflate overloads end in bind, and bind can
 * also be handed a root that was inflated elsewhere. bind looks the children up by id in a fixed
 * order and builds the object only when every lookup succeeds, so a caller never receives a partly
 * filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class ActivityCookHelperI23019Binding implements ViewBinding {
  /**
   * Root of the tree, reached only through getRoot; bind casts the incoming root to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final PickerView pv1;

  @NonNull
  public final PickerView pv2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCookHelper;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  private ActivityCookHelperI23019Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout linearLayout1,
      @NonNull PickerView pv1, @NonNull PickerView pv2, @NonNull RecyclerView rv,
      @NonNull TextView tv1, @NonNull TextView tvBack, @NonNull TextView tvCookHelper,
      @NonNull TextView tvMore, @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.linearLayout1 = linearLayout1;
    this.pv1 = pv1;
    this.pv2 = pv2;
    this.rv = rv;
    this.tv1 = tv1;
    this.tvBack = tvBack;
    this.tvCookHelper = tvCookHelper;
    this.tvMore = tvMore;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookHelperI23019Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookHelperI23019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false lets it derive the root's layout params from
    // parent while the attach is done by the addView below; attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_cook_helper_i2_30_19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookHelperI23019Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was not found; later lookups are skipped.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.pv_1;
      PickerView pv1 = ViewBindings.findChildViewById(rootView, id);
      if (pv1 == null) {
        break missingId;
      }

      id = R.id.pv_2;
      PickerView pv2 = ViewBindings.findChildViewById(rootView, id);
      if (pv2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cook_helper;
      TextView tvCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvCookHelper == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityCookHelperI23019Binding((ConstraintLayout) rootView, clTop, linearLayout1,
          pv1, pv2, rv, tv1, tvBack, tvCookHelper, tvMore, tvStart, tvTitle);
    }
    // Turns the failing integer id into its resource name, so a missing pv_2 gives a message
    // ending in the full name containing pv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
