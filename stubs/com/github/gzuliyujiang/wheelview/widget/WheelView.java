// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry serves:
// a vertical wheel of items: dragging scrolls it, releasing settles on the nearest item, which is
// drawn in the middle and reported to the OnWheelChangedListener.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private List<?> mData = new ArrayList<>();
    private int mCurrentPosition;
    private int mVisibleItemCount = 5;
    private int mStyleRes;
    private float mScrollOffset;
    private float mLastY;
    private WheelFormatter mFormatter;
    private OnWheelChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mTextColor = 0xFF888888;
    private int mSelectedTextColor = Color.BLACK;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(15 * mDensity);
    }

    private float itemHeight() {
        return 40 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mVisibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize((int) (80 * mDensity), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * The style is only stored in this stub, and drawing never reads it, whereas AndroidPicker
     * applies the style's attributes to the wheel.
     */
    public void setStyle(int styleRes) {
        mStyleRes = styleRes;
        invalidate();
    }

    public void setData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        mCurrentPosition = Math.max(0, Math.min(mCurrentPosition, mData.size() - 1));
        mScrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return mData;
    }

    public int getItemCount() {
        return mData.size();
    }

    public Object getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setFormatter(WheelFormatter formatter) {
        mFormatter = formatter;
        invalidate();
    }

    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        return mFormatter != null ? mFormatter.formatItem(item) : item.toString();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    public void setVisibleItemCount(int count) {
        mVisibleItemCount = Math.max(1, count);
        requestLayout();
    }

    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
        invalidate();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return (T) getItem(mCurrentPosition);
    }

    public void setDefaultPosition(int position) {
        if (mData.isEmpty()) {
            mCurrentPosition = 0;
            return;
        }
        mCurrentPosition = Math.max(0, Math.min(position, mData.size() - 1));
        mScrollOffset = 0;
        invalidate();
    }

    public void setDefaultValue(Object value) {
        int index = mData.indexOf(value);
        if (index < 0 && value != null) {
            for (int i = 0; i < mData.size(); i++) {
                if (formatItem(mData.get(i)).equals(formatItem(value))) {
                    index = i;
                    break;
                }
            }
        }
        if (index >= 0) {
            setDefaultPosition(index);
        }
    }

    /** Selects a position as the user would, telling the listener. */
    public void scrollTo(int position) {
        setDefaultPosition(position);
        if (mListener != null && !mData.isEmpty()) {
            mListener.onWheelSelected(this, mCurrentPosition);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float h = itemHeight();
        float x = getWidth() / 2f;
        int half = mVisibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int pos = mCurrentPosition + i;
            if (pos < 0 || pos >= mData.size()) {
                continue;
            }
            float y = centerY + i * h - mScrollOffset;
            boolean selected = i == 0 && Math.abs(mScrollOffset) < h / 2;
            mPaint.setColor(selected ? mSelectedTextColor : mTextColor);
            canvas.drawText(formatItem(mData.get(pos)), x, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, mPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += mLastY - event.getY();
                mLastY = event.getY();
                float h = itemHeight();
                while (mScrollOffset > h / 2 && mCurrentPosition < mData.size() - 1) {
                    mCurrentPosition++;
                    mScrollOffset -= h;
                }
                while (mScrollOffset < -h / 2 && mCurrentPosition > 0) {
                    mCurrentPosition--;
                    mScrollOffset += h;
                }
                invalidate();
                return true;
            // The wheel stops on the item under the finger at release, with no fling, unlike
            // AndroidPicker's wheel, which keeps scrolling with the flick.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mScrollOffset = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onWheelSelected(this, mCurrentPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
