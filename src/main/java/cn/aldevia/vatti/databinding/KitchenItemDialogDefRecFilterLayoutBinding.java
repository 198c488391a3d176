/*
 * Gives typed references to the default rec filter layout: a RecyclerView, two TextViews and a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind checks rv_list, tv_dec and
 * tv_title in order and throws naming the first one missing. The root is reachable only through
 * getRoot, with no separate public field.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.aldevia.vatti.R;

/**
 * Binds the views of R.layout.kitchen_item_dialog_def_rec_filter_layout.
 */
public final class KitchenItemDialogDefRecFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind guarantees all three children exist before construction.
   */
  private KitchenItemDialogDefRecFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView tvDec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemDialogDefRecFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, so it has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemDialogDefRecFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done manually afterwards so the returned root is
    // the inflated view, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.kitchen_item_dialog_def_rec_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemDialogDefRecFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null, id still names that missing
    // view for the code after the block.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new KitchenItemDialogDefRecFilterLayoutBinding((LinearLayout) rootView, rvList, tvDec, tvTitle);
    }
    // The failing ID becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
