/*
 * Draws a circular status panel for a range hood. setViewData turns one device entity into flags,
 * labels and animation speeds, and onDraw renders a disc-shaped background, a dashed ring and
 * then, through drawHoodView, one state layout: offline, powered off, standby, fan running,
 * cleaning or cleaning finished. onMeasure must run before any drawing, because it sizes the
 * circle, the clip path and the sine tables that resetPositonY and drawWave read. While the view
 * is enabled, cleaning and focused, onDraw posts a redraw every 16 ms, and each pass moves the
 * wave and dashed-line offsets so the cleaning animation scrolls. A tap on the control area
 * reports a start/stop request through OnChangeListener, and an external ImageView given by
 * setGifImg is placed over the inner disc to show images.
 */
package cn.aldevia.vatti.widget.hood;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ659AHEntity;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Custom View whose size comes from mMinHeight, not from the layout specs; all geometry is in
 * pixels derived from it.
 */
public class HoodView extends View {

    /**
     * 摆动的浪花
     */
    // 正弦波形的角频率系数
    private float mCycleFactorW;
    // 波形振幅
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    // y轴偏移量
    private static final double OFFSET_Y = SizeUtils.dp2px(22);
    // 所有波形的y轴坐标，数组长度为大圆半径
    private float[] mYPositions;

    // 按偏移量重排后的mYPositions
    private float[] mResetOneYPositions;
    /**
     * Second rotated copy of mYPositions, starting at mXTwoOffset; both copies have the length of
     * mYPositions and are reallocated in onMeasure.
     */
    private float[] mResetTwoYPositions;

    // 记录浪花 x 轴方向位移
    private int mXOneOffset;

    /**
     * resetPaint only touches mPaint, so the fill style and stroke width set on this paint in init
     * persist across frames.
     */
    private Paint mWavePaint;
    private PaintFlagsDrawFilter mDrawFilter;
    /**
     * mCircleRadius minus 11dp; the clip path, the filled discs and the placement of gifImg all
     * use this radius.
     */
    private float mInSideCircleRadius;

    /**
     * Height in pixels of the solid band under the wave crest; drawWave raises the wave baseline
     * by this amount from the bottom of the inner disc, and setViewData sets it back to 100.
     */
    private int mWaveOffsetY = 100; // 浪花过渡 y 坐标原始位置

    /**
     * 画散点
     */
    private int dotRunsize;


    /**
     * 清洗模式名称
     */
    private String[] mDishModeTypes = {"蒸汽", "热水", "甩油", "风干"};
    /**
     * Index into mDishModeTypes; with -1, drawDots draws every label faded.
     */
    private int mDishModePosition = -1;

    // 模式文字的基线
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    private String mDeviceStatusString = "离线";
    private String mDishModeString = "";
    private String mTimeString = "00:00";

    private TextPaint mTextPaint;
    private float mItemTypeWidth;
    private float mTextLeftPadding;
    /**
     * Base size for the whole view, 32% of SysUtils.getScreenHeight() truncated to int; for
     * example 2000 gives 640, so the radius is 320 and the view measures 660 × 660.
     */
    private int mMinHeight = (int) (SysUtils.getScreenHeight() * 0.32);

    // 第二组波的位移
    private int mXTwoOffset = 120;   // 相移

    /**
     * 虚线效果
     */
    private DashPathEffect mCircleEffect;
    /**
     * 虚线的宽度
     */
    private int mDottedLineWidth = SizeUtils.dp2px(2);
    /**
     * 移动点的半径
     */
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    /**
     * 移动点的角度
     */
    private float mDotCircleDegrees = 90;
    /**
     * 圆心坐标
     */
    private int[] mCircleCenterLatlng;
    /**
     * 大圆半径
     */
    private float mCircleRadius;
    /**
     * 待运行的小点
     */
    private int mDotRunRadius = SizeUtils.dp2px(2);
    /**
     * Dot i is drawn with radius mDotRunRadius × (1 + 0.25 × (i + 1)), so with 2dp the three dots
     * measure 2.5dp, 3dp and 3.5dp.
     */
    private float mDotRunScale = 0.25f;
    /**
     * Length of the dot cycle in drawDots; mDotRunColors must hold at least this many entries
     * because drawDots indexes it by dot number.
     */
    private int mDotRunCount = 3;
    private int[] mDotRunColors = {0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    /**
     * Centre height of the dot row, 10dp below the 40dp baseline of the mode labels.
     */
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9); // 小点的间隔

    /**
     * Decoded in init; the width of mBmpPause sets the size of the touch target in onTouchEvent.
     */
    private Bitmap mBmpPause;
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;

    private DashPathEffect pathEffect;
    /**
     * Template for the dashed wave line, built once in drawWaveLine; offsetPath receives each
     * shifted copy, so the template never moves. drawWave declares a local variable with the same
     * name that has nothing to do with this field.
     */
    private Path path1;
    private Path offsetPath;

    /**
     * drawDots divides dotRunsize by this, so while isStart is true the visible dot count changes
     * every 10 draws.
     */
    private int dotRunSpeed = 10;
    //  移动点的角度速度
    private float dotCircleSpeed = 1f;
    private Paint mPaint;
    private Path mCirclePath;
    // 控制当前状态
    private boolean isStart = false;
    /**
     * drawHoodView tests this before isCleaning, so when both are true the running layout is
     * drawn.
     */
    private boolean isRunning = false;
    private boolean isOrdering = false;
    /**
     * May be null, in which case taps reach no one.
     */
    private OnChangeListener mChangeListener;
    /**
     * Distance of the touch target's centre above the view's bottom edge.
     */
    private int bitmapDrawH = SizeUtils.dp2px(64);
    private List<VcooDeviceDataPoint> dataPoints = new ArrayList<>();
    private boolean isOnline = false;
    private boolean isPower = false;
    private boolean isWashFinish = false;
    private String windGear = ""; // 风档
    private String washStat = ""; // 清洗状态
    private boolean isCleaning = false; // 是否清洗
    /**
     * Pixels the dashed lines shift left per frame; setViewData sets it to 5 while cleaning and to
     * 0 otherwise, which freezes them.
     */
    private int linePathSpeed = 5; // 曲线速度
    /**
     * onMeasure sets this to minus a quarter of the width, which is half a wave period, so the two
     * dashed lines start in opposite phase.
     */
    private int linePathOffsetTwo;
    private int linePathOffsetOne; // 曲线偏移量
    /**
     * Set once the running image has been passed to GlideUtils, so later frames skip the load;
     * setViewData clears it so that a new state loads its own image.
     */
    private boolean isShowingGif = false; // 是否加载过GIF图片
    /**
     * Per-frame advance of the first wave's sample offset; the second wave advances 1 px more, so
     * the two layers slide against each other.
     */
    private int xOffsetSpeedOne = SizeUtils.dp2px(2);
    private int xOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
    private boolean isBeforeRunning = false;
    private LinearGradient linearGradient;
    /**
     * Drawable resource passed to GlideUtils in the running layout; -1 means setViewData picked
     * none.
     */
    private int showGifResId = -1;
    /**
     * Its layout params are cast to ConstraintLayout.LayoutParams, so this view must sit inside a
     * ConstraintLayout.
     */
    private ImageView gifImg;
    private DevicePointsJ659AHEntity deviceEntity;
    /**
     * Large text in the middle of the disc. setViewData fills it with the fan gear, the wash
     * phase, the shutdown countdown or the appointment time.
     */
    private String centerText = "";

    public HoodView(Context context) {
        this(context, null);
    }

    public HoodView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoodView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * While enabled, running and not ordering, draws up to three growing dots beside the current
     * mode label and a dot travelling on the outer ring, then the row of mode labels. Both
     * animations advance only while isStart is true: dotRunsize gains one per draw and
     * mDotCircleDegrees gains dotCircleSpeed.
     */
    private void drawDots(Canvas canvas) {
        // getWidth() is zero before layout, and resetTextPadding changes nothing while the view is
        // disabled, so the slot width can stay zero and is retried on each draw.
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        resetPaint();
        // 绘制移动点  并绘制类型文字
        if (isEnabled() && isRunning) {
            if (isOrdering) {
                return;
            }

            /* 待运行的散点 */
            int drawSize = dotRunsize / dotRunSpeed;
            int count = drawSize % mDotRunCount;
            int drawCount = count + 1;
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            // Dot i is drawn 9dp × (i − 1) from the current label's centre, so the first dot sits
            // one gap to the left of it.
            for (int i = 0; i < drawCount; i++) {
                mPaint.setColor(mDotRunColors[i]);
                canvas.drawCircle(
                        mItemTypeWidth * mDishModePosition + mTextLeftPadding - mDotRunPadding + mDotRunPadding * i, //  高光点的位置
                        mDotRunDrawCenterH,
                        mDotRunRadius * (1 + mDotRunScale * (i + 1)), // 高光点半径大小
                        mPaint);
            }
            if (isStart) {
                dotRunsize++;
            }

            resetPaint();
            mPaint.setColor(0xFFD5AF7B); //  移动点的颜色
            // Degrees run clockwise from the top of the ring, because x adds sin and y subtracts
            // cos: 0 puts the dot at the top, the starting 90 at the right, 180 at the bottom.
            double angle = mDotCircleDegrees * Math.PI / 180;  //  角度转弧度
            canvas.drawCircle(
                    mCircleCenterLatlng[0] + (float) Math.sin(angle) * mCircleRadius,//  移动点的位置
                    mCircleCenterLatlng[1] - (float) Math.cos(angle) * mCircleRadius,

                    mDotCircleRadius,
                    mPaint);
            if (isStart) {
                mDotCircleDegrees += dotCircleSpeed;
            }
        }

        if (isEnabled() && mDishModeTypes != null && mDishModeTypes.length > 0) {
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(14));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < mDishModeTypes.length; i++) {
                String mDishModeType = mDishModeTypes[i];
                // Labels at or after the current index are dark and earlier ones faded; with index
                // -1 every label is faded.
                mTextPaint.setColor(i >= mDishModePosition && mDishModePosition != -1 ? 0xff000000 : 0x40000000);
                canvas.drawText(mDishModeType,
                        mTextLeftPadding + i * mItemTypeWidth,
                        mDishModeBaseline,
                        mTextPaint);
            }
        }
    }

    /**
     * Chooses one layout from isOnline, isPower, isRunning, isCleaning and isWashFinish, tested in
     * that order, and draws its fill and text. The running and standby branches also move gifImg
     * over the inner disc. mTextPaint must already exist here, which onDraw ensures by calling
     * resetTextPaint first.
     */
    private void drawHoodView(Canvas canvas) {
        if (isOnline) {
            if (isPower) {
                if (isRunning) { // 运行中
                    // Font sizes scale with mMinHeight: the status line is 6% of it and the centre
                    // text 15%. With 640 that is 38.4 px and 96 px, and the status baseline sits
                    // 128 px above the centre.
                    mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                    mTextPaint.setColor(0xff666666);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mMinHeight * 0.2), mTextPaint);

                    mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                    mTextPaint.setColor(0xff333333);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                    // Centres the glyphs vertically on the circle centre. Ascent is negative, so
                    // ascent −80 and bottom 20 give (20 + 80) / 2 − 20 = 30: the baseline is 30 px
                    // below the centre and the text spans −50 to +50.
                    float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
                    canvas.drawText(centerText, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);

                    mPaint.setColor(isEnabled() ? 0x099F7F40 : 0x04000000);
                    if (gifImg != null) {
                        // Sizes the image to the inner disc's bounding square and puts it at that
                        // square's top-left corner, so the image covers the disc.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                        layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                        layoutParams.width = (int) (mInSideCircleRadius * 2);
                        layoutParams.height = (int) (mInSideCircleRadius * 2);
                        if (!isShowingGif) {
                            GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                            isShowingGif = true;
                        }
                    }
                } else if (isCleaning) { // 清洗中
                    // Finished wash: a flat inner disc with the finish icon stretched over its
                    // bounding square, and no waves.
                    if (isWashFinish) { // 清洗完成，不显示波浪
                        resetPaint();
                        mPaint.setColor(!isEnabled() ? 0x04000000 : 0x20C39E55);
                        canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);

                        mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                        mTextPaint.setColor(0xff666666);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mMinHeight * 0.2), mTextPaint);

                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_hood_clean_finish);
                        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        int yOffset = SizeUtils.dp2px(11);
                        RectF dst = new RectF(
                                mCircleCenterLatlng[0] - mInSideCircleRadius,
                                mCircleCenterLatlng[1] - mInSideCircleRadius,
                                mCircleCenterLatlng[0] + mInSideCircleRadius,
                                mCircleCenterLatlng[1] + mInSideCircleRadius);
                        canvas.drawBitmap(bitmap, src, dst, mPaint);
                    } else {
                        // 清洗状态，显示水波浪
                        canvas.save();  // 先保存当前画布状态
                        // The clip trims the wave rectangles, which span the disc's bounding
                        // width, to a round shape. Restoring before drawWaveLine lets the dashed
                        // lines run across the whole view.
                        canvas.clipPath(mCirclePath);

                        // 绘制水波浪
                        drawWave(canvas);

                        canvas.restore();
                        drawWaveLine(canvas);  // 清洗状态画 水波线

                        mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                        mTextPaint.setColor(0xff666666);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mMinHeight * 0.2), mTextPaint);
                        mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                        mTextPaint.setColor(0xff333333);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                        float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
                        canvas.drawText(centerText, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                    }
                } else { // 待机

                    mPaint.setColor(isEnabled() ? 0x099F7F40 : 0x04000000);
                    if (gifImg != null) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                        layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                        layoutParams.width = (int) (mInSideCircleRadius * 2);
                        layoutParams.height = (int) (mInSideCircleRadius * 2);
                        GlideUtils.loadUrl(getContext(), R.mipmap.icon_hood_stand_by, gifImg);
                    }

                    mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                    mTextPaint.setColor(0xff666666);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mMinHeight * 0.2), mTextPaint);
                }

            } else {
                // Powered off: a plain inner disc with a large centred label and no status line.
                resetPaint();
                mPaint.setColor(!isEnabled() ? 0x04000000 : 0x20C39E55);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);

                mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                mTextPaint.setColor(0xff333333);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
                canvas.drawText("关机", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
            }
        } else {

            // Offline: the same disc as powered off, with lighter grey text.
            resetPaint();
            mPaint.setColor(!isEnabled() ? 0x04000000 : 0x20C39E55);
            canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);

            mTextPaint.setTextSize((float) (mMinHeight * 0.15));
            mTextPaint.setColor(0xff999999);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
            canvas.drawText("离线", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
        }
    }

    /**
     * 绘制文字
     *
     * @param canvas
     */
    private void drawTexts(Canvas canvas) {
        // 绘制文字
        resetTextPaint();

        // The status line goes 60dp above the centre, the mode name 15dp below it (only while
        // running), then the remaining time in 44sp, centred with the same baseline formula as
        // drawHoodView.
        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(0xff999999);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);

        if (isRunning) {
            canvas.drawText(mDishModeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(45), mTextPaint);
        }
        mTextPaint.setTextSize(SizeUtils.sp2px(44));
        mTextPaint.setColor(0xff4C4C4C);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
        canvas.drawText(mTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
    }

    /**
     * 绘制浪花
     *
     * @param canvas
     */
    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path = new Path();
        Path path1 = new Path();
        // 波形的起点
        float startY = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        // The wave starts at the inner disc's left edge, and its resting line (startY) sits
        // mWaveOffsetY px above the inner disc's bottom.
        float startX = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);
        path.moveTo(startX, startY);
        path1.moveTo(startX, startY);
        // Walks the inner diameter, 2R − 22dp, in 2 px steps, reading sample i/2 for x = startX +
        // i. With R = 320 and 22dp = 66 px that makes 287 points reading entries 0 to 286, all
        // within the table.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                path.lineTo(i + startX, startY - mResetOneYPositions[i / 2]);
                path1.lineTo(i + startX, startY - mResetTwoYPositions[i / 2]);
            }
        }

        // Drops back to the baseline at the right edge; filling closes the path to its start, so
        // the crest becomes a solid shape.
        path.lineTo(mYPositions.length * 2 + startX - SizeUtils.dp2px(22), startY);
        path1.lineTo(mYPositions.length * 2 + startX - SizeUtils.dp2px(22), startY);

        // 封闭形成浪
        mWavePaint.setColor(isEnabled() ? 0x40E3C07D : 0x05000000);
        canvas.drawPath(path, mWavePaint);
        // The band from just below the baseline down mWaveOffsetY px fills the water under the
        // crest; the caller's clip rounds its corners.
        canvas.drawRect(
                startX,
                startY + 1,
                mYPositions.length * 2 + startX - SizeUtils.dp2px(22),
                startY + mWaveOffsetY,
                mWavePaint);


        // Second translucent layer, drawn over the first with its own rotated table.
        mWavePaint.setColor(isEnabled() ? 0x40C6A84E : 0x10000000);
        canvas.drawPath(path1, mWavePaint);
        canvas.drawRect(
                startX,
                startY + 1,
                mYPositions.length * 2 + startX - SizeUtils.dp2px(22),
                startY + mWaveOffsetY,
                mWavePaint);

        // The offsets advance after drawing, so resetPositonY in the next onDraw uses them. A
        // larger offset reads further along the table, so the pattern moves left.
        mXOneOffset += xOffsetSpeedOne;
        mXTwoOffset += xOffsetSpeedTwo;

        // Wrapping to 0 keeps each offset a valid start index for System.arraycopy in
        // resetPositonY.
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }

        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    /**
     * 绘制水波浪的线条
     */
    private void drawWaveLine(Canvas canvas) {
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0x70BF9D5A : 0x20000000);
        mPaint.setStrokeWidth(2);
        // Dashes 3 px on and 7 px off with phase 1, stroke 2 px; the effect is created once and
        // reused.
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3f, 7f}, 1);
        }
        mPaint.setPathEffect(pathEffect);

        // 构建波浪线路径
        if (path1 == null) {
            path1 = new Path();
            offsetPath = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        // offset with a destination path writes the shifted copy into offsetPath and leaves path1
        // at x = 0, so both lines come from the same template.
        path1.offset(linePathOffsetOne, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);
        path1.offset(linePathOffsetTwo, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);

        // Both lines move left by linePathSpeed each frame and jump back to 0 once past −width;
        // because the template is twice the width, any shift down to −width still covers the view.
        linePathOffsetOne -= linePathSpeed;
        if (linePathOffsetOne < -getWidth()) {
            linePathOffsetOne = 0;
        }

        linePathOffsetTwo -= linePathSpeed;
        if (linePathOffsetTwo < -getWidth()) {
            linePathOffsetTwo = 0;
        }
    }

    /**
     * Maps a gear code to a label; unknown codes give an empty string, and a null argument throws
     * NullPointerException from the string switch. setViewData uses its own mapping, with
     * different labels and an extra code 255.
     */
    public static String getWindGear(String wind_gear) {
        String str = "";
        switch (wind_gear) {
            case "0":
                str = "关";
                break;
            case "1":
                str = "一档";
                break;
            case "2":
                str = "二档";
                break;
            case "3":
                str = "三档";
                break;
            case "254":
                str = "爆炒";
                break;
            default:
                break;
        }
        return str;
    }


    /**
     * Runs from every constructor: enables the view, forces a software layer, sets up the wave
     * paint and decodes the control bitmaps as RGB_565 (2 bytes per pixel, no alpha).
     */
    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        //去除画笔锯齿
        mWavePaint.setAntiAlias(true);
        //设置风格为填充
        mWavePaint.setStyle(Paint.Style.FILL);
        //设置画笔宽度
        mWavePaint.setStrokeWidth(2.0F);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_start, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_pause, options);
    }

    /**
     * Reuses one Paint. reset() clears the colour, style, stroke width and path effect left by the
     * previous drawing step, and anti-aliasing is then turned back on. Steps that need a clean
     * paint call this first.
     */
    private void resetPaint() {
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true); // 设置抗锯齿
    }


    /**
     * Rotates mYPositions into the two reset arrays, splitting each copy at its offset.
     * mXOneOffset depends on drawWave keeping it below the array length. mXTwoOffset is first
     * reduced modulo the length because it starts at 120, which can exceed a short table; with
     * length 320 and offset 120, the copy holds entries 120 to 319 and then 0 to 119.
     */
    private void resetPositonY() {
        // mXOneOffset代表当前第一个波形的偏移量位置，以此为起点将所有的Y坐标值取出
        // 如果mXOneOffset值为5，那么取出的值为 Y5,Y6,Y7,...,Yn,Y0,Y1,...,Y4
        int yOneInterval = mYPositions.length - mXOneOffset;
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // 第二条波形在第一条的基础上要加上一定的偏移量
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    /**
     * Splits the width minus 30dp into one equal slot per mode label and centres the first label
     * in the first slot after a 15dp margin. For example, width 660 and 30dp = 90 px give 142.5 px
     * slots and a first centre at 71.25 + 45 = 116.25. Leaves the old values while disabled.
     */
    private void resetTextPadding() {
        if (isEnabled() && mDishModeTypes != null) { // 居中对齐
            mItemTypeWidth = (float) (getWidth() - SizeUtils.dp2px(30)) / mDishModeTypes.length;
            mTextLeftPadding = mItemTypeWidth / 2 + SizeUtils.dp2px(15); // 第一项文字的中心位置
        }
    }

    /**
     * Same reuse pattern as resetPaint; onDraw calls this before drawHoodView, so mTextPaint
     * exists there.
     */
    private void resetTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

    /*
     * 重置y轴坐标，根据大圆半径得出
     * 这里利用正弦函数sin生成波形值
     */
    private void resetWaveYPosition() {
        // With mCycleFactorW = 2π/R and R entries, the table holds exactly one sine period. Its
        // values run from OFFSET_Y − A to OFFSET_Y + A, that is 16dp to 28dp above the wave
        // baseline, so the crest never dips below the baseline.
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    /**
     * Order matters here. The rotated wave tables are refreshed before drawHoodView reads them,
     * the background square is filled under the inner-disc clip so it shows as a disc, and the
     * dashed ring at full radius R is drawn after restore, since the smaller clip would hide it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        resetPositonY();  // 重排水波浪的y坐标

        // The clip is saved first, so the restore() below undoes it.
        canvas.save();
        canvas.clipPath(mCirclePath);
        if (linearGradient == null) {
            linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius,
                    0, mCircleCenterLatlng[1] + mCircleRadius,
                    isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55,
                    Shader.TileMode.MIRROR);
        }
        mPaint.setColor(isEnabled() ? 0x059F7F40 : 0x04000000);
        canvas.drawRect(
                mCircleCenterLatlng[0] - mCircleRadius,  // 背景
                mCircleCenterLatlng[1] - mCircleRadius,
                mCircleCenterLatlng[0] + mCircleRadius,
                mCircleCenterLatlng[1] + mCircleRadius,
                mPaint);
        canvas.restore();
        // Ring dashes are 2 px on and 8 px off, with a stroke of 2dp.
        if (mCircleEffect == null) {
            mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
        }
        mPaint.setPathEffect(mCircleEffect);

        mPaint.setColor(isEnabled() ? 0xFFD2B16C : 0x20000000);
        mPaint.setStyle(Paint.Style.STROKE); // 虚线类型
        mPaint.setStrokeWidth(mDottedLineWidth);
        canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint); // 虚线圈

        resetTextPaint();
        drawHoodView(canvas);

        //保持一直绘图
        if (isEnabled() && isCleaning && hasWindowFocus()) {
            // The 16 ms loop keeps going only while the view is enabled, cleaning and focused.
            // Once any of these fails it stops, and only onWindowFocusChanged or a setter that
            // invalidates starts drawing again.
            isAllTimeRefresh = true;
            postInvalidateDelayed(16);
        } else {
            isAllTimeRefresh = false;
        }
    }

    private boolean isAllTimeRefresh = false;

    /**
     * Rebuilds all geometry on every measure: radius, centre, inner clip circle and sine tables.
     * The final size ignores the specs and is always mMinHeight + 20 on each side.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // Used only for the second dashed line's starting shift: the spec width, but at least
        // mMinHeight.
        int width = widthSpecSize < mMinHeight ? mMinHeight : widthSpecSize;

        int borderWidth = SizeUtils.dp2px(12);
        mCircleRadius = mMinHeight / 2;
        // The 10 px inset matches the 20 px added in setMeasuredDimension, so a circle of radius
        // mMinHeight/2 fits with a 10 px margin on every side.
        mCircleCenterLatlng = new int[]{mMinHeight / 2 + 10, mMinHeight / 2 + 10};
        mInSideCircleRadius = (float) (mCircleRadius - SizeUtils.dp2px(11));
        mCirclePath = new Path();
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1],
                mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();

        // One sine period spans R samples, and each sample covers 2 px in drawWave, so the
        // wavelength is 2R px, equal to the outer diameter.
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        linePathOffsetTwo = -width / 4;
        // 用sin函数计算波形的y值
        resetWaveYPosition();

        setMeasuredDimension((mMinHeight) + 20, (mMinHeight) + 20);
    }

    /**
     * The hit area is a square centred at the view's horizontal middle, bitmapDrawH above the
     * bottom, with half-size mBmpPause.getWidth()/2. ACTION_DOWN returns true only inside it, so
     * only presses that start there go on to ACTION_UP. An ACTION_UP inside it sends !isStart to
     * the listener; isStart itself changes only through setStart or setViewData.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return Math.abs(getWidth() / 2 - touchX) <= mBmpPause.getWidth() / 2 &&
                        Math.abs(getHeight() - bitmapDrawH - touchY) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_UP:
                if (Math.abs(getWidth() / 2 - touchX) <= mBmpPause.getWidth() / 2 &&
                        Math.abs(getHeight() - bitmapDrawH - touchY) <= mBmpPause.getWidth() / 2) {
                    if (mChangeListener != null) {
                        mChangeListener.onChange(!isStart);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Regaining focus triggers a redraw, which resumes the 16 ms loop if its conditions hold
     * again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            invalidate();
        }
    }

    public void setChangeListener(OnChangeListener listener) {
        mChangeListener = listener;
    }

    /**
     * Redraws on every change; calling this from init before the paints exist works because
     * invalidate only schedules a draw.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    /**
     * Needed before setViewData runs its offline or powered-off path, which calls setImageDrawable
     * on this view.
     */
    public void setGifImg(ImageView gifImg) {
        this.gifImg = gifImg;
    }


    public interface OnChangeListener {
        void onChange(boolean startOrStop);
    }

    /**
     * isStart gates the dot advances in drawDots and is the value a tap asks to flip.
     */
    public void setStart(boolean start) {
        isStart = start;
        invalidate();
    }

    /**
     * Formats seconds as mm:ss: 125 gives 02:05. Minutes are not capped, so 6000 gives 100:00.
     * Does not redraw by itself; setViewData calls it and then invalidates.
     */
    public void setRemainTime(int time) {
        if (time == 0) {
            mTimeString = "00:00";
        } else {
            int m = (int) (time / 60);
            int s = (int) (time % 60);
            mTimeString = String.format(Locale.ENGLISH, "%02d:%02d", m, s);
        }
    }

    /**
     * Rebuilds the display state from one device entity. All flags and labels are cleared first,
     * so only windGear and washStat carry over from the previous call. device_stat is decided
     * first; a positive appointment time then overrides the status and centre text, and
     * isSteamWash forces cleaning. Animation speeds are set last, from the final enabled and
     * cleaning state.
     */
    public void setViewData(ArrayList<VcooDeviceDataPoint> dataPoints, boolean isOnline, DevicePointsJ659AHEntity deviceEntity) {
        // Copies the items into the view's own list, so later changes to the caller's list do not
        // reach it.
        this.dataPoints.clear();
        this.dataPoints.addAll(dataPoints);
        this.deviceEntity = deviceEntity;
        this.isOnline = isOnline;
        this.isPower = deviceEntity.isPower;
        // Enabled means online and powered; disabled colours and frozen animations follow from
        // this.
        setEnabled(isOnline && isPower);
        mDeviceStatusString = "";
        isStart = isRunning = isOrdering = isWashFinish = isCleaning = false;
        centerText = "";
        showGifResId = -1;
        isAllTimeRefresh = false;
        isShowingGif = false;
        String device_stat = deviceEntity.device_stat;
        if (isOnline) {
            if (isPower) {
                if (!TextUtils.isEmpty(device_stat)) {
                    switch (device_stat) {
                        case "0":
                            mDeviceStatusString = "待机";
                            windGear = "关";
                            centerText = "";
                            break;
                        case "1":
                            mDeviceStatusString = "待机";
                            windGear = "关";
                            centerText = "";
                            break;
                        // Fan running: the gear decides the centre label and the image. Gear 0
                        // falls back to standby, and an unknown gear keeps the running status with
                        // empty centre text and no image picked.
                        case "2":
                            isRunning = true;
                            mDeviceStatusString = "烟机风量";
                            String wind_gear = deviceEntity.wind_gear;
                            if (!TextUtils.isEmpty(wind_gear)) {
                                switch (wind_gear) {
                                    case "0":
                                        windGear = "关";
                                        centerText = "";
                                        isRunning = false;
                                        mDeviceStatusString = "待机";
                                        break;
                                    case "1":
                                        windGear = "1档";
                                        centerText = windGear;
                                        isRunning = true;
                                        showGifResId = R.mipmap.ic_steaming_machine_view_py12_gif_res_id_2;
                                        break;
                                    case "2":
                                        windGear = "2档";
                                        centerText = windGear;
                                        showGifResId = R.mipmap.ic_hood_view_gif_res_id;
                                        isRunning = true;
                                        break;
                                    case "3":
                                        windGear = "3档";
                                        centerText = windGear;
                                        showGifResId = R.mipmap.ic_hood_view_gif_res_id_2;
                                        isRunning = true;
                                        break;
                                    case "254":
                                        windGear = "爆炒";
                                        centerText = windGear;
                                        showGifResId = R.mipmap.ic_hood_view_gif_res_id_3;
                                        isRunning = true;
                                        break;
                                    case "255":
                                        windGear = "智感恒吸";
                                        centerText = windGear;
                                        showGifResId = R.mipmap.ic_hood_view_gif_res_id;
                                        isRunning = true;
                                        break;
                                }
                            }
                            break;
                        case "3":
                            isRunning = true;
                            mDeviceStatusString = "延时关机";
                            String remain_close_min = deviceEntity.remain_close_min;
                            String remain_close_sec = deviceEntity.remain_close_sec;
                            // If only one of minute and second is present, Integer.valueOf throws
                            // on the empty one; the exception is caught and the centre text stays
                            // empty. With both present, for example 1 and 5, the text becomes
                            // 01:05, and it is left empty when both are zero.
                            if (TextUtils.isEmpty(remain_close_min) && TextUtils.isEmpty(remain_close_sec)) {
                                break;
                            }
                            try {
                                Integer min = Integer.valueOf(remain_close_min);
                                Integer sec = Integer.valueOf(remain_close_sec);
                                if (min > 0 || sec > 0) {
                                    mDeviceStatusString = "延时关机";
                                    showGifResId = R.mipmap.ic_hood_view_gif_res_id;
                                    centerText = String.format("%02d", min) + ":" + String.format("%02d", sec);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "4":
                            // isRunning is cleared so that drawHoodView reaches the cleaning
                            // branch. Wash phase 0 cancels cleaning, and phase 5 marks it
                            // finished, so the static finish icon replaces the waves.
                            isRunning = false;
                            isCleaning = true;
                            mDeviceStatusString = "烟机清洗中";
                            String wash_stat = deviceEntity.wash_stat;
                            if (!TextUtils.isEmpty(wash_stat)) {
                                switch (wash_stat) {
                                    case "0":
                                        isCleaning = false;
                                        break;
                                    case "1":
                                        washStat = "蒸汽";
                                        centerText = washStat;
                                        break;
                                    case "2":
                                        washStat = "热水";
                                        centerText = washStat;
                                        break;
                                    case "3":
                                        washStat = "甩油";
                                        centerText = washStat;
                                        break;
                                    case "4":
                                        washStat = "风干";
                                        centerText = washStat;
                                        break;
                                    case "5":
                                        washStat = "清洗完成";
                                        centerText = washStat;
                                        mDeviceStatusString = "烟机清洁完成";
                                        isWashFinish = true;
                                        break;
                                    case "6":
                                        washStat = "清洗暂停";
                                        centerText = washStat;
                                        break;
                                }
                            }
                            break;
                        default:
                            mDeviceStatusString = "离线";
                            break;
                    }
                } else {
                    mDeviceStatusString = "离线";
                }
            } else {
                mDeviceStatusString = "离线";
                gifImg.setImageDrawable(null);
            }
        } else {
            mDeviceStatusString = "离线";
            centerText = "离线";
            gifImg.setImageDrawable(null);
        }
        // 若有预约时间 则显示预约时间
        String appointTime = deviceEntity.appointTime;
        // A positive appointment time, read as seconds by setRemainTime, overrides the status
        // string and centre text whichever branch ran above.
        if (!TextUtils.isEmpty(appointTime)) {
            try {
                int time = Integer.parseInt(appointTime);
                if (time > 0) { // 在预约中
                    mDeviceStatusString = "外出通风";
                    showGifResId = R.mipmap.ic_hood_view_gif_res_id;
                    setRemainTime(time);
                    centerText = mTimeString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Forces the cleaning look whatever device_stat said; if isRunning is also true,
        // drawHoodView still draws the running layout.
        if (deviceEntity.isSteamWash) { // 烟机清洁中
            mDeviceStatusString = "烟机清洁中";
            isCleaning = true;
        }

        //  device_stat 为 0 或者 1 时，未运行   2 烟机风量 ，正常运行 、
        // 3  延时关机、4 烟机清洗中

        resetTextPadding();

        if (!isEnabled()) {
            isBeforeRunning = false;
        }
        mWaveOffsetY = 100;
        // Only an enabled, cleaning view gets non-zero speeds; otherwise the waves, dashed lines
        // and ring dot stay still even when drawn.
        if (isEnabled() && isCleaning) {
            linePathSpeed = 5;
            dotCircleSpeed = 1f;
            xOffsetSpeedOne = SizeUtils.dp2px(2);
            xOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
        } else {
            linePathSpeed = 0;
            dotCircleSpeed = 0f;
            xOffsetSpeedOne = 0;
            xOffsetSpeedTwo = 0;
        }

        invalidate();
    }
}
