/*
 * Draws a gas water heater status panel: a circle whose fill shows the power and error state, two
 * animated sine-wave layers inside it, and sibling views placed over it (an animated image picked
 * by temperature, an error banner with page dots). setViewData turns a device points entity into
 * flags, a temperature and animation speeds, then invalidates. onMeasure builds the circle
 * geometry and the sine sample table that onDraw, drawWave and resetPositonY read, so a measure
 * pass must come before any draw. While waves are shown and the window has focus, onDraw reposts
 * itself about every 16 ms and advances the wave phase offsets each frame. A tap near the lower
 * center reports a start/pause toggle through OnChangeListener.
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
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * Extends View directly and paints only the circle and the waves. The image, banner, indicator and
 * hint text are separate views passed in from outside and positioned by editing their layout
 * params.
 */
public class GasWaterHeaterView extends View {

    /**
     * tag，用于Log调试
     */
    private String Tag = "WaterHeaterAirView";

    /**
     * 默认高度
     */
    private int mMinHeight = SizeUtils.dp2px(332);

    /**
     * 波纹的颜色范围
     */
    private LinearGradient linearGradient;
    /**
     * 正余弦完整周期
     */
    private float mCycleFactorW;
    /**
     * 前波浪初始偏移量
     */
    private int mXOneOffset;
    /**
     * 后波浪初始偏移量
     */
    private int mXTwoOffset = 120;
    /**
     * y轴位置数据
     */
    private float[] mYPositions;
    /**
     * y轴位置数据前
     */
    private float[] mResetOneYPositions;
    /**
     * y轴位置数据后
     */
    private float[] mResetTwoYPositions;
    /**
     * 前波浪偏移速度
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    /**
     * 后波浪偏移速度
     */
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
    /**
     * 该画笔主要绘制背景矩形和波浪线
     */
    private Paint mWavePaint;
    /**
     * 正余弦函数运算参考
     */
    private final static int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    /**
     * Vertical bias added to every sine sample. At a density of 3 it is 66 px and the amplitude is
     * 18 px, so samples run from 48 to 84 px above the wave baseline.
     */
    private final static double OFFSET_Y = SizeUtils.dp2px(22);

    // 绘制画笔填充模式
    private PaintFlagsDrawFilter mDrawFilter;

    /**
     * 暂停/开始 按钮bmp
     */
    private Bitmap mBmpPause, mBmpStart, mBmpStop;
    /**
     * bmp绘制中心距底部的高度
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);

    /**
     * 波浪背景的圆
     */
    private Path mCirclePath;
    /**
     * 虚线
     */
    private DashPathEffect pathEffect;
    private DashPathEffect mCircleEffect;
    /**
     * 波纹线一
     */
    private Path path1;
    /**
     * Scratch path that receives each shifted copy of path1, so path1 keeps its original position.
     */
    private Path pd;
    /**
     * Horizontal shifts of the two dashed-line copies. Each drops by mLinePathSpeed per draw and
     * returns to 0 once it passes -getWidth().
     */
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;
    /**
     * Pixels per frame. setViewData sets it to 0 to freeze the lines or to 5 to move them.
     */
    private int mLinePathSpeed = 5;

    /**
     * 洗碗阶段名称
     */
    private String[] mDishModeTypes = new String[]{
            "预洗", "主洗", "漂洗", "干燥", "干态存储中"};

    /**
     * Copied from the entity's setTemp in setViewData. drawTexts compares it against 60 and 40 to
     * choose the image.
     */
    private int curTemp;

    /**
     * 洗碗模式 字体类型位置
     */
    private int mDishModePosition = -1;
    /**
     * 洗碗模式 字体类型宽
     */
    private float mItemTypeWidth;
    /**
     * 洗碗模式 字体类型baseline
     */
    private int mDishModeBaseline = SizeUtils.dp2px(40);

    /**
     * 设备状态
     */
    private String mDeviceStatusString = "离线";
    /**
     * 净洗时间
     */
    private String mDishTimeString = "00:00";
    private int dotRunsize;
    /**
     * 字体画笔
     */
    private TextPaint mTextPaint;
    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * 字体左边距
     */
    private float mTextLeftPadding;
    private TextView tvErrorHint;
    /**
     * 圆点线的宽度
     */
    private int mDottedLineWidth = SizeUtils.dp2px(2);


    //动图、轮播绘制区域中心坐标
    private int[] mCircleCenterLatlng = null;
    //外圆半径
    private float mCircleRadius;
    //内圆半径
    private float mInSideCircleRadius;
    //动图
    private ImageView ivGif;
    //轮播
    private MagicIndicator magicIndicator;
    //轮播
    private Banner banner;
    //是否有错误
    private boolean isError;
    //错误信息变化
    private boolean errorChange;

    //设备状态
    private boolean isPower;//电源
    /**
     * setViewData resets it to false. A tap on the button reports its inverse.
     */
    private boolean isStart;//启动
    /**
     * setViewData always sets it false, so only isShowWave decides whether the animation speeds
     * are non-zero.
     */
    private boolean isOrdering;//预约
    private boolean isBeforeRunning = false;
    private boolean isNormal = false;
    private boolean isShowWave = false;
    private boolean isShowGif = false;
    /**
     * When true, onDraw paints the reddish fill as it does for an error, and no waves.
     */
    private boolean isOutWater;//出水

    /**
     * 错误信息列表
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;

    public GasWaterHeaterView(Context context) {
        this(context, null);
    }

    public GasWaterHeaterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so init runs on every creation path.
     */
    public GasWaterHeaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        // 设置 view 绘图为软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        // 设置画笔风格为填充
        mWavePaint.setStyle(Paint.Style.FILL);
        // 设置画笔宽度
        mWavePaint.setStrokeWidth(2.0f);
        // 初始化绘图填充模式
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // RGB_565 stores 2 bytes per pixel and has no alpha channel, which halves bitmap memory
        // compared with ARGB_8888.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_device_wave_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_device_wave_start, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_device_wave_pause, options);

    }

    /**
     * 主要绘制波纹
     *
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recreates or resets mPaint so that no style, color or path effect left from an earlier
        // step carries into this frame.
        resetPaint();
        if (isPower) {

            // 重置前后波浪Y轴数据
            resetPositonY();
            // The save is paired with the restore below, so the circular clip ends before
            // drawTexts runs.
            canvas.save();
            // 剪切圆形区域
            canvas.clipPath(mCirclePath);
            // 绘制效果图
            if (linearGradient == null) {
                // Built once and spans the circle from top to bottom. The enabled state at the
                // first draw fixes its colors.
                linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius,
                        isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55, Shader.TileMode.MIRROR);
            }
            // Faint white when enabled, near-transparent dark when disabled. Every tint in this
            // class depends on isEnabled.
            mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);

            // An error or water-out state takes the red-tinted branch instead, and the waves are
            // not drawn.
            if (!isError && !isOutWater) {
                //正常
                if (ivGif == null || ivGif.getVisibility() != View.VISIBLE) {
                    // Skipped while the animated image is visible, because drawTexts sizes that
                    // image to the same square.
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                            mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
                }
                if (isShowWave && !isError) {

                    drawWave(canvas);
                }
            } else {
                //异常
                mPaint.setColor(0x18FF595B);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }
            canvas.restore();
            // Runs after the restore. It only updates sibling views and does not draw on the
            // canvas.
            drawTexts(canvas);
            // 显示波浪且窗口有焦点时持续刷新
            if (isShowWave && hasWindowFocus()) {
                // About 60 frames per second, and each frame advances the wave offsets in
                // drawWave. Losing focus stops the loop until onWindowFocusChanged invalidates
                // again.
                postInvalidateDelayed(16);
            }
        } else {
            //关机
            resetPositonY();
            // 剪切圆形区域
            canvas.clipPath(mCirclePath);
            // 绘制效果图
            mPaint.setColor(0x20D9D9D9);

            // Powered off: a gray fill over the clipped circle, with no waves, no sibling-view
            // updates and no redraw loop.
            canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                    mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
        }
    }

    /**
     * 绘制三角线，
     */
    private void drawWaveLine(Canvas canvas) {
        if (isError) {
            return;
        }
        // 重置线条画笔
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? Color.WHITE : 0x20000000);
        mPaint.setStrokeWidth(2);
        if (pathEffect == null) {
            // Dash pattern of 3 px drawn and 7 px gap with phase 1. It is created once and reused.
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }

        mPaint.setPathEffect(pathEffect);
        // Built once from the width seen at that moment. It starts at the left edge at the circle
        // center's height and chains 4 pairs of quadratic curves. Each curve is getWidth()/4 wide,
        // with control points 26dp below and then above the line. With width 1080, a pair is 540
        // px and the path spans 2160 px, twice the view.
        if (null == path1) {
            path1 = new Path();
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                int mQuadWidth = getWidth() / 4;
                path1.rQuadTo(mQuadWidth / 2, SizeUtils.dp2px(26), mQuadWidth, 0);
                path1.rQuadTo(mQuadWidth / 2, -SizeUtils.dp2px(26), mQuadWidth, 0);
            }
        }


        // Draws two copies at different offsets. onMeasure starts the second copy a quarter width
        // to the left, so the two patterns interleave.
        path1.offset(mLinePathOffsetOne, 0, pd);
        canvas.drawPath(pd, mPaint);

        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);

        // Because the path is twice the view width, shifting it left by up to one width still
        // covers the view. Past that point the offset snaps back to 0.
        mLinePathOffsetOne -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }

    }

    /**
     * 绘制波浪背景的圆
     *
     */
    private void drawWave(Canvas canvas) {
        // 绘制第一条波浪线
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Local paths. path1 here shadows the dashed-line field of the same name.
        Path path = new Path();
        Path path1 = new Path();
        // Baseline sits dp(11) above the circle's bottom and is lifted a further mWaveOffsetY px.
        // At density 3 with center y 604 and radius 355.5, that is 604 + 355.5 − 33 − 100 = 826.5.
        float startH = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        // Inset dp(11) from the circle's left edge, matching the dp(22) total trimmed from the
        // width on the next line.
        float startW = SizeUtils.dp2px(11) + (mCircleCenterLatlng[0] - mCircleRadius);
        // Width is 2 px per sample minus dp(22). With 355 samples at density 3 that is 710 − 66 =
        // 644 px, which is the diameter less 33 px on each side.
        float endW = mYPositions.length * 2 + startW - SizeUtils.dp2px(22);
        path.moveTo(startW, startH);
        path1.moveTo(startW, startH);
        // Only even steps add a vertex, and each reads sample i/2, so one sample covers 2 px. With
        // 644 steps the largest index read is 321, inside the 355-entry buffers.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {

                // Heights are subtracted because screen y grows downward.
                path.lineTo(i + startW, startH - mResetOneYPositions[i / 2]);
                //绘制第二条波浪线
                //第一条波浪覆盖第二条波浪位置
                path1.lineTo(i + startW, startH - mResetTwoYPositions[i / 2]);
            }
        }

        // Ending on the baseline at endW lets the fill close the shape along the baseline.
        path.lineTo(endW, startH);
        path1.lineTo(endW, startH);
        if (isEnabled()) {
            mWavePaint.setColor(0x77FFFFFF);
        } else {
            mWavePaint.setColor(0x05000000);
        }
        canvas.drawPath(path, mWavePaint);

        // Fills from just under the baseline down by mWaveOffsetY + 20 px, so the area under the
        // crest is solid. The circular clip trims whatever lies outside the circle.
        canvas.drawRect(startW, startH + 1, endW, startH + mWaveOffsetY + 20, mWavePaint);

        if (isEnabled()) {
            mWavePaint.setColor(0x55FFFFFF);
        } else {
            mWavePaint.setColor(0x10000000);
        }
        // The second, fainter wave is drawn over the first. Its rectangle repeats the same area,
        // so the area below the crest builds up opacity.
        canvas.drawPath(path1, mWavePaint);

        canvas.drawRect(startW, startH + 1, endW, startH + mWaveOffsetY + 20, mWavePaint);

        // Phases advance at the speeds set by setViewData. The two speeds differ by 1 px, so the
        // waves drift against each other; zero speeds freeze both.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;
        // 如果已经移动到结尾处，则重头记录
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            // Wrapping to 0 keeps the offset a valid start index for the arraycopy calls in
            // resetPositonY.
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    /**
     * Creates mPaint lazily and otherwise resets it, then turns antialiasing back on, since reset
     * clears it.
     */
    private void resetPaint() {
        if (null == mPaint) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    /**
     * 重置Y轴位置数据
     */
    private void resetPositonY() {
        // 将要周期的数据减去之前周期的数据，表示后一个周期的数据
        int yOneInterval = mYPositions.length - mXOneOffset;
        // 使用系统复制，性能比较好
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        // Rotates the sample table left by the offset. With 4 samples and offset 1 the result is
        // y1, y2, y3, y0, and the two copies together write exactly the table length.
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // Wraps the second offset first, because it starts at 120, which can exceed a shorter
        // table. The first offset starts at 0 and drawWave keeps it in range.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }


    /**
     * 显示错误轮播或按温度显示动图
     **/
    private void drawTexts(Canvas canvas) {

        // In the error state only the error banner is set up. The image is hidden and no
        // temperature image is chosen.
        if (isError) {
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
            ivGif.setVisibility(View.GONE);
            return;
        }
        if (ivGif != null) {
            // Sizes the image to the circle's bounding square. At density 3 with center y 604 and
            // radius 355.5, top is 248 and each side is 711 px.
            ConstraintLayout.LayoutParams ivGifLayoutParams = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
            ivGifLayoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mCircleRadius);
            ivGifLayoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius);
            ivGifLayoutParams.width = (int) (mCircleRadius * 2);
            ivGifLayoutParams.height = (int) (mCircleRadius * 2);

        }
        // Temperature bands are 60 and above, 40 to 59, and below 40. For example, curTemp 45
        // loads the middle image. The image is loaded again on every draw while isShowGif is true.
        if (curTemp >= 60) {
            if (isShowGif&&ivGif!=null) {
                GlideUtils.loadUrl(getContext(), R.drawable.ic_wash_high, ivGif);
                ivGif.setVisibility(View.VISIBLE);
            }
        } else if (curTemp<60&&curTemp>=40) {
            if (isShowGif&&ivGif!=null) {
                GlideUtils.loadUrl(getContext(), R.drawable.ic_wash_normal, ivGif);
                ivGif.setVisibility(View.VISIBLE);
            }
        } else  {
            if (isShowGif&&ivGif!=null) {
                GlideUtils.loadUrl(getContext(), R.drawable.ic_wash_low, ivGif);
                ivGif.setVisibility(View.VISIBLE);
            }
        }
    }

    // 波浪高度偏移
    private int mWaveOffsetY = 100;

    /**
     * 重置字体绘画位置
     */
    private void resetTextPadding() {
        // Splits the width minus 30dp evenly among the five stage names and centers text in the
        // first slot. Width 1080 at density 3 gives (1080 − 90) / 5 = 198 per item and a left
        // padding of 45 + 99 = 144. Nothing changes while the view is disabled.
        if (isEnabled()) {
            if (null == mDishModeTypes) {
                return;
            }
            mItemTypeWidth = (float) (getWidth() - SizeUtils.dp2px(30)) / mDishModeTypes.length;
            mTextLeftPadding = SizeUtils.dp2px(15) + mItemTypeWidth / 2;
        }
    }

    /**
     * 重置字体画笔
     */
    private void resetTextPaint() {
        // Same create-or-reset pattern as resetPaint, for the text paint.
        if (null == mTextPaint) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

    /**
     * 重置Wave Y轴位置数据  根据sin(0-2Pi)函数的图形来的，作用就是形成波浪形状
     * sin(0)=0，sin(1/2pi)=1，sin(Pi)=0,sin2pi=0....周期为2pi
     */

    private void resetWaveYPosition() {

        // Covers exactly one sine period, because mCycleFactorW is 2π divided by the radius and
        // the table length is the truncated radius. Sample i is 6dp·sin(w·i) + 22dp.
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    /**
     * 绘制圆环的进度点
     */
    private int mDotRunRadius = SizeUtils.dp2px(2);
    private float mDotRunScale = 0.25f;
    /**
     * 针对画圆环进度的点 start
     */
    private float mDotCircleSpeed = 1f;
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    private float mDotCircleDegrees = 90f;
    /**
     * 针对画圆环进度的点 end
     */

    private int mDotRunCount = 3;
    private int mDotRunSpeed = 10;
    private int[] mDotRunColors = {
            0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D
    };
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);

    private boolean isFirstLoad = true;

    int add = 0;


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // One invalidate restarts the 16 ms loop that onDraw stops scheduling while the window
            // lacks focus.
            invalidate();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Redraws because every fill and wave tint reads isEnabled. init also calls this method.
        invalidate();
    }

    /**
     * Lets callers read the center before layout. It is computed from the screen width and the
     * fixed height with onMeasure's formulas, where width is at least mMinHeight and x is half of
     * it. Once set, the cached array is returned until onMeasure replaces it using the real width.
     */
    public int[] getmCircleCenterLatlng() {
        if (mCircleCenterLatlng == null) {
            int maxW = SysUtils.getScreenWidth();
            int maxH = mMinHeight;
            if (maxW < mMinHeight) {
                maxW = mMinHeight;
            }
            mCircleCenterLatlng = new int[2];
            int paddingTop = SizeUtils.dp2px(12);
            mCircleRadius = (0.75F * maxH - paddingTop) / 2.0F;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = (maxW) / 2;
            mCircleCenterLatlng[1] = (int) (maxH - mCircleRadius) - paddingTop;
        }
        return mCircleCenterLatlng;
    }

    /**
     * Same lazy computation, triggered by a zero radius. It also replaces the center array with a
     * new one.
     */
    public float getmCircleRadius() {
        if (mCircleRadius == 0) {
            int maxW = SysUtils.getScreenWidth();
            int maxH = mMinHeight;
            if (maxW < mMinHeight) {
                maxW = mMinHeight;
            }
            mCircleCenterLatlng = new int[2];
            int paddingTop = SizeUtils.dp2px(12);
            mCircleRadius = (0.75F * maxH - paddingTop) / 2.0F;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = (maxW) / 2;
            mCircleCenterLatlng[1] = (int) (maxH - mCircleRadius) - paddingTop;
        }
        return mCircleRadius;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always mMinHeight, whatever the spec says. Width is the spec size, raised to
        // mMinHeight if it is smaller.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxW = MeasureSpec.getSize(widthMeasureSpec);
        int maxH = MeasureSpec.getSize(heightMeasureSpec);
        int speMode = MeasureSpec.getMode(widthMeasureSpec);
        int speSize = MeasureSpec.getMode(heightMeasureSpec);
        if (maxW < mMinHeight) {
            maxW = mMinHeight;
        }
        mCircleCenterLatlng = new int[2];
        int paddingTop = SizeUtils.dp2px(12);
        // At density 3: (0.75 × 996 − 36) / 2 = 355.5 px. Center y is (int)(996 − 355.5) − 36 =
        // 604.
        mCircleRadius = (0.75F * mMinHeight - paddingTop) / 2.0F;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCircleCenterLatlng[0] = (maxW) / 2;
        mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - paddingTop;

        mCirclePath = new Path();
        // The clip circle is 10 px smaller than the radius, so the full-radius fill rectangles
        // drawn in onDraw appear round.
        mCirclePath.addCircle(mCircleCenterLatlng[0],
                mCircleCenterLatlng[1],
                mCircleRadius - 10F, Path.Direction.CCW);
        mCirclePath.close();
        // y=Asin(wx)+b A-振幅，b-将sin函数曲线上下移动距离
        // 一个周期为半径长度 因此 w=2Pi/mCircleRadius
        mCycleFactorW = (float) ((2 * Math.PI) / mCircleRadius);
        // One sample per whole pixel of radius, so a 355.5 px radius gives 355 samples. Both
        // rotation buffers below have the same length.
        mYPositions = new float[(int) mCircleRadius];
        // 用于保存波纹一的y值
        mResetOneYPositions = new float[mYPositions.length * 1];
        // 用于保存波纹二的y值
        mResetTwoYPositions = new float[mYPositions.length];
        // Only on the first measure does the second dashed line start a quarter width to the left.
        // Later measures keep its running offset.
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -maxW / 4;
        }
        resetWaveYPosition();
        setMeasuredDimension(maxW, mMinHeight);

    }

    public void setStart(boolean start) {
        // Invalidates so the new start flag is used on the next draw. A tap reports the inverse of
        // this flag.
        isStart = start;
        invalidate();
    }

    /**
     * 剩余时间按 时、分、秒 各占一个字节
     */
    public void setRemainTime(int remainTime) {
        if (remainTime == 0) {
            mDishTimeString = "00:00";
            return;
        }
        // Hours sit in bits 16–23, minutes in bits 8–15 and seconds in bits 0–7. For example,
        // 0x01021E is 1 h 2 min 30 s, which is 3750 s.
        long totalSeconds = (remainTime >> 16 & 0xff) * 3600 + (remainTime >> 8 & 0xff) * 60 + (remainTime & 0xff);
        // Both branches give whole minutes and drop leftover seconds: 3750 s becomes 62 min,
        // formatted as 01:02. The text is only stored here and no redraw is requested.
        long totalMinutes = (totalSeconds % 60L != 0L ? totalSeconds / 60L * 60L : totalSeconds) / 60L;
        int hours = (int) (totalMinutes / 60L);
        int minutes = (int) (totalMinutes % 60L);
        mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", hours, minutes);
    }

    public interface OnChangeListener {
        /**
         * The argument is the inverse of the current start flag at the moment of the tap.
         */
        void onChange(boolean isPause);
    }

    private OnChangeListener mChangeListener;

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    @Override

    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view ignores touches and returns false.
        if (!isEnabled()) {
            return false;
        }
        int startX = (int) event.getX();
        int startY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit area is a square centered horizontally and placed mBitmapDrawH above the
                // bottom. It reaches half the pause bitmap's width on each side, and that width is
                // used for both axes. Returning true only inside it makes this view receive the
                // rest of the gesture.
                return Math.abs(getWidth() / 2 - startX) <= mBmpPause.getWidth() / 2 &&
                        Math.abs(getHeight() - mBitmapDrawH - startY) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_UP:
                // Lifting inside the same square reports a toggle. If the bitmap is 150 px wide, a
                // release 80 px from center reports nothing.
                if (Math.abs(getWidth() / 2 - startX) <= mBmpPause.getWidth() / 2 &&
                        Math.abs(getHeight() - mBitmapDrawH - startY) <= mBmpPause.getWidth() / 2) {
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

    public void setViewData(DevicePointsZH7iEntity devicePointsEntity, boolean isOnline) {
        isError = devicePointsEntity.isError;
        if (isError) {
            if (deviceErrorMessages != null) {
                // Compares the lists only when an earlier list exists, using their JSON text. On
                // the first error, the banner's missing adapter triggers the setup instead.
                if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsEntity.deviceErrorMessages))) {
                    errorChange = true;
                }
            }
            // Keeps the entity's list reference, so a later clear() in the no-error branch empties
            // that same list object.
            deviceErrorMessages = devicePointsEntity.deviceErrorMessages;
        } else {
            if (banner != null) {
                banner.setVisibility(View.GONE);
            }
            if (magicIndicator != null) {
                magicIndicator.setVisibility(View.GONE);
            }
            if (deviceErrorMessages != null) {

                deviceErrorMessages.clear();
            }
        }
        // Each call starts from a clean state: status text, flags, wave lift and temperature are
        // reset, then filled in again from the entity and the online status.
        mDeviceStatusString = "";
        resetTextPadding();
        isStart = false;
        isOrdering = false;

        isNormal = false;
        isShowWave = false;
        isShowGif = false;
        isPower = devicePointsEntity.isPower;
        mWaveOffsetY = 100;
        curTemp=devicePointsEntity.setTemp;
        // Only online, powered and error-free shows the image and the waves. The powered-off and
        // offline cases set a status text and hide the image.
        if (isOnline) {
            //在线

            if (isPower) {
                if (!isError) {
                    isShowGif = true;
                    isShowWave = true;
                }
            } else {
                mDeviceStatusString = "关机";
                if (ivGif != null) {
                    ivGif.setVisibility(View.GONE);
                }
            }
        } else {
            //离线
            mDeviceStatusString = getContext().getString(R.string.device_offline);
            if (ivGif != null) {
                ivGif.setVisibility(View.GONE);
            }
        }
        // isOrdering was just set false, so this depends only on isShowWave. Without waves every
        // animation speed is 0 and the offsets freeze; with waves the default speeds return.
        if (!isShowWave && !isOrdering) {
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        } else {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1f;
            mXOffsetSpeedOne = SizeUtils.dp2px(2);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
        }

        invalidate();


    }

    /**
     * The image must sit in a ConstraintLayout, because drawTexts casts its layout params to
     * ConstraintLayout.LayoutParams.
     */
    public void setGif(ImageView ivGif) {
        this.ivGif = ivGif;
    }

    /**
     * The banner needs ConstraintLayout params as well. setErrorView uses all three views, so set
     * them before error data arrives.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    private void setErrorView() {
        // Shows the banner and shows the page dots only when there is more than one message.
        banner.setVisibility(View.VISIBLE);
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        ConstraintLayout.LayoutParams ivAlarmLayoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        // Places the banner on the inner circle's square. The inner radius is dp(11) smaller:
        // 322.5 px at density 3, which gives a 645 px square.
        ivAlarmLayoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        ivAlarmLayoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        ivAlarmLayoutParams.width = (int) (mInSideCircleRadius * 2);
        ivAlarmLayoutParams.height = (int) (mInSideCircleRadius * 2);
        // Rebuilds the adapter, page listener and dot navigator only when the list has changed or
        // on first use. Otherwise only the layout params are refreshed, on each frame.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int postion, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(postion, positionOffset, positionOffsetPixels);
                    // With a single message, the hint text is set from scroll callbacks as well as
                    // from page selection.
                    if (deviceErrorMessages.size() == 1) {
                        String str = deviceErrorMessages.get(postion).message;
                        SpannableString spannableString = new SpannableString(str);
                        // 富文本
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        // The final lenght characters become a blue clickable span that opens the
                        // dialer with a fixed tel URI, and the rest is gray. For a 20-character
                        // message with lenght 12, characters 0–7 are gray and 8–19 are blue.
                        spannableString.setSpan(foregroundColorSpan, 0, str.length() - deviceErrorMessages.get(postion).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000–000–0000")));
                            }
                        }, str.length() - deviceErrorMessages.get(postion).lenght, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(foregroundColorSpan1, str.length() - deviceErrorMessages.get(postion).lenght, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A zero delay still defers the text update to a later turn of the UI
                        // message queue, outside the banner callback.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 设置返回超链接
                                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvErrorHint.setText(spannableString);
                            }
                        }, 0);
                    }
                }

                @Override
                public void onPageSelected(int i) {
                    magicIndicator.onPageSelected(i);
                    // Skips page indexes beyond the end of the list.
                    if (i > deviceErrorMessages.size() - 1) return;
                    String str = deviceErrorMessages.get(i).message;
                    SpannableString spannableString = new SpannableString(str);
                    // 富文本,使电话号码高亮显示，最后设置setMovementMethod(LinkMovementMethod.getInstance())可以点击电话号码打电话
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    // Same span layout as in onPageScrolled: gray up to the last lenght
                    // characters, and the tail blue and clickable.
                    spannableString.setSpan(foregroundColorSpan, 0, str.length() - deviceErrorMessages.get(i).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000–000–0000")));
                        }
                    }, str.length() - deviceErrorMessages.get(i).lenght, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(foregroundColorSpan1, str.length() - deviceErrorMessages.get(i).lenght, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 设置返回超链接
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(spannableString);
                        }
                    }, 0);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    magicIndicator.onPageScrollStateChanged(i);
                }
            });
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // One dot per message. Clicks on the dots do nothing.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {

                }
            });
            magicIndicator.setNavigator(circleNavigator);
            // Cleared so later frames skip the rebuild until setViewData detects a different list.
            errorChange = false;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the banner's autoplay and releases it when this view leaves the window.
        if (banner != null) {
            banner.stop();
            banner.destroy();
        }
    }
}
