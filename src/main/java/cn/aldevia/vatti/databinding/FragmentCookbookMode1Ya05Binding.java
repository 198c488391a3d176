/*
 * Wraps one inflated instance of the fragment_cookbook_mode1_ya05 layout and gives typed, non-null
 * access to its LinearLayout root and 30 child views. Both inflate methods build the view tree and
 * then hand it to bind. bind looks up every child by id in a fixed order and constructs the
 * binding only if all are present. A missing child stops the lookup and raises an exception naming
 * that id, so callers either get a fully populated binding or none at all. Instances hold no state
 * beyond these view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

/**
 * Implements ViewBinding so callers can treat it through getRoot alone; the only way to get an
 * instance is through inflate or bind, because the constructor is private.
 */
public final class FragmentCookbookMode1Ya05Binding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, already cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and assigned exactly once from a lookup that bind has
   * already checked for null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final PickerView pvPackerGear;

  @NonNull
  public final PickerView pvPackerTemperature;

  @NonNull
  public final PickerView pvPackerTime;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvSteam;

  @NonNull
  public final TextView tvSteamModeGearTitle;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime1Str;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime2Str;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime3Str;

  @NonNull
  public final TextView tvTipTime1;

  @NonNull
  public final TextView tvTipTime2;

  @NonNull
  public final TextView tvTipTime3;

  /**
   * Stores the references bind found without further checks; being private, it is reached only
   * after all 30 lookups in bind have succeeded.
   */
  private FragmentCookbookMode1Ya05Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivRight1, @NonNull ImageView ivRight2, @NonNull ImageView ivRight3,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull LinearLayout llView1, @NonNull LinearLayout llView2, @NonNull PickerView pvPackerGear,
      @NonNull PickerView pvPackerTemperature, @NonNull PickerView pvPackerTime,
      @NonNull RecyclerView rvMode, @NonNull TextView tvClean, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvSteam,
      @NonNull TextView tvSteamModeGearTitle, @NonNull TextView tvTime1,
      @NonNull TextView tvTime1Str, @NonNull TextView tvTime2, @NonNull TextView tvTime2Str,
      @NonNull TextView tvTime3, @NonNull TextView tvTime3Str, @NonNull TextView tvTipTime1,
      @NonNull TextView tvTipTime2, @NonNull TextView tvTipTime3) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.pvPackerGear = pvPackerGear;
    this.pvPackerTemperature = pvPackerTemperature;
    this.pvPackerTime = pvPackerTime;
    this.rvMode = rvMode;
    this.tvClean = tvClean;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvSteam = tvSteam;
    this.tvSteamModeGearTitle = tvSteamModeGearTitle;
    this.tvTime1 = tvTime1;
    this.tvTime1Str = tvTime1Str;
    this.tvTime2 = tvTime2;
    this.tvTime2Str = tvTime2Str;
    this.tvTime3 = tvTime3;
    this.tvTime3Str = tvTime3Str;
    this.tvTipTime1 = tvTipTime1;
    this.tvTipTime2 = tvTipTime2;
    this.tvTipTime3 = tvTipTime3;
  }

  /**
   * Returns the layout's top view, which callers attach or return as the fragment's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
   * from a parent; the caller must add it to a container.
   */
  @NonNull
  public static FragmentCookbookMode1Ya05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, optionally adding the root to parent; when attachToParent is
   * true, parent must not be null, or the addView call below throws.
   */
  @NonNull
  public static FragmentCookbookMode1Ya05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when a parent is given, so parent is used only to
    // build the root's layout parameters and attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_cookbook_mode1_ya05, parent, false);
    // Attaching happens before bind, so if bind throws for a missing child, the unbound root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a required child surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Binds an already inflated view tree by looking up each required child under rootView; rootView
   * must be a LinearLayout, since it is cast only after all children are found.
   */
  @NonNull
  public static FragmentCookbookMode1Ya05Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup, so when a break happens id holds exactly the child
      // that was missing; for example, if ivIcon1 is found but ivIcon2 is not, the block exits
      // with id equal to R.id.ivIcon2.
      id = R.id.ivIcon1;
      // The result is typed by the local variable's declared type, so a view with this id but of a
      // different class would fail with a cast error instead of being reported as missing.
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivRight1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.ivRight2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.ivRight3;
      ImageView ivRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight3 == null) {
        break missingId;
      }

      id = R.id.llItem1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.llItem2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.llItem3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.llView1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.llView2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      // The three PickerView lookups follow the same pattern; their order matters only for which
      // id gets reported when several children are missing at once.
      id = R.id.pvPackerGear;
      PickerView pvPackerGear = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerGear == null) {
        break missingId;
      }

      id = R.id.pvPackerTemperature;
      PickerView pvPackerTemperature = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTemperature == null) {
        break missingId;
      }

      id = R.id.pvPackerTime;
      PickerView pvPackerTime = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTime == null) {
        break missingId;
      }

      id = R.id.rvMode;
      RecyclerView rvMode = ViewBindings.findChildViewById(rootView, id);
      if (rvMode == null) {
        break missingId;
      }

      id = R.id.tvClean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvSteam;
      TextView tvSteam = ViewBindings.findChildViewById(rootView, id);
      if (tvSteam == null) {
        break missingId;
      }

      id = R.id.tvSteamModeGearTitle;
      TextView tvSteamModeGearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamModeGearTitle == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime1Str;
      TextView tvTime1Str = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1Str == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime2Str;
      TextView tvTime2Str = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2Str == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime3Str;
      TextView tvTime3Str = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3Str == null) {
        break missingId;
      }

      id = R.id.tvTipTime1;
      TextView tvTipTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTime1 == null) {
        break missingId;
      }

      id = R.id.tvTipTime2;
      TextView tvTipTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTime2 == null) {
        break missingId;
      }

      id = R.id.tvTipTime3;
      TextView tvTipTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTime3 == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null; the cast of rootView to LinearLayout
      // throws ClassCastException here if the root is of another type, even though every child was
      // found.
      return new FragmentCookbookMode1Ya05Binding((LinearLayout) rootView, ivIcon1, ivIcon2,
          ivIcon3, ivRight1, ivRight2, ivRight3, llItem1, llItem2, llItem3, llView1, llView2,
          pvPackerGear, pvPackerTemperature, pvPackerTime, rvMode, tvClean, tvName1, tvName2,
          tvName3, tvSteam, tvSteamModeGearTitle, tvTime1, tvTime1Str, tvTime2, tvTime2Str, tvTime3,
          tvTime3Str, tvTipTime1, tvTipTime2, tvTipTime3);
    }
    // Reached only through a break, with id still set to the child that was not found, so the
    // message names that resource, as in "Missing required view with ID:
    // cn.aldevia.vatti:id/tvClean".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
