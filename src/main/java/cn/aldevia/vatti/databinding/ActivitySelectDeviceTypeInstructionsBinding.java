/*
 * Wraps the activity_select_device_type_instructions layout in typed, final view references,
 * following the same inflate-then-bind path as ActivitySelectDeviceTypeBinding. inflate builds the
 * tree, and bind looks up each required child before it calls the private constructor. It requires
 * 23 children, all of them among the ids that ActivitySelectDeviceTypeBinding requires. It has no
 * lookups for cl_ble, cl_open_ble, cl_search_ble, iv_ble_scan, iv_question, iv_scan, tv_1,
 * tv_ble_count, tv_check_ble or tv_open_ble, so a layout lacking those still binds here. Instances
 * are read-only holders with no other state.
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
 * Every public field is non-null once an instance exists, since bind constructs one only after all
 * its lookups succeed.
 */
public final class ActivitySelectDeviceTypeInstructionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, held as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHaveSearchHistoryData;

  @NonNull
  public final ConstraintLayout clNoSearchHistoryData;

  @NonNull
  public final ConstraintLayout clSearch;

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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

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
  public final TextView tvBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Called only from bind's success path. The parameters must stay in the same order as bind's
   * argument list: adjacent parameters share types, so a swap would compile and silently bind the
   * wrong view.
   */
  private ActivitySelectDeviceTypeInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHaveSearchHistoryData,
      @NonNull ConstraintLayout clNoSearchHistoryData, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clSearchData, @NonNull ConstraintLayout clSearchHistoryData,
      @NonNull ConstraintLayout clSearchNoData, @NonNull ConstraintLayout clSearchView,
      @NonNull ConstraintLayout clTitlebar, @NonNull EditText etSearch,
      @NonNull ImageView imageView11, @NonNull ImageView imageView6, @NonNull ImageView ivClose,
      @NonNull ImageView ivDelete, @NonNull LinearLayout linearLayout3,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvHistorySearch,
      @NonNull RecyclerView rvSearch, @NonNull RecyclerView rvType, @NonNull TextView textView24,
      @NonNull TextView tvBack, @NonNull TextView tvSearch, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clHaveSearchHistoryData = clHaveSearchHistoryData;
    this.clNoSearchHistoryData = clNoSearchHistoryData;
    this.clSearch = clSearch;
    this.clSearchData = clSearchData;
    this.clSearchHistoryData = clSearchHistoryData;
    this.clSearchNoData = clSearchNoData;
    this.clSearchView = clSearchView;
    this.clTitlebar = clTitlebar;
    this.etSearch = etSearch;
    this.imageView11 = imageView11;
    this.imageView6 = imageView6;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.linearLayout3 = linearLayout3;
    this.rvContent = rvContent;
    this.rvHistorySearch = rvHistorySearch;
    this.rvSearch = rvSearch;
    this.rvType = rvType;
    this.textView24 = textView24;
    this.tvBack = tvBack;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Gives back the root view, which after either inflate overload is the layout's own top view and
   * never a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; the returned root is
   * detached and built without a parent's layout params.
   */
  @NonNull
  public static ActivitySelectDeviceTypeInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView with NullPointerException, so the
   * flag can only be used with a real parent.
   */
  @NonNull
  public static ActivitySelectDeviceTypeInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root itself. With true it would
    // return the parent, and bind would then search from the parent and cast the parent.
    View root = inflater.inflate(R.layout.activity_select_device_type_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order, cl_have_search_history_data first and view last,
   * and stops at the first miss, so the error names that id and the rest are never looked up.
   */
  @NonNull
  public static ActivitySelectDeviceTypeInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the error.
    int id;
    // Every break lands just after this block, skipping the constructor call and going straight to
    // building the error.
    missingId: {
      id = R.id.cl_have_search_history_data;
      // The lookup's type comes from the variable it is assigned to, so a child that has this id
      // but an incompatible class throws ClassCastException here instead of taking the
      // missing-view path.
      ConstraintLayout clHaveSearchHistoryData = ViewBindings.findChildViewById(rootView, R.id.cl_have_search_history_data);
      if (clHaveSearchHistoryData == null) {
        break missingId;
      }

      id = R.id.cl_no_search_history_data;
      ConstraintLayout clNoSearchHistoryData = ViewBindings.findChildViewById(rootView, R.id.cl_no_search_history_data);
      if (clNoSearchHistoryData == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, R.id.cl_search);
      if (clSearch == null) {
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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, R.id.tv_back);
      if (tvBack == null) {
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

      id = R.id.view;
      // Typed only as View, so any kind of view with this id satisfies the check.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, after all the children have resolved, so a
      // root of the wrong class is reported after the lookups rather than before them.
      return new ActivitySelectDeviceTypeInstructionsBinding((ConstraintLayout) rootView,
          clHaveSearchHistoryData, clNoSearchHistoryData, clSearch, clSearchData,
          clSearchHistoryData, clSearchNoData, clSearchView, clTitlebar, etSearch, imageView11,
          imageView6, ivClose, ivDelete, linearLayout3, rvContent, rvHistorySearch, rvSearch, rvType,
          textView24, tvBack, tvSearch, tvTitle, view);
    }
    // Example: if every lookup before iv_close passes and iv_close is missing, id is R.id.iv_close
    // and getResourceName yields a name ending in id/iv_close. The message is then "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
