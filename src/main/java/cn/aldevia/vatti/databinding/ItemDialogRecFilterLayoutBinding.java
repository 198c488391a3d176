/*
 * Binds the item_dialog_rec_filter_layout tree: a ConstraintLayout root holding a close icon, a
 * close label, a description, a title and a RecyclerView list. inflate builds the tree and hands
 * it to bind, which resolves each id under the root in a fixed order. bind then either returns a
 * binding with every field set or throws, and the fields are final, so callers read them freely
 * after construction.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ItemDialogRecFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout rlInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTitle;

  private ItemDialogRecFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout rlInfo, @NonNull RecyclerView rvList,
      @NonNull TextView tvClose, @NonNull TextView tvDec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlInfo = rlInfo;
    this.rvList = rvList;
    this.tvClose = tvClose;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRecFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRecFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the view is attached only by addView and only when asked; a null
    // parent with attachToParent true throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_dialog_rec_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRecFilterLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // Checks run in field order and only the first absent id is reported: if both iv_close and
    // rv_list are gone, the message names iv_close.
    missingId: {
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      // The cast runs after iv_close is found, so a wrong root type shows up as ClassCastException
      // only once that lookup passes.
      ConstraintLayout rlInfo = (ConstraintLayout) rootView;

      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }

      TextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tv_close);
      if (tvClose == null) {
        id = R.id.tv_close;
        break missingId;
      }

      TextView tvDec = ViewBindings.findChildViewById(rootView, R.id.tv_dec);
      if (tvDec == null) {
        id = R.id.tv_dec;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new ItemDialogRecFilterLayoutBinding((ConstraintLayout) rootView, ivClose, rlInfo,
          rvList, tvClose, tvDec, tvTitle);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
