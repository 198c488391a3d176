/*
 * A TextView that draws its text turned by a whole number of degrees, read from the degree
 * attribute or set in code. When the angle is positive, onMeasure makes the view a square on its
 * longer side and onDraw rotates the canvas about that square's center, so the turned text has
 * room. A zero or negative angle leaves measuring and drawing as in a plain TextView.
 */
package cn.belreren.base.wedget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import cn.belreren.base.Resources2;

/**
 * 可按角度旋转文字的TextView
 *
 */
public class LeanTextView extends TextView {

    private int mDegrees;

    public LeanTextView(Context context) {
        super(context, null);
    }

    public LeanTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, Resources2.styleable.LeanTextView);
        // Defaults to 0, which leaves the view unrotated.
        mDegrees = a.getDimensionPixelSize(Resources2.styleable.LeanTextView_degree, 0);
        a.recycle();
    }

    public int getDegrees() {
        return mDegrees;
    }

    public void setDegrees(int degrees) {
        mDegrees = degrees;
        // A new angle can change the square size, so a new layout is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();

        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        if (mDegrees > 0) {
            if (getWidth() > getHeight()) {
                canvas.rotate(mDegrees, getWidth() / 2f, getWidth() / 2f);
            } else {
                canvas.rotate(mDegrees, getHeight() / 2f, getHeight() / 2f);
            }
        }

        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mDegrees > 0) {
            if (getMeasuredWidth() > getMeasuredHeight()) {
                // For example, a measured 200x80 view at 30 degrees becomes 200x200, and onDraw
                // then pivots at (100, 100).
                setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
            } else {
                setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
            }
        }
    }

}
