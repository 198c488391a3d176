// Stand-in for ShadowLayout (com.lihang), which no registry serves: a frame that keeps a margin
// around its children and draws a soft rounded shadow with a white card behind them.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws a rounded card with a soft shadow inside padding equal to the shadow size. This stub reads
 * none of its own XML attributes, so radius, shadow size, colour and visibility come only from the
 * 8 dp and 5 dp defaults and the setters, unlike the library layout, which also reads its hl_
 * attributes.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mCornerRadius;
    private float mShadowLimit;
    private boolean mShadowHidden;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mCornerRadius = 8 * density;
        mShadowLimit = 5 * density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mBackgroundPaint.setColor(Color.WHITE);
        mShadowPaint.setColor(Color.WHITE);
        mShadowPaint.setShadowLayer(mShadowLimit, 0, 0, 0x2A000000);
        int pad = (int) mShadowLimit;
        setPadding(pad, pad, pad, pad);
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        mShadowPaint.setShadowLayer(mShadowLimit, 0, 0, shadowColor);
        invalidate();
    }

    public void setShadowLimit(float shadowLimit) {
        mShadowLimit = shadowLimit;
        mShadowPaint.setShadowLayer(shadowLimit, 0, 0, 0x2A000000);
        int pad = (int) shadowLimit;
        setPadding(pad, pad, pad, pad);
    }

    public void setLayoutBackground(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
    }

    /** Fills the card with the given colour. */
    public void setSolidColor(int color) {
        setLayoutBackground(color);
    }

    /** Leaves the shadow out (true) or draws it (false); the card stays. */
    public void setShadowHidden(boolean hidden) {
        mShadowHidden = hidden;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (!mShadowHidden) {
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mShadowPaint);
        }
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mBackgroundPaint);
        super.onDraw(canvas);
    }
}
