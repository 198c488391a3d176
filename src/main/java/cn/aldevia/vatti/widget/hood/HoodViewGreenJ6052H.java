/*
 * Draws a circular status dial for a range hood: a clipped background disc, a dashed outer ring,
 * and status text that depends on whether the device is online, powered, locked, running, cleaning
 * or in standby. While cleaning, it also draws a moving sine-wave fill and a flowing dashed curve,
 * and while animating an orbiting dot. setViewData turns a device entity into state fields: status
 * and centre strings, a GIF resource, flags and animation speeds. onDraw and its helpers read
 * those fields, and onMeasure must run first because it builds the circle geometry and the wave
 * sample arrays. An error state shows a banner of messages through views passed to setErrorVp, and
 * setGifImg supplies an ImageView that is resized to the inner circle and loaded with the GIF.
 * Animation keeps going because onDraw posts a redraw every 16 ms while the view is enabled,
 * animating and focused.
 */
package cn.aldevia.vatti.widget.hood;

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
import android.graphics.Shader;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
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
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6052HEntity;
import cn.aldevia.vatti.ui.device.info.hood_j6052h.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * setViewData dereferences gifImg without a null check in the offline, standby, cleaning and
 * power-off branches, so setGifImg must be called before the first update. setErrorView likewise
 * uses banner and magicIndicator directly, so setErrorVp must be called before any error state is
 * drawn.
 */
public class HoodViewGreenJ6052H extends View {

    /**
     * Amplitude of the wave sine curve in pixels. Each sample in mYPositions swings this far above
     * and below OFFSET_Y.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    /**
     * Base height added to every wave sample, so samples run from 16 dp to 28 dp above the wave
     * baseline (22 dp plus or minus the 6 dp amplitude).
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22);
    /**
     * Fixed size of the dial, taken as 32% of the screen height. For example, a 2000 px screen
     * gives 640. The measured square and every text size in drawHoodView scale from this value.
     */
    private int mMinHeight = (int) (SysUtils.getScreenHeight() * 0.32);

    //需要变的
    private float mItemTypeWidth; //每个模式文字的宽度
    private float mTextLeftPadding; //文字左边距
    private String[] mDishModeTypes = new String[]{"蒸汽", "热水", "甩油", "风干"};
    private int mDishModePosition = -1; //-1为没有选择
    /**
     * Horizontal shift of the first copy of the dashed curve. drawWaveLine lowers it by
     * mLinePathSpeed each frame and resets it to 0 once it passes minus the view width.
     */
    private int mLinePathOffsetOne; //虚线移动偏移
    /**
     * Shift of the second curve copy. onMeasure starts it a quarter width to the left once, so the
     * two copies never overlap exactly.
     */
    private int mLinePathOffsetTwo;


    private int mDishModeBaseline = SizeUtils.dp2px(40); //基线相对与最底部的高度

    private String mDeviceStatusString = "";//状态内容
    private String mDishModeString = ""; //菜品模式内容
    private String mTimeString = "00:00"; //默认剩余时间内容

    /**
     * 固定不变的值
     */
    private int mDottedLineWidth = SizeUtils.dp2px(2); //虚线宽度
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    /**
     * Angle of the orbiting dot in degrees, measured clockwise from the top of the ring. 90 puts
     * the first frame at the right-hand side: sin gives 1 and cos gives 0, so the dot sits at
     * centre x plus the radius, at centre y.
     */
    private float mDotCircleDegrees = 90f;
    private int mDotRunRadius = SizeUtils.dp2px(2);
    private float mDotRunScale = 1f / 4f;
    private int mDotRunCount = 3;
    private int mDotRunSize;
    private int[] mDotRunColors = {1073792690, 1879099058, 0xFF00C6B2};
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);
    /**
     * Vertical distance from the bottom edge to the centre of the touch target that onTouchEvent
     * tests.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);
    /**
     * Starting rotation of the second wave. resetPositonY reduces it modulo the sample count, so
     * 120 stays in range even when there are fewer samples.
     */
    private int mXTwoOffset = 120;

    /**
     * 私有变量
     */
    private Paint mPaint;
    private TextPaint mTextPaint;

    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;
    private PaintFlagsDrawFilter mDrawFilter;

    /**
     * Set to 2π divided by the outer radius. With mYPositions holding that many samples, the array
     * holds exactly one sine period, so rotating it joins end to start with no step.
     */
    private float mCycleFactorW; //波浪因子

    private float mCircleRadius; //外圆半径
    private float mInSideCircleRadius; //内圆半径
    /**
     * Centre of both circles as {x, y} in view pixels.
     */
    private int[] mCircleCenterLatlng; //外圆圆心
    /**
     * Circle 11 dp inside the outer ring. It clips the background disc and the wave fill.
     */
    private Path mCirclePath; //内圆path

    // 波浪值
    private float[] mYPositions; // 波浪路线 y 线条点坐标
    /**
     * Copy of mYPositions rotated left by mXOneOffset, refilled by resetPositonY before each
     * frame.
     */
    private float[] mResetOneYPositions; //数据一 波浪路线y
    /**
     * Copy rotated by mXTwoOffset for the second, darker wave.
     */
    private float[] mResetTwoYPositions; //数据二 波浪路线y


    /**
     * 运动因子
     */
    private int mXOneOffset;
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    /**
     * One pixel faster than the first wave, so the two crests drift apart over time instead of
     * moving together.
     */
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
    /**
     * Height of the wave baseline above the bottom of the inner circle, and also the height of the
     * solid block filled below the crest. setViewData resets it to 100.
     */
    private int mWaveOffsetY = 100;

    private boolean isBeforeRunning = false;
    /**
     * Play/pause state set from outside through setStart. A tap reports the opposite value to the
     * listener but does not change this field.
     */
    private boolean isStart = false; //暂停？开启
    private boolean isRunning = false;
    private boolean isOrdering = false;
    /**
     * Pixels the dashed curve moves per frame. The three speeds are set to zero when the device is
     * idle, so later redraws leave the curve, dot and waves still.
     */
    private int mLinePathSpeed = 5;
    private int mDotRunSpeed = 10;
    private float mDotCircleSpeed = 1f;


    /**
     * Receives the requested play/pause state when a tap ends inside the button area.
     */
    private OnChangeListener mChangeListener;
    private Paint mWavePaint;

    /**
     * Template curve built on the first drawWaveLine call, from the width at that moment, and only
     * shifted afterwards.
     */
    private Path path1;

    /**
     * Reused destination for shifted copies of path1, so no Path is allocated per frame.
     */
    private Path offsetLinePath;

    private DashPathEffect pathEffect;
    private DashPathEffect mCircleEffect;

    /**
     * Last error list shown. Its JSON form is compared with each new entity to decide whether the
     * banner adapter must be rebuilt.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private ImageView gifImg;

    /**
     * Guards the one-time stagger of mLinePathOffsetTwo, so a later measure pass does not jump the
     * curve animation.
     */
    private boolean isFirstLoad = true;

    private LinearGradient linearGradient;
    //故障页面
    private MagicIndicator magicIndicator;
    private TextView tvErrorHint;
    private Banner banner;

    /**
     * Private copy of the latest data points. setViewData clears and refills it, so the caller's
     * list can change afterwards.
     */
    private List<VcooDeviceDataPoint> dataPoints = new ArrayList<>();
    private DevicePointsJ6052HEntity deviceEntity;
    private DeviceListBean.ListBean deviceListBean;

    private boolean isOnline = false;
    private boolean isPower = false;
    private boolean isWashFinish = false;
    private String windGear = "";
    private String washStat = "";
    private boolean isCleaning = false;//清洗态
    /**
     * Stops the GIF from being reloaded on every frame. setViewData clears it, so each new state
     * loads its GIF once on the next draw.
     */
    private boolean isShowingGif = false;
    /**
     * Mipmap resource for the GIF, or -1 when none has been chosen.
     */
    private int showGifResId = -1;
    /**
     * Large text drawn at the centre of the dial, such as the gear label, the wash label, a minute
     * count or an mm:ss time.
     */
    private String centerText = "";
    /**
     * Records whether the last onDraw scheduled another frame.
     */
    private boolean isAllTimeRefresh = false;

    /**
     * Lock-screen state. It counts as animating and draws the dashed ring even when the other ring
     * conditions fail.
     */
    private boolean isLock = false;
    /**
     * Set for standby codes. It hides the dashed outer ring.
     */
    private boolean isStandby = false;

    public HoodViewGreenJ6052H(Context context) {
        this(context, null);
    }

    public HoodViewGreenJ6052H(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors both chain to this one, so init runs exactly once per instance.
     */
    public HoodViewGreenJ6052H(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * 初始化一些参数
     */
    private void init(Context context, AttributeSet attrs) {
        // Goes through the overridden setEnabled, which also invalidates the view.
        setEnabled(true);
        // A software layer renders the non-rectangular clipPath and the dash effects the same way
        // on every API level.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //波浪画笔
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        // Matters because drawWave switches this paint to FILL_AND_STROKE, which adds a 2 px
        // outline around each wave.
        mWavePaint.setStrokeWidth(2);

        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses half the memory of ARGB_8888 but drops transparency from the decoded icons.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.hood_icon_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.hood_icon_start, options);
        // The width of this bitmap sets the size of the touch target in onTouchEvent.
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.hood_icon_puase, options);

    }


    /**
     * 初始化一下 大圆尺寸
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Width is raised to at least mMinHeight. It is used only to stagger the second dashed
        // curve.
        int realWidth = widthSize < mMinHeight ? mMinHeight : widthSize;
        int circlePadding = SizeUtils.dp2px(12);
        int realHeight = mMinHeight;

        // Integer division happens before the subtraction. For mMinHeight 640, the radius is 310
        // and the centre is (330, 330). In the 660 px measured square this leaves a 20 px margin
        // on every side.
        mCircleRadius = mMinHeight / 2 - 10;
        mCircleCenterLatlng = new int[]{mMinHeight / 2 + 10, mMinHeight / 2 + 10};
        // The inner disc sits 11 dp inside the outer ring, leaving room for the dashed ring and
        // the orbiting dot.
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCirclePath = new Path();
        // Built from the same inner radius, so clipping to this path matches the inner disc drawn
        // in the off and offline states.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();//闭合区域

        // 用于计算的赋值
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);

        // 用于保存原始波浪的y值
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];

        if (isFirstLoad) {
            isFirstLoad = false;
            // For example, a 1080 px width starts the second curve at -270, a quarter width behind
            // the first.
            mLinePathOffsetTwo = -realWidth / 4;
        }

        // Must follow the array allocation, because the fresh arrays are all zero until filled.
        resetWaveYPosition();
         // Width and height are both the fixed height, and the circle is centred in that square. The
         // view is not centred in a wider parent unless the parent centres it.
         setMeasuredDimension(realHeight + 20, realHeight + 20);
    }

    /**
     * 1、绘制背景与外圆虚线
     * 2、绘制状态内容
     * 3、绘制流动圆点
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // mPaint is created lazily here, so onDraw is the first point where it exists.
        resetPaint();
        // Rotates the samples before drawHoodView can call drawWave, so each frame draws the wave
        // one step further along.
        resetPositonY();

        //绑定圆圈层
        canvas.save();
        // Limits the background square to the inner disc, so only a round fill shows.
        canvas.clipPath(mCirclePath);

        if (linearGradient == null) {
            linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius, isEnabled() ? 0x1000C6B2 : 0x0508979C, 0x0200C6B2, Shader.TileMode.MIRROR);
        }

        // In the error state only a grey disc is drawn. No ring, text or animation is drawn, and
        // the banner views carry the content instead.
        if (isError) {
            mPaint.setColor(0xFFF6F6F6);

            canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);

            // Each branch restores the clip itself, so the dashed ring at the full outer radius is
            // not cut off by the inner clip.
            canvas.restore();
        } else {
            mPaint.setColor(0x66EDFCFA);
            canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            canvas.restore();

            //虚线
            if (mCircleEffect == null) {
                // Dashes of 2 px separated by 8 px gaps, with a phase of 1.
                mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
            }
            mPaint.setPathEffect(mCircleEffect);
            mPaint.setColor(isEnabled() ? 0xFF00C6B2 : 0x2008979C);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mDottedLineWidth);
            // The ring shows for an online, powered, non-standby device. Lock mode shows it even
            // though lock mode skips the power check.
            if ((isOnline && isPower && !isStandby) || isLock) {
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            }

            //一些文字内容
            resetTextPaint();

            drawHoodView(canvas);

            //流动圆点
            drawDots(canvas);

            /**
             * 背景动画
             */
            if (isEnabled() && (isCleaning || isRunning || isLock) && hasWindowFocus()) {
                isAllTimeRefresh = true;
                postInvalidateDelayed(16);
            } else {
                isAllTimeRefresh = false;
            }

        }

        // Runs on every error frame, but setErrorView rebuilds the adapter only when the messages
        // changed or no adapter exists yet.
        if (isError && deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
            setErrorView();
        }

    }

    /**
     * 绘制状态 模式 和 定时
     *
     * @param canvas
     */
    private void drawHoodView(Canvas canvas) {
        // States are tested in priority order: offline, then locked, then powered off, then
        // running (delayed shutdown or fan gear), then cleaning (finished or in progress), and
        // otherwise standby.
        if (isOnline) {
            if (isLock) {
                //锁屏中的文字
                mTextPaint.setTextSize((float) (mMinHeight * 0.12));
                mTextPaint.setColor(0xFF08979C);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                //设置一个画布
                StaticLayout sl = new StaticLayout("锁屏中\n约" + centerText + "后\n解锁", mTextPaint, 1000, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

                canvas.save();
                // Moves the layout's top edge to half the inner radius above the centre, so the
                // three lines sit in the middle of the disc.
                canvas.translate(mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mInSideCircleRadius * 0.5));
                sl.draw(canvas);
                canvas.restore();
                // The cast assumes the GIF view's parent is a ConstraintLayout. The view is sized
                // to the inner diameter so the GIF fills the disc.
                if (gifImg != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                    layoutParams.width = (int) (2 * mInSideCircleRadius);
                    layoutParams.height = (int) (2 * mInSideCircleRadius);
                    gifImg.setLayoutParams(layoutParams);
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                        isShowingGif = true;
                    }
                }

            } else {
                if (isPower) {
                    if (isRunning) {
                        // Code "3" is the delayed-shutdown state. setViewData has already put the
                        // minutes left in centerText.
                        if ("3".equals(device_stat)) {
                            //延时关机中的文字
                            mTextPaint.setTextSize((float) (mMinHeight * 0.12));
                            mTextPaint.setColor(0xFF08979C);
                            mTextPaint.setTextAlign(Paint.Align.CENTER);
                            //设置一个画布
                            if (Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey)) {
                                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                                // Offset that centres the glyphs on y. With ascent -60 and bottom
                                // 16, it gives (16 + 60) / 2 - 16 = 22, so the text spans from 38
                                // px above the centre to 38 px below it.
                                float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
                                canvas.drawText("延时关机中", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                            } else {
                                StaticLayout sl = new StaticLayout("延时关机中\n约" + centerText + "后\n关机", mTextPaint, 1000, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                                canvas.save();
                                canvas.translate(mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mInSideCircleRadius * 0.5));
                                sl.draw(canvas);
                                canvas.restore();
                            }
                            if (gifImg != null) {
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                                layoutParams.width = (int) (2 * mInSideCircleRadius);
                                layoutParams.height = (int) (2 * mInSideCircleRadius);
                                gifImg.setLayoutParams(layoutParams);
                                if (!isShowingGif) {
                                    GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                                    isShowingGif = true;
                                }
                            }
                        } else {
                            //运转中
                            //文字
                            mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                            mTextPaint.setColor(0xFF08979C);
                            mTextPaint.setTextAlign(Paint.Align.CENTER);

                            // Small status label 20% of mMinHeight above the centre, with the
                            // large centre text below it.
                            canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mMinHeight * 0.2), mTextPaint);

                            mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                            mTextPaint.setColor(0xFF08979C);
                            mTextPaint.setTextAlign(Paint.Align.CENTER);
                            //上下居中的偏移量
                            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                            float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;

                            canvas.drawText(centerText, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                            mPaint.setColor(isEnabled() ? 0x0900C6B2 : 0x0408979C);
                            if (gifImg != null) {
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                                layoutParams.width = (int) (2 * mInSideCircleRadius);
                                layoutParams.height = (int) (2 * mInSideCircleRadius);
                                gifImg.setLayoutParams(layoutParams);
                                if (!isShowingGif) {
                                    GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                                    isShowingGif = true;
                                }
                            }
                        }
                    } else if (isCleaning) {
                        // A finished wash shows only the status string, with no wave and no GIF.
                        if (isWashFinish) {
                            //已清洗
                            //背景图片
                            mPaint.setColor(isEnabled() ? 0x0900C6B2 : 0x0408979C);
                            //文字
                            mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                            mTextPaint.setColor(0xFF08979C);
                            mTextPaint.setTextAlign(Paint.Align.CENTER);
                            //上下居中的偏移量
                            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                            float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
                            canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                        } else {
                            //清洗中

                            //水波
                            canvas.save();
                            // The wave fill is clipped to the inner disc, but the dashed curve
                            // after it is drawn across the full view width.
                            canvas.clipPath(mCirclePath);
                            drawWave(canvas);
                            canvas.restore();
                            drawWaveLine(canvas);

                            //文字
                            mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                            mTextPaint.setColor(0xFF08979C);
                            mTextPaint.setTextAlign(Paint.Align.CENTER);

                            canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mMinHeight * 0.2), mTextPaint);

                            mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                            mTextPaint.setColor(0xFF08979C);
                            mTextPaint.setTextAlign(Paint.Align.CENTER);
                            //上下居中的偏移量
                            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                            float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
                            canvas.drawText(centerText, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                        }
                    } else {
                        //待机中
                        //背景图片
                        mPaint.setColor(isEnabled() ? 0x0900C6B2 : 0x0408979C);
                        // Standby only resizes the GIF view. setViewData cleared its drawable, so
                        // nothing plays.
                        if (gifImg != null) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                            layoutParams.width = (int) (2 * mInSideCircleRadius);
                            layoutParams.height = (int) (2 * mInSideCircleRadius);
                            gifImg.setLayoutParams(layoutParams);

                        }
                        //待机中
                        //文字
                        mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        //上下居中的偏移量
                        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                        float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
                        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                    }
                } else {
                    //关机中
                    //背景图片

                    resetPaint();
                    mPaint.setColor(0xFFF6F6F6);
                    canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);

                    //已关机
                    //文字
                    mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                    mTextPaint.setColor(0xFF666666);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    //上下居中的偏移量
                    Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                    float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
                    canvas.drawText("已关机", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                }
            }

        } else {
            //离线中
            resetPaint();
            mPaint.setColor(isEnabled() ? 0x20C39E55 : 0x0408979C);
            canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);

            //离线中
            //文字
            mTextPaint.setTextSize((float) (mMinHeight * 0.1));
            mTextPaint.setColor(0xFF08979C);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            //上下居中的偏移量
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
            canvas.drawText("", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
        }

    }

    /**
     * 绘制状态 模式 和 剩余时间
     *
     * @param canvas
     */
    private void drawTexts(Canvas canvas) {
        // Puts the status 60 dp above the centre and the dish mode 45 dp above it (only while
        // running), then centres the 44 sp time string using the font-metric baseline offset.
        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(0xFF08979C);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);
        if (isRunning) {
            canvas.drawText(mDishModeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(45), mTextPaint);
        }
        mTextPaint.setTextSize(SizeUtils.sp2px(44));
        mTextPaint.setColor(0xFF08979C);
        //上下居中的偏移量
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = (fm.bottom - fm.ascent) / 2 - fm.bottom;
        canvas.drawText(mTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
    }

    /**
     * 绘制流动虚线，有曲线
     */
    private void drawWaveLine(Canvas canvas) {
        // Clears any earlier fill or dash settings before the curve is stroked.
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0x7000C6B2 : 0x2008979C);
        mPaint.setStrokeWidth(2);

        if (pathEffect == null) {
            // Dashes of 3 px separated by 7 px gaps, created once and reused.
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }


        mPaint.setPathEffect(pathEffect);


        if (path1 == null) {
            path1 = new Path();
            offsetLinePath = new Path();
        // Starts at the left edge at the height of the circle centre.
        path1.moveTo(0, mCircleCenterLatlng[1]);

            // Four rounds of one downward and one upward quadratic arc, each a quarter width long.
            // That is two widths of curve: 660 px gives 8 × 165 = 1320. The curve still covers the
            // view after shifting left by up to one width. The arcs peak at half the 26 dp control
            // offset, 13 dp.
            for (int i = 0; i < 4; i++) {
                int sector = 4;
                path1.rQuadTo(getWidth() / sector / 2, SizeUtils.dp2px(26), getWidth() / sector, 0);
                path1.rQuadTo(getWidth() / sector / 2, -SizeUtils.dp2px(26), getWidth() / sector, 0);

            }

        }

        // offset writes into offsetLinePath, leaving path1 unshifted for the next frame.
        path1.offset(mLinePathOffsetOne, 0, offsetLinePath);
        canvas.drawPath(offsetLinePath, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, offsetLinePath);
        canvas.drawPath(offsetLinePath, mPaint);

        mLinePathOffsetOne -= mLinePathSpeed;
        Log.e("testView", "\n" + "mLinePathOffsetOne:" + mLinePathOffsetOne + "\n" + "mLinePathOffsetTwo:"
                + mLinePathOffsetTwo + "\n" + "mLinePathSpeed:" + mLinePathSpeed);
        // The curve repeats every half width, so wrapping after a full width keeps the pattern
        // continuous with no visible jump.
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }

    }

    /**
     * 绘制波浪 [便于loop]
     */
    private void drawWave(Canvas canvas) {
        // Fill and stroke together. The 2 px stroke from init thickens the edge of each wave.
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path = new Path();
        Path path1 = new Path();

        // Baseline of both waves. With centre 330, radius 310, 11 dp = 33 px and an offset of 100,
        // it is 507. The left start is 330 - 310 + 33 = 53, the edge of the inner disc.
        float linesY = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        float lineStartX = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);

        path.moveTo(lineStartX, linesY); // y不变，x + i
        path1.moveTo(lineStartX, linesY); // y不变，x + i
        // The loop runs over about twice the sample count, but only even steps draw, so each
        // sample in the rotated arrays covers two pixels. The index i / 2 stays below
        // mYPositions.length - SizeUtils.dp2px(11), so it never leaves the array. The filled shape spans
        // roughly the inner circle's diameter, which is 2 × (mCircleRadius - SizeUtils.dp2px(11)).
        for (int i = 0; i < mYPositions.length*2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                // Subtracting the sample lifts the crest above the baseline, because y grows
                // downward.
                path.lineTo(lineStartX + i, linesY - mResetOneYPositions[i / 2]); // y不变，x + i
                path1.lineTo(lineStartX + i, linesY - mResetTwoYPositions[i / 2]);
            }
        }
        //填满颜色
        path.lineTo(lineStartX + mYPositions.length*2 - SizeUtils.dp2px(22), linesY); // y不变，x + i
        path1.lineTo(lineStartX + mYPositions.length*2 - SizeUtils.dp2px(22), linesY); // y不变，x + i


        mWavePaint.setColor(isEnabled() ? 0x4000C6B2 : 0x0508979C);
        canvas.drawPath(path, mWavePaint);
        // Solid block from just under the baseline down by mWaveOffsetY, forming the body of water
        // under the crest. The caller's clip trims it to the disc.
        canvas.drawRect(lineStartX,linesY+1,lineStartX + mYPositions.length*2 - SizeUtils.dp2px(22), linesY + mWaveOffsetY, mWavePaint);
        // The second wave is drawn over the first in another colour, and its own rotation makes
        // the crests interleave.
        mWavePaint.setColor(isEnabled() ? 0x40101042 : 0x1008979C);
        canvas.drawPath(path1, mWavePaint);
        canvas.drawRect(lineStartX,linesY+1,lineStartX + mYPositions.length*2 - SizeUtils.dp2px(22), linesY + mWaveOffsetY, mWavePaint);

        // Moves both waves one step per frame. They stay still when setViewData has set the speeds
        // to zero.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;

        // Keeps each offset within [0, length), because resetPositonY uses it as an arraycopy
        // length.
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }

        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    /**
     * 更新y值的新数据
     */
    private void resetPositonY() {

        //复制第一份数据 需要加上mXOffset才是完整的
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, mYPositions.length - mXOneOffset);

        //将第二份数据 拼接在后面
        System.arraycopy(mYPositions, 0, mResetOneYPositions, mYPositions.length - mXOneOffset, mXOneOffset);

        //复制第一份数据 需要加上mXOffset才是完整的
        mXTwoOffset %= mYPositions.length;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, mYPositions.length - mXTwoOffset);

        //将第二份数据 拼接在后面
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, mYPositions.length - mXTwoOffset, mXTwoOffset);

    }

    /**
     * 更新Y值的初始化数据
     */
    private void resetWaveYPosition() {
        // One sine period across the array, centred on OFFSET_Y with amplitude STRETCH_FACTOR_A.
        for (int i = 0; i < mYPositions.length; i++)
            mYPositions[i] = (float) (OFFSET_Y + STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i));
    }

    /**
     * Reuses one Paint. reset() clears colour, style, stroke width and path effect, so each
     * drawing step starts clean, and anti-aliasing is turned back on afterwards.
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
     * Same reuse pattern for the text paint. Callers then set size, colour and alignment for each
     * string.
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
     * Splits the width, minus 30 dp, into equal slots for the mode labels. For 660 px with 30 dp =
     * 90 px, each slot is 142.5 and the left padding is 45 + 71.25 = 116.25. Nothing is computed
     * while disabled.
     */
    private void resetTextPadding() {
        if (!isEnabled()) return;
        if (mDishModeTypes == null) return;
        mItemTypeWidth = (getWidth() - SizeUtils.dp2px(30)) / (float) mDishModeTypes.length;
        mTextLeftPadding = SizeUtils.dp2px(15) + mItemTypeWidth / 2;
    }

    /**
     * 绘制流动圆点 【便于loop】
     *
     * @param canvas
     */
    private void drawDots(Canvas canvas) {
        // Fills in the slot sizes if setViewData ran before the view had a width.
        if (mItemTypeWidth <= 0) resetTextPadding();

        //流动圆点
        resetPaint();

        if (isEnabled()) {
            // The dot shows only in the same states that keep the 16 ms loop running.
            if (isRunning || isCleaning || isLock) {
                resetPaint();
                //根据角度跳转
                mPaint.setColor(0xFF10D6C2);
                // Converts degrees to radians.
                double yudu = Math.PI * mDotCircleDegrees / 180;
                // sin for x and minus cos for y moves the dot clockwise from the top, along the
                // dashed ring at the outer radius.
                float cx = mCircleCenterLatlng[0] + (float) Math.sin(yudu) * mCircleRadius;
                float cy = mCircleCenterLatlng[1] - (float) Math.cos(yudu) * mCircleRadius;
                canvas.drawCircle(cx, cy, mDotCircleRadius, mPaint);
                // One degree per frame is a full orbit every 360 frames, about 6 seconds at the 16
                // ms frame delay. The angle keeps growing, and sin and cos repeat every 360
                // degrees.
                mDotCircleDegrees += mDotCircleSpeed;

            }
        }


    }

    /**
     * Colours the whole message with the first colour, then makes [position, position + lenght)
     * dialable in the second colour. That range must lie within the message, or setSpan throws
     * IndexOutOfBoundsException.
     */
    private void setErrMessage(int position) {
        String message = deviceErrorMessages.get(position).message;
        SpannableString spannableString = new SpannableString(message);
        ForegroundColorSpan one = new ForegroundColorSpan(getResources().getColor(R.color.red));
        ForegroundColorSpan two = new ForegroundColorSpan(getResources().getColor(R.color.call));
        spannableString.setSpan(one, 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = deviceErrorMessages.get(position).position;
        int end = deviceErrorMessages.get(position).position + deviceErrorMessages.get(position).lenght;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, and no call permission is needed.
                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100")));
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(two, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan.
        tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvErrorHint.setText(spannableString);

    }


    /**
     * 减少重复调用 适配器
     */
    private boolean isError;
    /**
     * Set when a new error list differs from the shown one by JSON comparison, and cleared after
     * the banner is rebuilt.
     */
    private boolean errorChange;

    private void setErrorView() {
        banner.setVisibility(VISIBLE);
        // A single message needs no page dots, so the indicator is hidden.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(GONE);
        } else {
            magicIndicator.setVisibility(VISIBLE);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.width = (int) (2 * mInSideCircleRadius);
        layoutParams.height = (int) (2 * mInSideCircleRadius);
        // Rebuilds only on changed content or on the first error, so the banner is not restarted
        // on every 16 ms frame.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();

            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    magicIndicator.onPageScrolled(i, v, i1);
                    if (deviceErrorMessages.size() == 1) {
                        // With one message, scrolling also refreshes the hint text for that page.
                        setErrMessage(i);
                    }
                }

                @Override
                public void onPageSelected(int i) {
                    magicIndicator.onPageSelected(i);
                    // Ignores page indexes beyond the list, so get() in setErrMessage cannot
                    // throw.
                    if (i > deviceErrorMessages.size() - 1) return;
                    setErrMessage(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    magicIndicator.onPageScrollStateChanged(i);
                }
            });

            if (deviceErrorMessages.size() == 1) {
                // Sets the hint at once for a single message, without waiting for a page event.
                setErrMessage(0);
            }


            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // One dot per error message, kept in step with the banner by the page listener above.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                }
            });
            magicIndicator.setNavigator(circleNavigator);
            errorChange = false;
        }
    }

    /**
     * Stores the three views that setErrorView and setErrMessage use. Call this before any error
     * state is drawn.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    /**
     * Turns a gear code into its label. An unknown code gives an empty string, and a null code
     * throws NullPointerException from the String switch.
     */
    public static String getWindGear(String gear) {
        String wind_gear = "";
        switch (gear) {
            case "0":
                wind_gear = "关";
                break;
            case "1":
                wind_gear = "1档";
                break;
            case "2":
                wind_gear = "2档";
                break;
            case "3":
                wind_gear = "3档";
                break;

            case "255":
                wind_gear = "智感恒吸";
                break;
            case "254":
                wind_gear = "爆炒";
                break;
        }
        return wind_gear;
    }

    public void setViewData(ArrayList<VcooDeviceDataPoint> dataPoints, boolean isOnline, DevicePointsJ6052HEntity deviceEntity, DeviceListBean.ListBean deviceListBean) {
        // Copies the caller's points into the view's own list.
        this.dataPoints.clear();
        this.dataPoints.addAll(dataPoints);
        this.deviceEntity = deviceEntity;
        this.deviceListBean = deviceListBean;

        //必要 待机状态 isOnline isPower
        this.isOnline = isOnline;
        isPower = deviceEntity.isPower;
        // Enabled only when online and powered. This decides the enabled colours, touch handling
        // and the animation loop.
        setEnabled(isOnline && isPower);

        // Clears the flags and text from the previous update, so a state that disappears leaves
        // nothing behind. washStat and windGear are not reset here.
        mDeviceStatusString = "";
        isStart = false;
        isRunning = false;
        isOrdering = false;
        isWashFinish = false;
        isCleaning = false;
        centerText = "";
        showGifResId = -1;
        isAllTimeRefresh = false;
        isShowingGif = false;
        isError = deviceEntity.isError;
        isLock = false;
        isStandby = false;
        // Errors are ignored while the power is off, so a powered-off device shows the off state
        // instead of the error disc.
        if (!isPower) {
            isError = false;
        }

        LogUtil.e(deviceEntity.remainLockMin + "分钟");

        // Kept in a field because drawHoodView checks it for the delayed-shutdown branch.
        device_stat = deviceEntity.device_stat;
        if (isOnline) {
            if (isError) {
                if (deviceErrorMessages != null) {
                    // Compares the lists by their JSON form. On the first error there is no stored
                    // list, so errorChange stays false; setErrorView still builds the adapter
                    // because none exists yet.
                    if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(deviceEntity.deviceErrorMessages))) {
                        errorChange = true;
                    }
                }
                deviceErrorMessages = deviceEntity.deviceErrorMessages;
            } else {
                // Lock mode counts as running, which keeps the ring, the orbiting dot and the
                // redraw loop active.
                if ("1".equals(deviceEntity.lockScreen)) {
                    isRunning = true;
                    isLock = true;
                    int remainLock = 30;
                    try {
                        // One minute is added to the parsed value. "12" shows 13 minutes and "29"
                        // shows 30. Empty, null or non-numeric input leaves the default of 30.
                        remainLock = Integer.parseInt(deviceEntity.remainLockMin);
                        remainLock = remainLock + 1;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Any value of 30 or more, including "29" after the added minute, is shown as
                    // exactly 30 minutes.
                    if (TextUtils.isEmpty(deviceEntity.remainLockMin) || "30".equals(deviceEntity.remainLockMin) || remainLock >= 30) {
                        centerText = "30分钟";
                    } else {
                        centerText = (remainLock) + "分钟";
                    }
                    mDeviceStatusString = "锁屏中";
                } else {
                    //待机中
                    //有状态状态
                    if (isPower) {
                        if (!TextUtils.isEmpty(this.device_stat)) {
                            // State codes: "0" and "1" are standby, "2" is running at a fan gear,
                            // "3" is delayed shutdown, "4" and "6" are cleaning, and any other
                            // code shows a plain standby label.
                            switch (this.device_stat) {
                                case "0":
                                    mDeviceStatusString = "待机中";


                                    gifImg.setImageDrawable(null);
                                    windGear = "关";
                                    centerText = "";
                                    mDeviceStatusString = "待机中";
                                    isStandby = true;
                                    break;
                                case "1":
                                    mDeviceStatusString = "待机中";

                                    gifImg.setImageDrawable(null);
                                    centerText = "";
                                    isStandby = true;
                                    break;
                                case "2":
                                    isRunning = true;
                                    mDeviceStatusString = "烟机风量";

                                    String gear = deviceEntity.wind_gear;
                                    if (!TextUtils.isEmpty(gear)) {
                                        // Gear "0" drops back to standby. An unrecognised gear
                                        // keeps isRunning true with empty centre text.
                                        switch (gear) {
                                            case "0":
                                                gifImg.setImageDrawable(null);
                                                centerText = "";
                                                isRunning = false;
                                                mDeviceStatusString = "待机中";
                                                isStandby = true;
                                                break;
                                            case "1":
                                                showGifResId = R.mipmap.hood_status_run_1;
                                                windGear = "1档";
                                                centerText = "1档";
                                                isRunning = true;
                                                break;
                                            case "2":
                                                showGifResId = R.mipmap.hood_status_run_2;
                                                windGear = "2档";
                                                centerText = "2档";
                                                isRunning = true;
                                                break;
                                            case "3":
                                                showGifResId = R.mipmap.hood_status_run_3;
                                                windGear = "3档";
                                                centerText = "3档";
                                                isRunning = true;
                                                break;
                                            case "255":
                                                showGifResId = R.mipmap.hood_status_run_2;
                                                windGear = "智感恒吸";
                                                centerText = "智感恒吸";
                                                isRunning = true;

                                                break;
                                            case "254":
                                                showGifResId = R.mipmap.hood_status_run_3;
                                                windGear = "爆炒";
                                                centerText = "爆炒";
                                                isRunning = true;


                                                break;

                                        }
                                    }
                                    break;
                                case "3":
                                    showGifResId = R.mipmap.hood_status_run_3;
                                    isRunning = true;

                                    mDeviceStatusString = "延时关机";

                                    String remainCloseMin = deviceEntity.remain_close_min;
                                    String remainCloseSec = deviceEntity.remain_close_sec;
                                    // Both fields are parsed, so if either is empty or null,
                                    // valueOf throws, the catch leaves the switch, and centerText
                                    // stays empty. For 1 minute 30 seconds this shows "2分钟"; 2
                                    // minutes or more shows a fixed 3 minutes.
                                    if (!TextUtils.isEmpty(remainCloseMin) || !TextUtils.isEmpty(remainCloseSec)) {
                                        try {
                                            int minutes = Integer.valueOf(remainCloseMin);
                                            int seconds = Integer.valueOf(remainCloseSec);
                                            if (minutes > 0 || seconds > 0) {

                                                mDeviceStatusString = "延时关机";
                                                showGifResId = R.mipmap.hood_status_run_2;
                                                if (minutes >= 2) {
                                                    centerText = "3分钟";
                                                } else {
                                                    centerText = (minutes + 1) + "分钟";
                                                }

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            break;
                                        }
                                    }

                                    break;
                                case "4"://清洗
                                case "6"://清洗
                                    isRunning = false;
                                    isCleaning = true;
                                    mDeviceStatusString = "烟机清洗中";
                                    gifImg.setImageDrawable(null);
                                    // Sub-states of the wash decide the centre label and whether
                                    // the wash counts as finished.
                                    String stat = deviceEntity.wash_stat;
                                    if (!TextUtils.isEmpty(stat)) {
                                        switch (stat) {
                                            case "0"://待机
                                                if (Const.Vatti.Vcoo.ProductKey_Hood_XT500.equals(deviceListBean.productKey)) {
                                                    if (deviceEntity.isSteamWashV3) {
                                                        washStat = "烟机清洗中";
                                                    }
                                                    // washStat survives between calls, so without the V3
                                                    // flag the label from an earlier update is shown.
                                                    centerText = washStat;
                                                    isCleaning = true;
                                                } else {
                                                    isCleaning = false;
                                                }
                                                break;
                                            case "1":
                                            case "2":
                                            case "3":
                                            case "4":
                                                // The label depends on whether the outer state is
                                                // "4" or "6".
                                                washStat = "4".equals(device_stat) || "6".equals(device_stat) ? "烟机清洗中" : "快速清洗中";
                                                centerText = washStat;
                                                break;
                                            case "5":
                                                // This group of product keys treats wash state "5"
                                                // as still in progress and "254" as finished. Every
                                                // other key uses the reverse.
                                                if (Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                                                    washStat = "4".equals(device_stat) ? "烟机清洗中" : "快速清洗中";
                                                    centerText = washStat;
                                                } else {
                                                    isWashFinish = true;
                                                }
                                                break;
                                            case "254"://完成
                                                if (Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                                                    isWashFinish = true;
                                                } else {
                                                    washStat = "4".equals(device_stat) ? "烟机清洗中" : "快速清洗中";
                                                    centerText = washStat;
                                                }
                                                break;
                                            default:
                                                washStat = "4".equals(device_stat) ? "烟机清洗中" : "快速清洗中";
                                                centerText = washStat;
                                                break;
                                        }
                                    }
                                    break;
                                default:
                                    mDeviceStatusString = "待机";
                                    break;
                            }
                        } else {
                            mDeviceStatusString = "离线中";
                        }


                    } else {
                        mDeviceStatusString = "离线中";

                        gifImg.setImageDrawable(null);
                    }
                }
                // Outside the error state, the banner and its indicator are hidden.
                if (banner != null) {
                    banner.setVisibility(GONE);
                }
                if (magicIndicator != null) {
                    magicIndicator.setVisibility(GONE);
                }
            }

        } else {

            mDeviceStatusString = "离线中";
            centerText = "离线中";
            gifImg.setImageDrawable(null);
        }

        // A positive appointment in seconds overrides the status and centre text with an mm:ss
        // countdown. For example, 125 shows "02:05". Non-numeric input is ignored.
        String appointTime = deviceEntity.appointTime;
        if (!TextUtils.isEmpty(appointTime)) {
            try {
                int appointmentSec = Integer.parseInt(appointTime);

                if (appointmentSec > 0) {
                    mDeviceStatusString = "外出通风";
                    showGifResId = R.mipmap.hood_status_run_2;
                    setRemainTime(appointmentSec);
                    centerText = mTimeString;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // The V2 steam-wash flag overrides the cleaning result for codes "4" and "6", using the
        // same product-key split as the wash sub-states.
        if (deviceEntity.isSteamWashV2 && ("4".equals(deviceEntity.device_stat) || "6".equals(deviceEntity.device_stat))) {
            if (Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                if ("254".equals(deviceEntity.wash_stat)) {
                    mDeviceStatusString = "待机中";
                    isCleaning = false;
                } else {
                    mDeviceStatusString = "请稍等";
                    isCleaning = true;
                }
            } else {
                if ("5".equals(deviceEntity.wash_stat)) {
                    mDeviceStatusString = "待机中";
                    isCleaning = false;
                } else {
                    mDeviceStatusString = "请稍等";
                    isCleaning = true;
                }
            }
        }

        resetTextPadding();

        if (!isEnabled()) isBeforeRunning = false;

        // Restores the wave height, so every state starts the wave at the same level.
        mWaveOffsetY = 100;//默认100
        // Animation speeds follow the same three flags that keep onDraw's frame loop running. In
        // every other state they are zero, so any redraw leaves the picture still.
        if (isCleaning || isRunning || isLock) {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1f;
            mXOffsetSpeedOne = SizeUtils.dp2px(2);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
        } else {
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0f;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        }

        // Requests one redraw. If the new state is animated, onDraw then keeps the loop going.
        invalidate();
    }

    public void setGifImg(ImageView gifImg) {
        this.gifImg = gifImg;
    }

    //外部使用
    public void setRemainTime(int time) {
        if (time == 0) {
            mTimeString = "00:00";
            return;
        }
        int minutes = (int) (time / 60);
        int seconds = (int) (time % 60);
        mTimeString = String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }


    /**
     * Called with the state a tap requests, which is the opposite of the current isStart.
     */
    public interface OnChangeListener {
        void onChange(boolean isStart);
    }


    /**
     * The caller confirms the new state here. This does not notify the listener.
     */
    public void setStart(boolean start) {
        isStart = start;
        invalidate();
    }

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    /**
     * 暂停按钮
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled views ignore touches, so an offline or powered-off dial cannot be tapped.
        if (!isEnabled()) return false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit box is a square, half the pause icon's width on each side, centred at
                // half the view width and mBitmapDrawH above the bottom. Returning true only
                // inside it claims the gesture, so the matching ACTION_UP arrives here.
                boolean xFlag = Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2;
                boolean yFlag = Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
                return xFlag && yFlag;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
                boolean xFlag1 = Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2;
                boolean yFlag1 = Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
                if (xFlag1 && yFlag1) {
                    // Reports the requested state without changing isStart, which waits for
                    // setStart.
                    if (mChangeListener != null) mChangeListener.onChange(!isStart);
                }

                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    /**
     * 返回键监听
     *
     * @param hasWindowFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // onDraw stops posting frames when focus is lost. Invalidating on regained focus starts
        // the animation loop again.
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            invalidate();
        }
    }

    /**
     * Raw device state code stored by setViewData. drawHoodView reads it to pick the
     * delayed-shutdown text.
     */
    private String device_stat;
}
