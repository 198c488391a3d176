// Stand-in for ShapedImageView (cn.gavinliu.android.lib.shapedimageview), which no registry
// serves: an image view clipped to a circle or a rounded rectangle. The shape comes from the
// attribute shape_mode (1 round rectangle, 2 circle) when the layout declares it, or from
// setShapeMode; the corner radius from setShapeRadius.
package cn.gavinliu.android.lib.shapedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapedImageView extends ImageView {
    public static final int SHAPE_MODE_ROUND_RECT = 1;
    public static final int SHAPE_MODE_CIRCLE = 2;
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private int mShapeMode;
    private float mRadius;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public ShapedImageView(Context context) {
        this(context, null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only shape_mode is read from the layout, so the radius stays 0 and a round rectangle has
        // square corners until setShapeRadius is called; the library also takes the corner radius
        // from a layout attribute.
        mShapeMode = attrs == null ? SHAPE_MODE_ROUND_RECT
                : attrs.getAttributeIntValue(APP_NS, "shape_mode", SHAPE_MODE_ROUND_RECT);
    }

    public void setShapeMode(int shapeMode) {
        mShapeMode = shapeMode;
        invalidate();
    }

    public int getShapeMode() {
        return mShapeMode;
    }

    public void setShapeRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    public float getShapeRadius() {
        return mRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (mShapeMode == SHAPE_MODE_CIRCLE) {
            mClipPath.addCircle(mRect.centerX(), mRect.centerY(), Math.min(mRect.width(), mRect.height()) / 2f, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
