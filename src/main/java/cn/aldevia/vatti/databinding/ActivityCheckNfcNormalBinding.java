/*
 * Holds typed references to the root LinearLayout of activity_check_nfc_normal and to its
 * tv_model, et_sn and tv_next children. inflate builds the view tree and passes it to bind. bind
 * looks up each ID once and either returns a complete binding or throws with the name of the first
 * ID it could not find.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * Binding for R.layout.activity_check_nfc_normal.
 */
public final class ActivityCheckNfcNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final TextView tvNext;

  private ActivityCheckNfcNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModel, @NonNull EditText etSn, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvModel = tvModel;
    this.etSn = etSn;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckNfcNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckNfcNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand returns the layout's own root
    // rather than the parent. A null parent with attachToParent set to true throws here.
    View root = inflater.inflate(R.layout.activity_check_nfc_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckNfcNormalBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still holding that ID. When several are missing, the
    // lookup order decides which one is reported.
    missingId: {
      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.et_sn;
      EditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityCheckNfcNormalBinding((LinearLayout) rootView, tvModel, etSn, tvNext);
    }
    // getResourceName returns a "package:type/entry" name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
