/*
 * Draws a row of small dots for a banner page indicator, painting every dot in the default grey
 * and then repainting the dot at mCurrentCount in the darker selected grey. Size depends only on
 * dot count, radius and gap, not on the parent's measure specs.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class BannerDotView extends View {
    private Paint mPaint;
    private int mDotCounts = 5;
    private int mCurrentCount = 0;
    private int mCircleRadius = SizeUtils.dp2px(3.0F);
    private int padding = SizeUtils.dp2px(5.0F);
    private int color_Default = 0xFFE9E9E9;
    private int color_Select = 0xFFC5C5C5;

    public int getDotCounts() {
        return mDotCounts;
    }

    public void setDotCounts(int mDotCounts) {
        if(this.mDotCounts != mDotCounts){
            this.mDotCounts = mDotCounts;
            requestLayout();
        }
        // The selection resets to the first dot on every call, even when the count is unchanged.
        this.mCurrentCount = 0;
    }

    public BannerDotView(Context context) {
        this(context,null);
    }

    public BannerDotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BannerDotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is n diameters plus n-1 gaps: with 5 dots, a 3dp radius and a 5dp gap that is 30dp
        // + 20dp = 50dp wide and 6dp tall.
        setMeasuredDimension(mCircleRadius*mDotCounts*2 + padding*(mDotCounts-1),mCircleRadius*2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(mDotCounts <= 0)return;
        mPaint.setColor(color_Default);
        //先画未选中状态
        for(int i = 0;i < mDotCounts;i++){
            // Dot i is centered at r + i*(gap + 2r): with 3dp radius and 5dp gap, dot 0 sits at
            // 3dp and dot 1 at 14dp.
            canvas.drawCircle(mCircleRadius + padding*i + (mCircleRadius*2)*i,mCircleRadius,mCircleRadius,mPaint);
        }
        mPaint.setColor(color_Select);
        // Redraws the selected dot over its grey one using the same position formula.
        canvas.drawCircle(mCircleRadius + padding*mCurrentCount + (mCircleRadius*2)*mCurrentCount,mCircleRadius,mCircleRadius,mPaint);
    }

    public void setCurrentCount(int currentCount) {
        mCurrentCount = currentCount;
        invalidate();
    }
}
