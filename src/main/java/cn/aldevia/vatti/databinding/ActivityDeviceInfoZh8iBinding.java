/*
 * Binds the views of the activity_device_info_zh8i layout, whose root is a LinearLayout, into
 * final typed fields. inflate(inflater) delegates to inflate(inflater, parent, attach), which
 * inflates without attaching, can add the root to the parent, and hands it to bind. bind looks up
 * the thirteen children in a fixed order and either builds the object or throws for the first id
 * not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.WaterHeaterGASView;

import com.dorrodor.widget.ShapeView;

public final class ActivityDeviceInfoZh8iBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot(); unlike the kr001 binding, the root is not also
   * exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPower;

  /**
   * One of three ShapeView fields from com.dorrodor.widget, each bound by its own id like the
   * rest.
   */
  @NonNull
  public final ShapeView spvBathtubPoint;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final ShapeView spvOrderPoint;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBathtub;

  @NonNull
  public final TextView tvCosy;

  @NonNull
  public final TextView tvInstant;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterfall;

  /**
   * Bound as WaterHeaterGASView here, while the kr001 binding binds the same id as
   * WaterHeaterAirView.
   */
  @NonNull
  public final WaterHeaterGASView waterHeaterView;

  /**
   * Private; only bind calls it. Its eight TextViews and three ShapeViews are positional, so the
   * order in bind's call must match this list.
   */
  private ActivityDeviceInfoZh8iBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPower,
      @NonNull ShapeView spvBathtubPoint, @NonNull ShapeView spvIsOnline,
      @NonNull ShapeView spvOrderPoint, @NonNull TextView tvBack, @NonNull TextView tvBathtub,
      @NonNull TextView tvCosy, @NonNull TextView tvInstant, @NonNull TextView tvOrder,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvWaterfall,
      @NonNull WaterHeaterGASView waterHeaterView) {
    this.rootView = rootView;
    this.ivPower = ivPower;
    this.spvBathtubPoint = spvBathtubPoint;
    this.spvIsOnline = spvIsOnline;
    this.spvOrderPoint = spvOrderPoint;
    this.tvBack = tvBack;
    this.tvBathtub = tvBathtub;
    this.tvCosy = tvCosy;
    this.tvInstant = tvInstant;
    this.tvOrder = tvOrder;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvWaterfall = tvWaterfall;
    this.waterHeaterView = waterHeaterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoZh8iBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoZh8iBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_device_info_zh8i, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast in the return, and each found child is cast to
   * its field's type.
   */
  @NonNull
  public static ActivityDeviceInfoZh8iBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so the throw below reports the first view missing in
      // this order.
      id = R.id.ivPower;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.spvBathtubPoint;
      ShapeView spvBathtubPoint = ViewBindings.findChildViewById(rootView, id);
      if (spvBathtubPoint == null) {
        break missingId;
      }

      id = R.id.spvIsOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.spvOrderPoint;
      ShapeView spvOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (spvOrderPoint == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBathtub;
      TextView tvBathtub = ViewBindings.findChildViewById(rootView, id);
      if (tvBathtub == null) {
        break missingId;
      }

      id = R.id.tvCosy;
      TextView tvCosy = ViewBindings.findChildViewById(rootView, id);
      if (tvCosy == null) {
        break missingId;
      }

      id = R.id.tvInstant;
      TextView tvInstant = ViewBindings.findChildViewById(rootView, id);
      if (tvInstant == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWaterfall;
      TextView tvWaterfall = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterfall == null) {
        break missingId;
      }

      id = R.id.waterHeaterView;
      WaterHeaterGASView waterHeaterView = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterView == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned a view.
      return new ActivityDeviceInfoZh8iBinding((LinearLayout) rootView, ivPower, spvBathtubPoint,
          spvIsOnline, spvOrderPoint, tvBack, tvBathtub, tvCosy, tvInstant, tvOrder, tvRight,
          tvTitle, tvWaterfall, waterHeaterView);
    }
    // Resolves the numeric id to its resource name for the message; the NullPointerException means
    // the layout lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
