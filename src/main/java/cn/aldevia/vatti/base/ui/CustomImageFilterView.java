/*
 * ImageFilterView with an extra setter, setMRoundPercent, that passes its value straight to
 * setRoundPercent to round the corners by a fraction of the view's size.
 */
package cn.aldevia.vatti.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class CustomImageFilterView extends ImageFilterView {
  public CustomImageFilterView(Context context) {
    super(context);
  }

  public CustomImageFilterView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public final void setMRoundPercent(float f) {
    setRoundPercent(f);
  }
}
