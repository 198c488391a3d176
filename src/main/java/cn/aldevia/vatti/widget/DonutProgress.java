/*
 * Custom View that draws a circular progress ring sized to the smaller side of the view, asking
 * for 100 dp when the layout leaves the size open. The setters store state and call invalidate,
 * and onDraw derives all geometry from the current size on every frame: a grey full ring, then the
 * finished arc clockwise from twelve o'clock, optionally shaded by a sweep gradient, then centred
 * text. Progress is a float clamped to 0..max so the arc never passes a full turn.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: an unfinished ring with the finished part drawn over it clockwise from the top,
 * and the percentage in the middle. Progress runs from 0 to max (100 unless set); getProgress()
 * gives it rounded down to a whole number.
 */
public class DonutProgress extends View {

    private float max = 100f;
    private float progress;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int finishedColor = 0xFF2C7CF6;
    /** Start and end colour of the finished arc; 0 and 0 draw it in finishedColor. */
    private int startColor;
    private int endColor;
    private final int unfinishedColor = 0xFFE6E6E6;
    /** Text in the middle; null shows the percentage. */
    private String text;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(finishedColor);
    }

    /** Draws the finished arc as a gradient from startColor to endColor. */
    public void setColorList(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    public void setMax(float max) {
        // Zero or negative values are ignored, so onDraw never divides by zero.
        if (max > 0) {
            this.max = max;
            // Re-applying the current progress clamps it to the new max; e.g. progress 80 becomes
            // 50 when max is set to 50.
            setProgress(progress);
        }
    }

    /**
     * Kept within 0 and max.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(max, progress));
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public int getProgress() {
        // The cast truncates, and since progress is never negative this rounds down; e.g. 42.9
        // gives 42.
        return (int) progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize yields to an exact size from the parent, or to a smaller at-most limit.
        int size = (int) (100 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using the smaller side keeps the ring circular and centred in a view that is not square.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        // Example: a 240 px square gives a 20 px stroke; the oval is inset by half a stroke, 10
        // px, on each side, so the stroke's outer edge just touches the view bounds.
        float stroke = size / 12f;
        float left = (getWidth() - size) / 2f + stroke / 2;
        float top = (getHeight() - size) / 2f + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(unfinishedColor);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(finishedColor);
        if (startColor != 0 || endColor != 0) {
            SweepGradient gradient = new SweepGradient(oval.centerX(), oval.centerY(), startColor, endColor);
            Matrix matrix = new Matrix();
            // SweepGradient starts at three o'clock; rotating by -90 degrees moves the start
            // colour to the top, where the finished arc begins.
            matrix.setRotate(-90, oval.centerX(), oval.centerY());
            gradient.setLocalMatrix(matrix);
            ringPaint.setShader(gradient);
        }
        // The sweep angle is the fraction of max; e.g. progress 25 of 100 draws 90 degrees from
        // the top.
        canvas.drawArc(oval, -90, 360f * progress / max, false, ringPaint);
        // The shader is cleared so the next frame's background ring is drawn in its flat colour.
        ringPaint.setShader(null);
        textPaint.setTextSize(size / 5f);
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // The default text is the share of max; e.g. progress 2.5 with max 10 shows 25%.
        canvas.drawText(text != null ? text : (int) (progress * 100 / max) + "%", getWidth() / 2f, baseline, textPaint);
    }
}
