/*
 * Draws a dishwasher status dial and, from the device data passed to setViewData, decides what the
 * dial shows. setViewData unpacks the data into flags, time strings, routine names and animation
 * speeds, then calls invalidate. onDraw branches on power, error, reservation and dry-storage
 * state. It draws a circle clipped to the inner radius with either a tint or a two-layer moving
 * sine wave, then a dashed wave line, an orbiting dot and centred time text. onMeasure must run
 * before any drawing, since it creates the circle centre, the clip path and the wave sample
 * arrays. While running, onDraw keeps the animation going by rescheduling itself about every 16
 * ms. Error messages appear in a Banner and MagicIndicator supplied through setErrorVp, and dry
 * storage uses an ImageView supplied through setGif.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashB5Entity;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA6;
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
 * 洗碗机自定义View
 * 波浪  圆环 点
 */
public class DishWasherB5View extends View {
    /**
     * Used as the log tag when standby follows a finished wash in setViewData.
     */
    private String Tag = "DishWasherA6ViewV2";
    //path移动的偏移量
    private int mXOneOffset;
    /**
     * Starts the second wave layer 120 samples out of phase with the first; resetPositonY reduces
     * it modulo the sample count before it is used.
     */
    private int mXTwoOffset = 120;

    //第一条波浪线当前X偏移坐标
    private int mLinePathOffsetOne;
    /**
     * Set to a quarter of the width on the first measure, so the two copies of the dashed line are
     * out of phase.
     */
    private int mLinePathOffsetTwo;
    //波浪线移动的速度
    private int mLinePathSpeed = 5;

    //点在圆周移动的角度
    private float mDotCircleDegrees = 90;
    /**
     * Degrees added to mDotCircleDegrees on each frame in drawDots; setViewData sets it to 0 when
     * nothing is running.
     */
    private float mDotCircleSpeed = 1;
    /**
     * Frames per step of the running-dot sequence: dotRunsize / 10 % 3 + 1 gives 1 to 3 dots, e.g.
     * dotRunsize 25 gives 2 % 3 + 1 = 3 dots.
     */
    private int mDotRunSpeed = 10;
    private int dotRunsize;
    //波浪的角频率
    private float mCycleFactorW;

    //中间圆形的中心坐标
    private int[] mCircleCenterLatlng;
    //中间大圆半径
    private float mCircleRadius;
    /**
     * Equals the radius of the clip circle in mCirclePath (outer radius minus 11dp); the gif and
     * error banner are sized to this circle.
     */
    private float mInSideCircleRadius;

    /**
     * One sine period sampled once per pixel, with length (int) mCircleRadius; it is refilled by
     * resetWaveYPosition after each measure.
     */
    private float[] mYPositions;
    /**
     * Rotated copies of mYPositions for the two wave layers, rebuilt by resetPositonY on every
     * powered draw.
     */
    private float[] mResetOneYPositions;
    private float[] mResetTwoYPositions;
    //波浪移动的速度
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    /**
     * One pixel faster than the first layer, so the two layers keep drifting against each other.
     */
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;

    /**
     * Decoded as RGB_565, which uses 2 bytes per pixel and has no alpha channel.
     */
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    /**
     * Its width also sets the size of the touch target in onTouchEvent.
     */
    private Bitmap mBmpPause;

    private LinearGradient linearGradient;

    /**
     * A latch set while the device is washing or paused with power on, and cleared when the view
     * is disabled; in standby it tells a finished wash from a stopped one.
     */
    private boolean isBeforeRunning = false;
    /**
     * Together with window focus, keeps the onDraw redraw loop going.
     */
    private boolean isStart = false;
    private boolean isWashing = false;
    private boolean isOrdering = false;
    /**
     * Height from the inner circle's bottom up to the wave baseline; setViewData resets it to 100
     * on each update and sets it to 1000 for a running reservation.
     */
    private int mWaveOffsetY = 100;
    //中间圆心整个圆
    private Path mCirclePath;

    /**
     * Default routine names; setViewData replaces them with the current mode's routines, and their
     * count divides the width in resetTextPadding.
     */
    private String[] mDishModeTypes = {"预洗", "主洗", "漂洗", "干燥","干态存储中"};
    /**
     * Index of the routine whose code matches the running step; it stays at its previous value if
     * no routine matches.
     */
    private int mDishModePosition = -1;
    /**
     * Baseline y of the dry-storage label text.
     */
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    /**
     * Computed lazily by resetTextPadding; drawDots triggers that computation while it is still 0.
     */
    private float mItemTypeWidth;
    private float mTextLeftPadding;

    private String mDeviceStatusString = "离线";
    private String mDishModeString = "";
    /**
     * Always "HH:MM"; written by setRemainTime or by the standby branch of setViewData.
     */
    private String mDishTimeString = "00:00";

    //控制控件的最小高度
    private int mMinHeight = SizeUtils.dp2px(332);

    //单个波纹运动的路径
    private Path pd;

    //底层背景画笔
    private Paint mPaint;
    private Paint mWavePaint;

    //手势点击监听接口
    private OnChangeListener mChangeListener;

    private PaintFlagsDrawFilter mDrawFilter;

    /**
     * Dash patterns created lazily: 2px on and 8px off for the dashed ring, 3px on and 7px off for
     * the wave line.
     */
    private DashPathEffect mCircleEffect;
    private DashPathEffect pathEffect;

    // 波浪振幅
    private final static int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    // 偏移量
    private final static double OFFSET_Y = SizeUtils.dp2px(22);
    /**
     * Built once on the first drawWaveLine from the width at that time, then reused; pd receives
     * the shifted copies that are actually drawn.
     */
    private Path path1;
    /**
     * Makes the quarter-width phase shift of the second line apply only on the first measure.
     */
    private boolean isFirstLoad = true;

    public DishWasherB5View(Context context) {
        this(context, null);
    }

    public DishWasherB5View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so every instance goes through init.
     */
    public DishWasherB5View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs) {

        // Goes through the overridden setEnabled, which also invalidates.
        setEnabled(true);
        //设置为软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // Fill paint for the two wave layers; only its colour changes between them.
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);

        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);

        // Shared options for all three button bitmaps.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_pause_grey, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_config_start, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_config_pause, options);

    }

    /**
     * Stops the banner's auto-scroll and releases it once the view leaves its window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (banner != null){
            banner.stop();
            banner.destroy();
        }
    }

    /**
     * 绘制圆形区域、波浪、点和文字
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mPaint is created lazily, so it must be reset here before any branch uses it.
        resetPaint();

        // Powered on: a tinted or wave-filled circle, the decorations, and the countdown or time
        // text.
        if (isPower) {
            // Refreshes the rotated sample arrays from the current offsets before drawWave reads
            // them.
            resetPositonY();

            // The clip keeps the tint and waves inside the inner circle; restore comes before the
            // dashed ring, because the ring sits at the full radius outside the clip.
            canvas.save();
            canvas.clipPath(mCirclePath);
            if (linearGradient == null) {
                linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius, isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55, Shader.TileMode.MIRROR);
            }
            mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
            // Error takes precedence: a red tint with no wave; the text step then only shows the
            // error banner.
            if (isError) {
                mPaint.setColor(0x18FF595B);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            } else if (isOrdering) {
                // A running reservation gets a flat teal tint instead of a wave.
                mPaint.setColor(isEnabled() ? 0x1118D0B4 : 0x04000000);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            } else {
                //绘制整个波纹
                drawWave(canvas);
                // Overlay drawn after the wave, so the wave shows through the translucent white.
                mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);

            }
            canvas.restore();

            //绘制虚线圆
            if (isOrdering && !isError) {
                if (mCircleEffect == null) {
                    mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
                }
                mPaint.setPathEffect(mCircleEffect);
                mPaint.setColor(isEnabled() ? getContext().getResources().getColor(R.color.device_blue) : 0x20000000);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDottedLineWidth);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            }

            // The dashed wave line is hidden during a reservation; drawWaveLine returns by itself
            // on error.
            if (!isOrdering) {
                drawWaveLine(canvas);
            }
            //绘制点
            drawDots(canvas, getContext().getResources().getColor(R.color.device_blue));
            //绘制文字
            drawTexts(canvas);
            // Parsed as (isStart && focused) || (isOrdering && !isOpenDoor). Each frame schedules
            // the next, so the loop stops once the condition is false; a later invalidate from
            // setViewData or a focus change restarts it.
            if ((isStart && hasWindowFocus()) || isOrdering && !isOpenDoor) {
                //约每16毫秒重绘一次
                postInvalidateDelayed(1000 / 60);
            }
        } else {
            canvas.save();
            // Dry storage needs step 0 and a non-zero dry time; otherwise the power-off screen is
            // drawn.
            if (isDryStatus && curRunningStep == 0 && dryTotalMin != 0) {//干态储存中
                if (isError){
                    // The clip path and the tint need the circle fields from onMeasure; the
                    // rotated arrays are refreshed here too.
                    resetPositonY();

                    canvas.clipPath(mCirclePath);
                    mPaint.setColor(0x18FF595B);
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                            mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
                    drawTexts(canvas);
                }else {
                    // Dry storage keeps redrawing every frame with no focus check, so the orbiting
                    // dot keeps moving.
                    setDryStatus(canvas);
                    postInvalidateDelayed(1000 / 60);
                }
            } else {
                if (banner != null){
                    // Hides any error banner left from earlier data when the device is plainly
                    // powered off.
                    banner.setVisibility(GONE);
                }
                resetPositonY();

                canvas.clipPath(mCirclePath);
                mPaint.setColor(0x20D9D9D9);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);

                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                mTextPaint.setColor(0xFF595959);
                mTextPaint.setTextAlign(Paint.Align.CENTER);

                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                float baseline = fm.bottom;
                // Vertical centring: with ascent -22 and bottom 6, offsetY = (6 + 22) / 2 - 6 = 8,
                // so the glyph box runs from centre - 14 to centre + 14.
                float offsetY = (baseline - fm.ascent) / 2 - baseline;
                canvas.drawText("已关机", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);

            }
            canvas.restore();


        }
    }

    /**
     * 绘制干态储存中图片
     */
    private void setDryStatus(Canvas canvas) {
        // Places the gif view over the inner circle by editing its ConstraintLayout params, so the
        // gif view's parent must be a ConstraintLayout.
        if (ivGif != null) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
            lp.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
            lp.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
            lp.width = (int) (mInSideCircleRadius * 2);
            lp.height = (int) (mInSideCircleRadius * 2);

            resetTextPaint();
            if (isDryStatus && curRunningStep == 0) {
                int color = getContext().getResources().getColor(R.color.device_blue);
                // isShowingGif stops the gif being reloaded on every frame; setViewData clears it
                // on each update, so the gif loads again after new data.
                if (isShowDryGif) {//显示干态存储中
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), R.drawable.green, ivGif);
                        isShowingGif = true;
                    }
                    color = getContext().getResources().getColor(R.color.device_green);
                } else {
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), R.drawable.blue, ivGif);
                        isShowingGif = true;
                    }
                    color = getContext().getResources().getColor(R.color.device_blue);
                }

                if (mCircleEffect == null) {
                    mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
                }
                mPaint.setPathEffect(mCircleEffect);
                mPaint.setColor(color);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDottedLineWidth);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);

                mTextPaint.setTextSize(SizeUtils.sp2px(20));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setColor(color);

                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                float baseline = fm.bottom;
                // The colour and label follow isShowDryGif: green with the storage label, blue
                // with the ventilation label.
                String dryModeStatus = isShowDryGif ? "干态存储中" : "FAn定时换气中";
                // Drawn half a radius above the centre, leaving the middle for the gif.
                canvas.drawText(dryModeStatus, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - mCircleRadius / 2, mTextPaint);

                // Draws the orbiting dot in the same colour as the ring and the label.
                drawDots(canvas, color);
            }
        }
    }

    /**
     * Chosen in setViewData from the main mode during dry storage.
     */
    private boolean isShowDryGif;//干燥模式gif状态(true：显示干态储存中 false ：显示fan符号)
    private ImageView ivGif;
    private TextView tvErrorHint;
    private Banner banner;
    private Calendar calendar;
    /**
     * Reservation delay in whole minutes, taken from the packed order time in setViewData.
     */
    private int setOrderMin;

    //绘制文字
    private void drawTexts(Canvas canvas) {

        // While there is an error, no text is drawn on the canvas; setErrorView needs the banner
        // and indicator from setErrorVp to be set already.
        if (isError) {//当前有故障
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) setErrorView();
            return;
        }

        if (isOrdering) {
            if (!isPause) {
                // 预约默认显示倒计时
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(14));
                mTextPaint.setColor(0xFF595959);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText("距离启动时间约", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);

                // Converted to a string and parsed back, so every value below comes from
                // setOrderMin.
                String minStr = setOrderMin + "";

                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                float baseline = fm.bottom;
                float offsetY = (baseline - fm.ascent) / 2 - baseline;

                mTextPaint.setColor(getContext().getResources().getColor(R.color.c_d9dde0));
                // offsetY is taken from the 14sp metrics and then moved 20dp down, below the
                // caption.
                offsetY += SizeUtils.dp2px(20);
                // With an hour or more: the hours label is right-aligned at the centre, the hour
                // digits end 4dp left of it, the minute digits start at the centre, and the
                // minutes label follows them after 4dp. For example, 135 gives "02小时15分钟".
                if (Integer.valueOf(minStr) / 60 >= 1) {
                    int hour = Integer.valueOf(minStr) / 60;
                    int minute = Integer.valueOf(minStr) % 60;

                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText("小时", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);
                    Rect rect1 = new Rect();
                    mTextPaint.getTextBounds("小时", 0, "小时".length(), rect1);

                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(String.format("%02d", hour), mCircleCenterLatlng[0] - rect1.width() - SysUtils.dp2px(4f), mCircleCenterLatlng[1] + offsetY, mTextPaint);

                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(String.format("%02d", minute), mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);
                    Rect rect = new Rect();
                    mTextPaint.getTextBounds(String.format("%02d", minute), 0, String.format("%02d", minute).length(), rect);

                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("分钟", mCircleCenterLatlng[0] + rect.width() + SysUtils.dp2px(4f), mCircleCenterLatlng[1] + offsetY, mTextPaint);
                } else {
                    // Under an hour: the digits end 6dp right of the centre and the minutes label
                    // starts there, so 45 gives "45分钟".
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    int minute = Integer.valueOf(minStr) % 60;
                    Rect rect = new Rect();
                    mTextPaint.getTextBounds(String.format("%02d", minute), 0, String.format("%02d", minute).length(), rect);
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(String.format("%02d", minute), mCircleCenterLatlng[0] + SysUtils.dp2px(6f), mCircleCenterLatlng[1] + offsetY, mTextPaint);

                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("分钟", mCircleCenterLatlng[0] + SysUtils.dp2px(6f), mCircleCenterLatlng[1] + offsetY, mTextPaint);
                }
            } else {
                // 暂停中
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                mTextPaint.setColor(getContext().getResources().getColor(R.color.c_d9dde0));
                mTextPaint.setTextAlign(Paint.Align.CENTER);

                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                float baseline = fm.bottom;

                Rect rect = new Rect();
                mTextPaint.getTextBounds("预约倒计时", 0, "预约倒计时".length(), rect);

                // StaticLayout is used because drawText does not break at the newline; the two
                // lines are then moved up by twice the height of the first line's bounds.
                StaticLayout layout = new StaticLayout("预约倒计时\n暂停中", mTextPaint, 1000,
                        Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                canvas.save();

                canvas.translate(mCircleCenterLatlng[0], mCircleCenterLatlng[1] - rect.height() * 2);
                layout.draw(canvas);
                canvas.restore();
            }

        } else if (isFinish) {
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(24));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(getContext().getResources().getColor(R.color.white));
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = fm.bottom;
            float offsetY = (baseline - fm.ascent) / 2 - baseline;
            canvas.drawText("已完成", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);
        } else {
            // Two sources for the time: the remaining minutes while washing, or the mode's default
            // duration when idle or when the step is 0 or -1.
            String typeName = "";//提示文字
            String timeCost = "";//耗时
            if (isWashing) {
                timeCost = totalMin + "";
                if (curRunningStep == 0 || curRunningStep == -1) {
                    HashMap<String, String> a6Parms = WashModeA6.getA6Parms(mRunMainMode, mRunAttachMode);
                    // A missing or empty duration becomes "0", so the parse below cannot see an
                    // empty string; the dial then shows "00分钟".
                    timeCost = (TextUtils.isEmpty(a6Parms.get("TimeCost")) ? 0 : a6Parms.get("TimeCost")) + "";
                }
                typeName = "剩余时间约";
            } else {
                HashMap<String, String> a6Parms = WashModeA6.getA6Parms(mRunMainMode, mRunAttachMode);
                timeCost = (TextUtils.isEmpty(a6Parms.get("TimeCost")) ? 0 : a6Parms.get("TimeCost")) + "";
                typeName = "当前洗涤程序耗时约";
            }
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(14));
            mTextPaint.setColor(0xFFFFFFFF);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(typeName, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);

            mTextPaint.setTextSize(SizeUtils.sp2px(44));
            mTextPaint.setColor(0xFFFFFFFF);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = fm.bottom;
            // Here offsetY comes from the 44sp metrics the digits use, unlike the reservation
            // branch.
            float offsetY = (baseline - fm.ascent) / 2 - baseline;
            if (Integer.valueOf(timeCost) / 60 >= 1) {
                int hour = Integer.valueOf(timeCost) / 60;
                int minute = Integer.valueOf(timeCost) % 60;

                mTextPaint.setTextSize(SizeUtils.sp2px(16));
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText("小时", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);
                Rect rect1 = new Rect();
                mTextPaint.getTextBounds("小时", 0, "小时".length(), rect1);

                mTextPaint.setTextSize(SizeUtils.sp2px(44));
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(String.format("%02d", hour), mCircleCenterLatlng[0] - rect1.width() - SysUtils.dp2px(4f), mCircleCenterLatlng[1] + offsetY, mTextPaint);

                mTextPaint.setTextSize(SizeUtils.sp2px(44));
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(String.format("%02d", minute), mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);
                Rect rect = new Rect();
                mTextPaint.getTextBounds(String.format("%02d", minute), 0, String.format("%02d", minute).length(), rect);

                mTextPaint.setTextSize(SizeUtils.sp2px(16));
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("分钟", mCircleCenterLatlng[0] + rect.width() + SysUtils.dp2px(4f), mCircleCenterLatlng[1] + offsetY, mTextPaint);
            } else {
                // The text size is still 44sp from above, so only the alignment changes before the
                // digits are drawn.
                int minute = Integer.valueOf(timeCost) % 60;
                Rect rect = new Rect();
                mTextPaint.getTextBounds(String.format("%02d", minute), 0, String.format("%02d", minute).length(), rect);
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(String.format("%02d", minute), mCircleCenterLatlng[0] + SysUtils.dp2px(6f), mCircleCenterLatlng[1] + offsetY, mTextPaint);

                mTextPaint.setTextSize(SizeUtils.sp2px(16));
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("分钟", mCircleCenterLatlng[0] + SysUtils.dp2px(6f), mCircleCenterLatlng[1] + offsetY, mTextPaint);
            }
        }

    }

    //绘制文字
    private void drawTextsForDryStatus(Canvas canvas) {
        if (isEnabled()) {
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(14));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("干态存储中", getWidth() / 2, mDishModeBaseline, mTextPaint);
        }

        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(0xFF999999);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mTextPaint.setTextSize(SizeUtils.sp2px(44));
        mTextPaint.setColor(0xFF4C4C4C);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = fm.bottom;
        float offsetY = (baseline - fm.ascent) / 2 - baseline;
        canvas.drawText(mDishTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);
    }

    //绘制点
    private void drawDots(Canvas canvas, int color) {
        // Nothing orbits while there is an error.
        if (isError) return;
        if (mItemTypeWidth <= 0) resetTextPadding();
        resetPaint();
        // The dot orbits only during a reservation, or during dry storage with power off.
        if (isOrdering || (isDryStatus&&curRunningStep == 0&&!isPower)) {
            resetPaint();
            mPaint.setColor(color);
            double rad = mDotCircleDegrees * Math.PI / 180;
            // Angles run clockwise from 12 o'clock: x = cx + sin·r and y = cy - cos·r, so the
            // starting 90° puts the dot at 3 o'clock. The angle grows without bound, but sin and
            // cos wrap it.
            canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(rad) * mCircleRadius, mCircleCenterLatlng[1] - (float) Math.cos(rad) * mCircleRadius, mDotCircleRadius, mPaint);
            if (isStart || isOrdering || (isDryStatus && curRunningStep == 0)) {
                mDotCircleDegrees += mDotCircleSpeed;
            }
        }
    }

    //绘制运动的点
    private void drawDotsForDryStatus(Canvas canvas) {
        resetPaint();
        Bitmap btnBMP;
        if (isStart) {
            btnBMP = mBmpPause;
        } else {
            btnBMP = isEnabled() ? mBmpStart : mBmpStop;
        }
        canvas.drawBitmap(btnBMP,
                mCircleCenterLatlng[0] - btnBMP.getWidth() / 2,
                getHeight() - mBitmapDrawH - btnBMP.getHeight() / 2, mPaint);

        if (isEnabled() && curRunningStep == 0) {
            if (isOrdering) return;
            int i = dotRunsize / mDotRunSpeed % mDotRunCount + 1;
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            for (int k = 0; k < i; k++) {
                mPaint.setColor(mDotRunColors[k]);
                canvas.drawCircle(getWidth() / 2 - mDotRunPadding + mDotRunPadding * k, mDotRunDrawCenterH, mDotRunRadius * (mDotRunScale * (k + 1) + 1), mPaint);
            }
            if (!isStart) dotRunsize++;

            resetPaint();
            mPaint.setColor(0xFFD5AF7B);
            double rad = mDotCircleDegrees * Math.PI / 180;
            canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(rad) * mCircleRadius, mCircleCenterLatlng[1] - (float) Math.cos(rad) * mCircleRadius, mDotCircleRadius, mPaint);
            if (!isStart) mDotCircleDegrees += 1;
        }

    }


    //绘制一条路径的波浪线
    private void drawWaveLine(Canvas canvas) {
        // Returns before touching the line offsets, so the line does not move while there is an
        // error.
        if (isError) return;
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0xFFFFFFFF : 0x20000000 );
        mPaint.setStrokeWidth(2);
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        if (path1 == null) {
            path1 = new Path();
            pd = new Path();
            // 移动到初始点
            path1.moveTo(0, mCircleCenterLatlng[1]);
            // 绘制波浪s线
            for (int i = 0; i < 4; i++) {
                // Each pass adds one full period a quarter of the width long, dipping 26dp below
                // the centre line and then rising 26dp above it. Four passes span the width,
                // starting at x = 0.
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        // This offset form writes the shifted copy into pd and leaves path1 unchanged, so the
        // shift does not build up on the template.
        path1.offset(mLinePathOffsetOne, 0, pd);
        canvas.drawPath(pd, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);
        // Both copies move left by mLinePathSpeed per frame and jump back to 0 once they pass one
        // full width.
        mLinePathOffsetOne -= mLinePathSpeed;
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }

    }


    /**
     * 绘制波浪
     */
    private void drawWave(Canvas canvas) {
        // Each frame builds two new paths from the rotated samples, one for each translucent
        // layer.
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //实例化路径
        Path path = new Path();
        Path path1 = new Path();

        {//波浪
            //波浪的初始位置
            float top = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;

            //波浪起始的x坐标
            float left = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);
            // 移动到起始点
            path.moveTo(left, top);
            path1.moveTo(left, top);
            // 绘制正弦波
            for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
                if (i % 2 == 0) {
                    //第一个波
                    path.lineTo(left + i, top - mResetOneYPositions[i / 2]);
                    //第二个波
                    path1.lineTo(left + i, top - mResetTwoYPositions[i / 2]);
                }
            }
            // 闭合
            path.lineTo(left + mYPositions.length * 2 - SizeUtils.dp2px(22), top);
            // No segment returns to the start; filling closes the contour back to (left, top).
            path1.lineTo(left + mYPositions.length * 2 - SizeUtils.dp2px(22), top);

            //绘制填充色
            mWavePaint.setColor(isEnabled() ? 0x77FFFFFF : 0x05000000);
            canvas.drawPath(path, mWavePaint);
            //填充波浪下方区域
            canvas.drawRect(left, top + 1, left + mYPositions.length * 2 - SizeUtils.dp2px(22), top + mWaveOffsetY, mWavePaint);
            mWavePaint.setColor(isEnabled() ? 0x55FFFFFF : 0x10000000);
            canvas.drawPath(path1, mWavePaint);
            canvas.drawRect(left, top + 1, left + mYPositions.length * 2 - SizeUtils.dp2px(22), top + mWaveOffsetY, mWavePaint);
        }

        // The new offsets are read by resetPositonY on the next draw, so the shift appears one
        // frame later.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;
        // 偏移超出范围则重置
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }


    /**
     * 设置平移的Y坐标
     */
    private void resetPositonY() {
        // mXOneOffset代表当前第一条波向左移动的距离
        int yOneInterval = mYPositions.length - mXOneOffset;
        // 使用系统方法拷贝数组，分两段拷贝
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0,
                yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval,
                mXOneOffset);

        // Needed for the second offset, which starts at 120 and can exceed a short array.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0,
                yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval,
                mXTwoOffset);
    }

    /**
     * 设置Y的动画坐标，形成波浪。
     */
    private void resetWaveYPosition() {

        // mCycleFactorW is 2π/R across (int) R samples, which is about one full period. The values
        // lie between OFFSET_Y - A and OFFSET_Y + A, that is 16dp to 28dp above the baseline.
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    private void resetPaint() {
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            // reset clears any colour, style or path effect left by the previous step, then
            // antialiasing is turned back on.
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    /**
     * Lazily creates or resets the shared text paint; callers set size, colour and alignment after
     * each call.
     */
    private void resetTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view ignores touches and does not consume them.
        if (!isEnabled()) return false;
        //判断是否点击了启动暂停按钮
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The gesture is claimed only when the down event falls in a square of half the
                // button width around (width/2, height - mBitmapDrawH); otherwise the up event
                // never arrives here.
                return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2 &&
                        Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_UP:
                // Reports the opposite of isStart; the view does not flip isStart itself, and the
                // listener or a later setViewData must update it.
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2 &&
                        Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {
                    if (mChangeListener != null)
                        mChangeListener.onChange(!isStart);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored: the height is always mMinHeight, and the width is at least
        // mMinHeight.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int measureSpecModeW = MeasureSpec.getMode(widthMeasureSpec);
        int measureSpecModeH = MeasureSpec.getMode(heightMeasureSpec);
        int width;
        width = w < mMinHeight ? mMinHeight : w;

        // 初始绘制圆形
        mCircleCenterLatlng = new int[2];
        float padding = SizeUtils.dp2px(12);
        // Example: when 332dp is 996px and 12dp is 36px, R = (747 - 36) / 2 = 355.5, and cy =
        // (int) 640.5 - 36 = 604, so the circle's bottom sits 36.5px above the view's bottom.
        mCircleRadius = mMinHeight * 3 / 4F - padding;
        mCircleRadius = mCircleRadius / 2;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCircleCenterLatlng[0] = width / 2;
        mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - (int) padding;
        mCirclePath = new Path();
        // The clip circle is 11dp smaller than the outer ring, leaving a band for the dashed ring
        // and the dot.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();

        // Makes the sine complete one cycle across the (int) R samples allocated below.
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // All three sample arrays are reallocated on each measure and refilled just below, before
        // the next draw.
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];

        if (isFirstLoad) {
            isFirstLoad = false;
            // A quarter-width phase shift for the second dashed line, applied only once.
            mLinePathOffsetTwo = -width / 4;
        }

        resetWaveYPosition();
        // 保存view的测量值
        setMeasuredDimension(width, mMinHeight);
    }

    /**
     * Splits the width minus 30dp evenly among the routine names. For example, with 1080px, 30dp =
     * 90px and 5 names, each slot is 198px and the first centre is 45 + 99 = 144px. Nothing
     * changes while disabled.
     */
    private void resetTextPadding() {
        if (isEnabled() && mDishModeTypes != null) {
            mItemTypeWidth = (getWidth() - SizeUtils.dp2px(30)) / (float) (mDishModeTypes.length);
            mTextLeftPadding = SizeUtils.dp2px(15) + mItemTypeWidth / 2;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Colours across the draw code depend on isEnabled, so a change must trigger a redraw.
        invalidate();
    }

    public void setStart(boolean start) {
        isStart = start;
        // Also restarts the frame loop, since onDraw reschedules itself only while isStart or
        // isOrdering holds.
        invalidate();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // onDraw stops rescheduling without focus, so regaining focus is what restarts the
        // animation.
        if (hasWindowFocus) invalidate();
    }

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    private int mRemainingTime;
    /**
     * Read by drawTexts to look up the mode's default duration.
     */
    private byte mRunMainMode = -1, mRunAttachMode = -1;
    private boolean isOpenDoor;
    public boolean isFinish;
    private String haveSetOrderingTime = "";
    private boolean isError;//当前是否有故障
    /**
     * Set when a new error list differs from the previous one, so setErrorView rebuilds the banner
     * adapter.
     */
    private boolean errorChange;

    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    /**
     * Accessors used from the banner's page listener to read the current fields.
     */
    private ArrayList<DeviceErrorMessage> getDeviceErrorMessages(){
        return deviceErrorMessages;
    }

    private MagicIndicator magicIndicator;
    private MagicIndicator getMagicIndicator(){
        return magicIndicator;
    }

    private TextView getTvErrorHint(){
        return tvErrorHint;
    }

    /**
     * Fills in all the drawing state from one data update. Order matters: error list, routine
     * names, dry time, the time string, a reset of every flag, the per-state switch, then
     * animation speeds and invalidate.
     */
    public void setViewData(DevicePointsDishWashB5Entity data, boolean isOnline) {
        isError = data.isError;//有故障
        if (isError) {
            // Compares the two lists through their JSON form; the first list leaves errorChange
            // unset, but setErrorView still builds the adapter because none exists yet.
            if (this.deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(data.deviceErrorMessages))) {
                errorChange = true;
            }
            this.deviceErrorMessages = data.deviceErrorMessages;
        }else {
            if (banner != null)banner.setVisibility(GONE);
            if (magicIndicator != null)magicIndicator.setVisibility(GONE);
            if (deviceErrorMessages != null)deviceErrorMessages.clear();
        }

        mDeviceStatusString = "";
        WashModeA6 mode = WashModeA6.findMode(data.mRunMainMode);
        isDryStatus = data.isDryStatus;

        // Routine names come from the mode's routines, and mDishModePosition follows the routine
        // whose code equals the running step.
        mDishModeTypes = new String[mode.routines.length];
        for (int k = 0; k < mDishModeTypes.length; k++) {
            mDishModeTypes[k] = mode.routines[k].name;
            if (mode.routines[k].code == data.mRunningStep)
                mDishModePosition = k;
        }

        curRunningStep = data.mRunningStep;
        // Dry storage shows a single entry, and its label depends on the main mode.
        if (isDryStatus && curRunningStep == 0){//干燥模式
            mDishModeTypes = new String[1];
            mDishModePosition = 0;

            if (data.mRunMainMode == 5 || data.mRunMainMode == 6){//FAn
                mDishModeTypes[mDishModeTypes.length - 1] = "FAn";
                isShowDryGif = false;
            }else {
                mDishModeTypes[mDishModeTypes.length - 1] = "干态存储中";
                isShowDryGif = true;
            }

            // The packed time holds hours in bits 16-23, minutes in bits 8-15 and seconds in bits
            // 0-7. For example, 0x010203 is 3723 s, floored to 3720, which is 62 minutes.
            int timeCost = data.mRemainingTime;
            int dryMinute = timeCost >> 8 & 0xFF;
            int dryhour = timeCost >> 16 & 0xFF;
            int drysecond = timeCost & 0xff;
            long m = dryhour * 3600 + dryMinute * 60 + drysecond;
            if (m % 60 != 0) m = m / 60 * 60;
            timeCost = (int) (m / 60);
            dryTotalMin = timeCost;
        }else {
            // Outside dry storage, the gif image is cleared.
            if (ivGif != null) ivGif.setImageDrawable(null);
        }
        resetTextPadding();

        WashModeA6.AttachMode attachMode = WashModeA6.AttachMode.findMode(data.mRunAttachMode);
        // Mode name, with "-" and the attach-mode name when an attach mode is found.
        mDishModeString = mode.name + (attachMode == null ? "" : "-" + attachMode.name);
        if (!isEnabled()) mDishTimeString = "00:00";
        else if (data.isSwitchReservation) {//预约模式
            // The order time holds hours in bits 8-15 and minutes in bits 0-7. For example, 0x0230
            // gives 2 h 48 min, so setOrderMin = 168. It is repacked into the remaining-time
            // layout so setRemainTime shows "02:48".
            long hour = (data.mOrderTime >> 8) & 0xFF;
            long min = data.mOrderTime & 0xFF;
            setOrderMin = (int) (hour * 3600 / 60 + (min));
            calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, setOrderMin);
            setRemainTime((int) (hour << 16 | min << 8));
        } else {//非预约模式
            // Washing or paused past step 0: totalMin is the remaining time floored to whole
            // minutes, raised to 1 when it would be 0. For example, 30 s floors to 0 and is shown
            // as 1.
            if ((data.mDeviceState == 3 || data.mDeviceState == 4) && curRunningStep > 0) {//洗涤中或者暂停中
                setRemainTime(data.mRemainingTime);
                int timeCost = data.mRemainingTime;
                int minute = timeCost >> 8 & 0xFF;
                int hour = timeCost >> 16 & 0xFF;
                int second = timeCost & 0xff;
                long m = hour * 3600 + minute * 60 + second;
                if (m % 60 != 0) m = m / 60 * 60;
                totalMin = m / 60;
                if (totalMin == 0 && m % 60 > 0) totalMin = 1;
                if (totalMin == 0) totalMin = 1;
            } else if (data.mDeviceState == 2) {//待机中
                // The mode's time must be a decimal number of minutes, or parseInt throws; "135"
                // becomes "02:15".
                String time = mode.getTime();

                int hour = Integer.parseInt(time) / 60;
                int minute = Integer.parseInt(time) % 60;
                mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
            }
        }

        if (data.mDeviceState == 6) {
            totalMin = 0;
        }

        // Every flag is cleared before the state switch sets it again, so nothing carries over
        // from the previous update; clearing isShowingGif forces the gif to reload.
        isStart = false;
        isWashing = false;
        isFree = false;
        isPause = false;
        isShowingGif = false;
        mRemainingTime = data.mRemainingTime;
        isOpenDoor = data.isOpenDoor;
        isFinish = data.isFinish;
        mRunMainMode = data.mRunMainMode;
        mRunAttachMode = data.mRunAttachMode;
        isPower = data.isPower;
        isOrdering = data.isSwitchReservation;

        // Step 0 with power off counts as running, so the dot animates, and the view is enabled
        // regardless of any earlier setEnabled.
        if (curRunningStep == 0 && !isPower) {
            setRemainTime(mRemainingTime);
            isWashing = true;
            isStart = true;
            setEnabled(true);
        }

        if (!isEnabled()) isBeforeRunning = false;
        mWaveOffsetY = 100;
        if (isPower) if (ivGif != null){
            ivGif.setImageDrawable(null);
        }
        if (data.mDeviceState == 3 || data.mDeviceState == 4) {
            // Latch: once washing or paused with power, it stays true until the view is disabled.
            isBeforeRunning = data.isPower || isBeforeRunning;
        }

        if (isOnline) {
            switch (data.mDeviceState) {
                case 0:
                    break;
                //空闲
                case 1:
                    mDeviceStatusString = getContext().getString(R.string.tv_device_status_4);
                    haveSetOrderingTime = "";
                    break;
                //待机
                case 2:
                    mDeviceStatusString = getContext().getString(R.string.tv_device_status_2);
                    isFree = true;
                    isStart = false;
                    haveSetOrderingTime = "";
                    // After a wash, standby with no reservation reports finished when no time
                    // remains, and stopped otherwise.
                    if (!data.isSwitchReservation) {
                        if (isBeforeRunning) {
                            if (data.mRemainingTime == 0) {
                                mDeviceStatusString = getContext().getString(R.string.tv_device_status_3);
                                Log.e(Tag, "洗涤完成啦。。。。。");
                            } else {
                                mDeviceStatusString = getContext().getString(R.string.tv_device_status_5);
                            }
                        }
                    }
                    break;
                //暂停中
                case 4:
                    mDeviceStatusString = getContext().getString(R.string.tv_device_status_9);
                    isWashing = true;
                    isPause = true;
                    break;
                //洗涤中
                case 3:
                    isStart = true;
                    isWashing = true;
                    // A reservation reported in the washing state becomes a countdown: no routine
                    // labels, the wave pushed away, and isStart false, so isOrdering keeps the
                    // redraw going.
                    if (data.isSwitchReservation) {
                        mWaveOffsetY = 1000;
                        mDeviceStatusString = getContext().getString(R.string.tv_device_status_6);
                        isOrdering = true;
                        mDishModeTypes = new String[0];
                        isStart = false;
                    } else {
                        haveSetOrderingTime = "";
                        mDeviceStatusString = getContext().getString(R.string.tv_device_status_8);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Offline overrides every state string.
            mDeviceStatusString = getContext().getString(R.string.tv_device_status_1);
            haveSetOrderingTime = "";
        }
        // With nothing running, reserving or in dry storage, all speeds drop to 0, so frames still
        // draw but nothing moves.
        if (!isStart && !isOrdering && !(isDryStatus&&curRunningStep==0)) {
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        } else {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1;
            mXOffsetSpeedOne = SizeUtils.dp2px(2);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
        }


        invalidate();
    }

    /**
     * Runs from drawTexts on every frame while there is an error. It moves the banner over the
     * inner circle and shows the indicator only for more than one message. The adapter, listener
     * and indicator are rebuilt only on a change or on the first call.
     */
    private void setErrorView() {
        banner.setVisibility(VISIBLE);
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(GONE);
        }else {
            magicIndicator.setVisibility(VISIBLE);
        }

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        lp.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        lp.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        lp.width = (int) (mInSideCircleRadius * 2);
        lp.height = (int) (mInSideCircleRadius * 2);

        if (errorChange || banner.getAdapter() == null){
            if (banner != null)banner.stop();
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Page movement is passed to the indicator by hand, so its dots follow the
                    // banner.
                    getMagicIndicator().onPageScrolled(position,positionOffset,positionOffsetPixels);
                    // With one message, the hint text is also built from each scroll callback, not
                    // only from page selection.
                    if (getDeviceErrorMessages().size() == 1){
                        String str11 = getDeviceErrorMessages().get(position).message;
                        SpannableString msp = new SpannableString(str11);
                        ForegroundColorSpan d9dde0ColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan blueColorSpan = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        // The last 8 characters are styled blue and made clickable as a dial link,
                        // and the rest grey; messages must be at least 8 characters long, or the
                        // span indices go negative.
                        msp.setSpan(d9dde0ColorSpan, 0, str11.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 设置字体点击
                        msp.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // ACTION_DIAL opens the dialer with the number filled in, without
                                // placing the call.
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400–555–0100")));
                            }
                        }, str11.length() - 8, str11.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        msp.setSpan(blueColorSpan, str11.length() - 8, str11.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Posting with no delay applies the text after the current callback has
                        // returned.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Without LinkMovementMethod, the ClickableSpan would not receive
                                // taps.
                                getTvErrorHint().setMovementMethod(LinkMovementMethod.getInstance());
                                getTvErrorHint().setText(msp);
                            }
                        },0);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    getMagicIndicator().onPageSelected(position);
                    // Ignores positions beyond the list, which the banner may report after the
                    // list has shrunk.
                    if (position > getDeviceErrorMessages().size()-1)return;
                    String str = getDeviceErrorMessages().get(position).message;
                    SpannableString msp = new SpannableString(str);
                    ForegroundColorSpan d9dde0ColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan blueColorSpan = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    msp.setSpan(d9dde0ColorSpan, 0, str.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 设置字体点击
                    msp.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400–555–0100")));
                        }
                    }, str.length() - 8, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    msp.setSpan(blueColorSpan, str.length() - 8, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getTvErrorHint().setMovementMethod(LinkMovementMethod.getInstance());
                            getTvErrorHint().setText(msp);
                        }
                    },0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    getMagicIndicator().onPageScrollStateChanged(state);
                }
            });

            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // One indicator circle per error message.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {//点击事件
                }
            });
            magicIndicator.setNavigator(circleNavigator);
            // Cleared so later frames reuse the adapter rather than rebuilding it.
            errorChange = false;

        }




    }

    /**
     * Converts the packed remaining time into "HH:MM" with seconds floored: 0x010203 gives 62
     * minutes, shown as "01:02", and 0 gives "00:00".
     */
    public void setRemainTime(int timeCost) {
        if (timeCost == 0) {
            mDishTimeString = "00:00";
            return;
        }
        int minute = timeCost >> 8 & 0xFF;
        long hour = timeCost >> 16 & 0xFF;
        int seconds = timeCost & 0xff;
        long m = hour * 3600 + minute * 60 + seconds;
        if (m % 60 != 0) m = m / 60 * 60;
        timeCost = (int) (m / 60);
        hour = timeCost / 60;
        minute = (int) (timeCost % 60);
        mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", (int) hour, minute);

    }


    private boolean isDryStatus, isFree, isPause;
    private boolean isPower;
    /**
     * -1 until the first data update; 0 together with the dry flag selects the dry-storage
     * display.
     */
    private int curRunningStep = -1;
    private long totalMin = 0;
    /**
     * Dry-storage minutes; onDraw shows dry storage only when this is non-zero.
     */
    private long dryTotalMin = 0;

    /**
     * Supplies the ImageView that setDryStatus positions and loads the gif into.
     */
    public void setGif(ImageView imageView) {
        ivGif = imageView;
    }

    /**
     * Must be called before any error data is drawn, because setErrorView uses these views without
     * null checks.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    public boolean isShowingGif = false;


    /**
     * 运动的点
     */
    private int mDotRunCount = 3;    // 点的个数
    private int mDotRunRadius = SizeUtils.dp2px(2);    // 圆半径
    private float mDotRunScale = 0.25f;         // 半径递增比例
    private int mDotRunPadding = SizeUtils.dp2px(9);    // 点之间的间隔
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);  // 点绘制的中心高度
    private int[] mDotRunColors = {0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};

    /**
     * Stroke width of the dashed outer ring.
     */
    private int mDottedLineWidth = SizeUtils.dp2px(2);
    /**
     * Radius of the orbiting dot.
     */
    private int mDotCircleRadius = SizeUtils.dp2px(6);


    /**
     * Receives the requested start state when the button area is tapped.
     */
    public interface OnChangeListener {
        //点击事件的回调
        void onChange(boolean isStart);
    }


    /**
     * Shared text paint, created on the first resetTextPaint call.
     */
    private TextPaint mTextPaint;
    /**
     * Distance from the bottom of the view to the centre of the button touch area.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);

}
