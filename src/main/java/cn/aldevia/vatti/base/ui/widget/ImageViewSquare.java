/*
 * Image view that stays square by measuring itself with the width constraints in both directions.
 */
package cn.aldevia.vatti.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public class ImageViewSquare extends ImageFilterView {

    public ImageViewSquare(Context context) {
        super(context);
    }

    public ImageViewSquare(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec too makes the height follow the width
        // constraints, so the layout's own height setting has no effect.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

    }

}
