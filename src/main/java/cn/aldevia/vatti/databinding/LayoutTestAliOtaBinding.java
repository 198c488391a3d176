/*
 * Wraps a layout holding two RecyclerViews and four TextViews under a LinearLayout root, and gives
 * callers a typed public field for each. inflate creates the layout and defers to bind, the single
 * place where children are resolved. bind checks the six IDs in the order rv1, rv2, str1, str2,
 * tvClean1, tvClean2 and stops at the first one it cannot find. Only one missing ID is ever
 * reported, even when several are absent.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutTestAliOtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match the view IDs looked up in bind; all six are final and are non-null once
   * construction succeeds.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView str1;

  @NonNull
  public final TextView str2;

  @NonNull
  public final TextView tvClean1;

  @NonNull
  public final TextView tvClean2;

  private LayoutTestAliOtaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull TextView str1, @NonNull TextView str2,
      @NonNull TextView tvClean1, @NonNull TextView tvClean2) {
    this.rootView = rootView;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.str1 = str1;
    this.str2 = str2;
    this.tvClean1 = tvClean1;
    this.tvClean2 = tvClean2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestAliOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestAliOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_test_ali_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestAliOtaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any break skips construction and falls
    // through to the throw, with id still holding the ID last searched. For example, if rv1 and
    // rv2 resolve but str1 does not, id equals R.id.str1 at the throw.
    missingId: {
      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.str1;
      TextView str1 = ViewBindings.findChildViewById(rootView, id);
      if (str1 == null) {
        break missingId;
      }

      id = R.id.str2;
      TextView str2 = ViewBindings.findChildViewById(rootView, id);
      if (str2 == null) {
        break missingId;
      }

      id = R.id.tvClean1;
      TextView tvClean1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClean1 == null) {
        break missingId;
      }

      id = R.id.tvClean2;
      TextView tvClean2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClean2 == null) {
        break missingId;
      }

      return new LayoutTestAliOtaBinding((LinearLayout) rootView, rv1, rv2, str1, str2, tvClean1,
          tvClean2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
