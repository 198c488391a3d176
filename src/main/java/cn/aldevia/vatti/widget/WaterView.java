/*
 * Draws a circular status panel for a device and keeps several companion views in step with it.
 * onMeasure derives the circle's center and radius from a fixed height (39% of the screen height),
 * builds the circular clip path and fills a one-period sine table. onDraw relies on that geometry
 * and picks one of three looks from devStat and isPower: an off state, an error state that drives
 * the external Banner, indicator and hint text, or a normal state that spins four ring images and
 * scrolls a dashed wave line. setEntity copies device state in and sets the animation speeds.
 * While isStart or isStartDisinfect is true and the window has focus, onDraw schedules its own
 * next frame every 16 ms. Every onDraw branch touches rlCircle, so setCircleLayout must run before
 * the first draw, and setErrorVp must run before an error state is drawn.
 */
package cn.aldevia.vatti.widget;

import cn.aldevia.vatti.R;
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
import android.graphics.Paint.Style;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.water.DevicePointsWatarV18Entity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Calendar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * The measured height is always mMinHeight, whatever the height spec says. The width is the spec
 * width, raised to at least mMinHeight.
 */
public class WaterView extends View {

    /**
     * 波浪振幅
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    /**
     * 波浪 y向偏移量
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22);
    /**
     * 周期因子 = 2pi / 半径
     */
    private float mCycleFactorW;
    /**
     * 虚线路径偏移
     */
    private int mLinePathOffsetOne;
    /**
     * Horizontal shift of the second copy of the dashed wave line. onMeasure starts it a quarter
     * width behind the first copy on first load. drawWaveLine lowers both shifts by mLinePathSpeed
     * each frame and sets each back to 0 once it passes -getWidth().
     */
    private int mLinePathOffsetTwo;
    /**
     * 围绕圆 虚线路径速度
     */
    private int mLinePathSpeed = 5;
    /**
     * 跑动设备点 速度
     */
    private int mDotRunSpeed = 10;
    /**
     * 跑动设备点 转动速度
     */
    private float mDotCircleSpeed = 1.0f;
    /**
     * 坐标点距离
     */
    private int mXOneOffset;
    /**
     * x第一次偏移量
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    /**
     * x第二次偏移量
     */
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
    /**
     * 测量后 半径
     */
    private float mCircleRadius;
    /**
     * 测量后 实际圆内圆 半径
     */
    private float mInSideCircleRadius;
    /**
     * Start index into the sine table for the second wave layer. resetPositonY reduces it modulo
     * the table length, so 120 stays usable even when the table is shorter than that.
     */
    private int mXTwoOffset = 120;
    /**
     * 测量后 圆心坐标
     */
    private int[] mCircleCenterLatlng;
    /**
     * One sine sample per pixel of radius, length (int) mCircleRadius. It is rebuilt on every
     * measure by resetWaveYPosition.
     */
    private float[] mYPositions;
    /**
     * mYPositions rotated left by mXOneOffset, filled by resetPositonY and read by drawWave for
     * the first wave layer.
     */
    private float[] mResetOneYPositions;
    /**
     * The same rotation for the second wave layer, using mXTwoOffset.
     */
    private float[] mResetTwoYPositions;
    /**
     * Shared stroke/fill paint. resetPaint restores its defaults before each drawing step, so a
     * dash effect or stroke width set in one step does not carry into the next.
     */
    private Paint mPaint;
    /**
     * Shared text paint, restored to defaults by resetTextPaint.
     */
    private TextPaint mTextPaint;
    /**
     * Wave paint, created once in init. drawWave only changes its style and color.
     */
    private Paint mWavePaint;
    /**
     * Dash pattern (2 on, 8 off) for the outer ring drawn by setDryStatus. It is created on first
     * use and then reused.
     */
    private DashPathEffect mCircleEffect;
    /**
     * Dash pattern (3 on, 7 off) for the wave line in drawWaveLine, also created on first use.
     */
    private DashPathEffect pathEffect;
    /**
     * 开始后离线状态
     */
    private boolean isBeforeRunning = false;
    /**
     * 开始或停止
     */
    private boolean isStart = false;
    /**
     * Second running flag. When isPurify is false, drawDots advances the disinfect dot only while
     * this is true. onDraw keeps repainting while this or isStart is true. setEntity sets it to
     * false.
     */
    private boolean isStartDisinfect = false;
    /**
     * 水上升的偏移量
     */
    private int mWaveOffsetY = 100;
    /**
     * 圆形裁剪路径
     */
    private Path mCirclePath;

    /**
     * Template for the dashed wave line. It is built on the first drawWaveLine call from the width
     * and center at that moment and is not rebuilt when onMeasure runs again.
     */
    private Path path1;
    /**
     * Scratch path that receives each shifted copy, so path1 itself never moves.
     */
    private Path offsetPath;
    /**
     * Mode labels. Their count (5) divides the usable width in resetTextPadding.
     */
    private String[] mDishModeTypes = {"预洗", "主洗", "漂洗", "干燥", "干态存储中"};
    /**
     * 模式位置
     */
    private int mDishModePosition = -1;
    /**
     * 模式 字符串高度
     */
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    /**
     * 模式 text间隔
     */
    private float mTextLeftPadding;
    /**
     * 模式item 宽度
     */
    private float mItemTypeWidth;
    /**
     * 开始暂停按钮 图片
     */
    private Bitmap mBmpPause;
    /**
     * Decoded in init without alpha (RGB_565).
     */
    private Bitmap mBmpStart;
    /**
     * Decoded in init alongside the start and pause bitmaps.
     */
    private Bitmap mBmpStop;
    /**
     * 点击回调
     */
    private OnChangeListener mChangeListener;
    /**
     * 设备状态
     */
    private String mDeviceStatusString = "离线";
    /**
     * 剩余时间
     */
    private String mDishTimeString = "";
    private String mDishTimeStringDisinfect = "";
    /**
     * Drawing filter that clears the anti-alias and bitmap-filter flags on any canvas it is
     * applied to.
     */
    private PaintFlagsDrawFilter mDrawFilter;
    /**
     * Fixed view height and the basis of all circle geometry. For example, a 2000 px screen gives
     * (int) 780.0 = 780.
     */
    private int mMinHeight = (int) (SysUtils.getScreenHeight() * 0.39);

    /**
     * 虚线宽度
     */
    private int mDottedLineWidth = SizeUtils.dp2px(2);
    /**
     * 小球半径
     */
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    /**
     * 小球起点
     */
    private float mDotCircleDegrees = 90f;
    /**
     * 消毒小球起点
     */
    private float mDotCircleDegreesDisinfect = 90f;
    /**
     * 动点半径
     */
    private int mDotRunRadius = SizeUtils.dp2px(2);
    /**
     * 缩放倍数
     */
    private float mDotRunScale = 0.25f;
    /**
     * 实体数量
     */
    private int mDotRunCount = 3;
    /**
     * Same RGB with rising alpha, one color for each of the mDotRunCount entries.
     */
    private int[] mDotRunColors = {0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);
    private int dotRunsize;


    /**
     * mBmpPause、mBmpStart 图片高度
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);
    /**
     * 水位线 已超限
     */
    private boolean isFree = false;
    private boolean isPause = false;
    /**
     * Copied from the entity. When false, onDraw shows only the faint off-state disc and tears
     * down the companion views.
     */
    private boolean isPower;

    /**
     * Device state string from the entity. onDraw treats "0" as off, "4" as error, and anything
     * else, including null, as normal.
     */
    private String devStat;
    private String pStat;
    private String sStat;
    /**
     * When true, drawDots and drawWaveLine return without drawing anything.
     */
    private boolean isError;
    private String mErrorStr;
    /**
     * Lets onMeasure seed mLinePathOffsetTwo only once, so a later measure does not reset the
     * line's scroll phase.
     */
    private boolean isFirstLoad = true;
    private byte mRunMainMode = -1;
    private byte mRunAttachMode = -1;
    /**
     * Cleared to false on every setEntity call.
     */
    public boolean isFinish = false;

    private MagicIndicator magicIndicator;
    /**
     * Error list shared with the Banner adapter. setEntity replaces it in the error state, and
     * onDraw clears it in every other state.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private TextView tvErrorHint;
    private Banner banner;

    /**
     * Set by setEntity when the new error list differs from the stored one. setErrorView consumes
     * it: it rebuilds the banner and sets this back to false.
     */
    private boolean errorChange;
    /**
     * Chooses which angle drawDots draws and advances: mDotCircleDegrees when true,
     * mDotCircleDegreesDisinfect when false.
     */
    private boolean isPurify;
    private boolean isFinishPurify;
    private boolean isRunningPurify;
    private boolean isRunningPurifyDisinfect;
    private LinearGradient linearGradient;
    private Calendar calendar;
    private ImageView ivGif;
    /**
     * Stops setDryStatus from reloading the gif on every frame. setEntity clears it so the next
     * call loads again.
     */
    public boolean isShowingGif = false;
    /**
     * In setDryStatus, chooses the second gif with the theme color when true, or the first gif
     * with the orange color when false.
     */
    private boolean isShowDryGif;
    private long totalMin;
    private String sterilizeMode;
    private String countDownPrompt;
    private String bottomDisinfectStr;
    private int setOrderMin = 0;
    private String influentMode;
    /**
     * Container for the four ring images. It is assigned, and its children replaced, by
     * setCircleLayout.
     */
    private RelativeLayout rlCircle;
    /**
     * Outermost-listed ring. startCircleAnimate treats a non-null animation on it as meaning all
     * four rings are already spinning.
     */
    private ImageView circle1;
    private ImageView circle2;
    private ImageView circle3;
    private ImageView circle4;

    /**
     * Passes null attributes on, so every constructor ends in init.
     */
    public WaterView(Context context) {
        this(context, null);
    }

    /**
     * Passes a zero default style attribute on to the three-argument constructor.
     */
    public WaterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs after super, so the paints and bitmaps exist before any measure, draw or touch.
     */
    public WaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Stops each ring's animation and then empties the container. The next startCircleAnimate then
     * finds circle1 without an animation and rlCircle empty, and recreates fresh ring images
     * through setCircleLayout.
     */
    private void clearCircleAnimate() {
        for (int i = 0; i < rlCircle.getChildCount(); i++) {
            View childAt = rlCircle.getChildAt(i);
            childAt.clearAnimation();
        }
        rlCircle.removeAllViews();
    }

    /**
     * 绘制模式 点
     *
     * @param canvas 画布
     */

    private void drawDots(Canvas canvas, int colorEdge) {
        // Draws one marker dot on the ring at an angle measured clockwise from 12 o'clock: x = cx
        // + sin(a)·r, y = cy − cos(a)·r. In the error state nothing is drawn and the angle does
        // not move.
        if (isError) {
            return;
        }
        // Computes the mode text layout lazily, once the width is known. resetTextPadding returns
        // early while the view is disabled, so this check can fire again on later frames.
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        resetPaint();
        resetPaint();
        // The dot takes the caller's color, the same color as the ring it sits on.
        mPaint.setColor(colorEdge);
        if (isPurify) {
            // The start angle of 90° gives sin = 1 and cos = 0, so the dot appears at (cx + r,
            // cy), the 3 o'clock point. At 180° it reaches (cx, cy + r), the bottom.
            double degrees = mDotCircleDegrees * Math.PI / 180;
            canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(degrees) * mCircleRadius,
                    mCircleCenterLatlng[1] - (float) Math.cos(degrees) * mCircleRadius,
                    mDotCircleRadius, mPaint);
            // The angle moves after drawing, by mDotCircleSpeed degrees per frame (1 while
            // running, 0 when setEntity stops). It grows without wrapping, and sin and cos accept
            // any value.
            if (isStart) {
                mDotCircleDegrees += mDotCircleSpeed;
            }
        } else {
            // The disinfect dot uses its own angle field, so each dot keeps its position while the
            // other one is shown.
            double degrees = mDotCircleDegreesDisinfect * Math.PI / 180;
            canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(degrees) * mCircleRadius,
                    mCircleCenterLatlng[1] - (float) Math.cos(degrees) * mCircleRadius,
                    mDotCircleRadius, mPaint);
            // Moves only while the disinfect run flag is set, even if isStart is true.
            if (isStartDisinfect) {
                mDotCircleDegreesDisinfect += mDotCircleSpeed;
            }
        }
    }

    /**
     * 绘制波浪（点位震动，水位上涨）
     *
     * @param canvas 画布
     */
    private void drawWave(Canvas canvas) {
        // Draws two wave layers from the rotated tables in mResetOneYPositions and
        // mResetTwoYPositions. resetPositonY must have filled those tables for the current
        // offsets, or the previous rotation is drawn again.
        mWavePaint.setStyle(Style.FILL_AND_STROKE);

        Path mWavePath1 = new Path();
        Path mWavePath2 = new Path();

        //Y中心点-半径+提上
        float Y = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;

        //X中心点-半径+提右
        float X = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);

        mWavePath1.moveTo(X, Y);
        mWavePath2.moveTo(X, Y);

        // The span is 2·len − 22dp pixels, with a vertex on every second pixel taken from sample
        // i/2. With len = 274 and 22dp = 66, i runs to 481 and samples 0..240 are used. The span
        // 482 is about the inner diameter 2·274.5 − 66 = 483.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                // The sample is subtracted because screen y grows downward. Samples center on
                // OFFSET_Y, so crests sit about 22dp above the baseline, give or take 6dp.
                mWavePath1.lineTo(i + X, Y - mResetOneYPositions[i / 2]);
                mWavePath2.lineTo(i + X, Y - mResetTwoYPositions[i / 2]);
            }
        }
        // Ends each outline at the baseline on the right edge, so the filled shape closes against
        // the rectangle below.
        mWavePath1.lineTo(X + mYPositions.length * 2 - SizeUtils.dp2px(22), Y);
        mWavePath2.lineTo(X + mYPositions.length * 2 - SizeUtils.dp2px(22), Y);

        // The layer colors depend on isEnabled, which setEnabled refreshes through invalidate.
        mWavePaint.setColor(isEnabled() ? 0x77ffffff : 0x05000000);
        canvas.drawPath(mWavePath1, mWavePaint);
        // Fills from one pixel below the baseline down by mWaveOffsetY, the body under the crests.
        canvas.drawRect(X, Y + 1, X + mYPositions.length * 2 - SizeUtils.dp2px(22), Y + mWaveOffsetY, mWavePaint);

        mWavePaint.setColor(isEnabled() ? 0x55ffffff : 0x10000000);
        canvas.drawPath(mWavePath2, mWavePaint);

        // 矩形
        canvas.drawRect(X, Y + 1, X + mYPositions.length * 2 - SizeUtils.dp2px(22), Y + mWaveOffsetY, mWavePaint);

        // The second layer moves one pixel per frame faster than the first (for example dp2px(1)
        // and dp2px(1) + 1 after setEntity), so the two layers drift against each other.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;

        // 如果已经移动到结尾处，则重头记录
        if (mXOneOffset >= mYPositions.length) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length) {
            mXTwoOffset = 0;
        }
        // 如果已经向左划走最后一个波形，则重头开始
        if (mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    /**
     * 绘制围绕圆中间走动的虚线波浪
     *
     * @param canvas 画布
     */
    private void drawWaveLine(Canvas canvas) {
        // In the error state the wave line is not drawn and its offsets do not advance.
        if (isError) {
            return;
        }
        resetPaint();
        // Thin 2 px dashed stroke, set after resetPaint so no earlier effect remains.
        mPaint.setStyle(Style.STROKE);
        mPaint.setColor(0xff18d0b4);
        mPaint.setStrokeWidth(2);
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);

        // Starts at the left edge at center y and adds eight quadratic segments, alternating 26dp
        // down and up, each w/4 wide. That spans 2w: with w = 1080, segments of 270 px end at x =
        // 2160, so a shift as far as −w still covers the view.
        if (path1 == null) {
            path1 = new Path();
            offsetPath = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        // Both copies come from the same template, shifted into offsetPath. The second copy starts
        // a quarter width apart (seeded in onMeasure).
        path1.offset(mLinePathOffsetOne, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);

        // Scrolls left by mLinePathSpeed per frame. The pattern repeats every w/2, so jumping back
        // to 0 after passing −w returns to almost the same phase.
        mLinePathOffsetOne -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) mLinePathOffsetOne = 0;
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) mLinePathOffsetTwo = 0;
    }

    private void init(Context context, AttributeSet attrs) {
        // Goes through the overridden setEnabled, which also requests a redraw.
        setEnabled(true);
        // Renders into a software layer, so the clip paths and dash effects are drawn by the
        // software canvas.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        //设置抗锯齿
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Style.FILL);
        //空心的宽度
        mWavePaint.setStrokeWidth(2);
        //抗锯齿标志去除
        mDrawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        BitmapFactory.Options fig = new BitmapFactory.Options();
        // RGB_565 drops alpha and stores two bytes per pixel.
        fig.inPreferredConfig = Bitmap.Config.RGB_565;

        // mBmpPause's width later sets the size of the touch target in onTouchEvent.
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_stop, fig);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_start, fig);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_pause, fig);
    }

    /**
     * Creates the paint on first use and otherwise resets it, so each caller starts from defaults
     * plus anti-alias.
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
     * Rotates the sample table left by the phase. With len 300 and offset 50, samples 50..299 go
     * to 0..249 and samples 0..49 go to 250..299. The offset must lie in 0..len, which drawWave
     * keeps.
     */
    private void resetPositonY() {
        int yOneInterval = mYPositions.length - mXOneOffset;
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // The modulo keeps the second phase in range, even from its initial 120 when the table is
        // shorter.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    private void resetTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

    private void resetTextPadding() {
        // Skipped while disabled, leaving mItemTypeWidth at 0 so drawDots tries again later.
        if (!isEnabled() || mDishModeTypes == null) {
            return;
        }
        // With a 1080 px width and 30dp = 90 px, each of the 5 items is 990 / 5 = 198 px wide. The
        // first label center is 45 + 99 = 144.
        mItemTypeWidth = (getWidth() - SizeUtils.dp2px(30)) / (float) mDishModeTypes.length;
        mTextLeftPadding = SizeUtils.dp2px(15) + mItemTypeWidth / 2f;
    }

    private void resetWaveYPosition() {
        // With w = 2π / r and r samples, the table holds exactly one period. At i = r/4, sin = 1,
        // so the sample is 6dp + 22dp.
        for (int i = 0; i < mYPositions.length; i++) {
            //y = Asin(wx＋b)＋h ，这里的w指的是周期
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    private void setDryStatus(Canvas canvas) {
        // Returns without drawing when no gif view has been supplied through setGif.
        if (ivGif == null) return;
        // Places the gif over the inner circle's bounding square. The cast requires ivGif to sit
        // in a ConstraintLayout.
        ConstraintLayout.LayoutParams rl = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
        rl.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        rl.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        rl.width = (int) (mInSideCircleRadius * 2f);
        rl.height = (int) (mInSideCircleRadius * 2f);
        resetTextPaint();
        int color = getContext().getResources().getColor(R.color.colorAppTheme);

        // isShowingGif stops the chosen gif from being reloaded on every frame until setEntity
        // clears the flag.
        if (isShowDryGif) {
            if (!isShowingGif) {
                GlideUtils.loadUrl(getContext(), R.mipmap.ic_water_view_iv_gif_2, ivGif);
                isShowingGif = true;
            }
            color = getContext().getResources().getColor(R.color.colorAppTheme);
        } else {
            if (!isShowingGif) {

                GlideUtils.loadUrl(getContext(), R.mipmap.ic_water_view_iv_gif, ivGif);
                isShowingGif = true;
            }
            color = getContext().getResources().getColor(R.color.colorOrange);
        }

        // Created once and reused on later calls.
        if (mCircleEffect == null)
            mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);

        mPaint.setPathEffect(mCircleEffect);
        mPaint.setColor(color);
        mPaint.setStyle(Style.STROKE);

        mPaint.setStrokeWidth(mDottedLineWidth);
        int left = mCircleCenterLatlng[0];
        int top = mCircleCenterLatlng[1];
        // Dashed ring at the full radius, 11dp outside the clipped inner disc.
        canvas.drawCircle(left, top, mCircleRadius, mPaint);
        // drawDots resets the paint first, so the dash effect does not apply to the dot.
        drawDots(canvas, color);
    }

    private void setErrorView() {
        banner.setVisibility(VISIBLE);
        // The page indicator is hidden for a single message. It stays visible when the list is
        // null or has several entries.
        if (deviceErrorMessages != null && deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(GONE);

        } else {
            magicIndicator.setVisibility(VISIBLE);
        }
        // Sizes the banner to the inner circle's bounding square. The cast requires the banner to
        // sit in a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        params.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        params.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        params.width = (int) (mInSideCircleRadius * 2f);
        params.height = (int) (mInSideCircleRadius * 2f);
        // Rebuilds only when the list changed or there is no adapter yet, so per-frame calls do
        // not restart the banner.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // Ignores pages beyond the list, so updateErrMessage never indexes past its
                    // end.
                    if (position > deviceErrorMessages.size() - 1) {
                        return;
                    }
                    updateErrMessage(position);
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    if (position > deviceErrorMessages.size() - 1) {
                        return;
                    }
                    updateErrMessage(position);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                    magicIndicator.onPageScrollStateChanged(state);

                }
            });
            // One navigator circle per error message.
            if (deviceErrorMessages != null) {
                CircleNavigator circleNavigator = new CircleNavigator(getContext());
                circleNavigator.setCircleCount(deviceErrorMessages.size());
                circleNavigator.setCircleColor(Color.LTGRAY);
                circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                    @Override
                    public void onClick(int index) {

                    }
                });
                magicIndicator.setNavigator(circleNavigator);
                // Shows the first message's hint at once instead of waiting for a page event.
                if (!deviceErrorMessages.isEmpty()) {
                    updateErrMessage(0);
                }
            }
            errorChange = false;
        }
    }

    private void startCircleAnimate() {

        // Shown again on every call, because the error branch hides it.
        rlCircle.setVisibility(VISIBLE);

        // onDraw calls this on every frame, so already-spinning rings return here rather than
        // restart.
        if (circle1.getAnimation() != null) {
            return;
        }

        // After clearCircleAnimate has emptied the container, this recreates the four ring images.
        if (rlCircle != null && rlCircle.getChildCount() == 0) {
            setCircleLayout(rlCircle);
        }

        // Each ring turns a full circle about its own center.
        Animation animation1 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Animation animation2 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Animation animation3 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Animation animation4 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        if (circle1.getAnimation() == null) {
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) circle1.getLayoutParams();

            // Rings 1 and 2 use a square of half-side inner radius + 12dp, and rings 3 and 4 use +
            // 15dp, both centered on the circle. With an inner radius of 241.5 and 12dp = 36 px,
            // the half-side is 277, giving a 554 px square.
            int paddig = (int) (mInSideCircleRadius + SizeUtils.dp2px(12f));
            params1.leftMargin = mCircleCenterLatlng[0] - paddig;
            params1.topMargin = mCircleCenterLatlng[1] - paddig;
            params1.width = params1.height = paddig * 2;
            // The rings use periods of 9, 12, 15 and 18 s so they drift apart. A repeat count of
            // -1 repeats forever.
            animation1.setDuration(9000);
            animation1.setRepeatCount(-1);
            animation1.setFillAfter(true);
            animation1.setInterpolator(new LinearInterpolator());

        }
        if (circle2.getAnimation() == null) {
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) circle2.getLayoutParams();
            int paddig = (int) (mInSideCircleRadius + SizeUtils.dp2px(12f));
            params2.leftMargin = mCircleCenterLatlng[0] - paddig;
            params2.topMargin = mCircleCenterLatlng[1] - paddig;
            params2.width = params2.height = paddig * 2;
            animation2.setDuration(12000);
            animation2.setRepeatCount(-1);
            animation2.setFillAfter(true);
            animation2.setInterpolator(new LinearInterpolator());

        }

        if (circle3.getAnimation() == null) {
            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) circle3.getLayoutParams();
            int paddig = (int) (mInSideCircleRadius + SizeUtils.dp2px(15f));
            params3.leftMargin = mCircleCenterLatlng[0] - paddig;
            params3.topMargin = mCircleCenterLatlng[1] - paddig;
            params3.width = params3.height = paddig * 2;
            animation3.setDuration(15000);
            animation3.setRepeatCount(-1);
            animation3.setFillAfter(true);
            animation3.setInterpolator(new LinearInterpolator());
        }
        if (circle4.getAnimation() == null) {
            RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) circle4.getLayoutParams();
            int paddig = (int) (mInSideCircleRadius + SizeUtils.dp2px(15f));
            params4.leftMargin = mCircleCenterLatlng[0] - paddig;
            params4.topMargin = mCircleCenterLatlng[1] - paddig;
            params4.width = params4.height = paddig * 2;
            animation4.setDuration(18000);
            animation4.setRepeatCount(-1);
            animation4.setFillAfter(true);
            animation4.setInterpolator(new LinearInterpolator());
        }

        // Posted to run after the current draw pass rather than starting the animations from
        // inside onDraw.
        postDelayed(new Runnable() {

            @Override
            public void run() {
                circle1.setVisibility(VISIBLE);
                circle2.setVisibility(VISIBLE);
                circle3.setVisibility(VISIBLE);
                circle4.setVisibility(VISIBLE);
                circle1.startAnimation(animation1);
                circle2.startAnimation(animation2);
                circle3.startAnimation(animation3);
                circle4.startAnimation(animation4);
            }
        }, 1);
    }

    /**
     * Colors every character except the last six gray and makes the last six a blue dial link. The
     * message must be at least six characters long, or the span indexes go negative.
     */
    private void updateErrMessage(int current) {
        final String str = deviceErrorMessages.get(current).message;
        final SpannableString spannable = new SpannableString(str);
        ForegroundColorSpan grayColor = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
        ForegroundColorSpan bluishColor = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
        spannable.setSpan(grayColor, 0, str.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // Opens the dialer prefilled with a fixed number. ACTION_DIAL places no call
                // itself.
                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400–000–0000")));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        //设置部分文字点击事件
        spannable.setSpan(clickableSpan, str.length() - 6, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(bluishColor, str.length() - 6, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Posted so the text is applied outside the current callback. LinkMovementMethod is what
        // lets taps reach the ClickableSpan.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                tvErrorHint.setText(spannable);
            }
        }, 0);

    }

    /**
     * Fills in the same geometry as onMeasure, using the screen width, when asked before the first
     * measure. With mMinHeight 780 and 12dp = 36: diameter 0.75·780 − 36 = 549, r = 274.5, center
     * y = (int) 505.5 − 36 = 469.
     */
    public int[] getmCircleCenterLatlng() {
        if (mCircleCenterLatlng == null) {
            int w = SysUtils.getScreenWidth();
            if (w < mMinHeight) {
                w = mMinHeight;
            }

            int[] mCircleCenterLatlng = new int[2];
            int padding = SizeUtils.dp2px(12);
            float height = 0.75f * mMinHeight - padding;
            mCircleRadius = height / 2f;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = w / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - padding;
            this.mCircleCenterLatlng = mCircleCenterLatlng;
        }
        return mCircleCenterLatlng;
    }

    /**
     * Has the same side effects as getmCircleCenterLatlng. It is triggered by a zero radius and
     * overwrites both the center and the radii.
     */
    public float getmCircleRadius() {
        if (mCircleRadius == 0) {
            int w = SysUtils.getScreenWidth();
            if (w < mMinHeight) {
                w = mMinHeight;
            }

            int[] mCircleCenterLatlng = new int[2];
            int padding = SizeUtils.dp2px(12);
            float height = 0.75f * mMinHeight - padding;
            mCircleRadius = height / 2f;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = w / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - padding;
            this.mCircleCenterLatlng = mCircleCenterLatlng;
        }
        return mCircleRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        resetTextPaint();
        // Off state: fills the clipped disc a faint gray, tears down the rings and error views,
        // and returns before scheduling any next frame.
        if ("0".equals(devStat) || !isPower) {
            mPaint.setColor(Color.parseColor("#15D9D9D9"));
            // Clipping to the inner circle (r − 11dp) makes the square fill show as a disc.
            canvas.clipPath(mCirclePath);
            canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);

            canvas.restore();
            clearCircleAnimate();
            resetTextPaint();
            if (banner != null) {
                banner.setVisibility(GONE);
            }
            if (magicIndicator != null) {
                magicIndicator.setVisibility(GONE);
            }
            // Empties the stored list, so the next error payload differs by JSON and setEntity
            // sets errorChange.
            if (deviceErrorMessages != null) {
                deviceErrorMessages.clear();
            }
            return;

        }


        canvas.clipPath(mCirclePath);
        // Error state: builds or refreshes the banner, hides the rings and tints the disc red.
        if ("4".equals(devStat)) {
            setErrorView();
            mPaint.setColor(0x18FF595B);
            rlCircle.setVisibility(GONE);
            canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);

        } else {

            // Normal state: white disc, spinning rings and the dashed wave line.
            mPaint.setColor(0xffffffff);
            canvas.clipPath(mCirclePath);
            canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            startCircleAnimate();
            canvas.restore();
            drawWaveLine(canvas);


            if (banner != null) {
                banner.setVisibility(GONE);
            }
            if (magicIndicator != null) {
                magicIndicator.setVisibility(GONE);
            }
            // Emptied for the same reason as in the off branch, so a returning error always
            // rebuilds the banner.
            if (deviceErrorMessages != null) {
                deviceErrorMessages.clear();
            }


        }

        // About a 60 fps loop, running only while a run flag is set and the window has focus.
        // onWindowFocusChanged restarts it.
        if ((isStart || isStartDisinfect) && hasWindowFocus()) {
            postInvalidateDelayed(16);
        }
    }


    @Override
    @SuppressLint("DrawAllocation")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int sWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sHeight = MeasureSpec.getSize(heightMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);

        int realWidth = sWidth;

        // The width is never below mMinHeight, which keeps the circle, a little narrower than the
        // height, inside the view.
        if (realWidth < mMinHeight) {
            realWidth = mMinHeight;
        }

        int[] mCircleCenterLatlng = new int[2];
        int padding = SizeUtils.dp2px(12);
        // The diameter is 75% of the height minus the padding. The circle is centered
        // horizontally, with its bottom the padding above the view's bottom.
        float height = 0.75f * mMinHeight - padding;
        mCircleRadius = height / 2f;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCircleCenterLatlng[0] = realWidth / 2;
        mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - padding;
        this.mCircleCenterLatlng = mCircleCenterLatlng;


        // Recreated on every measure at the inner radius, and used as onDraw's clip.
        mCirclePath = new Path();
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();


        // 初始化周期因子
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // 初始化宽度
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];


        if (isFirstLoad) {
            isFirstLoad = false;
            // The second line copy starts a quarter width to the left of the first.
            mLinePathOffsetTwo = -realWidth / 4;
        }

        resetWaveYPosition();


        // The height spec is ignored: the view always asks for mMinHeight.
        setMeasuredDimension(realWidth, mMinHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view does not consume touches.
        if (!isEnabled()) return false;
        // 响应范围为按钮以及开始暂停按钮
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press is consumed only inside a square of half-side mBmpPause.width / 2,
                // centered at (w/2, h − 64dp). Any other press returns false, so this view
                // receives no later events for that gesture.
                return (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2);
            case MotionEvent.ACTION_UP:
                // Reports the opposite of isStart but does not change it. The listener must call
                // setStart or setEntity to switch state.
                if ((Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2)) {
                    if (mChangeListener != null) {
                        mChangeListener.onChange(!isStart);
                    }
                }
                break;

            default:
                break;
        }
        return super.onTouchEvent(event);

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Restarts the frame loop that onDraw stops while focus is lost.
        if (hasWindowFocus) {
            invalidate();
        }
    }

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    /**
     * Replaces the container's children with four ring images. The order of addView makes circle4
     * draw on top.
     */
    public void setCircleLayout(RelativeLayout rlCircle) {
        this.rlCircle = rlCircle;
        rlCircle.removeAllViews();
        circle1 = new ImageView(getContext());
        circle1.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams cParams1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        circle1.setLayoutParams(cParams1);
        GlideUtils.loadUrl(getContext(), getContext().getResources().getDrawable(R.mipmap.ic_water_view), circle1);
        rlCircle.addView(circle1);

        circle2 = new ImageView(getContext());
        circle2.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams cParams2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        circle2.setLayoutParams(cParams2);
        GlideUtils.loadUrl(getContext(), getContext().getResources().getDrawable(R.mipmap.ic_water_view_2), circle2);
        rlCircle.addView(circle2);

        circle3 = new ImageView(getContext());
        circle3.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams cParams3 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        circle3.setLayoutParams(cParams3);
        GlideUtils.loadUrl(getContext(), getContext().getResources().getDrawable(R.mipmap.ic_water_view_3), circle3);
        rlCircle.addView(circle3);

        circle4 = new ImageView(getContext());
        circle4.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams cParams4 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        circle4.setLayoutParams(cParams4);
        GlideUtils.loadUrl(getContext(), getContext().getResources().getDrawable(R.mipmap.ic_water_view_4), circle4);
        rlCircle.addView(circle4);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Redraws so the wave colors follow the new enabled state.
        super.setEnabled(enabled);
        invalidate();
    }

    public void setEntity(DevicePointsWatarV18Entity entity, boolean status) {
        isError = entity.isError;
        mErrorStr = entity.mErrorMessage;
        mDeviceStatusString = "";
        devStat = entity.devStat;
        isPower = entity.isPower;
        // Defaults to running. Only a status call with powerStat "0" stops it.
        isStart = true;
        isStartDisinfect = false;
        if ("4".equals(devStat)) {
            //error
            if (deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(entity.deviceErrorMessages))) {
                errorChange = true;
            }
            deviceErrorMessages = entity.deviceErrorMessages;
        } else {
            if (tvErrorHint != null) {
                // Removes any leftover error hint once the device leaves the error state.
                tvErrorHint.setText("");
            }
            if (status) {
                if ("0".equals(entity.powerStat)) {
                    isStart = false;
                } else {
                    isStart = true;
                }
            } else {
                // With status false, the status text is the string resource, and isStart stays
                // true.
                mDeviceStatusString = getContext().getString(R.string.str_water_view_device_status_string);
            }
        }


        isFree = false;
        isPause = false;
        isShowingGif = false;
        isFinish = false;
        if (!isEnabled()) {
            isBeforeRunning = false;
        }
        mWaveOffsetY = (100);
        // Zero speeds freeze the wave line, dots and wave phases in place without stopping the
        // drawing.
        if (isStart) {
            mLinePathSpeed = (5);
            mDotCircleSpeed = (1);
            mXOffsetSpeedOne = (SizeUtils.dp2px(1));
            mXOffsetSpeedTwo = (SizeUtils.dp2px(1)) + 1;
        } else {
            mLinePathSpeed = (0);
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = (0);
            mXOffsetSpeedTwo = (0);
        }
        invalidate();

    }

    /**
     * Must be called before an error state is drawn, since setErrorView uses all three views.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    public void setGif(ImageView ivGif) {
        this.ivGif = ivGif;
    }

    /**
     * Changes only the flag. Speeds stay as setEntity last set them, so after a stop, motion stays
     * frozen until the next setEntity.
     */
    public void setStart(boolean start) {
        isStart = start;
        invalidate();
    }

    /**
     * Receives the requested run state when the start/pause target is tapped.
     */
    public interface OnChangeListener {
        public void onChange(boolean isStart);
    }
}
