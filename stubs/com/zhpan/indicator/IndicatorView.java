// Stand-in for ViewPagerIndicator (com.zhpan.indicator), which no registry serves: a row of
// sliders, one per page, the checked one wider and in its own colour, following the pager.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    /** Indicator styles. */
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_DASH = 2;
    public static final int STYLE_ROUND_RECT = 4;
    /** Slide modes. */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_SMOOTH = 2;

    private int normalColor = 0x88FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private float normalWidth;
    private float checkedWidth;
    private float sliderGap;
    private float sliderHeight;
    private int indicatorStyle = STYLE_CIRCLE;
    private int slideMode = MODE_NORMAL;
    private int pageSize;
    private int currentPosition;
    private float slideProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = 8 * density;
        checkedWidth = 8 * density;
        sliderGap = 8 * density;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public IndicatorView setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public IndicatorView setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        return this;
    }

    public IndicatorView setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public IndicatorView setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    private float height() {
        if (sliderHeight > 0) {
            return sliderHeight;
        }
        return indicatorStyle == STYLE_CIRCLE ? Math.max(normalWidth, checkedWidth) : normalWidth / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize == 0 ? 0 : (pageSize - 1) * (normalWidth + sliderGap) + checkedWidth;
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = height();
        float top = (getHeight() - h) / 2f;
        float x = getPaddingLeft();
        // Slide modes other than MODE_SMOOTH are drawn as MODE_NORMAL in this stub; the library
        // also animates its worm, scale and colour modes.
        float progress = slideMode == MODE_SMOOTH ? slideProgress : 0f;
        for (int i = 0; i < pageSize; i++) {
            float fraction = i == currentPosition ? 1f - progress : i == currentPosition + 1 ? progress : 0f;
            float w = normalWidth + (checkedWidth - normalWidth) * fraction;
            paint.setColor(fraction >= 0.5f ? checkedColor : normalColor);
            rect.set(x, top, x + w, top + h);
            float r = indicatorStyle == STYLE_DASH ? 0 : h / 2f;
            canvas.drawRoundRect(rect, r, r, paint);
            x += w + sliderGap;
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (slideMode == MODE_SMOOTH && pageSize > 0) {
            currentPosition = position % pageSize;
            slideProgress = positionOffset;
            invalidate();
        }
    }

    public void onPageSelected(int position) {
        if (pageSize > 0) {
            currentPosition = position % pageSize;
            slideProgress = 0f;
            invalidate();
        }
    }

    public void onPageScrollStateChanged(int state) {
    }
}
