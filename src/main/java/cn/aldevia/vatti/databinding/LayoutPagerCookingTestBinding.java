/*
 * Wraps the layout_pager_cooking_test layout: a LinearLayout root, a LinearLayout llContent and
 * twenty TextViews in ten pairs, each plain name matched by one with a Left suffix. bind resolves
 * all twenty-one children by id in the order the fields are declared. Only when every one is
 * present does it pass them to the private constructor; the first absent id ends the search with a
 * NullPointerException naming it. Callers reach bind through either inflate overload or with a
 * view they inflated themselves.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutPagerCookingTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The TextView fields are declared in pairs, a name then its Left partner. The pairing exists
   * only in the ids and field names; nothing in this class links the two views of a pair.
   */
  @NonNull
  public final TextView tvNm;

  @NonNull
  public final TextView tvNmLeft;

  @NonNull
  public final TextView tvRid;

  @NonNull
  public final TextView tvRidLeft;

  @NonNull
  public final TextView tvRp;

  @NonNull
  public final TextView tvRpLeft;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSnLeft;

  @NonNull
  public final TextView tvSnm;

  @NonNull
  public final TextView tvSnmLeft;

  @NonNull
  public final TextView tvT0;

  @NonNull
  public final TextView tvT0Left;

  @NonNull
  public final TextView tvTSn;

  @NonNull
  public final TextView tvTSnLeft;

  @NonNull
  public final TextView tvTb;

  @NonNull
  public final TextView tvTbLeft;

  @NonNull
  public final TextView tvTn;

  @NonNull
  public final TextView tvTnLeft;

  @NonNull
  public final TextView tvTt;

  @NonNull
  public final TextView tvTtLeft;

  /**
   * The arguments are positional, and all after llContent share one type. Adding or moving a pair
   * means keeping this parameter list, the assignments and the call in bind in the same order.
   * Swapping two TextView arguments would still compile and silently bind the wrong views.
   */
  private LayoutPagerCookingTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvNm, @NonNull TextView tvNmLeft,
      @NonNull TextView tvRid, @NonNull TextView tvRidLeft, @NonNull TextView tvRp,
      @NonNull TextView tvRpLeft, @NonNull TextView tvSn, @NonNull TextView tvSnLeft,
      @NonNull TextView tvSnm, @NonNull TextView tvSnmLeft, @NonNull TextView tvT0,
      @NonNull TextView tvT0Left, @NonNull TextView tvTSn, @NonNull TextView tvTSnLeft,
      @NonNull TextView tvTb, @NonNull TextView tvTbLeft, @NonNull TextView tvTn,
      @NonNull TextView tvTnLeft, @NonNull TextView tvTt, @NonNull TextView tvTtLeft) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvNm = tvNm;
    this.tvNmLeft = tvNmLeft;
    this.tvRid = tvRid;
    this.tvRidLeft = tvRidLeft;
    this.tvRp = tvRp;
    this.tvRpLeft = tvRpLeft;
    this.tvSn = tvSn;
    this.tvSnLeft = tvSnLeft;
    this.tvSnm = tvSnm;
    this.tvSnmLeft = tvSnmLeft;
    this.tvT0 = tvT0;
    this.tvT0Left = tvT0Left;
    this.tvTSn = tvTSn;
    this.tvTSnLeft = tvTSnLeft;
    this.tvTb = tvTb;
    this.tvTbLeft = tvTbLeft;
    this.tvTn = tvTn;
    this.tvTnLeft = tvTnLeft;
    this.tvTt = tvTt;
    this.tvTtLeft = tvTtLeft;
  }

  /**
   * Returns the root handed to bind rather than llContent; use llContent to reach the inner
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerCookingTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerCookingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so the inflater only borrows parent for layout params and
    // addView below does the attaching. A true value with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_pager_cooking_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerCookingTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twenty-one lookups run in field order, and each null jumps straight past the return. For
    // instance, if tv_t0 and tv_tt_left are both missing, only tv_t0 is named, because the lookups
    // after it never run.
    missingId: {
      id = R.id.ll_content;
      // Each assignment casts the found view to the declared type, so a child with the right id
      // but the wrong class throws ClassCastException instead of the missing-id error.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_nm;
      TextView tvNm = ViewBindings.findChildViewById(rootView, id);
      if (tvNm == null) {
        break missingId;
      }

      id = R.id.tv_nm_left;
      TextView tvNmLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNmLeft == null) {
        break missingId;
      }

      id = R.id.tv_rid;
      TextView tvRid = ViewBindings.findChildViewById(rootView, id);
      if (tvRid == null) {
        break missingId;
      }

      id = R.id.tv_rid_left;
      TextView tvRidLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRidLeft == null) {
        break missingId;
      }

      id = R.id.tv_rp;
      TextView tvRp = ViewBindings.findChildViewById(rootView, id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tv_rp_left;
      TextView tvRpLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRpLeft == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_sn_left;
      TextView tvSnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSnLeft == null) {
        break missingId;
      }

      id = R.id.tv_snm;
      TextView tvSnm = ViewBindings.findChildViewById(rootView, id);
      if (tvSnm == null) {
        break missingId;
      }

      id = R.id.tv_snm_left;
      TextView tvSnmLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSnmLeft == null) {
        break missingId;
      }

      id = R.id.tv_t0;
      TextView tvT0 = ViewBindings.findChildViewById(rootView, id);
      if (tvT0 == null) {
        break missingId;
      }

      id = R.id.tv_t0_left;
      TextView tvT0Left = ViewBindings.findChildViewById(rootView, id);
      if (tvT0Left == null) {
        break missingId;
      }

      // Distinct from tv_sn and tv_snm above; each of the three needs its own child in the layout.
      id = R.id.tv_t_sn;
      TextView tvTSn = ViewBindings.findChildViewById(rootView, id);
      if (tvTSn == null) {
        break missingId;
      }

      id = R.id.tv_t_sn_left;
      TextView tvTSnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTSnLeft == null) {
        break missingId;
      }

      id = R.id.tv_tb;
      TextView tvTb = ViewBindings.findChildViewById(rootView, id);
      if (tvTb == null) {
        break missingId;
      }

      id = R.id.tv_tb_left;
      TextView tvTbLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTbLeft == null) {
        break missingId;
      }

      id = R.id.tv_tn;
      TextView tvTn = ViewBindings.findChildViewById(rootView, id);
      if (tvTn == null) {
        break missingId;
      }

      id = R.id.tv_tn_left;
      TextView tvTnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTnLeft == null) {
        break missingId;
      }

      id = R.id.tv_tt;
      TextView tvTt = ViewBindings.findChildViewById(rootView, id);
      if (tvTt == null) {
        break missingId;
      }

      id = R.id.tv_tt_left;
      TextView tvTtLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTtLeft == null) {
        break missingId;
      }

      // The root cast comes only after every lookup has succeeded, so a root of another class is
      // reported as ClassCastException only when no child is missing.
      return new LayoutPagerCookingTestBinding((LinearLayout) rootView, llContent, tvNm, tvNmLeft,
          tvRid, tvRidLeft, tvRp, tvRpLeft, tvSn, tvSnLeft, tvSnm, tvSnmLeft, tvT0, tvT0Left,
          tvTSn, tvTSnLeft, tvTb, tvTbLeft, tvTn, tvTnLeft, tvTt, tvTtLeft);
    }
    // id holds the last value assigned before the break, which is the id of the child that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
