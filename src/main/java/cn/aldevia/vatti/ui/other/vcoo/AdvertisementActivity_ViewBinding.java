package cn.aldevia.vatti.ui.other.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the advertisement image, the copyright line, the count-down and its row; a click on the
 * image or the copyright line goes to onViewClicked.
 */
public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  private View advertisementView;

  private View copyrightView;

  @UiThread
  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_advertisement, "field 'ivAdvertisement' and method 'onViewClicked'");
    target.ivAdvertisement = Utils.castView(view, R.id.iv_advertisement, "field 'ivAdvertisement'", ImageView.class);
    advertisementView = view;
    // ButterKnife's debouncing drops a click that comes before the main thread's next turn after
    // an earlier one. This holds across all such listeners, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copyright, "field 'tvCopyright' and method 'onViewClicked'");
    target.tvCopyright = Utils.castView(view, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    copyrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.linearLayout5 = Utils.findRequiredViewAsType(source, R.id.linearLayout5, "field 'linearLayout5'", LinearLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvertisement = null;
    target.tvCopyright = null;
    target.linearLayout5 = null;
    target.tvCountDown = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    advertisementView.setOnClickListener(null);
    advertisementView = null;
    copyrightView.setOnClickListener(null);
    copyrightView = null;
  }
}
