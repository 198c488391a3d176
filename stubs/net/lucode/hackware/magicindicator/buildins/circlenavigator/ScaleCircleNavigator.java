// Stand-in for MagicIndicator's ScaleCircleNavigator: a row of dots in which the selected one is
// drawn larger and in its own colour, growing and shrinking with the pager's scroll; a tap on a dot
// reports its index.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private int mMinRadius;
    private int mMaxRadius;
    private int mNormalCircleColor = Color.LTGRAY;
    private int mSelectedCircleColor = Color.GRAY;
    private int mCircleSpacing;
    private int mCircleCount;
    private int mPosition;
    private float mOffset;
    private OnCircleClickListener mCircleClickListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgb = new ArgbEvaluator();

    public ScaleCircleNavigator(Context context) {
        super(context);
        mMinRadius = UIUtil.dip2px(context, 3);
        mMaxRadius = UIUtil.dip2px(context, 4);
        mCircleSpacing = UIUtil.dip2px(context, 8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing
                + getPaddingLeft() + getPaddingRight();
        int height = mMaxRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float circleX(int index) {
        float rowWidth = mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing;
        // This stub centres the row in the view; the library starts the row at the left padding.
        return (getWidth() - rowWidth) / 2f + mMaxRadius + index * (mMaxRadius * 2 + mCircleSpacing);
    }

    /** How far dot i is selected, from 0 (not at all) to 1 (fully). */
    private float selection(int i) {
        if (i == mPosition) {
            return 1 - mOffset;
        }
        return i == mPosition + 1 ? mOffset : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            float s = selection(i);
            mPaint.setColor((Integer) mArgb.evaluate(s, mNormalCircleColor, mSelectedCircleColor));
            canvas.drawCircle(circleX(i), y, mMinRadius + (mMaxRadius - mMinRadius) * s, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCircleClickListener == null || mCircleCount == 0) {
            return super.onTouchEvent(event);
        }
        // Any ACTION_UP counts as a tap here, even after a drag, and there is no touchable switch;
        // the library reports a click only for a touch that stayed within the touch slop.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < mCircleCount; i++) {
                if (Math.abs(circleX(i) - event.getX()) < Math.abs(circleX(nearest) - event.getX())) {
                    nearest = i;
                }
            }
            mCircleClickListener.onClick(nearest);
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    public int getCircleCount() {
        return mCircleCount;
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        notifyDataSetChanged();
    }

    public void setNormalCircleColor(int color) {
        mNormalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        mSelectedCircleColor = color;
        invalidate();
    }

    public void setMinRadius(int minRadius) {
        mMinRadius = minRadius;
        notifyDataSetChanged();
    }

    public void setMaxRadius(int maxRadius) {
        mMaxRadius = maxRadius;
        notifyDataSetChanged();
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        mCircleClickListener = circleClickListener;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
