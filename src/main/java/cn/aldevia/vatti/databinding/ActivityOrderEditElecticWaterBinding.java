/*
 * Gives typed access to the views of the activity_order_edit_electic_water layout, so callers hold
 * one object instead of repeating ID lookups. Both inflate overloads end in bind, and callers can
 * also pass an already inflated root straight to bind. bind looks up every required child ID under
 * that root in a fixed order and builds the object only when all of them are found. The first
 * missing ID stops the binding with an exception that names it. Once built, the instance never
 * changes, and every field points into the same view tree whose top is returned by getRoot.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class ActivityOrderEditElecticWaterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same view that was passed to bind,
   * cast to ConstraintLayout after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderEnd;

  @NonNull
  public final ConstraintLayout clOrderSetTemp;

  @NonNull
  public final ConstraintLayout clOrderStart;

  @NonNull
  public final ConstraintLayout clOrderWeek;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind wraps the view found under
   * cl_titlebar with LayoutSimpleTitleBarBinding.bind, so the title bar's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding clTitlebar;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llOrderStart;

  @NonNull
  public final LinearLayout llSetTemp;

  /**
   * The PickerView fields come from the com.dorrodor widget library; this class only locates them
   * and sets no values or listeners on them.
   */
  @NonNull
  public final PickerView pvPackerEndHour;

  @NonNull
  public final PickerView pvPackerEndMin;

  @NonNull
  public final PickerView pvPackerSetTemp;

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
  public final TextView tvAddSave;

  @NonNull
  public final TextView tvEditClose;

  @NonNull
  public final TextView tvEditSave;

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

  private ActivityOrderEditElecticWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderEnd, @NonNull ConstraintLayout clOrderSetTemp,
      @NonNull ConstraintLayout clOrderStart, @NonNull ConstraintLayout clOrderWeek,
      @NonNull LayoutSimpleTitleBarBinding clTitlebar, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEdit, @NonNull LinearLayout llOrderStart,
      @NonNull LinearLayout llSetTemp, @NonNull PickerView pvPackerEndHour,
      @NonNull PickerView pvPackerEndMin, @NonNull PickerView pvPackerSetTemp,
      @NonNull PickerView pvPackerStartHour, @NonNull PickerView pvPackerStartMin,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tvAddSave, @NonNull TextView tvEditClose,
      @NonNull TextView tvEditSave, @NonNull TextView tvWeek1, @NonNull TextView tvWeek2,
      @NonNull TextView tvWeek3, @NonNull TextView tvWeek4, @NonNull TextView tvWeek5,
      @NonNull TextView tvWeek6, @NonNull TextView tvWeek7) {
    this.rootView = rootView;
    this.clOrderEnd = clOrderEnd;
    this.clOrderSetTemp = clOrderSetTemp;
    this.clOrderStart = clOrderStart;
    this.clOrderWeek = clOrderWeek;
    this.clTitlebar = clTitlebar;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.llOrderStart = llOrderStart;
    this.llSetTemp = llSetTemp;
    this.pvPackerEndHour = pvPackerEndHour;
    this.pvPackerEndMin = pvPackerEndMin;
    this.pvPackerSetTemp = pvPackerSetTemp;
    this.pvPackerStartHour = pvPackerStartHour;
    this.pvPackerStartMin = pvPackerStartMin;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAddSave = tvAddSave;
    this.tvEditClose = tvEditClose;
    this.tvEditSave = tvEditSave;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone tree: a null parent with attachToParent false means the root gets no
   * layout params from a parent and is not added to any view group.
   */
  @NonNull
  public static ActivityOrderEditElecticWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEditElecticWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always done separately below with addView. If attachToParent is true while parent is null,
    // the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_edit_electic_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout that lacks a required ID fails here in the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEditElecticWaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it while id
    // still holds the last ID tried; only a complete set of views reaches the return inside the
    // block.
    missingId: {
      id = R.id.clOrderEnd;
      // findChildViewById searches below rootView for the ID and returns null when nothing
      // matches, so each null check turns a missing view into a break instead of a null field.
      ConstraintLayout clOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (clOrderEnd == null) {
        break missingId;
      }

      id = R.id.clOrderSetTemp;
      ConstraintLayout clOrderSetTemp = ViewBindings.findChildViewById(rootView, id);
      if (clOrderSetTemp == null) {
        break missingId;
      }

      id = R.id.clOrderStart;
      ConstraintLayout clOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (clOrderStart == null) {
        break missingId;
      }

      id = R.id.clOrderWeek;
      ConstraintLayout clOrderWeek = ViewBindings.findChildViewById(rootView, id);
      if (clOrderWeek == null) {
        break missingId;
      }

      // The resource ID is named cl_titlebar while the field is clTitlebar; the lookup is typed as
      // a plain View because it is only handed on to the nested binding.
      id = R.id.cl_titlebar;
      View cl_titlebar = ViewBindings.findChildViewById(rootView, id);
      if (cl_titlebar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method and skips
      // the missing-ID message built below.
      LayoutSimpleTitleBarBinding clTitlebar = LayoutSimpleTitleBarBinding.bind(cl_titlebar);

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llOrderStart;
      LinearLayout llOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStart == null) {
        break missingId;
      }

      id = R.id.llSetTemp;
      LinearLayout llSetTemp = ViewBindings.findChildViewById(rootView, id);
      if (llSetTemp == null) {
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

      id = R.id.pvPackerSetTemp;
      PickerView pvPackerSetTemp = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerSetTemp == null) {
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

      id = R.id.tvAddSave;
      TextView tvAddSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSave == null) {
        break missingId;
      }

      id = R.id.tvEditClose;
      TextView tvEditClose = ViewBindings.findChildViewById(rootView, id);
      if (tvEditClose == null) {
        break missingId;
      }

      id = R.id.tvEditSave;
      TextView tvEditSave = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSave == null) {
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

      // The cast runs only after all lookups succeed, so a missing child is always reported as a
      // missing ID first; a root that is not a ConstraintLayout then fails with
      // ClassCastException.
      return new ActivityOrderEditElecticWaterBinding((ConstraintLayout) rootView, clOrderEnd,
          clOrderSetTemp, clOrderStart, clOrderWeek, clTitlebar, llAdd, llBottom, llEdit,
          llOrderStart, llSetTemp, pvPackerEndHour, pvPackerEndMin, pvPackerSetTemp,
          pvPackerStartHour, pvPackerStartMin, tv1, tv2, tv3, tv4, tv5, tvAddSave, tvEditClose,
          tvEditSave, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7);
    }
    // id still holds the ID whose lookup returned null. For example, if only tvWeek3 is absent,
    // every check through tvWeek2 passes, id is R.id.tvWeek3, and getResourceName returns a name
    // ending in id/tvWeek3.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so callers of either inflate overload receive it too;
    // the message is the fixed prefix joined by concat to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
