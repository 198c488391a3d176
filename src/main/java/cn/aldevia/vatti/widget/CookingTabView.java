/*
 * Image view that, with clipping on, paints a filled circle and slides between two drawables
 * stacked in an offscreen bitmap. setImages loads both drawables, and onDraw builds the stacked
 * bitmap the first time both are present. setAnim moves val between 0 and 1, and onDraw shifts the
 * canvas up by val times the view height, so 0 shows the first image and 1 the second. With
 * clipping off, or before the bitmap exists, plain image view drawing is used.
 */
package cn.aldevia.vatti.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;

public class CookingTabView extends AppCompatImageView {
    public CookingTabView(Context context) {
        super(context);
    }

    public CookingTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CookingTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    Bitmap mBitmap;
    Canvas mCanvas;
    private Drawable mBitmap1;
    private Drawable mBitmap2;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float val;
    ValueAnimator animator;
    boolean hasClip;

    @Override
    public void onDraw(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Both images are drawn one above the other into a bitmap twice the view's height
        if (mBitmap == null && mBitmap1 != null && mBitmap2 != null) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);

            // The bitmap is built only while mBitmap is null, so it is created once and then
            // reused on every frame.
            mBitmap = Bitmap.createBitmap(getWidth(), getHeight() * 2, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);

            // Centres the image horizontally, e.g. view width 100 and image width 60 give left 20.
            int left1 = (getWidth() - mBitmap1.getIntrinsicWidth()) / 2;
            int top1 = (getHeight() - mBitmap1.getIntrinsicHeight()) / 2;
            mBitmap1.setBounds(left1, top1, left1 + mBitmap1.getIntrinsicWidth(), top1 + mBitmap1.getIntrinsicHeight());
            mBitmap1.draw(mCanvas);

            int left2 = (getWidth() - mBitmap2.getIntrinsicWidth()) / 2;
            // Adding the view height puts the second image, centred the same way, in the lower
            // half of the bitmap.
            int top2 = (getHeight() - mBitmap2.getIntrinsicHeight()) / 2 + getHeight();
            mBitmap2.setBounds(left2, top2, left2 + mBitmap2.getIntrinsicWidth(), top2 + mBitmap2.getIntrinsicHeight());
            mBitmap2.draw(mCanvas);
        }
        if (hasClip) {
            if (path == null) {
                path = new Path();
                // The circle is centred in the view with a radius of half the width; the path is
                // built once and cached.
                path.addCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2, Path.Direction.CCW);
            }
            canvas.clipPath(path);
            // The circle's fill colour depends on the APP.isVcooCloud flag.
            if (APP.isVcooCloud) {
                mPaint.setColor(getResources().getColor(R.color.colorMainThemeColor));
            } else {
                mPaint.setColor(getResources().getColor(R.color.home_title_bg));
            }
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2, mPaint);
        }
        if (mBitmap != null && hasClip) {

            // With height 80 and val 0.5 the canvas moves up 40, showing the lower half of the
            // first image and the upper half of the second.
            canvas.translate(0, -getHeight() * val);
            canvas.drawBitmap(mBitmap, 0, 0, mPaint);
        } else {
            super.onDraw(canvas);
        }
    }

    Path path;

    public void setAnim(boolean onClick) {
        // end() jumps the old animation to its target and sets val there, so the new animation
        // starts from that target.
        if (animator != null) {
            animator.end();
            animator.cancel();
            animator = null;
        }
        // The animation runs from the current val, so 1 means sliding to the second image and 0
        // back to the first.
        animator = ValueAnimator.ofFloat(val, onClick ? 1f : 0);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                val = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator.start();
    }

    public void setHasClip(boolean hasClip) {
        this.hasClip = hasClip;
    }

    public void setImages(@DrawableRes int image1, @DrawableRes int image2) {
        mBitmap1 = getResources().getDrawable(image1);
        mBitmap2 = getResources().getDrawable(image2);

        // The taller drawable becomes the plain image, which the superclass uses for measuring and
        // for drawing without clipping; equal heights pick image2.
        if (mBitmap1.getIntrinsicHeight() > mBitmap2.getIntrinsicHeight()) {
            setImageResource(image1);
        } else {
            setImageResource(image2);
        }

        invalidate();
    }
}
