// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves, with the additions of
// the build the app used (unit and prefix of the indicator text, a start label, tick texts above
// the track): a seek bar with optional ticks (the layout's isb_ticks_count, or setTickCount) and
// tick texts that seeks by touch, snaps to ticks and reports its progress to an OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    /** Text after the value in the indicator, e.g. a unit. */
    public String indicatorUnit;
    /** Text before the value in the indicator. */
    public String indicatorPrefix;

    private float mMin = 0;
    private float mMax = 100;
    private float mProgress = 0;
    private int mTicksCount;
    private String[] mTickTexts;
    private boolean mUserSeekAble = true;
    private boolean mAdjustAuto;
    private boolean mShowTickTextsArrayTop;
    private String mIndicatorTextFormat;
    private Integer mMinShowText;
    private Drawable mThumbDrawable;
    private OnSeekChangeListener mSeekChangeListener;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        // Of the layout attributes, only isb_ticks_count is read here, so isb_min, isb_max,
        // isb_progress and the library's other isb_ attributes have no effect in this stub and
        // must be set in code.
        mTicksCount = attrs == null ? 0 : attrs.getAttributeIntValue(APP_NS, "isb_ticks_count", 0);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setStrokeWidth(2 * mDensity);
        mTextPaint.setTextSize(13 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize((int) (200 * mDensity), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float thumbRadius() {
        return 9 * mDensity;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float fraction() {
        return mMax > mMin ? (mProgress - mMin) / (mMax - mMin) : 0;
    }

    private float valueOfTick(int tick) {
        return mMin + (mMax - mMin) * tick / (mTicksCount - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        float y = getHeight() / 2f;
        float thumbX = left + (right - left) * fraction();
        mTrackPaint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, mTrackPaint);
        // The track, tick and thumb colors and sizes are fixed in this stub, while the library
        // takes them from its isb_ track and thumb attributes and setters.
        mTrackPaint.setColor(isEnabled() ? 0xFF3EB36F : Color.GRAY);
        canvas.drawLine(left, y, thumbX, y, mTrackPaint);
        float textY = mShowTickTextsArrayTop ? y - thumbRadius() - 4 * mDensity : y + thumbRadius() + mTextPaint.getTextSize();
        if (mTicksCount > 1) {
            for (int i = 0; i < mTicksCount; i++) {
                float x = left + (right - left) * i / (mTicksCount - 1);
                canvas.drawCircle(x, y, 2 * mDensity, mTrackPaint);
                if (mTickTexts != null && i < mTickTexts.length) {
                    canvas.drawText(mTickTexts[i], x, textY, mTextPaint);
                }
            }
        }
        if (mMinShowText != null) {
            canvas.drawText(mMinShowText + (indicatorUnit == null ? "" : indicatorUnit), left, y + thumbRadius() + mTextPaint.getTextSize(), mTextPaint);
        }
        String indicator = indicatorText();
        if (indicator != null) {
            // The indicator is drawn as plain text along the top edge of the view in this stub,
            // while the library shows it in a bubble that floats above the thumb.
            canvas.drawText(indicator, thumbX, mTextPaint.getTextSize(), mTextPaint);
        }
        if (mThumbDrawable != null) {
            int r = (int) thumbRadius();
            mThumbDrawable.setBounds((int) thumbX - r, (int) y - r, (int) thumbX + r, (int) y + r);
            mThumbDrawable.draw(canvas);
        } else {
            canvas.drawCircle(thumbX, y, thumbRadius(), mTrackPaint);
        }
    }

    private String indicatorText() {
        String tickText = getThumbPosOnTick() >= 0 ? getTickTextByPosition(getThumbPosOnTick()) : null;
        String value = tickText != null && !tickText.isEmpty() ? tickText : String.valueOf(getProgress());
        if (mIndicatorTextFormat != null) {
            return mIndicatorTextFormat.replace("${PROGRESS}", String.valueOf(getProgress()))
                    .replace("${TICK_TEXT}", tickText == null ? "" : tickText);
        }
        if (indicatorPrefix == null && indicatorUnit == null) {
            return null;
        }
        return (indicatorPrefix == null ? "" : indicatorPrefix) + value + (indicatorUnit == null ? "" : indicatorUnit);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mUserSeekAble || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mSeekChangeListener != null) {
                    mSeekChangeListener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTicksCount > 1 && (mAdjustAuto || mTicksCount > 2)) {
                    float snapped = valueOfTick(getThumbPosOnTick());
                    if (snapped != mProgress) {
                        mProgress = snapped;
                        notifySeeking(true);
                    }
                }
                if (mSeekChangeListener != null) {
                    mSeekChangeListener.onStopTrackingTouch(this);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = trackRight() - trackLeft();
        float f = width > 0 ? (x - trackLeft()) / width : 0;
        f = Math.max(0, Math.min(1, f));
        float progress = mMin + (mMax - mMin) * f;
        if (progress != mProgress) {
            mProgress = progress;
            notifySeeking(true);
        }
        invalidate();
    }

    private void notifySeeking(boolean fromUser) {
        if (mSeekChangeListener == null) {
            return;
        }
        SeekParams params = new SeekParams(this);
        params.progress = getProgress();
        params.progressFloat = getProgressFloat();
        params.fromUser = fromUser;
        params.thumbPosition = getThumbPosOnTick();
        if (params.thumbPosition >= 0) {
            params.tickText = getTickTextByPosition(params.thumbPosition);
        }
        mSeekChangeListener.onSeeking(params);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mSeekChangeListener = listener;
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return mSeekChangeListener;
    }

    public int getProgress() {
        return Math.round(mProgress);
    }

    public float getProgressFloat() {
        return mProgress;
    }

    public synchronized void setProgress(float progress) {
        mProgress = Math.max(mMin, Math.min(mMax, progress));
        notifySeeking(false);
        invalidate();
    }

    public float getMin() {
        return mMin;
    }

    public synchronized void setMin(float min) {
        mMin = min;
        clampProgress();
    }

    public float getMax() {
        return mMax;
    }

    public synchronized void setMax(float max) {
        mMax = max;
        clampProgress();
    }

    /** Sets both ends of the range at once. */
    public synchronized void setRange(float min, float max) {
        mMin = Math.min(min, max);
        mMax = Math.max(min, max);
        clampProgress();
    }

    private void clampProgress() {
        mProgress = Math.max(mMin, Math.min(mMax, mProgress));
        invalidate();
    }

    public int getTickCount() {
        return mTicksCount;
    }

    public synchronized void setTickCount(int tickCount) {
        mTicksCount = Math.max(0, tickCount);
        invalidate();
    }

    /** Index of the tick nearest the thumb, or -1 without ticks. */
    public int getThumbPosOnTick() {
        if (mTicksCount < 2) {
            return -1;
        }
        return Math.round(fraction() * (mTicksCount - 1));
    }

    /** Text of the given tick: the custom tick text, or the value at that tick. */
    public String getTickTextByPosition(int tickPosition) {
        if (mTickTexts != null) {
            return tickPosition >= 0 && tickPosition < mTickTexts.length ? mTickTexts[tickPosition] : "";
        }
        if (mTicksCount < 2) {
            return String.valueOf(getProgress());
        }
        return String.valueOf(Math.round(valueOfTick(tickPosition)));
    }

    public void customTickTexts(String[] tickTextsArr) {
        mTickTexts = tickTextsArr;
        invalidate();
    }

    public void setIndicatorTextFormat(String format) {
        mIndicatorTextFormat = format;
        invalidate();
    }

    public void setThumbDrawable(Drawable drawable) {
        mThumbDrawable = drawable;
        invalidate();
    }

    public void setThumbAdjustAuto(boolean adjustAuto) {
        mAdjustAuto = adjustAuto;
    }

    public void setUserSeekAble(boolean seekAble) {
        mUserSeekAble = seekAble;
    }

    /** Label drawn under the start of the track, with the indicator unit. */
    public void setMinShowText(int minShowText) {
        mMinShowText = minShowText;
        invalidate();
    }

    /** Whether the tick texts stand above the track rather than below it. */
    public void setmShowTickTextsArrayTop(boolean showTickTextsArrayTop) {
        mShowTickTextsArrayTop = showTickTextsArrayTop;
        invalidate();
    }
}
