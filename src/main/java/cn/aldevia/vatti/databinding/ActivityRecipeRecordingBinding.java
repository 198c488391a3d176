/*
 * Binds the activity_recipe_recording layout, whose root is a LinearLayout, to five typed fields.
 * inflate creates the tree and calls bind. bind resolves the cook monitor, finish image, step list
 * and two text views by id before it constructs the holder. Binding fails with a
 * NullPointerException naming the first id not found.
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
import cn.aldevia.vatti.widget.CookMonitorView;

public final class ActivityRecipeRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CookMonitorView cookerView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStop;

  /**
   * Reached only from bind, once all five views are non-null.
   */
  private ActivityRecipeRecordingBinding(@NonNull LinearLayout rootView,
      @NonNull CookMonitorView cookerView, @NonNull ImageView ivFinish,
      @NonNull RecyclerView rvStep, @NonNull TextView tvStep, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.cookerView = cookerView;
    this.ivFinish = ivFinish;
    this.rvStep = rvStep;
    this.tvStep = tvStep;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes root the layout's own view. addView then attaches it only when asked,
    // and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recipe_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cooker_view, iv_finish, rv_step, tv_step, tv_stop. If cooker_view is
   * present but iv_finish is absent, the break leaves id at R.id.iv_finish and the last three
   * lookups are skipped. The cast requires rootView to be a LinearLayout.
   */
  @NonNull
  public static ActivityRecipeRecordingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cooker_view;
      CookMonitorView cookerView = ViewBindings.findChildViewById(rootView, id);
      if (cookerView == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      return new ActivityRecipeRecordingBinding((LinearLayout) rootView, cookerView, ivFinish,
          rvStep, tvStep, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
