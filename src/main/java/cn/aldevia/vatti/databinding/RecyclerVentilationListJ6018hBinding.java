/*
 * Binds a list-row layout in which a LinearLayout root holds a RelativeLayout, a SwitchView and
 * two TextViews, each found by id. inflate creates the tree and hands it to bind, and bind can
 * also wrap an existing row. The four lookups run in a fixed order, the first absent id ends
 * binding with an exception, and otherwise every field is set once.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.github.iielse.switchbutton.SwitchView;

public final class RecyclerVentilationListJ6018hBinding implements ViewBinding {
  /**
   * This is the outer LinearLayout; llContent is a separate RelativeLayout found inside it, not
   * the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final SwitchView sbCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  private RecyclerVentilationListJ6018hBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull SwitchView sbCheck, @NonNull TextView tvName,
      @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.sbCheck = sbCheck;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVentilationListJ6018hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVentilationListJ6018hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.recycler_ventilation_list_j6018h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVentilationListJ6018hBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    missingId: {
      // The lookups run ll_content, sb_check, tv_name, tv_period; for example, with both tv_name
      // and tv_period absent, only tv_name is reported, because the block breaks at the first
      // failure.
      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sb_check;
      SwitchView sbCheck = ViewBindings.findChildViewById(rootView, id);
      if (sbCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The root cast comes after the four lookups, so a non-LinearLayout root throws
      // ClassCastException only when all children were found.
      return new RecyclerVentilationListJ6018hBinding((LinearLayout) rootView, llContent, sbCheck,
          tvName, tvPeriod);
    }
    // The numeric id is turned into its resource name before it goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
