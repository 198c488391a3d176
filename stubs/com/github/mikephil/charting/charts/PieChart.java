// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves:
// a pie or ring chart: draws the slices of its data set, an optional hole and a centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {
    /**
     * Entry labels, the transparent circle and rotation are stored but never used in this stub's
     * drawing; the library draws slice labels and the transparent circle and rotates the pie on
     * touch.
     */
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mRotateEnabled = true;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float left = getPaddingLeft() + mExtraLeftOffset;
        float top = getPaddingTop() + mExtraTopOffset;
        float right = getWidth() - getPaddingRight() - mExtraRightOffset;
        float bottom = getHeight() - getPaddingBottom() - mExtraBottomOffset;
        float radius = Math.min(right - left, bottom - top) / 2f;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float angle = 270f;
        mSlicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; set != null && sum > 0 && i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / sum * 360f * mPhaseY;
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawArc(mCircleBox, angle, sweep, true, mSlicePaint);
            if (set.isDrawValuesEnabled()) {
                double mid = Math.toRadians(angle + sweep / 2);
                // Values are drawn in white with plain String.valueOf here, not with the set's
                // value text colour and formatter as the library does.
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.valueOf(set.getEntryForIndex(i).getValue()),
                        cx + (float) Math.cos(mid) * radius * 0.75f, cy + (float) Math.sin(mid) * radius * 0.75f, mTextPaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mSlicePaint);
        }
        if (mDrawCenterText && mCenterText != null && mCenterText.length() > 0) {
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTextSize(dp(mCenterTextSize));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // The centre text is drawn as a single line here, whereas the library lays it out over
            // several lines inside the hole.
            canvas.drawText(mCenterText.toString(), cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
    }

    public void setDrawSliceText(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = sizeDp;
    }
}
