// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: an image
// view fitted to its bounds that zooms by pinch between the minimum and maximum scale levels,
// steps through the levels by double tap, and pans when zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float minScale = 1.0f;
    private float midScale = 1.75f;
    private float maxScale = 3.0f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private OnScaleChangedListener onScaleChangeListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = getScale() * factor;
                if (target > maxScale || target < minScale) {
                    factor = Math.max(minScale, Math.min(maxScale, target)) / getScale();
                }
                scaleBy(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float next = scale < midScale ? midScale : scale < maxScale ? maxScale : minScale;
                // This jumps straight to the next level, while PhotoView animates the double-tap
                // zoom.
                setScale(next, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning has no limit and there is no fling, so the image can be dragged off
                // screen; PhotoView keeps the image against the view's edges and supports fling.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            resetMatrix();
        }
    }

    private void resetMatrix() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || getHeight() == 0 || suppMatrix == null) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        suppMatrix.reset();
        suppMatrix.postScale(minScale, minScale, getWidth() / 2f, getHeight() / 2f);
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
        if (onScaleChangeListener != null) {
            onScaleChangeListener.onScaleChange(factor, focusX, focusY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        getParent().requestDisallowInterceptTouchEvent(getScale() > minScale);
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    /** The zoom relative to the fitted image. */
    public float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void setScale(float scale) {
        setScale(scale, getWidth() / 2f, getHeight() / 2f);
    }

    public void setScale(float scale, float focalX, float focalY) {
        // An out-of-range scale is silently ignored here, while PhotoView throws
        // IllegalArgumentException.
        if (scale < minScale || scale > maxScale || getScale() == 0) {
            return;
        }
        scaleBy(scale / getScale(), focalX, focalY);
    }

    public float getMinimumScale() {
        return minScale;
    }

    public float getMediumScale() {
        return midScale;
    }

    public float getMaximumScale() {
        return maxScale;
    }

    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        if (minimumScale >= mediumScale || mediumScale >= maximumScale) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom, and Medium zoom less than Maximum zoom");
        }
        minScale = minimumScale;
        midScale = mediumScale;
        maxScale = maximumScale;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        onScaleChangeListener = listener;
    }
}
