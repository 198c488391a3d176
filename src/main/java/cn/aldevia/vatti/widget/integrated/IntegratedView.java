/*
 * Draws a circular status dial for a device that combines a hood-cleaning mode and a drying or
 * disinfecting cabinet. It can show offline, powered-off, door-open-paused or running text, a
 * two-layer sine-wave fill and dashed wave lines while hotWash is "1", an orbiting dot while the
 * cabinet runs, and an error carousel in externally supplied Banner, MagicIndicator and TextView
 * widgets. setViewData copies the device entity into flag and string fields, sets the animation
 * speeds and invalidates. onMeasure builds the circle geometry and the sine samples that every
 * drawing helper reads. onDraw clips to the inner circle, paints the background, calls
 * drawHoodView and then drawDots, and posts another frame every 16 ms while the cabinet runs or
 * cleaning is on and the window has focus.
 */
package cn.aldevia.vatti.widget.integrated;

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
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsG01HEntity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class IntegratedView extends View {
    /**
     * Amplitude A of the sine wave in resetWaveYPosition, 6 dp in pixels.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);

    /**
     * Vertical shift h added to every wave sample, so sample heights run from 16 dp to 28 dp above
     * the waterline.
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22);
    /**
     * Re-entry guard for onDraw: cleared at the start of a frame and set again at its end, so a
     * nested draw returns at once.
     */
    private boolean isDrawFinish = true;
    /**
     * Set by setViewData when the JSON form of the new error list differs from the held one;
     * setErrorView rebuilds the carousel only when this is set or no adapter exists, then clears
     * it.
     */
    private boolean errorChange;
    private DevicePointsG01HEntity deviceEntity;
    /**
     * Circle center as {x, y} in view pixels, created in onMeasure; every drawing helper reads it,
     * so it stays null until the first measure.
     */
    private int mCircleCenterLatlng[];
    /**
     * Fixed when the view is constructed at 32% of the screen height; it sets the measured size,
     * the circle radius and every text size.
     */
    private int mMinHeight = (int) (SysUtils.getScreenHeight() * 0.32);
    private TextPaint mTextPaint;
    private float mTextLeftPadding;
    private float mItemTypeWidth;
    /**
     * Inner radius, 11 dp less than mCircleRadius; it is the clip radius and the square that the
     * GIF and error overlays are fitted to.
     */
    private float mInSideCircleRadius;
    private float mCircleRadius;
    private PaintFlagsDrawFilter mDrawFilter;
    private Paint mWavePaint;
    /**
     * Pixels from the inner circle's bottom up to the waterline; setViewData resets it to 100, and
     * drawWave fills this band under the curve.
     */
    private int mWaveOffsetY = 100;//水面高度
    /**
     * One sample per pixel of mCircleRadius; the two reset arrays below are rotated copies of it,
     * one per wave layer.
     */
    private float[] mYPositions;//sin波的y坐标集合
    private float[] mResetOneYPositions;
    private float[] mResetTwoYPositions;
    /**
     * Set to 2π / mCircleRadius in onMeasure so one full sine period spans the sample array.
     */
    private float mCycleFactorW;//sin波周期因子w
    /**
     * Only the count of these labels is read, in resetTextPadding, to split the width into
     * columns.
     */
    private String[] mDishModeTypes = new String[]{"蒸汽", "热水", "甩油", "风干"};
    private int mDishModePosition = -1;//洗碗机工作模式
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    private String mDeviceStatusString = "离线";//设备状态
    private String mDishModeString = "";//洗碗机工作模式
    private String mTimeString = "00:00";//剩余时间
    /**
     * Starting offset of the second wave, so it begins out of phase with the first and partly
     * covers it.
     */
    private static final int OFFSET_Y_TWO = 120;//让波纹往后移动,用第二条水波覆盖第一条水波
    private Paint mPaint;
    private int mXOneOffset;//向后偏移的位移,如果为左移,则为负
    private int mXTwoOffset = OFFSET_Y_TWO;
    /**
     * Samples the first wave shifts per frame; the second moves 1 px faster, so the two layers
     * drift against each other. setViewData sets both to 0 when idle.
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
    private Path mCirclePath;
    private boolean isStart = false;
    private DashPathEffect pathEffect;
    /**
     * Built once, lazily, in drawWaveLine from the width at that moment; pd receives the shifted
     * copy each frame, so path1 itself never moves.
     */
    private Path path1;
    private Path pd;
    private int mDottedLineWidth = SizeUtils.dp2px(2);//轮廓线宽度
    private int mDotCircleRadius = SizeUtils.dp2px(6);//转动圆圈半径
    /**
     * Horizontal offsets of the two dashed wave lines; they decrease each frame and wrap to 0 past
     * minus the view width.
     */
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;
    private int mLinePathSpeed = 5;//波浪移动速度
    private int mDotRunSpeed = 10;//转盘转圈速度
    private OnChangeListener mChangeListener;
    /**
     * Decoded once in init; the pause bitmap's width sets the size of the touch target in
     * onTouchEvent.
     */
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;
    /**
     * Angle measured clockwise from the top of the circle, because drawDots uses sin for x and
     * minus cos for y; 90 places the dot level with the center on the right.
     */
    private float mDotCircleDegrees = 90;//转动圈初始角度
    /**
     * Distance from the view's bottom edge to the center of the touch target.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);
    /**
     * Degrees added per frame while isStart is set; setViewData sets it to 0 when idle, which
     * freezes the dot.
     */
    private float mDotCircleSpeed = 1;//转动圈速度
    private List<VcooDeviceDataPoint> dataPoints = new ArrayList<>();
    private boolean isOnline = false;
    private boolean isPower = false;
    private boolean isCleaning = false;
    private boolean isRunningDisinfectionCabinet = false;
    /**
     * Created once, on the first non-error frame, with the enabled state at that time, and never
     * rebuilt.
     */
    private LinearGradient linearGradient;
    /**
     * setViewData clears both fields, so drawHoodView reloads the GIF on the next online,
     * non-error frame. A resource id of -1 means no animation was chosen.
     */
    private boolean isShowingGif = false;
    private int showGifResId = -1;
    private TextView tvErrorHint;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private MagicIndicator magicIndicator;
    private String centerText = "";
    /**
     * Records whether the last onDraw scheduled another frame.
     */
    private boolean isAllTimeRefresh = false;
    private ImageView gifImg;
    private Banner banner;
    private boolean isError;
    /**
     * Raw state strings copied from the device entity; the code compares them only against "0",
     * "1", "2" and "3".
     */
    private String powerStat;
    private String sStat;
    private boolean doorOpenForDrying;
    private boolean doorOpenForDisinfect;
    private String wGear;
    private String hotWash;
    private String devStat;
    /**
     * Lets onMeasure set the second line's starting offset only on the first measure, so later
     * measures keep its running offset.
     */
    private boolean isFirstLoad = true;

    public IntegratedView(Context context) {
        this(context, null);
        isDrawFinish = true;
    }

    public IntegratedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isDrawFinish = true;
    }

    /**
     * The other two constructors delegate here, so init runs exactly once per instance.
     */
    public IntegratedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isDrawFinish = true;
        init(context, attrs);
        isDrawFinish = true;
    }

    /**
     * Static accessors used by the anonymous listeners in setErrorView; they read the field at
     * call time, so a listener sees whatever list setViewData stored last.
     */
    public static ArrayList getDeviceErrorMessages(IntegratedView integratedView) {
        return integratedView.deviceErrorMessages;
    }

    public static MagicIndicator getMagicIndicator(IntegratedView integratedView) {
        return integratedView.magicIndicator;
    }

    public static TextView getTvErrorHint(IntegratedView integratedView) {
        return integratedView.tvErrorHint;
    }

    /**
     * 绘制转动的圆圈
     */
    private void drawDots(Canvas canvas) {
        // The dot is drawn only when the view is enabled, the cabinet is running and cleaning is
        // off. The paint is reset first so dash or stroke settings from earlier helpers do not
        // carry over.
        resetPaint();
        if (!isEnabled()) {
            return;
        }
        if (!isRunningDisinfectionCabinet) {
            return;
        }
        if (isCleaning) {
            return;
        }
        resetPaint();
        mPaint.setColor(0xFF10D6C2);
        // 计算小圆位置
        float x = mCircleCenterLatlng[0] + mCircleRadius * (float) Math.sin(Math.PI * mDotCircleDegrees / 180);
        // Point on the circle of radius mCircleRadius at mDotCircleDegrees. With center (170,
        // 170), radius 150 and 90 degrees: x = 170 + 150·1 = 320, y = 170 − 150·0 = 170. At 180
        // degrees the point is (170, 320), the bottom.
        float y = mCircleCenterLatlng[1] - mCircleRadius * (float) Math.cos(Math.PI * mDotCircleDegrees / 180);
        canvas.drawCircle(x, y, mDotCircleRadius, mPaint);
        // The angle advances only after drawing, and only while isStart; one step per frame at the
        // 16 ms refresh from onDraw.
        if (isStart) {
            mDotCircleDegrees += mDotCircleSpeed;// 小圆角度递增
        }
    }

    /**
     * 外圆内圆和文字
     */
    private void drawHoodView(Canvas canvas) {
        // Offline shows a filled inner circle with an offline label. Online with errors hands over
        // to the Banner carousel. Online without errors picks, in order, the power-off text, the
        // door-open pause, or the status and time text with the wave when cleaning.
        if (isOnline) {
            if (isError) {
                // The carousel is set up only when the error list has at least one entry; an error
                // flag with an empty list draws nothing here.
                if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                    //异常的
                    setErrorView();

                }
            } else {
                if ("0".equals(powerStat)) {
                    resetPaint();
                    mPaint.setColor(isEnabled() ? 0x0200C6B2 : 0x0408979C);
                    canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);
                    mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                    mTextPaint.setColor(0xFF08979C);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                    // Offset from the vertical center to the baseline that centers the glyph box.
                    // With ascent −30 and bottom 8: (8 + 30) / 2 − 8 = 11, so the text spans 19 px
                    // above and below the center.
                    float baseline = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                    canvas.drawText("关机中", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                } else if (doorOpenForDrying || doorOpenForDisinfect) {
                    {
                        //柜门打开时的暂停提示
                        mTextPaint.setTextSize((float) (mMinHeight * 0.12));
                        mTextPaint.setColor(0xFFFF595B);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        String powerOffStr = "工作已暂停\n请关闭柜门";
                        // The layout is 1000 px wide, so only the newline splits the message into
                        // two lines.
                        StaticLayout powerOffLayout = new StaticLayout(powerOffStr, mTextPaint, 1000, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                        // save and restore keep the translate local to this layout, so the later
                        // clip and rectangle use untranslated coordinates.
                        canvas.save();
                        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                        float baseline = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                        // Moves the layout's origin to the circle's center x, and vertically to
                        // the centered baseline raised by 0.2 × mMinHeight, so the two lines sit
                        // around the middle of the dial.
                        canvas.translate(mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] + baseline - mMinHeight * 0.2));

                        powerOffLayout.draw(canvas);
                        canvas.restore();

                        //阴影显示
                        resetPaint();
                        resetTextPaint();
                        // No save surrounds this clip, so it stays in force for the rest of this
                        // frame, including drawDots.
                        canvas.clipPath(mCirclePath);
                        mPaint.setColor(0x11FF595B);
                        int cx = mCircleCenterLatlng[0];
                        int cy = mCircleCenterLatlng[1];
                        canvas.drawRect(cx - mCircleRadius, cy - mCircleRadius, cx + mCircleRadius, cy + mCircleRadius, mPaint);
                    }
                } else {
                    {
                        mTextPaint.setTextSize((float) (mMinHeight * 0.1));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        // The status line sits 0.1 × mMinHeight above the center and the center
                        // text the same distance below it.
                        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mMinHeight * 0.1), mTextPaint);
                    }
                    {
                        mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                        float baseline = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                        canvas.drawText(centerText, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] + mMinHeight * 0.1), mTextPaint);
                    }
                    //背景阴影
                    mPaint.setColor(isEnabled() ? 0x0900C6B2 : 0x0408979C);
                    // The wave is clipped to the inner circle inside save and restore, so the
                    // dashed lines drawn next are not clipped by that path.
                    if (isCleaning) {
                        canvas.save();
                        canvas.clipPath(mCirclePath);
                        //绘制魔法波浪线
                        drawWave(canvas);
                        canvas.restore();
                        drawWaveLine(canvas);
                    }

                }


                //加载gif图
                //动效
                if (gifImg != null) {
                    // The cast needs the GIF view to sit in a ConstraintLayout; its margins and
                    // size are set to the inner circle's bounding square, for example a 234 px
                    // square at (53, 53) for center 170 and inner radius 117.
                    ConstraintLayout.LayoutParams loca = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
                    loca.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                    loca.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                    loca.width = (int) (mInSideCircleRadius * 2);
                    loca.height = (int) (mInSideCircleRadius * 2);
                    // The load runs once per setViewData, even though this block runs every frame.
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                        isShowingGif = true;
                    }
                }
            }
        } else {
            // The offline branch has its own paint reset because it does not pass through the
            // other branches' setup.
            resetPaint();
            mPaint.setColor(isEnabled() ? 0x20C39E55 : 0x0408979C);
            canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);
            mTextPaint.setTextSize((float) (mMinHeight * 0.15));
            mTextPaint.setColor(0xFF08979C);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float baseline = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
            canvas.drawText("离线中", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
        }
    }

    /**
     * 绘制波浪
     */
    private void drawWave(Canvas canvas) {

        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path = new Path();
        Path path1 = new Path();
        // The waterline sits mWaveOffsetY above the inner circle's bottom, and the wave starts at
        // the inner circle's left edge. With center (170, 170), radius 150, 11 dp as 33 px and
        // offset 100: start_y = 170 + 150 − 33 − 100 = 187, start_x = 170 − 150 + 33 = 53.
        float start_y = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        float start_x = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);
        path.moveTo(start_x, start_y);
        path1.moveTo(start_x, start_y);
        // Only even i add points, so each sample covers 2 px and the curve spans 2 × (radius − 11
        // dp), the inner diameter. With radius 150 and 22 dp as 66 px, i runs to 233 and samples 0
        // through 116 are used. Samples are subtracted from start_y, so the curve rises above the
        // waterline.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                path.lineTo(start_x + i, start_y - mResetOneYPositions[i / 2]);
                path1.lineTo(start_x + i, start_y - mResetTwoYPositions[i / 2]);
            }
        }
        // Ends the outline back on the waterline so the fill closes. The rectangle below then
        // fills from just under the waterline down by mWaveOffsetY.
        path.lineTo(mYPositions.length * 2 + start_x - SizeUtils.dp2px(22), start_y);
        path1.lineTo(mYPositions.length * 2 + start_x - SizeUtils.dp2px(22), start_y);
        mWavePaint.setColor(isEnabled() ? 0x4000C6B2 : 0x0508979C);
        canvas.drawPath(path, mWavePaint);
        canvas.drawRect(start_x, start_y + 1, mYPositions.length * 2 + start_x - SizeUtils.dp2px(22), start_y + mWaveOffsetY, mWavePaint);
        // The second layer uses the second rotated array and a different color, and is drawn over
        // the first.
        mWavePaint.setColor(isEnabled() ? 0x4010D6C2 : 0x1008979C);
        canvas.drawPath(path1, mWavePaint);
        canvas.drawRect(start_x, start_y + 1, mYPositions.length * 2 + start_x - SizeUtils.dp2px(22), start_y + mWaveOffsetY, mWavePaint);
        // Offsets advance after drawing, so the next onDraw's resetPositonY rotates the samples
        // further. They wrap to 0 at the array length.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;
        // 如果已经移动到结尾处，则重头记录
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if ((mXTwoOffset >= mYPositions.length || mXTwoOffset < 0)) {
            mXTwoOffset = 0;
        }
    }

    /**
     * 绘制波浪线
     */
    private void drawWaveLine(Canvas canvas) {
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0x7000C6B2 : 0x2008979C);
        mPaint.setStrokeWidth(2);
        // Dash of 3 px on and 7 px off with phase 1, created once and reused.
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        // The path starts at x = 0 on the center line and adds 8 quadratic segments, each width/4
        // wide, alternately bulging 26 dp down and up. It is therefore twice the view width long
        // and repeats every width/2.
        if (path1 == null) {
            path1 = new Path();
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        // The shifted copy goes into pd, so path1 keeps its original position. The two copies use
        // separate offsets; the second starts width/4 behind, as set in onMeasure.
        path1.offset(mLinePathOffsetOne, 0, pd);
        canvas.drawPath(pd, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);
        mLinePathOffsetOne -= mLinePathSpeed;
        mLinePathOffsetTwo -= mLinePathSpeed;
        // Because the path is two widths long, resetting after one width of travel keeps the
        // visible part covered.
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }

    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        // The view is drawn in a software layer rather than with hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);
        // 去除画笔锯齿
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapFactory.Options op = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
        op.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bg_wave_holodk_17, op);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bg_wave_holodk_16, op);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bg_wave_holodk_18, op);
    }

    /**
     * A single shared Paint is reset instead of allocated each frame; reset clears color, style,
     * stroke and path effect, so each helper starts from defaults.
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
     * 计算正玄曲线位置
     */
    private void resetPositonY() {
        // Rotates the samples left by each wave's offset. With length 150 and offset 20:
        // reset[0..129] = y[20..149] and reset[130..149] = y[0..19].
        int yOneInterval = mYPositions.length - mXOneOffset;
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);
        // Only the second offset is reduced modulo the length, which keeps its starting value of
        // 120 in range when the sample array is shorter than that.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    private void resetTextPadding() {
        if (!isEnabled()) {
            return;
        }
        if (mDishModeTypes == null) {
            return;
        }
        // Splits the width minus 30 dp into one column per label, with the padding at the first
        // column's center. Width 340 with 30 dp as 90 px gives 250 / 4 = 62.5, and padding 45 +
        // 31.25 = 76.25.
        mItemTypeWidth = (float) (getWidth() - SizeUtils.dp2px(30)) / mDishModeTypes.length;
        mTextLeftPadding = SizeUtils.dp2px(15) + mItemTypeWidth / 2;
    }

    /**
     * Same reuse pattern as resetPaint, for the text paint that drawHoodView configures per label.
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
     * 重置sin波的y坐标集合
     */
    private void resetWaveYPosition() {
        // Fills y = h + A·sin(w·i). With A = 18 px, h = 66 px and w = 2π / radius, the values run
        // from 48 to 84 over one full period across the array.
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (OFFSET_Y + STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i));
            // 计算公式 y=Asin(wx+b)+h ，这里的b表示左右平移，如果通过b来控制平移，则需要对b累加，在绘制的时候，达到不断改变b，即达到了平移的效果
        }
    }

    /**
     * 异常的
     */
    private void setErrorView() {
        // Shows the carousel, and shows the dot indicator only when there is more than one
        // message.
        banner.setVisibility(View.VISIBLE);
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        //动效
        ConstraintLayout.LayoutParams loca = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        loca.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        loca.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        loca.width = (int) (mInSideCircleRadius * 2);
        loca.height = (int) (mInSideCircleRadius * 2);
        // The adapter, page listener and navigator are rebuilt only when the message list changed
        // or no adapter exists yet; otherwise only the layout above is updated.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();

            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    IntegratedView.getMagicIndicator(IntegratedView.this).onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    IntegratedView.getMagicIndicator(IntegratedView.this).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // Positions past the end of the list are ignored.
                    if (position > (IntegratedView.getDeviceErrorMessages(IntegratedView.this).size() - 1)) {
                        return;
                    }

                    String str = ((DeviceErrorMessage) IntegratedView.getDeviceErrorMessages(IntegratedView.this).get(position)).message;

                    SpannableString builder = new SpannableString(str);
                    ForegroundColorSpan gcolor = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan bcolor = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    // The last six characters of each message become a blue clickable span and the
                    // rest is grey, so each message is expected to be at least six characters
                    // long.
                    builder.setSpan(gcolor, 0, str.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ClickableSpan text = new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            // ACTION_DIAL opens the dialer with a fixed tel: URI filled in and
                            // does not place the call; the helper call then records the click for
                            // Sensors Data analytics.
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100")));
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    };
                    builder.setSpan(text, str.length() - 6, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(bcolor, str.length() - 6, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The hint update is posted to the view's message queue instead of being
                    // applied inside the scroll callback. LinkMovementMethod is what lets the
                    // ClickableSpan receive taps.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getTvErrorHint(IntegratedView.this).setMovementMethod(LinkMovementMethod.getInstance());
                            getTvErrorHint(IntegratedView.this).setText(builder);
                        }
                    }, 0);
                }

                @Override
                public void onPageSelected(int position) {
                    // Builds the same styled text as onPageScrolled, so the hint also updates when
                    // a page settles without scrolling.
                    IntegratedView.getMagicIndicator(IntegratedView.this).onPageSelected(position);
                    if (position > (IntegratedView.getDeviceErrorMessages(IntegratedView.this).size() - 1)) {
                        return;
                    }
                    String str = ((DeviceErrorMessage) IntegratedView.getDeviceErrorMessages(IntegratedView.this).get(position)).message;

                    SpannableString builder = new SpannableString(str);
                    ForegroundColorSpan gcolor = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan bcolor = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    builder.setSpan(gcolor, 0, str.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ClickableSpan text = new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100")));
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    };
                    builder.setSpan(text, str.length() - 6, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(bcolor, str.length() - 6, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getTvErrorHint(IntegratedView.this).setMovementMethod(LinkMovementMethod.getInstance());
                            getTvErrorHint(IntegratedView.this).setText(builder);
                        }
                    }, 0);
                }
            });

            // One indicator dot per message; the empty click handler means tapping a dot does
            // nothing.
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(0xFFCCCCCC);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                }
            });
            magicIndicator.setNavigator(circleNavigator);
            errorChange = false;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips a frame that starts while another onDraw is still running.
        if (!isDrawFinish) {
            return;
        }
        isDrawFinish = false;
        // 画焦点圆
        resetPaint();
        // Rotates the wave samples from the current offsets before any helper draws with them.
        resetPositonY();
        // Clips to the inner circle, so the error tint and the background square below show only
        // inside it.
        canvas.clipPath(mCirclePath);

        if (isError) {
            mPaint.setColor(0x18FF595B);
            int cx = mCircleCenterLatlng[0];
            int cy = mCircleCenterLatlng[1];
            canvas.drawRect(cx - mCircleRadius, cy - mCircleRadius, cx + mCircleRadius, cy + mCircleRadius, mPaint);
        } else {
            if (linearGradient == null) {
                linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius,
                        isEnabled() ? 0x1000C6B2 : 0x0508979C, 0x0200C6B2, Shader.TileMode.MIRROR);
            }
            mPaint.setColor(0x66EDFCFA);
            int cx = mCircleCenterLatlng[0];
            int cy = mCircleCenterLatlng[1];
            canvas.drawRect(cx - mCircleRadius, cy - mCircleRadius, cx + mCircleRadius, cy + mCircleRadius, mPaint);
            canvas.restore();

            // 绘制虚线框
            if (mCircleEffect == null) {
                mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
            }
            mPaint.setPathEffect(mCircleEffect);
            mPaint.setColor(isEnabled() ? 0xFF00C6B2 : 0x2008979C);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mDottedLineWidth);
            // The dashed outer ring is left out while cleaning or while a door is open.
            if (!isCleaning && !doorOpenForDisinfect && !doorOpenForDrying) {
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            }

        }

        resetTextPaint();
        drawHoodView(canvas);
        drawDots(canvas);

        // Keeps the animation running at about 60 fps by posting a redraw 16 ms later. When the
        // window lacks focus no frame is posted, and onWindowFocusChanged restarts the loop.
        if ((isRunningDisinfectionCabinet || isCleaning)) {
            if (hasWindowFocus()) {
                isAllTimeRefresh = true;
                postInvalidateDelayed(16);
            } else {
                isAllTimeRefresh = false;
            }
        } else {
            isAllTimeRefresh = false;
        }
        isDrawFinish = true;
    }

    /**
     * Dash of 2 px on and 8 px off for the outer ring, created on the first non-error frame.
     */
    private DashPathEffect mCircleEffect;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtil.e("onMeasure");
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The width spec is raised to at least mMinHeight, but it is used only for the second
        // line's starting offset.
        if (widthSize < mMinHeight) {
            widthSize = mMinHeight;
        }
        // Integer division: mMinHeight 321 gives 160 − 10 = 150.
        mCircleRadius = mMinHeight / 2 - 10;
        // The circle sits 10 px lower than half the minimum height, and its radius is 10 px
        // smaller. For example, with mMinHeight 320 the radius is 150, the center is (170, 170),
        // the middle of the 340 x 340 measured size below.
        mCircleCenterLatlng = new int[]{(mMinHeight + 20) / 2, mMinHeight / 2 + 10};
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCirclePath = new Path();
        // The clip path uses the inner radius, the same as mInSideCircleRadius.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // The sample count truncates the radius, so a radius of 150.0 gives 150 samples.
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        if (isFirstLoad) {
            isFirstLoad = false;
            // Starts the second dashed line a quarter width behind the first.
            mLinePathOffsetTwo = -widthSize / 4;
        }
        resetWaveYPosition();
        // The measured size is always a square based on mMinHeight and ignores the height spec;
        // the width spec is used only for the second line's starting offset.
        setMeasuredDimension(mMinHeight + 20, mMinHeight + 20);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Hit test: both axes use half the pause bitmap's width around (width / 2, height − 64
        // dp). With a 340 × 340 view, 192 px for 64 dp and a 120 px bitmap, the target is |x −
        // 170| ≤ 60 and |y − 148| ≤ 60.
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean result;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN returns only the hit result, so a press outside the target gets no
                // further events of that gesture.
                result = Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
                break;
            case MotionEvent.ACTION_UP:
                result = Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
                // Reports the opposite of isStart without changing it; isStart changes only
                // through setStart and setViewData.
                if (result) {
                    if (mChangeListener != null) {
                        mChangeListener.onChange(!isStart);
                    }
                }
                result = super.onTouchEvent(event);
                break;
            default:
                result = super.onTouchEvent(event);
                break;
        }
        return result;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Redraws when focus returns, which restarts the frame loop onDraw stopped.
        if (hasWindowFocus) {
            invalidate();
        }
    }

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    /**
     * 创建Start/Stop按钮点击事件监听器
     */
    public interface OnChangeListener {
        /**
         * 开关改变事件
         *
         * @param isOpen 是否开
         */
        void onChange(boolean isOpen);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Redraws because most colors depend on isEnabled; setViewData calls this with the online
        // flag.
        super.setEnabled(enabled);
        invalidate();
    }

    /**
     * Stores the carousel widgets; setErrorView uses them without checking them for null, so they
     * are needed before error data is drawn.
     */
    public void setErrorVp(MagicIndicator viewPagerIn, TextView contentTextIn, Banner viewIn) {
        this.magicIndicator = viewPagerIn;
        this.tvErrorHint = contentTextIn;
        this.banner = viewIn;
    }

    /**
     * The offline branch of setViewData clears this view's image without a null check.
     */
    public void setGifImg(ImageView gifImg) {
        this.gifImg = gifImg;
    }

    public void setRemainTime(int time) {
        // 0 gives "00:00"; any other value, negative included, shows as that number followed by a
        // minutes suffix, for example 15 gives "15分钟".
        if (time == 0) {
            mTimeString = "00:00";
        } else {
            mTimeString = time + "分钟";
        }
    }

    public void setStart(boolean start) {
        isStart = start;
        invalidate();
    }

    public void setViewData(ArrayList<VcooDeviceDataPoint> dataPoints, boolean isOnline, DevicePointsG01HEntity deviceEntity) {

        //异常
        isError = deviceEntity.isError;
        // Change detection compares the JSON form of the old and new lists. On the first call the
        // held list is null, so errorChange stays false and setErrorView builds the carousel
        // because the banner has no adapter yet.
        if (isError) {
            if (deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(deviceEntity.deviceErrorMessages))) {
                errorChange = true;
            }
            deviceErrorMessages = deviceEntity.deviceErrorMessages;
        } else {
            if (banner != null) {
                banner.setVisibility(GONE);
            }
            if (magicIndicator != null) {
                magicIndicator.setVisibility(GONE);
            }
            if (deviceErrorMessages != null) {
                // Empties the list this view holds, which is the object taken from the previous
                // entity.
                deviceErrorMessages.clear();
            }
        }

        this.dataPoints.clear();
        this.dataPoints.addAll(dataPoints);
        this.deviceEntity = deviceEntity;
        this.isOnline = isOnline;
        this.setEnabled(isOnline);

        mDeviceStatusString = "";
        // The comparison and assignment repeat for both error states, so the held list always
        // becomes the new entity's list.
        if (deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(deviceEntity.deviceErrorMessages))) {
            errorChange = true;
        }
        deviceErrorMessages = deviceEntity.deviceErrorMessages;
        sStat = deviceEntity.sStat;
        devStat = deviceEntity.devStat;
        hotWash = deviceEntity.hotWash;
        // Cleaning mode means hotWash equals "1"; it drives the wave drawing and the frame loop.
        isCleaning = "1".equals(hotWash);
        powerStat = deviceEntity.powerStat;
        wGear = deviceEntity.wGear;
        // Clears the GIF state so drawHoodView reloads it, with any resource the branches below
        // choose.
        isShowingGif = false;
        showGifResId = -1;
        if (isOnline) {//在线
            if ("0".equals(powerStat)) {//关机
                isRunningDisinfectionCabinet = false;
                mDeviceStatusString = "关机中";
            } else {
                if ("1".equals(hotWash)) {
                    mDeviceStatusString = "烟机清洗中";
                    // Integer.parseInt throws NumberFormatException on a null or non-numeric time
                    // string, so each chosen branch needs its time field to be numeric.
                    setRemainTime(Integer.parseInt(deviceEntity.remainWashTime));
                    centerText = mTimeString;
                } else {
                    if ("0".equals(sStat)) {//空闲状态
                        mDeviceStatusString = "消毒柜空闲中";
                        setRemainTime(Integer.parseInt(deviceEntity.sRemainTime));
                        centerText = mTimeString;
                    } else if ("1".equals(sStat)) {//烘干中
                        mDeviceStatusString = "烘干中";
                        showGifResId = R.mipmap.ic_integrated_disinfect;
                        setRemainTime(Integer.parseInt(deviceEntity.sRemainTime));
                        centerText = mTimeString;
                    } else if ("2".equals(sStat)) {//消毒中
                        mDeviceStatusString = "消毒中";
                        showGifResId = R.mipmap.ic_integrated_disinfect;
                        setRemainTime(Integer.parseInt(deviceEntity.sRemainTime));
                        centerText = mTimeString;
                    } else {
                        mDeviceStatusString = "消毒柜空闲中";
                        setRemainTime(0);
                        centerText = mTimeString;
                    }
                }


                doorOpenForDrying = deviceEntity.doorOpenForDrying;
                doorOpenForDisinfect = deviceEntity.doorOpenForDisinfect;
                // An open door clears the GIF choice and shows the cabinet's remaining time, even
                // during hood cleaning.
                if (doorOpenForDrying || doorOpenForDisinfect) {
                    isShowingGif = false;
                    showGifResId = -1;
                    setRemainTime(Integer.parseInt(deviceEntity.sRemainTime));
                    centerText = mTimeString;
                }

                // 消毒柜是否开启
                if ("2".equals(devStat)
                        || "1".equals(wGear)
                        || "2".equals(wGear)
                        || "3".equals(wGear)
                        || "1".equals(sStat)
                        || "2".equals(sStat)
                        || "1".equals(hotWash)
                ) {
                    // Also sets isStart, which lets drawDots advance the dot's angle.
                    isRunningDisinfectionCabinet = true;
                    isStart = true;
                } else {
                    isStart = false;
                    isRunningDisinfectionCabinet = false;
                }
            }
        } else {
            mDeviceStatusString = "离线";
            centerText = "离线";
            gifImg.setImageDrawable(null);
        }

        // Recomputes the column layout, which resetTextPadding skips when the view is disabled.
        resetTextPadding();

        mWaveOffsetY = 100;
        // With nothing running, all speeds go to 0 so the waves, lines and dot stand still;
        // otherwise the default speeds come back.
        if (!isRunningDisinfectionCabinet && !isCleaning) {

            mLinePathSpeed = 0;
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;

        } else {

            mLinePathSpeed = 5;//波浪移动速度
            mDotCircleSpeed = 1;
            mXOffsetSpeedOne = SizeUtils.dp2px(2);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
        }
        invalidate();
    }
}
