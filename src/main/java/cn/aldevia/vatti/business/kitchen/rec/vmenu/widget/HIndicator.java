/*
 * Draws a rounded track across the whole view and a rounded thumb on top of it. The thumb's width
 * is the view width times ratio, and its left edge is the free space times progress.
 * bindRecyclerView keeps ratio equal to the visible share of a RecyclerView's horizontal content.
 * progress is only set from outside through setProgress, and each change redraws the view.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的滚动指示条：底条上的滑块宽度按可见部分占比，位置按滚动进度
 */
public class HIndicator extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle is reused for both shapes in every draw, so drawing creates no new objects.
     */
    private final RectF rect = new RectF();
    /**
     * 滑块宽度占整条的比例
     */
    private float ratio = 0.5f;
    /**
     * 滚动进度 0~1
     */
    private float progress;

    public HIndicator(Context context) {
        this(context, null);
    }

    public HIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#FF8A00"));
    }

    /**
     * 按列表的内容宽度算出滑块比例，并在列表滚动时跟随
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        // Posting waits until the list has been laid out. Before layout the scroll range is 0, and
        // updateRatio would change nothing.
        recyclerView.post(() -> updateRatio(recyclerView));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                updateRatio(rv);
            }
        });
    }

    private void updateRatio(RecyclerView recyclerView) {
        int range = recyclerView.computeHorizontalScrollRange();
        // A range of 0 keeps the previous ratio, which starts at 0.5.
        if (range > 0) {
            // For example, extent 300 and range 1200 give 0.25. Content that fits entirely gives
            // 1, so the thumb fills the track.
            ratio = Math.min(1f, recyclerView.computeHorizontalScrollExtent() * 1f / range);
            invalidate();
        }
    }

    public void setProgress(float progress) {
        // 内容刚好放下时进度为 NaN 或无穷，按 0 处理
        if (Float.isNaN(progress) || Float.isInfinite(progress)) {
            progress = 0;
        }
        // Clamped to 0..1. For example, 1.3 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // A radius of half the height makes both ends fully round.
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        float thumbWidth = width * ratio;
        // For example, width 100, ratio 0.25 and progress 0.4 give a thumb 25 wide at left = 75 ×
        // 0.4 = 30, so it spans 30 to 55. At progress 1 it touches the right edge.
        float left = (width - thumbWidth) * progress;
        rect.set(left, 0, left + thumbWidth, height);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
