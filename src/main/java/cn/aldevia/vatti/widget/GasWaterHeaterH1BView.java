/*
 * Draws a circular status dial for a gas water heater and runs its frame-by-frame animation.
 * setViewData turns a device snapshot and an online flag into boolean state flags, a temperature
 * and animation speeds, then invalidates. onDraw reads those flags to fill the clipped circle,
 * draw two shifting sine waves or a dashed ring with an orbiting dot, and, through drawTexts,
 * place and load sibling views that the owner hands in through setGif and setErrorVp. Geometry
 * comes from onMeasure, or early from the two getters, and must exist before drawing, because
 * onDraw dereferences the centre array and the clip path. While a wave or dot is active and the
 * window has focus, each frame posts the next redraw 16 ms later, and taps near the bottom centre
 * report a requested start state to an OnChangeListener.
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
import cn.aldevia.vatti.bean.entity.DevicePointsH1BNewEntity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class GasWaterHeaterH1BView extends View {

    private String Tag = "WaterHeaterAirView";

    //波浪移动速度
    private int mLinePathSpeed = 5;
    //圆点移动速度
    private int mDotRunSpeed = 10;
    //圆点每帧转动的角度
    private float mDotCircleSpeed = 1.0f;
    //第一条波浪移动速度
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    //第二条波浪移动速度
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
    //状态标记
    private boolean isError, isNormal, isOutWater, isShowWave, isShowGif, isDrawDot, isPower, isDrawGrayCircle;
    //预热标记
    private boolean isBeforeRunning = false;

    //标记开始
    private boolean isStart = false;
    //是否正在预约
    private boolean isOrdering = false;
    /**
     * ImageView supplied by setGif; it may stay null until then, and while it is visible onDraw
     * skips the circle's background fill.
     */
    private ImageView ivGif;
    //波浪高度
    private int mWaveOffsetY = 100;
    //模式名称
    private String[] mDishModeTypes = new String[]{"预洗", "主洗", "漂洗", "干燥", "干态存储中"};
    //当前模式下标
    private int mDishModePosition = -1;
    //基线 y轴
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    //设备状态文字
    private String mDeviceStatusString = "离线";
    /**
     * Hours:minutes text written by setRemainTime; it starts as 00:00 and returns to it for a zero
     * time.
     */
    private String mDishTimeString = "00:00";

    /**
     * Fixed view height and lower bound for the width, in pixels; the circle size comes from this
     * value alone, so it does not scale with the measured width.
     */
    private int mMinHeight = SizeUtils.dp2px(332);
    //第一条波浪X轴偏移的值
    private int mXOneOffset;
    //第二条波浪X轴偏移的值
    private int mXTwoOffset = 120;
    //初始绘制波浪线的y坐标
    private float[] mYPositions;
    //波浪振幅
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    //偏移量
    private static final double OFFSET_Y = SizeUtils.dp2px(22);
    //修正一的y坐标
    private float[] mResetOneYPositions;
    //修正二的y坐标
    private float[] mResetTwoYPositions;
    //波浪范围
    private Path mCirclePath;
    //虚线圆宽度
    private int mDottedLineWidth = SizeUtils.dp2px(2);
    /**
     * Radius of the dot that drawDots moves along the dashed ring.
     */
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    //点 角度
    private float mDotCircleDegrees = 90f;
    /**
     * Outer circle radius in pixels, set in onMeasure or getmCircleRadius; its truncated value is
     * also the length of the wave arrays.
     */
    private float mCircleRadius;
    //圆心下标
    private int[] mCircleCenterLatlng;
    private int mDotRunRadius = SizeUtils.dp2px(2);
    private float mDotRunScale = 0.25f;
    //点的总数
    private int mDotRunCount = 3;
    private int[] mDotRunColors = new int[]{0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);
    private int dotRunsize;
    /**
     * Angular step of 2π divided by the radius, so the radius-long mYPositions array holds one
     * full sine period.
     */
    private float mCycleFactorW;

    //第一条路线X轴偏移值
    private int mLinePathOffsetOne;
    //路线偏移值
    private int mLinePathOffsetTwo;
    //波浪画笔
    private Paint mWavePaint;
    private LinearGradient linearGradient;
    //图标绘制高度
    private int mBitmapDrawH = SizeUtils.dp2px(64);
    private TextPaint mTextPaint;
    //每块区域长度
    private float mItemTypeWidth;
    private float mInSideCircleRadius;
    //文案左边的坐标
    private float mTextLeftPadding;
    /**
     * Receives the start state requested by a tap; while null, taps report nothing.
     */
    private OnChangeListener mChangeListener;
    /**
     * Makes onMeasure set the second wave line's phase offset only once, so remeasuring does not
     * reset it.
     */
    private boolean isFirstLoad = true;
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;
    /**
     * Shared paint that resetPaint rebuilds before each drawing step, so a style, stroke or dash
     * effect set by one step does not carry into the next.
     */
    private Paint mPaint;
    int add = 0;

    public GasWaterHeaterH1BView(Context context) {
        this(context, null);
    }

    public GasWaterHeaterH1BView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor funnels here, so init runs once per instance.
     */
    public GasWaterHeaterH1BView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private PaintFlagsDrawFilter mDrawFilter;
    /**
     * Dash pattern for the wave lines, created on first use in drawWaveLine.
     */
    private DashPathEffect pathEffect;
    /**
     * Template curve for drawWaveLine, built once from the width at its first call and not rebuilt
     * if the width later changes.
     */
    private Path path1;
    /**
     * Reused destination for each shifted copy of path1.
     */
    private Path offsetPath;
    /**
     * Dash pattern for the ring drawn around the circle, created on first use in onDraw.
     */
    private DashPathEffect mCircleEffect;

    /**
     * Forces a software layer, sets up the wave paint and decodes the three button bitmaps once;
     * RGB_565 stores two bytes per pixel and has no alpha channel.
     */
    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.water_heater_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.water_heater_start, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.water_heater_pause, options);

    }

    /**
     * 绘制沿圆周转动的圆点
     *
     * @param canvas ：
     */
    private void drawDots(Canvas canvas) {
        // Computes the slot widths here if no earlier call produced them, for example when
        // setViewData ran before the view had a width.
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        resetPaint();
        if (isEnabled()) {
            resetPaint();
            mPaint.setColor(getContext().getResources().getColor(R.color.main_green));
            // The angle runs clockwise from the top in degrees: x = cx + r·sin, y = cy − r·cos.
            // The starting value of 90 puts the dot at (cx + r, cy) on the right edge, and 180
            // moves it to the bottom.
            double degressI = mDotCircleDegrees * Math.PI / 180;
            canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(degressI) * mCircleRadius,
                    mCircleCenterLatlng[1] - (float) Math.cos(degressI) * mCircleRadius,
                    mDotCircleRadius, mPaint);

            // The angle grows by mDotCircleSpeed each frame without wrapping; setViewData sets
            // that speed to 0 when nothing animates.
            if (isDrawDot) {
                mDotCircleDegrees += mDotCircleSpeed;
            }
        }
    }

    /**
     * 显示故障信息或加热动图
     *
     * @param canvas ：
     */
    private void drawTexts(Canvas canvas) {
        // Error branch: when messages exist, the banner is laid over the circle, and it is rebuilt
        // only when the list changed or it has no adapter yet; otherwise it keeps its current
        // pages.
        if (isError) {
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                banner.setVisibility(VISIBLE);
                // A single message needs no page dots, so the indicator is hidden.
                if (deviceErrorMessages.size() == 1) {
                    magicIndicator.setVisibility(GONE);
                } else {
                    magicIndicator.setVisibility(VISIBLE);
                }
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
                // The banner is placed over the inner circle, which is SizeUtils.dp2px(11) smaller than the
                // outer radius.
                layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                layoutParams.width = (int) (2 * mInSideCircleRadius);
                layoutParams.height = (int) (2 * mInSideCircleRadius);
                // setViewData sets errorChange when the new list's JSON differs from the old one;
                // the first list arrives while the banner has no adapter, which triggers the first
                // build.
                if (errorChange || banner.getAdapter() == null) {
                    if (banner != null) {
                        banner.stop();
                    }

                    banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
                    banner.start();
                    // Page events go to the indicator and also write the current message into the
                    // hint text.
                    banner.addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {
                            magicIndicator.onPageScrolled(i, v, i1);
                            // With exactly one message the hint text is written from the scroll
                            // callback; onPageSelected writes it for any count.
                            if (deviceErrorMessages.size() == 1) {
                                String errorMessage = deviceErrorMessages.get(i).message;
                                // The message is split at length − lenght: the prefix gets the
                                // first colour, and the last lenght characters get the second
                                // colour plus a clickable span that opens the phone dialer. lenght
                                // must lie between 0 and the message length or setSpan throws; for
                                // a 20-character message with lenght 12, characters 0–7 are plain
                                // and 8–19 form the link.
                                Spannable spannable = new SpannableString(errorMessage);
                                final ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                                final ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                                // 设置字符串特定字符颜色
                                spannable.setSpan(colorSpan1, 0, errorMessage.length() - deviceErrorMessages.get(i).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannable.setSpan(new ClickableSpan() {

                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        // 设置跳转到拨打电话界面
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000"));
                                        // ACTION_DIAL only fills in the number in the dialer; the
                                        // user still places the call.
                                        getContext().startActivity(intent);
                                    }
                                }, errorMessage.length() - deviceErrorMessages.get(i).lenght, errorMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // 设置字符串特定字符颜色
                                spannable.setSpan(colorSpan2, errorMessage.length() - deviceErrorMessages.get(i).lenght, errorMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                // The text is set through a posted runnable instead of directly
                                // inside the pager callback; LinkMovementMethod is what lets the
                                // ClickableSpan receive taps.
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());   //开始响应点击事件
                                        tvErrorHint.setText(spannable);
                                    }
                                }, 0);
                            }
                        }

                        @Override
                        public void onPageSelected(int i) {
                            magicIndicator.onPageSelected(i);
                            // Returns before any list access when the page index is past the end
                            // of the list.
                            if (i > deviceErrorMessages.size() - 1) {
                                return;
                            }
                            String errorMessage = deviceErrorMessages.get(i).message;
                            // Same span layout as in onPageScrolled: a plain prefix and a
                            // coloured, clickable tail of lenght characters.
                            Spannable spannable = new SpannableString(errorMessage);
                            final ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                            final ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                            // 设置字符串特定字符颜色
                            spannable.setSpan(colorSpan1, 0, errorMessage.length() - deviceErrorMessages.get(i).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new ClickableSpan() {

                                @Override
                                public void onClick(@NonNull View widget) {
                                    // 设置跳转到拨打电话界面
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000"));
                                    getContext().startActivity(intent);
                                }
                            }, errorMessage.length() - deviceErrorMessages.get(i).lenght, errorMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // 设置字符串特定字符颜色
                            spannable.setSpan(colorSpan2, errorMessage.length() - deviceErrorMessages.get(i).lenght, errorMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());   //开始响应点击事件
                                    tvErrorHint.setText(spannable);
                                }
                            }, 0);
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {
                            magicIndicator.onPageScrollStateChanged(i);
                        }
                    });

                    // One indicator circle per message; tapping a circle does nothing.
                    CircleNavigator circleNavigator = new CircleNavigator(getContext());
                    circleNavigator.setCircleCount(deviceErrorMessages.size());
                    circleNavigator.setCircleColor(Color.LTGRAY);
                    circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                        @Override
                        public void onClick(int index) {

                        }
                    });
                    magicIndicator.setNavigator(circleNavigator);
                    // Cleared so later frames reuse the built banner until setViewData reports
                    // another change.
                    errorChange = false;
                }
            }


            // The animated image is hidden whenever the device reports an error.
            ivGif.setVisibility(GONE);
        } else {
            // Non-error branch: the image view is fitted to the outer circle's bounding square.
            // This step and the image load below run on every powered draw pass, animation frames
            // included.
            if (ivGif != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
                layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mCircleRadius);
                layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius);
                layoutParams.width = (int) (2 * mCircleRadius);
                layoutParams.height = (int) (2 * mCircleRadius);
            }
            // curTemp picks one of three animations: 50 and above, 40 to 49, or below 40, so 45
            // selects the second. Nothing is loaded while isShowGif is false.
            if (curTemp >= 50) {
                if (isShowGif) {
                    if (ivGif != null) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.gif_gas_heater_packwhite, ivGif);
                        ivGif.setVisibility(VISIBLE);
                    }
                }
            } else if (curTemp < 50 && curTemp >= 40) {
                if (isShowGif) {
                    if (ivGif != null) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.gif_gas_heater_packpurple, ivGif);
                        ivGif.setVisibility(VISIBLE);
                    }

                }
            } else {
                if (isShowGif) {
                    if (ivGif != null) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.gif_gas_heater_packgreen, ivGif);
                        ivGif.setVisibility(VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * 动画执行
     *
     * @param canvas
     */
    private void drawWave(Canvas canvas) {
        // Draws two filled waves: each path follows its rotated y array from the left inset to the
        // right inset, and a rectangle then fills the area below the wave's base line; the clip
        // set in onDraw trims both to the circle.
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path1 = new Path();
        Path path2 = new Path();
        // The base line sits 11dp plus mWaveOffsetY above the circle's bottom, and setViewData
        // fixes that offset at 100 px; the left edge is 11dp inside the circle.
        float baseY = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        float baseX = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);
        path1.moveTo(baseX, baseY);
        path2.moveTo(baseX, baseY);
        //构造第一条波浪线
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            // Points are 2 px apart, so only even i adds a point and i/2 indexes the arrays.
            // Because i stays below 2·length − 22dp, i/2 stays in range: with 300 elements and
            // 22dp = 66 px, points run from baseX to baseX + 532, about two sine periods across
            // the circle.
            if (i % 2 == 0) {
                path1.lineTo(i + baseX, baseY - mResetOneYPositions[i / 2]);
                path2.lineTo(i + baseX, baseY - mResetTwoYPositions[i / 2]);
            }

        }
        //波浪闭环
        path1.lineTo(mYPositions.length * 2 + baseX - SizeUtils.dp2px(22), baseY);
        path2.lineTo(mYPositions.length * 2 + baseX - SizeUtils.dp2px(22), baseY);
        mWavePaint.setColor(isEnabled() ? 0x77FFFFFF : 0x05000000);
        canvas.drawPath(path1, mWavePaint);
        // The rectangle starts 1 px below the base line and reaches mWaveOffsetY + 20 px below it,
        // filling the circle's lower part under the wave.
        canvas.drawRect(baseX, baseY + 1, mYPositions.length * 2 + baseX - SizeUtils.dp2px(22), mWaveOffsetY + baseY + 20, mWavePaint);
        //构造第二条波浪线
        mWavePaint.setColor(isEnabled() ? 0x55FFFFFF : 0x10000000);
        canvas.drawPath(path2, mWavePaint);
        canvas.drawRect(baseX, baseY + 1, mYPositions.length * 2 + baseX - SizeUtils.dp2px(22), mWaveOffsetY + baseY + 20, mWavePaint);
        //每次加2，修复波浪线
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;
        //周而复始
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }

    }

    /**
     * Draws two dashed copies of one curve across the view at the centre's height, each shifted
     * left by its own offset, which advances by mLinePathSpeed per call; nothing is drawn in the
     * error state.
     */
    private void drawWaveLine(Canvas canvas) {
        if (!isError) {
            resetPaint();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(isEnabled() ? Color.WHITE : 0x20000000);
            mPaint.setStrokeWidth(2);
            if (pathEffect == null) {
                pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
            }
            mPaint.setPathEffect(pathEffect);
            if (path1 == null) {
                path1 = new Path();
                offsetPath = new Path();
                path1.moveTo(0, mCircleCenterLatlng[1]);
                // Each pass adds a 26dp dip and a rise, each a quarter width long, so four passes
                // make a curve twice the view width, and a shift of up to one width still covers
                // the view. Integer division truncates the step: a width of 1081 gives 135 and
                // 270.
                for (int i = 0; i < 4; i++) {
                    path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                    path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
                }
            }
            path1.offset(mLinePathOffsetOne, 0, offsetPath);
            canvas.drawPath(offsetPath, mPaint);
            path1.offset(mLinePathOffsetTwo, 0, offsetPath);
            canvas.drawPath(offsetPath, mPaint);
            //添加偏移量，
            mLinePathOffsetOne -= mLinePathSpeed;
            // Resets once a copy has moved more than one width left, a whole number of curve
            // periods, so the pattern lines up again.
            if (mLinePathOffsetOne < -getWidth()) {
                mLinePathOffsetOne = 0;
            }
            //添加偏移量，
            mLinePathOffsetTwo -= mLinePathSpeed;
            if (mLinePathOffsetTwo < -getWidth()) {
                mLinePathOffsetTwo = 0;
            }
        }
    }

    //初始化提示文字
    private void resetTextPadding() {
        // Splits the width minus 30dp into one equal slot per mode name and stores the first
        // slot's centre. At a density where 15dp is 45 px, a 1080 px width gives 198 px slots and
        // a first centre at 144 px. Nothing changes while the view is disabled.
        if (isEnabled()) {
            if (mDishModeTypes != null) {
                mItemTypeWidth = (getWidth() - SizeUtils.dp2px(30)) / (float) mDishModeTypes.length;
                mTextLeftPadding = SizeUtils.dp2px(15) + (mItemTypeWidth / 2);
            }
        }
    }

    /**
     * 初始化，文字间距
     */
    private void resetTextPaint() {
        // Reuses one TextPaint, resetting it to defaults before antialiasing is turned back on.
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);

    }

    private void resetPaint() {
        // reset() clears colour, style, stroke width and path effect, so each caller sets again
        // what it needs after this call.
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    //初始化波形第一次构造y坐标
    private void resetWaveYPosition() {
        // Fills one sine period with amplitude 6dp around 22dp. With radius 300, index 75 is a
        // quarter period and gets the highest value, 22dp + 6dp.
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        if (isPower) {
            // The rotated arrays are rebuilt before every frame from the offsets that the previous
            // frame's drawWave advanced.
            resetPositonY();
            // save/restore limits the circle clip to the fill and the waves; the ring and dot
            // drawn after restore are not clipped.
            canvas.save();
            canvas.clipPath(mCirclePath);
            if (linearGradient == null) {
                linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius,
                        0, mCircleCenterLatlng[1] + mCircleRadius,
                        isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55, Shader.TileMode.MIRROR);
            }
            // The background colour starts from a default chosen by enabled state, is replaced by
            // the gray-circle colour and then by the dot colour, so isDrawDot wins if both flags
            // are set.
            mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
            if (!isError && !isOutWater) {
                if (ivGif == null || ivGif.getVisibility() != VISIBLE) {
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
                // Error or out-of-water state draws a single flat fill in place of the waves.
                mPaint.setColor(0x18FF595B);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius,
                        mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius,
                        mCircleCenterLatlng[1] + mCircleRadius,
                        mPaint);
            }
            canvas.restore();
            // Dot state: a dashed ring on the outer radius, with the dot travelling along it.
            if (isDrawDot) {

                if (mCircleEffect == null) {
                    mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
                }
                mPaint.setPathEffect(mCircleEffect);
                mPaint.setColor(getContext().getResources().getColor(R.color.main_green));
                mPaint.setStyle(Paint.Style.STROKE);//设置空心
                mPaint.setStrokeWidth(mDottedLineWidth);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
                drawDots(canvas);
            }
            //文字
            drawTexts(canvas);
            // Self-scheduling loop at about 60 frames a second; it stops posting when focus is
            // lost, and onWindowFocusChanged restarts it.
            if (isShowWave || isDrawDot) {
                if (hasWindowFocus()) {
                    postInvalidateDelayed(16);
                }
            }
        } else {
            // Powered off: only a flat fill inside the circle and no scheduled redraw; the clip is
            // not wrapped in save/restore, and nothing is drawn after it.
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
     * 初始化，修正对应的点的y坐标
     */
    private void resetPositonY() {
        //右移动一侧的偏移量
        int yOneInterval = mYPositions.length - mXOneOffset;
        //使用一侧矩阵复制
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        //使用另一侧矩阵复制
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);
        //右移动一侧的偏移量
        mXTwoOffset %= mYPositions.length;
        // Each array gets mYPositions rotated left by its offset: with length 300 and offset 120,
        // elements 120–299 go to 0–179 and 0–119 go to 180–299. The modulo keeps the second
        // offset, which starts at 120, inside a shorter array; the first offset depends on the
        // wrap in drawWave.
        int isTwoInterval = mYPositions.length - mXTwoOffset;
        //使用一侧矩阵复制
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, isTwoInterval);
        //使用另一侧矩阵复制
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, isTwoInterval, mXTwoOffset);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //父类onMeasure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽度模式
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        //高度模式
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        //宽度尺寸
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        //高度尺寸
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // The width never drops below mMinHeight, and the measured height is always mMinHeight.
        widthSpecSize = widthSpecSize < mMinHeight ? mMinHeight : widthSpecSize;
        mCircleCenterLatlng = new int[2];
        float padding = SizeUtils.dp2px(12);
        // The diameter is three quarters of the height minus 12dp: 249dp − 12dp = 237dp, for a
        // radius of 118.5dp.
        float circleWH = mMinHeight * 3 / 4f - padding;
        mCircleRadius = circleWH / 2;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCircleCenterLatlng[0] = widthSpecSize / 2;
        // With three paddings subtracted, the circle's bottom sits 36dp above the view's bottom.
        mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - (int) padding * 3;
        //圆形区域
        mCirclePath = new Path();
        // The clip circle is 10 px smaller than the drawing radius.
        mCirclePath.addCircle(mCircleCenterLatlng[0],
                mCircleCenterLatlng[1],
                mCircleRadius - 10, Path.Direction.CCW);
        mCirclePath.close();
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // The array length is the radius truncated to an int; each measure reallocates the two
        // rotated arrays to match.
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        if (isFirstLoad) {
            isFirstLoad = false;
            // The second wave line starts a quarter width left of the first, so the two dashed
            // curves are out of phase.
            mLinePathOffsetTwo = -widthSpecSize / 4;
        }
        resetWaveYPosition();
        setMeasuredDimension(widthSpecSize, mMinHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view consumes no touch events.
        if (!isEnabled()) {
            return false;
        }
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit area is a square centred at (width/2, height − 64dp) whose half-side is
                // half the pause bitmap's width. Returning false on a miss means the gesture's
                // later events, ACTION_UP included, are not delivered here.
                return Math.abs(getWidth() / 2 - touchX) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - touchY) <= mBmpPause.getWidth() / 2;

            case MotionEvent.ACTION_UP:
                if (Math.abs(getWidth() / 2 - touchX) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - touchY) <= mBmpPause.getWidth() / 2) {
                    if (mChangeListener != null) {
                        // Only the inverse of isStart is reported; the owner calls setStart to
                        // change the stored state.
                        mChangeListener.onChange(!isStart);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Set by setViewData when the error list's JSON changes and cleared by drawTexts after it
     * rebuilds the banner.
     */
    private boolean errorChange;

    /**
     * 测量方法
     *
     * @return mCircleRadius ：获取水圆半径
     */
    public float getmCircleRadius() {
        // Before measuring, derives the geometry from the screen width instead of the measure
        // spec; here the centre y subtracts 12dp once while onMeasure subtracts 36dp, so values
        // read before and after measuring differ.
        if (mCircleRadius == 0) {
            int widthSpecSize = SysUtils.getScreenWidth();
            widthSpecSize = widthSpecSize < mMinHeight ? mMinHeight : widthSpecSize;
            mCircleCenterLatlng = new int[2];
            float padding = SizeUtils.dp2px(12);
            float circleWH = mMinHeight * 3 / 4f - padding;
            mCircleRadius = circleWH / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = widthSpecSize / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - (int) padding;
        }
        return mCircleRadius;
    }

    /**
     * 获取圆心坐标
     *
     * @return ：
     */
    public int[] getmCircleCenterLatlng() {
        // Same derivation as getmCircleRadius; the returned array is the live field, which
        // onMeasure later replaces.
        if (mCircleCenterLatlng == null) {
            int widthSpecSize = SysUtils.getScreenWidth();
            widthSpecSize = widthSpecSize < mMinHeight ? mMinHeight : widthSpecSize;
            mCircleCenterLatlng = new int[2];
            float padding = SizeUtils.dp2px(12);
            float circleWH = mMinHeight * 3 / 4f - padding;
            mCircleRadius = circleWH / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = widthSpecSize / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - (int) padding;
        }
        return mCircleCenterLatlng;
    }

    /**
     * 设置动图控件
     *
     * @param ivGif
     */
    public void setGif(ImageView ivGif) {
        this.ivGif = ivGif;
    }

    /**
     * 设置是否开始
     *
     * @param start ：是否开始
     */
    public void setStart(boolean start) {
        // Stores the state that the next tap inverts when reporting to the listener.
        isStart = start;
        invalidate();
    }

    /**
     * 设置点击改变监听
     *
     * @param changeListener
     */
    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    private MagicIndicator magicIndicator;
    /**
     * Shows the current error message with its coloured, clickable tail.
     */
    private TextView tvErrorHint;

    /**
     * Call this before setViewData, which hides the banner without a null check when the device is
     * off; drawTexts uses all three views in the error state.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    private Banner banner;
    /**
     * Set temperature of the active mode, which picks the animation in drawTexts.
     */
    private int curTemp;
    /**
     * Error list from the latest error entity, held by reference.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;

    public void setViewData(DevicePointsH1BNewEntity viewEntity, boolean isOnline) {
        isError = viewEntity.isError;
        if (isError) {
            if (deviceErrorMessages != null) {
                // Lists are compared by their JSON text, so a new list object with equal content
                // does not force a rebuild. No comparison happens while no list is stored.
                if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(viewEntity.deviceErrorMessages))) {
                    errorChange = true;
                }
            }
            deviceErrorMessages = viewEntity.deviceErrorMessages;

        } else {
            if (this.banner != null) {
                this.banner.setVisibility(GONE);
            }
            if (this.magicIndicator != null) {
                this.magicIndicator.setVisibility(GONE);
            }
            // clear() empties the list object taken from the earlier entity, because only its
            // reference was stored.
            if (deviceErrorMessages != null) {
                deviceErrorMessages.clear();
            }
        }

        isPower = viewEntity.isPower;
        // An error always counts as powered, so onDraw's powered branch draws the error banner.
        if (isError) {
            isPower = true;
        }
        if (!isPower) {
            banner.setVisibility(GONE);
        }
        // All display flags are reset here, and the state table below sets only the ones that
        // apply.
        mDeviceStatusString = "";
        resetTextPadding();
        isStart = false;
        isOrdering = false;
        isNormal = false;
        isShowWave = false;
        isShowGif = false;
        isDrawDot = false;
        isDrawGrayCircle = false;
        mWaveOffsetY = 100;
        if (viewEntity.isBathModel) {
            curTemp = viewEntity.setBathTemp;
        } else {
            curTemp = viewEntity.setHeatTemp;
        }
        if (isOnline) {

            // Online and powered: bath mode without an error shows the animation and waves.
            // Heating mode follows heat_stat: 0 draws the gray circle, 1 shows the animation and
            // waves, and any other value draws the ring with the moving dot.
            if (isPower) {
                if (viewEntity.isBathModel) {//洗浴模式
                    if (!isError) {

                        isShowGif = true;
                        isShowWave = true;
                    }
                } else {//采暖模式
                    if (viewEntity.heat_stat == 0) {//待机状态
                        isShowGif = false;
                        isShowWave = false;
                        isDrawGrayCircle = true;
                    } else if (viewEntity.heat_stat == 1) {//正在加热
                        isShowGif = true;
                        isShowWave = true;
                    } else {//保温
                        isShowGif = false;
                        isShowWave = false;
                        isDrawDot = true;
                        if (ivGif != null) {
                            ivGif.setVisibility(GONE);
                        }
                    }
                }
            } else {//关机状态
                mDeviceStatusString = "关机";
                if (ivGif != null) {
                    ivGif.setVisibility(GONE);
                }
            }
        } else {//离线状态
            mDeviceStatusString = getContext().getString(R.string.device_offline);
            if (ivGif != null) {
                ivGif.setVisibility(GONE);
            }
        }
        // The image view's final visibility follows isShowGif.
        if (isShowGif) {
            if (ivGif != null) {
                ivGif.setVisibility(VISIBLE);
            }
        } else {
            if (ivGif != null) {
                ivGif.setVisibility(GONE);
            }
        }
        // Speeds drop to zero when nothing animates, freezing the offsets and the dot angle;
        // isOrdering is always false at this point, so only the wave and dot flags decide.
        if (!isShowWave && !isOrdering && !isDrawDot) {
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0f;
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
     * 设置剩余时间
     *
     * @param remainTime ：剩余时间
     */
    public void setRemainTime(int remainTime) {
        // Hours sit in bits 16–23, minutes in bits 8–15 and seconds in bits 0–7; zero goes
        // straight to 00:00.
        if (remainTime == 0) {
            mDishTimeString = "00:00";
        } else {
            //时
            int nH = (remainTime >> 16) & 0x000000FF;
            //分
            int nM = (remainTime >> 8) & 0x000000FF;
            //秒
            int nS = remainTime & 0x000000FF;

            //总数秒数
            long intervalS = (nS + nM * 60 + nH * 3600);
            //不为整分钟时舍去秒数
            if (intervalS % 60 != 0) {
                // Seconds are dropped, not rounded: 0x010203 decodes to 1 h 2 min 3 s = 3723 s,
                // cut to 3720 s, which is 62 minutes and the text 01:02.
                intervalS = intervalS / 60 * 60;
            }
            //换算分钟
            long intervalM = intervalS / 60;
            //换算小时
            int displayH = (int) (intervalM / 60);
            //换算分钟
            int displayM = (int) (intervalM % 60);
            // Locale.ENGLISH keeps ASCII digits whatever the default locale is.
            mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", displayH, displayM);
        }

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Redraws because colours and the dot depend on isEnabled.
        invalidate();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Restarts the 16 ms redraw loop, which stops posting while the window lacks focus.
        if (hasWindowFocus) {
            invalidate();
        }
    }

    /**
     * Callback for taps on the start area; isStart is the requested state.
     */
    public interface OnChangeListener {
        void onChange(boolean isStart);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the error banner's auto-scrolling and releases it when the view leaves the window.
        if (banner != null) {
            banner.stop();
            banner.destroy();
        }
    }
}
