/*
 * Draws a ring that fits the smaller of the view's width and height, centred in the view. It
 * paints a light grey full circle first, then an arc over it whose sweep is value/100 of a full
 * turn, coloured with a sweep gradient. setValue and setGradientColors only store their input and
 * call invalidate. onDraw works out the stroke, radius and gradient again on every pass from the
 * current size and fields.
 */
package cn.aldevia.vatti.widget.steamedmachine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Preheat progress ring: a grey background ring and, over it, the part from 0 to value (of 100)
 * drawn clockwise from the top in the gradient colours.
 */
public class CircleProgress extends View {

    /**
     * Upper bound for value and the divisor that turns value into a share of 360 degrees.
     */
    private static final float MAX_VALUE = 100f;

    private float value;
    /**
     * Both default entries are the same colour, so the arc starts out a flat orange.
     */
    private int[] gradientColors = new int[]{0xFFFF8A00, 0xFFFF8A00};

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(0xFFEEEEEE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Kept within 0 and 100.
     */
    public void setValue(float value) {
        // Clamps before storing, so onDraw never sees a sweep beyond one full turn or below zero:
        // 120 becomes 100 and -5 becomes 0.
        this.value = Math.max(0f, Math.min(MAX_VALUE, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The size is zero before layout, and nothing is drawn then.
        if (size <= 0) {
            return;
        }
        // The stroke is 1/15 of the size. A 300px view gets a 20px stroke and a radius of 150 - 10
        // = 140, so the stroke's outer edge just touches the view's bounds.
        float stroke = size / 15f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f - stroke / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        bgPaint.setStrokeWidth(stroke);
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        arcPaint.setStrokeWidth(stroke);
        // With null positions, SweepGradient spreads the colours evenly around the circle, and it
        // needs at least two colours. The shader is applied in the canvas's coordinates at draw
        // time, so the rotation below turns the gradient as well as the arc.
        SweepGradient gradient = new SweepGradient(cx, cy, gradientColors, null);
        arcPaint.setShader(gradient);
        canvas.save();
        // Angle 0 of drawArc is at 3 o'clock, and this turns it to 12 o'clock. save/restore keeps
        // the rotation from affecting anything drawn after this.
        canvas.rotate(-90, cx, cy);
        // For value 25 the sweep is 360 * 25 / 100 = 90 degrees, which runs clockwise from the top
        // to the right side, with rounded ends from the round cap.
        canvas.drawArc(oval, 0, 360f * value / MAX_VALUE, false, arcPaint);
        canvas.restore();
    }
}
