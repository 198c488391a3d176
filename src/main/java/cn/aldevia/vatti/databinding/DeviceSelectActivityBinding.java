/*
 * Gives typed, non-null access to the views of the device_select_activity layout: a text field,
 * four lists, two ShadowLayout panels, a NestedScrollView, text labels and plain views. Callers
 * get an instance from inflate, which builds the layout and then passes its root to bind, or from
 * bind with a view tree they already have. bind resolves every required id under the root before
 * the private constructor runs, so no instance exists with a null field. The fields are final, so
 * a binding keeps pointing at the same view objects for its whole life.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class DeviceSelectActivityBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever root it receives to
   * ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etProduct;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ShadowLayout productBg;

  @NonNull
  public final View productTop;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvScan;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ShadowLayout scanBg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View spSearch;

  @NonNull
  public final TextView tipsProduct;

  @NonNull
  public final TextView tipsSearch;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vStatus;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what keeps the
   * NonNull annotations on the fields true.
   */
  private DeviceSelectActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etProduct,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ShadowLayout productBg,
      @NonNull View productTop, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvScan, @NonNull RecyclerView rvSearch, @NonNull ShadowLayout scanBg,
      @NonNull NestedScrollView scrollView, @NonNull View spSearch, @NonNull TextView tipsProduct,
      @NonNull TextView tipsSearch, @NonNull TextView tvHelp, @NonNull TextView tvMore,
      @NonNull TextView tvScan, @NonNull TextView tvSearch, @NonNull TextView tvToolbarTitle,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.etProduct = etProduct;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.productBg = productBg;
    this.productTop = productTop;
    this.rvCategory = rvCategory;
    this.rvProduct = rvProduct;
    this.rvScan = rvScan;
    this.rvSearch = rvSearch;
    this.scanBg = scanBg;
    this.scrollView = scrollView;
    this.spSearch = spSearch;
    this.tipsProduct = tipsProduct;
    this.tipsSearch = tipsSearch;
    this.tvHelp = tvHelp;
    this.tvMore = tvMore;
    this.tvScan = tvScan;
    this.tvSearch = tvSearch;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent type to be resolved
   * against and no layout params are created for it.
   */
  @NonNull
  public static DeviceSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: a non-null parent still lets the
    // inflater build layout params for the root from the parent's type, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.device_select_activity, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a required id throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DeviceSelectActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null, break leaves
    // id set to that view's id and control falls through to the throw; reaching the return means
    // every view was found.
    missingId: {
      id = R.id.etProduct;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the result is assigned to the declared widget type, so a view with the right id but
      // another class fails with ClassCastException rather than the missing-view error.
      EditText etProduct = ViewBindings.findChildViewById(rootView, id);
      if (etProduct == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so if both etProduct and
      // ivBack are absent, only etProduct is reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.productBg;
      ShadowLayout productBg = ViewBindings.findChildViewById(rootView, id);
      if (productBg == null) {
        break missingId;
      }

      id = R.id.productTop;
      View productTop = ViewBindings.findChildViewById(rootView, id);
      if (productTop == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rvScan;
      RecyclerView rvScan = ViewBindings.findChildViewById(rootView, id);
      if (rvScan == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.scanBg;
      ShadowLayout scanBg = ViewBindings.findChildViewById(rootView, id);
      if (scanBg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spSearch;
      View spSearch = ViewBindings.findChildViewById(rootView, id);
      if (spSearch == null) {
        break missingId;
      }

      id = R.id.tipsProduct;
      TextView tipsProduct = ViewBindings.findChildViewById(rootView, id);
      if (tipsProduct == null) {
        break missingId;
      }

      id = R.id.tipsSearch;
      TextView tipsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tipsSearch == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The field vStatus is looked up under the id v_status, so a missing view here is reported
      // by that name.
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root of another type passes every lookup
      // and then fails with ClassCastException.
      return new DeviceSelectActivityBinding((ConstraintLayout) rootView, etProduct, ivBack,
          ivClear, productBg, productTop, rvCategory, rvProduct, rvScan, rvSearch, scanBg,
          scrollView, spSearch, tipsProduct, tipsSearch, tvHelp, tvMore, tvScan, tvSearch,
          tvToolbarTitle, vStatus);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for the message; it throws Resources.NotFoundException if the id is unknown to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
