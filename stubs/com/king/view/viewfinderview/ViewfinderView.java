// Stand-in for ViewfinderView (com.king.view.viewfinderview), which no registry serves: dims the
// preview outside a centred square scan frame, draws the frame's corners and a moving scan line.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims the view outside a square frame 5/8 of the shorter side, marks the frame's corners and
 * sweeps a scan line, redrawing every 20 ms. In this stub the frame and colours come only from the
 * defaults and setters, and no custom XML attributes are read, unlike the library view, which
 * takes its style from its own attributes.
 */
public class ViewfinderView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private int mFramePaddingTop = -1;
    private int mFrameColor = Color.WHITE;
    private int mMaskColor = 0x60000000;
    private int mLaserColor = 0xFF00FF00;
    private int mScannerOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Distance of the frame from the top; by default the frame is centred. */
    public void setFramePaddingTop(int framePaddingTop) {
        mFramePaddingTop = framePaddingTop;
        invalidate();
    }

    public void setFrameColor(int color) {
        mFrameColor = color;
    }

    public void setMaskColor(int color) {
        mMaskColor = color;
    }

    public void setLaserColor(int color) {
        mLaserColor = color;
    }

    public Rect getFrame() {
        return mFrame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int size = Math.min(width, height) * 5 / 8;
        int left = (width - size) / 2;
        int top = mFramePaddingTop >= 0 ? mFramePaddingTop : (height - size) / 2;
        mFrame.set(left, top, left + size, top + size);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mMaskColor);
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);
        float density = getResources().getDisplayMetrics().density;
        int corner = (int) (16 * density);
        int thick = (int) (3 * density);
        mPaint.setColor(mFrameColor);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + corner, mFrame.top + thick, mPaint);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + thick, mFrame.top + corner, mPaint);
        canvas.drawRect(mFrame.right - corner, mFrame.top, mFrame.right, mFrame.top + thick, mPaint);
        canvas.drawRect(mFrame.right - thick, mFrame.top, mFrame.right, mFrame.top + corner, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - thick, mFrame.left + corner, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - corner, mFrame.left + thick, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - corner, mFrame.bottom - thick, mFrame.right, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - thick, mFrame.bottom - corner, mFrame.right, mFrame.bottom, mPaint);
        mPaint.setColor(mLaserColor);
        mScannerOffset = (mScannerOffset + (int) (4 * density)) % Math.max(1, size);
        canvas.drawRect(mFrame.left + thick, mFrame.top + mScannerOffset, mFrame.right - thick,
                mFrame.top + mScannerOffset + density * 2, mPaint);
        postInvalidateDelayed(20, mFrame.left, mFrame.top, mFrame.right, mFrame.bottom);
    }
}
