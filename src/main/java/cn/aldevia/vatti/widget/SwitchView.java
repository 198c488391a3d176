package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two-state switch drawn as a rounded track with a round thumb. A tap flips the state and then
 * runs the click listener, which reads the new state with isOpened(). When a warning is asked for
 * in the direction of the tap (isShowOpenWarning for opening, isShowClostWarning for closing) and
 * a warning listener is set, the state stays as it is, the click listener is not run, and the
 * warning listener gets the state the tap asked for.
 */
public class SwitchView extends View {

    public interface OnWarningListener {
        void onWarning(boolean isOpen);
    }

    /**
     * Both flags are read on every tap, so a change applies from the next one.
     */
    public boolean isShowOpenWarning;
    public boolean isShowClostWarning;

    private boolean opened;
    private OnWarningListener onWarningListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final int primaryColor = 0xFF2C7CF6;
    private final int offColor = 0xFFE3E3E3;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clickable lets onTouchEvent turn a tap into performClick.
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Only changes and redraws the state. No listener is called and no warning is checked.
     */
    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnWarningListener(OnWarningListener onWarningListener) {
        this.onWarningListener = onWarningListener;
    }

    /**
     * The state is flipped before super.performClick, so the click listener already reads the new
     * state. When a warning applies the tap still counts as handled.
     */
    @Override
    public boolean performClick() {
        boolean open = !opened;
        // Without a warning listener both warning flags are ignored.
        if (onWarningListener != null && (open ? isShowOpenWarning : isShowClostWarning)) {
            onWarningListener.onWarning(open);
            return true;
        }
        setOpened(open);
        return super.performClick();
    }

    /**
     * Feeds a down and an up event at (x, y) through the touch handling, so the switch reacts as
     * to a tap by the user, warnings included.
     */
    public void performTouchEventClick(float x, float y) {
        // Both events share one time, making a zero-length tap. Going through onTouchEvent means a
        // disabled switch ignores it as it would a finger.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
        onTouchEvent(down);
        onTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48 x 28 dp plus padding.
        int width = resolveSize((int) (48 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float h = bottom - top;
        track.set(left, top, right, bottom);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(opened ? primaryColor : offColor);
        // setColor resets alpha, so alpha has to be set after the colour. A disabled switch shows
        // the track at half alpha.
        paint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawRoundRect(track, h / 2, h / 2, paint);

        // The thumb is inset 8% of the height. At 84 px high that is about 6.7 px, giving a radius
        // near 35.3 px.
        float inset = h * 0.08f;
        float radius = h / 2 - inset;
        // The thumb sits at the right end when open and at the left end when closed.
        float cx = opened ? right - inset - radius : left + inset + radius;
        paint.setColor(Color.WHITE);
        paint.setAlpha(isEnabled() ? 255 : 200);
        canvas.drawCircle(cx, top + h / 2, radius, paint);
    }
}
