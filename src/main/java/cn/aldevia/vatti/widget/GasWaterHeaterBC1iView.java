/*
 * Draws a circular status dial for a gas water heater and places sibling views over it: a GIF
 * ImageView, an error-message banner with its circle indicator, and a hint TextView, which the
 * host supplies through setGif and setErrorVp. setViewData turns a DevicePointsBC1iEntity into
 * drawing flags and animation speeds, then invalidates. onDraw reads those flags to choose a fill,
 * a wave, or a dashed ring with an orbiting dot, and it also positions the GIF or the error
 * banner. onMeasure must run before onDraw, because it builds the circle geometry, the clip path
 * and the wave arrays. While a wave or dot shows and the window has focus, onDraw reposts itself
 * every 16 ms and advances shared offsets each frame.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.DevicePointsBC1iEntity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class GasWaterHeaterBC1iView extends View {

    private String Tag = "WaterHeaterAirView";

    /**
     * Error list taken by reference from the entity passed to setViewData while in error; cleared
     * when the device is not in error.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private TextView tvErrorHint;
    private MagicIndicator magicIndicator;
    private Banner banner;
    /**
     * Set by setViewData when the new error list serializes to different JSON; setErrorView
     * rebuilds the banner and then clears it.
     */
    private boolean errorChange;

    /**
     * Static accessors that hand a given instance's private error widgets to other code; the list
     * is returned as a raw ArrayList.
     */
    public static ArrayList getDeviceErrorMessages(GasWaterHeaterBC1iView gasWaterHeaterBC1iView) {
        return gasWaterHeaterBC1iView.deviceErrorMessages;
    }

    public static TextView getTvErrorHint(GasWaterHeaterBC1iView gasWaterHeaterBC1iView) {
        return gasWaterHeaterBC1iView.tvErrorHint;
    }

    public static MagicIndicator getMagicIndicator(GasWaterHeaterBC1iView gasWaterHeaterBC1iView) {
        return gasWaterHeaterBC1iView.magicIndicator;
    }

    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * 文字画笔
     */
    private TextPaint mTextPaint;

    /**
     * 波形圆中心点坐标
     */
    private int[] mCircleCenterLatlng;
    /**
     * 圆的半径
     */
    private float mCircleRadius;

    /**
     * 绘制流体的圆形区域
     **/
    private Path mCirclePath;
    /**
     * 内接圆半径，用于限定报错区域
     **/
    private float mInSideCircleRadius;

    /**
     * 连接线 Path
     **/
    private Path path1, pd;

    /**
     * 连接线 pathEffect
     **/
    private DashPathEffect pathEffect;

    /**
     * Horizontal shifts of the two copies of the dashed line in drawWaveLine; each call lowers
     * them by mLinePathSpeed and sets them back to 0 once they pass minus the view width.
     */
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;
    /**
     * setViewData sets this to 5 when something animates and to 0 otherwise, which freezes the
     * line.
     */
    private int mLinePathSpeed = 5;

    /**
     * 小圆点沿着大圆环转动的速度
     **/
    private int mDotRunSpeed = 10;
    /**
     * Degrees added to mDotCircleDegrees per frame; setViewData switches it between 1 and 0.
     */
    private float mDotCircleSpeed = 1;

    /**
     * 动态波形相关
     **/
    private Paint mWavePaint;

    private PaintFlagsDrawFilter mDrawFilter;

    /**
     * Samples the two waves advance per frame; the second is one sample faster so the layers drift
     * apart. At density 3, dp2px(2) is 6, so the speeds are 6 and 7.
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;

    /**
     * Y 轴方向的原始坐标
     **/
    private float[] mYPositions;

    /**
     * 重新定义 Y 轴坐标
     **/
    private float[] mResetOneYPositions;
    /**
     * Rotated copies of mYPositions, one per wave layer, refilled by resetPositonY before each
     * powered frame.
     */
    private float[] mResetTwoYPositions;

    /**
     * 波形图初始偏移量，用于动态波形
     **/
    private int mXOneOffset;
    /**
     * The second wave starts 120 samples ahead so the two layers begin out of phase; resetPositonY
     * reduces it modulo the sample count in case the array is shorter.
     */
    private int mXTwoOffset = 120;

    /**
     * positon 函数的 Y 轴的基准线
     **/
    private static final double OFFSET_Y = SizeUtils.dp2px(22);

    /**
     * 自定义函数 Y=AsinWX+OFFSET_Y 的 A 值
     **/
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);

    /**
     * 自定义函数 Y=AsinWX+OFFSET_Y 的 W 值
     **/
    private float mCycleFactorW;

    /**
     * 是否在预约中
     **/
    private boolean isOrdering;

    private boolean isBeforeRunning = false;
    /**
     * 是否启动
     **/
    private boolean isStart = false;
    /**
     * 是否设备使用中
     **/
    private boolean isNormal;

    /**
     * 波浪 Y 轴偏移
     */
    private int mWaveOffsetY = 100;

    /**
     * 开机、故障、出水状态
     */
    private boolean isPower;
    /**
     * When true, onDraw fills the circle with the reddish tint instead of the wave, and drawTexts
     * shows the error banner; setViewData forces isPower on in this case.
     */
    private boolean isError;
    private boolean isOutWater;

    /**
     * 启动按钮view，关机暂停共用
     */
    private Bitmap mBmpStart, mBmpStop, mBmpPause;

    /**
     * 按钮点击事件
     */
    private OnChangeListener mChangeListener;


    /**
     * 文字项宽度
     */
    private float mItemTypeWidth;

    /**
     * Filled in by resetTextPadding as half a slot plus 15dp.
     */
    private float mTextLeftPadding;

    /**
     * 洗碗模式
     **/
    private String[] mDishModeTypes = {"预洗", "主洗", "漂洗", "干燥", "干态存储中"};
    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    /**
     * 设备状态
     **/
    private String mDeviceStatusString = "离线";
    /**
     * 主信息 时间
     **/
    private String mDishTimeString = "00:00";
    /**
     * 控制状态
     */
    private boolean isBathModel;
    /**
     * True only in bath mode without error, or in heating mode with heat_stat 1; drawTexts loads a
     * GIF only while it is set.
     */
    private boolean isShowGif;

    /**
     * 最小高度
     **/
    private int mMinHeight = SizeUtils.dp2px(332);

    /**
     * 虚线圆的线宽
     **/
    private int mDottedLineWidth = SizeUtils.dp2px(2);

    /**
     * 小圆点沿着大圆环转动，小圆点半径
     **/
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    /**
     * 当前小圆点跳动的角度
     */
    private float mDotCircleDegrees = 90;
    /**
     * Dash pattern for the ring, created lazily on the first frame that draws it.
     */
    private DashPathEffect mCircleEffect;

    /**
     * 小圆点跳动的半径
     */
    private int mDotRunRadius = SizeUtils.dp2px(2);
    /**
     * 小圆点缩放比例
     */
    private float mDotRunScale = 0.25f;
    /**
     * 小圆点数量
     */
    private int mDotRunCount = 3;
    private int[] mDotRunColors = {0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    /**
     * 小圆点绘制高度
     */
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    /**
     * 不同大小小圆点的之间 padding
     */
    private int mDotRunPadding = SizeUtils.dp2px(9);

    /**
     * These three flags are cleared and set again on every setViewData call; at most one of
     * isDrawDot and isDrawGrayCircle ends up true.
     */
    private boolean isDrawDot;
    private boolean isDrawGrayCircle;
    private boolean isShowWave;

    /**
     * Both shorter constructors chain to the three-argument one, so init runs exactly once per
     * instance.
     */
    public GasWaterHeaterBC1iView(Context context) {
        this(context, null);
    }

    public GasWaterHeaterBC1iView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GasWaterHeaterBC1iView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 数据初始化
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        // Calls the overridden setEnabled below, which also invalidates.
        setEnabled(true);
        // A software layer keeps clipPath with an arbitrary circular Path working on renderers
        // that do not support it in hardware.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // 初始化波浪画笔
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2f);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel instead of four, at the cost of any transparency in the
        // images.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // In the shown code only mBmpPause is read, and only its width, as the touch target size
        // in onTouchEvent.
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bmp_dishwasher_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bmp_dishwasher_start, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bmp_dishwasher_pause, options);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the banner's autoplay and releases it when the view leaves the window, so it does
        // not keep running.
        if (banner != null) {
            banner.stop();
            banner.destroy();
        }
    }

    /**
     * 绘制内容
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Resets the shared paint each frame because the dashed-ring step leaves a path effect,
        // stroke style and width on it.
        resetPaint();
        if (isPower) {
            // 重置y轴
            resetPositonY();
            // 裁剪为圆形区域
            canvas.save();
            // Clips to a circle 10 px smaller than mCircleRadius, so the full-square rectangles
            // below paint only a disc inside the dashed ring.
            canvas.clipPath(mCirclePath);
            //设置填充颜色
            if (linearGradient == null) {
                // Built once, from the geometry and enabled state at the first powered frame;
                // later changes to either do not rebuild it.
                linearGradient = new LinearGradient(
                        0, mCircleCenterLatlng[1] - mCircleRadius,
                        0, mCircleCenterLatlng[1] + mCircleRadius,
                        isEnabled() ? 0x10C39E55 : 0x05000000,
                        0x02C39E55,
                        Shader.TileMode.MIRROR);
            }
            // Default fill, replaced below depending on state.
            mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
            if (!isError && !isOutWater) {
                // The disc is filled only when no GIF is visible, so a visible GIF is not covered.
                // When both flags are set, the later colour wins, so isDrawDot overrides the gray.
                if (ivGif == null || ivGif.getVisibility() != View.VISIBLE) {
                    if (isDrawGrayCircle) {
                        mPaint.setColor(0x20D9D9D9);
                    }
                    if (isDrawDot) {
                        mPaint.setColor(0xFFFFF7E6);
                    }
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius,
                            mCircleCenterLatlng[1] - mCircleRadius,
                            mCircleCenterLatlng[0] + mCircleRadius,
                            mCircleCenterLatlng[1] + mCircleRadius,
                            mPaint);
                }
                if (isShowWave && !isError) {
                    drawWave(canvas);
                }
            } else {
                // Error or water-out state: a flat tinted disc replaces the fill and the wave.
                mPaint.setColor(0x18FF595B);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius,
                        mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius,
                        mCircleCenterLatlng[1] + mCircleRadius,
                        mPaint);
            }
            // Restores the canvas before the ring so the dashed circle at full radius is not cut
            // by the smaller clip.
            canvas.restore();
            //绘制虚线圆
            if (isDrawDot) {
                if (mCircleEffect == null) {
                    // Dashes of 2 px on and 8 px off, with a phase of 1.
                    mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
                }
                mPaint.setPathEffect(mCircleEffect);
                mPaint.setColor(getContext().getResources().getColor(R.color.dotColor));
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDottedLineWidth);
                canvas.drawCircle(mCircleCenterLatlng[0]
                        , mCircleCenterLatlng[1]
                        , mCircleRadius
                        , mPaint);
                drawDots(canvas);
            }
            // Runs on every powered frame, so the GIF's layout params and Glide load are applied
            // again on each animated frame.
            drawTexts(canvas);
            // Keeps the animation going by redrawing about 60 times a second. It stops when
            // nothing moves or focus is lost; onWindowFocusChanged restarts it.
            if ((isShowWave || isDrawDot) && hasWindowFocus()) {
                // 刷新界面
                postInvalidateDelayed(16);
            }
        } else {
            // Power off with no error: only a gray disc is drawn, with no ring, texts or
            // animation.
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
     * 绘制小圆点
     *
     * @param canvas
     */
    private void drawDots(Canvas canvas) {
        // Computes the text slot width lazily the first time it is still zero.
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        resetPaint();
        if (isEnabled()) {
            resetPaint();
            mPaint.setColor(getContext().getResources().getColor(R.color.dotColor));
            // Degrees to radians. Sin gives x and minus cos gives y, so 0° is the top and angles
            // run clockwise. Example: the starting 90° puts the dot at (cx + r, cy), the right
            // edge.
            double radians = mDotCircleDegrees * Math.PI / 180;
            canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(radians) * mCircleRadius,
                    mCircleCenterLatlng[1] - (float) Math.cos(radians) * mCircleRadius,
                    mDotCircleRadius,
                    mPaint);
            if (isDrawDot) {
                // At 1° per 16 ms frame, one lap takes 360 frames, about 5.8 s.
                mDotCircleDegrees += mDotCircleSpeed;
            }

        }
    }

    /**
     * 绘制文字
     *
     * @param canvas
     */
    private void drawTexts(Canvas canvas) {
        if (isError) {
            // The banner is set up only when there is at least one message; an error with an empty
            // list draws just the tinted disc.
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
            if (ivGif != null) {
                ivGif.setVisibility(GONE);
            }
        } else {
            if (ivGif != null) {
                // The cast requires the GIF's parent to be a ConstraintLayout. The GIF is sized to
                // the circle's bounding square, placed at its top-left corner.
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
                params.leftMargin = (int) (mCircleCenterLatlng[0] - mCircleRadius);
                params.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius);
                params.width = (int) (2 * mCircleRadius);
                params.height = (int) (2 * mCircleRadius);
            }
            // The thresholds choose one of three animations. Bath mode uses above 50, 40 to 50,
            // and below 40; heating mode uses above 60, 40 to 60, and below 40. Example: a curTemp
            // of 55 gives the back image in bath mode and the mid image in heating mode.
            if (isBathModel) {
                if (curTemp > 50) {
                    if (isShowGif && ivGif != null) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.ic_bc1i_back_v3, ivGif);
                        ivGif.setVisibility(View.VISIBLE);
                    }
                } else if (curTemp <= 50 && curTemp >= 40) {
                    if (isShowGif && ivGif != null) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.ic_bc1i_mid_v3, ivGif);
                        ivGif.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (isShowGif && ivGif != null) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.ic_bc1i_front_v3, ivGif);
                        ivGif.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (curTemp > 60) {
                    if (isShowGif && ivGif != null) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.ic_bc1i_back_v3, ivGif);
                        ivGif.setVisibility(View.VISIBLE);
                    }
                } else if (curTemp <= 60 && curTemp >= 40) {
                    if (isShowGif && ivGif != null) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.ic_bc1i_mid_v3, ivGif);
                        ivGif.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (isShowGif && ivGif != null) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.ic_bc1i_front_v3, ivGif);
                        ivGif.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * 热水器水位
     **/
    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path = new Path();
        Path path1 = new Path();
        // Baseline sits 11dp above the circle's bottom, then is raised by mWaveOffsetY pixels.
        float startY = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        // Starts 11dp inside the circle's left edge.
        float startX = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);
        path.moveTo(startX, startY);
        path1.moveTo(startX, startY);
        // mYPositions holds radius samples, so 2 * length is the diameter. Subtracting 22dp leaves
        // 11dp of inset on each side, matching startX. Only even i add a point, so each sample
        // spans 2 px and is read at i / 2.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                // Sample values are subtracted from startY, so a larger value draws a higher
                // crest.
                path.lineTo(i + startX, startY - mResetOneYPositions[i / 2]);
                path1.lineTo(i + startX, startY - mResetTwoYPositions[i / 2]);
            }
        }
        // Drops the path back to the baseline on the right so the filled path closes along it.
        path.lineTo(mYPositions.length * 2 + startX - SizeUtils.dp2px(22), startY);
        path1.lineTo(mYPositions.length * 2 + startX - SizeUtils.dp2px(22), startY);
        mWavePaint.setColor(isEnabled() ? 0x77FFFFFF : 0x05000000);
        canvas.drawPath(path, mWavePaint);
        //绘制填充矩形
        canvas.drawRect(startX, startY + 1, mYPositions.length * 2 + startX - SizeUtils.dp2px(22), startY + mWaveOffsetY + 20, mWavePaint);
        // The second layer uses a lighter colour on top of the first, so overlapping crests read
        // as two waves.
        mWavePaint.setColor(isEnabled() ? 0x55FFFFFF : 0x10000000);
        canvas.drawPath(path1, mWavePaint);
        canvas.drawRect(startX, startY + 1, mYPositions.length * 2 + startX - SizeUtils.dp2px(22), startY + mWaveOffsetY + 20, mWavePaint);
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
     * 重置画笔
     */
    private void resetPaint() {
        // The single Paint is reused and reset rather than reallocated on every frame.
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    /**
     * 重置文字画笔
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
     * 恢复 XY 轴坐标
     */
    private void resetPositonY() {
        //将原始 y 轴数据向左移动 mXOneOffset 位
        int yOneInterval = mYPositions.length - mXOneOffset;
        // Rotates the samples left by mXOneOffset: the tail from the offset is copied first, then
        // the head. Example: with length 300 and offset 120, slots 0–179 get samples 120–299 and
        // slots 180–299 get 0–119.
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // mXTwoOffset starts at 120 and may exceed a short array, so it is reduced before copying.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    /**
     * 重新计算水流 Y 轴坐标点
     */
    private void resetWaveYPosition() {
        // W is 2π / radius and the array has radius entries, so the samples hold exactly one sine
        // cycle. Rotating that cycle makes the wave loop seamlessly. Example: at i = length / 4,
        // sin is 1 and the value is OFFSET_Y + A.
        for (int i = 0; i < mYPositions.length; i++) {
            // 此函数的 Y 轴一个大致的基准线，通过不断地周期移动达到动画效果
            mYPositions[i] = (float) (STRETCH_FACTOR_A *
                    Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }


    /**
     * 重新计算文字 X 轴 Padding
     */
    private void resetTextPadding() {
        if (isEnabled() && mDishModeTypes != null) {
            // Splits the width minus 30dp into one slot per mode name, five in all.
            mItemTypeWidth = (float) (getWidth() - SizeUtils.dp2px(30)) / (float) mDishModeTypes.length;
            mTextLeftPadding = (SizeUtils.dp2px(15)) + mItemTypeWidth / 2f;
        }
    }

    /**
     * 绘制连接线
     */
    private void drawWaveLine(Canvas canvas) {
        if (isError) {
            return;
        }

        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? Color.WHITE : 0x20000000);
        mPaint.setStrokeWidth(2f);

        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);

        // Built once. Each of the four loops adds a dip and a rise, each getWidth() / 4 wide, so
        // the path spans twice the view width. That length covers the view for any offset down to
        // minus the width, where the offsets wrap.
        if (path1 == null) {
            path1 = new Path();
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }

        // Writes the shifted copy into pd, so the base path is never changed and pd is reused for
        // both copies.
        path1.offset(mLinePathOffsetOne, 0, pd);
        canvas.drawPath(pd, mPaint);

        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);

        mLinePathOffsetOne -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }

        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The measure modes are read but not used: width is at least mMinHeight and height is
        // always mMinHeight.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (width < mMinHeight) {
            width = mMinHeight;
        }

        // Radius is (0.75 × 332dp − 12dp) / 2 = 118.5dp, and the centre y is 332 − 118.5 − 36 =
        // 177.5dp, with truncation to whole pixels. The circle therefore spans about 59dp to 296dp
        // vertically.
        mCircleCenterLatlng = new int[]{width / 2, (int) (mMinHeight - (mCircleRadius = (mMinHeight * 0.75f - SizeUtils.dp2px(12)) / 2)) - SizeUtils.dp2px(12) * 3};
        // The inner radius bounds the error banner so it stays inside the ring.
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);

        // 绘制区域的圆形路径
        mCirclePath = new Path();
        // The clip circle is 10 px smaller than the ring radius so fills stay inside the dashed
        // stroke.
        mCirclePath.addCircle(mCircleCenterLatlng[0],
                mCircleCenterLatlng[1], mCircleRadius - 10, Path.Direction.CCW);
        mCirclePath.close();
        // 将周期定为圆的半径
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // 用于保存原始波纹的y值
        mYPositions = new float[(int) mCircleRadius];
        // 用于保存波纹一的y值
        mResetOneYPositions = new float[mYPositions.length];
        // 用于保存波纹二的y值
        mResetTwoYPositions = new float[mYPositions.length];

        // Only the first measure puts the second dashed line a quarter width behind the first;
        // later measures keep the accumulated offsets.
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -width / 4;
        }

        // 计算y轴数据
        resetWaveYPosition();
        setMeasuredDimension(width, mMinHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit box is a square centred at (width / 2, height − 64dp) with a half-size of half
        // the pause bitmap's width. ACTION_DOWN returns true only inside it, so the rest of the
        // gesture is delivered only when the press starts on the button.
        if (isEnabled()) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2 &&
                            Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
                case MotionEvent.ACTION_UP:
                    if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2 &&
                            Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {
                        if (mChangeListener != null) {
                            // Reports the opposite of the current state; isStart itself changes
                            // only when the host calls setStart.
                            mChangeListener.onChange(!isStart);
                        }
                    }
                    break;

            }
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    private boolean isFirstLoad = true;
    private int dotRunsize;
    private int mBitmapDrawH = SizeUtils.dp2px(64);
    /**
     * 颜色渐变
     */
    private LinearGradient linearGradient;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Regaining focus restarts the frame loop that onDraw stops while the window is unfocused.
        if (hasWindowFocus) {
            invalidate();
        }
    }

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Invalidates because enabled state changes the fill and wave colours and turns the dot
        // and touch handling on or off.
        super.setEnabled(enabled);
        invalidate();
    }

    public int[] getmCircleCenterLatlng() {
        // Fallback geometry for callers that ask before onMeasure runs, using the screen width in
        // place of the measured width.
        if (mCircleCenterLatlng == null) {
            int screenWidth = SysUtils.getScreenWidth();
            int width = screenWidth < mMinHeight ? mMinHeight : screenWidth;
            mCircleCenterLatlng = new int[]{width / 2, (int) (mMinHeight - (mCircleRadius = (mMinHeight * 0.75f - SizeUtils.dp2px(12)) / 2)) - SizeUtils.dp2px(12)};
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        }
        return mCircleCenterLatlng;
    }

    public float getmCircleRadius() {
        // A radius of 0 means onMeasure has not run yet, so the same fallback computation applies.
        if (mCircleRadius == 0) {
            int screenWidth = SysUtils.getScreenWidth();
            int width = screenWidth < mMinHeight ? mMinHeight : screenWidth;
            mCircleCenterLatlng = new int[]{width / 2, (int) (mMinHeight - (mCircleRadius = (mMinHeight * 0.75f - SizeUtils.dp2px(12)) / 2)) - SizeUtils.dp2px(12)};
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        }
        return mCircleRadius;
    }


    /**
     * Receives the start state the user asked for by tapping the button.
     */
    public interface OnChangeListener {
        void onChange(boolean isStart);
    }

    /**
     * 报错数据更新
     */
    private void setErrorView() {
        // Requires setErrorVp to have supplied the banner and indicator beforehand.
        banner.setVisibility(View.VISIBLE);
        // Page dots are hidden when there is only one message.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        // The cast requires the banner's parent to be a ConstraintLayout; the banner fills the
        // square around the inner circle.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        params.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        params.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        params.width = (int) (2 * mInSideCircleRadius);
        params.height = (int) (2 * mInSideCircleRadius);

        // drawTexts calls this every frame, but the adapter and listeners are rebuilt only when
        // the list changed or no adapter exists yet.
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
                    // With a single message, the hint text is also built from the scroll callback,
                    // not only from page selection.
                    if (deviceErrorMessages.size() == 1) {
                        String text = deviceErrorMessages.get(position).message;
                        SpannableString builder = new SpannableString(text);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        // The last lenght characters of the message form the link and the rest is
                        // gray. Example: a 20-character message with lenght 12 gives gray 0–8 and
                        // a link 8–20.
                        builder.setSpan(foregroundColorSpan, 0, text.length() - deviceErrorMessages.get(position).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call itself.
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400\u2013555\u20130100")));
                            }
                        }, text.length() - deviceErrorMessages.get(position).lenght, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(foregroundColorSpan1, text.length() - deviceErrorMessages.get(position).lenght, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Posting with a zero delay applies the text on a later pass of the
                        // message loop, outside the banner callback.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvErrorHint.setText(builder);
                            }
                        }, 0);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Ignores positions past the end of the list.
                    if (position > deviceErrorMessages.size() - 1) {
                        return;
                    }
                    String text = deviceErrorMessages.get(position).message;
                    SpannableString builder = new SpannableString(text);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    builder.setSpan(foregroundColorSpan, 0, text.length() - deviceErrorMessages.get(position).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400\u2013555\u20130100")));
                        }
                    }, text.length() - deviceErrorMessages.get(position).lenght, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(foregroundColorSpan1, text.length() - deviceErrorMessages.get(position).lenght, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(builder);
                        }
                    }, 0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // One indicator dot per error message.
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

    private int curTemp;

    public void setGif(ImageView iv_back) {
        ivGif = iv_back;
    }

    private ImageView ivGif;
    int add = 0;

    /**
     * Order matters: the error state is applied first, then every drawing flag is cleared and set
     * again from power, mode and online state. The animation speeds follow from those flags, and
     * invalidate comes last.
     */
    public void setViewData(DevicePointsBC1iEntity viewData, boolean online) {
        isBathModel = viewData.isBathModel;
        isError = viewData.isError;
        if (isError) {
            if (deviceErrorMessages != null) {
                // Lists are compared by their JSON form, so an equal list in a new object does not
                // restart the banner. The first list arrives while the field is null, and
                // setErrorView then builds the banner because it has no adapter yet.
                if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(viewData.deviceErrorMessages))) {
                    errorChange = true;
                }
            }
            deviceErrorMessages = viewData.deviceErrorMessages;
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
        if (!viewData.isPower && banner != null) {
            banner.setVisibility(GONE);
        }
        mDeviceStatusString = "";
        resetTextPadding();

        isStart = false;
        isOrdering = false;
        isNormal = false;
        isShowWave = false;
        isShowGif = false;
        isDrawDot = false;
        isDrawGrayCircle = false;
        isPower = viewData.isPower;
        // 故障时按开机状态绘制
        if (isError) {
            // A faulting device is drawn as if powered on, so the error fill and banner appear.
            isPower = true;
        }

        mWaveOffsetY = 100;

        // curTemp holds the set temperature for the active mode, and drawTexts uses it to choose
        // the GIF.
        if (isBathModel) {
            curTemp = viewData.setBathTemp;
        } else {
            curTemp = viewData.setHeatTemp;
        }

        if (online) {
            if (isPower) {
                if (isBathModel) {
                    if (!isError) {
                        isShowGif = true;
                        isShowWave = true;
                    }
                } else {
                    // In heating mode, heat_stat 0 gives a gray disc, 1 gives the GIF and wave,
                    // and any other value gives the dashed ring with the orbiting dot.
                    if (viewData.heat_stat == 0) {
                        isShowGif = false;
                        isShowWave = false;
                        isDrawGrayCircle = true;
                    } else if (viewData.heat_stat == 1) {
                        isShowGif = true;
                        isShowWave = true;
                    } else {
                        isShowGif = false;
                        isShowWave = false;
                        isDrawDot = true;
                        if (ivGif != null) {
                            ivGif.setVisibility(GONE);
                        }
                    }
                }

            } else {//关机
                mDeviceStatusString = "关机";
                if (ivGif != null) {
                    ivGif.setVisibility(GONE);
                }
            }

        } else {
            mDeviceStatusString = getContext().getString(R.string.enterprise_device_offline);
            if (ivGif != null) {
                ivGif.setVisibility(GONE);
            }
        }

        // Applies the final GIF visibility here, overriding the GONE set in the branches above.
        if (isShowGif) {
            if (ivGif != null) {
                ivGif.setVisibility(View.VISIBLE);
            }
        } else {
            if (ivGif != null) {
                ivGif.setVisibility(GONE);
            }
        }

        // When nothing animates, every speed is 0, so drawing stays still even though frames may
        // still be requested.
        if (isShowWave || isOrdering || isDrawDot) {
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
     * Must be called before an error state is drawn, since setErrorView uses these views without
     * null checks.
     */
    public void setErrorVp(MagicIndicator rvError, TextView tvErrorHint, Banner error_vp) {
        magicIndicator = rvError;
        this.tvErrorHint = tvErrorHint;
        banner = error_vp;
    }

    public void setRemainTime(int startRemainTime) {
        if (startRemainTime == 0) {
            mDishTimeString = "00:00";
        } else {
            // Hours are packed in bits 16–23, minutes in bits 8–15 and seconds in bits 0–7.
            // Example: 0x010203 is 1 h 2 min 3 s, or 3723 s.
            long seconds = (long) (startRemainTime >> 16 & 0xff) * 60 * 60 + (startRemainTime >> 8 & 0xff) * 60 + (startRemainTime & 0xff);
            // Drops leftover seconds. Example: 3723 s becomes 3720, then 62 minutes, shown as
            // "01:02".
            long actualMinute = seconds % 60 != 0 ? seconds / 60 * 60 : seconds;
            long minute = actualMinute / 60;
            int h = (int) (minute / 60);
            int m = (int) (minute % 60);
            mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", h, m) + "";
        }
    }

    public void setStart(boolean isStart) {
        // Stores the state that onTouchEvent inverts before reporting the next tap.
        this.isStart = isStart;
        invalidate();
    }

}
