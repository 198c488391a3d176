/*
 * Gives typed access to the views of the activity_order_edit_heat_all layout: four PickerViews, a
 * run of TextViews, several ConstraintLayouts, one plain View and a nested title bar binding. The
 * inflate overloads build the tree and pass its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind checks each required ID in a fixed order and builds the object
 * only when every one is found; otherwise it throws, naming the first absent ID. The instance
 * holds final references into one view tree whose top is returned by getRoot.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class ActivityOrderEditHeatAllBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout once every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * A nested binding rather than a view: bind wraps the view under the cl_titlebar ID with
   * LayoutSimpleTitleBarBinding.bind, so the title bar's children are reached through it.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding clTitlebar;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Start and end times each use a pair of pickers, one for hours and one for minutes; this class
   * only finds them and sets no values on them.
   */
  @NonNull
  public final PickerView pvPackerEndHour;

  @NonNull
  public final PickerView pvPackerEndMin;

  @NonNull
  public final PickerView pvPackerStartHour;

  @NonNull
  public final PickerView pvPackerStartMin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class under that ID, and the
   * field offers only View methods.
   */
  @NonNull
  public final View view1;

  /**
   * Private so that only bind creates instances; bind reaches this call only after every lookup
   * has returned non-null, so no field is ever null.
   */
  private ActivityOrderEditHeatAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull LayoutSimpleTitleBarBinding clTitlebar,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull PickerView pvPackerEndHour,
      @NonNull PickerView pvPackerEndMin, @NonNull PickerView pvPackerStartHour,
      @NonNull PickerView pvPackerStartMin, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvSave, @NonNull TextView tvSet, @NonNull TextView tvTimeHint,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
      @NonNull TextView tvWeek4, @NonNull TextView tvWeek5, @NonNull TextView tvWeek6,
      @NonNull TextView tvWeek7, @NonNull View view1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.clTitlebar = clTitlebar;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.pvPackerEndHour = pvPackerEndHour;
    this.pvPackerEndMin = pvPackerEndMin;
    this.pvPackerStartHour = pvPackerStartHour;
    this.pvPackerStartMin = pvPackerStartMin;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvSave = tvSave;
    this.tvSet = tvSet;
    this.tvTimeHint = tvTimeHint;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEditHeatAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false gives a tree that has no layout params from
    // a parent and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEditHeatAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is left to addView
    // below. A true attachToParent with a null parent makes that addView call throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_edit_heat_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required ID fails inside this call exactly as a direct bind would.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEditHeatAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed,
    // skipping the return so that control falls through to the error code below.
    missingId: {
      id = R.id.cl1;
      // findChildViewById returns null when no view below rootView has the ID, and each null check
      // converts that into a break rather than a null field.
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_titlebar;
      View cl_titlebar = ViewBindings.findChildViewById(rootView, id);
      if (cl_titlebar == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly and does not pass through
      // the missing-ID message below.
      LayoutSimpleTitleBarBinding clTitlebar = LayoutSimpleTitleBarBinding.bind(cl_titlebar);

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.pvPackerEndHour;
      PickerView pvPackerEndHour = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerEndHour == null) {
        break missingId;
      }

      id = R.id.pvPackerEndMin;
      PickerView pvPackerEndMin = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerEndMin == null) {
        break missingId;
      }

      id = R.id.pvPackerStartHour;
      PickerView pvPackerStartHour = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerStartHour == null) {
        break missingId;
      }

      id = R.id.pvPackerStartMin;
      PickerView pvPackerStartMin = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerStartMin == null) {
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

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tvTimeHint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tvWeek1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tvWeek2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tvWeek3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tvWeek4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tvWeek5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tvWeek6;
      TextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tvWeek7;
      TextView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek7 == null) {
        break missingId;
      }

      // Because view1 is looked up as a plain View, only absence fails here; a wrong view class
      // under this ID does not.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so missing children are always reported first; a
      // root that is not a ConstraintLayout throws ClassCastException only once every child has
      // been found.
      return new ActivityOrderEditHeatAllBinding((ConstraintLayout) rootView, cl1, clTitlebar,
          constraintLayout7, constraintLayout8, constraintLayout9, pvPackerEndHour, pvPackerEndMin,
          pvPackerStartHour, pvPackerStartMin, tv1, tv2, tv3, tv4, tv5, tv6, tvSave, tvSet,
          tvTimeHint, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7, view1);
    }
    // id holds the first ID whose lookup failed. For example, if tvSet and view1 are both absent,
    // checks pass through tvSave, the break happens at tvSet, and the name reported ends in
    // id/tvSet.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it reaches callers of bind and of both inflate
    // overloads, with the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
