/*
 * Binds a row layout that has a CheckBox, an IndicatorSeekBar and a name TextView under a
 * LinearLayout root. inflate builds the tree and calls bind. bind checks the three ids in order
 * and reports the first absent one. All three fields are set once, in the constructor.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.warkiz.widget.IndicatorSeekBar;

public final class RecyclerTslBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView tvName;

  private RecyclerTslBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull IndicatorSeekBar seekBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cb = cb;
    this.seekBar = seekBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching waits for addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_tsl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTslBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    missingId: {
      // If cb is present but seek_bar is not, the break leaves id at R.id.seek_bar, and the
      // message carries that resource name.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, and it throws ClassCastException if the top
      // element is not a LinearLayout.
      return new RecyclerTslBinding((LinearLayout) rootView, cb, seekBar, tvName);
    }
    // Only a break from the block reaches this line; id is assigned before every break, so it
    // always holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
