/*
 * Draws a round status panel for a range hood, with the look chosen by the device state.
 * setViewData takes a data entity and an online flag. It turns the entity's status codes into
 * flags, display strings, a gif resource and animation speeds, then invalidates the view.
 * onMeasure must run before any draw, because it builds the circle geometry, the clip path and the
 * sine table that onDraw, drawHoodView, drawWave and drawDots all read. While the hood runs or
 * cleans and the window has focus, onDraw re-posts itself every 16 ms. In the error state it
 * instead lays the Banner, MagicIndicator and hint TextView passed to setErrorVp over the inner
 * circle.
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
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6018HEntity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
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
 * Its measured size is a fixed square of mMinHeight + 20 pixels. Its state comes only from
 * setViewData, setStart and setEnabled, and each of these triggers a redraw.
 */
public class HoodViewGreenJ6018H  extends View {
    /**
     * Shared by the background, the dashed ring, the inner circles and the orbiting dot. It is
     * created lazily in resetPaint, which onDraw calls first, so it stays null until the first
     * draw.
     */
    private Paint mPaint;// 设备按钮画笔
    /**
     * Created once in init and used only by drawWave, so its style and colour are never cleared
     * between frames.
     */
    private Paint mWavePaint; // 波浪画笔

    private TextPaint mTextPaint;

    /**
     * A circle of radius mCircleRadius minus 11dp, rebuilt on every onMeasure. It clips the
     * background and both wave layers to the inner disc.
     */
    private Path mCirclePath; // 圆形裁剪区域的path
    /**
     * Decoded once in init. In the code shown, onTouchEvent reads only mBmpPause, and only its
     * width, to size the tap target.
     */
    private Bitmap mBmpStop, mBmpStart, mBmpPause;

    private OnChangeListener mChangeListener;

    /**
     * Set to 2π / mCircleRadius, so the sine table of mCircleRadius entries covers one full
     * period. With a radius of 300 the factor is about 0.0209, and entry 150 falls at sin(π) = 0.
     */
    private float mCycleFactorW;// 波浪水平距离的长短
    /**
     * Pixels per frame by which the dashed wave lines move left. setViewData sets it to 5 when
     * animating and 0 otherwise.
     */
    private int mLinePathSpeed = 5;
    private int mDotRunSpeed = 10;
    /**
     * Degrees per frame added to mDotCircleDegrees. It is 0 when idle, so the dot stops where it
     * is.
     */
    private float mDotCircleSpeed = 1;// 旋转的小圆圈默认1f
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    /**
     * The second wave moves one pixel per frame faster than the first, so the two layers slowly
     * drift apart and the surface looks uneven.
     */
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;// 波浪的速度
    private boolean isBeforeRunning = false;
    /**
     * The sine table rebuilt by onMeasure. Each entry is a crest height in pixels above the wave
     * baseline.
     */
    private float[] mYPositions; // 第一条波形Y轴集合
    /**
     * Copy of mYPositions turned left by mXOneOffset, rebuilt in every onDraw by resetPositonY.
     */
    private float[] mResetOneYPositions; // 波形1 重置后的集合
    private float[] mResetTwoYPositions;//波形2 重置后的集合
    /**
     * Index into mYPositions where the first wave starts on this frame. drawWave keeps it within
     * [0, length).
     */
    private int mXOneOffset;// 绕x轴的波形位移(水平偏移量) 1
    private int mXTwoOffset = 120;// 绕x轴的波形位移(水平偏移量) 2
    /**
     * Lifts the wave baseline this many pixels above the bottom of the inner circle. drawWave
     * fills the band beneath with a rectangle of the same height.
     */
    private int mWaveOffsetY = 100;
    private boolean isStart = false;
    private boolean isRunning = false;
    private boolean isOrdering = false;

    /**
     * Only the length of this array (4) is used here, to divide the width in resetTextPadding.
     */
    private String[] mDishModeTypes = {"蒸汽", "热水", "甩油", "风干"};
    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40f);
    /**
     * The small label above the centre. In the idle state it is instead the large centre text.
     */
    private String mDeviceStatusString = "";
    private String mDishModeString = "";
    /**
     * Written by setRemainTime as minutes and seconds, and copied into centerText when an
     * appointment time is active.
     */
    private String mTimeString = "00:00";
    /**
     * Zero until resetTextPadding runs. drawDots treats a value of 0 or less as the cue to compute
     * it.
     */
    private float mItemTypeWidth;// 每一块的宽度
    /**
     * About a third of the screen height. It sets the circle diameter, the measured size and every
     * text size used in drawHoodView.
     */
    private int mMinHeight = (int)(SysUtils.getScreenHeight() * 0.32);
    private float mCircleRadius;
    private float mInSideCircleRadius;// 圆环内部按钮圆的半径
    /**
     * Circle centre {x, y} in view pixels, set in onMeasure. Every drawing and layout step reads
     * it, so nothing may draw before the first measure.
     */
    private int[] mCircleCenterLatlng;//大圆心的坐标
    private float mTextLeftPadding;
    private LinearGradient linearGradient;
    private int mDottedLineWidth = SizeUtils.dp2px(2);//虚线宽度

    private int mDotCircleRadius = SizeUtils.dp2px(6);//旋转小圆圈半径
    /**
     * Angle of the orbiting dot, with 0 at the top and growing clockwise. The start value of 90
     * puts it at the right edge: sin 90° · R = R across and cos 90° · R = 0 down.
     */
    private float mDotCircleDegrees = 90; // 初始小圆圈所在位置
    private int mDotRunRadius = SizeUtils.dp2px(2);// 运动小点半径
    private float mDotRunScale = 0.25f;// 运动小点初始的一个缩放大小
    private int mDotRunCount = 3;// 运动小点的数量 默认3个
    private int dotRunsize;
    private PaintFlagsDrawFilter mDrawFilter;
    private int mDotRunPadding = SizeUtils.dp2px(9);
    private int[] mDotRunColors = {0x4000C6B2, 0x7000C6B2, 0xFF00C6B2};//默认小点的颜色
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50); //小点运动的,默认缩放最大的点的Y轴坐标

    /**
     * Horizontal shifts of the two copies of the dashed wave line. The second starts at -width/4
     * on the first measure, so the copies are out of step.
     */
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;

    /**
     * Distance from the bottom of the view up to the centre of the tap target checked in
     * onTouchEvent.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);// 底部按钮的Y坐标

    /**
     * Holds a copy of the latest data points. setViewData clears it first, so entries never build
     * up across updates.
     */
    private List<VcooDeviceDataPoint> dataPoints = new ArrayList<>();
    private boolean isOnline = false;
    private boolean isPower = false;
    private boolean isWashFinish = false;
    private String windGear = "";
    private String washStat = "";
    private boolean isCleaning = false;
    private boolean isShowingGif = false;
    /**
     * Drawable id that drawHoodView loads into gifImg. It is -1 until setViewData picks a gear,
     * delayed-shutdown or appointment animation.
     */
    private int showGifResId = -1;
    private String centerText = "";
    /**
     * The most recent entity from setViewData. drawHoodView reads its wind_gear when it draws the
     * delayed-shutdown text.
     */
    private DevicePointsJ6018HEntity deviceEntity;
    private MagicIndicator magicIndicator;
    private TextView tvErrorHint;
    private Banner banner;
    /**
     * The current error list. setViewData compares it as JSON with each new entity's list to
     * decide whether the banner must be rebuilt.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    /**
     * Set when the error list's JSON changes, and cleared once setErrorView has rebuilt the
     * adapter and navigator.
     */
    private boolean errorChange;
    private boolean isError;
    private ImageView gifImg;

    /**
     * Turns a wind-gear code into its display label. Any code not listed gives an empty string,
     * and null throws NullPointerException from the string switch.
     */
    public static String getWindGear(String s) {
        String v = "";
        switch (s){
            case "0":
                v="关";
                break;
            case "1":
                v="1档";
                break;
            case "2":
                v="2档";
                break;
            case "3":
                v="3档";
                break;
            case "255":
                v="智感恒吸";
                break;
            case "254":
                v="爆炒";
                break;
        }
        return v;
    }

    public interface OnChangeListener {
        /**
         * Receives the opposite of the current isStart. The view does not flip isStart itself; the
         * caller must report the new state back through setStart or setViewData.
         */
        void onChange(boolean isStart);
    }

    public void setChangeListener(OnChangeListener listener) {
        mChangeListener = listener;
    }

    public HoodViewGreenJ6018H(Context context) {
        this(context, null);
    }

    public HoodViewGreenJ6018H(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so init runs once for every creation path.
     */
    public HoodViewGreenJ6018H(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Sets up only the wave paint and the three bitmaps. mPaint and mTextPaint are created on
     * demand in the draw methods.
     */
    private void init(Context context, AttributeSet attrs) {
        // 禁用硬件加速
        setEnabled(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);// 设置抗锯齿
        mWavePaint.setStyle(Paint.Style.FILL); // 设置填充
        mWavePaint.setStrokeWidth(2);// 设置画笔宽度
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG); // 设置抗锯齿
        // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, which halves each bitmap's
        // memory.
        BitmapFactory.Options options = new BitmapFactory.Options();
        //设置成565，不带透明度,但是设置了bmp图片必须无透明背景
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.drawable.fun_stop_small, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.drawable.fun_start_small, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.drawable.fun_pause_small, options);
    }

    /**
     * Each frame rebuilds the rotated wave tables first, then clips to the inner circle for the
     * background. After that it branches on error versus normal state, and in the normal state it
     * may schedule the next frame.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mPaint is created here on the first frame, so it must run before any mPaint.setColor
        // below.
        resetPaint();
        resetPositonY(); // 根据偏移量重排两条波形的Y坐标
        // The clip is saved first, so each restore call below undoes it.
        canvas.save();
        canvas.clipPath(mCirclePath);//裁剪可绘制范围
        // Built once, on the first frame, using the enabled state at that moment. Later changes to
        // the enabled state do not rebuild it.
        if (linearGradient == null) {
            linearGradient = new LinearGradient(
                    0,
                    mCircleCenterLatlng[1] - mCircleRadius,
                    0,
                    mCircleCenterLatlng[1] + mCircleRadius,
                    isEnabled() ? 0x1000C6B2 : 0x0508979C,
                    0x0200C6B2,
                    Shader.TileMode.MIRROR);
        }

        // In the error state only the red-tinted square, clipped to the inner disc, is drawn.
        // There is no ring, text or dot, and the frame is not re-posted.
        if (isError) {// 异常情况
            // 异常背景
            mPaint.setColor(0x18FF595B);
            canvas.drawRect(
                    mCircleCenterLatlng[0] - mCircleRadius, // 左
                    mCircleCenterLatlng[1] - mCircleRadius, // 上
                    mCircleCenterLatlng[0] + mCircleRadius, // 右
                    mCircleCenterLatlng[1] + mCircleRadius, // 下
                    mPaint);
            canvas.restore();


        } else {// 正常情况
            // 背景
            mPaint.setColor(isEnabled() ? 0x66EDFCFA : 0x66EDFCFA);
            canvas.drawRect(
                    mCircleCenterLatlng[0] - mCircleRadius, // 左
                    mCircleCenterLatlng[1] - mCircleRadius, // 上
                    mCircleCenterLatlng[0] + mCircleRadius, // 右
                    mCircleCenterLatlng[1] + mCircleRadius, // 下
                    mPaint);
            // The clip is dropped here, before the ring. The ring sits at the full mCircleRadius,
            // outside the clip path, which is 11dp smaller.
            canvas.restore();
            // 虚线圆环
            if (mCircleEffect == null) {
                // Built once: 2 px dashes with 8 px gaps, phase 1.
                mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
            }
            mPaint.setPathEffect(mCircleEffect);
            mPaint.setColor(isEnabled() ? 0xFF00C6B2 : 0x2008979C);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mDottedLineWidth);
            // The dashed ring shows only when the hood is both online and powered.
            if (isOnline && isPower) {
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            }

            // The text paint is reset before drawHoodView, so no size, colour or alignment carries
            // over from the previous frame.
            resetTextPaint();
            drawHoodView(canvas); // 中心按钮框 文字描述
            drawDots(canvas);
            // This forms the animation loop: about 60 frames a second while enabled and either
            // running or cleaning. The loop ends once the view is disabled, goes idle or loses
            // window focus. onWindowFocusChanged restarts it.
            if (isEnabled() && (isCleaning || isRunning) && hasWindowFocus()) {
                isAllTimeRefresh = true;
                postInvalidateDelayed(16);
            } else {
                isAllTimeRefresh = false;
            }
        }

        // Runs only with a non-empty error list. It needs the views from setErrorVp.
        if (isError){
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
        }

    }

    public void setGifImg(ImageView img) {
        gifImg = img;
    }

    /**
     * Sizes the banner to the square around the inner circle. For example, with mMinHeight 600 at
     * density 3, the radius is 290 and the inner radius is 290 - 33 = 257. With the centre at
     * (w/2, 310), that gives a left margin of w/2 - 257, a top margin of 53 and a side of 514. The
     * adapter, listener and navigator are rebuilt only after a change or when no adapter exists
     * yet; other frames update just the layout params.
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);
        // One page dot would add nothing, so the indicator is hidden for a single message.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        ConstraintLayout.LayoutParams bannerLp = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        bannerLp.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        bannerLp.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        bannerLp.width = (int) (mInSideCircleRadius * 2);
        bannerLp.height = (int) (mInSideCircleRadius * 2);
        if (errorChange || banner.getAdapter() == null){// 错误数据可能改变的情况
            if (banner != null){
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    if (deviceErrorMessages.size() == 1){
                        String errorMessage = deviceErrorMessages.get(position).errorMessage;
                        SpannableString s = new SpannableString(errorMessage);
                        //设置此段字符的颜色
                        ForegroundColorSpan noClickBehavior = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#18D0B4"));
                        // The last six characters become a tinted link that opens the dialer, and
                        // the rest is grey. A 20-character message gives grey 0–14 and link 14–20.
                        // Messages must therefore be at least six characters long.
                        s.setSpan(noClickBehavior, 0, errorMessage.length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // ACTION_DIAL only opens the dialer with the number filled in. It
                                // places no call and needs no call permission.
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–123–4567")));
                            }
                        },errorMessage.length() - 6,errorMessage.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(span, errorMessage.length() - 6, errorMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Defers the text change to a later main-thread message instead of running
                        // it inside the pager callback.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Without LinkMovementMethod, the ClickableSpan would never
                                // receive taps on the TextView.
                                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvErrorHint.setText(s);
                            }
                        }, 0);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Protects the list lookup in case the pager reports a position past the end
                    // of the list.
                    if (position > deviceErrorMessages.size() - 1){
                        return;
                    }
                    String message = deviceErrorMessages.get(position).message;
                    SpannableString s = new SpannableString(message);
                    //设置此段字符的颜色
                    ForegroundColorSpan noClickBehavior = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    s.setSpan(noClickBehavior, 0, message.length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    s.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–123–4567")));
                        }
                    },message.length() - 6,message.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    s.setSpan(span, message.length() - 6, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(s);
                        }
                    }, 0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });
            // Adds one dot per message. The click listener is empty, so tapping a dot does not
            // change the page.
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int i) {
                }
            });
            magicIndicator.setNavigator(circleNavigator);
            errorChange = false;
        }
    }

    /**
     * Must be called before the first error-state draw, because setErrorView uses all three views
     * directly.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner vp) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = vp;
    }

    // 画文字 3条
    private void drawTexts(Canvas canvas) {
        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(12f));
        mTextPaint.setColor(0xFF08979C);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float dishModeT = mCircleCenterLatlng[1] - SizeUtils.dp2px(60);
        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], dishModeT, mTextPaint);
        if (isRunning) {
            float deviceStatusT = mCircleCenterLatlng[1] - SizeUtils.dp2px(45);
            canvas.drawText(mDishModeString, mCircleCenterLatlng[0], deviceStatusT, mTextPaint);
        }

        mTextPaint.setTextSize(SizeUtils.sp2px(44f));
        mTextPaint.setColor(0xFF08979C);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Moves the baseline so the glyph box sits around the centre line. With ascent -40 and
        // bottom 10, (10 + 40) / 2 - 10 = 15, so drawing at centre + 15 spans centre - 25 to
        // centre + 25.
        float distance = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
        float baseline = mCircleCenterLatlng[1] + distance;
        canvas.drawText(mTimeString, mCircleCenterLatlng[0], baseline, mTextPaint);
    }

    /**
     * Turns the table left by each offset, so index 0 of each copy is where that wave starts. A
     * table [a,b,c,d,e] with offset 2 becomes [c,d,e,a,b]. Both offsets must lie in [0, length].
     */
    private void resetPositonY() {
        // mXOneOffset代表当前第一条波移动的位置，取整个波长 - mXOneOffset为即将有不完整波的幅度集合
        int yOneInterval = mYPositions.length - mXOneOffset;
        // 使用mResetOneYPositions存储【mXOneOffset,wave length】的幅度
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        // 使用mResetOneYPositions存储【0,mXOneOffset】的幅度
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);


        // The second wave is rotated the same way from its own offset. mXTwoOffset starts at 120,
        // and onMeasure resets it to 0 when the array is 120 entries or shorter.
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    // 绘制两层波浪并推进水平偏移
    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path wavePath = new Path();
        Path resetPath2 = new Path();
        // The baseline sits 11dp above the bottom of the inner disc, raised by mWaveOffsetY.
        // Crests rise OFFSET_Y ± STRETCH_FACTOR_A, i.e. 16dp to 28dp, above it.
        float y = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;//画布底部的基点
        float x = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);
        wavePath.moveTo(x, y);
        resetPath2.moveTo(x, y);
        // 波峰
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                wavePath.lineTo(x + i, y - mResetOneYPositions[i / 2]);
                resetPath2.lineTo(x + i, y - mResetTwoYPositions[i / 2]);
            }
        }
        // 波底
        wavePath.lineTo(mYPositions.length * 2 - SizeUtils.dp2px(22) + x, y);
        resetPath2.lineTo(mYPositions.length * 2 - SizeUtils.dp2px(22) + x, y);
        mWavePaint.setColor(isEnabled() ? 0x4000C6B2 : 0x0508979C);
        canvas.drawPath(wavePath, mWavePaint);
        canvas.drawRect(x, y + 1, mYPositions.length * 2 - SizeUtils.dp2px(22) + x, y + mWaveOffsetY, mWavePaint);
        mWavePaint.setColor(isEnabled() ? 0x4010D6C2 : 0x1008979C);
        canvas.drawPath(resetPath2, mWavePaint); // 颤动
        canvas.drawRect(x, y + 1, mYPositions.length * 2 - SizeUtils.dp2px(22) + x, y + mWaveOffsetY, mWavePaint);
        // The offsets move after drawing, so the next frame's resetPositonY shows the shift. With
        // length 300 and speed 6 the offset runs 0, 6, … 294, then 300 wraps to 0.
        mXOneOffset += mXOffsetSpeedOne; // 波浪的水平偏移量
        mXTwoOffset += mXOffsetSpeedTwo; // 波浪的水平偏移量

        // 偏移量越界时重置为0
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    // 虚线波浪线所用的路径与效果
    private Path path1;
    private DashPathEffect pathEffect;
    private Path pd;

    /**
     * Draws two dashed, horizontally scrolling wave lines across the full view width, outside the
     * circle clip, using shifted copies of one template path.
     */
    private void drawWaveLine(Canvas canvas) {
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0x7000C6B2 : 0x2008979C);
        mPaint.setStrokeWidth(2);
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        if (path1 == null) {
            path1 = new Path();
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }

        // A hump pair is w/2 wide, and the second copy starts -w/4 away, half that period. So one
        // line's crest lines up with the other's trough.
        path1.offset(mLinePathOffsetOne, 0, pd);
        canvas.drawPath(pd, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);
        mLinePathOffsetOne -= mLinePathSpeed;
        Log.e("testView", "\nmLinePathOffsetOne:" + mLinePathOffsetOne + "\n"
                + "mLinePathOffsetTwo:" + mLinePathOffsetTwo + "\n"
                + "mLinePathSpeed:" + mLinePathSpeed);
        // The offset resets once it passes one view width to the left, which stays inside the 2w
        // length of the template.
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }

    // 沿外圈旋转的小圆点
    private void drawDots(Canvas canvas) {
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        resetPaint();
        if (isEnabled() && (isRunning || isCleaning)) {
            resetPaint();
            mPaint.setColor(0xFF10D6C2);
            // Screen y grows downward, so subtracting the cosine puts 0° at the top and makes
            // positive angles move clockwise. The angle is never wrapped, which is harmless
            // because sin and cos are periodic.
            float sinPointX = (float) Math.sin(mDotCircleDegrees * Math.PI / 180) * mCircleRadius;
            float cosPointY = (float) Math.cos(mDotCircleDegrees * Math.PI / 180) * mCircleRadius;
            canvas.drawCircle(
                    // 圆心 + 偏移量
                    mCircleCenterLatlng[0] + sinPointX,
                    mCircleCenterLatlng[1] - cosPointY,
                    mDotCircleRadius, mPaint);
            mDotCircleDegrees += mDotCircleSpeed;
        }
    }

    /**
     * Works out all geometry from mMinHeight. The spec width only places the centre x, and never
     * below mMinHeight. The final size is always mMinHeight + 20 square, whatever the specs say.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);

        int w = wSize < mMinHeight ? mMinHeight : wSize;
        int offset = SizeUtils.dp2px(12);
        // The radius is mMinHeight / 2 - 10 and the centre y is mMinHeight / 2 + 10. For
        // mMinHeight 600 the circle spans y = 20 to 600 inside a 620 px view, and with wSize 1080
        // its centre is (540, 310).
        mCircleRadius = (float) (mMinHeight / 2 - 10);
        mCircleCenterLatlng = new int[]{w / 2, mMinHeight / 2 + 10};
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCirclePath = new Path();
        mCirclePath.addCircle(
                mCircleCenterLatlng[0],
                mCircleCenterLatlng[1],
                mCircleRadius - SizeUtils.dp2px(11),
                Path.Direction.CCW);// 逆时针创建封闭空间
        mCirclePath.close();
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius); // 计算[0,2PI]的周期因子

        // The table is reallocated on every measure, so its length follows the radius. The second
        // offset is brought back into range here.
        int mWaveLength = (int) mCircleRadius; // 波形点数，取半径长度
        mYPositions = new float[mWaveLength];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        if (mXTwoOffset >= mYPositions.length) {
            mXTwoOffset = 0;
        }
        // The quarter-width phase of the second dashed line is set only on the first measure, so
        // later measures keep its running position.
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -w / 4;

        }
        resetWaveYPosition(); // 赋值数组 波峰波底

        setMeasuredDimension(mMinHeight + 20, mMinHeight + 20); // 宽高固定为 mMinHeight + 20
    }

    private boolean isFirstLoad = true;

    /**
     * Computed once, when the class loads, from the density that SizeUtils reports.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);// 正弦波振幅
    private static final double OFFSET_Y = SizeUtils.dp2px(22);// 波形Y轴偏移量

    private DashPathEffect mCircleEffect;
    private boolean isAllTimeRefresh = false;

    // 根据正弦曲线求得Y轴坐标
    private void resetWaveYPosition() {
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }


    // 画中央状态（最复杂）
    private void drawHoodView(Canvas canvas) {
        if (isOnline) {
            if (isPower) {
                if (isRunning) {// 正常状态
                    if ("3".equals(device_stat)){//延时关机
                        mTextPaint.setTextSize((float) (mMinHeight * 0.09));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        // The text is the gear label, the time left and a closing word, laid out
                        // in a 1000 px-wide StaticLayout. The paint is centre-aligned and the
                        // layout uses ALIGN_NORMAL, so each line centres on the translated x,
                        // which is the circle centre. deviceEntity is always set here, because
                        // only setViewData makes isRunning true.
                        StaticLayout sl = new StaticLayout(getWindGear(deviceEntity.wind_gear) + "\n约" + this.centerText + "后\n关机", mTextPaint, 1000, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
                        canvas.save();
                        canvas.translate(mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mInSideCircleRadius * 0.33));//绘制起始位置
                        sl.draw(canvas);
                        canvas.restore();
                        if (gifImg != null) {
                            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                            lp.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                            lp.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                            lp.width = (int) (mInSideCircleRadius * 2);
                            lp.height = (int) (mInSideCircleRadius * 2);
                            // isShowingGif is cleared on every setViewData. Glide therefore loads
                            // the gif once per data update, not once per frame.
                            if (!isShowingGif) {// 只加载一次
                                GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                                isShowingGif = true;
                            }
                        }
                    }else {
                        // 状态文字
                        mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mMinHeight * 0.2), mTextPaint);

                        // 处理中央按钮文字
                        mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fontMetrics2 = mTextPaint.getFontMetrics();
                        float distance2 = (fontMetrics2.bottom - fontMetrics2.ascent) / 2 - fontMetrics2.bottom;
                        canvas.drawText(centerText, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + distance2, mTextPaint);

                        mPaint.setColor(isEnabled() ? 0x0900C6B2 : 0x0408979C);
                        // 设置gif图
                        if (gifImg != null) {
                            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                            lp.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                            lp.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                            lp.width = (int) (mInSideCircleRadius * 2);
                            lp.height = (int) (mInSideCircleRadius * 2);
                            if (!isShowingGif) {// 只加载一次
                                GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                                isShowingGif = true;
                            }
                        }
                    }
                } else if (isCleaning) {// 清洗状态
                    // In the finished case both texts use the small 0.06 size, since the size is
                    // not raised before the centre text is drawn.
                    if (isWashFinish) {
                        // 内圈
                        resetPaint();
                        mPaint.setColor(isEnabled() ? 0x2018D0B4 : 0x0408979C);
                        canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);

                        mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mMinHeight * 0.2), mTextPaint);

                        // 处理中央按钮文字
                        Paint.FontMetrics fontMetrics2 = mTextPaint.getFontMetrics();
                        float distance2 = (fontMetrics2.bottom - fontMetrics2.ascent) / 2 - fontMetrics2.bottom;
                        canvas.drawText(centerText, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + distance2, mTextPaint);
                    } else {
                        // The waves are clipped to the inner disc. The dashed lines are drawn
                        // after the restore, so they reach across the whole view width.
                        canvas.save();
                        canvas.clipPath(mCirclePath);//裁剪可绘制范围
                        drawWave(canvas);
                        canvas.restore();
                        drawWaveLine(canvas);

                        // 状态文字
                        mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mMinHeight * 0.2), mTextPaint);

                        // 处理中央按钮文字
                        mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fontMetrics2 = mTextPaint.getFontMetrics();
                        float distance2 = (fontMetrics2.bottom - fontMetrics2.ascent) / 2 - fontMetrics2.bottom;
                        canvas.drawText(centerText, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + distance2, mTextPaint);
                    }
                } else {
                    mPaint.setColor(isEnabled() ? 0x0900C6B2 : 0x0408979C);
                    // 设置gif图
                    if (gifImg != null) {
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                        lp.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                        lp.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                        lp.width = (int) (mInSideCircleRadius * 2);
                        lp.height = (int) (mInSideCircleRadius * 2);
                    }

                    // 处理中央按钮文字
                    mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                    mTextPaint.setColor(0xFF08979C);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    Paint.FontMetrics fontMetrics2 = mTextPaint.getFontMetrics();
                    float distance2 = (fontMetrics2.bottom - fontMetrics2.ascent) / 2 - fontMetrics2.bottom;
                    canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + distance2, mTextPaint);
                }
            } else {// 已关机
                resetPaint();
                mPaint.setColor(isEnabled() ? 0xFFF6F6F6 : 0xFFF6F6F6);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);
                mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                mTextPaint.setColor(0xff666666);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fontMetrics2 = mTextPaint.getFontMetrics();
                float distance2 = (fontMetrics2.bottom - fontMetrics2.ascent) / 2 - fontMetrics2.bottom;
                canvas.drawText("已关机", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + distance2, mTextPaint);
            }
        } else {// 离线中
            resetPaint();
            mPaint.setColor(isEnabled() ? 0x20C39E55 : 0x0408979C);
            canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);
            mTextPaint.setTextSize((float) (mMinHeight * 0.1));
            mTextPaint.setColor(0xFF08979C);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics2 = mTextPaint.getFontMetrics();
            float distance2 = (fontMetrics2.bottom - fontMetrics2.ascent) / 2 - fontMetrics2.bottom;
            canvas.drawText("", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + distance2, mTextPaint);
        }
    }

    /**
     * Copied from the entity in setViewData. drawHoodView checks it for the delayed-shutdown code
     * "3".
     */
    private String device_stat;

    /**
     * reset() clears size, colour and alignment, so every text block in drawHoodView sets all
     * three again.
     */
    private void resetTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

    private void resetPaint() {
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    /**
     * The tap target is a square centred at (width / 2, height - mBitmapDrawH), with half its side
     * equal to half the pause bitmap's width; width is used for both axes. At height 620 and
     * density 3 its centre y is 620 - 192 = 428.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true only when the press lands inside the square means the view
                // receives ACTION_UP only for presses that began on the button.
                return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_UP:
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {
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

    /**
     * Splits the width, less 30dp of margin, into four slots. At width 620 and density 3 this
     * gives (620 - 90) / 4 = 132.5 per slot and a padding of 45 + 66.25 = 111.25. It runs only
     * while enabled, so a disabled view keeps its old values.
     */
    private void resetTextPadding() {
        if (isEnabled() && mDishModeTypes != null) {
            mItemTypeWidth = (float) (getWidth() - SizeUtils.dp2px(30)) / mDishModeTypes.length;
            mTextLeftPadding = SizeUtils.dp2px(15) + mItemTypeWidth / 2;
        }
    }

    /**
     * Formats seconds as minutes:seconds, and the minutes are not capped at 59. For example, 125
     * gives "02:05" and 3600 gives "60:00".
     */
    public void setRemainTime(int second) {
        if (second == 0) {
            mTimeString = "00:00";
        } else {
            int m = (int) (second / 60);
            int s = (int) (second % 60);
            mTimeString = String.format(Locale.ENGLISH, "%02d:%02d", m, s);
        }
    }

    public void setStart(boolean start) {
        isStart = start;
        invalidate();
    }

    /**
     * Restarts the frame loop that onDraw stops while the window has no focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            invalidate();
        }
    }

    /**
     * The redraw re-checks the many isEnabled() colour and animation choices. init also calls this
     * during construction.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    /**
     * Rebuilds all display state from one entity. It first resets every derived flag, then maps
     * the error or status codes, then lets an appointment time and steam wash override the labels.
     * Last it sets the animation speeds and invalidates. Branches that clear the gif use gifImg
     * directly, so setGifImg has to come first.
     */
    public void setViewData(ArrayList<VcooDeviceDataPoint> dataPoints, boolean isOnline, DevicePointsJ6018HEntity hoodEntity){
        this.dataPoints.clear();
        this.dataPoints.addAll(dataPoints);
        deviceEntity = hoodEntity;
        this.isOnline = isOnline;
        isPower = hoodEntity.isPower;
        // The view is enabled only when the hood is online and powered, and that flag governs the
        // colours, animation and touch handling.
        setEnabled(isOnline && isPower);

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
        isError = hoodEntity.isError;


        // An error reported while the hood is off is ignored, so the off panel shows instead of
        // the red one.
        if (!isPower) {
            isError = false;
        }

        device_stat = hoodEntity.device_stat;

        // 远程显示
        if (isOnline) {
            if (isError) {// 异常状态
                if (deviceErrorMessages != null) {
                    // Compares the lists by their JSON form, so equal content counts as unchanged.
                    // On the first error the old list is null, and setErrorView builds anyway
                    // because the banner has no adapter yet.
                    if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(hoodEntity.deviceErrorMessages))){
                        errorChange = true;
                    }
                }
                deviceErrorMessages = hoodEntity.deviceErrorMessages;
            } else {
                if (isPower) {
                    if (!TextUtils.isEmpty(device_stat)) {
                        // "0" means standby. "1" means standby, or wash finished when wash_stat is
                        // "5". "2" means running at a wind gear. "3" means delayed shutdown, and
                        // "4" and "6" mean cleaning. Any other code only sets a plain label.
                        switch (device_stat){
                            case "0":
                                gifImg.setImageDrawable(null);
                                windGear = "关";
                                centerText = "";
                                mDeviceStatusString = "待机中";
                                break;
                            case "1":
                                gifImg.setImageDrawable(null);
                                mDeviceStatusString = "待机中";
                                centerText = "";
                                if ("5".equals(hoodEntity.wash_stat)) {
                                    washStat = "清洗完成";
                                    mDeviceStatusString = "烟机清洁完成";
                                    isWashFinish = true;
                                    centerText = "清洗完成";
                                }
                                break;
                            case "2":
                                isRunning = true;
                                mDeviceStatusString = "烟机风量";
                                String wind_gear = hoodEntity.wind_gear;
                                if (!TextUtils.isEmpty(wind_gear)) {
                                    switch (wind_gear) {
                                        case "1":
                                            windGear = "1档";
                                            centerText = "1档";
                                            showGifResId = R.drawable.gear_one;
                                            isRunning = true;
                                            break;
                                        case "2":
                                            windGear = "2档";
                                            centerText = "2档";
                                            showGifResId = R.drawable.gear_two;
                                            isRunning = true;
                                            break;
                                        case "3":
                                            windGear = "3档";
                                            centerText = "3档";
                                            showGifResId = R.drawable.gear_three;
                                            isRunning = true;
                                            break;
                                        // Gear "0" under the running code cancels the running
                                        // state, so the panel draws as idle.
                                        case "0":// 关机
                                            centerText = "";
                                            isRunning = false;
                                            mDeviceStatusString = "待机中";
                                            gifImg.setImageDrawable(null);
                                            break;
                                        case "255":// 智感恒吸
                                            windGear = "智感恒吸";
                                            centerText = "智感恒吸";
                                            showGifResId = R.drawable.gear_two;
                                            isRunning = true;
                                            break;
                                        case "254":// 爆炒
                                            windGear = "爆炒";
                                            centerText = "爆炒";
                                            showGifResId = R.drawable.gear_three;
                                            isRunning = true;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                break;
                            case "3":
                                showGifResId = R.drawable.gear_three;
                                isRunning = true;
                                mDeviceStatusString = "延时关机";
                                String remain_close_min = hoodEntity.remain_close_min;
                                String remain_close_sec = hoodEntity.remain_close_sec;
                                // Both fields must parse. If either is empty or not numeric, the
                                // exception is caught and centerText stays empty with the
                                // gear_three gif. Only minutes are shown, so 3 min 40 s gives
                                // "3分钟".
                                if (!TextUtils.isEmpty(remain_close_min) || !TextUtils.isEmpty(remain_close_sec)) {
                                    try {
                                        int min = Integer.valueOf(remain_close_min);
                                        int sec = Integer.valueOf(remain_close_sec);
                                        if (min > 0 || sec > 0) {
                                            mDeviceStatusString = "延时关机";
                                            showGifResId = R.drawable.gear_two;
                                            centerText = min+"分钟";
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            case "4":
                            case "6":
                                isRunning = false;
                                isCleaning = true;
                                mDeviceStatusString = "烟机清洗中";
                                gifImg.setImageDrawable(null);
                                // 清洗相关
                                String wash_stat = hoodEntity.wash_stat;
                                if (!TextUtils.isEmpty(wash_stat)) {
                                    switch (wash_stat) {
                                        case "0":// 未开启清洗
                                            isCleaning = false;
                                            break;
                                        case "1":
                                            // Wash stages 1–4 share one label, chosen by whether
                                            // the device code is "4" or "6".
                                            washStat = "4".equals(device_stat) ? "烟机清洗中" : "快速清洗中";
                                            centerText = washStat;
                                            break;
                                        case "2":
                                            washStat = "4".equals(device_stat) ? "烟机清洗中" : "快速清洗中";
                                            centerText = washStat;
                                            break;
                                        case "3":
                                            washStat = "4".equals(device_stat) ? "烟机清洗中" : "快速清洗中";
                                            centerText = washStat;
                                            break;
                                        case "4":
                                            washStat = "4".equals(device_stat) ? "烟机清洗中" : "快速清洗中";
                                            centerText = washStat;
                                            break;
                                        case "5":// 清洗完成
                                            washStat = "清洗完成";
                                            centerText = washStat;
                                            mDeviceStatusString = "烟机清洁完成";
                                            isWashFinish = true;
                                            break;
                                        case "6":// 清洗暂停
                                            washStat = "清洗暂停";
                                            centerText = washStat;
                                            break;
                                        default:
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
                if (banner != null){
                    banner.setVisibility(View.GONE);
                }
                if (magicIndicator != null) {
                    magicIndicator.setVisibility(View.GONE);
                }
            }
        } else {
            mDeviceStatusString = "离线中";
            centerText = "离线中";
            gifImg.setImageDrawable(null);
        }

        // A positive appointment time overrides the status label, gif and centre text in any
        // online, offline or error state. For example, 125 seconds shows "02:05".
        String appointTime = hoodEntity.appointTime;// 预约时间
        if (!TextUtils.isEmpty(appointTime)) {
            try {
                int time = Integer.parseInt(appointTime);
                if (time > 0){
                    mDeviceStatusString = "外出通风";
                    showGifResId = R.drawable.gear_two;
                    setRemainTime(time);
                    centerText = mTimeString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Steam washing with a cleaning code replaces the label and forces the cleaning flag, even
        // when wash_stat is "0".
        if (hoodEntity.isSteamWash) {
            if ("4".equals(hoodEntity.device_stat) || "6".equals(hoodEntity.device_stat)) {
                mDeviceStatusString = "请稍等";
                isCleaning = true;
            }
        }

        resetTextPadding();
        if (!isEnabled()) { // enable后必须false
            isBeforeRunning = false;
        }
        mWaveOffsetY = 100;
        // Idle or disabled views get zero speeds, so a redraw leaves the waves, lines and dot
        // exactly where they were.
        if (isEnabled() && (isCleaning || isRunning)) {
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
}
