/*
 * Binds the 25 required child views of the activity_tsl layout to public final fields, among them
 * a CheckBox, nine EditText fields, a Spinner, a RecyclerView, two NestedScrollView containers, a
 * ShapeView and eight TextView fields. inflate inflates the layout detached, optionally adds it to
 * a parent afterwards, and passes the root to bind. bind searches for each child in field order
 * and returns a new instance only when every search succeeds. The first missing id in that order
 * is reported by name in a NullPointerException. After construction the instance only holds
 * references and does no work of its own.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.ShapeView;

public final class ActivityTslBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a ConstraintLayout; it is the view passed to bind,
   * not one of the searched children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSubmit;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The nine EditText fields fall into three name groups of three, with suffixes 1a to 3a; each
   * has its own id and is looked up separately, so a single missing one fails bind on its own.
   */
  @NonNull
  public final EditText etDAngle1a;

  @NonNull
  public final EditText etDAngle2a;

  @NonNull
  public final EditText etDAngle3a;

  @NonNull
  public final EditText etDParm1a;

  @NonNull
  public final EditText etDParm2a;

  @NonNull
  public final EditText etDParm3a;

  @NonNull
  public final EditText etDTime1a;

  @NonNull
  public final EditText etDTime2a;

  @NonNull
  public final EditText etDTime3a;

  @NonNull
  public final LinearLayout llDeviceInfo;

  /**
   * Declared as a NestedScrollView despite its ll prefix; its lookup assigns to that type, so a
   * view of another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView llTool;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Spinner spExhaustMode;

  /**
   * ShapeView comes from the com.dorrodor.widget package; bind only requires a view of that class
   * under the id spvIsOnline.
   */
  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvGoEditTsl;

  @NonNull
  public final TextView tvReceiveData;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSendData;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the 26 references in the same order as the fields; bind is the only caller, so any
   * new view needs a parameter here and a matching argument there.
   */
  private ActivityTslBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSubmit,
      @NonNull ConstraintLayout clTop, @NonNull EditText etDAngle1a, @NonNull EditText etDAngle2a,
      @NonNull EditText etDAngle3a, @NonNull EditText etDParm1a, @NonNull EditText etDParm2a,
      @NonNull EditText etDParm3a, @NonNull EditText etDTime1a, @NonNull EditText etDTime2a,
      @NonNull EditText etDTime3a, @NonNull LinearLayout llDeviceInfo,
      @NonNull NestedScrollView llTool, @NonNull NestedScrollView nsv, @NonNull RecyclerView rv,
      @NonNull Spinner spExhaustMode, @NonNull ShapeView spvIsOnline, @NonNull TextView tvBack,
      @NonNull TextView tvDeviceInfo, @NonNull TextView tvGoEditTsl, @NonNull TextView tvReceiveData,
      @NonNull TextView tvRight, @NonNull TextView tvSendData, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSubmit = cbSubmit;
    this.clTop = clTop;
    this.etDAngle1a = etDAngle1a;
    this.etDAngle2a = etDAngle2a;
    this.etDAngle3a = etDAngle3a;
    this.etDParm1a = etDParm1a;
    this.etDParm2a = etDParm2a;
    this.etDParm3a = etDParm3a;
    this.etDTime1a = etDTime1a;
    this.etDTime2a = etDTime2a;
    this.etDTime3a = etDTime3a;
    this.llDeviceInfo = llDeviceInfo;
    this.llTool = llTool;
    this.nsv = nsv;
    this.rv = rv;
    this.spExhaustMode = spExhaustMode;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvGoEditTsl = tvGoEditTsl;
    this.tvReceiveData = tvReceiveData;
    this.tvRight = tvRight;
    this.tvSendData = tvSendData;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTslBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout root; parent, if non-null, only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_tsl, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTslBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each of the 25 steps sets id and then searches; a null result breaks out with
    // id naming that view, and all later searches are skipped.
    missingId: {
      id = R.id.cbSubmit;
      // findChildViewById is generic, so the result is cast to the variable's type at this
      // assignment; a view of the wrong class throws ClassCastException instead of breaking out.
      CheckBox cbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cbSubmit == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etDAngle1a;
      EditText etDAngle1a = ViewBindings.findChildViewById(rootView, id);
      if (etDAngle1a == null) {
        break missingId;
      }

      id = R.id.etDAngle2a;
      EditText etDAngle2a = ViewBindings.findChildViewById(rootView, id);
      if (etDAngle2a == null) {
        break missingId;
      }

      id = R.id.etDAngle3a;
      EditText etDAngle3a = ViewBindings.findChildViewById(rootView, id);
      if (etDAngle3a == null) {
        break missingId;
      }

      id = R.id.etDParm1a;
      EditText etDParm1a = ViewBindings.findChildViewById(rootView, id);
      if (etDParm1a == null) {
        break missingId;
      }

      id = R.id.etDParm2a;
      EditText etDParm2a = ViewBindings.findChildViewById(rootView, id);
      if (etDParm2a == null) {
        break missingId;
      }

      id = R.id.etDParm3a;
      EditText etDParm3a = ViewBindings.findChildViewById(rootView, id);
      if (etDParm3a == null) {
        break missingId;
      }

      id = R.id.etDTime1a;
      EditText etDTime1a = ViewBindings.findChildViewById(rootView, id);
      if (etDTime1a == null) {
        break missingId;
      }

      id = R.id.etDTime2a;
      EditText etDTime2a = ViewBindings.findChildViewById(rootView, id);
      if (etDTime2a == null) {
        break missingId;
      }

      id = R.id.etDTime3a;
      EditText etDTime3a = ViewBindings.findChildViewById(rootView, id);
      if (etDTime3a == null) {
        break missingId;
      }

      id = R.id.llDeviceInfo;
      LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.llTool;
      NestedScrollView llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // R.id.rv is an app-wide constant, also used by ActivityThermostaticSettingZh7iBinding; the
      // search covers only this root's descendants.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.spExhaustMode;
      Spinner spExhaustMode = ViewBindings.findChildViewById(rootView, id);
      if (spExhaustMode == null) {
        break missingId;
      }

      id = R.id.spvIsOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDeviceInfo;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvGoEditTsl;
      TextView tvGoEditTsl = ViewBindings.findChildViewById(rootView, id);
      if (tvGoEditTsl == null) {
        break missingId;
      }

      id = R.id.tvReceiveData;
      TextView tvReceiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveData == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSendData;
      TextView tvSendData = ViewBindings.findChildViewById(rootView, id);
      if (tvSendData == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 25 searches succeeded; the argument order must follow the
      // constructor parameters, and the cast needs a ConstraintLayout root.
      return new ActivityTslBinding((ConstraintLayout) rootView, cbSubmit, clTop, etDAngle1a,
          etDAngle2a, etDAngle3a, etDParm1a, etDParm2a, etDParm3a, etDTime1a, etDTime2a, etDTime3a,
          llDeviceInfo, llTool, nsv, rv, spExhaustMode, spvIsOnline, tvBack, tvDeviceInfo,
          tvGoEditTsl, tvReceiveData, tvRight, tvSendData, tvSubmit, tvTitle);
    }
    // Example: if etDTime2a and tvTitle were both absent, the break happens at etDTime2a, so the
    // message names only id/etDTime2a.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers that inflate need no try block, and a layout
    // missing an id fails at runtime on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
