/*
 * Binds the children of the activity_guide_ap_connect_v2 layout to typed final fields so callers
 * reach them directly. A caller either calls inflate, which inflates the layout and passes its
 * root to bind, or calls bind on a view already inflated from this layout. bind looks up each
 * required child by id in a fixed order. The private constructor runs only after every lookup has
 * succeeded, so every field is non-null once an instance exists. A child that cannot be found ends
 * the call with a NullPointerException that names its id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityGuideApConnectV2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to ConstraintLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNoFindAp;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The title bar is held as its own binding, not as a raw view, so its inner children are reached
   * through LayoutSimpleTitleBarBinding.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  /**
   * Private, so instances come only from bind after all lookups have passed; it stores the
   * references without checking them again.
   */
  private ActivityGuideApConnectV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivHead, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCopy,
      @NonNull TextView tvNoFindAp, @NonNull TextView tvPassword, @NonNull TextView tvSsid,
      @NonNull TextView tvSubmit, @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivHead = ivHead;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCopy = tvCopy;
    this.tvNoFindAp = tvNoFindAp;
    this.tvPassword = tvPassword;
    this.tvSsid = tvSsid;
    this.tvSubmit = tvSubmit;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideApConnectV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideApConnectV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching: the inflater still uses a non-null parent
    // to build the root's layout params, and the add is done by hand below so the inflated root
    // itself is returned.
    View root = inflater.inflate(R.layout.activity_guide_ap_connect_v2, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException, so
      // callers passing true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must have been inflated from this layout; the result is either a fully
   * populated binding or an exception.
   */
  @NonNull
  public static ActivityGuideApConnectV2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource id can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed; for
      // example, if tv_copy is absent, the first eight lookups pass, id equals R.id.tv_copy, and
      // the message ends in id/tv_copy.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_no_find_ap;
      TextView tvNoFindAp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFindAp == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      // Fetched as a plain View because only the nested binding below needs its type.
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      // The title bar is wrapped last, after all of its sibling lookups have passed.
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // Reached only when all fourteen lookups have succeeded; the ConstraintLayout cast happens
      // here, after them.
      return new ActivityGuideApConnectV2Binding((ConstraintLayout) rootView, guideline1, iv1, iv2,
          ivHead, tv1, tv2, tv3, tv4, tvCopy, tvNoFindAp, tvPassword, tvSsid, tvSubmit,
          binding_vTopBar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
