/*
 * Draws a checked or unchecked circle from one boolean and keeps a single listener. Clicks,
 * setChecked and setMyCheck all end in the same state change and redraw. The colours are fields
 * read at each onDraw, so setmCheckedColor only has to store the value and invalidate.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Round check box: a filled circle with a tick when checked, a stroked circle when not. A tap
 * toggles it through setChecked() unless a click listener of the caller replaces that.
 * setChecked() always tells the OnCheckedChangeListener, setMyCheck() only changes the state.
 */
public class RoundCheckBox extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RoundCheckBox checkBox, boolean isChecked);
    }

    /**
     * Current state; starts unchecked.
     */
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private int mCheckedColor = 0xFF2C7CF6;
    private int mUncheckedStrokeColor = 0xFFC8C8C8;
    private int mTickColor = Color.WHITE;

    public RoundCheckBox(Context context) {
        this(context, null);
    }

    public RoundCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default tap handler; a caller's later setOnClickListener removes it, so that caller must
        // change the state itself.
        setOnClickListener(v -> setChecked(!checked));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        setMyCheck(checked);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setMyCheck(boolean checked) {
        this.checked = checked;
        // Redraws with the new state without a listener call, which suits setting the state from
        // data.
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Takes a colour resource id.
     */
    public void setmCheckedColor(int colorRes) {
        // The resource is resolved here once; the field stores the colour value itself.
        mCheckedColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 20dp square. resolveSize keeps an exact size and caps the size at an
        // at-most limit: 60 px at density 3 under an at-most 40 gives 40.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing fits the smaller side of the area inside the padding, centred in that area.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The stroke grows with the size but is never under 1 px; for a size of 56 it is 4 and the
        // unchecked radius is 26, keeping the outline inside the box.
        float stroke = Math.max(1f, size / 14f);
        float radius = size / 2 - stroke / 2;
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mCheckedColor);
            // The filled circle uses the full half size, since a fill has no stroke to fit.
            canvas.drawCircle(cx, cy, size / 2, paint);
            tick.reset();
            // The tick points are fractions of size measured from the centre, so the tick scales
            // with the box: a short stroke down to the right, then a longer one up to the right.
            tick.moveTo(cx - size * 0.24f, cy);
            tick.lineTo(cx - size * 0.06f, cy + size * 0.18f);
            tick.lineTo(cx + size * 0.26f, cy - size * 0.16f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke * 1.5f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(mTickColor);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(mUncheckedStrokeColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
