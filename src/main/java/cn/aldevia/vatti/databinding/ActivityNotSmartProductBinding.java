/*
 * Wraps the activity_not_smart_product layout by binding ten views under a ConstraintLayout root.
 * One of them is an included layout, exposed as its own LayoutSimpleTitleBarBinding rather than as
 * a plain view. inflate creates the root and delegates to bind, which finds each id in turn and
 * builds the nested binding from the included root before continuing. A missing id at any point
 * aborts with a NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityNotSmartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds a binding object, not a view. Its root is the view found under cl_titlebar in this
   * layout, and the included layout's own children are reached through it.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding clTitlebar;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llGuarantee;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSn;

  /**
   * Private; bind supplies the nested binding already built, so no lookup happens here.
   */
  private ActivityNotSmartProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LayoutSimpleTitleBarBinding clTitlebar,
      @NonNull ImageView ivProduct, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llClean, @NonNull LinearLayout llGuarantee,
      @NonNull TextView textView20, @NonNull TextView tvProductName,
      @NonNull TextView tvProductSn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clTitlebar = clTitlebar;
    this.ivProduct = ivProduct;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llClean = llClean;
    this.llGuarantee = llGuarantee;
    this.textView20 = textView20;
    this.tvProductName = tvProductName;
    this.tvProductSn = tvProductSn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotSmartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotSmartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root instead of the parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_not_smart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids from card_view to tv_product_sn, stopping at the first missing one with id
   * naming it. For example, a missing ll2 means card_view through ll1 were found, and the message
   * names ll2.
   */
  @NonNull
  public static ActivityNotSmartProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_titlebar;
      // Looked up as a plain View because it is handed straight to
      // LayoutSimpleTitleBarBinding.bind below. Only its presence is checked at this point.
      View clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so any exception raised by this nested bind
      // propagates out of this method and the lookups after it never run.
      LayoutSimpleTitleBarBinding binding_clTitlebar = LayoutSimpleTitleBarBinding.bind(clTitlebar);

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_clean;
      LinearLayout llClean = ViewBindings.findChildViewById(rootView, id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.ll_guarantee;
      LinearLayout llGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (llGuarantee == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_sn;
      TextView tvProductSn = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSn == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ActivityNotSmartProductBinding((ConstraintLayout) rootView, cardView,
          binding_clTitlebar, ivProduct, ll1, ll2, llClean, llGuarantee, textView20, tvProductName,
          tvProductSn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
