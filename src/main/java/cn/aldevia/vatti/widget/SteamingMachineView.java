/*
 * Draws a round control dial for a cooking appliance and keeps it in step with the device's
 * reported data points. setViewData turns one DevicePointsYa03Entity snapshot into flags,
 * captions, temperatures and a countdown string, then invalidates. onDraw reads only that state:
 * it places the attached ImageView and CircleProgress over the dial, picks the animated image,
 * draws a dashed ring, an orbiting dot, a start, pause or stop button and the centre texts. While
 * running, it redraws about every 16 ms. Taps on the button reach OnChangeListener. setGifImg,
 * setProgressBar and setPreHeatTxt must be called before setViewData, because setViewData writes
 * to the hint TextView without a null check. The static helpers convert mode codes to display
 * names and back, and pack a recipe's steps into nested maps.
 */
package cn.aldevia.vatti.widget;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.SteamedMachineYA03Activity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.steamedmachine.CircleProgress;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * State comes in two kinds. Device flags and strings are written only by setViewData and setStart.
 * Animation counters such as mDotCircleDegrees are advanced inside onDraw. Drawing code never
 * changes the device flags, apart from replacing empty temperature strings with "-1".
 */
public class SteamingMachineView extends View {

    /**
     * These values are stored in showingGifMode by setShowingGifMode, one for each family of
     * animated image. They are plain public statics, not constants, so other code can reassign
     * them.
     */
    public static int MODE_STEAM = 1;
    public static int MODE_BAKING = 2;
    public static int MODE_STEW = 3;
    public static int MODE_FRYING = 4;
    public static int MODE_CLEAN = 5;
    public static int MODE_DRY = 6;

    /**
     * Amplitude of the sine samples in mYPositions: 6dp, which is 18 px at density 3.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    /**
     * Constant vertical lift added to every sine sample, so the samples stay positive. At density
     * 3 it is 66 px, and the samples then run from 48 to 84.
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22);

    private Paint mWavePaint;

    /**
     * 绘制时在画布上的偏移X坐标
     */
    private int mXOneOffset;
    /**
     * Starting sample index of the second rotated copy of the wave. resetPositonY wraps it modulo
     * the sample count, so 120 stays valid even when the array is shorter than that.
     */
    private int mXTwoOffset = 120;

    /**
     * 波形的绘制速度
     */
    private int mLinePathSpeed = 5;
    private int mDotRunSpeed = 10;
    /**
     * Degrees added to mDotCircleDegrees on each drawn frame while running. setViewData sets it to
     * 1 while the dial is enabled and cooking, and to 0 otherwise, which freezes the dot.
     */
    private float mDotCircleSpeed = 1;

    /**
     * Step for the first wave offset. setViewData sets it to 2dp while cooking and to 0 otherwise.
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);


    /**
     * One pixel faster than the first step, so the two rotated copies slowly drift apart instead
     * of moving in lockstep.
     */
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;


    /**
     * 一个周期内曲线的Y坐标集合
     */
    private float[] mYPositions;

    /**
     * 一个周期内曲线的Y坐标集合(用于平移)
     */
    private float[] mResetOneYPositions;

    /**
     * 一个周期内曲线的Y坐标集合(用于平移)
     */
    private float[] mResetTwoYPositions;

    private PaintFlagsDrawFilter mDrawFilter;

    /**
     * 虚线圆环线条宽度
     */
    private int mDottedLineWidth = SizeUtils.dp2px(2);

    /**
     * 表盘中动态点半径
     */
    private int mDotCircleRadius = SizeUtils.dp2px(6);

    /**
     * Angle of the orbiting dot, in degrees clockwise from twelve o'clock. The start value of 90
     * puts the dot at three o'clock: sin(90°)=1 and cos(90°)=0, so it is drawn at (cx + R, cy).
     * The angle is never wrapped, but sin and cos repeat every 360°, so the position cycles
     * anyway.
     */
    private float mDotCircleDegrees = 90;

    private float mItemTypeWidth;
    private float mTextLeftPadding;
    private int mDotRunRadius = SizeUtils.dp2px(2);

    private float mDotRunScale = 0.25f;
    /**
     * Angular step per sample index for the sine table. onMeasure sets it to 2π divided by the
     * outer radius, so the table holds exactly one period.
     */
    private float mCycleFactorW;

    /**
     * Path路径的X轴方向的偏移量
     */
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;


    private Paint mPaint;
    private TextPaint mTextPaint;

    /**
     * 点个数
     */
    private int mDotRunCount = 3;

    /**
     * 档位--加水档位
     */
    private int mGearWaterCount = 5;

    /**
     * 档位--加汽档位
     */
    private int mGearSteamCount = 5;

    /**
     * 动态点的颜色
     */
    private int[] mDotRunColors = {0x40e1af7d, 0x70e1af7d, 0xffe1af7d};

    /**
     * 圆心画布坐标
     */
    private int[] mCircleCenterLatlng;

    /**
     * 外圆半径
     */
    private float mCircleRadius;

    /**
     * 内切圆半径
     */
    private float mInSideCircleRadius;

    /**
     * 菜式模式圆心下边距
     */
    private int mDishModeBaseline = SizeUtils.dp2px(40);

    /**
     * 菜式模式
     */
    private int mDishModePosition = -1;

    // 积水高度
    private int mWaveOffsetY = 100;

    /**
     * 设备状态
     */
    private String mDeviceStatusString = "离线";
    /**
     * 预热状态
     */
    private String mPreHeatString = "预热中";

    /**
     * 模式名称
     */
    private String mModeString = "";
    /**
     * 父模式
     */
    private String mParentModeString = "";

    /**
     * 温度
     */
    private String mTemperatureString1 = "";
    private String mTemperatureString2 = "";

    /**
     * 时间
     */
    private String mTimeString = "00:00";

    /**
     * 最小高度
     */
    private int mMinHeight = SizeUtils.dp2px(332);

    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);

    private int mDotRunPadding = SizeUtils.dp2px(9);

    /**
     * Distance from the bottom edge of the view to the centre of the button bitmap. drawDots and
     * onTouchEvent both use it, so the drawn button and its hit box stay aligned.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);

    /**
     * Circle path rebuilt on every measure pass. onDraw clips to it while it lays out the inner
     * image area.
     */
    private Path mCirclePath;
    private Path pd;
    private Path path1;
    private LinearGradient linearGradient;

    /**
     * Button bitmaps, decoded once in init. The width of mBmpPause also sets the size of the touch
     * hit box, whichever bitmap is showing.
     */
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;

    /**
     * 当前烹饪名称
     */
    private String cookName = "";


    /**
     * Called from ACTION_UP on the button with !isRunning, meaning the state the user is asking
     * for: true to start or resume, false to pause.
     */
    public interface OnChangeListener {
        void onChange(boolean isStart);
    }

    private OnChangeListener mChangeListener;
    /**
     * Last snapshot passed to setViewData. setShowingGifMode reads its curSubsectionData, so it
     * must be set before that method runs.
     */
    private DevicePointsYa03Entity mDevicePointsYa03Entity;
    private boolean isPower = false;
    private boolean isOnline = false;
    private boolean isUpDownControl = false;
    private boolean isPreHeat = false;


    /**
     * Overrides only isCooking and redraws. The next setViewData call recomputes isCooking from
     * device data and discards this value.
     */
    public void setStart(boolean start) {
        isCooking = start;
        invalidate();
    }

    private boolean isBeforeRunning = false;
    private boolean isCooking = false;
    private boolean isRunning = false;
    private boolean isOrdering = false;
    private boolean isCleanFinish;
    private boolean isSmartCooking;
    private boolean isDryClean;
    private boolean isKeepWarm;
    private boolean isError;


    private DashPathEffect pathEffect;
    private DashPathEffect mCircleEffect;

    private CircleProgress progressBar;

    /**
     * All constructors funnel here, so init runs exactly once per instance whatever inflation path
     * is used.
     */
    public SteamingMachineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SteamingMachineView(Context context) {
        this(context, null);
    }

    public SteamingMachineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Configures the paints and decodes the three button bitmaps. setEnabled(true) runs before
     * mPaint exists; it only schedules a redraw, and resetPaint creates the paint on first draw.
     */
    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);

        // Forces software rendering for the whole view, so every frame of the 60 Hz loop is drawn
        // on the CPU.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        // 开启抗锯齿
        mWavePaint.setAntiAlias(true);
        // 设置画笔风格
        mWavePaint.setStyle(Paint.Style.FILL);
        // 设置画笔宽度
        mWavePaint.setStrokeWidth(2);

        // 抗锯齿与位图过滤
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);


        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel and has no alpha channel, so the decoded button bitmaps
        // carry no transparency.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;

        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_steaming_machine_view_py12_bmp_stop, opt);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_start, opt);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_pause, opt);

    }



    private void resetTextPadding() {


    }

    /**
     * Reuses one TextPaint across frames. reset() wipes size, colour, alignment and every other
     * setting, so each caller must set all of them again after this call. Only anti-aliasing is
     * restored here.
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
     * Draw order matters. resetPaint makes mPaint non-null, resetPositonY needs the arrays from
     * onMeasure, the clipped section only repositions overlay views and picks their image, and the
     * ring, button and texts are then drawn unclipped on top. Any new drawing placed between save
     * and restore is cut to the inner circle.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        resetPaint();
        resetPositonY();

        canvas.save();
        // The clip radius equals mInSideCircleRadius, which matches the square given to the
        // animated ImageView in setInsideBimap.
        canvas.clipPath(mCirclePath);

        if (linearGradient == null) {

            linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0,
                    mCircleCenterLatlng[1] + mCircleRadius, isEnabled() ? 0x10c39e55 : 0x05000000, 0x02c39e55, Shader.TileMode.MIRROR);
        }

        if (isEnabled()) {
            setInsideBimap(canvas);
        } else {
            setInsideBimap(canvas);
        }

        canvas.restore();



        // 绘制内表盘圆环

        if (mCircleEffect == null) {
            // Built lazily and reused. Each dash is 2 px followed by an 8 px gap, with a phase of
            // 1 px.
            mCircleEffect = new DashPathEffect(new float[]{2.0f, 8.0f}, 1);
        }
        mPaint.setPathEffect(mCircleEffect);
        mPaint.setColor(isEnabled() ? 0xffd2b16c : 0x20000000);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDottedLineWidth);

        // The dashed ring is skipped during preheating; setViewData shows the progress ring in
        // that state, and both share the same outer radius.
        if (!isPreHeat)
            canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], this.mCircleRadius, mPaint);

        // 开始按钮
        drawDots(canvas);

        // Status texts are drawn last, so they lie over the ring, the dot and the button.
        drawTextsV2(canvas);

        // Keeps the animation loop going. Each frame asks for the next one after 1000/60 = 16 ms
        // (integer division). The loop stops when the device is not running, when an error is
        // flagged or when the window loses focus; onWindowFocusChanged and any setter that
        // invalidates restart it.
        if (isEnabled() && isRunning) {
            // 循环刷新视图
            if (hasWindowFocus() && !this.isError) {
                this.postInvalidateDelayed(1000 / 60);
            }

        }


    }

    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }

    /**
     * Runs on every frame. It sizes the overlay views to match the dial and decides which animated
     * image the external ImageView shows. The decision follows a strict priority: offline, then
     * error, then powered off, then cooking, reservation or idle. The isShowingGif flag stops the
     * guarded branches from reloading the same image on every frame; setViewData clears it, so
     * each data update reloads once.
     */
    private void setInsideBimap(Canvas canvas) {
        resetPaint();
        int[] colors = new int[]{getContext().getResources().getColor(R.color.color_jianbian_1)
                , getContext().getResources().getColor(R.color.color_jianbian_2)};
        LinearGradient linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0,
                mCircleCenterLatlng[1] + mCircleRadius, colors, new float[]{0.65f, 1.0f}, Shader.TileMode.CLAMP);

        if (gifImg != null) {
            // The cast requires both overlay views to sit directly in a ConstraintLayout. For
            // example, a centre x of 540 and an inner radius of 322 give leftMargin 218 and width
            // 644.
            ConstraintLayout.LayoutParams gifParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
            gifParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
            gifParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
            gifParams.width = (int) (mInSideCircleRadius * 2);
            gifParams.height = (int) (mInSideCircleRadius * 2);
        }

        if (progressBar != null) {
            // The progress ring uses the outer radius, so it covers the dashed ring exactly. The
            // image above uses the smaller inner radius.
            ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) progressBar.getLayoutParams();
            progressParams.leftMargin = (int) (mCircleCenterLatlng[0] - mCircleRadius);
            progressParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius);
            progressParams.width = (int) (mCircleRadius * 2);
            progressParams.height = (int) (mCircleRadius * 2);
        }

        if (isOnline) {
            // The error image is loaded once per data update, guarded by isShowingGif.
            if (isError) {
                if (gifImg != null && !isShowingGif) {
                    GlideUtils.loadUrl(getContext(), R.mipmap.ic_steaming_machine_view_3, gifImg);
                    isShowingGif = true;
                }
            } else {
                if (isPower) {
                    if (isCooking) {
                        // isFinish covers both "cooking done" and "cleaning done". isCleanFinish
                        // picks the cleaning image, and isDryClean chooses between its two
                        // variants.
                        if (isFinish) {
                            if (isCleanFinish) {
                                mPaint.setColor(isEnabled() ? 0x099f7f40 : 0x04000000);
                                if (gifImg != null) {
                                    if (isDryClean)
                                        GlideUtils.loadUrl(getContext(), R.mipmap.ic_water_view_iv_gif_2, gifImg);
                                    else
                                        GlideUtils.loadUrl(getContext(), R.mipmap.ic_steaming_machine_view_2, gifImg);
                                }
                            } else {
                                mPaint.setColor(isEnabled() ? 0x099f7f40 : 0x04000000);
                                if (gifImg != null && !isShowingGif) {
                                    // showGifResId comes from setShowingGifMode during
                                    // setViewData. It stays -1 when no mode was given.
                                    GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                                    isShowingGif = true;
                                }
                            }
                        } else {
                            mPaint.setColor(isEnabled() ? 0x099f7f40 : 0x04000000);

                            if (gifImg != null && !isShowingGif) {
                                GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                                isShowingGif = true;
                            }
                            resetPaint();
                        }

                    } else if (isOrdering) {
                        mPaint.setColor(isEnabled() ? 0x099f7f40 : 0x04000000);
                        if (gifImg != null && !isShowingGif) {
                            GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                            isShowingGif = true;
                        }
                        resetPaint();
                    } else {
                        // Powered, not cooking and not reserved: the idle image.
                        GlideUtils.loadUrl(getContext(), R.mipmap.ic_steaming_machine_view_gif_res_id, gifImg);
                    }
                } else {
                    mPaint.setColor(0x099f7f40);
                    GlideUtils.loadUrl(getContext(), R.mipmap.ic_steaming_machine_view_gif_res_id, gifImg);
                }
            }

        } else {
            // Offline always shows this image, whatever the power or error flags say.
            GlideUtils.loadUrl(getContext(), R.mipmap.ic_steaming_machine_view, gifImg);
        }
    }



    /**
     * True only after drawDots has drawn the button since the last setViewData, which resets it to
     * false. onTouchEvent ignores taps while it is false.
     */
    private boolean canClick = false;
    private boolean isPause;

    private int dotRunsize;

    /**
     * 画圆点和图标
     *
     * @param canvas
     */
    private void drawDots(Canvas canvas) {

        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        resetPaint();
        if (isOnline && isPower && isCooking && !isError && !isCleaning && !isKeepWarm && !isCookFinish) {
            Bitmap bitmap = null;
            // Running shows pause and paused shows start. A reservation overrides both with the
            // stop bitmap.
            if (isRunning)
                bitmap = mBmpPause;
            else
                bitmap = mBmpStart;
            if (isOrdering) {
                bitmap = mBmpStop;
            }
            canClick = true;
            // The integer half-width centres the bitmap on the dial's x. The top edge is set half
            // a bitmap height above (height - mBitmapDrawH), so the bitmap's centre lands on the
            // point the touch test uses. Example: height 996, offset 192 and bitmap height 150
            // give a top of 729 and a centre of 804.
            float left = mCircleCenterLatlng[0] - bitmap.getWidth() / 2;
            canvas.drawBitmap(bitmap, left, getHeight() - mBitmapDrawH - bitmap.getHeight() / 2, mPaint);
        }


        // && binds tighter than ||, so an error alone is enough to draw the dot, even when the
        // view is disabled or not cooking.
        if (isEnabled() && isCooking && !isPreHeat && !isCleanFinish || isError) {
            resetPaint();
            mPaint.setColor(0xffd5af7b);

            // The angle becomes radians. x uses sin and y uses minus cos, so 0° is twelve o'clock
            // and angles grow clockwise. At 180°: sin=0 and cos=-1, so the dot sits at (cx, cy +
            // R), the bottom.
            double r = mDotCircleDegrees * Math.PI / 180;
            canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(r) * mCircleRadius,
                    mCircleCenterLatlng[1] - (float) Math.cos(r) * mCircleRadius, mDotCircleRadius, mPaint);
            // The dot only advances while running. At 1° per 16 ms frame, one lap takes at least
            // about 5.8 s.
            if (isRunning)
                mDotCircleDegrees = mDotCircleDegrees + mDotCircleSpeed;
        }

    }

    private void drawTexts(Canvas canvas) {


        if (isEnabled()) {
            if (mTextPaint == null) {
                mTextPaint = new TextPaint();
            }
            mTextPaint.setAntiAlias(true);
            resetTextPaint();
        } else {
            resetTextPaint();
        }

        if (this.isError && isOnline) {
            mTextPaint.setTextSize(SizeUtils.sp2px(18));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(0xff4c4c4c);
            canvas.drawText("故障报警E" + errorCode, (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1] + mInSideCircleRadius / 3, mTextPaint);

            mTextPaint.setTextSize(SizeUtils.sp2px(12));
            mTextPaint.setColor(0xff999999);
            canvas.drawText("点击查看详情", (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1] + mInSideCircleRadius * 2 / 3, mTextPaint);
            return;
        }

        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(0xff999999);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if ("待机中".equals(mDeviceStatusString)) {
            canvas.drawText(mDeviceStatusString, (float) mCircleCenterLatlng[0],
                    mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);
        } else if (isPreHeat) {
            String ps = TextUtils.isEmpty(mModeString) ? mPreHeatString : mModeString;
            canvas.drawText(ps, (float) mCircleCenterLatlng[0],
                    mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);

            if (!TextUtils.isEmpty(cookName)) {
                canvas.drawText(cookName, (float) mCircleCenterLatlng[0],
                        mCircleCenterLatlng[1] - SizeUtils.dp2px(60) + SizeUtils.dp2px(20), mTextPaint);
            }


            mTextPaint.setTextSize(SizeUtils.sp2px(16));
            mTextPaint.setColor(0xff4c4c4c);
            if (TextUtils.isEmpty(cookName)) {
                canvas.drawText("进度 " + getProgressBarValue() + "%", (float) mCircleCenterLatlng[0],
                        mCircleCenterLatlng[1] - SizeUtils.dp2px(60) / 2, mTextPaint);
            } else {
                canvas.drawText("进度 " + getProgressBarValue() + "%", (float) mCircleCenterLatlng[0],
                        mCircleCenterLatlng[1] - SizeUtils.dp2px(60) / 2 + SizeUtils.dp2px(10), mTextPaint);
            }
        } else if (isRunning) {
            // 烹饪中
            if (!isPreHeatFinish) {
                String ps = TextUtils.isEmpty(mModeString) ? mDeviceStatusString : mModeString;
                canvas.drawText(ps, (float) mCircleCenterLatlng[0],
                        mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);

                if (!TextUtils.isEmpty(cookName)) {
                    canvas.drawText(cookName, (float) mCircleCenterLatlng[0],
                            mCircleCenterLatlng[1] - SizeUtils.dp2px(60) + SizeUtils.dp2px(20), mTextPaint);
                }
            }

        } else if (isSleep) {
            canvas.drawText("休眠中", (float) mCircleCenterLatlng[0],
                    mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);
        } else {
            if (!isPreHeatFinish) {
                String ps = TextUtils.isEmpty(mModeString) ? mDeviceStatusString : mModeString;
                canvas.drawText(ps, (float) mCircleCenterLatlng[0],
                        mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);

                if (!TextUtils.isEmpty(cookName)) {
                    canvas.drawText(cookName, (float) mCircleCenterLatlng[0],
                            mCircleCenterLatlng[1] - SizeUtils.dp2px(60) + SizeUtils.dp2px(20), mTextPaint);
                }
            }
        }

        mTextPaint.setTextSize(SizeUtils.sp2px(44));
        mTextPaint.setColor(0xff4c4c4c);
        Paint.FontMetrics fmt = mTextPaint.getFontMetrics();
        float baseline = -fmt.bottom + ((fmt.bottom - fmt.ascent) / 2);
        // 绘制当前状态
        if (isOnline) {
            if (isPower) {
                if (isCooking) {
                    if (isOrdering) {
                        mTextPaint.setTextSize(SizeUtils.sp2px(44));
                        mTextPaint.setColor(0xff4c4c4c);
                        canvas.drawText(mTimeString, (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1]
                                + baseline, mTextPaint);
                    } else {

                        int temp1Padding = SizeUtils.dp2px(10);


                        if (TextUtils.isEmpty(mTemperatureString1))
                            mTemperatureString1 = "-1";
                        if (TextUtils.isEmpty(mTemperatureString2))
                            mTemperatureString2 = "-1";

                        if (isPreHeat) {
                            if (isUpDownControl) {
                                mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                mTextPaint.setTextAlign(Paint.Align.RIGHT);

                                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                                canvas.drawText("℃", (float) mCircleCenterLatlng[0] - temp1Padding, mCircleCenterLatlng[1] + baseline, mTextPaint);

                                Rect bounds = new Rect();
                                mTextPaint.getTextBounds("℃", 0, 1, bounds);


                                mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                                canvas.drawText(mTemperatureString1,
                                        (float) mCircleCenterLatlng[0] - bounds.width() - temp1Padding,
                                        (float) mCircleCenterLatlng[1] + baseline, mTextPaint);

                                mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                mTextPaint.setTextAlign(Paint.Align.LEFT);
                                canvas.drawText(mTemperatureString2, (float) mCircleCenterLatlng[0] + temp1Padding, mCircleCenterLatlng[1] + baseline, mTextPaint);

                                bounds = new Rect();
                                mTextPaint.getTextBounds(mTemperatureString2, 0, mTemperatureString2.length(), bounds);

                                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                                canvas.drawText(" ℃", (float) mCircleCenterLatlng[0] + bounds.width() + temp1Padding, mCircleCenterLatlng[1] + baseline, mTextPaint);


                            } else {
                                mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                                if (mTemperatureString1.length() >= 2) {
                                    Rect bounds = new Rect();
                                    String temps = mTemperatureString1 + "℃";
                                    temps = temps.substring((temps.length() / 2) + (temps.length() % 2), temps.length());

                                    mTextPaint.getTextBounds(temps, 0, temps.length(), bounds);

                                    canvas.drawText(mTemperatureString1, (float) mCircleCenterLatlng[0] + bounds.width() / 2, mCircleCenterLatlng[1] + baseline, mTextPaint);

                                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                                    mTextPaint.setTextSize(SizeUtils.sp2px(24));
                                    canvas.drawText("℃", (float) mCircleCenterLatlng[0] + bounds.width() / 2, mCircleCenterLatlng[1] + baseline, mTextPaint);
                                } else {
                                    canvas.drawText(mTemperatureString1, (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);

                                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                                    mTextPaint.setTextSize(SizeUtils.sp2px(24));
                                    canvas.drawText("℃", (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                                }
                            }
                        } else {
                            if (isUpDownControl) {
                                if (isPreHeatFinish) {
                                    mTextPaint.setTextSize(SizeUtils.sp2px(20));
                                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                                    String ps = TextUtils.isEmpty(mModeString) ? mDeviceStatusString : mModeString;
                                    canvas.drawText(ps, (float) mCircleCenterLatlng[0],
                                            mCircleCenterLatlng[1] - mInSideCircleRadius / 3, mTextPaint);

                                    if (!TextUtils.isEmpty(cookName)) {
                                        mTextPaint.setTextSize(SizeUtils.sp2px(12));
                                        canvas.drawText(cookName, (float) mCircleCenterLatlng[0],
                                                mCircleCenterLatlng[1] - mInSideCircleRadius / 3 + SizeUtils.dp2px(20), mTextPaint);
                                    }
                                } else {
                                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                                    mTextPaint.setTextSize(SizeUtils.sp2px(24));
                                    canvas.drawText("℃", (float) mCircleCenterLatlng[0] - temp1Padding, mCircleCenterLatlng[1] + baseline - temp1Padding * 2, mTextPaint);

                                    Rect bounds = new Rect();
                                    mTextPaint.getTextBounds("℃", 0, 1, bounds);


                                    mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                                    canvas.drawText(mTemperatureString1,
                                            (float) mCircleCenterLatlng[0] - bounds.width() - temp1Padding,
                                            (float) mCircleCenterLatlng[1] + baseline - temp1Padding * 2, mTextPaint);

                                    mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                                    canvas.drawText(mTemperatureString2, (float) mCircleCenterLatlng[0] + temp1Padding, mCircleCenterLatlng[1] + baseline - temp1Padding * 2, mTextPaint);

                                    bounds = new Rect();
                                    mTextPaint.getTextBounds(mTemperatureString2, 0, mTemperatureString2.length(), bounds);

                                    mTextPaint.setTextSize(SizeUtils.sp2px(24));
                                    canvas.drawText(" ℃", (float) mCircleCenterLatlng[0] + bounds.width() + temp1Padding, mCircleCenterLatlng[1] + baseline - temp1Padding * 2, mTextPaint);

                                    if (!isCookFinish) {
                                        mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                        mTextPaint.setTextAlign(Paint.Align.CENTER);

                                        // 倒计时
                                        canvas.drawText(mTimeString, (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline + temp1Padding * 2, mTextPaint);
                                    }
                                }

                            } else {
                                if (isCleaning) {
                                    if (!isCleanFinish) {
                                        mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                        mTextPaint.setTextAlign(Paint.Align.CENTER);

                                        canvas.drawText(mTimeString, (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
                                    }
                                } else {

                                    if (isPreHeatFinish) {
                                        mTextPaint.setTextSize(SizeUtils.sp2px(20));
                                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                                        String ps = TextUtils.isEmpty(mModeString) ? mDeviceStatusString : mModeString;
                                        canvas.drawText(ps, (float) mCircleCenterLatlng[0],
                                                mCircleCenterLatlng[1] - mInSideCircleRadius / 3, mTextPaint);

                                        if (!TextUtils.isEmpty(cookName)) {
                                            mTextPaint.setTextSize(SizeUtils.sp2px(12));
                                            canvas.drawText(cookName, (float) mCircleCenterLatlng[0],
                                                    mCircleCenterLatlng[1] - mInSideCircleRadius / 3 + SizeUtils.dp2px(20), mTextPaint);
                                        }
                                    } else if (isCookFinish) {
                                        mTextPaint.setTextSize(SizeUtils.sp2px(24));
                                        mTextPaint.setTextAlign(Paint.Align.LEFT);

                                        canvas.drawText("℃", (float) mCircleCenterLatlng[0] + SizeUtils.dp2px(15), mCircleCenterLatlng[1] + baseline, mTextPaint);


                                        Rect bounds = new Rect();
                                        mTextPaint.getTextBounds("℃", 0, 1, bounds);


                                        mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                        mTextPaint.setTextAlign(Paint.Align.RIGHT);
                                        canvas.drawText(mTemperatureString1, (float) mCircleCenterLatlng[0] + SizeUtils.dp2px(15), mCircleCenterLatlng[1] + baseline, mTextPaint);
                                    } else {
                                        mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                        mTextPaint.setTextAlign(Paint.Align.LEFT);
                                        canvas.drawText(mTimeString, (float) mCircleCenterLatlng[0] + temp1Padding, mCircleCenterLatlng[1] + baseline, mTextPaint);

                                        mTextPaint.setTextSize(SizeUtils.sp2px(24));
                                        mTextPaint.setTextAlign(Paint.Align.RIGHT);
                                        canvas.drawText("℃", (float) mCircleCenterLatlng[0] - temp1Padding * 2, mCircleCenterLatlng[1] + baseline, mTextPaint);

                                        Rect bounds = new Rect();
                                        mTextPaint.getTextBounds("℃", 0, 1, bounds);
                                        mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                        canvas.drawText(mTemperatureString1, (float) mCircleCenterLatlng[0] - bounds.width() - temp1Padding * 2, mCircleCenterLatlng[1] + baseline, mTextPaint);

                                    }
                                }
                            }
                        }
                    }
                } else {
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    mTextPaint.setColor(0xff4c4c4c);
                    canvas.drawText("00:00", (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1]
                            + baseline, mTextPaint);
                }


            } else {
                mTextPaint.setTextSize(SizeUtils.sp2px(44));
                mTextPaint.setColor(0xff4c4c4c);
                canvas.drawText("00:00", (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1]
                        + baseline, mTextPaint);
            }


        } else {
            mTextPaint.setTextSize(SizeUtils.sp2px(44));
            mTextPaint.setColor(0x88333333);
            canvas.drawText("00:00", (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1]
                    + baseline, mTextPaint);
        }
    }


    /**
     * Set by cooking progress "4" (cook done) or "6" (clean done). setInsideBimap uses it to leave
     * the running-image branch.
     */
    private boolean isFinish;

    /**
     * Draws the dial text in two layers. An upper caption 60dp above the centre shows the status
     * or mode, with cookName 20dp below it. A large centre block shows the countdown, temperatures
     * or mode, depending on the flags. An error shown while online replaces everything with the
     * code and a hint, and returns early.
     */
    private void drawTextsV2(Canvas canvas) {


        if (isEnabled()) {
            if (mTextPaint == null) {
                mTextPaint = new TextPaint();
            }
            mTextPaint.setAntiAlias(true);
            resetTextPaint();
        } else {
            resetTextPaint();
        }

        if (this.isError && isOnline) {
            mTextPaint.setTextSize(SizeUtils.sp2px(18));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(0xff4c4c4c);
            // errorCode is appended as-is, so a null code shows as "null". The two lines sit one
            // third and two thirds of the inner radius below the centre.
            canvas.drawText("故障报警E" + errorCode, (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1] + mInSideCircleRadius / 3, mTextPaint);

            mTextPaint.setTextSize(SizeUtils.sp2px(12));
            mTextPaint.setColor(0xff999999);
            canvas.drawText("点击查看详情", (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1] + mInSideCircleRadius * 2 / 3, mTextPaint);
            return;
        }

        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(0xff999999);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 三个页面  待机   预热  烹饪
        if ("待机中".equals(mDeviceStatusString)) {
            canvas.drawText(mDeviceStatusString, (float) mCircleCenterLatlng[0],
                    mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);
        } else if (isPreHeat) {
            // An empty mode string falls back to the plain preheat word. setViewData fills
            // mModeString with a prefix such as "预热中-" plus the mode name.
            String ps = TextUtils.isEmpty(mModeString) ? mPreHeatString : mModeString;
            canvas.drawText(ps, (float) mCircleCenterLatlng[0],
                    mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);

            if (!TextUtils.isEmpty(cookName)) {
                canvas.drawText(cookName, (float) mCircleCenterLatlng[0],
                        mCircleCenterLatlng[1] - SizeUtils.dp2px(60) + SizeUtils.dp2px(20), mTextPaint);
            }


            mTextPaint.setTextSize(SizeUtils.sp2px(16));
            mTextPaint.setColor(0xff4c4c4c);
            // The percent line moves 10dp lower when a cook name occupies the second caption row.
            // The percent comes from the progress bar's current value, rounded half up.
            if (TextUtils.isEmpty(cookName)) {
                canvas.drawText("进度 " + getProgressBarValue() + "%", (float) mCircleCenterLatlng[0],
                        mCircleCenterLatlng[1] - SizeUtils.dp2px(60) / 2, mTextPaint);
            } else {
                canvas.drawText("进度 " + getProgressBarValue() + "%", (float) mCircleCenterLatlng[0],
                        mCircleCenterLatlng[1] - SizeUtils.dp2px(60) / 2 + SizeUtils.dp2px(10), mTextPaint);
            }
        } else if (isRunning) {
            // 烹饪中
            if (!isPreHeatFinish) {
                String ps = TextUtils.isEmpty(mModeString) ? mDeviceStatusString : mModeString;
                canvas.drawText(ps, (float) mCircleCenterLatlng[0],
                        mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);

                if (!TextUtils.isEmpty(cookName)) {
                    canvas.drawText(cookName, (float) mCircleCenterLatlng[0],
                            mCircleCenterLatlng[1] - SizeUtils.dp2px(60) + SizeUtils.dp2px(20), mTextPaint);
                }
            }

        } else if (isSleep) {
            canvas.drawText("休眠中", (float) mCircleCenterLatlng[0],
                    mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);
        } else {
            if (!isPreHeatFinish) {
                String ps = TextUtils.isEmpty(mModeString) ? mDeviceStatusString : mModeString;
                canvas.drawText(ps, (float) mCircleCenterLatlng[0],
                        mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);

                if (!TextUtils.isEmpty(cookName)) {
                    canvas.drawText(cookName, (float) mCircleCenterLatlng[0],
                            mCircleCenterLatlng[1] - SizeUtils.dp2px(60) + SizeUtils.dp2px(20), mTextPaint);
                }
            }
        }

        mTextPaint.setTextSize(SizeUtils.sp2px(44));
        mTextPaint.setColor(0xff4c4c4c);
        Paint.FontMetrics fmt = mTextPaint.getFontMetrics();
        // Puts the text's vertical centre on the dial centre. ascent is negative, so with ascent
        // -100 and bottom 30 the baseline offset is -30 + 130/2 = 35. The glyph box then spans
        // cy-65 to cy+65. The offset is measured at 44sp and reused for the smaller 30sp and 20sp
        // texts below.
        float baseline = -fmt.bottom + ((fmt.bottom - fmt.ascent) / 2);
        // 绘制当前状态
        if (isOnline) {
            if (isPower) {
                if (isCooking) {
                    // During a reservation only the time until the start is shown, large and
                    // centred.
                    if (isOrdering) {
                        mTextPaint.setTextSize(SizeUtils.sp2px(44));
                        mTextPaint.setColor(0xff4c4c4c);
                        canvas.drawText(mTimeString, (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1]
                                + baseline, mTextPaint);
                    } else {

                        int temp1Padding = SizeUtils.dp2px(10);


                        // Empty temperatures are written back as "-1", so the field keeps that
                        // text until the next setViewData clears it.
                        if (TextUtils.isEmpty(mTemperatureString1))
                            mTemperatureString1 = "-1";
                        if (TextUtils.isEmpty(mTemperatureString2))
                            mTemperatureString2 = "-1";

                        if (isPreHeat) {
                            // Upper and lower temperatures sit side by side. The first is
                            // right-aligned ending 10dp left of centre, and the second is
                            // left-aligned starting 10dp right of centre.
                            if (isUpDownControl) {
                                mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                mTextPaint.setTextAlign(Paint.Align.RIGHT);

                                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                                mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                canvas.drawText(mTemperatureString1 + "℃", (float) mCircleCenterLatlng[0] - temp1Padding, mCircleCenterLatlng[1] + baseline, mTextPaint);

                                mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                mTextPaint.setTextAlign(Paint.Align.LEFT);
                                canvas.drawText(mTemperatureString2 + "℃", (float) mCircleCenterLatlng[0] + temp1Padding, mCircleCenterLatlng[1] + baseline, mTextPaint);

                            } else {
                                mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                                // Moves the right-aligned text so that its midpoint sits near cx.
                                // Example: "180℃" has length 4, so the substring starts at index 2
                                // and gives "0℃". If that measures 80 px, the text ends at cx +
                                // 80/8*7 = cx + 70. Integer division rounds 80/8 down before the
                                // multiply.
                                if (mTemperatureString1.length() >= 2) {
                                    Rect bounds = new Rect();
                                    String temps = mTemperatureString1 + "℃";
                                    temps = temps.substring((temps.length() / 2) + (temps.length() % 2), temps.length());

                                    mTextPaint.getTextBounds(temps, 0, temps.length(), bounds);

                                    canvas.drawText(mTemperatureString1 + "℃", (float) mCircleCenterLatlng[0] + bounds.width() / 8 * 7, mCircleCenterLatlng[1] + baseline, mTextPaint);


                                } else {
                                    canvas.drawText(mTemperatureString1 + "℃", (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);

                                }
                            }
                        } else {

                            // Outside preheating, the two-temperature layout shows either the mode
                            // name once preheating has finished, or both temperatures 20dp above
                            // centre with the countdown 20dp below it.
                            if (isUpDownControl) {
                                if (isPreHeatFinish) {
                                    mTextPaint.setTextSize(SizeUtils.sp2px(20));
                                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                                    String ps = TextUtils.isEmpty(mModeString) ? mDeviceStatusString : mModeString;
                                    canvas.drawText(ps, (float) mCircleCenterLatlng[0],
                                            mCircleCenterLatlng[1] - mInSideCircleRadius / 3, mTextPaint);

                                    if (!TextUtils.isEmpty(cookName)) {
                                        mTextPaint.setTextSize(SizeUtils.sp2px(12));
                                        canvas.drawText(cookName, (float) mCircleCenterLatlng[0],
                                                mCircleCenterLatlng[1] - mInSideCircleRadius / 3 + SizeUtils.dp2px(20), mTextPaint);
                                    }
                                } else {
                                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                                    mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                    canvas.drawText(mTemperatureString1 + "℃", (float) mCircleCenterLatlng[0] - temp1Padding, mCircleCenterLatlng[1] + baseline - temp1Padding * 2, mTextPaint);


                                    mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                                    canvas.drawText(mTemperatureString2 + "℃", (float) mCircleCenterLatlng[0] + temp1Padding, mCircleCenterLatlng[1] + baseline - temp1Padding * 2, mTextPaint);


                                    // The countdown is hidden once cooking has finished; the
                                    // temperatures stay.
                                    if (!isCookFinish) {
                                        mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                        mTextPaint.setTextAlign(Paint.Align.CENTER);

                                        // 倒计时
                                        canvas.drawText(mTimeString, (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline + temp1Padding * 2, mTextPaint);
                                    }

                                }

                            } else {
                                // Cleaning shows only the centred countdown, and nothing at all
                                // once cleaning has finished.
                                if (isCleaning) {
                                    if (!isCleanFinish) {

                                        mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                        mTextPaint.setTextAlign(Paint.Align.CENTER);

                                        canvas.drawText(mTimeString, (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);

                                    }
                                } else {

                                    // Right after preheating the mode name is drawn a third of the
                                    // inner radius above centre, at 20sp, with the cook name 20dp
                                    // below it at 12sp.
                                    if (isPreHeatFinish) {
                                        mTextPaint.setTextSize(SizeUtils.sp2px(20));
                                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                                        String ps = TextUtils.isEmpty(mModeString) ? mDeviceStatusString : mModeString;
                                        canvas.drawText(ps, (float) mCircleCenterLatlng[0],
                                                mCircleCenterLatlng[1] - mInSideCircleRadius / 3, mTextPaint);

                                        if (!TextUtils.isEmpty(cookName)) {
                                            mTextPaint.setTextSize(SizeUtils.sp2px(12));
                                            canvas.drawText(cookName, (float) mCircleCenterLatlng[0],
                                                    mCircleCenterLatlng[1] - mInSideCircleRadius / 3 + SizeUtils.dp2px(20), mTextPaint);
                                        }
                                    } else if (isCookFinish) {
                                        // When cooking is finished only the temperature remains,
                                        // left-aligned from 25dp left of centre.
                                        mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                        mTextPaint.setTextAlign(Paint.Align.LEFT);
                                        canvas.drawText(mTemperatureString1 + "℃", (float) mCircleCenterLatlng[0] - SizeUtils.dp2px(25), mCircleCenterLatlng[1] + baseline, mTextPaint);
                                    } else {
                                        // Normal cooking has the countdown starting 10dp right of
                                        // centre and the temperature ending 20dp left of centre.
                                        mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                        mTextPaint.setTextAlign(Paint.Align.LEFT);
                                        canvas.drawText(mTimeString, (float) mCircleCenterLatlng[0] + temp1Padding, mCircleCenterLatlng[1] + baseline, mTextPaint);

                                        mTextPaint.setTextAlign(Paint.Align.RIGHT);
                                        mTextPaint.setTextSize(SizeUtils.sp2px(30));
                                        canvas.drawText(mTemperatureString1 + "℃", (float) mCircleCenterLatlng[0] - temp1Padding * 2, mCircleCenterLatlng[1] + baseline, mTextPaint);

                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Online and powered but not cooking: a neutral "00:00".
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    mTextPaint.setColor(0xff4c4c4c);
                    canvas.drawText("00:00", (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1]
                            + baseline, mTextPaint);
                }


            } else {
                mTextPaint.setTextSize(SizeUtils.sp2px(44));
                mTextPaint.setColor(0xff4c4c4c);
                canvas.drawText("00:00", (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1]
                        + baseline, mTextPaint);
            }


        } else {
            // Offline uses a translucent grey instead of the solid dark grey of the powered-off
            // case.
            mTextPaint.setTextSize(SizeUtils.sp2px(44));
            mTextPaint.setColor(0x88333333);
            canvas.drawText("00:00", (float) mCircleCenterLatlng[0], mCircleCenterLatlng[1]
                    + baseline, mTextPaint);
        }
    }

    /**
     * Same reuse contract as resetTextPaint. reset() clears colour, style, stroke width and path
     * effect, so each drawing step sets what it needs after calling this.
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
     * 根据偏移量平移波形Y坐标
     */
    private void resetPositonY() {
        int yOneInterval = mYPositions.length - mXOneOffset;
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    /**
     * Computes the dial geometry and allocates the path and sample arrays. It runs again on every
     * measure pass, so these objects are rebuilt each time. The measured width is the spec size
     * raised to at least mMinHeight, and the height is always mMinHeight.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultHeight = MeasureSpec.getSize(widthMeasureSpec);

        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);

        if (defaultHeight < mMinHeight)
            defaultHeight = mMinHeight;

        int circlePadding = SizeUtils.dp2px(12);

        // The ring fills 75% of the fixed height, less padding. At density 3: mMinHeight is 996
        // and the padding is 36, so the radius is (747 - 36) / 2 = 355.5 px.
        mCircleRadius = (mMinHeight * 0.75f - circlePadding) / 2f;

        // The centre x is half the width. The centre y leaves padding below the ring: (int)(996 -
        // 355.5) - 36 = 604. The ring's bottom is then at about 959.5, roughly 36 px above the
        // view's bottom.
        mCircleCenterLatlng = new int[]{defaultHeight / 2, (int) (mMinHeight - mCircleRadius) - circlePadding};

        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);

        mCirclePath = new Path();

        // The clip circle uses the inner radius (355.5 - 33 = 322.5 at density 3), matching
        // mInSideCircleRadius.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);

        mCirclePath.close();

        // 正弦波角频率：一个周期对应外圆半径长度
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);

        // One sample per pixel of the outer radius (355 at density 3). With the frequency above,
        // the table covers exactly one sine period.
        mYPositions = new float[(int) (mCircleRadius * 1)];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];

        mLinePathOffsetTwo = -defaultHeight / 4;

        resetWaveYPosition();

        // The measured size ignores the spec modes: the width is at least mMinHeight and the
        // height is exactly mMinHeight.
        setMeasuredDimension(defaultHeight, mMinHeight);
    }

    /**
     * 修改波浪上各点Y坐标位置
     */
    private void resetWaveYPosition() {
        // Fills one period: y[i] = A·sin(w·i) + OFFSET_Y. With the sample count equal to the
        // radius, i=0 and i=length meet at the same phase, so the rotated copies join without a
        // step.
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    /**
     * 绘制波形
     *
     * @param canvas
     */
    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        Path path = new Path();
        Path path1 = new Path();

        float startY = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        float startX = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);
        path.moveTo(startX, startY);
        path1.moveTo(startX, startY);

        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(2 * 11); i++) {
            if (i % 2 == 0) {
                path.lineTo(startX + i, startY - mResetOneYPositions[i / 2]);
                path1.lineTo(startX + i, startY - mResetTwoYPositions[i / 2]);
            }
        }
        path.lineTo(mYPositions.length * 2 + startX - SizeUtils.dp2px(2 * 11), startY);
        path1.lineTo(mYPositions.length * 2 + startX - SizeUtils.dp2px(2 * 11), startY);

        mWavePaint.setColor(isEnabled() ? 0x40e3c07d : 0x05000000);
        canvas.drawPath(path, mWavePaint);

        canvas.drawRect(startX, startY + 1, startX + mYPositions.length * 2 - SizeUtils.dp2px(2 * 11), startY + mWaveOffsetY, mWavePaint);

        mWavePaint.setColor(isEnabled() ? 0x40c6a84e : 0x10000000);
        canvas.drawPath(path1, mWavePaint);

        canvas.drawRect(startX, startY + 1, startX + mYPositions.length * 2 - SizeUtils.dp2px(2 * 11), startY + mWaveOffsetY, mWavePaint);


        mXOneOffset = mXOneOffset + mXOffsetSpeedOne;
        mXTwoOffset = mXTwoOffset + mXOffsetSpeedTwo;

        // 超出一个周期后复位
        if (mXOneOffset >= mYPositions.length) {
            mXOneOffset = 0;
        }
        if (mXOneOffset < 0) {
            mXOneOffset = 0;
        }

        if (mXTwoOffset >= mYPositions.length) {
            mXTwoOffset = 0;
        }
        if (mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    private void drawWaveLine(Canvas canvas) {
        resetPaint();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0x70bf9d5a : 0x20000000);
        mPaint.setStrokeWidth(2);

        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);

        if (path1 == null) {
            path1 = new Path();
            pd = new Path();
            // 移动到中线上
            path1.moveTo(0, mCircleCenterLatlng[1]);
            // 设置4个正弦波
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        // 左右平移
        path1.offset(mLinePathOffsetOne, 0, pd);
        // 绘制第一条点线
        canvas.drawPath(pd, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, pd);
        // 绘制第二条点线
        canvas.drawPath(pd, mPaint);
        // 向左平移，超过一个getWidth()后复位
        mLinePathOffsetOne -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        // 向左平移，超过一个getWidth()后复位
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }

    /**
     * The tap target is a square centred at (width/2, height - mBitmapDrawH) with half-side equal
     * to half the pause bitmap's width. Example: width 1080 and bitmap width 150 accept x from 465
     * to 615. A disabled view consumes nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!isEnabled())
            return false;

        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            // Returning false for a DOWN outside the button means no later events of that gesture
            // reach this view. Returning true claims the gesture, so the matching UP arrives.
            case MotionEvent.ACTION_DOWN:
                // 仅在按钮区域内按下时接收后续事件
                return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs((getHeight() - mBitmapDrawH) - y) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_UP:
                // UP repeats the hit test, so a finger that slid off the button does nothing.
                // canClick stops taps while no button has been drawn since the last data update.
                if (
                        Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                                && Math.abs((getHeight() - mBitmapDrawH) - y) <= mBmpPause.getWidth() / 2
                                && canClick // 按钮可点击
                ) {
                    if (mChangeListener != null)
                        mChangeListener.onChange(!isRunning);
                }
                break;
        }
        // Non-DOWN events also go to View's default handling, including the standard click
        // listeners.
        return super.onTouchEvent(event);
    }


    @Override
    public void setEnabled(boolean enabled) {
        // Redraws so the enabled and disabled colours apply at once. setViewData calls this with
        // online && power.
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Restarts the frame loop, which onDraw stops re-posting while the window has no focus.
        if (hasWindowFocus) {
            invalidate();
        }
    }

    public void setChangeListener(OnChangeListener listener) {
        mChangeListener = listener;
    }

    /**
     * Crops a bitmap to a round shape on a new ARGB_8888 bitmap. A white rounded rectangle with
     * corner radius equal to half the shorter side is drawn first, then SRC_IN keeps the source
     * pixels only where that shape is. A square gives a circle and a wider image gives a pill
     * shape. Any Exception returns the input bitmap unchanged.
     */
    public Bitmap getCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            Paint paint = new Paint();
            final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final Rect dst = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

            RectF rectF = new RectF(dst);
            float roundPx = (bitmap.getWidth() > bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth()) / 2.0f;
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, src, dst, paint);
            return output;
        } catch (Exception e) {
            return bitmap;
        }
    }


    /**
     * Maps the clean or helper mode codes "1" to "4", "8" and "9" to localized names, and any
     * other code to "". A null code throws, because Java's switch on a String dereferences it.
     * setViewData uses "8" and "9" for the two clean modes.
     */
    public static String getOtherMode(String mode, Context context) {
        String m = "";
        switch (mode) {
            case "1":
                m = context.getString(R.string.str_steaming_machine_view_m);
                break;
            case "2":
                m = context.getString(R.string.str_steaming_machine_view_m_2);
                break;
            case "3":
                m = context.getString(R.string.str_steaming_machine_view_m_3);
                break;
            case "4":
                m = context.getString(R.string.str_steaming_machine_view_m_4);
                break;
            case "8":
                m = context.getString(R.string.str_steamed_machine_ya03_mode_list);
                break;
            case "9":
                m = context.getString(R.string.str_steamed_machine_ya03_mode_list_2);
                break;
        }

        return m;
    }

    /**
     * Turns a display name back into a device mode index by comparing it against resource strings
     * in order, so the first match wins. The index space differs from getOtherMode: the name
     * returned for "2" there maps to "3" here, and the "8" and "9" names map to "2" and "1". Names
     * not listed return "", and null throws.
     */
    public static String getDevModeIndex(String mode) {
        if (mode.equals(StringUtils.getString(R.string.str_steaming_machine_view_m))) {
            return "1";
        }

        if (mode.equals(StringUtils.getString(R.string.str_steaming_machine_view_3))) {
            return "2";
        }

        if (mode.equals(StringUtils.getString(R.string.str_steaming_machine_view_m_2))) {
            return "3";
        }

        if (mode.equals(StringUtils.getString(R.string.str_steaming_machine_view_m_3))) {
            return "4";
        }

        if (mode.equals(StringUtils.getString(R.string.str_steaming_machine_view_4))) {
            return "5";
        }

        if (mode.equals(StringUtils.getString(R.string.str_steaming_machine_view_5))) {
            return "6";
        }

        if (mode.equals(StringUtils.getString(R.string.str_steaming_machine_view_m_4))) {
            return "7";
        }

        if (mode.equals(StringUtils.getString(R.string.str_steamed_machine_ya03_mode_list_2))) {
            return "1";
        }

        if (mode.equals(StringUtils.getString(R.string.str_steamed_machine_ya03_mode_list))) {
            return "2";
        }

        return "";
    }

    /**
     * Maps parent mode codes "1" to "8" to resource names, and anything else to "". A null code
     * throws.
     */
    public static String getParentName(String mode) {
        String m = "";
        switch (mode) {
            case "1":
                m = StringUtils.getString(R.string.str_steaming_machine_view_m_5);
                break;
            case "2":
                m = StringUtils.getString(R.string.str_steaming_machine_view_m_6);
                break;
            case "3":
                m = StringUtils.getString(R.string.str_steaming_machine_view_m_7);
                break;
            case "4":
                m = StringUtils.getString(R.string.str_steaming_machine_view_m_8);
                break;
            case "5":
                m = StringUtils.getString(R.string.str_steaming_machine_view_m_9);
                break;
            case "6":
                m = StringUtils.getString(R.string.str_steaming_machine_view_m_10);
                break;
            case "7":
                m = StringUtils.getString(R.string.str_steaming_machine_view_m_11);
                break;
            case "8":
                m = StringUtils.getString(R.string.str_steaming_machine_view_m_12);
                break;
        }

        return m;
    }

    /**
     * Reverse of getParentName. The resource string is the receiver of equals, so a null or
     * unknown name returns "" instead of throwing.
     */
    public static String getParentIndex(String mode) {
        if (StringUtils.getString(R.string.str_steaming_machine_view_m_5).equals(mode)) {
            return "1";
        }

        if (StringUtils.getString(R.string.str_steaming_machine_view_m_6).equals(mode)) {
            return "2";
        }

        if (StringUtils.getString(R.string.str_steaming_machine_view_m_7).equals(mode)) {
            return "3";
        }

        if (StringUtils.getString(R.string.str_steaming_machine_view_m_8).equals(mode)) {
            return "4";
        }

        if (StringUtils.getString(R.string.str_steaming_machine_view_m_9).equals(mode)) {
            return "5";
        }

        if (StringUtils.getString(R.string.str_steaming_machine_view_m_10).equals(mode)) {
            return "6";
        }

        if (StringUtils.getString(R.string.str_steaming_machine_view_m_11).equals(mode)) {
            return "7";
        }

        if (StringUtils.getString(R.string.str_steaming_machine_view_m_12).equals(mode)) {
            return "8";
        }

        return "";
    }

    /**
     * Maps a child mode display name to its index "1" to "19" by checking resource strings in
     * order; the first equal one wins. Unknown names return "", and null throws because mode is
     * the receiver of equals.
     */
    public static String getChildModeIndex(String mode, Context context) {

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking))) {
            return "1";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_10))) {
            return "2";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_11))) {
            return "3";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_12))) {
            return "4";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_13))) {
            return "5";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_14))) {
            return "6";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_15))) {
            return "7";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_16))) {
            return "8";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_17))) {
            return "9";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_2))) {
            return "10";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_3))) {
            return "11";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_4))) {
            return "12";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_5))) {
            return "13";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_6))) {
            return "14";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_7))) {
            return "15";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_8))) {
            return "16";
        }

        if (mode.equals(context.getString(R.string.str_steamed_machine_ya03_tv_cooking_9))) {
            return "17";
        }

        if (mode.equals(context.getString(R.string.str_steaming_machine_view))) {
            return "18";
        }

        if (mode.equals(context.getString(R.string.str_steaming_machine_view_2))) {
            return "19";
        }
        return "";
    }


    /**
     * Maps child mode codes to names. Codes "1" to "14" come from resources, "15" to "32" are
     * fixed Chinese literals, and any other code gives "". setViewData prefixes the result with
     * the progress word, for example "烹饪中-" plus the name.
     */
    public static String getChildModeName(String mode) {

        String modeName = "";
        switch (mode) {
            case "1":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking);
                break;
            case "2":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_10);
                break;
            case "3":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_11);
                break;
            case "4":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_12);
                break;
            case "5":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_13);
                break;
            case "6":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_14);
                break;
            case "7":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_15);
                break;
            case "8":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_16);
                break;
            case "9":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_17);
                break;
            case "10":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_2);
                break;
            case "11":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_3);
                break;
            case "12":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_4);
                break;
            case "13":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_5);
                break;
            case "14":
                modeName = StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_6);
                break;
            case "15":
                modeName = "多菜蒸";
                break;
            case "16":
                modeName = "炖";
                break;
            case "17":
                modeName = "空气炸";
                break;
            case "18":
                modeName = "熬粥";
                break;
            case "19":
                modeName = "炖汤";
                break;
            case "20":
                modeName = "焖肉";
                break;
            case "21":
                modeName = "根茎";
                break;
            case "22":
                modeName = "肉类";
                break;
            case "23":
                modeName = "快速蒸";
                break;
            case "24":
                modeName = "营养炖";
                break;
            case "25":
                modeName = "营养蒸";
                break;
            case "26":
                modeName = "上烤下蒸";
                break;
            case "27":
                modeName = "双层同蒸";
                break;
            case "28":
                modeName = "双层同烤";
                break;
            case "29":
                modeName = "微波";
                break;
            case "30":
                modeName = "微蒸";
                break;
            case "31":
                modeName = "微烤";
                break;
            case "32":
                modeName = "风味焗";
                break;

        }

        return modeName;
    }

    /**
     * Rebuilds all display state from one device snapshot, then invalidates. Inputs: the entity
     * must be non-null, and for any busy type its curSubsectionData must be too. mTvHint must
     * already be set through setPreHeatTxt. deviceDataPoints and isTrollyMode are accepted but not
     * read here. Steps run in order: copy error and power, reset every flag, apply runStat, then
     * cooking progress, then mode and temperatures, then time and animation speeds.
     */
    public void setViewData(DevicePointsYa03Entity devicePointsYa03Entity,
                            boolean onLine,
                            ArrayList<VcooDeviceDataPoint> deviceDataPoints,
                            boolean isTrollyMode) {
        this.mDevicePointsYa03Entity = devicePointsYa03Entity;

        this.isOnline = onLine;
        errorCode = mDevicePointsYa03Entity.errCode;
        isError = mDevicePointsYa03Entity.isError;
        isPower = mDevicePointsYa03Entity.isPower;


        // Enabled means online and powered. That single flag drives the colours, whether touches
        // are accepted, the frame loop and whether the animation speeds below are non-zero.
        setEnabled(onLine && isPower);

        // Every flag and string is cleared first, so nothing carries over from the previous
        // snapshot. Clearing isShowingGif makes setInsideBimap load the image once more.
        // mTimeString is the exception: it is not reset here and keeps its old value if parsing
        // fails below.
        mDeviceStatusString = "";
        mModeString = "";
        mParentModeString = "";
        mPreHeatString = "";
        mTemperatureString1 = "";
        mTemperatureString2 = "";
        isCooking = false;
        isOrdering = false;
        isUpDownControl = false;
        isPreHeat = false;
        isShowingGif = false;
        isRunning = false;
        isSleep = false;
        isCleanFinish = false;
        isFinish = false;
        isCleaning = false;
        isDryClean = false;
        isKeepWarm = false;
        isPreHeatFinish = false;

        showGifResId = -1;
        isPause = false;
        isCookFinish = false;
        canClick = false;

        isOrdering = mDevicePointsYa03Entity.isReservation;
        isSmartCooking = false;

        // Per the comments, runStat is 0 paused, 1 running, 2 sleep. A type of 0 or 1 is idle, 2
        // is smart cooking and 6 is cleaning.
        String runStat = mDevicePointsYa03Entity.runStat; // 开机：0暂停;1运行; 2休眠

        String type = mDevicePointsYa03Entity.type; // 0/1：空闲；2：智能烹饪；6：清洗


        if (isOnline) {
            if (isPower) {
                // An empty or idle type skips all progress, mode and time handling. The dial then
                // shows "空闲中" and "00:00" and no button.
                if (TextUtils.isEmpty(type) || "0".equals(type) || "1".equals(type)) {
                    isRunning = false;
                    isCooking = false;
                    mDeviceStatusString = "空闲中";
                    mTvHint.setText("");
                    setProgressBarVisible(View.GONE);
                } else {

                    if (!TextUtils.isEmpty(runStat)) {
                        if ("2".equals(type)) {
                            // 智能烹饪
                            isSmartCooking = true;
                        }

                        isBeforeRunning = ((runStat.equals("0") || runStat.equals("1")) && isPower) || isBeforeRunning;

                        // Paused (0) still counts as cooking, so the start button shows. Running
                        // (1) sets both flags, and a reservation replaces the caption with "预约中".
                        // Sleep (2) clears cooking, which hides the button. An empty runStat skips
                        // this whole block and leaves the device not cooking.
                        switch (runStat) {
                            case "0":
                                mDeviceStatusString = "";
                                isRunning = false;
                                isCooking = true;
                                isPause = true;
                                break;
                            case "1":
                                mDeviceStatusString = "";
                                if (isOrdering) {
                                    mDeviceStatusString = "预约中";
                                }
                                mTvHint.setText("");
                                isRunning = true;
                                isCooking = true;
                                break;
                            case "2":
                                isRunning = false;
                                isCooking = false;
                                mDeviceStatusString = "休眠";
                                mTvHint.setText("");
                                isSleep = true;
                                break;
                        }
                    }

                    // 0：空闲中；1：预热中；2：预热完成；3：烹饪中；4：烹饪完成；5：清洁中；6：清洁完成
                    String cookingProgress = mDevicePointsYa03Entity.cookingProgress;
                    // Cooking progress decides the caption prefix and the progress ring: 0 idle, 1
                    // preheat, 2 preheat done, 3 cooking, 4 cook done, 5 cleaning, 6 clean done.
                    // It runs after the runStat switch because case "5" reads isRunning.
                    if (!TextUtils.isEmpty(cookingProgress)) {
                        switch (cookingProgress) {
                            case "0":
                                mParentModeString = "";
                                mTvHint.setText("");
                                setProgressBarVisible(View.GONE);
                                break;
                            case "1":
                                mParentModeString = "预热中-";
                                mPreHeatString = "预热中";

                                if (isOrdering) {
                                    mParentModeString = "预约中-";
                                    isPreHeat = false;
                                } else {
                                    isPreHeat = true;

                                    setProgressBarVisible(View.VISIBLE);
                                    // A reserved programme does not preheat on the dial. Otherwise
                                    // the ring shows preHeatPrg, with empty read as 0.
                                    // Float.valueOf throws NumberFormatException on other
                                    // non-numeric text, and nothing here catches it.
                                    setProgressBarValue(Float.valueOf(TextUtils.isEmpty(mDevicePointsYa03Entity.preHeatPrg) ? "0" : mDevicePointsYa03Entity.preHeatPrg));
                                }
                                mTvHint.setText("");
                                break;

                            case "2":
                                mParentModeString = "预热完成-";
                                mPreHeatString = "预热完成";
                                isPreHeat = false;
                                isPreHeatFinish = true;

                                // The value is set to 100 before hiding, so the progress text
                                // drawn in preheat mode would read 100% if shown again.
                                setProgressBarValue(100);
                                setProgressBarVisible(View.GONE);

                                break;
                            case "3":
                                mTvHint.setText("");
                                mParentModeString = "烹饪中-";
                                setProgressBarVisible(View.GONE);
                                break;
                            case "4":
                                mTvHint.setText("");
                                mParentModeString = "烹饪完成-";
                                isFinish = true;
                                isRunning = false;
                                isCookFinish = true;
                                setProgressBarVisible(View.GONE);
                                break;
                            case "5":
                                mTvHint.setText("");
                                // The cleaning prefix reads "清洁中-" or "暂停中-" depending on the
                                // runStat decision made above.
                                if (isRunning)
                                    mParentModeString = "清洁中-";
                                else
                                    mParentModeString = "暂停中-";

                                setProgressBarVisible(View.GONE);
                                break;
                            case "6":
                                mTvHint.setText("");
                                isFinish = true;
                                isCleanFinish = true;
                                isRunning = false;
                                mParentModeString = "清洁完成-";
                                setProgressBarVisible(View.GONE);
                                break;
                        }
                    }

                    // A reservation overrides any prefix chosen above, using the pause flag from
                    // runStat "0".
                    if (isOrdering) {
                        if (isPause) {
                            mParentModeString = "暂停预约中-";
                        } else {
                            mParentModeString = "预约中-";
                        }
                    }

                    // Cleaning mode: cleanMode "2" is the dry variant, which also sets isDryClean
                    // for the finished image, and "1" is the other variant. Temperatures come from
                    // utemp and dtemp, not from the r-prefixed fields used for cooking. submodel
                    // "12" switches drawTextsV2 to the two-temperature layout.
                    if ("6".equals(type)) {
                        // 清洁模式
                        DevicePointsYa03Entity.CurSubsection curSubsection = mDevicePointsYa03Entity.curSubsectionData;

                        isCleaning = true;

                        if ("2".equals(mDevicePointsYa03Entity.cleanMode)) {
                            mModeString = mParentModeString + getOtherMode("8", getContext());
                            setShowingGifMode("8", true);
                            isDryClean = true;
                        } else if ("1".equals(mDevicePointsYa03Entity.cleanMode)) {
                            mModeString = mParentModeString + getOtherMode("9", getContext());
                            setShowingGifMode("9", true);
                        }
                        mTemperatureString1 = curSubsection.utemp;
                        mTemperatureString2 = curSubsection.dtemp;
                        if ("12".equals(curSubsection.submodel)) {
                            isUpDownControl = true;
                        }
                    } else {
                        // Only one hint is set. Preheat finished outside a reservation takes
                        // priority over the paused message, and a finished cook shows no pause
                        // hint.
                        if (isPreHeatFinish && !isOrdering) {
                            mTvHint.setText("预热已完成啦，请及时放入食物，\n1分钟后将进入自动烹饪");
                        } else if ("0".equals(runStat) && !isCookFinish) {
                            mTvHint.setText("设备已暂停\n暂停10分钟后会自动关机哦");
                        }

                        DevicePointsYa03Entity.CurSubsection curSubsection = mDevicePointsYa03Entity.curSubsectionData;

                        // Two ways to name the mode. The helper path uses type_mode with
                        // getOtherMode, and code "1" sets keep-warm, which hides the button. The
                        // plain path picks the image from model and the name from submodel through
                        // getChildModeName. If both strings are empty, mModeString stays "".
                        if (curSubsection.isCookHelper) {

                            String modelText = mDevicePointsYa03Entity.type_mode;
                            if (!TextUtils.isEmpty(modelText)) {
                                mModeString = (TextUtils.isEmpty(mParentModeString) ? "烹饪中-" : mParentModeString) + getOtherMode(modelText, getContext());
                                if ("1".equals(modelText)) {
                                    isKeepWarm = true;
                                }
                                // Passing true selects the clean table in setShowingGifMode, so
                                // only "8" and "9" get their own images there; every other helper
                                // code gets the steam image.
                                setShowingGifMode(modelText, true);
                                mTemperatureString1 = curSubsection.rUTemp;
                                mTemperatureString2 = curSubsection.rDTemp;

                                if ("12".equals(curSubsection.submodel)) {
                                    isUpDownControl = true;
                                }
                            }

                        } else {
                            if (!TextUtils.isEmpty(curSubsection.model)) {
                                setShowingGifMode(curSubsection.model, false);
                            }
                            if (!TextUtils.isEmpty(curSubsection.submodel)) {
                                mModeString = (TextUtils.isEmpty(mParentModeString) ? "烹饪中-" : mParentModeString) + getChildModeName(curSubsection.submodel);
                                mTemperatureString1 = curSubsection.rUTemp;
                                mTemperatureString2 = curSubsection.rDTemp;

                                if ("12".equals(curSubsection.submodel)) {
                                    isUpDownControl = true;
                                }
                            }
                        }
                    }

                    // A finished clean shows no mode text; only the finished image remains.
                    if (isCleanFinish) {
                        mModeString = "";
                    }


                    // When not running, the progress word in the mode text becomes the pause word.
                    // For example, "烹饪中-" plus a name becomes "暂停中-" plus that name. Finished
                    // cooking keeps "烹饪完成-". replaceAll treats the pattern as a regex, which these
                    // plain Chinese literals satisfy.
                    if (!isRunning) {
                        if (isPreHeat) {
                            mModeString = mModeString.replaceAll("预热", "暂停");
                        } else if (!isCookFinish) {
                            mModeString = mModeString.replaceAll("烹饪", "暂停");
                        }
                    }


                    // The time source follows priority: disabled, then reservation
                    // (timeReservation), then cooking (timeRemainder). A remainder of 0 or less
                    // falls back to the step's set time. Parse failures are caught and printed, so
                    // the previous mTimeString stays on screen.
                    if (!isEnabled()) {
                        mTimeString = "00:00";
                    } else if (this.isOrdering) {
                        try {
                            int timeReservation = Integer.parseInt(mDevicePointsYa03Entity.timeReservation);
                            setRemainTime(timeReservation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (this.isCooking) {
                            // 剩余时间
                            String timeRemainder = mDevicePointsYa03Entity.timeRemainder;
                            try {
                                int remainTime = Integer.parseInt(timeRemainder);
                                if (remainTime <= 0) {
                                    timeRemainder = mDevicePointsYa03Entity.curSubsectionData.time;
                                    remainTime = Integer.valueOf(timeRemainder);
                                }
                                setRemainTime(remainTime);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                setProgressBarVisible(View.GONE);
                mDeviceStatusString = "待机中";
                mTvHint.setText("");
            }
        } else {
            setProgressBarVisible(View.GONE);
            mDeviceStatusString = "设备已离线";
            mTvHint.setText("");
        }
        // The dot and the offsets move only while enabled and cooking. Zero speeds freeze them in
        // place without resetting their positions.
        mWaveOffsetY = 100;// 积水高度
        if (isEnabled() && isCooking) {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1;
            mXOffsetSpeedOne = SizeUtils.dp2px(2);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
        } else {
            // 非运行状态停止动画
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        }
        invalidate();
    }

    /**
     * Hint line below the dial, supplied through setPreHeatTxt. Most setViewData paths call
     * setText on it without a null check.
     */
    private TextView mTvHint;
    private boolean isPreHeatFinish;
    private boolean isCleaning;

    public void setPreHeatTxt(TextView tvHint) {
        this.mTvHint = tvHint;
    }

    private String errorCode;
    private ImageView gifImg;
    /**
     * Image resource chosen by setShowingGifMode. -1 means none was chosen for this snapshot.
     */
    public int showGifResId = -1;
    /**
     * Public so outside code can force a reload by clearing it. setInsideBimap sets it after
     * loading in the guarded branches.
     */
    public boolean isShowingGif = false;
    /**
     * Holds one of the MODE_ values, or -1. setViewData does not reset it, so it keeps the last
     * family chosen until a new one is set.
     */
    public int showingGifMode = -1;
    private boolean isSleep = false;
    private boolean isCookFinish = false;

    public void setGifImg(ImageView gifImg) {
        this.gifImg = gifImg;
    }

    /**
     * Chooses the animated image for a mode code. The clean table handles "8" (dry) and "9"
     * (clean); anything else gets the steam image and leaves showingGifMode unchanged. The cooking
     * table pairs "1"/"5", "2"/"6", "3"/"7" and "4"/"8". Unknown codes get the idle image.
     */
    private void setShowingGifMode(String mode, boolean isClean) {
        if (isClean) {
            switch (mode) {
                case "8":
                    showingGifMode = MODE_DRY;
                    showGifResId = R.mipmap.gif_mode_dry;
                    break;
                case "9":
                    showingGifMode = MODE_CLEAN;
                    showGifResId = R.mipmap.gif_mode_clean;
                    break;
                default:
                    showGifResId = R.mipmap.gif_mode_steam;
                    break;
            }
        } else {
            switch (mode) {
                case "1":
                case "5":
                    showingGifMode = MODE_STEAM;
                    showGifResId = R.mipmap.gif_mode_steam;
                    break;
                case "2":
                case "6":
                    showingGifMode = MODE_BAKING;
                    showGifResId = R.mipmap.gif_mode_baking;
                    // Baking codes switch to the air-fry image when the current step's submodel is
                    // "17". This reads mDevicePointsYa03Entity, so that field must already be
                    // assigned.
                    if ("17".equals(mDevicePointsYa03Entity.curSubsectionData.submodel)) {
                        showingGifMode = MODE_FRYING;
                        showGifResId = R.mipmap.gif_mode_air_fry;
                    }
                    break;
                case "3":
                case "7":
                    showingGifMode = MODE_STEW;
                    showGifResId = R.mipmap.gif_mode_stew;
                    break;
                case "4":
                case "8":
                    showingGifMode = MODE_FRYING;
                    showGifResId = R.mipmap.gif_mode_air_fry;
                    break;

                default:
                    showGifResId = R.mipmap.ic_steaming_machine_view_gif_res_id;
                    break;
            }
        }
    }

    /**
     * Formats seconds as minutes and seconds with two digits each. 125 gives "02:05". Minutes are
     * not capped, so 6000 gives "100:00". Locale.ENGLISH keeps the digits ASCII whatever the
     * device locale is.
     */
    public void setRemainTime(int remainTime) {
        if (remainTime == 0) {
            mTimeString = "00:00";
            return;
        }
        long longTime = remainTime;
        int minutes = (int) (longTime / 60);
        int seconds = (int) (longTime % 60);

        mTimeString = String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    /**
     * Both gradient stops use the same colour, so the ring draws a single flat colour. Its size
     * and position are set on each frame in setInsideBimap.
     */
    public void setProgressBar(CircleProgress progressBar) {
        this.progressBar = progressBar;

        final int[] progressColor = new int[]{
                getContext().getResources().getColor(R.color.pb_ya03),
                getContext().getResources().getColor(R.color.pb_ya03),
        };
        progressBar.setGradientColors(progressColor);

    }

    /**
     * Keeps the first 12 chars and appends "...". A 15-char name shows as 12 chars plus the
     * ellipsis. A null name throws.
     */
    public void setSmartCookName(String name) {

        /**
         *
         * 每个烹饪名称限制长度为12个字符
         */
        if (name.length() > 12) {
            cookName = name.substring(0, 12) + "...";
        } else {
            cookName = name;
        }

    }

    public String getSmartCookName() {
        return cookName;
    }


    private void setProgressBarVisible(int visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible);
        }
    }

    /**
     * Rounds half up to a whole percent before passing it to the bar: 37.5 gives 38 and 42.49
     * gives 42. Without a bar the value is dropped.
     */
    private void setProgressBarValue(float pro) {
        if (progressBar != null) {
            BigDecimal decimal = new BigDecimal(pro);
            int f1 = decimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
            progressBar.setValue(f1);
        }
    }

    /**
     * Returns the bar's value rounded half up to a whole number, or 0 when no bar is attached. The
     * result is a float but never has a fractional part.
     */
    private float getProgressBarValue() {
        if (progressBar != null) {
            BigDecimal decimal = new BigDecimal(progressBar.getValue());
            int f1 = decimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
            return f1;
        } else {
            return 0;
        }
    }

    /**
     * Packs a recipe's cooking steps into two ordered maps. Map "1" holds devMode plus steps 1 and
     * 2, and map "2" holds steps 3 to 5. Step 1 keys have no suffix, and later steps add their
     * number, for example cMode2. A recipe with 3 steps gives "1" with devMode, cMode… and
     * cMode2…, and "2" with cMode3…. Step counts outside 1 to 5 leave only devMode, with "2"
     * empty.
     */
    public static LinkedHashMap<String, LinkedHashMap<String, String>> startCookBook(RecipesCustomizeListBean.PageListBean pageListBean) {
        LinkedHashMap<String, String> data1 = new LinkedHashMap<>();

        LinkedHashMap<String, String> data2 = new LinkedHashMap<>();

        LinkedHashMap<String, LinkedHashMap<String, String>> dataAll = new LinkedHashMap<>();


        data1.put("devMode", SteamedMachineYA03Activity.TYPE_CUSTOMIZE);

        if (pageListBean.cookeMode.size() == 1) {
            setModel1(data1, pageListBean);
        } else if (pageListBean.cookeMode.size() == 2) {
            setModel1(data1, pageListBean);
            setModel2(data1, pageListBean);
        } else if (pageListBean.cookeMode.size() == 3) {
            setModel1(data1, pageListBean);
            setModel2(data1, pageListBean);
            setModel3(data2, pageListBean);
        } else if (pageListBean.cookeMode.size() == 4) {
            setModel1(data1, pageListBean);
            setModel2(data1, pageListBean);
            setModel3(data2, pageListBean);
            setModel4(data2, pageListBean);
        } else if (pageListBean.cookeMode.size() == 5) {
            setModel1(data1, pageListBean);
            setModel2(data1, pageListBean);
            setModel3(data2, pageListBean);
            setModel4(data2, pageListBean);
            setModel5(data2, pageListBean);
        }

        dataAll.put("1", data1);
        dataAll.put("2", data2);

        return dataAll;

    }

    /**
     * Mode and sub-mode are always written, even when null. Temperatures, time and gear are
     * written only when non-empty, so missing keys mean "not set" to the reader of this map.
     */
    private static void setModel1(LinkedHashMap<String, String> data, RecipesCustomizeListBean.PageListBean pageListBean) {
        data.put("cMode", pageListBean.cookeMode.get(0).modeType);
        data.put("cSubMode", pageListBean.cookeMode.get(0).modeSpec);

        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(0).tempUp))
            data.put("cUTemp", pageListBean.cookeMode.get(0).tempUp);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(0).tempDown))
            data.put("cDTemp", pageListBean.cookeMode.get(0).tempDown);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(0).time))
            data.put("cTime", pageListBean.cookeMode.get(0).time);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(0).gear))
            data.put("cGear", pageListBean.cookeMode.get(0).gear);
    }

    /**
     * Same rules as setModel1 for the second step, with keys ending in 2. It is written into the
     * first map.
     */
    private static void setModel2(LinkedHashMap<String, String> data, RecipesCustomizeListBean.PageListBean pageListBean) {
        data.put("cMode2", pageListBean.cookeMode.get(1).modeType);
        data.put("cSubMode2", pageListBean.cookeMode.get(1).modeSpec);

        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(1).tempUp))
            data.put("cUTemp2", pageListBean.cookeMode.get(1).tempUp);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(1).tempDown))
            data.put("cDTemp2", pageListBean.cookeMode.get(1).tempDown);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(1).time))
            data.put("cTime2", pageListBean.cookeMode.get(1).time);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(1).gear))
            data.put("cGear2", pageListBean.cookeMode.get(1).gear);
    }

    /**
     * Third step, keys ending in 3. It is the first step stored in the second map.
     */
    private static void setModel3(LinkedHashMap<String, String> data, RecipesCustomizeListBean.PageListBean pageListBean) {
        data.put("cMode3", pageListBean.cookeMode.get(2).modeType);
        data.put("cSubMode3", pageListBean.cookeMode.get(2).modeSpec);

        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(2).tempUp))
            data.put("cUTemp3", pageListBean.cookeMode.get(2).tempUp);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(2).tempDown))
            data.put("cDTemp3", pageListBean.cookeMode.get(2).tempDown);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(2).time))
            data.put("cTime3", pageListBean.cookeMode.get(2).time);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(2).gear))
            data.put("cGear3", pageListBean.cookeMode.get(2).gear);
    }

    /**
     * Fourth step, keys ending in 4, stored in the second map.
     */
    private static void setModel4(LinkedHashMap<String, String> data, RecipesCustomizeListBean.PageListBean pageListBean) {
        data.put("cMode4", pageListBean.cookeMode.get(3).modeType);
        data.put("cSubMode4", pageListBean.cookeMode.get(3).modeSpec);

        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(3).tempUp))
            data.put("cUTemp4", pageListBean.cookeMode.get(3).tempUp);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(3).tempDown))
            data.put("cDTemp4", pageListBean.cookeMode.get(3).tempDown);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(3).time))
            data.put("cTime4", pageListBean.cookeMode.get(3).time);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(3).gear))
            data.put("cGear4", pageListBean.cookeMode.get(3).gear);
    }

    /**
     * Fifth and last step handled, keys ending in 5, stored in the second map. Recipes with more
     * steps are not packed at all, because startCookBook matches only sizes 1 to 5.
     */
    private static void setModel5(LinkedHashMap<String, String> data, RecipesCustomizeListBean.PageListBean pageListBean) {
        data.put("cMode5", pageListBean.cookeMode.get(4).modeType);
        data.put("cSubMode5", pageListBean.cookeMode.get(4).modeSpec);

        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(4).tempUp))
            data.put("cUTemp5", pageListBean.cookeMode.get(4).tempUp);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(4).tempDown))
            data.put("cDTemp5", pageListBean.cookeMode.get(4).tempDown);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(4).time))
            data.put("cTime5", pageListBean.cookeMode.get(4).time);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(4).gear))
            data.put("cGear5", pageListBean.cookeMode.get(4).gear);
    }
}
