/*
 * Binds the recycler_cooking_top10 layout, whose ConstraintLayout root holds the two views ivHead
 * and tvName. inflate creates the tree and calls bind. bind finds both views by id, checking
 * iv_head before tv_name, and builds the binding or throws a NullPointerException naming the first
 * id it could not find.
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
import cn.aldevia.vatti.widget.RoundImageView;

/**
 * A view binding class for the layout: recycler_cooking_top10.xml.
 */
public final class RecyclerCookingTop10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final RoundImageView ivHead;
  
  @NonNull
  public final TextView tvName;
  
  /**
   * Called only from bind, after both lookups returned non-null views.
   */
  private RecyclerCookingTop10Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCookingTop10Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is given no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCookingTop10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_cooking_top10, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCookingTop10Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The only way out of this block other than the return is a break, which leads to the throw.
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerCookingTop10Binding((ConstraintLayout) rootView, ivHead, tvName);
    }
    // With both views absent, id is still R.id.iv_head, because the first break leaves before id
    // is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
