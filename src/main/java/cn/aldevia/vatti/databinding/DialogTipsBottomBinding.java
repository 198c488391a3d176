/*
 * Gives typed access to the views of the dialog_tips_bottom layout, whose root is a
 * ConstraintLayout: title and content text views, three button text views, a nested LinearLayout,
 * a ScrollView and a Space. Its ids match those bound by DialogTipsBinding plus v_scroll, but each
 * lookup runs only under the root passed to bind, so the two bindings never pick up each other's
 * views. The inflate overloads create the tree and defer to bind, which either fills every field
 * or throws.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DialogTipsBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ScrollView vScroll;

  @NonNull
  public final Space vSpace;

  private DialogTipsBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnOne, @NonNull TextView btnRight, @NonNull LinearLayout lyBottom,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ScrollView vScroll,
      @NonNull Space vSpace) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnOne = btnOne;
    this.btnRight = btnRight;
    this.lyBottom = lyBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vScroll = vScroll;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToRoot false lets LayoutInflater build layout params for the
   * root from parent while returning the root itself, which bind needs, instead of parent. addView
   * then attaches it; with attachToParent true, parent has to be non-null.
   */
  @NonNull
  public static DialogTipsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tips_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_one;
      TextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v_scroll is checked between tv_title and v_space, so a layout missing both v_scroll and
      // v_space reports v_scroll.
      id = R.id.v_scroll;
      ScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.v_space;
      Space vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all eight
      // lookups have passed.
      return new DialogTipsBottomBinding((ConstraintLayout) rootView, btnLeft, btnOne, btnRight,
          lyBottom, tvContent, tvTitle, vScroll, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
