// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves:
// the base of every chart: its data, description, legend, x axis, animation and no-data text.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T mData;
    protected Description mDescription = new Description();
    /**
     * The legend is kept but never drawn in this stub, whereas the library's chart draws it beside
     * the data.
     */
    protected Legend mLegend = new Legend();
    protected XAxis mXAxis = new XAxis();
    /**
     * Touch and marker flags are only stored here; this stub handles no touch and draws no
     * markers, unlike the library's chart.
     */
    protected boolean mTouchEnabled = true;
    protected boolean mDrawMarkers = true;
    protected String mNoDataText = "No chart data available.";
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    protected float mHighlightX = Float.NaN;
    protected int mHighlightDataSetIndex = -1;
    protected final float mDensity;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    /**
     * No child views are laid out here, unlike the library's Chart, which lays out each child over
     * the chart's bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (50 * mDensity);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    public void setData(T data) {
        mData = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Takes up changes made to the data and redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left * mDensity;
        mExtraTopOffset = top * mDensity;
        mExtraRightOffset = right * mDensity;
        mExtraBottomOffset = bottom * mDensity;
    }

    /** Marks the entry at x of the given data set as highlighted. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        // callListener is ignored in this stub, so no selection listener is ever told, whereas the
        // library notifies its listener when this is true.
        mHighlightX = x;
        mHighlightDataSetIndex = dataSetIndex;
        invalidate();
    }

    /** Reveals the chart along x and y over the given times in milliseconds. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f);
        animatorX.setDuration(durationMillisX);
        animatorX.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator animatorY = ValueAnimator.ofFloat(0f, 1f);
        animatorY.setDuration(durationMillisY);
        animatorY.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animatorX.start();
        animatorY.start();
    }

    public void animateX(int durationMillis) {
        // This also runs a y animation of zero length, which sets the y phase to 1, whereas the
        // library's animateX leaves the y phase alone.
        animateXY(durationMillis, 0);
    }

    protected float dp(float value) {
        return value * mDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawData(canvas);
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - dp(mDescription.getXOffset()),
                    getHeight() - dp(mDescription.getYOffset()), mTextPaint);
        }
    }

    protected abstract void drawData(Canvas canvas);
}
