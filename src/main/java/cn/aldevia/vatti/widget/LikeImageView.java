/*
 * Draws an image that, when clicked, shows a copy of itself growing from its normal size to 1.8
 * times and fading out over the base image. setOnClickListener wraps the caller's listener in
 * ProxyClick. Each accepted click starts the ValueAnimator, whose updates store animValue and
 * redraw. onDraw turns that value into the overlay's scale and alpha. Depending on the flags, the
 * wrapped listener runs right away or only when the animation ends, and clicks are dropped while
 * this view, or any instance, is animating.
 */
package cn.aldevia.vatti.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 带有点赞动画的 ImageView
 */
public class LikeImageView extends AppCompatImageView {
    /**
     * Animation length in milliseconds. init reads it only once, when the view is built.
     */
    private int animTime = 800;
    /**
     * Upper bound of animValue. The overlay is drawn at scale 1 + animValue, so it reaches 1.8
     * times the view size, and this value also divides the fade formula in onDraw.
     */
    private float scMax = 0.8f;
    /**
     * Stays at its last value after the animation. Before the first click it is 0, so the overlay
     * is fully opaque at normal size. After a finished run it is 0.8, so no overlay is drawn.
     */
    private float animValue;// 当前动画值
    private ValueAnimator mAnimator;
    private boolean hasAnimDispatch = true;// 动画执行期间是否拦截点击事件
    public static boolean hasGlobalDispatch = true;// 是否全局分发事件设置， true 是动画正在执行的时候会进行事件拦截， fase 是不拦截
    /**
     * Static, so any instance's animation start sets it and any instance's end or cancel clears
     * it. ProxyClick reads it to block clicks on every instance.
     */
    private static boolean isGlobalAnimRunning;// 是否有动画正在执行
    private boolean isAnimEndClick = true;// 是否等待动画结束后才执行点击事件 true - 执行，fase 不执行
    /**
     * Null until setOnClickListener is called. The end callback checks it before use.
     */
    private ProxyClick mProxyClick;

    public LikeImageView(Context context) {
        super(context);
        init();
    }

    public LikeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mAnimator = ValueAnimator.ofFloat(0, scMax);
        mAnimator.setDuration(animTime);
        mAnimator.setInterpolator(new AccelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                animValue = (float) animator.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isGlobalAnimRunning = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // With end-click on, this is the only place the wrapped listener runs. The end()
                // call in onDetachedFromWindow and cancel() both reach this callback too.
                if (mProxyClick != null && isAnimEndClick) mProxyClick.performEndClick();
                isGlobalAnimRunning = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isGlobalAnimRunning = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * 动画执行期间是否拦截点击事件
     */
    public void hasAnimDispatch(boolean hasAnimDispatch) {
        this.hasAnimDispatch = hasAnimDispatch;
    }

    public void isAnimEndClick(boolean isAnimEndClick) {
        this.isAnimEndClick = isAnimEndClick;
    }

    @Override
    public void onDetachedFromWindow() {
        // Ending the animation stops updates from invalidating a detached view. end() also fires
        // onAnimationEnd, so a pending end click still runs and the shared flag is cleared.
        if (mAnimator != null && (mAnimator.isStarted() || mAnimator.isRunning()))
            mAnimator.end();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        // The overlay step below leaves this same mutated drawable at a lower alpha, so without
        // this reset the base image would be drawn faded.
        getDrawable().mutate().setAlpha(255);// 保证该图片的透明度一直为 255
        super.onDraw(canvas);
        drawable = getDrawable().mutate();
        // Example: animValue 0.4 gives (0.4 / 0.8) * 255 = 127.5, cast to 127. At 0.8 the result
        // is 0 and nothing is drawn.
        int alpha = (int) (((scMax - animValue) / scMax) * 255);
        if (alpha == 0) return;
        drawable.setAlpha(alpha);
        canvas.save();
        // Scales around the view centre, using halves from integer division, so the copy grows
        // evenly in all directions.
        canvas.scale(1 + animValue, 1 + animValue, getWidth() / 2, getHeight() / 2);
        drawable.draw(canvas);
        canvas.restore();
    }

    Drawable drawable;

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Every listener goes through ProxyClick so clicks can be delayed or blocked. Passing null
        // still installs a proxy, so clicks still start the animation.
        mProxyClick = new ProxyClick(l);
        super.setOnClickListener(mProxyClick);
    }

    public class ProxyClick implements View.OnClickListener {
        private final OnClickListener mListener;

        public ProxyClick(OnClickListener l) {
            mListener = l;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Drops clicks while this view's own animation is pending or running. The click is
            // still reported to the tracking helper.
            if (hasAnimDispatch && mAnimator != null && (
                    mAnimator.isRunning() || mAnimator.isStarted())
            ) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (hasGlobalDispatch && isGlobalAnimRunning) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // With end-click off, the listener fires at once, before the animation plays.
            if (!isAnimEndClick && mListener != null) mListener.onClick(v);
            if (mAnimator != null) {
                // Each accepted click restarts from zero. cancel() also reports onAnimationEnd, so
                // with end-click on, the previous click's listener runs before the restart.
                if (mAnimator.isStarted()) mAnimator.cancel();
                mAnimator.start();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void performEndClick() {
            if (mListener != null) mListener.onClick(LikeImageView.this);
        }
    }
}
