/*
 * Renders a circular appliance status dial and animates it from device data. setViewData turns one
 * device snapshot into flags, labels, an image resource and animation speeds, then invalidates.
 * onDraw paints the inner disc and dashed ring, picks the centre content by state in drawHoodView,
 * and adds an orbiting dot; it reposts itself every 16 ms while the view is enabled, running or
 * cleaning, and its window has focus. While cleaning, drawWave fills two phase-shifted sine waves
 * whose heights resetPositonY rotates each frame, and drawWaveLine scrolls dashed curves.
 * onMeasure must run before any drawing, because it creates the centre, radii, clip path and
 * height arrays that every draw step reads. A tap near the bottom centre sends a start or stop
 * request to the listener, and an ImageView passed to setGifImg is placed over the inner circle to
 * show state images.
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
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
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

public class HoodViewGreen extends View {

    //画笔
    private Paint mPaint;

    //Path类 封装复合(多轮廓)几何路径
    private Path path1;

    private PaintFlagsDrawFilter mDrawFilter;

    //LinearGradient类 线性渐变
    private LinearGradient linearGradient;

    /**
     * Kept apart from mPaint, which resetPaint clears many times per frame; drawWave only sets
     * style and colour on it, so the anti-alias flag from init persists.
     */
    private Paint mWavePaint;

    //移动速度
    private int mLinePathSpeed = 5;
    //标语移动速度
    private int mDotRunSpeed = 10;
    //虚线转动的角度 => 速度
    private float mDotCircleSpeed = 1f;
    //第一条动的波浪X轴距离 => 对应下标用于控制移动波浪
    private int mXOneOffset;
    //第二条动的波浪X轴距离=> 对应上标下用于控制移动波浪
    private int mXTwoOffset = 120;

    /**
     * Samples wave one advances per frame in drawWave; wave two advances one more, so the pair
     * keeps shifting relative phase. setViewData zeroes both when the dial is idle or disabled.
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2f) ;
    //波浪二移动速度
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2f)+1;

    //外围点的度数位置
    private float mDotCircleDegrees = 90;
    //是否准备就绪运行过程中的状态 （过渡状态）
    private boolean isBeforeRunning = false;
    //是否是开始中
    private boolean isStart = false;
    //是否运行中
    private boolean isRunning = false;
    //是否前置状态
    private boolean isOrdering = false;

    //是否在清洗中
    private boolean isCleaning = false;

    /**
     * Pixels between the wave baseline and the bottom of the clip circle (see lastY in drawWave);
     * drawWave also fills a rectangle this tall under the waves. setViewData resets it to 100.
     */
    private int mWaveOffsetY = 100;

    /**
     * One full sine period of wave heights, one sample per pixel of ring radius; filled by
     * resetWaveYPosition on each measure and never changed by the animation.
     */
    private float[] mYPositions;
    /**
     * mYPositions rotated left by mXOneOffset (the next array by mXTwoOffset); resetPositonY
     * rebuilds both every frame and drawWave reads them. Both always share mYPositions' length.
     */
    private float[] mResetOneYPositions;
    private float[] mResetTwoYPositions;
    /**
     * Angular step per sample, 2π divided by the radius, so the sample array holds exactly one
     * period.
     */
    private float mCycleFactorW;

    //下面可调整 ================ Star ================
    //波浪振幅和基准高度
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6f);
    private static final double OFFSET_Y = SizeUtils.dp2px(22f);

    /**
     * Only the length of this array is read: resetTextPadding splits the usable width into that
     * many slots.
     */
    private String[] mDishModeTypes = {"蒸汽","热水","甩油","风干"};

    /**
     * Slot width set by resetTextPadding; while it is zero or negative, drawDots calls
     * resetTextPadding again, which returns early when the view is disabled.
     */
    private float mItemTypeWidth;
    private float mTextLeftPadding;
    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40f);
    /**
     * Small status line drawn above the centre; setViewData clears and rebuilds it on every call.
     */
    private String mDeviceStatusString = "";
    private String mDishModeString = "";
    private String mTimeString = "00:00";

    //最小直径 最小高度
    private int mMinHeight = (int) (SysUtils.getScreenHeight() * 0.32);
    //外围虚线宽度
    private int mDottedLineWidth = SizeUtils.dp2px(2f);
    //圆环半径
    private float mCircleRadius;
    //内部图形半径
    private float mInSideCircleRadius;

    //虚线循环点圆半径
    private int mDotCircleRadius = SizeUtils.dp2px(6f);

    //外围虚线效果
    private DashPathEffect mCircleEffect;
    //圆形裁剪路径
    private Path mCirclePath;

    //移动圆半径
    private int mDotRunRadius = SizeUtils.dp2px(2f);
    private float mDotRunScale = 0.25f;
    //标语跑动数量
    private int mDotRunCount = 3;
    private int[] mDotRunColors = new int[]{0x4000C6B2,0x7000C6B2,0xFF00C6B2};
    private int dotRunsize;

    /**
     * Ring centre as {x, y} in pixels, created by onMeasure; every draw step indexes it, so
     * drawing before the first measure would throw NullPointerException.
     */
    private int[] mCircleCenterLatlng;

    //中间高点
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50f);
    //左右下角标距离
    private int mDotRunPadding = SizeUtils.dp2px(9f);
    //各个角标大小
    private int mBitmapDrawH = SizeUtils.dp2px(64f);
    //开始暂停按钮
    private Bitmap mBmpStart,mBmpStop,mBmpPause;

    //下面可调整 ================ End ================
    private DashPathEffect pathEffect;
    private Path pd;
    //第一条路径的偏移量
    private int mLinePathOffsetOne;
    //第二条路径的偏移量
    private int mLinePathOffsetTwo;
    //文字画笔
    private TextPaint mTextPaint;
    //第一次加载
    private boolean isFirstLoad = true;

    private List<VcooDeviceDataPoint> dataPoints = new ArrayList<>();
    //在线
    private boolean isOnline = false;
    //开关
    private boolean isPower = false;
    //设备状态
    private String device_stat;
    //清洗阶段
    private String washStat = "";
    //风机档位
    private String windGear = "";
    //是否清洗完成
    private boolean isWashFinish = false;

    //绘制Gif
    private ImageView gifImg;
    /**
     * Set once the running image has been handed to gifImg, so later frames skip reloading it;
     * setViewData clears it so a new state loads its image again.
     */
    private boolean isShowingGif = false;
    //绘制图片ID
    private int showGifResId = -1;
    //中间文案
    private String centerText = "";
    /**
     * Last entity passed to setViewData; it must be non-null there because its fields are read
     * directly.
     */
    private DevicePointsJ659AHEntity deviceEntity;
    private boolean isAllTimeRefresh = false;

    public HoodViewGreen(Context context) {
        this(context, null);
    }

    public HoodViewGreen(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so init runs exactly once per view.
     */
    public HoodViewGreen(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * Prepares the wave paint and decodes the three button bitmaps; mPaint and mTextPaint are
     * instead created lazily by resetPaint and resetTextPaint. RGB_565 asks the decoder for 16-bit
     * pixels with no alpha channel.
     */
    private void init(Context context ,AttributeSet attrs) {

        // Goes through the setEnabled override at the end of the class, which also invalidates.
        setEnabled(true);

        // This view's drawing is rendered in software into an off-screen bitmap instead of by the
        // hardware renderer.
        setLayerType(LAYER_TYPE_SOFTWARE,null);

        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        //设置画笔风格
        mWavePaint.setStyle(Paint.Style.FILL);
        //画笔宽度
        mWavePaint.setStrokeWidth(2);

        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_stop,options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_start,options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_pause,options);
    }

    /**
     * Draws one frame in a fixed order: the inner disc, the dashed outer ring, the state-dependent
     * centre from drawHoodView, then the orbiting dot. resetPositonY runs first so drawWave sees
     * this frame's rotated heights. When enabled, running or cleaning, and focused, the next frame
     * is posted 16 ms later, about 60 frames per second; once any condition fails the loop stops
     * until something invalidates again, such as onWindowFocusChanged or setViewData.
     */
    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        //移动位置
        resetPaint();
        // Needs the arrays from onMeasure and mXOneOffset within 0..length, which drawWave's wrap
        // keeps.
        resetPositonY();
        //先裁切出圆形得效果
        canvas.save();
        // The rectangle covers the whole ring square, but the clip limits the fill to the circle
        // 11dp inside the ring, leaving a filled inner disc.
        canvas.clipPath(mCirclePath);
        if (linearGradient == null) {
            linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0,
                    mCircleCenterLatlng[1] + mCircleRadius, isEnabled() ? 0x1000C6B2 : 0x0508979C,0x0200C6B2, Shader.TileMode.MIRROR);
        }
        mPaint.setColor(0x66EDFCFA);
        canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);

        canvas.restore();

        if (mCircleEffect == null) {
            // Dashes of 2 px on and 8 px off along the circumference, phase 1; created once and
            // reused every frame.
            mCircleEffect = new DashPathEffect(new float[]{2,8}, 1);
        }
        // The dash effect stays on mPaint until resetPaint next runs.
        mPaint.setPathEffect(mCircleEffect);

        mPaint.setColor(isEnabled()?0xFF00C6B2:0x2008979C);
        //画圆
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDottedLineWidth);
        canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);

        // The text paint is reset once per frame; every text step sets its own size, colour and
        // alignment afterwards.
        resetTextPaint();
        drawHoodView(canvas);

        drawDots(canvas);
        if (isEnabled() && (isCleaning ||isRunning) && hasWindowFocus()) {
            isAllTimeRefresh = true;
            postInvalidateDelayed(16);
        }else {
            isAllTimeRefresh = false;
        }
    }


    /***
     *  绘制中间的曲线
     * @param canvas
     */
    private void drawWaveLine(Canvas canvas) {
        // Two copies of one dashed wavy line scroll left across the view. path1 starts at x 0 on
        // the centre height and is made of eight quadratic segments, each getWidth() / 4 wide,
        // bowing alternately below and above the centre line, so it spans twice the view width;
        // for a 400 px view each segment is 100 px and the line ends at x 800. Each copy is
        // shifted into pd by its own offset.
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled()?0x7000C6B2:0x2008979C);
        mPaint.setStrokeWidth(2f);
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3,7}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        // Built only once, from the width at the first draw that reaches it; later size changes
        // reuse the same path.
        if (path1 == null) {
            path1 = new Path();
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);

            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26f), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26f), getWidth() / 4, 0);
            }

        }
        // offset with a destination writes the shifted copy into pd and leaves path1 unchanged, so
        // both copies come from the same base path.
        path1.offset(mLinePathOffsetOne, 0, pd);
        canvas.drawPath(pd, mPaint);

        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);

        // Both copies move mLinePathSpeed px left per frame; a speed of 0 from setViewData freezes
        // them. Copy two starts a quarter of the measured width further left, set in onMeasure.
        mLinePathOffsetOne -= mLinePathSpeed;
        Log.e("testView","\nmLinePathOffsetOne:"+mLinePathOffsetOne+"\nmLinePathOffsetTwo:"+mLinePathOffsetTwo+"\nmLinePathSpeed:"+mLinePathSpeed);
        // A jump of getWidth() equals two periods (each period is two segments of getWidth() / 4),
        // so the reset lands on an identical shape when the width divides by 4; the path's second
        // half still covers the view up to that point.
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }

        mLinePathOffsetTwo -= mLinePathSpeed;

        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }

    /**
     * Maps a wind gear code to its label: codes 0 through 3 and 254 get labels, anything else
     * yields an empty string. The parameter is reused as the result. A null argument throws
     * NullPointerException, since switching on a null String does.
     */
    public static String getWindGear(String windGear){
        switch (windGear){
            case "0":
                windGear = "关";
                break;
            case "1":
                windGear = "一档";
                break;
            case "2":
                windGear = "二档";
                break;
            case "3":
                windGear = "三档";
                break;

            case "254":
                windGear = "爆炒";
                break;

            default:
                windGear = "";
                break;
        }
        return windGear;

    }

    /***
     *  绘制运行状态
     * @param canvas 画布
     */
    private void drawHoodView(Canvas canvas) {

        //离线
        if (!isOnline) {
            // State priority: offline first, then powered off (the last else), then running,
            // cleaning, and powered idle. Offline shows only a faint disc of the inner radius.
            resetPaint();
            mPaint.setColor(isEnabled()?0x20C39E55:0x0408979C);
            canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);
            this.mTextPaint.setTextSize((float) (mMinHeight * 0.1));
            this.mTextPaint.setColor(-16214116);
            this.mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = this.mTextPaint.getFontMetrics();
            // Baseline shift that centres the glyph box on the given y. Ascent is negative, so
            // with ascent -30 and bottom 8 it gives (8 + 30) / 2 - 8 = 11, placing the text from y
            // - 19 to y + 19. Every branch below uses the same formula.
            float mBaseline = (fm.bottom - fm.ascent) / 2.0F - fm.bottom;
            canvas.drawText("", (float)mCircleCenterLatlng[0], (float)mCircleCenterLatlng[1] + mBaseline, this.mTextPaint);

        }else {

            if (isPower) {
                if (isRunning) {

                    // Delayed shutdown: the canvas is moved to the centre x and 0.3 × mMinHeight
                    // above centre before drawing a two-line StaticLayout caption with a 1000 px
                    // wrap width; save and restore undo the move.
                    if("3".equals(device_stat)){

                        this.mTextPaint.setTextSize((float) (mMinHeight * 0.08));
                        this.mTextPaint.setColor(-16214116);
                        this.mTextPaint.setTextAlign(Paint.Align.CENTER);
                        StaticLayout myStaticLayout = new StaticLayout("延时关机\n等待约", mTextPaint, 1000, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                        canvas.save();
                        canvas.translate(mCircleCenterLatlng[0], (float)(mCircleCenterLatlng[1]- mMinHeight *0.3));
                        myStaticLayout.draw(canvas);
                        canvas.restore();

                        // The cast requires gifImg to have ConstraintLayout parameters, or it
                        // throws ClassCastException. Margins and size come from the inner circle's
                        // bounding square in this view's coordinates.
                        if(gifImg != null){
                            ConstraintLayout.LayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                            marginLayoutParams.leftMargin = (int)(mCircleCenterLatlng[0] - mInSideCircleRadius);
                            marginLayoutParams.topMargin = (int)(mCircleCenterLatlng[1] - mInSideCircleRadius);


                            marginLayoutParams.width = (int)(mInSideCircleRadius*2);
                            marginLayoutParams.height = (int)(mInSideCircleRadius*2);

                            // Loads only once per setViewData call, since isShowingGif is reset
                            // there; without this check Glide would restart the load on every 16
                            // ms frame.
                            if(!isShowingGif){
                                GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                                isShowingGif = true;
                            }
                        }

                        // Here centerText holds the minutes, such as 2分钟, when setViewData found a
                        // positive remaining time, and is empty otherwise.
                        this.mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                        this.mTextPaint.setColor(-16214116);
                        this.mTextPaint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fm = this.mTextPaint.getFontMetrics();
                        float mBaseline = (fm.bottom - fm.ascent) / 2.0F - fm.bottom;
                        canvas.drawText(centerText,(float)mCircleCenterLatlng[0], (float)(mCircleCenterLatlng[1]+mBaseline) , this.mTextPaint);

                        if (isEnabled()) {
                            mPaint.setColor(0x0900C6B2);
                        } else {
                            mPaint.setColor(0x0408979C);
                        }

                    }else {
                        // Other running states: the status line sits 0.2 × mMinHeight above
                        // centre, the gear label in the middle at 0.15 × mMinHeight, then the gear
                        // image goes over the inner circle.
                        this.mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                        this.mTextPaint.setColor(-16214116);
                        this.mTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(mDeviceStatusString, (float)mCircleCenterLatlng[0], (float)((double)mCircleCenterLatlng[1] - (double) mMinHeight * 0.2), this.mTextPaint);


                        this.mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                        this.mTextPaint.setColor(-16214116);
                        this.mTextPaint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fm = this.mTextPaint.getFontMetrics();
                        float mBaseline = (fm.bottom - fm.ascent) / 2.0F - fm.bottom;
                        canvas.drawText(centerText,(float)mCircleCenterLatlng[0], (float)(mCircleCenterLatlng[1]+mBaseline) , this.mTextPaint);

                        if (isEnabled()) {
                            mPaint.setColor(0x0900C6B2);
                        } else {
                            mPaint.setColor(0x0408979C);
                        }



                        if(gifImg != null){
                            ConstraintLayout.LayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                            marginLayoutParams.leftMargin = (int)(mCircleCenterLatlng[0] - mInSideCircleRadius);
                            marginLayoutParams.topMargin = (int)(mCircleCenterLatlng[1] - mInSideCircleRadius);


                            marginLayoutParams.width = (int)(mInSideCircleRadius*2);
                            marginLayoutParams.height = (int)(mInSideCircleRadius*2);

                            if(!isShowingGif){
                                GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                                isShowingGif = true;
                            }
                        }

                    }



                } else if (isCleaning) {
                    // Cleaning finished: a static disc and text with no waves. The second drawText
                    // keeps the 0.06 size set above, so the centre label is smaller here than in
                    // the other states.
                    if (isWashFinish) {

                        resetPaint();
                        mPaint.setColor(isEnabled() ? 0x2018D0B4 : 0x0408979C);
                        canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);
                        this.mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                        this.mTextPaint.setColor(-16214116);
                        this.mTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(mDeviceStatusString, (float)mCircleCenterLatlng[0], (float)((double)mCircleCenterLatlng[1] - (double) mMinHeight * 0.2), this.mTextPaint);


                        Paint.FontMetrics fm = this.mTextPaint.getFontMetrics();
                        float mBaseline = (fm.bottom - fm.ascent) / 2.0F - fm.bottom;
                        canvas.drawText(centerText,(float)mCircleCenterLatlng[0], (float)(mCircleCenterLatlng[1]+mBaseline) , this.mTextPaint);

                    } else {
                        // Cleaning in progress: the waves are clipped to the inner circle, but
                        // drawWaveLine runs after restore, so its dashed lines cross the full view
                        // width.
                        canvas.save();
                        //圆 裁减
                        canvas.clipPath(mCirclePath);
                        drawWave(canvas);
                        canvas.restore();
                        //中间曲线
                        drawWaveLine(canvas);

                        this.mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                        this.mTextPaint.setColor(-16214116);
                        this.mTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(mDeviceStatusString, (float)mCircleCenterLatlng[0], (float)((double)mCircleCenterLatlng[1] - (double) mMinHeight * 0.2), this.mTextPaint);


                        this.mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                        this.mTextPaint.setColor(-16214116);
                        this.mTextPaint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fm = this.mTextPaint.getFontMetrics();
                        float mBaseline = (fm.bottom - fm.ascent) / 2.0F - fm.bottom;
                        canvas.drawText(centerText,(float)mCircleCenterLatlng[0], (float)(mCircleCenterLatlng[1]+mBaseline) , this.mTextPaint);
                    }

                } else {
                    if (isEnabled()) {
                        mPaint.setColor(0x0900C6B2);
                    } else {
                        mPaint.setColor(0x0408979C);
                    }
                    // Powered and idle: the standby image is requested on every draw that reaches
                    // this branch, with no isShowingGif check; the frame loop is stopped in this
                    // state, so that happens only on explicit invalidations.
                    if(gifImg != null){
                        ConstraintLayout.LayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                        marginLayoutParams.leftMargin = (int)(mCircleCenterLatlng[0] - mInSideCircleRadius);
                        marginLayoutParams.topMargin = (int)(mCircleCenterLatlng[1] - mInSideCircleRadius);


                        marginLayoutParams.width = (int)(mInSideCircleRadius*2);
                        marginLayoutParams.height = (int)(mInSideCircleRadius*2);


                        GlideUtils.loadUrl(getContext(), R.mipmap.icon_hood_stand_by_green, gifImg);
                    }

                    this.mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                    this.mTextPaint.setColor(-16214116);
                    this.mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(mDeviceStatusString, (float)mCircleCenterLatlng[0], (float)((double)mCircleCenterLatlng[1] - (double) mMinHeight * 0.2), this.mTextPaint);

                }

            } else {
                // Powered off: a faint disc and a fixed label in the middle.
                resetPaint();
                mPaint.setColor(isEnabled() ?0x0200C6B2:0x0408979C);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);
                mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                mTextPaint.setColor(-16214116);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                float mBaseline = (fm.bottom - fm.ascent) / 2.0F - fm.bottom;
                canvas.drawText("关机中",(float)mCircleCenterLatlng[0], (float)(mCircleCenterLatlng[1]+mBaseline) , mTextPaint);
            }
        }

    }

    /***
     *  画圆环上移动的点
     *
     * @param canvas
     */
    private void drawDots(Canvas canvas) {
        // Retries the slot width until it is positive; resetTextPadding does nothing while the
        // view is disabled.
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        resetPaint();
        if (!isEnabled() || (!isRunning&&!isCleaning)) {
            return;
        }
        resetPaint();
        mPaint.setColor( 0xFF10D6C2);
        // The angle runs clockwise from the top of the ring: x adds sin and y subtracts cos, so
        // the initial 90 degrees puts the dot at the right edge (cx + R, cy) and 180 at the
        // bottom.
        double angle = mDotCircleDegrees * Math.PI / 180;
        canvas.drawCircle( mCircleCenterLatlng[0]+ (float) Math.sin(angle) * mCircleRadius,
                mCircleCenterLatlng[1]- (float) Math.cos(angle) * mCircleRadius, mDotCircleRadius, mPaint);
        // Adds mDotCircleSpeed degrees per frame, 1 while animating and 0 when stopped, so one lap
        // takes 360 frames, about 5.8 s at the 16 ms repost. The value is never wrapped; sin and
        // cos accept any angle.
        mDotCircleDegrees += mDotCircleSpeed;

    }


    private void drawTexts(Canvas canvas) {
        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(12f));
        mTextPaint.setColor(-16214116);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mDeviceStatusString, (float)mCircleCenterLatlng[0], (float)mCircleCenterLatlng[1] - SizeUtils.dp2px(60f), mTextPaint);
        if (isRunning) {
            canvas.drawText(mDishModeString, (float)mCircleCenterLatlng[0], (float)mCircleCenterLatlng[1]-SizeUtils.dp2px(45f), mTextPaint);
        }

        mTextPaint.setTextSize(SizeUtils.sp2px(44f));
        mTextPaint.setColor(-16214116);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float mBaseline = (fm.bottom - fm.ascent) / 2.0F - fm.bottom;
        canvas.drawText(mTimeString,(float)mCircleCenterLatlng[0], (float)(mCircleCenterLatlng[1]+mBaseline) , mTextPaint);
    }

    /**
     * Draws two filled sine waves resting on a horizontal baseline near the bottom of the inner
     * circle, each followed by a rectangle filling the band below it, light wave first and dark
     * wave on top. The paths are rebuilt on every call from the rotated height arrays, then both
     * phase offsets advance. The circle clip set by the caller keeps the fill inside the disc.
     */
    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);


        Path mPath = new Path();
        Path mPathTwo = new Path();
        // The clip circle's bottom is cy + R - 11dp, and the baseline sits mWaveOffsetY px above
        // it; for R = 300 at 3x density and an offset of 100, lastY = cy + 167.
        float lastY = mCircleCenterLatlng[1]+mCircleRadius-SizeUtils.dp2px(11f) - mWaveOffsetY;
        mPath.moveTo(mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11f), (float)(lastY));
        mPathTwo.moveTo(mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11f), (float)(lastY));


        // x advances one pixel per i but only even i add a vertex, reading sample i / 2, so R
        // samples stretch over 2R pixels, the diameter, and one period spans it. The bound stops
        // 22dp early and keeps i / 2 inside the array; for R = 300 at 3x density the loop ends
        // below 534 and reads up to sample 266. Heights are subtracted, so crests rise 16dp to
        // 28dp above lastY.
        for (int i = 0; i < mYPositions.length*2-SizeUtils.dp2px(22f); i++) {
            if (i % 2 ==0) {
                mPath.lineTo(i + mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11f), (float)(lastY)-mResetOneYPositions[i / 2]);
                mPathTwo.lineTo(i + mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11f), (float)(lastY)-mResetTwoYPositions[i / 2]);
            }
        }
        //终点在最下点 和起点闭环
        mPath.lineTo(mYPositions.length*2 + mCircleCenterLatlng[0] - mCircleRadius- SizeUtils.dp2px(11f), (float)(lastY));
        mPathTwo.lineTo(mYPositions.length*2 + mCircleCenterLatlng[0] - mCircleRadius - SizeUtils.dp2px(11f), (float)(lastY));

        //浅色
        mWavePaint.setColor(isEnabled()?0x4000C6B2:0x0508979C);
        canvas.drawPath(mPath, mWavePaint);

        // Fills from one pixel under the baseline down by mWaveOffsetY, so wave and rectangle form
        // one solid region; the colours are translucent, so where the two waves overlap they
        // appear darker.
        canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11f) , 
                (float)lastY + 1,
                
                (float)(mYPositions.length*2 + mCircleCenterLatlng[0] - mCircleRadius-SizeUtils.dp2px(11f)) ,
                
                (float)(lastY + mWaveOffsetY) ,
                
                mWavePaint);


        // 深色
        mWavePaint.setColor(isEnabled()?0x4010D6C2:0x1008979C);

        canvas.drawPath(mPathTwo, mWavePaint);

        canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius+ SizeUtils.dp2px(11f) ,
                (float)lastY + 1,
                
                (float)(mYPositions.length*2 + mCircleCenterLatlng[0] - mCircleRadius-SizeUtils.dp2px(11f)) ,
                
                (float) (lastY + mWaveOffsetY) ,
                
                mWavePaint);


        // 改变两条波的偏移量
        mXOneOffset += mXOffsetSpeedOne;
        // Offsets return to 0 on reaching the sample count, so a full cycle takes length / speed
        // frames; for R = 300 and a 6 px step that is 50 frames.
        mXTwoOffset += mXOffsetSpeedTwo;

        // 如果已经移动到结尾处，则重头记录
        if (mXOneOffset >= mYPositions.length || mXOneOffset<0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset<0) {
            mXTwoOffset = 0;
        }

    }

    /***
     * 重绘移动坐标
     */
    private void resetPositonY() {
        // mXOneOffset代表当前第一条波的偏移量
        int yOneInterval = mYPositions.length - mXOneOffset;
        // 使用System.arraycopy方式重新填充第一条波的坐标
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        // Rotates the period left by mXOneOffset: with five samples and offset 2, the copy is y2,
        // y3, y4, y0, y1. The two copies together write exactly length elements.
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // mXTwoOffset starts at 120, which can exceed a small sample count before drawWave has
        // wrapped it; the modulo keeps both copy ranges valid.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0,yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    /**
     * Fills one sine period: height = 6dp × sin(2πi / R) + 22dp, ranging from 16dp to 28dp. With R
     * = 300, sample 75 is the crest at 28dp and sample 225 the trough at 16dp.
     */
    private void resetWaveYPosition(){
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    /***
     * 重绘结点宽度
     */
    private void resetTextPadding() {
        // Splits the width minus 15dp margins on both sides into one equal slot per mDishModeTypes
        // entry, and stores half a slot plus the left margin as the first slot's centre. For a 400
        // px width at 3x density: (400 - 90) / 4 = 77.5, and 38.75 + 45 = 83.75.
        if (!isEnabled() || mDishModeTypes == null) {
            return;
        }

        mItemTypeWidth = (float)(getWidth()- SizeUtils.dp2px(30f))/ mDishModeTypes.length;
        mTextLeftPadding = mItemTypeWidth/2+ SizeUtils.dp2px(15f);
    }

    /***
     * 重置画笔
     */
    private void resetPaint() {
        // One Paint is shared by every draw step; reset clears colour, style, stroke width and
        // path effect, so callers must set all they need after calling this.
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    /***
     * 重置文字画笔
     */
    private void resetTextPaint() {
        // Same reuse rule as resetPaint, for the shared text paint.
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

    /**
     * Hit-tests a square of half-side mBmpPause width / 2 around (width / 2, height - 64dp).
     * ACTION_DOWN returns true only inside it, and the framework sends the matching ACTION_UP only
     * when DOWN was consumed. On UP inside the square the listener receives the negation of
     * isStart; this method does not change isStart. A disabled view consumes nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int evenX = (int) event.getX();
        int evenY = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return Math.abs(getWidth() / 2 - evenX) <= mBmpPause.getWidth()/2
                        && Math.abs(getHeight() - mBitmapDrawH - evenY) <= mBmpPause.getWidth()/2;
            case MotionEvent.ACTION_UP:
                //是否在圆形按钮范围内
                if (Math.abs(getWidth() / 2 - evenX) <= mBmpPause.getWidth()/2
                        && Math.abs(getHeight() - mBitmapDrawH - evenY) <= mBmpPause.getWidth()/2) {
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
     * The frame loop in onDraw stops while the window lacks focus; regaining focus invalidates to
     * restart it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            invalidate();
        }
    }

    /**
     * Derives every size from mMinHeight, 32% of the screen height, not from the measure specs.
     * For mMinHeight 600 at 3x density: ring radius 290, centre (310, 310), inner and clip radius
     * 257, and 290 wave samples. The arrays are reallocated on every measure, so the sample count
     * follows the radius.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // widthSize is raised to at least mMinHeight; it only sets the second line's starting
        // offset below.
        if (widthSize < mMinHeight) {
            widthSize = mMinHeight;
        }

        SizeUtils.dp2px(12f);

        mCircleRadius = mMinHeight /2-10 ;
        mCircleCenterLatlng = new int[]{mMinHeight / 2 + 10, mMinHeight / 2 + 10};
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11f);

        mCirclePath = new Path();
        // The clip circle has the inner radius, so the waves and the background fill stop 11dp
        // inside the dashed ring.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11f), Path.Direction.CCW);
        mCirclePath.close();

        // 以圆半径作为波浪的一个周期
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        mYPositions = new float[(int)mCircleRadius];

        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        // Only the first measure sets copy two's starting offset; later measures leave the
        // scrolling offset alone.
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -widthSize/4;
        }
        // Must come after the allocation above, filling the new array for the current radius.
        resetWaveYPosition();
        // The view always reports a square of mMinHeight + 20 and ignores the parent's measure
        // specs, and the circle is centred in that square.
        setMeasuredDimension(mMinHeight + 20, mMinHeight + 20);

    }

    private OnChangeListener mChangeListener;

    /**
     * Receives the start or stop request from a tap on the button area; the boolean is the
     * requested new state, not the current one.
     */
    public interface OnChangeListener{
        void onChange(boolean isStart);
    }
    /**
     * Replaces any earlier listener; null turns tap reporting off, since the touch handler checks
     * for it.
     */
    public void setChangeListener(OnChangeListener mChangeListener){
        this.mChangeListener = mChangeListener;
    }


    /***
     * 设置开始状态
     * @param isStart
     */
    public void setStart(boolean isStart) {
        // isStart only feeds the value sent to the listener, and each setViewData call clears it.
        this.isStart = isStart;
        invalidate();
    }

    /***
     * 剩余时间
     * @param totalSeconds
     */
    public void setRemainTime(int totalSeconds){
        // Formats seconds as two-digit minutes:seconds with no hour part, so 125 gives 02:05 and
        // 3725 gives 62:05. It does not invalidate; setViewData copies the result into centerText
        // before its own invalidate.
        if (totalSeconds == 0) {
            mTimeString = "00:00";
        }else {
            int minute = (int) (totalSeconds / 60);
            int second = (int) (totalSeconds % 60);
            mTimeString = String.format(Locale.ENGLISH,"%02d:%02d",minute,second);
        }
    }

    /**
     * Must be set before setViewData reaches the self-clean, powered-off or offline paths, which
     * use gifImg without a null check.
     */
    public void setGifImg(ImageView gifImg){
        this.gifImg = gifImg;
    }

    /**
     * Decodes one device snapshot into display state: every flag, label and image choice is reset
     * first, then set from online and power status and the device_stat code, then overridden by a
     * positive appointTime and by isSteamWash; animation speeds are switched on or off last,
     * before a redraw. The caller's list is copied into the view's own list, so later additions or
     * removals in it are not seen.
     */
    public void setViewData(ArrayList<VcooDeviceDataPoint> dataPoints, boolean isOnline, DevicePointsJ659AHEntity deviceEntity){
        this.dataPoints.clear();
        this.dataPoints.addAll(dataPoints);
        this.deviceEntity = deviceEntity;
        this.isOnline = isOnline;
        this.isPower = deviceEntity.isPower;
        // Enabled only when online and powered; a disabled view uses the grey colours, ignores
        // touches and does not animate.
        this.setEnabled(isOnline&&isPower);//电源和联网状态

        mDeviceStatusString = "";
        isStart = false;
        isRunning = false;
        isOrdering = false;
        isWashFinish = false;
        isCleaning= false;
        centerText = "";
        showGifResId = -1;
        isAllTimeRefresh = false;
        isShowingGif = false;

        device_stat = deviceEntity.device_stat;

        if (isOnline) {
            if (isPower) {
                // Codes handled: 0 standby, 1 standby where wash stat 5 means finished, 2 running
                // by wind gear, 3 delayed shutdown, 4 self-clean; any other non-empty code shows
                // the offline label.
                if(!TextUtils.isEmpty(device_stat)){

                    switch (device_stat){
                        case "0":

                            windGear = "关";
                            centerText = "";
                            mDeviceStatusString = "待机中";

                            break;
                        case "1": // 待机中
                            // 水蒸气清洗状态
                            mDeviceStatusString = "待机中";
                            windGear = "关";
                            centerText = "";
                            String wash_stat = deviceEntity.wash_stat;
                            if("5".equals(wash_stat)){

                                washStat = "清洗完成";
                                centerText = "清洗完成";
                                mDeviceStatusString = "烟机清洁完成";
                                isWashFinish = true;

                            }
                            break;
                        case "2": // 运行中

                            isRunning = true;
                            mDeviceStatusString = "烟机风量";
                            String wind_gear = deviceEntity.wind_gear;
                            if(!TextUtils.isEmpty(wind_gear)){
                                // An unlisted gear leaves isRunning true with no centre text and
                                // no image id, so the dial animates with an empty centre.
                                switch (wind_gear){
                                    case "0": // 待机中
                                        windGear = "关";
                                        centerText = "" ;
                                        isRunning = false;
                                        mDeviceStatusString = "待机中";
                                        break;
                                    case "1": // 一档
                                        isRunning = true;
                                        windGear = "1档";
                                        centerText = "1档";
                                        showGifResId = R.mipmap.ic_hood_view_green_gif_res_id;
                                        break;
                                    case "2": // 二档
                                        isRunning = true;
                                        windGear = "2档";
                                        centerText = "2档";
                                        showGifResId = R.mipmap.ic_hood_view_green_gif_res_id_2;
                                        break;
                                    case "3": // 三档
                                        isRunning = true;
                                        windGear = "3档";
                                        centerText = "3档";
                                        showGifResId = R.mipmap.ic_hood_view_green_gif_res_id_3;
                                        break;
                                    case "254": // 爆炒档
                                        isRunning = true;
                                        windGear = "爆炒";
                                        centerText = "爆炒" ;
                                        showGifResId = R.mipmap.ic_hood_view_green_gif_res_id_3;
                                        break;

                                    case "255": // 智感恒吸
                                        isRunning = true;
                                        windGear = "智感恒吸" ;
                                        centerText = "智感恒吸" ;
                                        showGifResId = R.mipmap.ic_hood_view_green_gif_res_id_2;
                                        break;
                                    default:
                                        break;
                                }
                            }

                            break;
                        case "3": // 延时关机
                            showGifResId = R.mipmap.ic_hood_view_green_gif_res_id_3;
                            isRunning = true;
                            mDeviceStatusString = "延时关机";
                            String remain_close_min = deviceEntity.remain_close_min;
                            String remain_close_sec = deviceEntity.remain_close_sec;
                            // Entered when either field is non-empty; Integer.valueOf then throws
                            // NumberFormatException if the other is null or not numeric, and the
                            // catch keeps the values set above. For 2 min 30 s the centre shows
                            // only the minutes, 2分钟.
                            if(!TextUtils.isEmpty(remain_close_min) || !TextUtils.isEmpty(remain_close_sec)){
                                try {
                                    int min = Integer.valueOf(remain_close_min);
                                    int sec = Integer.valueOf(remain_close_sec);
                                    if(min> 0 ||sec> 0){
                                        mDeviceStatusString = "延时关机";
                                        showGifResId = R.mipmap.ic_hood_view_green_gif_res_id_2;
                                        centerText = min+ "分钟";
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            break;
                        case "4": // 自清洁

                            isRunning = false;
                            isCleaning = true;
                            mDeviceStatusString = "烟机清洗中";
                            gifImg.setImageDrawable(null);

                            String wash_stat2 = deviceEntity.wash_stat;

                            if(!TextUtils.isEmpty(wash_stat2)){
                                switch (wash_stat2){
                                    // 0.等待  1.蒸汽  2.热水  3.甩油  4.风干  5.清洗完成  6.暂停
                                    case "0":
                                        // Waiting stage: with neither running nor cleaning set,
                                        // drawHoodView falls to the powered idle branch.
                                        isCleaning = false;
                                        break;
                                    case "1":
                                        washStat = "蒸汽";
                                        centerText = "蒸汽";
                                        break;
                                    case "2":
                                        washStat = "热水";
                                        centerText = "热水";
                                        break;
                                    case "3":
                                        washStat = "甩油";
                                        centerText = "甩油";
                                        break;
                                    case "4":
                                        washStat = "风干";
                                        centerText = "风干";
                                        break;
                                    case "5":
                                        washStat = "清洗完成" ;
                                        centerText = "清洗完成";
                                        mDeviceStatusString = "烟机清洁完成";
                                        isWashFinish = true;
                                        break;
                                    case "6":
                                        washStat = "清洗暂停" ;
                                        centerText = "清洗暂停";
                                        break;
                                    default:
                                        break;
                                }
                            }

                            break;
                        default:

                            mDeviceStatusString = "离线中";

                            break;
                    }

                }else {
                    mDeviceStatusString = "离线中";
                }

            } else {
                mDeviceStatusString = "离线中";
                gifImg.setImageDrawable(null);
            }
        } else {
            centerText = "离线中";
            mDeviceStatusString = "离线中";
            gifImg.setImageDrawable(null);
        }

        //外出通风
        String appointTime = deviceEntity.appointTime;
        // Applied after the state switch whatever the online or power state: a positive second
        // count replaces the status label, image and centre text, so 125 shows 02:05. Text that is
        // not a number is caught and ignored.
        if(!TextUtils.isEmpty(appointTime)){
            try {
                int appointSec = Integer.parseInt(appointTime);
                if(appointSec>0){
                    mDeviceStatusString = "外出通风";
                    showGifResId = R.mipmap.ic_hood_view_green_gif_res_id_2;
                    setRemainTime(appointSec);
                    centerText = mTimeString;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        //烟机清洁中
        if(deviceEntity.isSteamWash){
            // Forces the cleaning flag even outside device_stat 4, which switches on the wave
            // animation below when the view is enabled.
            mDeviceStatusString = "烟机清洁中";
            isCleaning = true;
        }

        // Recomputes slot widths now that the enabled state is known; it returns early when
        // disabled.
        resetTextPadding();
        if (!isEnabled()) {
            isBeforeRunning = false;
        }
        mWaveOffsetY = 100;

        // These speeds move drawWaveLine, drawDots and drawWave each frame; zeroing them freezes
        // those elements where they are, and the frame loop also stops because onDraw's repost
        // condition fails.
        if (!isEnabled() || (!isCleaning && !isRunning)) {
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        }else {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1f;
            mXOffsetSpeedOne = SizeUtils.dp2px(2f);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2f)+1;
        }
        invalidate();

    }

    /**
     * Invalidates on every call so the enabled and disabled colour sets swap at once; init also
     * calls it before the view is measured.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.invalidate();
    }
}
