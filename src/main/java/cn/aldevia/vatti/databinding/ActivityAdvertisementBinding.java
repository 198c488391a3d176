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

public final class ActivityAdvertisementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvertisement;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvCountDown;

  private ActivityAdvertisementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvertisement, @NonNull LinearLayout linearLayout5,
      @NonNull TextView tvCopyright, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.ivAdvertisement = ivAdvertisement;
    this.linearLayout5 = linearLayout5;
    this.tvCopyright = tvCopyright;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as this layout's root even when a
    // parent is given; the parent then supplies only layout params.
    View root = inflater.inflate(R.layout.activity_advertisement, parent, false);
    // A null parent combined with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each failure breaks here with id still set. If only
    // tv_copyright is missing, the first two lookups pass and the exception names tv_copyright.
    missingId: {
      id = R.id.iv_advertisement;
      ImageView ivAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertisement == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_countDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the inflated or supplied root to be of that class.
      return new ActivityAdvertisementBinding((ConstraintLayout) rootView, ivAdvertisement,
          linearLayout5, tvCopyright, tvCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
