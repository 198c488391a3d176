/*
 * Draws a circular dishwasher status dial on a canvas. It has separate looks for power off,
 * running with animated waves and dashed sine lines, a reservation countdown with a dotted ring
 * and an orbiting dot, dry storage or ventilation, and errors. setDishWashA7Entity turns each
 * device update into flags, strings and animation speeds, then invalidates. onDraw picks a branch
 * from those flags and calls invalidate again after 16 ms while animating, and the drawing helpers
 * move the wave and line offsets one step per frame. onMeasure must run before any drawing because
 * it creates the circle geometry and wave sample arrays. Sibling views passed in through setGif
 * and setErrorVp are placed over the inner circle for the dry animation and the error carousel.
 */
package cn.aldevia.vatti.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA7;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * Custom View whose whole look comes from state flags that setDishWashA7Entity sets. Touches near
 * the bottom button are reported through OnChangeListener.
 */
public class DishWasherA7ViewTemp
        extends View {
    private String Tag = "DishWasherA6ViewV2";
    private PaintFlagsDrawFilter mDrawFilter;
    private OnChangeListener mChangeListener;
    /**
     * Horizontal pixel shifts for the two copies of the dashed sine line. drawWaveLine subtracts
     * mLinePathSpeed from each on every frame and sets it back to 0 once it goes past -getWidth().
     */
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;
    private int mLinePathSpeed = 5;//波动水波纹的位移速度
    private int mDotRunSpeed = 10;//呼吸灯闪烁位移速度 数越大越慢
    private float mDotCircleSpeed = 1f;//小圆点转动速度
    /**
     * Number of samples the first wave's rotation moves forward per frame. setDishWashA7Entity
     * sets both speeds to 0 when nothing is animating, which freezes the waves.
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    /**
     * One pixel faster than the first wave, so the two filled waves slowly drift against each
     * other instead of moving together.
     */
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;

    /**
     * Becomes true once the device reports running or paused while powered. Later, in standby, it
     * makes the status read end or stop instead of standby.
     */
    private boolean isBeforeRunning = false;

    // 圆心坐标
    private int[] mCircleCenterLatlng;

    /**
     * mPaint is created lazily and reset by resetPaint before each use. mWavePaint is set up once
     * in init and keeps its style between frames.
     */
    private Paint mPaint, mWavePaint;

    private TextPaint mTextPaint;

    /**
     * Circle of the inner radius (mCircleRadius minus 11dp) that every tinted fill is clipped to,
     * which leaves an outer band for the dashed ring and orbiting dot.
     */
    private Path mCirclePath;
    private Path pd;
    private float mCircleRadius;
    private float mInSideCircleRadius;

    /**
     * Wave amplitude: each sample swings this far above and below OFFSET_Y.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);

    /**
     * Vertical lift added to every wave sample, so the crests sit 16dp to 28dp above the wave
     * baseline.
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22);
    private int mXOneOffset;
    /**
     * mYPositions holds one sine sample per pixel of radius. The two reset arrays are copies of it
     * rotated by the current wave offsets, rebuilt on every frame.
     */
    private float[] mYPositions, mResetOneYPositions, mResetTwoYPositions;
    private boolean isStart = false, isWashing = false, isOrdering = false;

    /**
     * How far the wave baseline sits above the bottom of the clip circle, in pixels.
     * setDishWashA7Entity sets it back to 100 on each update and raises it to 1000 when a
     * reservation is running.
     */
    private int mWaveOffsetY = 100;

    /**
     * Replaced on each update by the routine names of the current mode, or by one dry entry. Its
     * length sets the column width in resetTextPadding.
     */
    private String[] mDishModeTypes = {"预洗", "主洗", "漂洗", "干燥", "干态存储中"};
    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    /**
     * Angular step per sample, 2π / radius, so exactly one sine period spans the mYPositions
     * array.
     */
    private float mCycleFactorW;
    private String mDeviceStatusString = "离线";
    private String mDishModeString = "";
    private String mDishTimeString = "00:00";
    private float mItemTypeWidth;
    private float mTextLeftPadding;
    /**
     * The measured height is always this value, whatever the parent offers.
     */
    private int mMinHeight = SizeUtils.dp2px(332);

    // 波动线相关
    private LinearGradient linearGradient;
    /**
     * Phase of the second wave in samples. resetPositonY wraps it into array range before use.
     */
    private int mXTwoOffset = 120;

    //第二波虚线形式

    private int mDottedLineWidth = SizeUtils.dp2px(2);

    //点点转圈
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    /**
     * Angle of the orbiting dot, measured clockwise from the top of the circle because x uses sin
     * and y uses -cos. For example, 90 puts the dot at the right edge, (cx + R, cy).
     */
    private float mDotCircleDegrees = 90;

    //中间点闪烁

    private int mDotRunRadius = SizeUtils.dp2px(2);
    /**
     * Each breathing dot i has radius mDotRunRadius × (1 + 0.25 × (i + 1)), which is 2.5dp, 3dp
     * and 3.5dp for the three dots.
     */
    private float mDotRunScale = 0.25f;
    private int mDotRunCount = 3;
    private int[] mDotRunColors = {0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);
    private int dotRunsize;
    // 底部图片
    private Bitmap mBmpStart;
    /**
     * Button bitmaps decoded in init. drawDotsForDryStatus chooses pause while started, start
     * while enabled and stop otherwise.
     */
    private Bitmap mBmpPause;
    private Bitmap mBmpStop;

    /**
     * Distance from the bottom edge to the centre of the button. onTouchEvent uses the same value
     * for its hit test.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);
    private boolean isPower;
    private boolean isDryStatus = false, isFree = false, isPause = false;
    /**
     * Routine code from the last update. 0 together with dry storage selects the dry drawing
     * paths.
     */
    private int curRunningStep = -1;
    private boolean isFirstLoad = true;
    private long totalMin = 0;
    /**
     * Whole minutes left in dry storage, decoded from the packed h/m/s value. onDraw only draws
     * the dry branch while this is non-zero.
     */
    private long dryTotalMin = 0;
    public boolean isShowingGif = false;
    private boolean isShowDryGif;
    private byte mRunMainMode = -1;
    private byte mRunAttachMode = -1;
    public boolean isFinish = false;
    /**
     * Raw remaining-time value from the last update. drawTexts shows it as minutes when positive
     * and otherwise falls back to the mode's time cost.
     */
    private int mRemainingTime;
    /**
     * Minutes until a reservation starts. drawTexts splits it into hours and minutes.
     */
    private int setOrderMin;
    private Calendar calendar;
    private DashPathEffect mCircleEffect;
    private DashPathEffect pathEffect;
    private Path path1;
    private TextView tvErrorHint;
    private MagicIndicator magicIndicator;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private Banner banner;
    private boolean errorChange;
    private String haveSetOrderingTime = "";
    private boolean isError;
    private ImageView ivGif;
    private boolean isOpenDoor = false;

    /**
     * Both shorter constructors delegate to the three-argument one, so init always runs exactly
     * once.
     */
    public DishWasherA7ViewTemp(Context pContext) {
        this(pContext, null);
    }

    public DishWasherA7ViewTemp(Context pContext, @Nullable AttributeSet pAttrs) {
        this(pContext, pAttrs, 0);
    }

    public DishWasherA7ViewTemp(Context pContext, @Nullable AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        init(pContext, pAttrs);
    }

    /**
     * Enables the view, forces software rendering for it, prepares the wave paint and decodes the
     * three button bitmaps.
     */
    private void init(Context pContext, AttributeSet pAttrs) {
        setEnabled(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);

        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, so the button
        // images are stored opaque.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(pContext.getResources(), R.drawable.icon_stop, opts);
        mBmpStart = BitmapFactory.decodeResource(pContext.getResources(), R.drawable.icon_start, opts);
        mBmpPause = BitmapFactory.decodeResource(pContext.getResources(), R.drawable.icon_pasue, opts);

    }

    /**
     * Fixes the height at mMinHeight and makes the width the offered size, but never less than the
     * height. It then derives all circle geometry from the height. In dp terms: radius = (332 ×
     * 0.75 − 12) / 2 = 118.5, inner radius = 107.5, and centre y = 332 − 118.5 − 12 = 201.5. It
     * also reallocates the wave arrays, so it must have run before onDraw.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height, width;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        height = mMinHeight;
        // Keeps the view at least square, so the circle always fits horizontally.
        if (widthSize < height) {
            width = height;
        } else {
            width = widthSize;
        }

        mCircleRadius = height * 0.75f - SizeUtils.dp2px(12);
        mCircleRadius /= 2;

        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);

        mCircleCenterLatlng = new int[]{width / 2, (int) (height - mCircleRadius) - SizeUtils.dp2px(12)};

        mCirclePath = new Path();
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();

        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);

        // The sample count is the radius in pixels, truncated. For example, 118.5dp at 3× density
        // gives 355 samples.
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];

        // Only the first measure sets the second dashed line a quarter width behind, so later
        // measures do not jump its phase.
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -width / 4;
        }

        // The samples are recomputed on every measure because the radius, and with it the
        // frequency and array length, may have changed.
        resetWaveYPosition();

        setMeasuredDimension(width, height);
    }

    /**
     * Fills each sample with OFFSET_Y + A·sin(w·i). With a 355-sample array, i = 0 gives 22dp and
     * i ≈ 89 (a quarter period) gives the crest of 28dp.
     */
    private void resetWaveYPosition() {
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (OFFSET_Y + STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i));
        }
    }

    /**
     * onDraw only keeps posting running frames while the window has focus, so regaining focus has
     * to trigger a frame to restart the animation.
     */
    @Override
    public void onWindowFocusChanged(boolean pHasWindowFocus) {
        super.onWindowFocusChanged(pHasWindowFocus);
        if (pHasWindowFocus) {
            invalidate();
        }
    }
    /**
     * Stops and releases the error carousel, if one was attached, when this view leaves the
     * window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (banner != null) {
            banner.stop();
            banner.destroy();
        }
    }

    /**
     * Chooses one branch per frame. Power on draws an error tint, a reservation tint with a dotted
     * ring, or waves with an overlay, then the lines, dot and texts. Power off with dry step 0 and
     * remaining dry time draws the dry state. Anything else draws a grey "powered off" disc. Only
     * some branches schedule the next frame.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Creates mPaint on the first frame and clears state left by the previous frame, such as
        // dash effects or stroke style.
        resetPaint();
        //电源开启
        if (isPower) {
            // Rotates the wave samples for this frame. It reads arrays created in onMeasure.
            resetPositonY();
            canvas.save();
            canvas.clipPath(mCirclePath);
            if (linearGradient == null) {
                linearGradient = new LinearGradient(0,
                        mCircleCenterLatlng[1] - mCircleRadius,
                        0,
                        mCircleCenterLatlng[1] + mCircleRadius,
                        isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55, Shader.TileMode.MIRROR);
            }
            mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
            // With an error, the clipped disc gets a red tint and no waves are drawn.
            if (isError) {
                mPaint.setColor(0x18FF595B);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius
                        , mCircleCenterLatlng[1] - mCircleRadius
                        , mCircleCenterLatlng[0] + mCircleRadius
                        , mCircleCenterLatlng[1] + mCircleRadius,
                        mPaint);
            } else {
                if (isOrdering) {
                    mPaint.setColor(isEnabled() ? 0x1118D0B4 : 0x04000000);
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius
                            , mCircleCenterLatlng[1] - mCircleRadius
                            , mCircleCenterLatlng[0] + mCircleRadius
                            , mCircleCenterLatlng[1] + mCircleRadius,
                            mPaint);
                } else {
                    // Waves are drawn first so the translucent square that follows lies on top of
                    // them inside the clip.
                    drawWave(canvas);
                    mPaint.setColor(!isEnabled() ? 0x04000000 : 0x11FFFFFF);
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius
                            , mCircleCenterLatlng[1] - mCircleRadius
                            , mCircleCenterLatlng[0] + mCircleRadius
                            , mCircleCenterLatlng[1] + mCircleRadius,
                            mPaint);
                }
            }
            canvas.restore();
            // The dotted ring is drawn after restore, at the full outer radius, so it sits outside
            // the clipped inner disc.
            if (isOrdering && !isError) {
                if (mCircleEffect == null) {
                    mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
                }
                mPaint.setPathEffect(mCircleEffect);
                mPaint.setColor(isEnabled() ? getContext().getResources().getColor(R.color.cl_4_48A0A0) : 0x20000000);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDottedLineWidth);

                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            }
            if (!isOrdering) {
                drawWaveLine(canvas);
            }
            drawDots(canvas, getContext().getResources().getColor(R.color.cl_4_48A0A0));
            drawTexts(canvas);

            // Schedules about 60 frames per second while running with window focus, or during a
            // reservation while the door is closed. In every other state the dial is static until
            // the next invalidate.
            if ((isStart && hasWindowFocus()) || (isOrdering && !isOpenDoor)) {
                postInvalidateDelayed(16);
            }
        } else {
            canvas.save();
            // Dry storage at step 0 still animates with power off, unless an error is present, in
            // which case only the red tint and error views are shown.
            if (isDryStatus && curRunningStep == 0 && dryTotalMin != 0) {
                if (isError) {
                    resetPositonY();
                    canvas.clipPath(mCirclePath);
                    mPaint.setColor(0x18FF595B);
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius
                            , mCircleCenterLatlng[1] - mCircleRadius
                            , mCircleCenterLatlng[0] + mCircleRadius
                            , mCircleCenterLatlng[1] + mCircleRadius,
                            mPaint);
                    drawTexts(canvas);
                } else {
                    setDryStatus(canvas);
                    // The dry branch posts its next frame without checking focus, so it keeps
                    // animating for as long as this state lasts.
                    postInvalidateDelayed(16);
                }
            } else {
                // Any other power-off state hides the error carousel and draws a grey disc with
                // centred "已关机" text.
                if (banner != null) {
                    banner.setVisibility(View.GONE);
                }
                resetPositonY();
                canvas.clipPath(mCirclePath);
                mPaint.setColor(0x20D9D9D9);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius
                        , mCircleCenterLatlng[1] - mCircleRadius
                        , mCircleCenterLatlng[0] + mCircleRadius
                        , mCircleCenterLatlng[1] + mCircleRadius,
                        mPaint);
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                mTextPaint.setColor(0xff595959);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                // Moves the baseline so the glyph box is centred vertically on the circle centre.
                // For example, ascent −28 and bottom 8 give (8 + 28) / 2 − 8 = 10, so the baseline
                // sits 10 px below the centre.
                float baseline = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                canvas.drawText("已关机", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
            }
            canvas.restore();
        }
    }

    /**
     * 重置第一和第二波浪y值
     */
    private void resetPositonY() {

        // mXOneOffset代表当前第一条水波的偏移量
        int yOneInterval = mYPositions.length - mXOneOffset;
        // Rotates the samples left by mXOneOffset. For example, [a,b,c,d,e] with offset 2 becomes
        // [c,d,e,a,b]. The offset has to be below the array length, which drawWave ensures by
        // wrapping it to 0.
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // mXTwoOffset starts at 120, so it is wrapped first for arrays of 120 entries or fewer.
        // This needs onMeasure to have run, because the arrays are created there.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    /**
     * Reuses one Paint instead of allocating a new one per frame. reset() also clears leftover
     * path effects and styles.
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
     * Same reuse pattern for text. Callers set size, colour and alignment again after each reset.
     */
    private void resetTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);

    }

    /**
     * Builds two wave outlines from the rotated samples, each filled down to a rectangle below the
     * baseline. Both are drawn inside the clip set by onDraw, and both offsets then move forward
     * for the next frame.
     */
    private void drawWave(Canvas canvas) {

        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        Path mPath = new Path();
        Path m2Path = new Path();

        // baseY is the bottom of the inner circle raised by mWaveOffsetY. The value 1000 lifts it
        // well above the circle, so the fill rectangle covers the whole disc.
        float baseY = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        float startX = mCircleCenterLatlng[0] - mCircleRadius;

        mPath.moveTo(startX + SizeUtils.dp2px(11), baseY);
        m2Path.moveTo(startX + SizeUtils.dp2px(11), baseY);
        // The loop only acts on even i, so each sample covers 2 px. The span is 2 × samples −
        // 22dp, which is the inner diameter. For example, 355 samples at 3× density give 710 − 66
        // = 644 px and read indices up to 321.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                mPath.lineTo(startX + SizeUtils.dp2px(11) + i, baseY - mResetOneYPositions[i / 2]);
                m2Path.lineTo(startX + SizeUtils.dp2px(11) + i, baseY - mResetTwoYPositions[i / 2]);
            }
        }

        // Drops each outline back to the baseline at the right edge, so the fill closes along the
        // baseline.
        mPath.lineTo(mYPositions.length * 2f + startX + SizeUtils.dp2px(11) - SizeUtils.dp2px(22), baseY);
        m2Path.lineTo(mYPositions.length * 2f + startX + SizeUtils.dp2px(11) - SizeUtils.dp2px(22), baseY);

        mWavePaint.setColor(isEnabled() ? 0x77ffffff : 0x05000000);
        canvas.drawPath(mPath, mWavePaint);
        // The rectangle runs from just under baseY down to baseY + mWaveOffsetY, which is the
        // bottom of the inner circle, so the wave body below the crest line is solid.
        canvas.drawRect(startX + SizeUtils.dp2px(11), baseY + 1, mYPositions.length * 2f + startX + SizeUtils.dp2px(11) - SizeUtils.dp2px(22), baseY + mWaveOffsetY, mWavePaint);

        mWavePaint.setColor(isEnabled() ? 0x55ffffff : 0x10000000);
        canvas.drawPath(m2Path, mWavePaint);
        canvas.drawRect(startX + SizeUtils.dp2px(11), baseY + 1, mYPositions.length * 2f + startX + SizeUtils.dp2px(11) - SizeUtils.dp2px(22), baseY + mWaveOffsetY, mWavePaint);

        // These speeds are 0 when nothing is animating, which keeps the waves still.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;

        // 如果已经移动到结尾处，则重头记录
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            // The offset wraps to 0 rather than by modulo, so any overshoot past the end is
            // dropped.
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    /**
     * 绘制虚线
     *
     * @param canvas
     */
    private void drawWaveLine(Canvas canvas) {
        // Draws two dashed sine lines across the full width, offset from each other. It skips
        // everything during an error.
        if (isError) {
            return;
        }
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0xffffffff : 0x20000000);
        mPaint.setStrokeWidth(2);
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        // 画正弦曲线
        if (path1 == null) {
            // Builds the path once, from the width at the first call, and reuses it on later
            // frames. Each of the 4 iterations adds two quadratic humps of width/4 each with
            // control points ±26dp, which gives 13dp peaks. The whole path is 2 × width long.
            path1 = new Path();
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }

        //绘制线路动画
        //控制path的移动
        path1.offset(mLinePathOffsetOne, 0, pd);
        // offset with a destination path writes the shifted copy into pd and leaves path1 at its
        // original position.
        canvas.drawPath(pd, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);

        // Going back from −width to 0 shifts the line by two periods of width/2, so the jump
        // cannot be seen.
        if ((mLinePathOffsetOne -= mLinePathSpeed) < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        if ((mLinePathOffsetTwo -= mLinePathSpeed) < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }

    /**
     * Draws the centre text. Errors only show the carousel, and only when messages exist. A paused
     * reservation shows two fixed lines. An active reservation shows the time until start. A
     * finished cycle shows "已完成". Otherwise it shows remaining or expected minutes.
     */
    private void drawTexts(Canvas canvas) {
        if (isError) {//异常
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
        } else {
            // A reservation takes priority over finished and remaining-time text.
            if (isOrdering) {//预约
                if (isPause) {
                    resetTextPaint();
                    mTextPaint.setTextSize(SizeUtils.sp2px(24));
                    mTextPaint.setColor(getContext().getResources().getColor(R.color.cl_4_4293ff));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    float baseline = mTextPaint.getFontMetrics().bottom;
                    Rect bounds = new Rect();
                    mTextPaint.getTextBounds("预约倒计时", 0, "预约倒计时".length(), bounds);
                    // Two-line text layout with a fixed 1000 px width. It is shifted to the circle
                    // centre x and raised by twice the height of the first line's bounds.
                    StaticLayout layout = new StaticLayout("预约倒计时\n暂停中", mTextPaint, 1000, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                    canvas.save();
                    canvas.translate(mCircleCenterLatlng[0], mCircleCenterLatlng[1] - bounds.height() * 2);
                    layout.draw(canvas);
                    canvas.restore();//别忘了restore
                } else {
                    resetTextPaint();
                    mTextPaint.setTextSize(SizeUtils.sp2px(14));
                    mTextPaint.setColor(0xFF595959);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText("距离启动时间约", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);
                    String reservationTime = setOrderMin + "";

                    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                    // The baseline is measured at 14sp and then moved down 20dp, so the number row
                    // sits below the label above the centre.
                    float baseline = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;

                    mTextPaint.setColor(getContext().getResources().getColor(R.color.cl_4_4293ff));
                    baseline += SizeUtils.dp2px(20);
                    // With an hour or more, the row reads hours, "小时", minutes, "分钟", with the
                    // join at the centre x. For example, 135 gives "02" and "小时" ending at centre,
                    // then "15" and "分钟" starting there.
                    if (Integer.valueOf(reservationTime) / 60 >= 1) {
                        int resHour = Integer.valueOf(reservationTime) / 60;
                        int resMinute = Integer.valueOf(reservationTime) % 60;
                        mTextPaint.setTextSize(SizeUtils.sp2px(16));
                        mTextPaint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText("小时", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                        Rect bounds = new Rect();
                        mTextPaint.getTextBounds("小时", 0, "小时".length(), bounds);

                        mTextPaint.setTextSize(SizeUtils.sp2px(44));
                        mTextPaint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(String.format("%02d", resHour), mCircleCenterLatlng[0] - bounds.width() - SysUtils.dp2px(4), mCircleCenterLatlng[1] + baseline, mTextPaint);

                        mTextPaint.setTextSize(SizeUtils.sp2px(44));
                        mTextPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(String.format("%02d", resMinute), mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);

                        Rect bounds1 = new Rect();
                        mTextPaint.getTextBounds(String.format("%02d", resMinute), 0, String.format("%02d", resMinute).length(), bounds1);

                        mTextPaint.setTextSize(SizeUtils.sp2px(16));
                        mTextPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("分钟", mCircleCenterLatlng[0] + bounds1.width() + SysUtils.dp2px(4f), mCircleCenterLatlng[1] + baseline, mTextPaint);
                    } else {
                        // Under an hour, the two-digit minutes end 6dp right of centre and "分钟"
                        // starts at the same point. For example, 45 gives "45分钟".
                        mTextPaint.setTextSize(SizeUtils.sp2px(44));
                        int resMinute = Integer.valueOf(reservationTime) % 60;
                        Rect bounds = new Rect();
                        mTextPaint.getTextBounds(String.format("%02d", resMinute), 0, String.format("%02d", resMinute).length(), bounds);
                        mTextPaint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(resMinute < 10 ? String.format("%02d", resMinute) : String.format("%02d", resMinute), mCircleCenterLatlng[0] + SysUtils.dp2px(6f), mCircleCenterLatlng[1] + baseline, mTextPaint);

                        mTextPaint.setTextSize(SizeUtils.sp2px(16));
                        mTextPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("分钟", mCircleCenterLatlng[0] + SysUtils.dp2px(6f), mCircleCenterLatlng[1] + baseline, mTextPaint);
                    }
                }
            } else if (isFinish) {//完成
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setColor(getContext().getResources().getColor(R.color.cl_4_565359));
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                float baseline = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                canvas.drawText("已完成", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
            } else {//剩余时间
                // Picks the label and a minute count. A positive mRemainingTime wins. Otherwise it
                // uses the "TimeCost" entry of the mode parameters, or "0" when that entry is
                // empty.
                String runningName = "";
                String runningCost = "0";
                if (isWashing) {//运行中
                    runningName = "剩余时间约";
                    if (mRemainingTime > 0) {
                        runningCost = mRemainingTime + "";
                    } else {
                        HashMap<String, Object> mModeParams = WashModeA7.getA6Parms(mRunMainMode, mRunAttachMode);
                        // The cast needs "TimeCost" to hold a CharSequence or to be absent.
                        runningCost = (TextUtils.isEmpty((CharSequence) mModeParams.get("TimeCost")) ? 0 : mModeParams.get("TimeCost")) + "";
                    }
                } else {//待机状态
                    runningName = "当前洗涤程序耗时约";
                    HashMap<String, Object> mModeParams = WashModeA7.getA6Parms(mRunMainMode, mRunAttachMode);
                    if (mRemainingTime > 0) {
                        runningCost = mRemainingTime + "";
                    } else {
                        runningCost = (TextUtils.isEmpty((CharSequence) mModeParams.get("TimeCost")) ? 0 : mModeParams.get("TimeCost")) + "";
                    }
                }
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(14));
                mTextPaint.setColor(0xffffffff);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(runningName, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);
                mTextPaint.setTextSize(SizeUtils.sp2px(44));
                mTextPaint.setColor(0xffffffff);
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                // The baseline is measured at 44sp, so the large digits are centred on the circle
                // centre.
                float baseline = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;

                // Same hour/minute layout as the reservation row. For example, a runningCost of 75
                // shows "01小时15分钟".
                if (Integer.valueOf(runningCost) / 60 >= 1) {
                    int resHour = Integer.valueOf(runningCost) / 60;
                    int resMinute = Integer.valueOf(runningCost) % 60;
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText("小时", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                    Rect bounds = new Rect();
                    mTextPaint.getTextBounds("小时", 0, "小时".length(), bounds);

                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(String.format("%02d", resHour), mCircleCenterLatlng[0] - bounds.width() - SysUtils.dp2px(4), mCircleCenterLatlng[1] + baseline, mTextPaint);

                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(String.format("%02d", resMinute), mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                    Rect bounds1 = new Rect();
                    mTextPaint.getTextBounds(String.format("%02d", resMinute), 0, String.format("%02d", resMinute).length(), bounds1);
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("分钟", mCircleCenterLatlng[0] + bounds1.width() + SysUtils.dp2px(4f), mCircleCenterLatlng[1] + baseline, mTextPaint);
                } else {
                    int resMinute = Integer.valueOf(runningCost) % 60;
                    Rect bounds = new Rect();
                    mTextPaint.getTextBounds(String.format("%02d", resMinute), 0, String.format("%02d", resMinute).length(), bounds);
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(String.format("%02d", resMinute), mCircleCenterLatlng[0] + SysUtils.dp2px(6f), mCircleCenterLatlng[1] + baseline, mTextPaint);

                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("分钟", mCircleCenterLatlng[0] + SysUtils.dp2px(6f), mCircleCenterLatlng[1] + baseline, mTextPaint);

                }
            }
        }
    }

    /**
     * Draws the dot orbiting on the outer ring, but only during a reservation, or during dry step
     * 0 with power off. It moves the dot forward by mDotCircleSpeed degrees per frame, so at 1° a
     * lap takes 360 frames, about 6 s at 16 ms.
     */
    private void drawDots(Canvas canvas, @ColorInt int color) {
        if (isError) {
            return;
        }
        // Computes the column metrics lazily on the first call after they were left at 0.
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        resetPaint();
        if (isOrdering || (isDryStatus && curRunningStep == 0 && !isPower)) {
            resetPaint();
            mPaint.setColor(color);
            double angle = mDotCircleDegrees * Math.PI / 180;
            canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(angle) * mCircleRadius
                    , mCircleCenterLatlng[1] - (float) Math.cos(angle) * mCircleRadius
                    , mDotCircleRadius, mPaint);
            if (isStart || isOrdering ||
                    (isDryStatus && curRunningStep == 0)) {
                mDotCircleDegrees += mDotCircleSpeed;
            }
        }
    }

    /**
     * Splits the width, less 30dp, evenly among the mode labels. For example, 1080 px at 3×
     * density with 5 labels gives columns of 198 and a first centre at 45 + 99 = 144. It does
     * nothing while the view is disabled.
     */
    private void resetTextPadding() {
        if (isEnabled() && mDishModeTypes != null) {
            mItemTypeWidth = (getWidth() - SizeUtils.dp2px(30)) / (float) mDishModeTypes.length;
            mTextLeftPadding = SizeUtils.dp2px(15) + mItemTypeWidth / 2;
        }
    }

    /**
     * Draws the dry-storage title near the top, only while enabled, and then the large
     * mDishTimeString centred on the circle.
     */
    private void drawTextsForDryStatus(Canvas canvas) {
        // 绘制状态信息
        if (isEnabled()) {
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(14));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("干态存储中", getWidth() / 2, mDishModeBaseline, mTextPaint);
        }

        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(0xff999999);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        // 绘制时间
        mTextPaint.setTextSize(SizeUtils.sp2px(44));
        mTextPaint.setColor(0xff4c4c4c);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float baseline = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
        canvas.drawText(mDishTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
    }

    /**
     * Draws the bottom button bitmap, then, only while enabled at step 0 and not reserving, the
     * breathing dots and an orbiting dot. Both of those only move forward while not started.
     */
    private void drawDotsForDryStatus(Canvas canvas) {
        resetPaint();
        Bitmap btnBmp = isStart ? mBmpPause : (isEnabled() ? mBmpStart : mBmpStop);
        canvas.drawBitmap(btnBmp
                , mCircleCenterLatlng[0] - btnBmp.getWidth() / 2
                , getHeight() - mBitmapDrawH - btnBmp.getHeight() / 2, mPaint);

        if (!isEnabled() || curRunningStep != 0) {
            return;
        }
        if (isOrdering) {

            return;
        }
        // Cycles 1, 2, 3 visible dots, with each count lasting mDotRunSpeed increments. For
        // example, dotRunsize 25 gives 25 / 10 % 3 + 1 = 3.
        int runningCount = dotRunsize / mDotRunSpeed % mDotRunCount + 1;
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        for (int i = 0; i < runningCount; i++) {
            mPaint.setColor(mDotRunColors[i]);
            canvas.drawCircle(getWidth() / 2 - mDotRunPadding + mDotRunPadding * i
                    , mDotRunDrawCenterH, mDotRunRadius * (1 + mDotRunScale * (i + 1)), mPaint);
        }
        if (!isStart) {
            dotRunsize += 1;
        }

        resetPaint();
        mPaint.setColor(0xffd5af7b);
        double angle = mDotCircleDegrees * Math.PI / 180;
        canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(angle) * mCircleRadius
                , mCircleCenterLatlng[1] - (float) Math.cos(angle) * mCircleRadius, mDotCircleRadius, mPaint);
        if (!isStart) {
            mDotCircleDegrees += 1;
        }
    }

    /**
     * Colours depend on isEnabled, so every change of the enabled state redraws.
     */
    @Override
    public void setEnabled(boolean pEnabled) {
        super.setEnabled(pEnabled);
        invalidate();
    }

    /**
     * Hit-tests a square of half the pause bitmap's width around the button centre (width/2,
     * height − mBitmapDrawH). ACTION_DOWN returns true only inside it, so the rest of the gesture
     * comes here only when the press started on the button. ACTION_UP inside asks the listener for
     * the opposite of isStart.
     */
    @Override
    public boolean onTouchEvent(MotionEvent pEvent) {
        if (!isEnabled()) {
            return false;
        }
        final int x = (int) pEvent.getX();
        final int y = (int) pEvent.getY();
        boolean toHandle = false;

        switch (pEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                final int distanceX = Math.abs(getWidth() / 2 - x);
                final int distanceY = Math.abs(getHeight() - mBitmapDrawH - y);
                toHandle = distanceX <= mBmpPause.getWidth() / 2 && distanceY <= mBmpPause.getWidth() / 2;
            } break;

            case MotionEvent.ACTION_UP: {
                final int distanceX = Math.abs(getWidth() / 2 - x);
                final int distanceY = Math.abs(getHeight() - mBitmapDrawH - y);
                if (distanceX <= mBmpPause.getWidth() / 2 && distanceY <= mBmpPause.getWidth() / 2 && mChangeListener != null) {
                    mChangeListener.onChange(!isStart);
                }
            } break;
        }

        // Only ACTION_DOWN returns the hit result. Later actions fall back to the default View
        // handling.
        return pEvent.getAction() == MotionEvent.ACTION_DOWN ? toHandle : super.onTouchEvent(pEvent);
    }

    /**
     * 设置界面状态
     *
     * @param pEntity
     */
    public void setDishWashA7Entity(DevicePointsDishWashA7Entity pEntity, boolean isOnline) {
        // Turns one device snapshot into drawing state. It handles error messages, mode labels,
        // dry storage, the time strings, the running flags reset and then re-derived from
        // mDeviceState, and the animation speeds, and it ends with a redraw.
        isError = pEntity.isError;
        if (isError) {
            if (deviceErrorMessages != null) {
                // Compares JSON forms to spot a changed message list. On the first error the list
                // is still null, so setErrorView loads it because the banner has no adapter yet.
                if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(pEntity.deviceErrorMessages))) {
                    errorChange = true;
                }
            }
            deviceErrorMessages = pEntity.deviceErrorMessages;
        } else {
            if (banner != null) {
                banner.setVisibility(GONE);
            }
            if (magicIndicator != null) {
                magicIndicator.setVisibility(View.GONE);
            }
            if (deviceErrorMessages != null) {
                // Clears the list object kept from the last error update.
                deviceErrorMessages.clear();
            }
        }
        mDeviceStatusString = "";
        WashModeA7 mode = WashModeA7.findMode(pEntity.mRunMainMode);
        isDryStatus = pEntity.isDryStatus;
        mDishModeTypes = new String[mode.routines.length];
        // Takes the index of the routine whose code matches the running step. If no routine
        // matches, the previous index stays.
        for (int i = 0; i < mode.routines.length; i++) {
            mDishModeTypes[i] = mode.routines[i].name;
            if (mode.routines[i].code == pEntity.mRunningStep) {
                mDishModePosition = i;
            }
        }
        curRunningStep = pEntity.mRunningStep;

        // Dry step 0 with the fan or storage running replaces the labels with one entry and picks
        // which GIF setDryStatus loads.
        if (isDryStatus && curRunningStep == 0 && (pEntity.isFAnRunning || pEntity.isDryStatusRunning)) {
            mDishModeTypes = new String[1];
            mDishModePosition = 0;
            if (pEntity.isFAnRunning) {
                mDishModeTypes[mDishModeTypes.length - 1] = "FAn";
                isShowDryGif = false;
            } else if (pEntity.isDryStatusRunning) {
                mDishModeTypes[mDishModeTypes.length - 1] = "干态存储中";
                isShowDryGif = true;
            }

            int allMin = pEntity.mRemainingTimeDry;
            // The value packs hours, minutes and seconds into bytes 2, 1 and 0. For example,
            // 0x010203 is 3723 s. Both branches round down to whole minutes, giving 62.
            long currentRemainSecond = ((allMin >> 16 & 0xff) * 60 * 60) + ((allMin >> 8 & 0xff) * 60) + (allMin & 0xff);
            if (currentRemainSecond % 60 != 0) {
                dryTotalMin = (currentRemainSecond / 60 * 60) / 60;
            } else {
                dryTotalMin = currentRemainSecond / 60;
            }
        } else if (ivGif != null) {
            ivGif.setImageDrawable(null);
        }

        // Runs after the labels change, because the column width depends on how many there are.
        resetTextPadding();

        WashModeA7.AttachMode attachMode = WashModeA7.AttachMode.findMode(pEntity.mRunAttachMode);
        mDishModeString = mode.name + (attachMode == null ? "" : "-" + attachMode.name);
        if (!isEnabled()) {
            mDishTimeString = "00:00";
        } else {
            // The reservation minutes are packed as hour << 16 | min << 8, which setRemainTime
            // reads as h:m:00. For example, 135 becomes 2 and 15 and shows "02:15". calendar is
            // set to now plus those minutes.
            if (pEntity.isSwitchReservation) {
                long allMin = pEntity.mOrderTime;
                long hour = allMin / 60;
                long min = allMin % 60;
                setOrderMin = (int) pEntity.mOrderTime;
                calendar = Calendar.getInstance();
                calendar.add(Calendar.MINUTE, setOrderMin);
                setRemainTime((int) (hour << 16 | min << 8));
            } else {
                // Running or paused with a real step uses the device's remaining time. totalMin
                // ends at least 1 when the device reports 0.
                if ((pEntity.mDeviceState == 3 || pEntity.mDeviceState == 4) && curRunningStep > 0) {
                    setRemainTime(pEntity.mRemainingTime);
                    totalMin = pEntity.mRemainingTime;
                    if (this.totalMin == 0 && ((this.totalMin * 60) % 60) > 0) {
                        totalMin = 1;
                    }
                    if (this.totalMin == 0) {
                        totalMin = 1;
                    }
                } else if (pEntity.mDeviceState == 2) {
                    // In standby the mode's default duration is shown. It must parse as an integer
                    // number of minutes.
                    String time = mode.getTime();
                    int resHour = Integer.parseInt(time) / 60;
                    int resMinute = Integer.parseInt(time) % 60;
                    mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", resHour, resMinute);
                }
            }
        }
        if (pEntity.mDeviceState == 6) {
            totalMin = 0;
        }

        // Clears the running flags so that each update derives them again from this snapshot
        // alone.
        isStart = false;
        isWashing = false;
        isFree = false;
        isPause = false;
        isShowingGif = false;
        mRemainingTime = pEntity.mRemainingTime;
        isOpenDoor = pEntity.isOpenDoor;
        isFinish = pEntity.isFinish;
        mRunMainMode = pEntity.mRunMainMode;
        mRunAttachMode = pEntity.mRunAttachMode;
        isPower = pEntity.isPower;
        isOrdering = pEntity.isSwitchReservation;
        // Dry step 0 with power off counts as started and enabled, which keeps the dry animation
        // and the dot moving.
        if (curRunningStep == 0 && !isPower) {
            setRemainTime(pEntity.mRemainingTime);
            isWashing = true;
            isStart = true;
            setEnabled(true);
        }

        if (!isEnabled()) {
            isBeforeRunning = false;
        }
        mWaveOffsetY = 100;
        if (isPower && ivGif != null) {
            ivGif.setImageDrawable(null);
        }
        // Latches true on a powered run or pause. Otherwise it keeps its value, apart from the
        // reset above when the view is disabled.
        isBeforeRunning = (pEntity.mDeviceState == 3 || pEntity.mDeviceState == 4) && pEntity.isPower ? true : isBeforeRunning;
        if (isOnline) {
            // Only states 1 to 4 set a status string while online. Any other state leaves it
            // empty.
            switch (pEntity.mDeviceState) {
                case 1: // 预约
                    mDeviceStatusString = getContext().getString(R.string.reservation);
                    haveSetOrderingTime = "";
                    break;
                case 2: // 待机
                    mDeviceStatusString = getContext().getString(R.string.standby);
                    isFree = true;
                    isStart = false;
                    haveSetOrderingTime = "";
                    // Standby after a run shows end when nothing remains and stop otherwise,
                    // unless a reservation is switched on.
                    if (isBeforeRunning) {
                        if (!pEntity.isSwitchReservation) {
                            if (pEntity.mRemainingTime == 0) {
                                mDeviceStatusString = getContext().getString(R.string.end);
                                Log.e(Tag, "洗涤完成啦。。。。。");
                            } else {
                                mDeviceStatusString = getContext().getString(R.string.stop);
                            }
                        }
                    }
                    break;
                case 3: // 运行
                    isStart = true;
                    isWashing = true;
                    // A run while a reservation is switched on is shown as a countdown. The waves
                    // are lifted to fill the disc, there are no mode labels, and isStart is false,
                    // so onDraw keeps drawing frames through isOrdering instead.
                    if (pEntity.isSwitchReservation) {
                        mWaveOffsetY = 1000;
                        mDeviceStatusString = getContext().getString(R.string.reservation_running);
                        isOrdering = true;
                        mDishModeTypes = new String[0];
                        isStart = false;
                    } else {
                        haveSetOrderingTime = "";
                        mDeviceStatusString = getContext().getString(R.string.running);
                    }
                    break;
                case 4: // 暂停
                    mDeviceStatusString = getContext().getString(R.string.pause);
                    isWashing = true;
                    isPause = true;
                    break;
            }
        } else {
            mDeviceStatusString = getContext().getString(R.string.disconnect);
            haveSetOrderingTime = "";
        }

        // Animation speeds are non-zero only when some animated state is active. Otherwise every
        // offset stays frozen even while frames are drawn.
        if (isStart || isOrdering || (isDryStatus && curRunningStep == 0)) {
            mLinePathSpeed = 5;//波动水波纹的位移速度
            mDotCircleSpeed = 1F;//小圆点转动速度
            mXOffsetSpeedOne = SizeUtils.dp2px(2);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
        } else {
            mLinePathSpeed = 0;//波动水波纹的位移速度
            mDotCircleSpeed = 0;//小圆点转动速度
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        }

        invalidate();
    }

    /**
     * 设置剩余时间
     *
     * @param pMin
     */
    public void setRemainTime(int pMin) {
        // Decodes a packed h/m/s value into "HH:MM" and drops the seconds. For example, 2h 15m 30s
        // is 8130 s, which becomes 8100, then 135 min and "02:15". A value of 0 gives "00:00"
        // directly.
        if (pMin == 0) {
            mDishTimeString = "00:00";
            return;
        }
        long allLeftTime = ((pMin >> 16 & 0xff) * 60 * 60) + ((pMin >> 8 & 0xff) * 60) + (pMin & 0xff);

        long currentRemainSecond;
        if (allLeftTime % 60 != 0) {
            currentRemainSecond = allLeftTime / 60 * 60;
        } else {
            currentRemainSecond = allLeftTime;
        }

        long currentRemainTime = currentRemainSecond / 60;

        int hours = (int) (currentRemainTime / 60);
        int mins = (int) (currentRemainTime % 60);
        mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", hours, mins);
    }

    /**
     * Sets the started flag directly and redraws. The next setDishWashA7Entity overwrites it.
     */
    public void setStart(boolean pStart) {
        isStart = pStart;
        invalidate();
    }

    /**
     * The listener is only called from onTouchEvent on ACTION_UP over the button.
     */
    public void setChangeListener(OnChangeListener pChangeListener) {
        mChangeListener = pChangeListener;
    }

    /**
     * The ImageView must use ConstraintLayout.LayoutParams, because setDryStatus casts to that
     * type and changes its margins and size.
     */
    public void setGif(ImageView ivGif) {
        this.ivGif = ivGif;
    }

    /**
     * Fits the GIF view to the square around the inner circle. It then loads the storage or
     * ventilation animation and draws a coloured dotted ring, a title at R/2 above the centre, and
     * the orbiting dot. It draws nothing when no GIF view was supplied.
     */
    private void setDryStatus(Canvas canvas) {
        if (ivGif != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
            layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
            layoutParams.width = (int) (mInSideCircleRadius * 2);
            layoutParams.height = (int) (mInSideCircleRadius * 2);
            resetTextPaint();
            if (isDryStatus && curRunningStep == 0) {
                int circleColor = getContext().getResources().getColor(R.color.cl_4_48A0A0);

                if (isShowDryGif) {

                    // isShowingGif stops a reload on every frame. Each setDishWashA7Entity sets it
                    // back to false, so the next frame after an update loads the GIF again.
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), R.drawable.dry_save_temp, ivGif);
                        isShowingGif = true;
                    }
                    circleColor = getContext().getResources().getColor(R.color.cl_4_50E3C3);
                } else {
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), R.drawable.dry_save, ivGif);
                        isShowingGif = true;
                    }
                    circleColor = getContext().getResources().getColor(R.color.cl_4_48A0A0);
                }
                if (mCircleEffect == null) {
                    mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
                }
                mPaint.setPathEffect(mCircleEffect);
                mPaint.setColor(circleColor);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDottedLineWidth);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);


                mTextPaint.setTextSize(SizeUtils.sp2px(20));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setColor(circleColor);
                float baseline = mTextPaint.getFontMetrics().bottom;

                String name = isShowDryGif ? "干态存储中" : "定时换气中";
                canvas.drawText(name, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - mCircleRadius / 2, mTextPaint);

                // The dot is drawn in the ring colour. In this branch power is off, so drawDots
                // does draw it.
                drawDots(canvas, circleColor);
            }
        }
    }

    /**
     * Needs setErrorVp to have been called, because it uses the banner, indicator and hint view
     * without null checks. It shows the banner over the inner circle, hides the page indicator
     * when there is one message, and rebuilds the adapter, page listener and indicator when the
     * list changed or no adapter exists.
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        layoutParams.width = (int) (mInSideCircleRadius * 2);
        layoutParams.height = (int) (mInSideCircleRadius * 2);
        //错误信息变化或尚未设置适配器时重新加载
        if (errorChange || banner.getAdapter() == null) {
            // Stops any running auto-play before a new adapter replaces the pages.
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();

            // Forwards page events to the indicator and writes the current message into the hint
            // view.
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With one message the hint is also set on scroll events, not only when a page
                    // is selected.
                    if (deviceErrorMessages.size() == 1) {
                        String message = deviceErrorMessages.get(0).message;
                        SpannableString spanableInfo = new SpannableString(message);
                        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        // The last 8 characters of each message get a different colour and a click
                        // span that opens the phone dialer. Each message therefore needs at least
                        // 8 characters.
                        spanableInfo.setSpan(span1, 0, message.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanableInfo.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000")));
                            }
                        }, message.length() - 8, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanableInfo.setSpan(span2, message.length() - 8, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Posting with no delay sets the text on a later turn of the UI message
                        // loop instead of inside the pager callback. LinkMovementMethod makes the
                        // click span respond to taps.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvErrorHint.setText(spanableInfo);
                            }
                        }, 0);

                    }

                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);

                    //下标超出错误信息数量时不处理
                    if (position > deviceErrorMessages.size() - 1) {
                        // Ignores positions beyond the message list, so get() is never called out
                        // of range.
                        return;
                    }
                    String message = deviceErrorMessages.get(position).message;
                    SpannableString spanableInfo = new SpannableString(message);
                    ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    spanableInfo.setSpan(span1, 0, message.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanableInfo.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000")));
                        }
                    }, message.length() - 8, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanableInfo.setSpan(span2, message.length() - 8, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(spanableInfo);
                        }
                    }, 0);
                }

            });
            // One indicator circle per message. Clicking a circle does nothing.
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {

                }
            });
            magicIndicator.setNavigator(circleNavigator);
            // Cleared so that later frames in the same error state reuse the adapter instead of
            // rebuilding it.
            errorChange = false;
        }
    }

    /**
     * Supplies the carousel, its page indicator and the hint text view that setErrorView uses. It
     * must be called before an error state is drawn.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    /**
     * Callback for taps on the bottom button. onTouchEvent passes the negation of the current
     * isStart.
     */
    public interface OnChangeListener {

        /**
         * @param pStart true为当前需要变为开始状态，false为当前需要变为暂停状态
         */
        void onChange(boolean pStart);
    }
}
