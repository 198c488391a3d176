package cn.aldevia.vatti.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image view that the layouts name CircleImageView: CircleImageViewV2 under the name of its
 * attribute set.
 */
public class CircleImageView extends CircleImageViewV2 {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        // The attrs pass to CircleImageViewV2 unchanged, so layouts can use its attributes under
        // this name.
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
