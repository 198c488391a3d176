/*
 * Binds the seven child views of the recycler_recipe_create_ready layout to public final fields:
 * an input field, four images and two text views. Both inflate methods end in bind, which resolves
 * the ids one at a time and stops at the first that is absent. The private constructor runs only
 * after all seven are found, and getRoot returns the LinearLayout that bind was given.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

public final class RecyclerRecipeCreateReadyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginEditText editInput;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvName;

  /**
   * Private: instances come only from bind, which passes no null view.
   */
  private RecyclerRecipeCreateReadyBinding(@NonNull LinearLayout rootView,
      @NonNull LoginEditText editInput, @NonNull ImageView ivCancel, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDrag, @NonNull ImageView ivHead, @NonNull TextView tvHint1,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.ivCancel = ivCancel;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
    this.ivHead = ivHead;
    this.tvHint1 = tvHint1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRecipeCreateReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRecipeCreateReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as true here would make inflate return parent, and bind would then
    // search and cast the wrong view; so it stays false and attaching is done separately.
    View root = inflater.inflate(R.layout.recycler_recipe_create_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRecipeCreateReadyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Check order decides which id is reported: with iv_head and tv_hint_1 both absent, iv_head,
    // fifth in order, is reported.
    missingId: {
      id = R.id.edit_input;
      LoginEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RecyclerRecipeCreateReadyBinding((LinearLayout) rootView, editInput, ivCancel,
          ivDelete, ivDrag, ivHead, tvHint1, tvName);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no entry in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
