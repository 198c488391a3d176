/*
 * Draws a round basin that shows a dishwasher's state and runs its animation. setDishWashA7Entity
 * decodes one device data point into flags, strings and animation speeds, then invalidates, and
 * onDraw picks the powered, dry-storage or powered-off rendering from those flags. onMeasure must
 * run before any drawing, because it fixes the basin centre, the radii, the clip path and the sine
 * table that the wave and dots read. While the device runs, has a reservation or is in dry
 * storage, onDraw posts itself again every 16 ms, and each frame advances shared offsets and
 * angles, so the animation state lives in fields rather than in a timer. Error messages are shown
 * through a banner, page indicator and hint text passed in by setErrorVp, and the dry animation
 * uses an image view passed in by setGif; both are laid over the inner circle by editing their
 * ConstraintLayout parameters.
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

public class DishWasherAllView extends View {
    /**
     * Log tag, used only when the wash-over state is logged in setDishWashA7Entity.
     */
    private String Tag = "DishWasherA6ViewV2";
    /**
     * 边框线条的画笔
     */
    private Paint mPaint;
    /**
     * Fill paint for the two wave layers; it is kept apart from mPaint so that resetPaint never
     * clears its settings.
     */
    private Paint mWavePaint;
    private TextPaint mTextPaint;
    private PaintFlagsDrawFilter mDrawFilter;
    /**
     * 开关按钮点击回调
     */
    private OnChangeListener mChangeListener;
    /**
     * 圆圈圈的半径
     */
    private float mCircleRadius;
    /**
     * Radius of the inner basin, 11 dp inside mCircleRadius; the clip path, the error banner and
     * the dry image view all use this circle.
     */
    private float mInSideCircleRadius;
    /**
     * 圆圈圈的中心点位置
     */
    private int mCircleCenterLatlng[];
    /**
     * 盆的路径
     */
    private Path mCirclePath;

    /**
     * 波浪横轴上的像素点对应正余弦函数图像纵轴上的值
     */
    private float mYPositions[];
    /**
     * 通过Hz*2PI/W 来控制绘制周期内正余弦个数
     * W*cycle = 2PI
     */
    private float mCycleFactorW;
    /**
     * 前后序错列的波浪
     * 波浪y位置的起始点
     * 后波浪
     */
    private float mResetOneYPositions[];
    /**
     * 前波浪
     */
    private float mResetTwoYPositions[];
    /**
     * 虚线移动速度
     */
    private int mLinePathSpeed = 5;
    /**
     * Horizontal shift of the first dashed line in px; it drops by mLinePathSpeed each frame and
     * goes back to 0 once it passes minus the view width.
     */
    private int mLinePathOffsetOne;
    /**
     * 第二条虚线的偏移
     */
    private int mLinePathOffsetTwo;
    /**
     * 点转动速度
     */
    private int mDotRunSpeed = 10;

    /**
     * 圆点每帧转动的角度
     */
    private float mDotCircleSpeed = 1;
    /**
     * 正弦函数在x轴上的位移
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    /**
     * The back wave moves one px per frame more than the front wave, so the two layers drift
     * against each other instead of moving together.
     */
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
    /**
     * Start index into mYPositions for the front wave; drawWave keeps it in [0, length) by
     * resetting it to 0.
     */
    private int mXOneOffset;
    /**
     * The back wave starts 120 samples ahead of the front one, wrapped to the table length when
     * the table has fewer entries.
     */
    private int mXTwoOffset = 120;
    /**
     * Set once a data point reports state 3 or 4 while powered, and kept until the view is
     * disabled; in state 2 it tells a finished or waiting wash apart from a plain idle device.
     */
    private boolean isBeforeRunning = false;
    /**
     * Running flag: with window focus it keeps onDraw posting redraws, and a tap on the button
     * reports its negation to the listener.
     */
    private boolean isStart = false;
    /**
     * Chooses the title in drawTexts: remaining time while washing, otherwise the total program
     * time.
     */
    private boolean isWashing = false;
    /**
     * Reservation mode: the basin gets a flat tint and a dashed ring instead of the wave, and
     * drawTexts shows the countdown from setOrderMin.
     */
    private boolean isOrdering = false;
    /**
     * Ring dash pattern of 2 px drawn and 8 px skipped; built once and shared by onDraw and
     * setDryStatus.
     */
    private DashPathEffect mCircleEffect;
    /**
     * Dash pattern of 3 px drawn and 7 px skipped for the moving wave lines; built on first use.
     */
    private DashPathEffect pathEffect;
    private int mDottedLineWidth = SizeUtils.dp2px(2);
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    /**
     * Angle of the ring dot in degrees, clockwise from the top of the circle; 90 is the right-hand
     * side. It only grows, which is harmless because sin and cos accept any angle.
     */
    private float mDotCircleDegrees = 90;

    private int mDotRunRadius = SizeUtils.dp2px(2);
    /**
     * Height in px of the wave baseline above the bottom of the inner basin; each data point
     * resets it to 100, and a started reservation raises it to 1000.
     */
    private int mWaveOffsetY = 100;
    /**
     * Step names until setDishWashA7Entity replaces them with the current mode's routines;
     * resetTextPadding reads only their count.
     */
    private String[] mDishModeTypes = {"预洗", "主洗", "漂洗", "干燥", "干态存储中"};
    /**
     * Index of the routine whose code matches the running step; it keeps its old value when no
     * routine matches.
     */
    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    /**
     * Width of one step column; a value of zero or below makes drawDots compute it again.
     */
    private float mItemTypeWidth;
    private float mTextLeftPadding;
    private String mDeviceStatusString = "离线";
    private String mDishModeString = "";
    /**
     * "hh:mm" text written by setRemainTime and setDishWashA7Entity and drawn by
     * drawTextsForDryStatus.
     */
    private String mDishTimeString = "00:00";
    private float mDotRunScale = 0.25f;
    private int mDotRunCount = 3;
    /**
     * One colour per progress dot, with alpha rising by index; it needs at least mDotRunCount
     * entries because drawDotsForDryStatus indexes it up to that count.
     */
    private int[] mDotRunColors = new int[]{0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);
    private int mMinHeight = SizeUtils.dp2px(332);
    /**
     * Distance of the button centre above the bottom edge; drawDotsForDryStatus draws there and
     * onTouchEvent hit-tests around the same point.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);
    private boolean isDryStatus = false;
    private boolean isFree = false;
    private boolean isPause = false;
    /**
     * The three button bitmaps are decoded once in init as RGB_565, which stores 2 bytes per pixel
     * and no alpha.
     */
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;
    /**
     * Device running step; 0 marks the drying or storage phase, and setDishWashA7Entity forces it
     * to 0 while the fan or dry storage runs.
     */
    private int curRunningStep = -1;
    /**
     * Lets onMeasure shift the second dashed line only on the first measure, so a later measure
     * does not reset its phase.
     */
    private boolean isFirstLoad = true;
    /**
     * Total minutes of the running program: at least 1 in states 3 and 4, and 0 once state 6 is
     * reported.
     */
    private long totalMin = 0;
    /**
     * Remaining dry-storage minutes; onDraw uses the dry rendering only while this is non-zero.
     */
    private long dryTotalMin = 0;
    /**
     * Stops setDryStatus from starting the image load again on every frame; setDishWashA7Entity
     * clears it on each data point, so the image loads once more after every update.
     */
    public boolean isShowingGif = false;
    /**
     * Mode codes from the last data point; drawTexts passes them to WashModeA7.getA6Parms to get
     * the fallback program duration.
     */
    private byte mRunMainMode = -1;
    private byte mRunAttachMode = -1;
    /**
     * Selects the onDraw branch: the powered basin with wave and texts, or the dry-storage and
     * powered-off renderings.
     */
    private boolean isPower;
    /**
     * In drawTexts this is checked after error and reservation and before the time display.
     */
    public boolean isFinish = false;
    /**
     * Receives a shifted copy of path1 on each frame, so the template curve in path1 never moves.
     */
    private Path pd;
    private Path path1;
    private boolean isError;
    private MagicIndicator magicIndicator;
    private Banner banner;
    /**
     * Current error list: replaced by the entity's list on error and cleared otherwise; the page
     * listeners read it through getDeviceErrorMessages each time they are called.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private TextView tvErrorHint;
    /**
     * Set when the new error list's JSON differs from the old one; setErrorView then rebuilds the
     * banner adapter and clears the flag.
     */
    private boolean errorChange;
    private String haveSetOrderingTime = "";
    /**
     * The current time plus setOrderMin minutes, set when a reservation is decoded.
     */
    private Calendar calendar;
    /**
     * Minutes until the reservation starts, hours * 60 + minutes taken from mOrderTime; drawTexts
     * shows it as the countdown.
     */
    private int setOrderMin;
    private ImageView ivGif;
    /**
     * True for dry storage and false for fan ventilation; setDryStatus chooses image, colour and
     * label by it.
     */
    private boolean isShowDryGif;
    /**
     * Frame counter that sets how many progress dots drawDotsForDryStatus shows.
     */
    private int dotRunsize;
    /**
     * Sine amplitude of 6 dp around an offset of 22 dp, so every value in the wave table lies
     * between 16 dp and 28 dp.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    private static final double OFFSET_Y = SizeUtils.dp2px(22);
    /**
     * Built on the first powered draw; its colours follow isEnabled() at that moment and do not
     * change afterwards.
     */
    private LinearGradient linearGradient;
    /**
     * Door state from the last data point: an open door stops the reservation redraw loop and
     * switches the dry labels to their paused text.
     */
    private boolean isOpenDoor = false;

    public DishWasherAllView(Context context) {
        this(context, null);
    }

    public DishWasherAllView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so init runs exactly once per instance, whether the view
     * is built in code or inflated from XML.
     */
    public DishWasherAllView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * These static accessors let the anonymous listeners in setErrorView read the view's fields
     * when a callback fires, so they see the list that is current then, not the one present when
     * the listener was built.
     */
    public static ArrayList<DeviceErrorMessage> getDeviceErrorMessages(DishWasherAllView view) {
        return view.deviceErrorMessages;
    }

    public static MagicIndicator getMagicIndicator(DishWasherAllView view) {
        return view.magicIndicator;
    }

    public static TextView getTvErrorHint(DishWasherAllView view) {
        return view.tvErrorHint;
    }

    /**
     * Only sets up the paints and bitmaps; sizes are unknown here, so all geometry waits for
     * onMeasure.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        setEnabled(true);
        // The view draws in a software layer, so the circular clipPath and the dash effects are
        // rasterised on the CPU.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2f);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 drops the alpha channel and uses half the memory of ARGB_8888 for the button
        // bitmaps.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.dishwasher_20200428_xkey7, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.dishwasher_20200428_xkey6, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.dishwasher_20200408_start_pause, options);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int mHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Width is raised to at least 332 dp, and the height is always 332 dp whatever the spec
        // asks for.
        if (mWidthSize < mMinHeight) {
            mWidthSize = mMinHeight;
        }
        //计算圆圈圈的半径和中心点位置
        mCircleRadius = (mMinHeight * 0.75F - SizeUtils.dp2px(12)) / 2F;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCircleCenterLatlng = new int[]{mWidthSize / 2, (int) (mMinHeight - mCircleRadius) - SizeUtils.dp2px(12)};
        //画盆
        mCirclePath = new Path();
        // The clip circle uses the inner radius, so everything drawn under the clip stays inside
        // the 11 dp band of the ring.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();
        //计算正余弦的参数
        mCycleFactorW = (float) ((2 * Math.PI) / mCircleRadius);
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        //首次加载时错开第二条虚线
        if (isFirstLoad) {
            isFirstLoad = false;
            // width / 4 is half the period of the dashed curve built in drawWaveLine, so the
            // second line starts in opposite phase, its crests under the first line's troughs.
            mLinePathOffsetTwo = -mWidthSize / 4;
        }
        //计算波浪的y值
        resetWaveYPosition();
        setMeasuredDimension(mWidthSize, mMinHeight);
    }

    /**
     * 用于计算正余弦的y值
     */
    private void resetWaveYPosition() {
        // Example: at i = length / 4 the phase is π/2, so the value is 6 dp + 22 dp = 28 dp, the
        // highest crest.
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }


    /**
     * Rotates the sine table into the two front and back copies, so drawing from index 0 starts at
     * each wave's current phase. Example with 5 samples and offset 2: the copy reads y2, y3, y4,
     * y0, y1.
     */
    private void resetPositonY() {
        // 更新绘制正弦函数纵向位置波浪开始绘制点
        int yOneInterval = mYPositions.length - mXOneOffset;
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);
        // mXTwoOffset starts at 120, which can exceed the table length (at density 1, 120 % 118 =
        // 2), so it is wrapped here before use as an arraycopy bound; mXOneOffset starts at 0 and
        // drawWave keeps it in range.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        // 更新绘制正弦函数纵向波浪结束处
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resetting the shared paint first clears the dash effect and stroke style left from the
        // last frame, so the fills below draw solid.
        resetPaint();
        if (isPower) {
            resetPositonY();
            canvas.save();
            // Everything up to restore is clipped to the inner basin; the dashed ring and the dots
            // drawn later may reach the outer radius.
            canvas.clipPath(mCirclePath);
            if (linearGradient == null) {
                linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius,
                        isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55, Shader.TileMode.MIRROR);
            }
            mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
            if (isError) {
                mPaint.setColor(getContext().getResources().getColor(R.color.white40));
                // The rectangle covers the outer square, and the clip cuts it down to the inner
                // circle, giving a round tint.
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            } else if (isOrdering) {//预约
                //预约
                mPaint.setColor(isEnabled() ? 0x1118D0B4 : 0x04000000);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            } else {
                // The wave is drawn first and the faint white wash goes over it, so the wave shows
                // through.
                drawWave(canvas);
                mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }
            canvas.restore();
            // The dashed ring sits at the outer radius, outside the clip, so it is drawn only
            // after restore.
            if (isOrdering && !isError) {
                if (mCircleEffect == null) {
                    mCircleEffect = new DashPathEffect(new float[]{2f, 8f}, 1);
                }
                mPaint.setPathEffect(mCircleEffect);
                mPaint.setColor(isEnabled() ? getContext().getResources().getColor(R.color.mainThem) : 0x20000000);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDottedLineWidth);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            }
            if (!isOrdering) {
                drawWaveLine(canvas);
            }
            // drawDots returns early on error and draws the ring dot only in reservation or
            // unpowered dry storage.
            drawDots(canvas, getContext().getResources().getColor(R.color.mainThem));
            drawTexts(canvas);
            // About 60 frames a second: the loop continues only while running with window focus,
            // or while reserving with the door closed; otherwise drawing stops until a setter or
            // onWindowFocusChanged invalidates again.
            if ((isStart && hasWindowFocus()) || (isOrdering && !isOpenDoor)) {
                postInvalidateDelayed(16);
            }
        } else {
            canvas.save();
            // Dry storage also needs a non-zero dry time; with dryTotalMin at 0 the view falls
            // through to the powered-off look.
            if ((isDryStatus && curRunningStep == 0) && dryTotalMin != 0) {
                if (isError) {
                    resetPositonY();
                    canvas.clipPath(mCirclePath);
                    mPaint.setColor(0x18FF595B);
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                            mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
                    drawTexts(canvas);
                } else {
                    // setDryStatus draws only once setGif has supplied an image view, but the 16
                    // ms loop runs here whatever the window focus.
                    setDryStatus(canvas);
                    postInvalidateDelayed(16);
                }
            } else {
                // The powered-off look hides the error banner even if an error list is still held.
                if (banner != null) {
                    banner.setVisibility(GONE);
                }
                resetPositonY();
                canvas.clipPath(mCirclePath);
                //整盆透明的白
                mPaint.setColor(0x20D9D9D9);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
                resetTextPaint();
                //工作状态
                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                mTextPaint.setColor(0xFF595959);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                // Offset that puts the text's vertical middle on the centre line. Example: ascent
                // -22 and bottom 6 give (6 + 22) / 2 - 6 = 8, so the baseline sits 8 px below the
                // centre.
                float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
                canvas.drawText("已关机", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
            }
            canvas.restore();
        }
    }

    /**
     * Lays the image view over the inner circle and draws the dashed ring, label and ring dot for
     * dry storage or ventilation; it draws nothing until setGif has been called.
     */
    private void setDryStatus(Canvas canvas) {
        int color;
        if (ivGif != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
            // The margins and size are written into the existing layout parameters, so the image
            // view always matches the inner circle's square.
            layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
            layoutParams.width = (int) (mInSideCircleRadius * 2);
            layoutParams.height = (int) (mInSideCircleRadius * 2);
            resetTextPaint();
            // The image is loaded only while isShowingGif is false, and colour and label depend on
            // isShowDryGif: warmThem for dry storage, mainThem for ventilation.
            if (isDryStatus && curRunningStep == 0) {
                color = getContext().getResources().getColor(R.color.mainThem);
                if (isShowDryGif) {//干态存储
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.dry_storage1, ivGif);
                        isShowingGif = true;
                    }
                    color = getContext().getResources().getColor(R.color.warmThem);
                } else {//主要是换气
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.dry_storage, ivGif);
                        isShowingGif = true;
                    }
                    color = getContext().getResources().getColor(R.color.mainThem);
                }

                if (mCircleEffect == null) {
                    mCircleEffect = new DashPathEffect(new float[]{2f, 8f}, 1);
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
                String dryTimeString = "";
                if (isShowDryGif) {//干态存储中
                    // A pause or an open door switches the label to its paused text, while the
                    // redraw loop in onDraw keeps running.
                    if (!isPause && !isOpenDoor) {
                        dryTimeString += "干态存储中";
                    } else {
                        dryTimeString += "干态存储暂停中";
                    }
                } else {
                    if (!isPause && !isOpenDoor) {
                        dryTimeString += "定时换气中";
                    } else {
                        dryTimeString += "定时换气暂停中";
                    }
                }
                // The label is centred half the radius above the basin centre, above the animated
                // image.
                canvas.drawText(dryTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - mCircleRadius / 2, mTextPaint);
                // The ring dot uses the same colour as the label; drawDots draws it here because
                // isPower is false.
                drawDots(canvas, color);
            }
        }
    }

    /**
     * 绘制沿圆圈转动的圆点
     */
    private void drawDots(Canvas canvas, int color) {
        // Returns before any drawing in the error state, so errors show no moving dot.
        if (isError) {
            return;
        }
        // Column width is computed lazily, because getWidth() is 0 until the first layout.
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }

        resetPaint();

        // The ring dot appears only for a reservation or for unpowered dry storage at step 0.
        if (isOrdering || (isDryStatus && curRunningStep == 0 && !isPower)) {
            resetPaint();
            mPaint.setColor(color);
            //第一个点计算
            double circleStartDotRadians = mDotCircleDegrees * Math.PI / 180;
            float stopX = mCircleCenterLatlng[0] + (float) Math.sin(circleStartDotRadians) * mCircleRadius;
            float stopY = mCircleCenterLatlng[1] - (float) Math.cos(circleStartDotRadians) * mCircleRadius;
            canvas.drawCircle(stopX, stopY, mDotCircleRadius, mPaint);
            // The step per frame is mDotCircleSpeed, which setDishWashA7Entity sets to 1 while
            // active and 0 otherwise, so the dot freezes when idle.
            if ((isStart || isOrdering || (isDryStatus && curRunningStep == 0))) {
                mDotCircleDegrees += mDotCircleSpeed;
            }
        }
    }

    /**
     * 干态时绘制开关按钮和转动的圆点
     */
    private void drawDotsForDryStatus(Canvas canvas) {
        // Draws the start, pause or stop button at the point onTouchEvent tests, then up to three
        // growing dots and the ring dot.
        resetPaint();
        Bitmap bitmap;
        if (isStart) {
            bitmap = mBmpPause;
        } else if (isEnabled()) {
            bitmap = mBmpStart;
        } else {
            bitmap = mBmpStop;
        }
        // The bitmap is centred on (width / 2, height - 64 dp), the same centre used by the touch
        // hit test.
        canvas.drawBitmap(bitmap, mCircleCenterLatlng[0] - bitmap.getWidth() / 2,
                getHeight() - mBitmapDrawH - bitmap.getHeight() / 2, mPaint);
        if (isEnabled() && curRunningStep == 0) {
            if (isOrdering) {
                return;
            }
            // The dot count cycles 1, 2, 3 every 10 frames. Example: a counter of 25 gives 25 / 10
            // = 2, 2 % 3 = 2, plus 1, so 3 dots.
            int dotCount = dotRunsize / mDotRunSpeed % mDotRunCount + 1;
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            for (int i = 0; i < dotCount; i++) {
                mPaint.setColor(mDotRunColors[i]);
                // Dots are 9 dp apart, starting 9 dp left of the centre; their radius is 2 dp
                // scaled by 1.25, 1.5 and 1.75.
                float dotX = getWidth() / 2 - mDotRunPadding + mDotRunPadding * i;
                canvas.drawCircle(dotX, mDotRunDrawCenterH, mDotRunRadius * (mDotRunScale * (i + 1) + 1.0F), mPaint);
            }
            if (!isStart) {
                dotRunsize++;
            }
            resetPaint();
            mPaint.setColor(0xFFD5AF7B);
            double circleDotRadians = mDotCircleDegrees * Math.PI / 180;
            canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(circleDotRadians) * mCircleRadius,
                    mCircleCenterLatlng[1] - (float) Math.cos(circleDotRadians) * mCircleRadius, mDotCircleRadius, mPaint);
            if (!isStart) {
                mDotCircleDegrees += 1;
            }
        }
    }


    /**
     * 绘制文字显示
     */
    private void drawTexts(Canvas canvas) {
        // Order of precedence: error list, then reservation countdown, then the finished label,
        // then the time left or the total time.
        Paint.FontMetrics fm;
        float baseline;
        if (isError) {
            // The banner shows only with a non-empty list; setErrorView also needs the banner and
            // indicator from setErrorVp.
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
        } else if (isOrdering) {//预约
            if (!isPause) {
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(14));
                mTextPaint.setColor(0xFF595959);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText("距离启动时间约", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);
                String orderTime = setOrderMin + "";
                fm = mTextPaint.getFontMetrics();
                // The baseline comes from the 14 sp metrics, plus 20 dp, so the countdown sits
                // below the centre and under the label.
                baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom + SizeUtils.dp2px(20);
                mTextPaint.setColor(getContext().getResources().getColor(R.color.black40));
                // Example: setOrderMin 135 gives hours 2 and minutes 15, drawn as "02" "小时" "15"
                // "分钟"; "小时" ends at the centre and "15" starts there, with 4 dp gaps around the
                // units.
                if ((Integer.valueOf(orderTime) / 60) >= 1) {
                    int hourStr = Integer.valueOf(orderTime) / 60;
                    int minuteStr = Integer.valueOf(orderTime) % 60;
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText("小时", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                    Rect rect = new Rect();
                    mTextPaint.getTextBounds("小时", 0, 2, rect);
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(String.format("%02d", hourStr), mCircleCenterLatlng[0] - rect.width() - SysUtils.dp2px(4), mCircleCenterLatlng[1] + baseline, mTextPaint);
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(String.format("%02d", minuteStr), mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                    rect = new Rect();
                    mTextPaint.getTextBounds(String.format("%02d", minuteStr), 0, String.format("%02d", minuteStr).length(), rect);
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("分钟", mCircleCenterLatlng[0] + rect.width() + SysUtils.dp2px(4), mCircleCenterLatlng[1] + baseline, mTextPaint);
                } else {
                    // Under an hour, the digits end 6 dp right of the centre and "分钟" starts at
                    // that same point, so the pair sits about the centre.
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    int minuteStr = Integer.valueOf(orderTime) % 60;
                    Rect minTextRect = new Rect();
                    mTextPaint.getTextBounds(String.format("%02d", minuteStr), 0, String.format("%02d", minuteStr).length(), minTextRect);
                    //写分钟数字
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(String.format("%02d", minuteStr), mCircleCenterLatlng[0] + SysUtils.dp2px(6), mCircleCenterLatlng[1] + baseline, mTextPaint);
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("分钟", mCircleCenterLatlng[0] + SysUtils.dp2px(6), mCircleCenterLatlng[1] + baseline, mTextPaint);
                }
            } else {
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                mTextPaint.setColor(getContext().getResources().getColor(R.color.black40));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                baseline = fontMetrics.bottom;
                Rect rect = new Rect();
                mTextPaint.getTextBounds("预约倒计时", 0, 5, rect);
                // A 1000 px wide layout with the newline splitting the two lines; it is moved to
                // the basin centre and up by twice the height of the first line.
                StaticLayout myStaticLayout = new StaticLayout("预约倒计时\n暂停中", mTextPaint, 1000, Layout.Alignment.ALIGN_NORMAL, 1F, 0f, true);
                canvas.save();
                canvas.translate(mCircleCenterLatlng[0], mCircleCenterLatlng[1] - rect.height() * 2);
                myStaticLayout.draw(canvas);
                canvas.restore();
            }
        } else if (isFinish) {
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(24));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(getContext().getResources().getColor(R.color.white));
            fm = mTextPaint.getFontMetrics();
            baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
            canvas.drawText("已完成", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
        } else {
            //待工作时间和时间预设
            String time;
            String title;
            // The title and the fallback are the only differences between the washing and idle
            // cases; both decode mRemainingTime the same way.
            if (isWashing) {
                title = "剩余时间约";
                int serverMinutes;
                if (mRemainingTime > 0) {
                    // mRemainingTime packs hours in bits 16-23, minutes in 8-15 and seconds in
                    // 0-7. Example 0x010E1E: 1 h, 14 min, 30 s = 4470 s, cut to 4440 s, which is
                    // 74 minutes.
                    serverMinutes = (mRemainingTime >> 16 & 0xff) * 60 * 60 + ((mRemainingTime >> 8) & 0xff) * 60 + (mRemainingTime & 0xff);
                    if (serverMinutes % 60 != 0) {
                        serverMinutes = serverMinutes / 60 * 60;
                    }
                    serverMinutes = serverMinutes / 60;
                    time = serverMinutes + "";
                } else {
                    // Without a remaining time, the mode's TimeCost entry is shown; it must parse
                    // as an integer, since Integer.valueOf is applied to it below.
                    HashMap a7Map = WashModeA7.getA6Parms(mRunMainMode, mRunAttachMode);
                    time = TextUtils.isEmpty((CharSequence) a7Map.get("TimeCost")) ? 0 + "" : a7Map.get("TimeCost") + "";
                }
            } else {
                HashMap a7Map = WashModeA7.getA6Parms(mRunMainMode, mRunAttachMode);
                title = "当前洗涤程序耗时约";
                int serverMinutes;
                if (mRemainingTime > 0) {
                    serverMinutes = (mRemainingTime >> 16 & 0xff) * 60 * 60 + ((mRemainingTime >> 8) & 0xff) * 60 + (mRemainingTime & 0xff);
                    if (serverMinutes % 60 != 0) {
                        serverMinutes = serverMinutes / 60 * 60;
                    }
                    serverMinutes = serverMinutes / 60;
                    time = serverMinutes + "";
                } else {
                    time = TextUtils.isEmpty((CharSequence) a7Map.get("TimeCost")) ? 0 + "" : a7Map.get("TimeCost") + "";
                }
            }
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(14));
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(title, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);
            mTextPaint.setTextSize(SizeUtils.sp2px(44));
            mTextPaint.setColor(Color.WHITE);
            fm = mTextPaint.getFontMetrics();
            // Here the baseline uses the 44 sp metrics and has no extra shift, unlike the
            // reservation countdown.
            baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
            // The same hour and minute layout as the reservation countdown. Example: 74 minutes is
            // drawn as "01" "小时" "14" "分钟".
            if ((Integer.valueOf(time) / 60) >= 1) {
                int hourStr = Integer.valueOf(time) / 60;
                int minuteStr = Integer.valueOf(time) % 60;
                mTextPaint.setTextSize(SizeUtils.sp2px(16));
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText("小时", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                Rect rect = new Rect();
                mTextPaint.getTextBounds("小时", 0, 2, rect);
                mTextPaint.setTextSize(SizeUtils.sp2px(44));
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(String.format("%02d", hourStr), mCircleCenterLatlng[0] - rect.width() - SysUtils.dp2px(4), mCircleCenterLatlng[1] + baseline, mTextPaint);
                mTextPaint.setTextSize(SizeUtils.sp2px(44));
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(String.format("%02d", minuteStr), mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                rect = new Rect();
                mTextPaint.getTextBounds(String.format("%02d", minuteStr), 0, String.format("%02d", minuteStr).length(), rect);
                mTextPaint.setTextSize(SizeUtils.sp2px(16));
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("分钟", mCircleCenterLatlng[0] + rect.width() + SysUtils.dp2px(4), mCircleCenterLatlng[1] + baseline, mTextPaint);
            } else {
                int minuteStr = Integer.valueOf(time) % 60;
                Rect minTextRect = new Rect();
                mTextPaint.getTextBounds(String.format("%02d", minuteStr), 0, String.format("%02d", minuteStr).length(), minTextRect);
                //写分钟数字
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(String.format("%02d", minuteStr), mCircleCenterLatlng[0] + SysUtils.dp2px(6), mCircleCenterLatlng[1] + baseline, mTextPaint);
                mTextPaint.setTextSize(SizeUtils.sp2px(16));
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("分钟", mCircleCenterLatlng[0] + SysUtils.dp2px(6), mCircleCenterLatlng[1] + baseline, mTextPaint);
            }
        }
    }

    /**
     * 设置干态显示文字
     */
    private void drawTextsForDryStatus(Canvas canvas) {
        // The mode label goes at the top, at a 40 dp baseline, and mDishTimeString is drawn large
        // and centred in the basin.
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
        //写时间数字
        mTextPaint.setTextSize(SizeUtils.sp2px(44));
        mTextPaint.setColor(0xFF4C4C4C);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
        canvas.drawText(mDishTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
    }

    /**
     * 画波浪
     */
    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path = new Path();
        Path path1 = new Path();
        //起始点
        float path_s_x_profit = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11);
        float path_x = mCircleCenterLatlng[0] - mCircleRadius;
        // The left edge of the inner basin, inset 11 dp from the outer ring.
        path_x += SizeUtils.dp2px(11);
        path.moveTo(path_x, path_s_x_profit - mWaveOffsetY);
        path1.moveTo(path_x, path_s_x_profit - mWaveOffsetY);
        // Only even i draw, and each uses sample i / 2, so every sample spans 2 px. The width 2 ×
        // length - 22 dp is about 2 × (radius - 11 dp), the inner diameter. The highest i / 2
        // stays below the table length.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                path.lineTo(path_x + i, path_s_x_profit - mWaveOffsetY - mResetOneYPositions[i / 2]);
                path1.lineTo(path_x + i, path_s_x_profit - mWaveOffsetY - mResetTwoYPositions[i / 2]);
            }
        }
        //结束点
        path.lineTo(path_x + mYPositions.length * 2 - SizeUtils.dp2px(22), path_s_x_profit - mWaveOffsetY);
        path1.lineTo(path_x + mYPositions.length * 2 - SizeUtils.dp2px(22), path_s_x_profit - mWaveOffsetY);
        mWavePaint.setColor(isEnabled() ? 0x77FFFFFF : 0x05000000);
        canvas.drawPath(path, mWavePaint);
        // The rectangle fills from just below the baseline to the basin bottom, making the water
        // body under each crest.
        canvas.drawRect(path_x, path_s_x_profit - mWaveOffsetY + 1, path_x + mYPositions.length * 2 - SizeUtils.dp2px(22), path_s_x_profit, mWavePaint);
        mWavePaint.setColor(isEnabled() ? 0x55FFFFFF : 0x10000000);
        canvas.drawPath(path1, mWavePaint);
        canvas.drawRect(path_x, path_s_x_profit - mWaveOffsetY + 1, path_x + mYPositions.length * 2 - SizeUtils.dp2px(22), path_s_x_profit, mWavePaint);
        // The two layers advance by different steps per frame; the speeds are set in
        // setDishWashA7Entity and are 0 when idle.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;
        // 如果已经移动到结尾处，则重头记录
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }


    /**
     * 画移动的虚线波浪线
     */
    private void drawWaveLine(final Canvas canvas) {
        // No moving lines are drawn in the error state.
        if (isError) {
            return;
        }
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0xffffffff : 0x20000000);
        mPaint.setStrokeWidth(2f);
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3f, 7f}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        // The template curve is built once, from the width at the first draw; a later change of
        // size keeps the old shape.
        if (path1 == null) {
            path1 = new Path();
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                // Each pair of quadratic segments dips 26 dp and comes back over width / 2, and
                // four pairs give a curve 2 × width long that covers the view through any shift
                // down to minus the width.
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        // offset writes into pd, so the template in path1 stays at its origin and both lines come
        // from it.
        path1.offset(mLinePathOffsetOne, 0, pd);
        canvas.drawPath(pd, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);
        mLinePathOffsetOne -= mLinePathSpeed;
        mLinePathOffsetTwo -= mLinePathSpeed;
        // The reset jumps by the full width, a whole number of width / 2 periods, so the dashed
        // wave continues without a visible jump.
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }

    /**
     * 开关按钮点击回调
     */
    public interface OnChangeListener {
        /**
         * @param isPlay 是否开始运行
         */
        void onChange(boolean isPlay);
    }


    /**
     * 计算程序名称的宽度与左边距
     */
    private void resetTextPadding() {
        // Example: a width of 360 dp and 5 step names give (360 - 30) / 5 = 66 dp per column and a
        // padding of 15 + 33 = 48 dp, the centre of the first column. With zero names the float
        // division gives Infinity.
        if (isEnabled()) {
            if (mDishModeTypes != null) {
                mItemTypeWidth = (float) (getWidth() - SizeUtils.dp2px(30)) / mDishModeTypes.length;
                mTextLeftPadding = SizeUtils.dp2px(15) + mItemTypeWidth / 2.0f;
            }
        }
    }

    /**
     * 画笔设置
     */
    private void resetPaint() {
        // One Paint is reused; reset clears the colour, style, stroke width and path effect, so
        // each drawing step starts from defaults.
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    /**
     * 画笔设置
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
     * 处理点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent pEvent) {
        // A disabled view ignores touches, so no tap reaches the listener.
        if (!isEnabled()) {
            return false;
        }
        int xPedding = (int) pEvent.getX();
        int yPedding = (int) pEvent.getY();
        switch (pEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit area is a square around the button centre, with half-side equal to half
                // the pause bitmap's width on both axes; returning true only inside it keeps the
                // rest of the gesture here.
                return Math.abs(getWidth() / 2 - xPedding) <= mBmpPause.getWidth() / 2 && Math.abs(getHeight() - mBitmapDrawH - yPedding) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                //点击开关
                if (Math.abs(getWidth() / 2 - xPedding) <= mBmpPause.getWidth() / 2 && Math.abs(getHeight() - mBitmapDrawH - yPedding) <= mBmpPause.getWidth() / 2) {
                    if (mChangeListener != null) {
                        mChangeListener.onChange(!isStart);
                    }
                }
                break;
        }

        // Events outside the hit area still go to the default View handling.
        return super.onTouchEvent(pEvent);
    }

    /**
     * 设置开关点击回调
     */
    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Each change of enabled state redraws, since colours, text padding and the touch hit test
        // all depend on it.
        super.setEnabled(enabled);
        invalidate();
    }

    /**
     * 获得焦点时重绘
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus restarts the 16 ms loop in onDraw, which stops while the window lacks
        // focus.
        if (hasFocus) {
            invalidate();
        }
    }

    /**
     * Decodes the packed hours, minutes and seconds into "hh:mm". Example 0x010E1E: 4470 s, cut to
     * 4440 s, is 74 minutes, shown as "01:14".
     */
    public void setRemainTime(int aRemainingTime) {
        // A zero value shows "00:00" at once, skipping the decode.
        if (aRemainingTime == 0) {
            mDishTimeString = "00:00";
            return;
        }
        int serverMinutes = (aRemainingTime >> 16 & 0xff) * 60 * 60 + ((aRemainingTime >> 8) & 0xff) * 60 + (aRemainingTime & 0xff);
        // Leftover seconds are dropped, so the shown minutes never round up.
        if (serverMinutes % 60 != 0) {
            serverMinutes = serverMinutes / 60 * 60;
        }
        serverMinutes = serverMinutes / 60;
        int minute = serverMinutes % 60;
        int hour = serverMinutes / 60;
        // Locale.ENGLISH keeps ASCII digits whatever the device locale.
        mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }

    /**
     * Raw packed remaining time from the last data point; drawTexts decodes it each frame.
     */
    private int mRemainingTime;


    /**
     * Copies one data point into the view's fields, then invalidates. The order matters: the error
     * list, step names and dry override come first, then the time strings, then the flags are
     * cleared and set again from the device state, and finally the animation speeds follow the
     * resulting flags.
     */
    public void setDishWashA7Entity(DevicePointsDishWashA7Entity dishWashA7Entity, boolean isOnline) {
        isError = dishWashA7Entity.isError;
        if (isError) {
            // On the first error the old list is null, so no change is flagged; setErrorView still
            // builds the adapter because the banner has none yet.
            if (deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(dishWashA7Entity.deviceErrorMessages))) {
                errorChange = true;
            }
            // The entity's list is kept by reference, so clearing it later in the non-error branch
            // also clears the entity's list.
            deviceErrorMessages = dishWashA7Entity.deviceErrorMessages;
        } else {
            if (banner != null) {
                banner.setVisibility(GONE);
            }
            if (magicIndicator != null) {
                magicIndicator.setVisibility(GONE);
            }
            if (deviceErrorMessages != null) {
                deviceErrorMessages.clear();
            }
        }
        //洗涤所属程序
        mDeviceStatusString = "";
        // The mode lookup must return a mode, since its routines and name are read right away.
        WashModeA7 washModeA7 = WashModeA7.findMode(dishWashA7Entity.mRunMainMode);
        isDryStatus = dishWashA7Entity.isDryStatus;
        mDishModeTypes = new String[washModeA7.routines.length];
        for (int i = 0; i < washModeA7.routines.length; i++) {
            mDishModeTypes[i] = washModeA7.routines[i].name;
            if (washModeA7.routines[i].code == dishWashA7Entity.mRunningStep) {
                mDishModePosition = i;
            }
        }
        curRunningStep = dishWashA7Entity.mRunningStep;
        // With the fan or dry storage running, the step names shrink to a single label and the
        // step is forced to 0, which routes onDraw to the dry rendering.
        if (isDryStatus && (dishWashA7Entity.isFAnRunning || dishWashA7Entity.isDryStatusRunning)) {
            mDishModeTypes = new String[1];
            mDishModePosition = 0;
            if (dishWashA7Entity.isFAnRunning) {
                mDishModeTypes[mDishModeTypes.length - 1] = "FAn";
                isShowDryGif = false;
            } else if (dishWashA7Entity.isDryStatusRunning) {
                mDishModeTypes[mDishModeTypes.length - 1] = "干态存储中";
                isShowDryGif = true;
            }
            // Same packed decode as setRemainTime, applied to the dry time; the result gates the
            // dry branch in onDraw.
            int serverMinutes = (dishWashA7Entity.mRemainingTimeDry >> 16 & 0xff) * 60 * 60 + ((dishWashA7Entity.mRemainingTimeDry >> 8) & 0xff) * 60 + (dishWashA7Entity.mRemainingTimeDry & 0xff);
            if (serverMinutes % 60 != 0) {
                serverMinutes = serverMinutes / 60 * 60;
            }
            serverMinutes = serverMinutes / 60;
            dryTotalMin = serverMinutes;
            curRunningStep = 0;
        } else if (ivGif != null) {
            ivGif.setImageDrawable(null);
        }
        // Column widths are recomputed for the new number of step names.
        resetTextPadding();
        WashModeA7.AttachMode attachMode = WashModeA7.AttachMode.findMode(dishWashA7Entity.mRunAttachMode);
        mDishModeString = washModeA7.name + (attachMode == null ? "" : ("-" + attachMode.name));
        //时间计算
        if (!isEnabled()) {
            mDishTimeString = "00:00";
        } else if (dishWashA7Entity.isSwitchReservation) {
            // mOrderTime packs hours in bits 8-15 and minutes in 0-7. Example 0x020F: 2 h and 15
            // min, so setOrderMin = 135.
            long h = ((dishWashA7Entity.mOrderTime >> 8) & 0xff);
            long md = dishWashA7Entity.mOrderTime & 0xff;
            setOrderMin = (int) (md + h * 60);
            Calendar now = Calendar.getInstance();
            calendar = now;
            now.add(Calendar.MINUTE, setOrderMin);
            // The order time is repacked as hours << 16 | minutes << 8 to match the format that
            // setRemainTime decodes; 2 h 15 min gives "02:15".
            setRemainTime((int) (md << 8 | h << 16));
        } else {
            if ((dishWashA7Entity.mDeviceState == 3 || dishWashA7Entity.mDeviceState == 4)
                    && curRunningStep > 0) {
                setRemainTime(dishWashA7Entity.mRemainingTime);
                int serverMinutes = (dishWashA7Entity.mRemainingTime >> 16 & 0xff) * 60 * 60 + ((dishWashA7Entity.mRemainingTime >> 8) & 0xff) * 60 + (dishWashA7Entity.mRemainingTime & 0xff);
                if (serverMinutes % 60 != 0) {
                    serverMinutes = serverMinutes / 60 * 60;
                }
                serverMinutes = serverMinutes / 60;
                totalMin = serverMinutes;
                // totalMin is forced to at least 1 minute while running or paused.
                if (totalMin == 0) {
                    if (serverMinutes % 60 > 0) {
                        totalMin = 1;
                    }
                }
                if (totalMin == 0) {
                    totalMin = 1;
                }
            } else if (dishWashA7Entity.mDeviceState == 2) {
                // The mode's time must be a whole number of minutes as a string; Integer.parseInt
                // is applied to it directly.
                int washModeMin = Integer.parseInt(washModeA7.getTime());
                int washModeHour = washModeMin / 60;
                washModeMin = washModeMin % 60;
                mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", washModeHour, washModeMin);
            }
        }
        //程序已完成
        if (dishWashA7Entity.mDeviceState == 6) {
            totalMin = 0;
        }
        // The state flags are cleared before the device-state switch sets them again, so no flag
        // survives from an earlier data point.
        isStart = false;
        isWashing = false;
        isFree = false;
        isPause = false;
        isShowingGif = false;
        mRemainingTime = dishWashA7Entity.mRemainingTime;
        isOpenDoor = dishWashA7Entity.isOpenDoor;
        isFinish = dishWashA7Entity.isFinish;
        mRunMainMode = dishWashA7Entity.mRunMainMode;
        mRunAttachMode = dishWashA7Entity.mRunAttachMode;
        isPower = dishWashA7Entity.isPower;
        isOrdering = dishWashA7Entity.isSwitchReservation;
        // Step 0 while unpowered counts as the drying phase: the view is enabled and marked
        // running, so the dot keeps moving.
        if (curRunningStep == 0 && !isPower) {//烘干开始
            setRemainTime(mRemainingTime);
            isWashing = true;
            isStart = true;
            setEnabled(true);
        }
        if (!isEnabled()) {
            isBeforeRunning = false;
        }
        mWaveOffsetY = 100;
        if (isPower) {
            if (ivGif != null) {
                ivGif.setImageDrawable(null);
            }
        }
        // Once true, the flag stays set through later data points until the view is disabled.
        isBeforeRunning = ((dishWashA7Entity.mDeviceState == 3 || dishWashA7Entity.mDeviceState == 4) && dishWashA7Entity.isPower) || isBeforeRunning;
        if (isOnline) {
            switch (dishWashA7Entity.mDeviceState) {
                case 1:
                    mDeviceStatusString = getContext().getString(R.string.device_a8_state_reservation);
                    haveSetOrderingTime = "";
                    break;
                case 2:
                    mDeviceStatusString = getContext().getString(R.string.device_a8_state_wash_over_tip);
                    isFree = true;
                    isStart = false;
                    haveSetOrderingTime = "";
                    // Returning to idle after a wash reads as finished when no time is left, and
                    // as waiting otherwise.
                    if (!dishWashA7Entity.isSwitchReservation && isBeforeRunning) {
                        //程序结束后待机
                        if (dishWashA7Entity.mRemainingTime == 0) {
                            mDeviceStatusString = getContext().getString(R.string.device_a8_state_wash_over);
                            Log.e(Tag, "洗涤完成啦。。。。。");
                        } else
                            mDeviceStatusString = getContext().getString(R.string.device_a8_state_wait);
                    }
                    break;
                case 3:
                    isStart = true;
                    isWashing = true;
                    if (dishWashA7Entity.isSwitchReservation) {
                        // A started reservation turns off the running flag and empties the step
                        // names, so the countdown view is shown instead of the wave.
                        mWaveOffsetY = 1000;
                        mDeviceStatusString = getContext().getString(R.string.device_a8_state_reservation_start);
                        isOrdering = true;
                        mDishModeTypes = new String[]{};
                        isStart = false;
                    } else {
                        haveSetOrderingTime = "";
                        mDeviceStatusString = getContext().getString(R.string.device_a8_state_wash);
                    }
                    break;
                case 4:
                    mDeviceStatusString = getContext().getString(R.string.device_a8_state_pause);
                    isWashing = true;
                    isPause = true;
                    break;
            }
        } else {
            mDeviceStatusString = getContext().getString(R.string.device_a8_state_offline_tip);
            haveSetOrderingTime = "";
        }
        // Every animation speed is zeroed when the view is not active, which freezes the wave, the
        // lines and the ring dot even while redraws continue.
        if (isStart || isOrdering || (isDryStatus && curRunningStep == 0)) {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1;
            mXOffsetSpeedOne = SizeUtils.dp2px(2);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
        } else {
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        }
        invalidate();
    }

    /**
     * Lets the host mark the view running without a data point; the redraw applies it.
     */
    public void setStart(boolean start) {
        isStart = start;
        invalidate();
    }

    /**
     * Must be called before an error is drawn, because setErrorView uses the banner and indicator
     * without checking for null.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }


    /**
     * Without this, setDryStatus skips all dry-storage drawing.
     */
    public void setGif(ImageView ivGif) {
        this.ivGif = ivGif;
    }

    /**
     * Called from drawTexts on every error frame; it moves the banner over the inner circle each
     * time and rebuilds the pages only when the list changed or no adapter is set.
     */
    private void setErrorView() {
        banner.setVisibility(VISIBLE);
        // A single message needs no page dots, so the indicator is hidden.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(GONE);
        } else {
            magicIndicator.setVisibility(VISIBLE);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        layoutParams.width = (int) (mInSideCircleRadius * 2);
        layoutParams.height = (int) (mInSideCircleRadius * 2);
        // The adapter, the page listener and the circle navigator are replaced together, so the
        // indicator's count matches the pages.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    getMagicIndicator(DishWasherAllView.this).onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    getMagicIndicator(DishWasherAllView.this).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With one message, the hint text is also set from page scrolls.
                    if (getDeviceErrorMessages(DishWasherAllView.this).size() == 1) {
                        String originalContent = getDeviceErrorMessages(DishWasherAllView.this).get(0).message;
                        SpannableString spannableString = new SpannableString(originalContent);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.black50));
                        ForegroundColorSpan urlSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.mainThem));
                        // The last `lenght` characters of the message become a clickable link
                        // coloured mainThem and the rest is black50. Example: a message of 20
                        // characters with lenght 8 gives 0-12 plain and 12-20 clickable.
                        spannableString.setSpan(foregroundColorSpan, 0,
                                originalContent.length() - getDeviceErrorMessages(DishWasherAllView.this).get(0).lenght,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // ACTION_DIAL only opens the dialer with a fixed service number
                                // and does not place the call.
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400–555–0100")));
                            }
                        }, originalContent.length() - getDeviceErrorMessages(DishWasherAllView.this).get(0).lenght,
                                originalContent.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(urlSpan,
                                originalContent.length() - getDeviceErrorMessages(DishWasherAllView.this).get(0).lenght,
                                originalContent.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // Posting with a delay of 0 queues the hint update to run after the
                        // current pager callback returns.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getTvErrorHint(DishWasherAllView.this).setMovementMethod(LinkMovementMethod.getInstance());
                                getTvErrorHint(DishWasherAllView.this).setText(spannableString);
                            }
                        }, 0);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    getMagicIndicator(DishWasherAllView.this).onPageSelected(position);
                    // A selected page beyond the current list is ignored, so a shorter new list
                    // cannot be indexed out of range.
                    if (position > getDeviceErrorMessages(DishWasherAllView.this).size() - 1) {
                        return;
                    }
                    String originalContent = getDeviceErrorMessages(DishWasherAllView.this).get(position).message;
                    SpannableString spannableString = new SpannableString(originalContent);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.black50));
                    ForegroundColorSpan urlSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.mainThem));
                    spannableString.setSpan(foregroundColorSpan, 0,
                            originalContent.length() -getDeviceErrorMessages(DishWasherAllView.this).get(position).lenght,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400–555–0100")));
                        }
                    }, originalContent.length() -getDeviceErrorMessages(DishWasherAllView.this).get(position).lenght,
                            originalContent.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(urlSpan,
                            originalContent.length() - getDeviceErrorMessages(DishWasherAllView.this).get(position).lenght,
                            originalContent.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getTvErrorHint(DishWasherAllView.this).setMovementMethod(LinkMovementMethod.getInstance());
                            getTvErrorHint(DishWasherAllView.this).setText(spannableString);
                        }
                    }, 0);
                }
            });
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // One indicator circle per error message.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {

                }
            });
            magicIndicator.setNavigator(circleNavigator);
            // Clearing the flag keeps later frames from rebuilding the pages until a different
            // list arrives.
            errorChange = false;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping and destroying the banner when the view leaves the window ends its page
        // scrolling.
        if (banner != null) {
            banner.stop();
            banner.destroy();
        }
    }
}
