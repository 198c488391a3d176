/*
 * Wraps the activity_select_device_type layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind then resolves every required child by id and passes them all to the private
 * constructor, the only place the fields are set. bind can also be called directly on a tree
 * inflated elsewhere. An instance holds nothing but these references, so it is built once per
 * inflated tree and afterwards only read.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * Every public field is a required child of the layout, and none is null once an instance exists,
 * because bind constructs one only after all its lookups have succeeded.
 */
public final class ActivitySelectDeviceTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view bind received, held as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBle;

  @NonNull
  public final ConstraintLayout clHaveSearchHistoryData;

  @NonNull
  public final ConstraintLayout clNoSearchHistoryData;

  @NonNull
  public final ConstraintLayout clOpenBle;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearchBle;

  @NonNull
  public final ConstraintLayout clSearchData;

  @NonNull
  public final ConstraintLayout clSearchHistoryData;

  @NonNull
  public final ConstraintLayout clSearchNoData;

  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivBleScan;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvHistorySearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBleCount;

  @NonNull
  public final TextView tvCheckBle;

  @NonNull
  public final TextView tvOpenBle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up as a plain View, so bind asks nothing of the child with id view beyond its being
   * present.
   */
  @NonNull
  public final View view;

  private ActivitySelectDeviceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBle, @NonNull ConstraintLayout clHaveSearchHistoryData,
      @NonNull ConstraintLayout clNoSearchHistoryData, @NonNull ConstraintLayout clOpenBle,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSearchBle,
      @NonNull ConstraintLayout clSearchData, @NonNull ConstraintLayout clSearchHistoryData,
      @NonNull ConstraintLayout clSearchNoData, @NonNull ConstraintLayout clSearchView,
      @NonNull ConstraintLayout clTitlebar, @NonNull EditText etSearch,
      @NonNull ImageView imageView11, @NonNull ImageView imageView6, @NonNull ImageView ivBleScan,
      @NonNull ImageView ivClose, @NonNull ImageView ivDelete, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivScan, @NonNull LinearLayout linearLayout3, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvHistorySearch, @NonNull RecyclerView rvSearch,
      @NonNull RecyclerView rvType, @NonNull TextView textView24, @NonNull TextView tv1,
      @NonNull TextView tvBack, @NonNull TextView tvBleCount, @NonNull TextView tvCheckBle,
      @NonNull TextView tvOpenBle, @NonNull TextView tvSearch, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clBle = clBle;
    this.clHaveSearchHistoryData = clHaveSearchHistoryData;
    this.clNoSearchHistoryData = clNoSearchHistoryData;
    this.clOpenBle = clOpenBle;
    this.clSearch = clSearch;
    this.clSearchBle = clSearchBle;
    this.clSearchData = clSearchData;
    this.clSearchHistoryData = clSearchHistoryData;
    this.clSearchNoData = clSearchNoData;
    this.clSearchView = clSearchView;
    this.clTitlebar = clTitlebar;
    this.etSearch = etSearch;
    this.imageView11 = imageView11;
    this.imageView6 = imageView6;
    this.ivBleScan = ivBleScan;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivQuestion = ivQuestion;
    this.ivScan = ivScan;
    this.linearLayout3 = linearLayout3;
    this.rvContent = rvContent;
    this.rvHistorySearch = rvHistorySearch;
    this.rvSearch = rvSearch;
    this.rvType = rvType;
    this.textView24 = textView24;
    this.tv1 = tv1;
    this.tvBack = tvBack;
    this.tvBleCount = tvBleCount;
    this.tvCheckBle = tvCheckBle;
    this.tvOpenBle = tvOpenBle;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Returns the view bind received. After either inflate overload that is the newly inflated
   * layout root; after a direct bind call it is the caller's own view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is created with no parent
   * to derive layout params from and is not added anywhere; placing it is left to the caller.
   */
  @NonNull
  public static ActivitySelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works in three steps: inflate the layout, attach it if asked, then bind. When attachToParent
   * is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivitySelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params suited to
    // the parent without attaching yet. Attachment is left to the explicit addView below, so root
    // is always the layout's own root view and never the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_select_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children in a fixed order, from cl_ble through view, and returns a
   * binding only when all of them are found. Otherwise it throws NullPointerException naming the
   * first id in that order that did not resolve, and the ids after it are never looked up.
   */
  @NonNull
  public static ActivitySelectDeviceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the error.
    int id;
    // The labeled block gives a single failure exit: any break jumps past the return to the error
    // code below, skipping the constructor entirely.
    missingId: {
      id = R.id.cl_ble;
      // The declared type of the variable fixes the expected class, so a child that has this id
      // but an incompatible type fails here with ClassCastException instead of taking the
      // missing-view path.
      ConstraintLayout clBle = ViewBindings.findChildViewById(rootView, R.id.cl_ble);
      if (clBle == null) {
        break missingId;
      }

      id = R.id.cl_have_search_history_data;
      ConstraintLayout clHaveSearchHistoryData = ViewBindings.findChildViewById(rootView, R.id.cl_have_search_history_data);
      if (clHaveSearchHistoryData == null) {
        break missingId;
      }

      id = R.id.cl_no_search_history_data;
      ConstraintLayout clNoSearchHistoryData = ViewBindings.findChildViewById(rootView, R.id.cl_no_search_history_data);
      if (clNoSearchHistoryData == null) {
        break missingId;
      }

      id = R.id.cl_open_ble;
      ConstraintLayout clOpenBle = ViewBindings.findChildViewById(rootView, R.id.cl_open_ble);
      if (clOpenBle == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, R.id.cl_search);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_search_ble;
      ConstraintLayout clSearchBle = ViewBindings.findChildViewById(rootView, R.id.cl_search_ble);
      if (clSearchBle == null) {
        break missingId;
      }

      id = R.id.cl_search_data;
      ConstraintLayout clSearchData = ViewBindings.findChildViewById(rootView, R.id.cl_search_data);
      if (clSearchData == null) {
        break missingId;
      }

      id = R.id.cl_search_history_data;
      ConstraintLayout clSearchHistoryData = ViewBindings.findChildViewById(rootView, R.id.cl_search_history_data);
      if (clSearchHistoryData == null) {
        break missingId;
      }

      id = R.id.cl_search_no_data;
      ConstraintLayout clSearchNoData = ViewBindings.findChildViewById(rootView, R.id.cl_search_no_data);
      if (clSearchNoData == null) {
        break missingId;
      }

      id = R.id.cl_search_view;
      ConstraintLayout clSearchView = ViewBindings.findChildViewById(rootView, R.id.cl_search_view);
      if (clSearchView == null) {
        break missingId;
      }

      id = R.id.cl_titlebar;
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, R.id.cl_titlebar);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, R.id.imageView11);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_ble_scan;
      ImageView ivBleScan = ViewBindings.findChildViewById(rootView, R.id.iv_ble_scan);
      if (ivBleScan == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, R.id.iv_question);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, R.id.iv_scan);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_history_search;
      RecyclerView rvHistorySearch = ViewBindings.findChildViewById(rootView, R.id.rv_history_search);
      if (rvHistorySearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, R.id.rv_search);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, R.id.rv_type);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, R.id.textView24);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_ble_count;
      TextView tvBleCount = ViewBindings.findChildViewById(rootView, R.id.tv_ble_count);
      if (tvBleCount == null) {
        break missingId;
      }

      id = R.id.tv_check_ble;
      TextView tvCheckBle = ViewBindings.findChildViewById(rootView, R.id.tv_check_ble);
      if (tvCheckBle == null) {
        break missingId;
      }

      id = R.id.tv_open_ble;
      TextView tvOpenBle = ViewBindings.findChildViewById(rootView, R.id.tv_open_ble);
      if (tvOpenBle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; getting past its null check means every required child was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. rootView is cast to
      // ConstraintLayout only here, after all the children, so a root of another type fails with
      // ClassCastException only once every child lookup has passed.
      return new ActivitySelectDeviceTypeBinding((ConstraintLayout) rootView, clBle,
          clHaveSearchHistoryData, clNoSearchHistoryData, clOpenBle, clSearch, clSearchBle,
          clSearchData, clSearchHistoryData, clSearchNoData, clSearchView, clTitlebar, etSearch,
          imageView11, imageView6, ivBleScan, ivClose, ivDelete, ivQuestion, ivScan, linearLayout3,
          rvContent, rvHistorySearch, rvSearch, rvType, textView24, tv1, tvBack, tvBleCount,
          tvCheckBle, tvOpenBle, tvSearch, tvTitle, view);
    }
    // Turns the numeric id into its readable resource name. For example, if cl_ble is found but
    // cl_have_search_history_data is not, id still holds R.id.cl_have_search_history_data and the
    // name ends in id/cl_have_search_history_data.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so a caller never receives a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
