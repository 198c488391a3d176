/*
 * Draws a dishwasher status dial. The inner disc is clipped and filled according to state: water
 * waves while washing, tinted fills for a reservation or an error, and grey with a powered-off
 * label otherwise. Dashed wave lines or a dashed ring with a travelling dot surround it, and time
 * text sits in the centre. setDishWashA6Entity turns device data points into shared flags, strings
 * and minute counts, then invalidates; onDraw reads that state and reposts itself every 16 ms
 * while animating, and drawWave, drawWaveLine and drawDots advance their offsets each frame.
 * onMeasure must run before any draw, since it creates the circle geometry, clip path and sine
 * table. Error text appears in a Banner, indicator and TextView given through setErrorVp, and dry
 * storage in an ImageView given through setGif, all laid over the inner circle.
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
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA6;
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

/**
 * 洗碗机A6
 */
public class DishWasherA6ViewV2 extends View {

    /**
     * Log tag used when the idle state follows a run with no remaining time.
     */
    private String Tag = "DishWasherA6ViewV2";

    // 虚线波浪线偏移及速度
    private int mLinePathOffsetOne, mLinePathSpeed = 5;

    /**
     * mLinePathOffsetTwo is the second dashed line's horizontal shift, first set to a quarter
     * width left in onMeasure; mDotRunSpeed is how many frames each step of the three-dot counter
     * lasts in drawDotsForDryStatus.
     */
    private int mLinePathOffsetTwo, mDotRunSpeed = 10;

    // 圆圈上运动点的角速度
    private float mDotCircleSpeed = 1;

    // 波动速度
    private int mXOneOffset, mXOffsetSpeedOne = SizeUtils.dp2px(2);

    /**
     * One pixel faster than the first wave, so the two wave layers drift apart instead of moving
     * in step.
     */
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;

    // 是否曾进入运行或暂停状态
    private boolean isBeforeRunning = false;

    /**
     * Set by device state 3 without a reservation, or by running step 0 with power off; with
     * window focus it keeps the frame loop going, and a tap on the button reports its negation.
     */
    private boolean isStart = false;        //是否开始
    private boolean isWashing = false;      //是否在洗涤
    private boolean isOrdering = false;     //是否预约状态

    /**
     * Height of the water line above the inner disc's bottom, in pixels; setDishWashA6Entity
     * resets it to 100 on each update and raises it to 1000 during a reservation.
     */
    private int mWaveOffsetY = 100;     // 波纹偏移量
    private LinearGradient linearGradient;


    /**
     * Amplitude of the wave sine, so every wave sample lies within 6 dp of OFFSET_Y.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    /**
     * Base lift of each wave sample above the water line; with the 6 dp amplitude, samples range
     * from 16 dp to 28 dp.
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22);

    private Paint mWavePaint;

    /**
     * Replaced in setDishWashA6Entity by the current wash mode's routine names; resetTextPadding
     * divides the width by its length.
     */
    private String[] mDishModeTypes = {"预洗", "主洗", "漂洗", "干燥", "干态存储中"};

    /**
     * Index of the routine whose code equals the running step; it keeps its earlier value when no
     * routine matches.
     */
    private int mDishModePosition = -1;

    private float mItemTypeWidth;       // 每个洗碗状态占用宽度

    private float mTextLeftPadding;     // 每个洗碗状态文字X坐标，最左侧间隙SizeUtils.dp2px(30)

    /**
     * Set in onMeasure to 2π divided by the outer radius, so mYPositions, with one sample per
     * radius pixel, holds exactly one sine period.
     */
    private float mCycleFactorW;        // 周期因子

    /**
     * Wave heights for one period, sized to the outer radius in pixels and rebuilt on every
     * measure.
     */
    private float[] mYPositions;        // Y轴Pos

    private float mCircleRadius;        // 外层大圆半径

    private float mInSideCircleRadius;  // 内层圆半径

    private Paint mPaint;               // 画笔

    /**
     * Index 0 is the centre x and index 1 the centre y in view pixels, both set in onMeasure.
     */
    private int[] mCircleCenterLatlng;  // 外层大圆圆心点

    /**
     * mYPositions rotated left by mXOneOffset, refreshed by resetPositonY before the waves are
     * drawn.
     */
    private float[] mResetOneYPositions;// 波纹Y轴Pos

    private int mDishModeBaseline = SizeUtils.dp2px(40);

    private String mDeviceStatusString = "离线";// 第一排的字

    private String mDishModeString = "";    // 洗碗机状态

    private String mDishTimeString = "00:00"; // 洗碗机显示时间

    private boolean isDryStatus;    // 干态存储中

    private boolean isShowDryGif = false; //是否显示干态存储动画

    /**
     * The same rotation as mResetOneYPositions but by mXTwoOffset, used for the fainter second
     * wave.
     */
    private float[] mResetTwoYPositions;

    /**
     * Circle of the inner radius, used to clip fills and waves to the inner disc.
     */
    private Path mCirclePath;

    /**
     * Alpha grows from the first to the third running dot.
     */
    private int[] mDotRunColors = {0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};

    /**
     * Frame counter for the running dots; it grows only while not started.
     */
    private int dotRunsize;

    private boolean isFree;

    /**
     * Set by device state 4; during a reservation it swaps the countdown for the paused label.
     */
    private boolean isPause;

    /**
     * mMinHeight is both the fixed measured height and the base for every circle size; mXTwoOffset
     * starts the second wave 120 samples in and is reduced modulo the table length on first use.
     */
    private int mMinHeight = SizeUtils.dp2px(332), mXTwoOffset = 120, mDottedLineWidth = SizeUtils.dp2px(2), mDotCircleRadius = SizeUtils.dp2px(6), mDotRunRadius = SizeUtils.dp2px(2), mDotRunCount = 3;

    /**
     * mDotCircleDegrees is the ring dot's angle clockwise from the top, starting at the right
     * edge; mDotRunScale adds a quarter of the base radius per running dot.
     */
    private float mDotCircleDegrees = 90f, mDotRunScale = 0.25f;

    /**
     * mBitmapDrawH is the distance from the bottom edge to the button centre, shared by the bitmap
     * drawing and the touch hit box.
     */
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50), mDotRunPadding = SizeUtils.dp2px(9), mBitmapDrawH = SizeUtils.dp2px(64);

    private PaintFlagsDrawFilter mDrawFilter;

    /**
     * Decoded once in init as RGB_565, which has no alpha channel and uses two bytes per pixel.
     */
    private Bitmap mBmpStop, mBmpStart, mBmpPause;  // bitmap

    /**
     * When set, onDraw fills the disc reddish and skips the waves, dashed lines and ring dot; the
     * centre text is replaced by the banner views.
     */
    private boolean isError;

    private ArrayList<DeviceErrorMessage> deviceErrorMessages;

    /**
     * Set when a new error list differs from the held one, so setErrorView rebuilds the adapter
     * and indicator.
     */
    private boolean errorChange;

    private Banner banner;

    private MagicIndicator magicIndicator;

    private TextView tvErrorHint;

    /**
     * Set to the current time plus the reservation minutes whenever a reservation update arrives.
     */
    private Calendar calendar;

    private TextPaint mTextPaint;           // 字体画笔

    /**
     * Device running step; 0 together with the dry flag selects the dry-storage display, and -1 is
     * the value before any update.
     */
    private int curRunningStep = -1;

    /**
     * Lets onMeasure set the second line's starting offset only on its first pass, so later
     * measures do not snap the animation back.
     */
    private boolean isFirstLoad = true;

    /**
     * Remaining wash minutes shown while washing; a running update leaves at least 1, and device
     * state 6 sets it to 0.
     */
    private long totalMin = 0;

    /**
     * Whole minutes left in dry storage; onDraw shows the dry display only while this is non-zero.
     */
    private long dryTotalMin = 0;

    /**
     * Stops setDryStatus from reloading the GIF on every frame; each data update clears it, so one
     * reload follows each update.
     */
    public boolean isShowingGif = false;

    /**
     * The main mode and attach mode codes, used to look up the program's time cost from
     * WashModeA6.
     */
    private byte mRunMainMode = -1;

    private byte mRunAttachMode = -1;

    /**
     * Shows the finished label in drawTexts when there is neither an error nor a reservation.
     */
    public boolean isFinish = false;

    private String haveSetOrderingTime = "";

    /**
     * An open door stops the reservation frame loop in onDraw.
     */
    private boolean isOpenDoor = false;

    /**
     * Packed remaining time as received: hour in bits 16 to 23, minute in 8 to 15, second in 0 to
     * 7.
     */
    private  int mRemainingTime;

    /**
     * In onDraw, selects between the running dial and the unpowered pictures.
     */
    private boolean isPower; //是否开机

    /**
     * Reservation length in minutes, decoded from mOrderTime and drawn as the countdown value.
     */
    private int setOrderMin; //预约分钟

    private ImageView ivGif;//干态存储动画

    /**
     * Returns this instance's indicator; the page listener in setErrorView reads the error views
     * and list through these static accessors.
     */
    public static MagicIndicator getMagicIndicator(DishWasherA6ViewV2 dishWasherA6ViewV2) {
        return dishWasherA6ViewV2.magicIndicator;
    }

    public static TextView getTvErrorHint(DishWasherA6ViewV2 dishWasherA6ViewV2) {
        return dishWasherA6ViewV2.tvErrorHint;
    }

    /**
     * Returned as a raw list, so callers cast each item to DeviceErrorMessage.
     */
    public static ArrayList getDeviceErrorMessages(DishWasherA6ViewV2 dishWasherA6ViewV2) {
        return dishWasherA6ViewV2.deviceErrorMessages;
    }

    /**
     * Receives the start value that a tap on the button requests; the view does not change its own
     * start flag in response.
     */
    public interface OnChangeListener {
        /**
         * 状态改变
         */
        void onChange(boolean isStart);
    }

    /**
     * Must be called before an error is drawn, because setErrorView uses all three views; the
     * banner must sit in a ConstraintLayout, since its layout params are cast to that type.
     */
    public void setErrorVp(MagicIndicator magicIndicator1, TextView textView, Banner banner) {
        magicIndicator = magicIndicator1;
        tvErrorHint = textView;
        this.banner = banner;
    }

    /**
     * Supplies the ImageView for the dry-storage animation; without it setDryStatus draws nothing.
     */
    public void setGif(ImageView iv_dry) {
        this.ivGif = iv_dry;
    }

    /**
     * Called from drawTexts on every frame that shows an error. It first lays the banner over the
     * inner circle, hiding the indicator when there is only one message. When the list changed or
     * no adapter is set yet, it then rebuilds the adapter, the page listener and the dot
     * indicator. The layout params are changed in place, with no requestLayout call.
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        // The banner box is the square that bounds the inner circle: its top-left is the centre
        // minus the inner radius, and its side is twice that radius.
        layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);

        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);

        layoutParams.width = (int) (2 * mInSideCircleRadius);
        layoutParams.height = (int) (2 * mInSideCircleRadius);

        // On the first error the held list was null, so errorChange stays false; the null-adapter
        // test covers that first build.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // With a single message the hint is built here; with several, onPageSelected
                    // builds it.
                    getMagicIndicator(DishWasherA6ViewV2.this).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    if (getDeviceErrorMessages(DishWasherA6ViewV2.this).size() == 1) {
                        String s = ((DeviceErrorMessage) getDeviceErrorMessages(DishWasherA6ViewV2.this).get(position)).message;
                        SpannableString autoSpannableString = new SpannableString(s);
                        final ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        final ForegroundColorSpan fuwuSpan = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        // The last 8 characters of each message are treated as the service number:
                        // the rest is grey, and those 8 are blue and tappable. A message shorter
                        // than 8 characters gives negative span indices, which setSpan rejects
                        // with an exception.
                        autoSpannableString.setSpan(grayColorSpan, 0, s.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        autoSpannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // The dial intent uses the message's phone field, not the
                                // highlighted characters; ACTION_DIAL only opens the dialler with
                                // the number filled in.
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + ((DeviceErrorMessage) getDeviceErrorMessages(DishWasherA6ViewV2.this).get(position)).phone)));
                            }
                        }, s.length() - 8, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        autoSpannableString.setSpan(fuwuSpan, s.length() - 8, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A zero-delay post queues the text update to run after the current pager
                        // callback returns on the UI thread.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // LinkMovementMethod is what lets the ClickableSpan receive taps
                                // in the TextView.
                                getTvErrorHint(DishWasherA6ViewV2.this).setMovementMethod(LinkMovementMethod.getInstance());
                                getTvErrorHint(DishWasherA6ViewV2.this).setText(autoSpannableString);
                            }
                        }, 0);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    getMagicIndicator(DishWasherA6ViewV2.this).onPageSelected(position);
                    // Positions past the end of the list are ignored, so get(position) stays in
                    // range.
                    if (position > getDeviceErrorMessages(DishWasherA6ViewV2.this).size() - 1) {
                        return;
                    }
                    final String s = ((DeviceErrorMessage) getDeviceErrorMessages(DishWasherA6ViewV2.this).get(position)).message;
                    final SpannableString autoSpannableString = new SpannableString(s);
                    final ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    final ForegroundColorSpan fuwuSpan = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    autoSpannableString.setSpan(grayColorSpan, 0, s.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    autoSpannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + ((DeviceErrorMessage) getDeviceErrorMessages(DishWasherA6ViewV2.this).get(position)).phone)));
                        }
                    }, s.length() - 8, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    autoSpannableString.setSpan(fuwuSpan, s.length() - 8, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(autoSpannableString);
                        }
                    }, 0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    getMagicIndicator(DishWasherA6ViewV2.this).onPageScrollStateChanged(state);
                }
            });
            // One circle per message; taps on the circles do nothing.
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                }
            });
            magicIndicator.setNavigator(circleNavigator);
            // Cleared so later frames reuse the built banner until the next list change.
            errorChange = false;
        }
    }

    private OnChangeListener mChangeListener;


    public DishWasherA6ViewV2(Context context) {
        this(context, null);
    }

    public DishWasherA6ViewV2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DishWasherA6ViewV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Turns on software rendering and decodes the three button bitmaps once; all later drawing
     * passes reuse them.
     */
    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        // A software layer honours canvas.clipPath with the circular path on every API level;
        // hardware acceleration before API 18 does not support it.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);

        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.dw_bt_stop, opt);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.dw_bt_start, opt);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.dw_bt_pause, opt);
    }

    /**
     * 重置画笔
     */
    private void resetPaint() {
        // One Paint is reused across draws and reset, so colours, styles and dash effects from an
        // earlier step do not carry over.
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    /**
     * Rotates the wave table into the two reset arrays. Example with 5 samples and offset 2:
     * yOneInterval is 3, so samples 2, 3, 4 go to the front and 0, 1 follow, giving 2, 3, 4, 0, 1.
     * Advancing the offset each frame makes the wave slide. mXTwoOffset is reduced modulo the
     * length first because it starts at 120, which may exceed the table.
     */
    private void resetPositonY() {
        int yOneInterval = mYPositions.length - mXOneOffset;            // 一、圆圈路径最左边剪去的宽度
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;            // 二、圆圈路径最左边剪去的宽度
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);

    }


    /**
     * Redraws on regaining focus, which restarts the started-state frame loop that stops while the
     * window is unfocused.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            invalidate();
        }
    }

    /**
     * TextPaint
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
     * 计算每个周期效应中的Y轴Pos
     */
    private void resetWaveYPosition() {
        // Fills one sine period: sample i is OFFSET_Y plus STRETCH_FACTOR_A times sin(2πi/R). At i
        // = R/4 the sine is 1, giving the highest sample, OFFSET_Y plus 6 dp.
        for (int i = 0; i < mYPositions.length; i++) {
            // 可自定义波形算法，目的是为了得到每个坐标的Y轴数值
            mYPositions[i] = (float) (OFFSET_Y + STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i));
        }
    }

    /**
     * 在绘画时重置每个item 居中显示坐标
     */
    private void resetTextPadding() {
        // Splits the width, less 30 dp of side margins, evenly among the routine names;
        // mTextLeftPadding is the centre of the first slot. Example: a 360 px width at 3 px per
        // dp, with 5 names, gives (360 − 90) / 5 = 54 px slots and a first centre at 45 + 27 = 72
        // px. While the view is disabled the old values are kept.
        if (!isEnabled() || mDishModeTypes == null) {
            return;
        }
        mItemTypeWidth = (float) (getWidth() - SizeUtils.dp2px(30)) / (float) mDishModeTypes.length;
        mTextLeftPadding = SizeUtils.dp2px(15) + mItemTypeWidth / 2f;
    }

    /**
     * Stops and releases the banner when the view leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (banner != null) {
            banner.stop();
            banner.destroy();
        }
    }

    /**
     * Powered: the inner disc is clipped and filled by state: reddish on error, tinted during a
     * reservation, otherwise the two waves under a translucent white layer. After the clip is
     * removed it draws a dashed ring for a reservation or the full-width dashed lines otherwise,
     * then the ring dot and the centre text. Unpowered: the dry-storage picture when the step is 0
     * and minutes remain, otherwise a grey disc with a centred powered-off label.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        if (isPower) {
            // Rotates the wave tables before drawing; drawWave advances the offsets after using
            // them.
            resetPositonY();
            canvas.save();
            // Everything up to restore is confined to the inner disc.
            canvas.clipPath(mCirclePath);
            if (linearGradient == null) {
                linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius, isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55, Shader.TileMode.MIRROR);
            }
            mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
            if (isError) {
                mPaint.setColor(0x18FF595B);
                // The rectangle bounds the outer circle, and the clip trims it to the inner disc.
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            } else if (isOrdering) {
                mPaint.setColor(isEnabled() ? 0x1118D0B4 : 0x04000000);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            } else {
                // The waves are drawn first, then the translucent layer over them.
                drawWave(canvas);
                mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }
            canvas.restore();
            if (isOrdering && !isError) {
                DashPathEffect dashPathEffect;
                // The dash pattern, 2 px on and 8 px off, is created once and shared with
                // setDryStatus.
                if (mCircleEffect == null) {
                    mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
                }
                dashPathEffect = mCircleEffect;
                mPaint.setPathEffect(dashPathEffect);
                mPaint.setColor(isEnabled() ? getContext().getResources().getColor(R.color.Public_126FFF_30) : 0x20000000);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDottedLineWidth);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            }
            // Drawn after restore, so the dashed lines span the full view width and cross outside
            // the circle.
            if (!isOrdering) {
                drawWaveLine(canvas);
            }
            drawDots(canvas, getContext().getResources().getColor(R.color.Public_126FFF_30));
            drawTexts(canvas);

            // 单独设置文字点的动画效果
            if ((isStart && hasWindowFocus()) || isOrdering && !isOpenDoor) {
                // Schedules the next frame about 16 ms later, roughly 60 per second. The condition
                // reads as (started and focused) or (reserving with the door closed).
                postInvalidateDelayed(16);
            }
        } else {
            canvas.save();
            /* 干态存储中 */
            if (isDryStatus && curRunningStep == 0 && dryTotalMin != 0) {
                // An error during dry storage shows the reddish fill and the error banner instead
                // of the animation.
                if (isError) {
                    resetPositonY();
                    canvas.clipPath(mCirclePath);
                    mPaint.setColor(0x18FF595B);
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
                    drawTexts(canvas);
                } else {
                    setDryStatus(canvas);
                    // Dry storage keeps animating whether or not the window has focus.
                    postInvalidateDelayed(16);
                }
            } else {
                if (banner != null) {
                    // Hides any banner left over from an earlier error.
                    banner.setVisibility(View.GONE);
                }
                resetPositonY();

                canvas.clipPath(mCirclePath);
                mPaint.setColor(0x20D9D9D9);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                mTextPaint.setColor(0xFF595959);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // 计算文字高度
                Paint.FontMetrics fontMetrics1 = mTextPaint.getFontMetrics();
                float fontHeight1 = fontMetrics1.bottom - fontMetrics1.ascent;
                // Baseline offset that centres text vertically on the circle centre. Example:
                // ascent −40 and bottom 10 give a height of 50 and an offset of 25 − 10 = 15, so
                // the text spans from centre − 25 to centre + 25.
                float textBaseY = fontHeight1 / 2 - fontMetrics1.bottom;

                canvas.drawText("已关机", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + textBaseY, mTextPaint);
            }
            canvas.restore();
        }
    }

    private DashPathEffect mCircleEffect;

    /**
     * Positions the ImageView over the inner circle and, on the first frame after each update,
     * loads the dry-storage or the ventilation GIF. It then draws the dashed ring, a label halfway
     * between the centre and the top, and the ring dot, all in one matching colour. The state
     * checks repeat those in onDraw.
     */
    private void setDryStatus(Canvas canvas) {
        if (ivGif != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
            layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
            layoutParams.width = (int) (2 * mInSideCircleRadius);
            layoutParams.height = (int) (2 * mInSideCircleRadius);
            resetTextPaint();
            if (isDryStatus && curRunningStep == 0) {
                int colorTemp = getContext().getResources().getColor(R.color.Public_126FFF_30);
                // isShowDryGif is true for every main mode except 5 and 6, which get the
                // ventilation GIF and label.
                if (isShowDryGif) {
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.gif_dishwash_dry, ivGif);
                        isShowingGif = true;
                    }
                    colorTemp = getContext().getResources().getColor(R.color.Public_FFFFFF_100);
                } else {
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), R.mipmap.gif_dishwash_cold, ivGif);
                        isShowingGif = true;
                    }
                    colorTemp = getContext().getResources().getColor(R.color.Public_126FFF_30);
                }
                DashPathEffect dashPathEffect;
                if (mCircleEffect == null) {
                    mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
                }
                dashPathEffect = mCircleEffect;
                mPaint.setPathEffect(dashPathEffect);
                mPaint.setColor(colorTemp);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDottedLineWidth);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
                mTextPaint.setTextSize(SizeUtils.sp2px(20));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setColor(colorTemp);
                // 计算文字高度
                Paint.FontMetrics fontMetrics1 = mTextPaint.getFontMetrics();
                float fontDry;
                String tempStr;

                if (isShowDryGif) {
                    fontDry = fontMetrics1.bottom;
                    tempStr = "干态存储中";
                } else {
                    fontDry = fontMetrics1.bottom;
                    tempStr = "FAn定时换气中";
                }
                // The baseline sits half the radius above the centre, keeping the label in the
                // upper half of the ring.
                canvas.drawText(tempStr, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - mCircleRadius / 2f, mTextPaint);
                drawDots(canvas, colorTemp);
            }
        }
    }


    /**
     * 画中间的文字
     *
     * @param canvas
     */
    private void drawTexts(Canvas canvas) {

        // Chooses the centre text by priority: the error banner first, then the reservation
        // countdown or its paused label, then the finished label, then the wash time.
        if (isError) {
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                // Error text is shown by the banner views rather than on the canvas, so nothing
                // more is drawn here.
                setErrorView();
            }
            return;
        }

        if (isOrdering) {
            if (!isPause) {
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(14));
                mTextPaint.setColor(0xFF595959);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText("距离启动时间约", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);
                float textBaseY = 0;
                String time = setOrderMin + "";
                int hour;
                int minute;
                Paint.FontMetrics fontMetrics2 = mTextPaint.getFontMetrics();
                float fontHeight2 = fontMetrics2.bottom - fontMetrics2.ascent;
                // The baseline comes from the 14 sp caption's metrics and is moved 20 dp down, so
                // the large digits sit below the caption.
                textBaseY = fontHeight2 / 2 - fontMetrics2.bottom;
                mTextPaint.setColor(getContext().getResources().getColor(R.color.Public_333333_100));
                float diffY = SizeUtils.dp2px(20);
                textBaseY += diffY;
                // Under 60 minutes only the minutes are shown; otherwise hours and minutes.
                // Example: 125 gives hour 2 and minute 5, drawn as 02 小时 05 分钟.
                if (Integer.valueOf(time) / 60 < 1) {
                    //不足1小时
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    minute = Integer.valueOf(time) % 60;
                    Rect bounds = new Rect();
                    mTextPaint.getTextBounds(String.format("%02d", minute), 0, String.format("%02d", minute).length(), bounds);
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    // The minutes are right-aligned and the unit left-aligned at the same point 6
                    // dp right of centre, so the pair meets just right of centre.
                    canvas.drawText(String.format("%02d", minute), mCircleCenterLatlng[0] + SysUtils.dp2px(6), mCircleCenterLatlng[1] + textBaseY, mTextPaint);
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("分钟", mCircleCenterLatlng[0] + SysUtils.dp2px(6), mCircleCenterLatlng[1] + textBaseY, mTextPaint);
                } else {
                    hour = Integer.valueOf(time) / 60;
                    minute = Integer.valueOf(time) % 60;
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    // 小时 ends at the centre and the hour digits end 4 dp left of it; the minute
                    // digits start at the centre, and 分钟 follows 4 dp after their measured width.
                    canvas.drawText("小时", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + textBaseY, mTextPaint);
                    Rect boundsDay = new Rect();
                    mTextPaint.getTextBounds("小时", 0, 2, boundsDay);
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(String.format("%02d", hour), mCircleCenterLatlng[0] - boundsDay.width() - SysUtils.dp2px(4), mCircleCenterLatlng[1] + textBaseY, mTextPaint);
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(String.format("%02d", minute), mCircleCenterLatlng[0], mCircleCenterLatlng[1] + textBaseY, mTextPaint);
                    Rect bounds = new Rect();
                    mTextPaint.getTextBounds(String.format("%02d", minute), 0, String.format("%02d", minute).length(), bounds);
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("分钟", mCircleCenterLatlng[0] + bounds.width() + SysUtils.dp2px(4), mCircleCenterLatlng[1] + textBaseY, mTextPaint);
                }
            } else {
                float textBaseY = 0;
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                mTextPaint.setColor(getContext().getResources().getColor(R.color.Public_333333_100));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                float fontHeight = fontMetrics.bottom;

                Rect bounds = new Rect();
                mTextPaint.getTextBounds("预约倒计时", 0, 5, bounds);

                // Built with StaticLayout because Canvas.drawText does not break lines at
                // newlines; the 1000 px layout width keeps each short line from wrapping.
                String stringBuilder = "预约倒计时\n" + "暂停中";
                StaticLayout staticLayout = new StaticLayout(stringBuilder, mTextPaint, 1000, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                canvas.save();
                // Moves the layout's origin to the circle centre x and two caption heights above
                // the centre.
                canvas.translate(mCircleCenterLatlng[0], mCircleCenterLatlng[1] - bounds.height() * 2);
                staticLayout.draw(canvas);
                canvas.restore();
            }
        } else if (isFinish) {
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(24));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(getContext().getResources().getColor(R.color.Public_ff5909));
            // 计算文字高度
            Paint.FontMetrics fontMetrics1 = mTextPaint.getFontMetrics();
            float fontHeight1 = fontMetrics1.bottom - fontMetrics1.ascent;
            float textBaseY = fontHeight1 / 2 - fontMetrics1.bottom;
            canvas.drawText("已完成", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + textBaseY, mTextPaint);
        } else {
            float textBaseY = 0;
            // 洗涤过程中会显示剩余时间
            String time;
            String remainTimeText;
            // While washing, the remaining minutes are shown, except at steps 0 and −1, where
            // there is no running remainder yet and the program's expected cost is shown. When not
            // washing, the program cost is shown.
            if (isWashing) {
                time = totalMin + "";
                remainTimeText = "剩余时间约";
                if (curRunningStep == 0 || curRunningStep==-1) {
                    HashMap<String, Object> a6Parms = WashModeA6.getA6Parms(mRunMainMode, mRunAttachMode);// 剩余时间显示当前选择的程序及辅助耗时约
                    // TimeCost must be null, or a CharSequence holding integer text, because of
                    // the cast here and Integer.valueOf below; an empty value becomes 0.
                    time = TextUtils.isEmpty((CharSequence) a6Parms.get("TimeCost")) ? Integer.valueOf(0) + "" : a6Parms.get("TimeCost") + "";
                }
            } else {
                HashMap<String, Object> a6Parms = WashModeA6.getA6Parms(mRunMainMode, mRunAttachMode);
                time = TextUtils.isEmpty((CharSequence) a6Parms.get("TimeCost")) ? Integer.valueOf(0) + "" : a6Parms.get("TimeCost") + "";
                remainTimeText = "当前洗涤程序耗时约";
            }

            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(14));
            mTextPaint.setColor(0xffffffff);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(remainTimeText, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);
            mTextPaint.setTextSize(SizeUtils.sp2px(44));
            mTextPaint.setColor(0xffffffff);
            // 计算每行文字居中所需的文字基线位置
            Paint.FontMetrics fontMetrics2 = mTextPaint.getFontMetrics();
            float fontHeight2 = fontMetrics2.bottom - fontMetrics2.ascent;
            textBaseY = fontHeight2 / 2 - fontMetrics2.bottom;

            // The same layout rules as the reservation countdown, with the digits in white.
            if (Integer.valueOf(time) / 60 < 1) {
                //不足1小时
                int minute = Integer.valueOf(time) % 60;
                Rect bounds = new Rect();
                mTextPaint.getTextBounds(String.format("%02d", minute), 0, String.format("%02d", minute).length(), bounds);
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(String.format("%02d", minute), mCircleCenterLatlng[0] + SysUtils.dp2px(6), mCircleCenterLatlng[1] + textBaseY, mTextPaint);
                mTextPaint.setTextSize(SizeUtils.sp2px(16));
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("分钟", mCircleCenterLatlng[0] + SysUtils.dp2px(6), mCircleCenterLatlng[1] + textBaseY, mTextPaint);
            } else {
                int hour;
                int minute;
                hour = Integer.valueOf(time) / 60;
                minute = Integer.valueOf(time) % 60;
                mTextPaint.setTextSize(SizeUtils.sp2px(16));
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText("小时", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + textBaseY, mTextPaint);
                Rect boundsDay = new Rect();
                mTextPaint.getTextBounds("小时", 0, 2, boundsDay);
                mTextPaint.setTextSize(SizeUtils.sp2px(44));
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(String.format("%02d", hour), mCircleCenterLatlng[0] - boundsDay.width() - SysUtils.dp2px(4), mCircleCenterLatlng[1] + textBaseY, mTextPaint);


                mTextPaint.setTextSize(SizeUtils.sp2px(44));
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(String.format("%02d", minute), mCircleCenterLatlng[0], mCircleCenterLatlng[1] + textBaseY, mTextPaint);
                Rect bounds = new Rect();
                mTextPaint.getTextBounds(String.format("%02d", minute), 0, String.format("%02d", minute).length(), bounds);
                mTextPaint.setTextSize(SizeUtils.sp2px(16));
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("分钟", mCircleCenterLatlng[0] + bounds.width() + SysUtils.dp2px(4), mCircleCenterLatlng[1] + textBaseY, mTextPaint);
            }

        }
    }

    /**
     * When enabled, draws a dry-storage caption at the routine-label baseline; it then draws
     * mDishTimeString in large grey digits centred on the circle.
     */
    private void drawTextsForDryStatus(Canvas canvas) {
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
        mTextPaint.setTextSize(SizeUtils.sp2px(44));
        mTextPaint.setColor(0xFF4C4C4C);
        // 计算每行文字居中所需的文字基线位置
        Paint.FontMetrics fontMetrics2 = mTextPaint.getFontMetrics();
        float fontHeight2 = fontMetrics2.bottom - fontMetrics2.ascent;
        float textBaseY = fontHeight2 / 2 - fontMetrics2.bottom;
        canvas.drawText(mDishTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + textBaseY, mTextPaint);
    }

    /**
     * 画水波纹
     *
     * @param canvas
     */
    private void drawWave(Canvas canvas) {
        // Builds two filled wave shapes from the rotated tables. Only even x steps add a point,
        // taking sample i/2, so each sample covers two pixels and the R samples span about 2R
        // pixels less 22 dp. The path ends back on the water line, and a rectangle fills below it
        // for mWaveOffsetY pixels, so the water looks solid inside the clip. The offsets advance
        // after drawing and wrap to 0 at the table length.
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path mWavePath = new Path();
        Path mWavePath2 = new Path();

        // The water line is the circle's bottom less 11 dp, which is the inner disc's edge, less
        // mWaveOffsetY.
        float waterWaveHeight = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;    // 波纹的Y轴

        // Starts at the left edge of the inner disc.
        float waveLeft = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);      // 波纹的X轴
        mWavePath.moveTo(waveLeft, waterWaveHeight);
        mWavePath2.moveTo(waveLeft, waterWaveHeight);
        // Example: with R = 300 and 22 dp = 66 px, i runs from 0 to 533 and uses samples 0 to 266.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                mWavePath.lineTo(waveLeft + i, waterWaveHeight - mResetOneYPositions[i / 2]);           // 重置高度
                mWavePath2.lineTo(waveLeft + i, waterWaveHeight - mResetTwoYPositions[i / 2]);           // 重置高度
            }
        }

        mWavePath.lineTo(waveLeft + mYPositions.length * 2 - SizeUtils.dp2px(22), waterWaveHeight);        // 这里描绘一个和下面封闭形区域
        mWavePath2.lineTo(waveLeft + mYPositions.length * 2 - SizeUtils.dp2px(22), waterWaveHeight);        // 这里描绘一个和下面封闭形区域
        mWavePaint.setColor(isEnabled() ? 0x77FFFFFF : 0x05000000);
        canvas.drawPath(mWavePath, mWavePaint);
        // The path closes along the water line itself, so this rectangle fills the water body
        // beneath it.
        canvas.drawRect(waveLeft, waterWaveHeight + 1, waveLeft + mYPositions.length * 2 - SizeUtils.dp2px(22), waterWaveHeight + mWaveOffsetY, mWavePaint);

        // The second wave is fainter and drawn over the first, so where they overlap the white
        // looks denser.
        mWavePaint.setColor(isEnabled() ? 0x55FFFFFF : 0x10000000);
        canvas.drawPath(mWavePath2, mWavePaint);
        canvas.drawRect(waveLeft, waterWaveHeight + 1, waveLeft + mYPositions.length * 2 - SizeUtils.dp2px(22), waterWaveHeight + mWaveOffsetY, mWavePaint);

        // 改变两条波纹的移动点
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;

        // 分别对两条波纹得起始位置做处理
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            // Wrapping keeps both offsets inside the table, which the array copies in
            // resetPositonY need.
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }


    /**
     * path1 is a dashed wave template built once; pd receives a shifted copy of it for each line
     * on each frame.
     */
    private Path path1;

    private Path pd;

    private DashPathEffect pathEffect;

    /**
     * 画中间的线条
     *
     * @param canvas
     */
    private void drawWaveLine(Canvas canvas) {
        // Draws two dashed wave lines along the centre line, sliding left by mLinePathSpeed pixels
        // per frame; nothing is drawn during an error.
        if (isError) {
            return;
        }
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0xffffffff : 0x20000000);
        mPaint.setStrokeWidth(2);

        if (pathEffect == null)
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        mPaint.setPathEffect(pathEffect);

        // Built once, from the width at the first draw, and not rebuilt if the width changes. Each
        // pass adds a dip and a rise of a quarter width each, one period of half the width. Four
        // passes cover twice the width, so the line still fills the view after shifting left by up
        // to a full width.
        if (path1 == null) {
            path1 = new Path();
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                // The control points lie 26 dp below and then above the centre line; a quadratic
                // curve reaches half that distance, so each bulge is 13 dp.
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }

        path1.offset(mLinePathOffsetOne, 0, pd);
        canvas.drawPath(pd, mPaint);

        // Both lines share the template. The second starts a quarter width further left, half a
        // period, so its dips line up with the first line's rises.
        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);

        mLinePathOffsetOne = mLinePathOffsetOne - mLinePathSpeed;
        // A full width is two whole periods, so jumping back by it leaves the drawn curve
        // unchanged and the reset cannot be seen.
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        mLinePathOffsetTwo = mLinePathOffsetTwo - mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }

    }

    /**
     * 画圆圈上的运动点
     *
     * @param canvas
     */
    private void drawDots(Canvas canvas, int color) {
        // 将圆圈从原点顺时针旋转
        if (isError) {
            return;
        }
        // Draws one dot on the outer ring, and only during a reservation or during dry storage
        // with power off. The position uses the angle clockwise from the top: x = cx + R sin a, y
        // = cy − R cos a, so the starting 90 degrees gives (cx + R, cy). The angle grows by
        // mDotCircleSpeed each frame and is never wrapped, which sine and cosine allow. The slot
        // widths are computed first if they are still unset.
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }

        resetPaint();
        if (isOrdering || (isDryStatus && curRunningStep == 0 && !isPower)) {
            resetPaint();
            mPaint.setColor(color);
            double dX = 0;

            dX = Math.PI * mDotCircleDegrees / 180;
            canvas.drawCircle((float) (mCircleCenterLatlng[0] + (mCircleRadius * Math.sin(dX))), (float) (mCircleCenterLatlng[1] - (mCircleRadius * Math.cos(dX))), mDotCircleRadius, mPaint);
            if (isStart || isOrdering || (isDryStatus && curRunningStep == 0)) {
                mDotCircleDegrees += mDotCircleSpeed;
            }
        }
    }

    /**
     * Draws the start, pause or stop bitmap centred mBitmapDrawH above the bottom edge. When
     * enabled at step 0 and not reserving, it also draws one to three growing dots and the ring
     * dot, both of which advance only while not started.
     */
    private void drawDotsForDryStatus(Canvas canvas) {
        resetPaint();
        Bitmap bmpDraw;
        if (isStart) {
            bmpDraw = mBmpPause;
        } else {
            bmpDraw = isEnabled() ? mBmpStart : mBmpStop;
        }
        canvas.drawBitmap(bmpDraw, mCircleCenterLatlng[0] - bmpDraw.getWidth() / 2, getHeight() - mBitmapDrawH - bmpDraw.getHeight() / 2, mPaint);
        if (isEnabled() && curRunningStep == 0) {
            if (isOrdering) {
                return;
            }
            // Cycles through 1, 2 and 3 dots, each count lasting mDotRunSpeed frames. Example:
            // dotRunsize 25 gives 25 / 10 = 2, then 2 % 3 = 2, plus 1 = 3 dots.
            int runSize = dotRunsize / mDotRunSpeed % mDotRunCount + 1;
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            for (int i = 0; i < runSize; i++) {
                mPaint.setColor(mDotRunColors[i]);
                // The dots are one padding apart, starting one padding left of centre; dot i has
                // radius base × (1 + 0.25(i + 1)), so 1.25, 1.5 and 1.75 times the base.
                canvas.drawCircle(getWidth() / 2 - mDotRunPadding + mDotRunPadding * i, mDotRunDrawCenterH, mDotRunRadius * (1 + mDotRunScale * (i + 1)), mPaint);
            }
            if (!isStart) {
                dotRunsize++;
            }
            resetPaint();
            mPaint.setColor(0xFFD5AF7B);
            double dX = 0;

            dX = Math.PI * mDotCircleDegrees / 180;
            canvas.drawCircle((float) (mCircleCenterLatlng[0] + (mCircleRadius * Math.sin(dX))), (float) (mCircleCenterLatlng[1] - (mCircleRadius * Math.cos(dX))), mDotCircleRadius, mPaint);
            if (!isStart) {
                mDotCircleDegrees += 1;
            }
        }
    }


    /**
     * Takes the given width, raised to at least mMinHeight, and measures the height as mMinHeight
     * whatever the height spec says. Every circle size comes from mMinHeight, not the width, so
     * the dial keeps its size in wide views and only the centre x follows the width.
     */
    @Override
    @SuppressLint("DrawAllocation")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int defaultWidth = MeasureSpec.getSize(widthMeasureSpec);
        int defaultHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        if (defaultWidth < mMinHeight) {
            defaultWidth = mMinHeight;
        }

        int[] center = new int[2];

        int shouldWidth = mMinHeight;
        int c12 = SizeUtils.dp2px(12);
        // Outer radius is three quarters of mMinHeight less 12 dp, halved: in dp, (332 × 0.75 −
        // 12) / 2 = 118.5, which gives an inner radius of 107.5 dp.
        mCircleRadius = (shouldWidth *  3 / 4.0f - c12) / 2;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        center[0] = defaultWidth / 2;
        int radiusTwo = (int) (shouldWidth - mCircleRadius);
        // Centre y is mMinHeight less the radius less 12 dp, about 332 − 118.5 − 12 = 201.5 dp, so
        // the ring's bottom lies near 320 dp, 12 dp above the view's bottom.
        center[1] = radiusTwo - c12;

        mCircleCenterLatlng = center;

        mCirclePath = new Path();
        // The clip uses the inner radius, so fills stop 11 dp short of the outer ring where the
        // dashed ring and dot are drawn.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();

        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);

        // One sample per pixel of radius; the two reset arrays match this length, as the copies in
        // resetPositonY require.
        mYPositions = new float[(int) (mCircleRadius)];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];

        if (isFirstLoad) {
            isFirstLoad = false;
            // 第二条线初始偏移四分之一宽度
            mLinePathOffsetTwo = -defaultWidth / 4;
        }

        // Refills the new table; without this the fresh arrays would stay at zero and the waves
        // would be flat.
        resetWaveYPosition();

        // 宽度取测量值，高度固定为最小高度
        setMeasuredDimension(defaultWidth, mMinHeight);
    }


    /**
     * 点击事件
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view takes no touches. Down and up share a square hit box: within half the
        // pause bitmap's width of the centre x and of the button centre y. Down returns true only
        // inside the box, so the view receives the matching up. An up inside the box reports the
        // opposite of isStart to the listener.
        if (!isEnabled()) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时只在按钮区域内消费事件
                return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2 && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_UP:
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2 && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {
                    if (mChangeListener != null) {
                        mChangeListener.onChange(!isStart);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }

    /**
     * 根据设备数据点刷新显示状态
     *
     * @param dishWasherA6Entity
     * @param isOnline
     */
    public void setDishWashA6Entity(DevicePointsDishWashA6EntityV2 dishWasherA6Entity, boolean isOnline) {
        // Decodes one device update into display state, in this order: the error list; the routine
        // names and dry-storage minutes; the time string for reservation, running or idle; the
        // reset and copied flags; then the status text and animation speeds from the device state.
        // It ends with invalidate.
        isError = dishWasherA6Entity.isError;
        if (isError) {
            // The old and new lists are compared by their JSON text, so an update with equal
            // content keeps the existing banner.
            if (deviceErrorMessages!=null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(dishWasherA6Entity.deviceErrorMessages))) {
                errorChange = true;
            }
            deviceErrorMessages = dishWasherA6Entity.deviceErrorMessages;
        } else {
            if (banner != null) {
                banner.setVisibility(View.GONE);
            }
            if (magicIndicator != null) {
                magicIndicator.setVisibility(GONE);
            }
            if (deviceErrorMessages != null) {
                deviceErrorMessages.clear();
            }
        }

        mDeviceStatusString = "";
        WashModeA6 washMode = WashModeA6.findMode(dishWasherA6Entity.mRunMainMode);
        isDryStatus = dishWasherA6Entity.isDryStatus;
        // The routine names come from the mode's routines, and mDishModePosition picks the routine
        // whose code equals the running step.
        mDishModeTypes = new String[washMode.routines.length];
        for (int i = 0; i < washMode.routines.length; i++) {
            mDishModeTypes[i] = washMode.routines[i].name;
            if (washMode.routines[i].code == dishWasherA6Entity.mRunningStep) {
                mDishModePosition = i;
            }
        }
        curRunningStep = dishWasherA6Entity.mRunningStep;
        //干态存储中
        if (isDryStatus && curRunningStep == 0) {
            // Dry storage at step 0 replaces the list with one label: main modes 5 and 6 get the
            // FAn label and ventilation animation, and other modes get the dry-storage label and
            // animation.
            mDishModeTypes = new String[1];
            mDishModePosition = 0;
            if (dishWasherA6Entity.mRunMainMode == 5 || dishWasherA6Entity.mRunMainMode == 6) {
                mDishModeTypes[mDishModeTypes.length - 1] = "FAn";
                isShowDryGif = false;
            } else {
                mDishModeTypes[mDishModeTypes.length - 1] = "干态存储中";
                isShowDryGif = true;
            }
            int time = dishWasherA6Entity.mRemainingTime;
            // Seconds are dropped to whole minutes. Example: 0x01191E is 1 h 25 min 30 s, which is
            // 5130 s, cut to 5100 s, giving 85 minutes.
            int hour = time >> 16 & 0xff;
            int min = time >> 8 & 0xff;
            int sec = time & 0xff;
            long allSec = (hour * 3600L) + (min * 60L) + sec;
            if (allSec % 60 != 0) {
                allSec = allSec / 60 * 60;
            }
            dryTotalMin = allSec / 60;
        } else {
            // Outside dry storage the animation image is cleared.
            if (ivGif != null) {
                ivGif.setImageDrawable(null);
            }
        }
        resetTextPadding();

        WashModeA6.AttachMode mode = WashModeA6.AttachMode.findMode(dishWasherA6Entity.mRunAttachMode);
        // The mode name, followed by a dash and the attach mode's name when one is found.
        mDishModeString = washMode.name + (mode == null ? "" : ("-" + mode.name));


        // A disabled view shows 00:00, and a reservation shows its own time; otherwise the device
        // state picks the source.
        if (!isEnabled()) {
            mDishTimeString = "00:00";
        } else if (dishWasherA6Entity.isSwitchReservation) {
            // The reservation time is packed with the hour in bits 8 to 15 and the minute in 0 to
            // 7. Example: 0x0205 is 2 h 5 min, 125 minutes. It is repacked into the remaining-time
            // layout, with the hour shifted by 16, the minute by 8 and seconds 0, so setRemainTime
            // shows 02:05.
            long time = dishWasherA6Entity.mOrderTime;
            long hour = time >> 8 & 0xff;
            long minute = time & 0xff;
            long setTotalMin = hour * 60 + minute;
            setOrderMin = (int) setTotalMin;
            calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, setOrderMin);
            setRemainTime((int) (minute << 8 | hour << 16));
        } else {
            switch (dishWasherA6Entity.mDeviceState) {
                case 3:
                case 4:
                    // States 3 and 4 take the remaining time only once a step is running.
                    if (curRunningStep > 0) {
                        int time = dishWasherA6Entity.mRemainingTime;
                        setRemainTime(time);
                        int hour = time >> 16 & 0xff;
                        int min = time >> 8 & 0xff;
                        int sec = time & 0xff;
                        long allSec = (hour * 3600L) + (min * 60L) + sec;
                        if (allSec % 60 != 0) {
                            allSec = allSec / 60 * 60;
                        }
                        totalMin = allSec / 60;
                        // Less than a minute left is shown as 1 minute rather than 0.
                        if (totalMin == 0 && allSec % 60 > 0) totalMin = 1;
                        if (totalMin == 0)
                            totalMin = 1;
                    }
                    break;
                case 2:
                    // State 2 shows the program's nominal time, which getTime must return as
                    // integer minutes; 95 becomes 01:35.
                    int time = Integer.parseInt(washMode.getTime());
                    int hour = time / 60;
                    int minute = time % 60;
                    mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
                    break;
            }
        }
        if (dishWasherA6Entity.mDeviceState == 6) {
            totalMin = 0;
        }

        // The flags are cleared here, so the state switch below starts from a stopped, idle
        // picture.
        isStart = false;
        isWashing = false;
        isFree = false;
        isPause = false;
        isShowingGif = false;
        mRemainingTime = dishWasherA6Entity.mRemainingTime;
        isOpenDoor = dishWasherA6Entity.isOpenDoor;
        isFinish = dishWasherA6Entity.isFinish;
        mRunMainMode = dishWasherA6Entity.mRunMainMode;
        mRunAttachMode = dishWasherA6Entity.mRunAttachMode;
        isPower = dishWasherA6Entity.isPower;
        isOrdering = dishWasherA6Entity.isSwitchReservation;

        // Step 0 with power off counts as running dry storage: it is marked started and washing,
        // and the view is enabled again.
        if (curRunningStep == 0) {
            if (!dishWasherA6Entity.isPower) {
                setRemainTime(mRemainingTime);
                isWashing = true;
                isStart = true;
                setEnabled(true);
            }
        }
        // isBeforeRunning latches true in states 3 and 4 while powered and is cleared only while
        // the view is disabled; state 2 uses it to tell an ended run from a plain idle one.
        if (!isEnabled()) {
            isBeforeRunning = false;
        }

        mWaveOffsetY = 100;
        if (isPower) {
            if (ivGif != null) {
                ivGif.setImageDrawable(null);
            }
        }
        if (dishWasherA6Entity.mDeviceState == 3 || dishWasherA6Entity.mDeviceState == 4) {
            isBeforeRunning = dishWasherA6Entity.isPower || isBeforeRunning;
        }

        if (isOnline) {
            switch (dishWasherA6Entity.mDeviceState) {
                case 2:
                    // 空闲时手动关闭启动状态
                    mDeviceStatusString = getContext().getString(R.string.washmode_already_connect);
                    isFree = true;
                    isStart = false;
                    haveSetOrderingTime = "";
                    // After a run without a reservation, idle with no remaining time shows the
                    // finished text, and any remaining time shows the homing text.
                    if (!dishWasherA6Entity.isSwitchReservation && isBeforeRunning) {
                        if (dishWasherA6Entity.mRemainingTime == 0) {
                            mDeviceStatusString = getContext().getString(R.string.washmode_already_finish);
                            Log.e(Tag, "洗涤完成啦。。。。。");
                        } else {
                            mDeviceStatusString = getContext().getString(R.string.washmode_already_homing);
                        }
                    }
                    break;
                case 3:
                    isStart = true;
                    isWashing = true;
                    // A reservation in state 3 is not a running wash: it switches to the
                    // reservation display, empties the routine list and raises the water line to
                    // 1000 px.
                    if (dishWasherA6Entity.isSwitchReservation) {
                        mWaveOffsetY = 1000;
                        mDeviceStatusString = getContext().getString(R.string.smartwashmachine_order_mode);
                        isOrdering = true;
                        isStart = false;
                        mDishModeTypes = new String[0];
                    } else {
                        haveSetOrderingTime = "";
                        mDeviceStatusString = getContext().getString(R.string.washmode_drying);
                    }
                    break;
                case 4:
                    mDeviceStatusString = getContext().getString(R.string.smartwashmachine_pause);
                    isWashing = true;
                    isPause = true;
                    break;
                case 1:
                    mDeviceStatusString = getContext().getString(R.string.washmode_already_set);
                    haveSetOrderingTime = "";
                    break;
                default:
                    break;
            }
        } else {
            // 设备不在线
            mDeviceStatusString = getContext().getString(R.string.washmode_already_disconnect);
            haveSetOrderingTime = "";
        }
        // Movement speeds are non-zero only while started, reserving or in dry storage; otherwise
        // frames still redraw but nothing moves.
        if (isStart || isOrdering || (isDryStatus && curRunningStep == 0)) {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1;
            mXOffsetSpeedOne = SizeUtils.dp2px(2);
            mXOffsetSpeedTwo = (SizeUtils.dp2px(2) + 1);
        } else {
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
            mLinePathSpeed = 0;
        }
        invalidate();
    }

    /**
     * Formats a packed remaining time as HH:MM with the seconds dropped, and 0 gives 00:00.
     * Example: hour 2, minute 5, second 40 gives 7540 s, cut to 7500 s, which is 125 minutes,
     * 02:05.
     */
    public void setRemainTime(int time) {
        if (time == 0) {
            mDishTimeString = "00:00";
            return;
        }
        int hour = time >> 16 & 0xff;
        int min = time >> 8 & 0xff;
        int sec = time & 0xff;
        long allSec = (hour * 3600L) + (min * 60L) + sec;
        if (allSec % 60 != 0) {
            allSec = allSec / 60 * 60;
        }
        long retMin = allSec / 60;
        int retHour = (int) (retMin / 60);
        int retSec = (int) (retMin % 60);

        mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", retHour, retSec);
    }

    /**
     * 设置开始
     *
     * @param start
     */
    public void setStart(boolean start) {
        // Redraws at once; the frame loop in onDraw resumes if start is true and the window has
        // focus.
        isStart = start;
        invalidate();
    }

    /**
     * Invalidates so colours that depend on the enabled state refresh; init calls this during
     * construction.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

}
