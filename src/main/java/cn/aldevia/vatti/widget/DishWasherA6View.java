/*
 * Draws a dishwasher status dial: a disc clipped to a circle holding two drifting sine-wave fills,
 * a dashed outline with a dot that orbits it, a scrolling dashed wave line, step labels with a
 * trail of running dots, a start/pause/stop button bitmap, and status and time text. onMeasure
 * must run before onDraw, because it builds the circle geometry, clip path and sine sample table
 * that every draw step reads. setDishWashA6Entity turns one device snapshot into flags, strings
 * and animation speeds, then invalidates. While the view is enabled, started and focused, onDraw
 * advances the animation offsets and reposts itself every 16 ms. A tap on the button area reports
 * the toggled start state to the listener.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashA6Entity;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA6;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Locale;

/**
 * A6洗碗机的运行状态视图
 */
public class DishWasherA6View extends View {
    /**
     * 线运动速度
     */
    private int mLinePathSpeed = 5;
    /**
     * Frames per growth step of the running-dot trail; with 10 and mDotRunCount 3, the trail shows
     * 1, 2, then 3 dots, each for 10 frames.
     */
    private int mDotRunSpeed = 10;
    /**
     * Degrees added to mDotCircleDegrees per frame in drawDots; setDishWashA6Entity sets it to 1
     * or 0.
     */
    private float mDotCircleSpeed = 1.0F;
    /**
     * 正弦波曲线的起始偏移点的 X 坐标
     */
    private int mXOneOffset;
    /**
     * Pixels, used as sample indices, that the first wave's table rotation advances per frame;
     * zeroed when not running.
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2F);
    /**
     * One more than the first wave's speed, so the two waves slowly drift out of phase.
     */
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2F) + 1;
    /**
     * Shared paint, re-created or reset by resetPaint before each drawing block.
     */
    private Paint mPaint;
    private Paint mWavePaint;
    private TextPaint mTextPaint;
    /**
     * 拓展因子，改变波的振幅
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6F);
    /**
     * 偏移量，波面在Y轴上的基准线
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22F);
    /**
     * 波长因子
     */
    private float mCycleFactorW;
    /**
     * 曲线上各点的Y坐标
     */
    private float[] mYPositions;
    /**
     * 用于保存偏移后的正弦波y值
     */
    private float[] mResetOneYPositions;
    /**
     * 用于保存偏移后的正弦波y值
     */
    private float[] mResetTwoYPositions;
    /**
     * Decoded once in init as RGB_565; drawDots shows pause while started, start when enabled,
     * stop otherwise.
     */
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;
    /**
     * Width of one step-label column; stays 0 until resetTextPadding runs while the view is
     * enabled.
     */
    private float mItemTypeWidth;
    /**
     * X of the first column's center: the 15 dp margin plus half a column.
     */
    private float mTextLeftPadding;
    /**
     * Latched true when a powered device reports state 3 or 4, and cleared only when disabled;
     * lets state 2 show finish or free instead of order.
     */
    private boolean isBeforeRunning = false;
    private PaintFlagsDrawFilter mDrawFilter;
    /**
     * Drives the redraw loop, the button bitmap and whether the dot counters advance.
     */
    private boolean isStart = false;
    private boolean isWashing = false;
    /**
     * Set for a reservation while in state 3; hides the dashed wave line and the running dots.
     */
    private boolean isOrdering = false;
    /**
     * Pixels from the inner circle's bottom up to the wave baseline; 100 normally, 1000 for a
     * reservation, which raises the fill high within the clip.
     */
    private int mWaveOffsetY = 100;
    private Path mCirclePath;
    /**
     * Circle center as {x, y} in pixels, computed in onMeasure.
     */
    private int[] mCircleCenterLatlng;
    private float mCircleRadius;
    //洗碗模式
    private String[] mDishModeTypes = {"预洗", "主洗", "漂洗", "干燥", "干态存储中"};
    /**
     * Index of the current step in mDishModeTypes; -1 until a routine code matches, and then never
     * reset to -1 by later updates.
     */
    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40F);
    private OnChangeListener mChangeListener;
    private String mDeviceStatusString = "离线";
    private String mDishModeString = "";
    private String mDishTimeString = "00:00";
    /**
     * Horizontal shift of the first copy of the dashed wave line; decremented each frame and
     * wrapped in drawWaveLine.
     */
    private int mLinePathOffsetOne;
    /**
     * Second copy's shift; onMeasure starts it at minus a quarter width, half a curve period, so
     * the copies sit in opposite phase.
     */
    private int mLinePathOffsetTwo;
    /**
     * Used as the fixed measured height and as the minimum width.
     */
    private int mMinHeight = SizeUtils.dp2px(332F);
    /**
     * Frame counter for the running-dot trail; grows without bound.
     */
    private int dotRunsize;
    /**
     * Starts the second wave out of phase; can exceed the table length, so resetPositonY reduces
     * it modulo that length first.
     */
    private int mXTwoOffset = 120;
    private int mDottedLineWidth = SizeUtils.dp2px(2F);
    private int mDotCircleRadius = SizeUtils.dp2px(6F);
    /**
     * Angle of the orbiting dot: 0 is the top and increasing values move clockwise, so 90 starts
     * it at the right edge.
     */
    private float mDotCircleDegrees = 90F;
    private int mDotRunRadius = SizeUtils.dp2px(2F);
    private float mDotRunScale = 0.25F;
    private int mDotRunCount = 3;
    /**
     * Alpha rises with index, so the newest dot in the trail is the most opaque.
     */
    private int[] mDotRunColors = {0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50F);
    private int mDotRunPadding = SizeUtils.dp2px(9F);
    private int mBitmapDrawH = SizeUtils.dp2px(64F);
    private LinearGradient linearGradient;
    private DashPathEffect mCircleEffect;
    private DashPathEffect pathEffect;
    private Path path1;
    private Path offsetPath;
    private boolean isDryStatus = false;
    private boolean isFree = false;
    //暂停状态
    private boolean isPause = false;
    //当前运行步骤
    private int curRunningStep = -1;

    public DishWasherA6View(Context context) {
        this(context, null);
    }

    public DishWasherA6View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here with null attributes and style 0.
     */
    public DishWasherA6View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Sets up the wave paint and decodes the three button bitmaps once; the other paints are
     * created lazily while drawing.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        setEnabled(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_dish_washer_a6_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_dish_washer_a6_start, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_dish_washer_a6_pause, options);
    }

    /**
     * The draw order matters: the sine tables are rotated first, then the disc and waves are drawn
     * inside the circle clip, then the outline, line, dots and text are drawn on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        resetPositonY();
        canvas.clipPath(mCirclePath);
        if (linearGradient == null)
            linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius,
                    isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55, Shader.TileMode.MIRROR);
        // Faint square over the circle's bounding box; the clip trims it to a disc.
        mPaint.setColor(isEnabled() ? 0x059F7F40 : 0x04000000);
        canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
        drawWave(canvas);
        canvas.restore();
        if (mCircleEffect == null)
            mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
        mPaint.setPathEffect(mCircleEffect);
        mPaint.setColor(isEnabled() ? 0xFFD2B16C : 0x20000000);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDottedLineWidth);
        canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
        // The dashed wave line is hidden while a reservation is shown.
        if (!isOrdering) {
            drawWaveLine(canvas);
        }
        drawDots(canvas);
        drawTexts(canvas);
        //让波浪动起来
        if (isEnabled() && isStart && hasWindowFocus()) {
            postInvalidateDelayed(16);
        }

    }

    private void drawDots(Canvas canvas) {
        // Lazily lays out the label columns if no width has been set yet.
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        resetPaint();
        Bitmap bmpDot;//启动按钮圆形
        if (isStart) {
            bmpDot = mBmpPause;
        } else if (isEnabled()) {
            bmpDot = mBmpStart;
        } else {
            bmpDot = mBmpStop;
        }
        // The button is centered on the circle's x and sits mBitmapDrawH above the bottom edge,
        // matching the hit area in onTouchEvent.
        canvas.drawBitmap(bmpDot, mCircleCenterLatlng[0] - bmpDot.getWidth() / 2, getHeight() - mBitmapDrawH - bmpDot.getHeight() / 2, mPaint);
        // The running dots and the orbiting dot are drawn only when enabled, washing and not
        // reserved.
        if (!isEnabled() || !isWashing) {
            return;
        }
        if (isOrdering) {
            return;
        }
        // Example: dotRunsize 25 gives 25 / 10 = 2, 2 % 3 = 2, plus 1, so 3 dots.
        int count = dotRunsize / mDotRunSpeed % mDotRunCount + 1;
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        for (int i = 0; i < count; i++) {
            mPaint.setColor(mDotRunColors[i]);
            // Dots step right by 9 dp, starting 9 dp left of the current column's center; with
            // position -1 the trail falls left of the first label.
            float x = (mItemTypeWidth * (mDishModePosition) + mTextLeftPadding) - mDotRunPadding + mDotRunPadding * i;
            // Radii grow by a quarter per dot: 1.25, 1.5 and 1.75 times 2 dp.
            canvas.drawCircle(x, mDotRunDrawCenterH, mDotRunRadius * (1 + mDotRunScale * (i + 1)), mPaint);
        }
        // Advancing only while started freezes the trail when paused.
        if (isStart) dotRunsize++;
        //画圆周上的运动点
        resetPaint();
        mPaint.setColor(0xFFD5AF7B);
        double radians = mDotCircleDegrees * Math.PI / 180F;
        // x = cx + sin·r and y = cy − cos·r place the dot on the outline; unbounded degrees are
        // fine because sin and cos are periodic.
        canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(radians) * mCircleRadius, mCircleCenterLatlng[1] - (float) Math.cos(radians) * mCircleRadius, mDotCircleRadius, mPaint);
        if (isStart) {
            mDotCircleDegrees += mDotCircleSpeed;
        }
    }

    /**
     * A dry-status variant: the trail is centered on the view width and shown only at step 0, and
     * both counters advance while not started, with the orbit fixed at 1 degree per frame.
     */
    private void drawDotsForDryStatus(Canvas canvas) {
        resetPaint();
        Bitmap bmpDot;//启动按钮圆形
        if (isStart) {
            bmpDot = mBmpPause;
        } else if (isEnabled()) {
            bmpDot = mBmpStart;
        } else {
            bmpDot = mBmpStop;
        }
        canvas.drawBitmap(bmpDot, mCircleCenterLatlng[0] - bmpDot.getWidth() / 2, getHeight() - mBitmapDrawH - bmpDot.getHeight() / 2, mPaint);
        if (!isEnabled() || curRunningStep != 0) {
            return;
        }
        if (isOrdering) {
            return;
        }
        int count = dotRunsize / mDotRunSpeed % mDotRunCount + 1;
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        for (int i = 0; i < count; i++) {
            mPaint.setColor(mDotRunColors[i]);
            float x = getWidth() / 2 - mDotRunPadding + mDotRunPadding * i;
            canvas.drawCircle(x, mDotRunDrawCenterH, mDotRunRadius * (1 + mDotRunScale * (i + 1)), mPaint);
        }
        if (!isStart) dotRunsize++;
        //画圆周上的运动点
        resetPaint();
        mPaint.setColor(0xFFD5AF7B);
        double radians = mDotCircleDegrees * Math.PI / 180F;
        canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(radians) * mCircleRadius, mCircleCenterLatlng[1] - (float) Math.cos(radians) * mCircleRadius, mDotCircleRadius, mPaint);
        if (!isStart) {
            mDotCircleDegrees += 1;
        }
    }

    /**
     * reset clears the color, style and path effect left by earlier blocks; anti-aliasing is
     * reapplied because reset clears flags too.
     */
    private void resetPaint() {
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    /**
     * Same lazy create-or-reset pattern as resetPaint, for text.
     */
    private void resetTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

    private void drawTexts(Canvas canvas) {
        if (isEnabled() && mDishModeTypes != null && mDishModeTypes.length > 0) {
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(14F));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < mDishModeTypes.length; i++) {
                String mDishModeType = mDishModeTypes[i];
                // Labels at or after the current step are black and earlier ones faded; with
                // position -1 all are faded. Example: position 2 fades indices 0 and 1.
                mTextPaint.setColor(i >= mDishModePosition && mDishModePosition != -1 ? 0xFF000000 : 0x40000000);
                canvas.drawText(mDishModeType, mItemTypeWidth * i + mTextLeftPadding, mDishModeBaseline, mTextPaint);
            }
        }
        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(12F));
        mTextPaint.setColor(0xFF999999);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Status and mode lines sit 60 dp and 45 dp above the center, and both are skipped at step
        // 0.
        if (curRunningStep != 0) {
            canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(60F), mTextPaint);
        }
        if (isWashing && curRunningStep != 0) {
            canvas.drawText(mDishModeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(45F), mTextPaint);
        }
        mTextPaint.setTextSize(SizeUtils.sp2px(44F));
        mTextPaint.setColor(0xFF4C4C4C);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Centers the time vertically: top = (bottom − ascent) / 2 − bottom. Example: ascent −40
        // and bottom 10 give v 50 and top 15, so the glyphs span cy−25 to cy+25.
        float v = fontMetrics.bottom - fontMetrics.ascent;
        float top = v / 2 - fontMetrics.bottom;
        canvas.drawText(mDishTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + top, mTextPaint);
    }

    /**
     * The dry-status variant draws one fixed label centered on the view and the time; the paint
     * ends at 44 sp dark grey for the time.
     */
    private void drawTextsForDryStatus(Canvas canvas) {
        if (isEnabled()) {
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(14F));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            String text;
            text = "干态存储中";
            canvas.drawText(text, getWidth() / 2, mDishModeBaseline, mTextPaint);
        }

        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(12F));
        mTextPaint.setColor(0xFF999999);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(SizeUtils.sp2px(44F));
        mTextPaint.setColor(0xFF4C4C4C);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float v = fontMetrics.bottom - fontMetrics.ascent;
        float top = v / 2 - fontMetrics.bottom;
        canvas.drawText(mDishTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + top, mTextPaint);
    }

    private void resetTextPadding() {
        if (isEnabled() && mDishModeTypes != null) {
            // Columns share the width minus a 15 dp margin on each side. Example: width 1080 at 3x
            // density leaves 990 px, so five labels give 198 px each and a first center at 45 + 99
            // = 144. The division is in float, so an empty array gives an infinite width instead
            // of throwing.
            mItemTypeWidth = (float) (getWidth() - SizeUtils.dp2px(30F)) / mDishModeTypes.length;
            mTextLeftPadding = SizeUtils.dp2px(15F) + mItemTypeWidth / 2F;
        }
    }

    private void drawWaveLine(Canvas canvas) {
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0x70BF9D5A : 0x20000000);
        mPaint.setStrokeWidth(2);
        if (pathEffect == null) pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        mPaint.setPathEffect(pathEffect);
        // The path is built once from the first-draw width: eight quadratic halves of width/4
        // each, alternating 26 dp down and up, span two view widths starting at the circle
        // center's height.
        if (path1 == null) {
            path1 = new Path();
            offsetPath = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26F), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26F), getWidth() / 4, 0);
            }
        }
        // Two copies are drawn through the reused offsetPath, each at its own shift.
        path1.offset(mLinePathOffsetOne, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);
        // Resetting after a full width is seamless because one curve period is width/2, so a width
        // equals two periods.
        if ((mLinePathOffsetOne -= mLinePathSpeed) < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        if ((mLinePathOffsetTwo -= mLinePathSpeed) < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }

    }

    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path1 = new Path();
        Path path2 = new Path();

        // Baseline y sits mWaveOffsetY above the inner circle's bottom, which is 11 dp inside the
        // outline.
        float offsetY = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11F) - mWaveOffsetY;
        path1.moveTo(mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11F), offsetY);
        path2.moveTo(mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11F), offsetY);
        // x runs across length·2 − 22 dp pixels, which is the inner circle's diameter because
        // length is the truncated radius; every second pixel takes sample i/2.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22F); i++) {
            if (i % 2 == 0) {
                // Samples are 6 dp·sin + 22 dp, so the crests rise 16 to 28 dp above the baseline.
                path1.lineTo(i + mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11F), offsetY - mResetOneYPositions[i / 2]);
                path2.lineTo(i + mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11F), offsetY - mResetTwoYPositions[i / 2]);
            }
        }
        path1.lineTo(mYPositions.length * 2 + mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11F) - SizeUtils.dp2px(22F), offsetY);
        path2.lineTo(mYPositions.length * 2 + mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11F) - SizeUtils.dp2px(22F), offsetY);
        mWavePaint.setColor(isEnabled() ? 0x40E3C07D : 0x05000000);
        canvas.drawPath(path1, mWavePaint);
        // Fills the band from the baseline down to the inner circle's bottom under each wave.
        canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11F), offsetY + 1, mYPositions.length * 2 + mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11F) - SizeUtils.dp2px(22F), offsetY + mWaveOffsetY, mWavePaint);
        mWavePaint.setColor(isEnabled() ? 0x40C6A84E : 0x10000000);
        canvas.drawPath(path2, mWavePaint);
        canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11F), offsetY + 1, mYPositions.length * 2 + mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11F) - SizeUtils.dp2px(22F), offsetY + mWaveOffsetY, mWavePaint);
        // Advances the phase for the next frame; an offset that reaches the table length or goes
        // negative restarts at 0.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;
        //向左偏移
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }

    }

    /**
     * 偏移计算
     */
    private void resetPositonY() {
        //将偏移后的Y值循环拷贝到新数组
        int yOneInterval = mYPositions.length - mXOneOffset;
        // Rotates the table left: new[k] = old[(k + offset) % n]. Example: n 100 and offset 30
        // copy indices 30–99 to 0–69, then 0–29 to 70–99.
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // The modulo is needed because the initial 120 can exceed n; at density 1 the radius is
        // about 118 px.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    /**
     * 重置Y的坐标位置
     */
    private void resetWaveYPosition() {
        // mCycleFactorW is 2π/radius, so the table holds exactly one sine period.
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width comes from the spec and is raised to at least mMinHeight; the height spec is
        // ignored.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);
        if (width < mMinHeight) {
            width = mMinHeight;
        }
        int margin = SizeUtils.dp2px(12F);
        // Example: (0.75·332 dp − 12 dp) / 2 = 118.5 dp radius.
        mCircleRadius = (mMinHeight * .75F - margin) / 2;
        // Center y = 332 − 118.5 − 12 = 201.5 dp, which keeps the circle 12 dp above the bottom
        // and leaves the top for the labels.
        mCircleCenterLatlng = new int[]{width / 2, (int) (mMinHeight - mCircleRadius) - margin};
        mCirclePath = new Path();
        // The clip circle is inset 11 dp, so the waves stay inside the dashed outline.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11F), Path.Direction.CCW);
        mCirclePath.close();
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // One sample per whole pixel of radius; the rotated copies must be the same length for the
        // array copies.
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        mLinePathOffsetTwo = -width / 4;
        resetWaveYPosition();
        setMeasuredDimension(width, mMinHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled views consume no touches.
        if (!isEnabled()) return false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming DOWN only inside a square around the button; on a miss, later events of
            // that gesture are not delivered. The square's half-size is half the pause bitmap's
            // width.
            return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                    && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                    && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {
                if (mChangeListener != null) {
                    // Only reports the requested state; isStart changes only through setStart or
                    // setDishWashA6Entity.
                    mChangeListener.onChange(!isStart);
                }
            }
            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Redrawing restarts the animation loop that onDraw stops while unfocused.
            invalidate();
        }
    }

    public interface OnChangeListener {
        void onChange(boolean isStart);
    }

    public void setChangeListener(OnChangeListener listener) {
        this.mChangeListener = listener;
    }

    public void setDishWashA6Entity(DevicePointsDishWashA6Entity dishWashA6Entity) {
        // Enabled only when online, powered and error-free; step 0 later forces it on.
        setEnabled(dishWashA6Entity.isOnline() && dishWashA6Entity.isPower() && !dishWashA6Entity.isError());
        mDeviceStatusString = "";
        WashModeA6 runMode = WashModeA6.findMode(dishWashA6Entity.mRunMainMode);
        isDryStatus = dishWashA6Entity.isDryStatus;
        mDishModeTypes = new String[runMode.routines.length];
        // The position takes the last routine whose code matches the running step; with no match
        // it keeps its previous value.
        for (int i = 0; i < runMode.routines.length; i++) {
            mDishModeTypes[i] = runMode.routines[i].name;
            if (runMode.routines[i].code == dishWashA6Entity.mRunningStep) {
                mDishModePosition = i;
            }
        }
        curRunningStep = dishWashA6Entity.mRunningStep;
        // Dry status at step 0 collapses the labels to one entry, using a different label for main
        // modes 5 and 6.
        if (isDryStatus && curRunningStep == 0) {
            mDishModeTypes = new String[1];
            mDishModePosition = 0;
            if (dishWashA6Entity.mRunMainMode == 5 || dishWashA6Entity.mRunMainMode == 6) {
                mDishModeTypes[mDishModeTypes.length - 1] = "FAn";
            } else {
                mDishModeTypes[mDishModeTypes.length - 1] = "干态存储中";
            }
        }
        resetTextPadding();
        WashModeA6.AttachMode attachMode = WashModeA6.AttachMode.findMode(dishWashA6Entity.mRunAttachMode);
        // Example: mode name plus "-" plus the attach-mode name, or just the mode name when there
        // is none.
        mDishModeString = runMode.name + (attachMode == null ? "" : ("-" + attachMode.name));

        // The first matching case picks the time; any other state keeps the previous string.
        if (!isEnabled()) {
            mDishTimeString = "00:00";
        } else if (dishWashA6Entity.isSwitchReservation) {
            // Repacks the high byte as hours and the low byte as minutes into setRemainTime's
            // layout. Example: 0x0230 gives 2 h 48 min, "02:48".
            setRemainTime(((dishWashA6Entity.mOrderTime >> 8) & 0xff) << 16 | (dishWashA6Entity.mOrderTime & 0xff) << 8);
        } else if (dishWashA6Entity.isVirtual()) {
            // Order time read as minutes. Example: 150 gives "02:30".
            mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", dishWashA6Entity.mOrderTime / 60, dishWashA6Entity.mOrderTime % 60);
        } else if (dishWashA6Entity.mDeviceState == 3 || dishWashA6Entity.mDeviceState == 4) {
            setRemainTime(dishWashA6Entity.mRemainingTime);
        } else if (dishWashA6Entity.mDeviceState == 2) {
            // The mode's default duration in minutes; parseInt throws if runMode.getTime() is not
            // a plain integer.
            int realMinutes = Integer.parseInt(runMode.getTime());
            mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", realMinutes / 60, realMinutes % 60);
        }
        // All state flags are cleared so that only this snapshot sets them.
        isStart = false;
        isWashing = false;
        isOrdering = false;
        isFree = false;
        isPause = false;
        // A real device at step 0 counts as running and enabled, overriding the earlier check and
        // time.
        if (curRunningStep == 0 && !dishWashA6Entity.isVirtual()) {
            setRemainTime(dishWashA6Entity.mRemainingTime);
            isWashing = true;
            isStart = true;
            setEnabled(true);
        }
        if (!isEnabled()) {
            isBeforeRunning = false;
        }
        // Every update restores the normal wave height; only a reservation raises it.
        mWaveOffsetY = 100;
        if (dishWashA6Entity.mDeviceState == 3 || dishWashA6Entity.mDeviceState == 4) {
            if (dishWashA6Entity.isPower()) isBeforeRunning = true;
        }
        if (dishWashA6Entity.isOnline()) {
            switch (dishWashA6Entity.mDeviceState) {
                case 1:
                    //待机
                    mDeviceStatusString = getContext().getString(R.string.device_stand_by);
                    break;
                case 2:
                    mDeviceStatusString = getContext().getString(R.string.device_order);
                    isFree = true;
                    // Once a run has been seen, state 2 without a reservation reads as finished
                    // when no time remains, and free otherwise.
                    if (!dishWashA6Entity.isSwitchReservation && isBeforeRunning) {
                        if (dishWashA6Entity.mRemainingTime == 0) {
                            mDeviceStatusString = getContext().getString(R.string.device_finish);
                        } else {
                            mDeviceStatusString = getContext().getString(R.string.device_free);
                        }
                    }
                    break;
                case 3:
                    //运行中
                    isStart = true;
                    isWashing = true;
                    // A reservation shows the reserve status, drops all step labels, raises the
                    // wave and stops the animation.
                    if (dishWashA6Entity.isSwitchReservation) {
                        mWaveOffsetY = 1000;
                        mDeviceStatusString = getContext().getString(R.string.device_on_reverse);
                        isOrdering = true;
                        mDishModeTypes = new String[0];
                        isStart = false;
                    } else {
                        mDeviceStatusString = getContext().getString(R.string.device_work);
                    }
                    break;
                case 4:
                    mDeviceStatusString = getContext().getString(R.string.device_pause);
                    isWashing = true;
                    isPause = true;
                    break;
            }
        } else {
            mDeviceStatusString = getContext().getString(R.string.device_offline);
        }
        dishWashA6Entity.isError();
        // Speeds are zeroed unless running, so a redraw shows a frozen frame.
        if (isEnabled() && isStart) {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1.0F;
            mXOffsetSpeedOne = SizeUtils.dp2px(2);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;

        } else {
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0F;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        }

        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Colors and visibility all depend on the enabled state, so any change redraws.
        super.setEnabled(enabled);
        invalidate();
    }

    public void setStart(boolean start) {
        // Changes the button and the redraw loop only; the animation speeds stay as
        // setDishWashA6Entity last set them.
        isStart = start;
        invalidate();
    }

    public void setRemainTime(int remainTimeSecond) {
        String remainTimeString = "00:00";
        // Zero shows "00:00" directly.
        if (remainTimeSecond == 0) {
            mDishTimeString = remainTimeString;
            return;
        }
        // Input layout: bits 16–23 hours, 8–15 minutes, 0–7 seconds. Example: 0x010E1E is 1 h 14
        // min 30 s, or 4470 s.
        long second = ((remainTimeSecond >> 16) & 0xFF) * 3600 +
                ((remainTimeSecond >> 8) & 0xFF) * 60 + (remainTimeSecond & 0xFF);
        second = second % 60 == 0 ? second / 60 * 60 : second;
        // Whole minutes; leftover seconds are truncated, so 4470 s gives 74 min, which is "01:14".
        int remainMinute = (int) (second / 60);
        int remainHour = remainMinute / 60;
        remainMinute = remainMinute % 60;
        remainTimeString = String.format(Locale.ENGLISH, "%02d:%02d", remainHour, remainMinute);
        mDishTimeString = remainTimeString;
    }
}
