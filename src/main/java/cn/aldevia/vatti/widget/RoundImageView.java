/*
 * Draws the image through a clip path rebuilt in each onDraw from the view size, then the optional
 * mask colour and top gradient inside the same clip. The settings are fields read at draw time,
 * and every setter just stores its value and invalidates. Padding is not used for the outline,
 * which spans the full view.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to a rounded rectangle, or to a circle after isCircle(true). A mask colour,
 * if set, is laid over the image inside the same outline.
 */
public class RoundImageView extends AppCompatImageView {

    private boolean circle;
    private int maskColor;
    private float cornerRadius;
    private boolean hasTopGradient;
    private int minGradientHeight;
    private final Paint gradientPaint = new Paint();
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The corner radius defaults to 8dp until setCornerRadius sets it in pixels.
        cornerRadius = 8 * getResources().getDisplayMetrics().density;
    }

    public void isCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    /** Corner radius in px; 0 for square corners. */
    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    /** Darkens the top of the picture (at least minGradientHeight px) so a title over it stays readable. */
    public void setHasTopGradient(boolean hasTopGradient) {
        this.hasTopGradient = hasTopGradient;
        invalidate();
    }

    public void setMinGradientHeight(int minGradientHeight) {
        this.minGradientHeight = minGradientHeight;
        invalidate();
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (circle) {
            // The circle is centred on the view with the smaller side as its diameter, so a
            // non-square view shows a centred round crop.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Saving and restoring by count limits the clip to this view's drawing, so later drawing
        // on the canvas is not cut.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        if (maskColor != 0) {
            // A value of zero means no mask.
            canvas.drawColor(maskColor);
        }
        if (hasTopGradient) {
            // The gradient covers a third of the height or minGradientHeight, whichever is larger:
            // 300 px tall with a minimum of 120 gives 120, and with a minimum of 0 gives 100. It
            // fades from black at alpha 0x66 at the top to transparent.
            float height = Math.max(minGradientHeight, getHeight() / 3f);
            // A new shader is made on each draw because its height follows the current size.
            gradientPaint.setShader(new LinearGradient(0, 0, 0, height, 0x66000000, 0x00000000, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), height, gradientPaint);
        }
        canvas.restoreToCount(save);
    }
}
