/*
 * Draws the view's image through a bitmap shader clipped to a circle, a rounded rectangle or an
 * oval, then strokes a border over the same shape. The constructor reads the border, corner and
 * shape settings from XML by position in the styleable array. For the circle shape onMeasure
 * forces a square and fixes mWidth and mRadius, while onSizeChanged builds mRoundRect for the
 * other two shapes. onDraw rebuilds the shader from the current drawable on every pass, reusing
 * mMatrix. The fluent setters convert dp to pixels and redraw only when a value actually changes.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import cn.aldevia.vatti.R;

public class CircleImageViewV2 extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    public static final int TYPE_OVAL = 2;
    /**
     * Shape used by onDraw; any value other than the three constants falls back to oval in
     * setType.
     */
    private int type = TYPE_OVAL;

    private RectF mRoundRect;
    private Paint mBitmapPaint;
    private Paint mBorderPaint;
    /**
     * Applied to all four corners, but only while every per-corner radius is zero.
     */
    private float mCornerRadius;        // uniform
    private float mLeftTopCornerRadius;
    private float mRightTopCornerRadius;
    private float mLeftBottomCornerRadius;
    private float mRightBottomCornerRadius;
    private BitmapShader mBitmapShader;
    private Matrix mMatrix;
    //圆形
    private int mWidth;
    private float mRadius;
    private int mBorderColor;
    private float mBorderWidth;
    private Path mRoundPath;

    public CircleImageViewV2(Context context) {
        this(context, null);
    }

    public CircleImageViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);

        type = typedArray.getInt(12, TYPE_OVAL);
        mBorderColor = typedArray.getColor(0, 0xFFFFFFFF);
        mBorderWidth = typedArray.getDimension(1, 0);

        mCornerRadius = typedArray.getDimension(7, dp2px(10));
        mLeftTopCornerRadius = typedArray.getDimension(9, 0);
        mLeftBottomCornerRadius = typedArray.getDimension(8, 0);
        mRightTopCornerRadius = typedArray.getDimension(11, 0);
        mRightBottomCornerRadius = typedArray.getDimension(10, 0);
        typedArray.recycle();
        init();
    }

    private int dp2px(int dp) {
        // The result is truncated to whole pixels; for example, 10 dp at density 3 gives 30 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * A BitmapDrawable's own bitmap is used directly; any other drawable is rendered into a new
     * ARGB bitmap at its intrinsic size.
     */
    private Bitmap drawableToBitamp(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size reports a non-positive width or height, so a 100 by
        // 100 bitmap is used instead.
        Bitmap bitmap = w > 0 && h > 0 ? Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void init() {
        mRoundPath = new Path();
        mMatrix = new Matrix();

        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);

        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Expects mRoundRect to have been set by onSizeChanged or setType. The radii array runs
     * clockwise from top-left as x,y pairs: top-left, top-right, bottom-right, bottom-left.
     */
    private void setRoundPath() {
        mRoundPath.reset();
        // Setting any single corner switches to per-corner mode, and the corners left at zero then
        // stay square.
        if (mLeftTopCornerRadius == 0 && mLeftBottomCornerRadius == 0 && mRightTopCornerRadius == 0 && mRightBottomCornerRadius == 0) {
            mRoundPath.addRoundRect(mRoundRect, new float[]{
                    mCornerRadius, mCornerRadius,
                    mCornerRadius, mCornerRadius,
                    mCornerRadius, mCornerRadius,
                    mCornerRadius, mCornerRadius}, Path.Direction.CW);
        } else {
            mRoundPath.addRoundRect(mRoundRect, new float[]{
                    mLeftTopCornerRadius, mLeftTopCornerRadius,
                    mRightTopCornerRadius, mRightTopCornerRadius,
                    mRightBottomCornerRadius, mRightBottomCornerRadius,
                    mLeftBottomCornerRadius, mLeftBottomCornerRadius}, Path.Direction.CW);
        }

    }


    /**
     * Scales the bitmap so it covers the target and centers it, like a center crop. preScale puts
     * the scale before the translation, so the offsets are in view pixels.
     */
    private void setUpShader() {
        Drawable drawable = getDrawable();
        if (null != drawable) {
            Bitmap bmp = drawableToBitamp(drawable);
            mBitmapShader = new BitmapShader(bmp, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
            float scale = 1.0f;
            if (type == TYPE_CIRCLE) {
                // Fits the shorter bitmap side to the circle. For example, a 200x100 bitmap with
                // mWidth 300 gives scale 3 and dx (600-300)/2 = 150, shifting the image 150 px
                // left.
                int bSize = Math.min(bmp.getWidth(), bmp.getHeight());
                scale = mWidth * 1.0f / bSize;
                float dx = (bmp.getWidth() * scale - mWidth) / 2;
                float dy = (bmp.getHeight() * scale - mWidth) / 2;
                mMatrix.setTranslate(-dx, -dy);
            } else if (type == TYPE_ROUND || type == TYPE_OVAL) {
                int bw = bmp.getWidth();
                int bh = bmp.getHeight();
                if (bw != getWidth() || bh != getHeight()) {
                    float scaleW = getWidth() * 1.0f / bw;
                    float scaleH = getHeight() * 1.0f / bh;
                    // The larger factor makes both sides cover the view. For example, a 100x100
                    // bitmap in a 400x200 view gives scale 4 and dy (400-200)/2 = 100.
                    scale = Math.max(scaleW, scaleH);
                    float dx = (bmp.getWidth() * scale - getWidth()) / 2;
                    float dy = (bmp.getHeight() * scale - getHeight()) / 2;
                    mMatrix.setTranslate(-dx, -dy);
                }
            }
            mMatrix.preScale(scale, scale);
            mBitmapShader.setLocalMatrix(mMatrix);
            mBitmapShader.setLocalMatrix(mMatrix);
            mBitmapPaint.setShader(mBitmapShader);
        }
    }


    /**
     * Each setter returns this, so calls can be chained.
     */
    public CircleImageViewV2 setBorderColor(int color) {
        if (mBorderColor != color) {
            mBorderColor = color;
            invalidate();
        }
        return this;
    }

    /**
     * Takes dp. mRoundRect keeps its old half-border inset until the size changes or setType runs.
     */
    public CircleImageViewV2 setBorderWidth(int borderWidth) {
        borderWidth = dp2px(borderWidth);
        if (this.mBorderWidth != borderWidth) {
            this.mBorderWidth = borderWidth;
            invalidate();
        }
        return this;
    }

    public CircleImageViewV2 setCornerRadius(int radius) {
        radius = dp2px(radius);
        if (mCornerRadius != radius) {
            this.mCornerRadius = radius;
            invalidate();
        }
        return this;
    }

    public CircleImageViewV2 setLeftBottomCornerRadius(int radius) {
        radius = dp2px(radius);
        if (mLeftBottomCornerRadius != radius) {
            this.mLeftBottomCornerRadius = radius;
            invalidate();
        }
        return this;
    }

    public CircleImageViewV2 setLeftTopCornerRadius(int radius) {
        radius = dp2px(radius);
        if (mLeftTopCornerRadius != radius) {
            this.mLeftTopCornerRadius = radius;
            invalidate();
        }
        return this;
    }

    public CircleImageViewV2 setRightBottomCornerRadius(int radius) {
        radius = dp2px(radius);
        if (mRightBottomCornerRadius != radius) {
            this.mRightBottomCornerRadius = radius;
            invalidate();
        }
        return this;
    }

    public CircleImageViewV2 setRightTopCornerRadius(int radius) {
        radius = dp2px(radius);
        if (mRightTopCornerRadius != radius) {
            this.mRightTopCornerRadius = radius;
            invalidate();
        }
        return this;
    }

    /**
     * requestLayout lets onMeasure reapply or drop the square sizing of the circle shape.
     */
    public CircleImageViewV2 setType(int type) {
        if (this.type != type) {
            this.type = type;
            if (this.type != TYPE_ROUND && this.type != TYPE_CIRCLE && this.type != TYPE_OVAL) {
                this.type = TYPE_OVAL;
            }
            if (this.type == TYPE_ROUND || this.type == TYPE_OVAL) {
                // Uses the current view size so the rectangle is valid before the next
                // onSizeChanged.
                mRoundRect = new RectF(mBorderWidth / 2, mBorderWidth / 2, getWidth() - mBorderWidth / 2, getHeight() - mBorderWidth / 2);
            }
            requestLayout();
        }
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The border paint is refreshed on every draw, so setBorderColor and setBorderWidth need
        // only invalidate.
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        // With no drawable, nothing is drawn at all, border included.
        if (getDrawable() == null) {
            return;
        }
        setUpShader();
        if (type == TYPE_ROUND) {
            setRoundPath();
            // The fill is drawn before the stroke, so the border lies on top of the image edge.
            canvas.drawPath(mRoundPath,mBitmapPaint);
            canvas.drawPath(mRoundPath,mBorderPaint);
        } else if (type == TYPE_CIRCLE) {
            // mRadius + mBorderWidth / 2 equals half of mWidth (up to integer division), so this
            // is the square's center.
            canvas.drawCircle(mRadius + mBorderWidth / 2, mRadius + mBorderWidth / 2, mRadius-10, mBitmapPaint);
            canvas.drawCircle(mRadius + mBorderWidth / 2, mRadius + mBorderWidth / 2, mRadius-10, mBorderPaint);
        } else {
            canvas.drawOval(mRoundRect, mBitmapPaint);
            canvas.drawOval(mRoundRect, mBorderPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (type == TYPE_CIRCLE) {
            // Takes the smaller spec size as the side. For example, 200x300 with a 4 px border
            // gives mWidth 200 and mRadius 98.
            mWidth = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            mRadius = mWidth / 2 - mBorderWidth / 2;
            setMeasuredDimension(mWidth, mWidth);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (type == TYPE_ROUND || type == TYPE_OVAL) {
            // Inset by half the stroke so the border stays inside the view. For example, 200x100
            // with a 4 px border gives (2, 2, 198, 98).
            mRoundRect = new RectF(mBorderWidth / 2, mBorderWidth / 2, w - mBorderWidth / 2, h - mBorderWidth / 2);
        }
    }
}
