/*
 * Binds the app-update popup layout: ten child views under a LinearLayout root, namely two
 * LinearLayouts, a RecyclerView, a SeekBar and six TextViews. inflate creates the layout from its
 * resource and hands the view to bind. bind resolves the ten children by ID in alphabetical order
 * and builds the instance only when every one is present. Fields are public and final, so callers
 * can change the views' contents but cannot replace the references.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class PopupAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDownLoadStatus;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private PopupAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llSeekBar, @NonNull RecyclerView rv, @NonNull SeekBar seekBar,
      @NonNull TextView tvContent, @NonNull TextView tvDownLoadStatus, @NonNull TextView tvLeft,
      @NonNull TextView tvProgress, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.llSeekBar = llSeekBar;
    this.rv = rv;
    this.seekBar = seekBar;
    this.tvContent = tvContent;
    this.tvDownLoadStatus = tvDownLoadStatus;
    this.tvLeft = tvLeft;
    this.tvProgress = tvProgress;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. bind
    // needs that, because it casts the view to LinearLayout.
    View root = inflater.inflate(R.layout.popup_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable and one exit. For example, if llButton through seekBar
    // resolve but tvContent is missing, the break leaves id equal to R.id.tvContent and the
    // exception names it.
    missingId: {
      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llSeekBar;
      LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDownLoadStatus;
      TextView tvDownLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoadStatus == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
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

      // Arguments follow the field order. This matters because six of them are TextViews and two
      // are LinearLayouts, so a transposition would still compile.
      return new PopupAppUpdateBinding((LinearLayout) rootView, llButton, llSeekBar, rv, seekBar,
          tvContent, tvDownLoadStatus, tvLeft, tvProgress, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
