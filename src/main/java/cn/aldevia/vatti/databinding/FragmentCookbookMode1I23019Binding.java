/*
 * Holds typed references to the views of the fragment_cookbook_mode1_i23019 layout, whose root is
 * a LinearLayout. Both inflate overloads build the view tree from that layout and pass it to bind.
 * bind looks up thirty-three child views by ID and hands them, with the root, to the private
 * constructor. bind is the only place instances are made, so every public field is set once and is
 * never null. If any lookup fails, no instance is created and bind throws a NullPointerException
 * naming the missing ID instead.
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

public final class FragmentCookbookMode1I23019Binding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is kept private and exposed only through
   * getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and filled only by the constructor from a view
   * that bind has already checked for null, so readers need no null checks; each field refers to
   * the child found under the ID of the same name.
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

  /**
   * The three PickerView fields use the imported PickerView class, so the layout must declare that
   * class, or a subclass, under these IDs or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PickerView pvPackerGear;

  @NonNull
  public final PickerView pvPackerTemperature;

  @NonNull
  public final PickerView pvPackerTime;

  /**
   * This binding only finds the RecyclerView and sets nothing on it, so no adapter or layout
   * manager is attached here.
   */
  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPackerTemperature;

  @NonNull
  public final TextView tvPackerTime;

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
   * Private so that instances come only from bind; it stores each argument without checking it and
   * relies on bind's null checks. Most parameters share a type, so a swapped argument in bind
   * would still compile; the order here and the argument list in bind must stay in step.
   */
  private FragmentCookbookMode1I23019Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivRight1, @NonNull ImageView ivRight2, @NonNull ImageView ivRight3,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull LinearLayout llView1, @NonNull LinearLayout llView2,
      @NonNull PickerView pvPackerGear, @NonNull PickerView pvPackerTemperature,
      @NonNull PickerView pvPackerTime, @NonNull RecyclerView rvMode, @NonNull TextView tvClean,
      @NonNull TextView tvHint, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvPackerTemperature,
      @NonNull TextView tvPackerTime, @NonNull TextView tvSteam,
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
    this.tvHint = tvHint;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPackerTemperature = tvPackerTemperature;
    this.tvPackerTime = tvPackerTime;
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
   * Returns the root passed to bind, the top of the inflated tree, and the same object on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout parameters from, so the root's
   * layout_ attributes are not turned into LayoutParams until it is added to a container.
   */
  @NonNull
  public static FragmentCookbookMode1I23019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand afterwards, so bind always gets the
   * layout's own root rather than parent; parent is still passed so the inflater can build
   * LayoutParams for the root. A true attachToParent with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentCookbookMode1I23019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cookbook_mode1_i23019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root may already be in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout holding all thirty-three IDs;
   * a root of another type passes every lookup and then fails with ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static FragmentCookbookMode1I23019Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block stands in for early returns: each failed lookup breaks out past the return
    // to the throw below, with id still set to the ID that was just tried.
    missingId: {
      id = R.id.ivIcon1;
      // findChildViewById is generic, so its result is cast to the declared local type at this
      // assignment; a view of the wrong class under this ID throws ClassCastException rather than
      // being reported as missing.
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

      // Lookups run in this fixed order, so with both tvHint and tvSteam absent the error names
      // tvHint, the earlier one; reordering these blocks changes which ID is reported but not
      // whether bind fails.
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      id = R.id.tvPackerTemperature;
      TextView tvPackerTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvPackerTemperature == null) {
        break missingId;
      }

      id = R.id.tvPackerTime;
      TextView tvPackerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPackerTime == null) {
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

      // Reached only when all thirty-three lookups succeed; the arguments are positional and must
      // line up with the constructor parameters.
      return new FragmentCookbookMode1I23019Binding((LinearLayout) rootView, ivIcon1, ivIcon2,
          ivIcon3, ivRight1, ivRight2, ivRight3, llItem1, llItem2, llItem3, llView1, llView2,
          pvPackerGear, pvPackerTemperature, pvPackerTime, rvMode, tvClean, tvHint, tvName1, tvName2,
          tvName3, tvPackerTemperature, tvPackerTime, tvSteam, tvSteamModeGearTitle, tvTime1,
          tvTime1Str, tvTime2, tvTime2Str, tvTime3, tvTime3Str, tvTipTime1, tvTipTime2, tvTipTime3);
    }
    // Reached only through a break; it turns the numeric ID into its full name in the
    // package:type/entry form that Resources.getResourceName returns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the inflated tree lacks one of the IDs above, for example a layout file
    // under another resource qualifier that leaves one out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
