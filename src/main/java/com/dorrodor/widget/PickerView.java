/*
 * Wheel picker holding a list of items whose toString values are drawn around a centre line.
 * Scroll state is valueIndex plus a pixel offset: scrollBy moves the offset and steps the index
 * each time the offset passes half an item, wrapping when loop is on. Lifting the finger either
 * starts a Scroller fling, which computeScroll feeds through scrollBy, or a settle that animates
 * the offset back to zero; when motion ends, computeScroll compares the index with the one
 * recorded at touch down and calls OnPickListener if it changed. setData and a non-smooth
 * setValueIndex jump straight to RESET without a callback.
 */
package com.dorrodor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.dorrodor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 滚轮选择器：上下滑动或快速滑动选择一项，停下后对准中间一项并回调 OnPickListener
 */
public class PickerView extends View {

    /** 触摸状态：RESET 静止，MOVE 手指拖动，FLING 惯性滑动或回弹 */
    public enum Mode {
        RESET, MOVE, FLING
    }

    public interface OnPickListener {
        /**
         * 滑动停下后选中项改变时回调
         *
         * @param oldIndex 之前选中的位置
         * @param newIndex 现在选中的位置
         */
        void onPick(PickerView view, int oldIndex, int newIndex);
    }

    /**
     * obtainStyledAttributes expects attribute ids in ascending order, and index() finds each
     * attribute's slot in the TypedArray by binary search, so the array is sorted once here.
     */
    private static final int[] ATTRS = {R.attr.cycle, R.attr.drawCount, R.attr.highlightTextColor,
            R.attr.highlightTextSize, R.attr.itemHeight, R.attr.textColor, R.attr.textSize};

    static {
        Arrays.sort(ATTRS);
    }

    private final List<Object> data = new ArrayList<>();
    /**
     * Kept within 0..size-1, or 0 while the list is empty, by clampIndex and the modulo steps in
     * scrollBy.
     */
    private int valueIndex;
    /** 选中项相对中线的偏移（像素），向下为正 */
    private float offset;
    private boolean loop = true;
    private boolean useable = true;
    private Mode touchMode = Mode.RESET;
    private OnPickListener onPickListener;
    /** 中间选中项右侧的单位文字 */
    private String label;

    private int drawCount;
    private float itemHeight;
    private int textColor;
    private int highlightTextColor;
    private float textSize;
    private float highlightTextSize;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastTouchY;
    private int lastScrollerY;
    /**
     * Index selected when the gesture began; computeScroll compares it with valueIndex once motion
     * stops to decide whether to call back.
     */
    private int indexBeforeTouch;
    /** 惯性滑动中（否则为回弹） */
    private boolean flinging;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        loop = a.getBoolean(index(R.attr.cycle), true);
        // The number of visible rows; onMeasure asks for drawCount item heights plus padding.
        drawCount = a.getInt(index(R.attr.drawCount), 5);
        itemHeight = a.getDimension(index(R.attr.itemHeight), dp(40));
        textColor = a.getColor(index(R.attr.textColor), 0xFF999999);
        highlightTextColor = a.getColor(index(R.attr.highlightTextColor), Color.BLACK);
        textSize = a.getDimension(index(R.attr.textSize), sp(15));
        highlightTextSize = a.getDimension(index(R.attr.highlightTextSize), sp(18));
        a.recycle();

        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFE5E5E5);
        dividerPaint.setStrokeWidth(Math.max(1f, dp(0.5f)));
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    private static int index(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setData(List<?> list) {
        setData(list, 0);
    }

    /**
     * 设置数据并选中 index
     */
    public void setData(List<?> list, int index) {
        // Stops any running animation so computeScroll cannot move the offset over the new data.
        scroller.forceFinished(true);
        data.clear();
        if (list != null) data.addAll(list);
        offset = 0;
        touchMode = Mode.RESET;
        // An out-of-range index is clamped, e.g. 7 on three items selects 2; a null or empty list
        // gives 0.
        valueIndex = clampIndex(index);
        invalidate();
    }

    /**
     * 数据各项的文字即其 toString
     */
    public List<String> getData() {
        List<String> texts = new ArrayList<>();
        for (Object item : data) texts.add(String.valueOf(item));
        return texts;
    }

    public int getValueIndex() {
        return valueIndex;
    }

    /**
     * 选中 index，smooth 为 true 时滚动过去；不回调 OnPickListener
     */
    public void setValueIndex(int index, boolean smooth) {
        index = clampIndex(index);
        scroller.forceFinished(true);
        // Smooth movement needs a laid-out view and a real change; otherwise the index is set at
        // once.
        if (smooth && getHeight() > 0 && index != valueIndex) {
            // The index jumps now and the offset is set so the drawing stays put, then the settle
            // animates it to zero; e.g. moving from 2 to 5 with 40 px items gives offset 120, and
            // the items glide up into place.
            offset = (index - valueIndex) * itemHeight + offset;
            valueIndex = index;
            // Setting the touch-start index to the target keeps computeScroll from seeing a
            // change, so no pick callback fires.
            indexBeforeTouch = index;
            startSettle();
        } else {
            valueIndex = index;
            offset = 0;
            touchMode = Mode.RESET;
            invalidate();
        }
    }

    /**
     * 选中项右侧显示的单位，如 "℃"
     */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    /**
     * 是否可滑动选择
     */
    public void setUseable(boolean useable) {
        this.useable = useable;
    }

    public void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    public Mode getTouchMode() {
        return touchMode;
    }

    private int clampIndex(int index) {
        if (data.isEmpty()) return 0;
        return Math.max(0, Math.min(index, data.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * drawCount) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize((int) dp(80), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (data.isEmpty()) return;
        // One extra row above and below so that items sliding in at the edges are drawn; e.g.
        // drawCount 5 draws i from -3 to 3.
        int half = drawCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int idx = valueIndex + i;
            if (loop) {
                // The double modulo maps negative positions into range; e.g. valueIndex 0 and i =
                // -2 with 10 items gives 8.
                idx = ((idx % data.size()) + data.size()) % data.size();
            } else if (idx < 0 || idx >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            // 0 on the centre line and 1 at one item away or more; the text size blends linearly
            // from highlight to normal size, and the colour switches at half an item.
            float distance = Math.min(1f, Math.abs(y - centerY) / itemHeight);
            textPaint.setTextSize(highlightTextSize - (highlightTextSize - textSize) * distance);
            textPaint.setColor(distance < 0.5f ? highlightTextColor : textColor);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2;
            String text = String.valueOf(data.get(idx));
            canvas.drawText(text, centerX, baseline, textPaint);
            // The label stays on the centre line at normal size, 4 dp right of the selected text,
            // whose width is measured at its current blended size.
            if (i == 0 && label != null) {
                float textWidth = textPaint.measureText(text);
                textPaint.setTextSize(textSize);
                textPaint.setColor(highlightTextColor);
                float labelWidth = textPaint.measureText(label);
                canvas.drawText(label, centerX + textWidth / 2 + dp(4) + labelWidth / 2, centerY - (textPaint.getFontMetrics().ascent + textPaint.getFontMetrics().descent) / 2, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when disabled or empty lets the parent handle the touch.
        if (!useable || !isEnabled() || data.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking over vertical drags.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // Only a touch from rest records the start index; catching a running fling keeps
                // the earlier one, so the whole interaction is reported once.
                if (touchMode == Mode.RESET) indexBeforeTouch = valueIndex;
                scroller.forceFinished(true);
                touchMode = Mode.MOVE;
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastTouchY);
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Below the system minimum fling velocity the wheel just settles on the nearest
                // item.
                if (Math.abs(velocity) > minFlingVelocity) {
                    touchMode = Mode.FLING;
                    flinging = true;
                    lastScrollerY = 0;
                    // The Scroller's y starts at 0 and only the change between frames is used,
                    // tracked in lastScrollerY; the ±10000 px bounds cap the travel of one fling.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -10000, 10000);
                    invalidate();
                } else {
                    startSettle();
                }
                break;
        }
        return true;
    }

    /**
     * 移动 dy 像素，越过半个条目高度时切换选中项；不循环时在两端停住
     */
    private void scrollBy(float dy) {
        offset += dy;
        // Each pass selects the previous item and moves the offset back one item; e.g. offset 25
        // with 40 px items becomes the previous index with offset -15.
        while (offset > itemHeight / 2) {
            if (!loop && valueIndex == 0) {
                // Without loop the first item is an end stop: the offset is capped at half an item
                // and the drag goes no further.
                offset = Math.min(offset, itemHeight / 2);
                break;
            }
            valueIndex = (valueIndex - 1 + data.size()) % data.size();
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2) {
            if (!loop && valueIndex == data.size() - 1) {
                // Same end stop at the last item in the other direction.
                offset = Math.max(offset, -itemHeight / 2);
                break;
            }
            valueIndex = (valueIndex + 1) % data.size();
            offset += itemHeight;
        }
        invalidate();
    }

    /**
     * 回弹到选中项正中
     */
    private void startSettle() {
        touchMode = Mode.FLING;
        flinging = false;
        lastScrollerY = 0;
        // Scrolls by -offset over 200 ms so the offset ends near zero; rounding can leave up to
        // half a pixel, which computeScroll accepts.
        scroller.startScroll(0, 0, 0, Math.round(-offset), 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Only animated motion is applied here; during MOVE and RESET the offset is left to touch
        // handling.
        if (touchMode != Mode.FLING) return;
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            if (flinging) {
                // Fling motion goes through scrollBy so the selection changes as items pass and
                // the end stops hold when not looping.
                scrollBy(y - lastScrollerY);
            } else {
                // A settle changes the offset directly: it starts within half an item, so the
                // index must not change.
                offset += y - lastScrollerY;
                invalidate();
            }
            lastScrollerY = y;
            postInvalidateOnAnimation();
        } else if (Math.abs(offset) > 0.5f) {
            startSettle();
        } else {
            offset = 0;
            touchMode = Mode.RESET;
            invalidate();
            // Calls back only when the resting index differs from the start; the start index is
            // updated before calling out.
            if (indexBeforeTouch != valueIndex) {
                int old = indexBeforeTouch;
                indexBeforeTouch = valueIndex;
                if (onPickListener != null) onPickListener.onPick(this, old, valueIndex);
            }
        }
    }
}
