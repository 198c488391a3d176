/*
 * Draws a device status panel as a custom View: a circle whose fill, animated waves and overlaid
 * views reflect the state pushed in through setViewData. onMeasure fixes the circle geometry, the
 * clip path and the sine samples, so it must run before onDraw, which needs mCirclePath. While
 * waves are shown, onDraw rotates two copies of the samples, draws them inside the circle and
 * schedules the next frame about every 16 ms. Outside the canvas it positions views supplied by
 * the host: an ImageView via setGif, and an error Banner, indicator and hint TextView via
 * setErrorVp, which must be set before error data arrives. A tap released on the bottom-centre
 * button zone reports the opposite of the current start state to the listener.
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
import android.graphics.Shader;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterBP01intity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class EletricWaterHeaterViewBP01i extends View {
    private String Tag = "WaterHeaterAirView";
    /**
     * Amplitude of the sine samples in resetWaveYPosition, while OFFSET_Y lifts every sample, so
     * each sample lies between 16dp and 28dp above the wave baseline.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    //偏移量y
    private static final double OFFSET_Y = SizeUtils.dp2px(22);

    private LinearGradient linearGradient;

    /**
     * One shared Paint that resetPaint clears before each drawing step, so a style or dash effect
     * from one step does not carry into the next.
     */
    private Paint mPaint;

    /**
     * 路径y,第二条线路：路径1，第二条：路径偏移
     */
    private Path path1, offsetLinePath;
    /**
     * Dash of 3 px on and 7 px off, created on the first drawWaveLine call and reused after that.
     */
    private DashPathEffect pathEffect;

    /**
     * 大圆，圆弧矩形，波浪，圆点，文字
     */
    private Path mCirclePath;
    /**
     * Derived from mMinHeight alone, not from the width. With mMinHeight 332dp and 12dp padding:
     * (0.75 × 332 − 12) / 2 = 118.5dp, converted to pixels.
     */
    private float mCircleRadius;
    /**
     * Radius minus 11dp; sets the square that setErrorView gives the banner.
     */
    private float mInSideCircleRadius;
    /**
     * Circle centre in pixels as {x, y}: x is half the measured width, y is mMinHeight − radius −
     * 12dp, e.g. 332 − 118.5 − 12 = 201.5dp.
     */
    private int[] mCircleCenterLatlng;
    private PaintFlagsDrawFilter mDrawFilter;
    private DashPathEffect mCircleEffect;

    /**
     * 线路移动
     */
    private int mLinePathOffsetOne;
    /**
     * Set to −width/4 on the first measure. The dashed curve repeats every width/2, so this puts
     * the second line half a period out of step with the first.
     */
    private int mLinePathOffsetTwo;
    /**
     * Pixels the dashed lines move left per frame; setViewData sets it to 0 or 5.
     */
    private int mLinePathSpeed = 5;

    /**
     * 圆点
     */
    private int mDottedLineWidth = SizeUtils.dp2px(2);
    private Paint mWavePaint;
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    private float mDotCircleDegrees = 90f;
    private int mDotRunRadius = SizeUtils.dp2px(2);
    private float mDotRunScale = 0.25f;
    private int mDotRunCount = 3;
    private int[] mDotRunColors = {1088532349, 1893838717, -1986691};
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);
    private int mDotRunSpeed = 10;

    /**
     * Receives the requested state, which is !isStart, when a tap is released inside the button
     * zone.
     */
    public interface OnChangeListener {
        void onChange(boolean isStarted);
    }

    private OnChangeListener mChangeListener;

    /**
     * 开启动画控制，启停状态，进入动画
     */
    private boolean isStart = false;
    private boolean isOrdering = false;
    private boolean isNormal = false;
    private boolean isOutWater = false;
    /**
     * Guards the first-measure setup in onMeasure, so later measures do not reset the line phase.
     */
    private boolean isFirstLoad = true;
    /**
     * Set only for runStat 3, 4 or 5; drawTexts loads an image into ivGif only while this is true.
     */
    private boolean isShowGif = false;
    /**
     * Turns on drawWave and the 16 ms redraw loop in onDraw.
     */
    private boolean isShowWave = false;

    /**
     * 波浪
     */
    private int mWaveOffsetY = 100;
    /**
     * Start index in mYPositions for the first wave's rotated copy. drawWave wraps it to 0 when it
     * reaches the array length.
     */
    private int mXOneOffset;
    /**
     * Starts 120 samples ahead, so the two waves begin out of step. resetPositonY reduces it
     * modulo the array length.
     */
    private int mXTwoOffset = 120;
    /**
     * The second wave moves 1 px per frame faster than the first, so the two waves drift against
     * each other.
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) +1;
    /**
     * Equals 2π / radius, so one full sine period spans as many samples as the radius has pixels.
     */
    private float mCycleFactorW;

    /**
     * One sample per pixel of the truncated radius; mResetOneYPositions and mResetTwoYPositions
     * have the same length.
     */
    private float[] mYPositions;
    private float[] mResetOneYPositions;
    private float[] mResetTwoYPositions;

    /**
     * Host image view positioned over the circle. Its layout params are cast to
     * ConstraintLayout.LayoutParams, so its parent must be a ConstraintLayout.
     */
    private ImageView ivGif;

    /**
     * 右边的文字列表
     */
    private String[] mDishModeTypes = new String[]{"预洗", "主洗", "漂洗", "干燥", "干态存储中"};
    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    private TextPaint mTextPaint;
    private int dotRunsize;

    /**
     * 运行状态文字
     */
    private String mDeviceStatusString = "离线";
    private String mDishTimeString = "00:00";

    /**
     * Fixed measured height of the view and the lower bound of its measured width.
     */
    private int mMinHeight = SizeUtils.dp2px(332);

    /**
     * 底部图标
     */
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;
    /**
     * Distance from the bottom edge to the centre of the button hit zone that onTouchEvent tests.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);
    private boolean isBeforeRunning = false;
    private boolean isPower;
    private int runStat;
    private int curTemp;
    int add = 0;
    private float mDotCircleSpeed = 1f;
    /**
     * Set by setViewData when the new error list serialises to different JSON; it makes
     * setErrorView rebuild the banner adapter.
     */
    private boolean errorChange;
    private MagicIndicator magicIndicator;
    private TextView tvErrorHint;
    private Banner banner;

    /**
     * Static accessors used by the anonymous page listener in setErrorView to reach this
     * instance's fields.
     */
    public static MagicIndicator getMagicIndicator(EletricWaterHeaterViewBP01i viewBP01i) {
        return viewBP01i.magicIndicator;
    }

    public static TextView getTvErrorHint(EletricWaterHeaterViewBP01i viewBP01i) {
        return viewBP01i.tvErrorHint;
    }

    /**
     * Returns a raw ArrayList, so callers cast elements to DeviceErrorMessage.
     */
    public static ArrayList getDeviceErrorMessages(EletricWaterHeaterViewBP01i viewBP01i) {
        return viewBP01i.deviceErrorMessages;
    }

    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private boolean isError;

    /**
     * Draws nothing on the canvas. In the error state it hands off to setErrorView when there are
     * messages. Otherwise it sizes ivGif to the circle's bounding square and, when isShowGif is
     * set, loads one of three images chosen by temperature.
     */
    private void drawTexts(Canvas canvas) {
        if (isError) {
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
        } else {
            if (ivGif != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
                layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mCircleRadius);
                layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius);
                layoutParams.width = (int) (2 * mCircleRadius);
                layoutParams.height = (int) (2 * mCircleRadius);
            }
            // Temperature bands: 60 or more uses make_tea_60, 40 to 59 uses make_tea_40, anything
            // lower (e.g. 39) uses make_tea.
            if (curTemp >= 60) {
                if (isShowGif && ivGif != null) {
                    GlideUtils.loadUrl(getContext(), R.mipmap.make_tea_60, ivGif);
                    ivGif.setVisibility(VISIBLE);
                }
            } else if (curTemp < 60 && curTemp >= 40) {
                if (isShowGif && ivGif != null) {
                    GlideUtils.loadUrl(getContext(), R.mipmap.make_tea_40, ivGif);
                    ivGif.setVisibility(VISIBLE);
                }
            } else {
                if (isShowGif && ivGif != null) {
                    GlideUtils.loadUrl(getContext(), R.mipmap.make_tea, ivGif);
                    ivGif.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Column width and text start derived in resetTextPadding.
     */
    private float mItemTypeWidth, mTextLeftPadding;

    /**
     * 绘制波浪
     *
     * @param canvas
     */
    private void drawWave(Canvas canvas) {


        // FILL_AND_STROKE fills each closed wave shape and also strokes its outline.
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // Two fresh paths per frame, one per wave, both starting at the same left baseline point.
        Path path = new Path();
        Path path1 = new Path();
        // Baseline is the circle bottom minus an 11dp inset minus mWaveOffsetY pixels; the left
        // edge is the circle's left side plus 11dp.
        float mLeftBottomy = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        float mLeftx = (mCircleCenterLatlng[0]) - mCircleRadius + SizeUtils.dp2px(11);
        path.moveTo(mLeftx, mLeftBottomy);
        path1.moveTo(mLeftx, mLeftBottomy);

        // Steps one pixel in x but plots only even i, using sample i/2, so each sample covers 2
        // px. The limit 2 × length − 22dp equals the diameter minus both 11dp insets. For example,
        // with a radius of 300 px the wave spans 600 px − 22dp, and i/2 stays below the array
        // length.
        for (int i = 0; i < this.mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                /**
                 * 画第一条路径，连第二条路径
                 */
                path.lineTo(i + mLeftx, mLeftBottomy - this.mResetOneYPositions[i / 2]);
                path1.lineTo(i + mLeftx, mLeftBottomy - this.mResetTwoYPositions[i / 2]);
            }
        }

        // Drops each path back to the baseline at the right edge so the fill closes into a shape
        // above the baseline.
        path.lineTo(this.mYPositions.length * 2 + mLeftx - SizeUtils.dp2px(22), mLeftBottomy);
        path1.lineTo(this.mYPositions.length * 2 + mLeftx - SizeUtils.dp2px(22), mLeftBottomy);

        // The first wave is more opaque than the second. After each wave a rectangle fills from
        // just below the baseline down to mWaveOffsetY + 20 px below it, and the circle clip from
        // onDraw trims both.
        mWavePaint.setColor(isEnabled() ? 0x77ffffff : 0x05000000);
        canvas.drawPath(path, mWavePaint);
        canvas.drawRect(mLeftx, mLeftBottomy + 1, this.mYPositions.length * 2 + mLeftx - SizeUtils.dp2px(22), mLeftBottomy + mWaveOffsetY + 20, mWavePaint);
        mWavePaint.setColor(isEnabled() ? 0x55ffffff : 0x10000000);
        canvas.drawPath(path1, mWavePaint);
        canvas.drawRect(mLeftx, mLeftBottomy + 1, this.mYPositions.length * 2 + mLeftx - SizeUtils.dp2px(22), mLeftBottomy + mWaveOffsetY + 20, mWavePaint);
        //调整波的位置
        this.mXOneOffset += mXOffsetSpeedOne;
        this.mXTwoOffset += mXOffsetSpeedTwo;


        // Wraps each offset back to 0 at the array length so the rotation in resetPositonY stays
        // in range.
        if (mXOneOffset >= this.mYPositions.length || this.mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= this.mYPositions.length || this.mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    /**
     * Draws two dashed wavy lines across the full width at the circle's centre height, each
     * scrolling left every call; it returns early in the error state.
     */
    private void drawWaveLine(Canvas canvas) {

        if(isError){
            return;
        }



        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? Color.WHITE : 0x20000000);
        mPaint.setStrokeWidth(2);

        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);

        // Built once from the current width: four iterations of two quadratic segments, each
        // width/4 long, give a path 2 × width long with period width/2. The peak is c/2 = 13dp
        // from the centre line. A later width change keeps the first shape.
        if (path1 == null) {
            path1 = new Path();
            offsetLinePath = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                int c = SizeUtils.dp2px(26);
                path1.rQuadTo(getWidth() / 4 / 2, c, getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -c, getWidth() / 4, 0);
            }
        }

        // offset with a destination writes the shifted copy into offsetLinePath and leaves path1
        // untouched as the template for both lines.
        path1.offset(mLinePathOffsetOne, 0, offsetLinePath);
        canvas.drawPath(offsetLinePath, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, offsetLinePath);
        canvas.drawPath(offsetLinePath, mPaint);

        // Once an offset passes −width it jumps back to 0. That is a shift of two whole periods,
        // so the pattern looks continuous, and the 2 × width path still covers the visible width.
        mLinePathOffsetOne -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) mLinePathOffsetOne = 0;
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) mLinePathOffsetTwo = 0;

    }

    public EletricWaterHeaterViewBP01i(Context context) {
        this(context, null);
    }

    public EletricWaterHeaterViewBP01i(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors pass through here, so init always runs before measure or draw.
     */
    public EletricWaterHeaterViewBP01i(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化画笔和底部图标
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        // The overridden setEnabled also invalidates, and the draw colours depend on isEnabled.
        setEnabled(true);

        // Forces software rendering for this view, so the canvas clipPath calls in onDraw are
        // rasterised on the CPU.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        /**绘制波形的画笔属性*/
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);

        //抗锯齿画笔
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 decodes the icons without an alpha channel, using 2 bytes per pixel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_dishwasher_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_dishwasher_start, options);
        // mBmpPause's width also sets the size of the touch zone in onTouchEvent.
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_dishwasher_pause, options);
    }

    /**
     * 重置文字左边距
     */
    private void resetTextPadding() {
        // Splits the width minus 30dp into one column per mode label. For example, 1080 px at 3×
        // density gives (1080 − 90) / 5 = 198 per column and a padding of 99 + 45 = 144. If the
        // width is still 0, both come out negative.
        if (isEnabled() && mDishModeTypes != null) {
            mItemTypeWidth = (float)(getWidth()- SizeUtils.dp2px(30))/mDishModeTypes.length;
            mTextLeftPadding = mItemTypeWidth/2 + SizeUtils.dp2px(15);
        }
    }

    /**
     * Reuses the Paint when it already exists; reset drops every earlier setting, including the
     * dash effect, before anti-aliasing is turned back on.
     */
    private void resetPaint() {
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    private void resetTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

    /**
     * Fills in the circle geometry lazily while the radius is 0, using the screen width in place
     * of a measured width, so callers can get it before the first measure. After onMeasure it
     * returns the measured values.
     */
    public float getmCircleRadius() {
        if (mCircleRadius == 0) {
            int width = SysUtils.getScreenWidth();
            width = width < mMinHeight ? mMinHeight : width;
            mCircleCenterLatlng = new int[2];
            int padding = SizeUtils.dp2px(12);
            mCircleRadius = (0.75f * mMinHeight - padding) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = width / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - padding;
        }

        return mCircleRadius;
    }

    /**
     * Same lazy fill as getmCircleRadius, triggered by a null centre array; each getter also sets
     * the other's fields.
     */
    public int[] getmCircleCenterLatlng() {
        if (mCircleCenterLatlng == null) {
            int width = SysUtils.getScreenWidth();
            width = width < mMinHeight ? mMinHeight : width;
            mCircleCenterLatlng = new int[2];
            int padding = SizeUtils.dp2px(12);
            mCircleRadius = (0.75f * mMinHeight - padding) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = width / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - padding;
        }

        return mCircleCenterLatlng;
    }

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }


    /**
     * 传img
     *
     * @param imageView
     */
    public void setGif(ImageView imageView) {
        // Stored for drawTexts and setViewData to position, fill and hide.
        ivGif = imageView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops autoplay and releases the banner when the view leaves the window.
        if (banner != null) {
            banner.stop();
            banner.destroy();
        }
    }

    //当绘制的时候调用，进行裁剪
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // resetPositonY refreshes both rotated sample arrays before either branch draws, and
        // mCirclePath comes from onMeasure.
        resetPaint();

        if (isPower) {
            resetPositonY();
            // save and restore bound the circle clip, whose radius is 10 px smaller, to the fill
            // and the waves.
            canvas.save();
            canvas.clipPath(mCirclePath);
            // Created once, with a start colour chosen by the enabled state at creation time.
            if (linearGradient == null) {
                linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius,
                        0, mCircleCenterLatlng[1] + mCircleRadius,
                        isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55, Shader.TileMode.MIRROR);
            }

            mPaint.setColor(isEnabled() ? 0x11ffffff : 0x04000000);
            // Error or runStat 2 fills the circle with a separate tint and skips the waves.
            if (isError || isOutWater) {
                mPaint.setColor(0x18FF595B);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius,
                        mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius,
                        mCircleCenterLatlng[1] + mCircleRadius,
                        mPaint);
            } else {
                // The translucent fill is drawn only when the image view is absent or not visible.
                if (ivGif == null || ivGif.getVisibility() != VISIBLE) {
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius,
                            mCircleCenterLatlng[1] - mCircleRadius,
                            mCircleCenterLatlng[0] + mCircleRadius,
                            mCircleCenterLatlng[1] + mCircleRadius,
                            mPaint);
                }
                if (isShowWave) {
                    drawWave(canvas);
                }

            }
            canvas.restore();
            drawTexts(canvas);
            // Keeps redrawing about every 16 ms only while waves are shown and the window has
            // focus. onWindowFocusChanged restarts the loop when focus returns.
            if (isShowWave && hasWindowFocus()) {
                postInvalidateDelayed(16);
            }
        } else {
            // Powered off: clips to the circle and draws a grey fill, with no waves and no overlay
            // positioning.
            resetPositonY();
            canvas.clipPath(mCirclePath);
            mPaint.setColor(0x20D9D9D9);
            canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius,
                    mCircleCenterLatlng[1] - mCircleRadius,
                    mCircleCenterLatlng[0] + mCircleRadius,
                    mCircleCenterLatlng[1] + mCircleRadius,
                    mPaint);
        }
    }

    /**
     * 根据控件的宽度，计算圆心和半径，生成裁剪路径和波浪数据
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */

    @Override
    @SuppressLint({"DrawAllocation"})
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The measured width is at least mMinHeight, and setMeasuredDimension always uses
        // mMinHeight as the height.
        width = width < mMinHeight ? mMinHeight : width;
        mCircleCenterLatlng = new int[2];
        int padding = SizeUtils.dp2px(12);
        mCircleRadius = (0.75f * mMinHeight - padding) / 2;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCircleCenterLatlng[0] = width / 2;
        mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - padding;

        // The clip circle is 10 px smaller than mCircleRadius, so drawing stops just inside the
        // circle's edge.
        mCirclePath = new Path();
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - 10,
                Path.Direction.CCW);
        mCirclePath.close();
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // The radius depends only on mMinHeight, so a remeasure reallocates arrays of the same
        // length and the wave offsets stay valid.
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -width / 4;
        }
        // Must follow the array allocation and mCycleFactorW, because it fills the new samples
        // from both.
        resetWaveYPosition();

        setMeasuredDimension(width, mMinHeight);

    }

    /**
     * 按偏移量循环移动两条波浪的Y坐标
     */
    private void resetPositonY() {
        // Rotates the samples left by the offset, so element k becomes mYPositions[(k + offset) %
        // length]. For example, with length 300 and offset 120, samples 120–299 go to 0–179 and
        // samples 0–119 go to 180–299.
        int yOneInterval = mYPositions.length - mXOneOffset;
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    /**
     * 按正弦曲线重新计算波浪的Y坐标
     */
    private void resetWaveYPosition() {
        // Sample i is A·sin(2πi / r) + OFFSET_Y. Because the length is the truncated radius, the
        // array holds about one full period, so the rotated copies join almost seamlessly.
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view consumes no touches.
        if (!isEnabled()) {
            return false;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture only when the down point lies in a square centred at
                // (width/2, height − mBitmapDrawH) whose half-side is half the pause icon's width.
                // Returning false here means later events of that gesture are not delivered to
                // this view.
                return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
                // The same zone test on release. The listener gets !isStart, while isStart itself
                // changes only through setStart or setViewData.
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {

                    if (mChangeListener != null) {
                        mChangeListener.onChange(!isStart);
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Regaining focus restarts the frame loop that onDraw stops while focus is lost.
        if (hasWindowFocus) {
            invalidate();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Redraws so the colours chosen by isEnabled() take effect.
        invalidate();
    }

    /**
     * Main state entry point. It takes the error state first, then clears every display flag, then
     * derives the flags from online state, power and runStat, picks the animation speeds and
     * invalidates. An error forces isPower to true so the error banner can show.
     */
    public void setViewData(DevicePointsEletricWaterHeaterBP01intity mDataPoints, boolean mDeviceIsOnline) {

        isError = mDataPoints.isError;
        if (isError) {
            if (deviceErrorMessages != null) {
                // Compares the JSON forms of the old and new lists. On the first error report the
                // old list is null, so errorChange stays false, and setErrorView builds the
                // adapter anyway because none is set yet.
                if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(mDataPoints.deviceErrorMessages))) {
                    errorChange = true;
                }
            }
            deviceErrorMessages = mDataPoints.deviceErrorMessages;
        } else {
            // Outside the error state the banner and the dot indicator are hidden.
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

        mDeviceStatusString = "";
        resetTextPadding();
        isStart = false;
        isOrdering = false;
        isNormal = false;
        isShowWave = false;
        isShowGif = false;
        // runStat 2 marks out-water, which onDraw shows with the tinted fill.
        isOutWater = mDataPoints.runStat == 2;
        isPower = mDataPoints.isPower;
        if (isError) {
            isPower = true;
        }
        mWaveOffsetY = 100;
        runStat = mDataPoints.runStat;
        curTemp = mDataPoints.curTemp;

        if (mDeviceIsOnline) {
            if (isPower) {
                if (isError) {
                } else {
                    // Only runStat 3, 4 and 5 turn on the image and the waves; 0, 1, 2 and any
                    // other value leave them off.
                    switch (runStat) {
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            isShowGif = true;
                            isShowWave = true;

                            break;
                        case 4:
                            isShowGif = true;
                            isShowWave = true;

                            break;
                        case 5:
                            isShowGif = true;
                            isShowWave = true;

                            break;
                    }
                }
                // Hides the image whenever this update does not call for it.
                if (!isShowGif && ivGif != null) {
                    ivGif.setVisibility(GONE);
                }
            } else {
                mDeviceStatusString = "关机";
                if (ivGif != null) {
                    ivGif.setVisibility(GONE);

                }
            }
        } else {
            // Offline text comes from string resources, while the powered-off text is a literal.
            mDeviceStatusString = getContext().getString(R.string.device_status_offline);
            if (ivGif != null) {
                ivGif.setVisibility(GONE);
            }
        }


        // isOrdering was set to false above and is not changed in this method, so the speeds
        // follow isShowWave. Zero speeds freeze the waves and lines in place.
        if (!isShowWave && !isOrdering) {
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
     * Needs setErrorVp to have supplied the banner, indicator and hint view. It fits the banner to
     * the square inside the inner circle and rebuilds its adapter only when the list changed or no
     * adapter is set.
     */
    private void setErrorView() {
        banner.setVisibility(VISIBLE);
        // With a single message there is nothing to page through, so the dot indicator is hidden.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(GONE);
        } else {
            magicIndicator.setVisibility(VISIBLE);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        layoutParams.width = (int) (2 * mInSideCircleRadius);
        layoutParams.height = (int) (2 * mInSideCircleRadius);
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }

            // Installs a new adapter, starts autoplay and adds a page listener that forwards every
            // callback to the indicator.
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int c) {
                    getMagicIndicator(EletricWaterHeaterViewBP01i.this).onPageScrolled(i, v, c);
                    // Only for a one-message list does the scroll callback also build the hint
                    // text; it reads element i, so i must be 0 here.
                    if (getDeviceErrorMessages(EletricWaterHeaterViewBP01i.this).size() == 1) {
                        String errorMessage = ((DeviceErrorMessage) getDeviceErrorMessages(EletricWaterHeaterViewBP01i.this).get(i)).message;
                        SpannableString errorSS = new SpannableString(errorMessage);
                        ForegroundColorSpan fColorSpan1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan fColorSpan2 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        // The last 8 characters become a clickable span in the second colour and
                        // the rest takes the first colour. The message must be at least 8
                        // characters long, or setSpan throws IndexOutOfBoundsException.
                        errorSS.setSpan(fColorSpan1, 0, errorMessage.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        errorSS.setSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                // ACTION_DIAL opens the dialer with the fixed number filled in but
                                // does not place the call; the analytics helper then records the
                                // click.
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "555–010–0199")));
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, errorMessage.length() - 8, errorMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        errorSS.setSpan(fColorSpan2, errorMessage.length() - 8, errorMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A zero-delay post applies the text on a later pass of the main loop,
                        // after the pager callback returns. LinkMovementMethod lets the
                        // ClickableSpan receive taps.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getTvErrorHint(EletricWaterHeaterViewBP01i.this).setMovementMethod(LinkMovementMethod.getInstance());
                                getTvErrorHint(EletricWaterHeaterViewBP01i.this).setText(errorSS);
                            }
                        }, 0);
                    }
                }

                @Override
                public void onPageSelected(int i) {
                    getMagicIndicator(EletricWaterHeaterViewBP01i.this).onPageSelected(i);
                    // Ignores positions past the end of the list before reading the message at i.
                    if (i > getDeviceErrorMessages(EletricWaterHeaterViewBP01i.this).size() - 1) {
                        return;
                    }
                    String errorMessage = ((DeviceErrorMessage) getDeviceErrorMessages(EletricWaterHeaterViewBP01i.this).get(i)).message;
                    SpannableString errorSS = new SpannableString(errorMessage);
                    ForegroundColorSpan fColorSpan1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan fColorSpan2 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    errorSS.setSpan(fColorSpan1, 0, errorMessage.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    errorSS.setSpan(new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "555–010–0199")));
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    }, errorMessage.length() - 8, errorMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    errorSS.setSpan(fColorSpan2, errorMessage.length() - 8, errorMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getTvErrorHint(EletricWaterHeaterViewBP01i.this).setMovementMethod(LinkMovementMethod.getInstance());
                            getTvErrorHint(EletricWaterHeaterViewBP01i.this).setText(errorSS);
                        }
                    }, 0);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    getMagicIndicator(EletricWaterHeaterViewBP01i.this).onPageScrollStateChanged(i);
                }
            });
            // One indicator dot per message; a dot tap does nothing.
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {

                }
            });
            magicIndicator.setNavigator(circleNavigator);

            // Cleared only after a rebuild, so the next frame reuses the current adapter.
            errorChange = false;
        }
    }

    /**
     * @param mRemainTime 按字节打包的时、分、秒
     */
    public void setRemainTime(int mRemainTime) {
        // Zero shows "00:00" and skips the decoding.
        if (mRemainTime == 0) {
            this.mDishTimeString = "00:00";
            return;
        }

        // Unpacks hours from bits 16–23, minutes from bits 8–15 and seconds from bits 0–7 into a
        // total in seconds.
        long time = ((mRemainTime & 0xFF0000) >> 16);

        time *= 3600;
        time += ((mRemainTime & 0x00FF00) >> 8) * 60;
        time += mRemainTime & 0x0000FF;

        long minute = time / 60;

        // Drops leftover seconds, so the display floors to whole minutes. For example, 0x010203 is
        // 3723 s, which becomes 3720 s, i.e. 62 minutes, 1 hour 2 minutes, shown as "01:02".
        if (time % 60 != 0) {
            time = minute * 60;
        }

        minute = time / 60;

        int hour = (int) (minute / 60);
        minute %= 60;

        this.mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }

    public void setStart(boolean start) {
        // Changes only the state reported by taps, through !isStart, and redraws.
        this.isStart = start;
        invalidate();
    }

    /**
     * Must be called before an error report reaches onDraw, because setErrorView uses all three
     * views without null checks.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }
}
