// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves:
// the base of charts with x and y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDrawBorders;
    /** Area inside the axes, computed at each draw. */
    protected final RectF mContentRect = new RectF();
    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * In this stub the drag, scale and pinch-zoom flags are only stored, and nothing in this class
     * handles touch. MPAndroidChart's charts pan and zoom by gesture when these are on.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    protected float xToPixel(float x) {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return mContentRect.left + (x - mXAxis.getAxisMinimum()) / range * mContentRect.width();
    }

    /**
     * Every value is mapped through the left axis range, so data bound to the right axis is placed
     * by the left axis here. MPAndroidChart maps each axis by its own range.
     */
    protected float yToPixel(float y) {
        float range = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        return mContentRect.bottom - (y - mAxisLeft.getAxisMinimum()) / range * mContentRect.height() * mPhaseY;
    }

    /** Computes the axis ranges and the content area, then draws the axes, grid and labels. */
    protected void drawAxes(Canvas canvas) {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        // The right axis range is computed but never drawn in this stub, whereas MPAndroidChart
        // draws the right axis, which is enabled by default.
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        float labelWidth = mAxisLeft.isEnabled() ? dp(mAxisLeft.getTextSize()) * 3 : 0;
        float labelHeight = mXAxis.isEnabled() ? dp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset()) : 0;
        mContentRect.set(getPaddingLeft() + mExtraLeftOffset + labelWidth + dp(mAxisLeft.getXOffset()),
                getPaddingTop() + mExtraTopOffset + dp(8),
                getWidth() - getPaddingRight() - mExtraRightOffset - dp(8),
                getHeight() - getPaddingBottom() - mExtraBottomOffset - labelHeight - dp(4));
        if (mDrawGridBackground) {
            mAxisPaint.setStyle(Paint.Style.FILL);
            mAxisPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContentRect, mAxisPaint);
        }
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setStrokeWidth(dp(1));
        if (mDrawBorders) {
            mAxisPaint.setColor(Color.BLACK);
            canvas.drawRect(mContentRect, mAxisPaint);
        }
        mTextPaint.setStyle(Paint.Style.FILL);
        if (mAxisLeft.isEnabled()) {
            int count = mAxisLeft.getLabelCount();
            float min = mAxisLeft.getAxisMinimum();
            // Labels split min to max into exactly count even steps here. MPAndroidChart rounds
            // the interval to a significant value unless label count is forced.
            float step = (mAxisLeft.getAxisMaximum() - min) / (count - 1);
            mTextPaint.setColor(mAxisLeft.getTextColor());
            mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < count; i++) {
                float value = min + step * i;
                float y = mContentRect.bottom - mContentRect.height() * i / (count - 1);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mAxisPaint.setColor(mAxisLeft.getGridColor());
                    canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mAxisPaint);
                }
                if (mAxisLeft.isDrawLabelsEnabled()) {
                    canvas.drawText(mAxisLeft.getFormattedLabel(value), mContentRect.left - dp(mAxisLeft.getXOffset()), y, mTextPaint);
                }
            }
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                mAxisPaint.setColor(mAxisLeft.getAxisLineColor());
                canvas.drawLine(mContentRect.left, mContentRect.top, mContentRect.left, mContentRect.bottom, mAxisPaint);
            }
        }
        if (mXAxis.isEnabled()) {
            int first = (int) Math.ceil(mXAxis.getAxisMinimum());
            int last = (int) Math.floor(mXAxis.getAxisMaximum());
            int stride = Math.max(1, (last - first + 1) / mXAxis.getLabelCount() + ((last - first + 1) % mXAxis.getLabelCount() == 0 ? 0 : 1));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float lineY = top ? mContentRect.top : mContentRect.bottom;
            float textY = top ? mContentRect.top - dp(mXAxis.getYOffset()) : mContentRect.bottom + dp(mXAxis.getYOffset()) + dp(mXAxis.getTextSize());
            for (int x = first; x <= last; x += stride) {
                float px = xToPixel(x);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mAxisPaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(px, mContentRect.top, px, mContentRect.bottom, mAxisPaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    canvas.drawText(mXAxis.getFormattedLabel(x), px, textY, mTextPaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                mAxisPaint.setColor(mXAxis.getAxisLineColor());
                canvas.drawLine(mContentRect.left, lineY, mContentRect.right, lineY, mAxisPaint);
            }
        }
    }
}
