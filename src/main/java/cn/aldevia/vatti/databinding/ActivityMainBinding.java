/*
 * Binds the activity_main layout, rooted in a ConstraintLayout, to eleven child views, including a
 * ControllableViewPager and a material TabLayout. inflate creates the layout and hands its root to
 * bind. bind resolves each id in a fixed order and builds the instance only when all of them are
 * present; otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Set only from bind's cast of its argument, so it is always the ConstraintLayout the child
   * views were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeleteBottom;

  @NonNull
  public final ConstraintLayout clDeleteTop;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Typed as the app's ControllableViewPager; a plain ViewPager under main_pager would fail at the
   * assignment in bind, not at the null check.
   */
  @NonNull
  public final ControllableViewPager mainPager;

  /**
   * TabLayout from the material components library; bind checks only that a view with main_tab
   * exists and can be assigned to this type.
   */
  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSelectCount;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeleteBottom, @NonNull ConstraintLayout clDeleteTop,
      @NonNull ImageView ivCheck, @NonNull ImageView ivDelete, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llDelete, @NonNull ControllableViewPager mainPager,
      @NonNull TabLayout mainTab, @NonNull TextView tvCheck, @NonNull TextView tvFinish,
      @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.clDeleteBottom = clDeleteBottom;
    this.clDeleteTop = clDeleteTop;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.llCheck = llCheck;
    this.llDelete = llDelete;
    this.mainPager = mainPager;
    this.mainTab = mainTab;
    this.tvCheck = tvCheck;
    this.tvFinish = tvFinish;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root has no container layout params until
   * the caller places it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params fit parent. The addView
    // below is the only attach and runs only when asked for, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast; each child is searched for below it.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_delete_bottom;
      ConstraintLayout clDeleteBottom = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteBottom == null) {
        break missingId;
      }

      id = R.id.cl_delete_top;
      ConstraintLayout clDeleteTop = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteTop == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // iv_delete is the same id constant the SMS login binding uses. Lookups are confined to the
      // given root, so each binding sees only views in its own tree.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ControllableViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_tab;
      TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so none of the public fields can be null.
      return new ActivityMainBinding((ConstraintLayout) rootView, clDeleteBottom, clDeleteTop,
          ivCheck, ivDelete, llCheck, llDelete, mainPager, mainTab, tvCheck, tvFinish,
          tvSelectCount);
    }
    // Turns the id of the first failed lookup into its resource name for the message; for example,
    // a layout lacking tv_finish is reported by that name even if tv_select_count is missing as
    // well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
