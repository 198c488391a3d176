/*
 * Binds the activity_setting_after_sale_kr001 layout, whose LinearLayout root holds the
 * ConstraintLayout clReset and the child found under the rv id. inflate builds the tree and passes
 * its root to bind, which looks up both children and only then constructs the binding, so neither
 * field is null on a built instance.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivitySettingAfterSaleKr001Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReset;

  @NonNull
  public final RecyclerView rv;

  private ActivitySettingAfterSaleKr001Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReset, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.clReset = clReset;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAfterSaleKr001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAfterSaleKr001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the layout root that bind expects; the parent
    // still supplies layout params, and attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_setting_after_sale_kr001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAfterSaleKr001Binding bind(@NonNull View rootView) {
    int id;
    // On a missing child the break leaves id set to that child's id, which names it in the
    // exception below.
    missingId: {
      id = R.id.clReset;
      ConstraintLayout clReset = ViewBindings.findChildViewById(rootView, id);
      if (clReset == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivitySettingAfterSaleKr001Binding((LinearLayout) rootView, clReset, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
