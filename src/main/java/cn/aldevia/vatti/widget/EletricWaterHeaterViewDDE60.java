/*
 * Draws a water heater's circular status panel: a tinted disc clipped to a circle, with two
 * phase-shifted sine waves animating inside it. It also lays out externally owned views over that
 * circle: a GIF ImageView, and an error Banner paired with a MagicIndicator and a hint TextView.
 * onMeasure computes the circle geometry and the sine table, and onDraw and setViewData depend on
 * both. setViewData derives power, error, wave and speed state from a device entity plus an online
 * flag, then invalidates. While the wave is shown and the window has focus, onDraw re-posts itself
 * every 16 ms. setErrorVp must be called before error data arrives, because setErrorView uses the
 * banner and indicator directly.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterDDE60Entity;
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

/**
 * 电热水器
 */

public class EletricWaterHeaterViewDDE60 extends View {
    /**
     * 波动涟漪
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6F);
    /**
     * Vertical bias added to every sine sample, so wave heights stay between 16dp and 28dp above
     * the wave baseline (22dp ± the 6dp amplitude).
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22F);//初始Y轴偏移矫正
    /**
     * Horizontal shifts of the two copies of the dashed wavy line; drawWaveLine lowers both by
     * mLinePathSpeed each frame.
     */
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;
    /**
     * Pixels per frame the dashed line moves left; setViewData sets it to 0 when idle and 5 when
     * animating.
     */
    private int mLinePathSpeed = 5;
    private int mDotRunSpeed = 10;
    private float mDotCircleSpeed = 1;
    /**
     * Start index into mYPositions for the first wave's rotated copy; drawWave advances it and
     * wraps it to 0.
     */
    private int mXOneOffset;
    /**
     * The second speed is one pixel faster, so the two waves slowly slide against each other
     * instead of moving in lockstep.
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2F);
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2F) + 1;
    /**
     * True only when online, powered, not in error and runStat is 3, 4 or 5; gates drawWave and
     * the frame loop.
     */
    private boolean isShowWave;
    /**
     * One sine period sampled once per pixel, with length equal to the truncated circle radius;
     * rebuilt in onMeasure.
     */
    private float[] mYPositions;
    /**
     * Rotated copies of mYPositions for the two waves, refilled at the start of every onDraw by
     * resetPositonY.
     */
    private float[] mResetOneYPositions;
    private float[] mResetTwoYPositions;
    /**
     * Angular step of 2π divided by the radius, so the table of radius-many samples holds exactly
     * one period.
     */
    private float mCycleFactorW;
    private Paint mPaint;
    private boolean isBeforeRunning = false;
    private boolean isStart = false;
    private boolean isOrdering = false;
    private boolean isNormal;
    private DashPathEffect pathEffect;
    /**
     * Pixels the wave baseline is raised above the bottom of the inner circle; setViewData resets
     * it to 100.
     */
    private int mWaveOffsetY = 100;

    private Path path1;
    private Path mCirclePath;

    private float mCircleRadius;
    /**
     * Circle centre in view pixels as [x, y], set in onMeasure or lazily by the getters.
     */
    private int[] mCircleCenterLatlng;
    /**
     * Circle radius minus 11dp; the error banner is sized to the square around this inner circle.
     */
    private float mInSideCircleRadius;

    private String[] mDishModeTypes = {"预洗", "主洗", "漂洗", "干燥", "干态存储中"};
    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40F);
    private float mItemTypeWidth;
    private float mTextLeftPadding;

    private String mDeviceStatusString = "离线";
    private String mDishTimeString = "00:00";
    private PaintFlagsDrawFilter mDrawFilter;
    private Paint mWavePaint;
    private OnChangeListener mChangeListener;
    /**
     * Fixed measured height and minimum width; every circle dimension is derived from it.
     */
    private int mMinHeight = SizeUtils.dp2px(332F);
    /**
     * Starts the second wave 120 samples ahead of the first. resetPositonY reduces it modulo the
     * table length, because a small radius can make the table shorter than 120.
     */
    private int mXTwoOffset = 120;
    /**
     * Decoded once in init; the pause bitmap's width also sets the half-size of the touch target.
     */
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;
    private DashPathEffect mCircleEffect;
    private int mDottedLineWidth = SizeUtils.dp2px(2F);
    private int mDotCircleRadius = SizeUtils.dp2px(6F);
    private float mDotCircleDegrees = 90;
    private int mDotRunRadius = SizeUtils.dp2px(2F);
    private float mDotRunScale = 0.25f;
    private int mDotRunCount = 3;
    private int[] mDotRunColors = {0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    private int dotRunsize;
    private TextPaint mTextPaint;
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50F);
    private int mDotRunPadding = SizeUtils.dp2px(9F);
    /**
     * Distance above the view's bottom edge of the centre of the tap target used by onTouchEvent.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64F);
    private Bitmap mBmpStop;
    private String Tag = "WaterHeaterAirView";
    private boolean isError;
    /**
     * Raw run state from the entity: 2 sets isOutWater, and 3 to 5 enable the wave and GIF.
     */
    private int runStat;
    private TextView tvErrorHint;
    private MagicIndicator magicIndicator;
    private Banner banner;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;

    private LinearGradient linearGradient;

    private boolean isShowGif;

    private ImageView ivGif;
    /**
     * Set when a new error list serializes differently from the stored one; forces setErrorView to
     * rebuild the banner.
     */
    private boolean errorChange;
    private boolean isOutWater;
    /**
     * Chooses the centre GIF: 60 and above, 40 to 59, or below 40.
     */
    private int curTemp;
    /**
     * Forced to true while in error, so onDraw takes the error-tint branch.
     */
    private boolean isPower;
    int add = 0;

    public EletricWaterHeaterViewDDE60(Context context) {
        this(context, null);
    }

    public EletricWaterHeaterViewDDE60(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EletricWaterHeaterViewDDE60(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        // A software layer makes the canvas clipPath used in onDraw go through the software
        // renderer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2.0F);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel instead of four and has no alpha channel.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.drawable.stop, opts);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.drawable.start, opts);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.drawable.pause, opts);
    }

    /**
     * Reuses one Paint but resets it, so a dash effect or stroke style from an earlier call never
     * carries over.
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
     * Rotates the sine table left into each buffer. Example: with length 100 and offset 30,
     * buffer[0..69] = y[30..99] and buffer[70..99] = y[0..29]. Requires onMeasure to have
     * allocated the arrays.
     */
    private void resetPositonY() {
        int yOneInterval = mYPositions.length - mXOneOffset;
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // Unlike the first offset, this one can start above the length, so it is reduced here
        // before it is used as a copy length.
        mXTwoOffset = mXTwoOffset % mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    private void resetTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

    private void resetTextPadding() {
        if (!isEnabled() || mDishModeTypes == null) {
            return;
        }
        // Splits the width minus 30dp into one column per mode label. Example at 3x density: (1080
        // - 90) / 5 = 198 px columns, and padding = 99 + 45 = 144 px.
        mItemTypeWidth = (float) (getWidth() - SizeUtils.dp2px(30F)) / mDishModeTypes.length;
        mTextLeftPadding = mItemTypeWidth / 2 + SizeUtils.dp2px(15F);
    }

    private boolean isFirstLoad = true;

    /**
     * Lazily computes the same geometry as onMeasure, using the screen width, when asked before
     * measuring. Example at 3x: mMinHeight 996, c 36, radius (747 - 36) / 2 = 355.5, inner radius
     * 322.5, centre y (int) 640.5 - 36 = 604.
     */
    public int[] getmCircleCenterLatlng() {
        if (mCircleCenterLatlng == null) {
            int width = SysUtils.getScreenWidth() < mMinHeight ? mMinHeight : SysUtils.getScreenWidth();
            int[] center = new int[2];
            int c = SizeUtils.dp2px(12F);
            mCircleRadius = (0.75f * mMinHeight - c) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11F);
            center[0] = width / 2;
            center[1] = (int) (mMinHeight - mCircleRadius) - c;
            mCircleCenterLatlng = center;
        }
        return mCircleCenterLatlng;
    }

    /**
     * Same fallback as getmCircleCenterLatlng, triggered by a zero radius; it also fills the
     * centre array.
     */
    public float getmCircleRadius() {
        if (mCircleRadius == 0) {
            int width = SysUtils.getScreenWidth() < mMinHeight ? mMinHeight : SysUtils.getScreenWidth();
            int[] center = new int[2];
            int c = SizeUtils.dp2px(12F);
            mCircleRadius = (0.75f * mMinHeight - c) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11F);
            center[0] = width / 2;
            center[1] = (int) (mMinHeight - mCircleRadius) - c;
            mCircleCenterLatlng = center;
        }
        return mCircleRadius;
    }

    /**
     * 水波
     */
    private void drawWave(final Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path wavePath = new Path();
        Path wavePath2 = new Path();
        // The baseline sits mWaveOffsetY above the inner circle's bottom, and x starts at the
        // inner circle's left edge, 11dp inside.
        float startYPosition = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11f) - mWaveOffsetY;
        float startXPosition = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11f);
        wavePath.moveTo(startXPosition, startYPosition);
        wavePath2.moveTo(startXPosition, startYPosition);

        // Only even i add a point, so each sample spans 2 px and the half-length table stretches
        // across the diameter minus 22dp. Example: radius 355 gives 710 - 66 = 644 px, using
        // samples 0 to 321. Since i/2 < length, the index stays in range.
        for (int i = 0; i < (mYPositions.length * 2 - SizeUtils.dp2px(22f)); i++) {
            if (i % 2 == 0) {
                wavePath.lineTo(startXPosition + i, startYPosition - mResetOneYPositions[i / 2]);
                wavePath2.lineTo(startXPosition + i, startYPosition - mResetTwoYPositions[i / 2]);
            }
        }
        // Drops the path back to the baseline at the right end, so the filled shape is closed
        // along the bottom.
        wavePath.lineTo(startXPosition + mYPositions.length * 2 - SizeUtils.dp2px(22f), startYPosition);
        wavePath2.lineTo(startXPosition + mYPositions.length * 2 - SizeUtils.dp2px(22f), startYPosition);
        mWavePaint.setColor(isEnabled() ? 0x77ffffff : 0x05000000);
        canvas.drawPath(wavePath, mWavePaint);
        // 填充波浪下方的矩形区域
        canvas.drawRect(startXPosition, startYPosition + 1, (startXPosition + mYPositions.length * 2 - SizeUtils.dp2px(22f)), startYPosition + mWaveOffsetY + 20, mWavePaint);
        // The second wave uses a lighter colour and redraws the same rectangle on top of the
        // first.
        mWavePaint.setColor(isEnabled() ? 0x55FFFFFF : 0x10000000);
        canvas.drawPath(wavePath2, mWavePaint);
        canvas.drawRect(startXPosition, startYPosition + 1, (startXPosition + mYPositions.length * 2 - SizeUtils.dp2px(22f)), startYPosition + mWaveOffsetY + 20, mWavePaint);
        // Offsets advance after drawing, so the next frame's resetPositonY shows the shift.
        // Wrapping resets to 0 instead of taking a modulo: with length 355, 354 + 6 = 360 becomes
        // 0.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;

        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    /**
     * 绘制波浪虚线
     */
    private void drawWaveLine(Canvas canvas) {
        // No dashed line while in error.
        if (isError) {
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

        // Built once: each loop adds a dip and a rise of width/4 each with a 26dp control depth,
        // so the path spans twice the view width with a period of width/2.
        if (path1 == null) {
            path1 = new Path();
            offsetPath = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        //移动
        path1.offset(mLinePathOffsetOne, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);

        //移动
        path1.offset(mLinePathOffsetTwo, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);

        mLinePathOffsetOne -= mLinePathSpeed;
        // Resetting at one full width loses nothing visible, because the width is a whole number
        // of pattern periods.
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }

    private Path offsetPath;

    private void drawTexts(Canvas canvas) {
        // In error the banner carousel replaces the GIF; the list must be non-empty.
        if (isError) {
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
        } else {
            if (ivGif != null) {
                // The cast requires ivGif's parent to be a ConstraintLayout; the margins place the
                // image on the circle's bounding square.
                ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) ivGif.getLayoutParams());
                layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mCircleRadius);
                layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius);
                layoutParams.width = (int) (2 * mCircleRadius);
                layoutParams.height = (int) (2 * mCircleRadius);
            }
            // Example: curTemp 45 falls to the middle branch and loads the second GIF; a GIF is
            // shown only when isShowGif was set by setViewData.
            if (curTemp >= 60) {
                if (isShowGif && ivGif != null) {
                    GlideUtils.loadUrl(getContext(), R.drawable.app_ewh_dde60_center_gif3, ivGif);
                    ivGif.setVisibility(VISIBLE);
                }
            } else if (curTemp < 60 && curTemp >= 40) {
                if (isShowGif && ivGif != null) {
                    GlideUtils.loadUrl(getContext(), R.drawable.app_ewh_dde60_center_gif2, ivGif);
                    ivGif.setVisibility(VISIBLE);
                }
            } else {
                if (isShowGif && ivGif != null) {
                    GlideUtils.loadUrl(getContext(), R.drawable.app_ewh_dde60_center_gif1, ivGif);
                    ivGif.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * 在圆内显示故障信息轮播
     */
    private void setErrorView() {
        banner.setVisibility(VISIBLE);
        // A single message needs no page dots.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(GONE);
        } else {
            magicIndicator.setVisibility(VISIBLE);
        }
        // Fits the banner to the square around the inner circle, inside the decorative rim.
        ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) banner.getLayoutParams());
        layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        layoutParams.width = (int) (2 * mInSideCircleRadius);
        layoutParams.height = (int) (2 * mInSideCircleRadius);
        // The adapter, listener and indicator are rebuilt only on the first error draw or after
        // setViewData flagged a changed list; otherwise each frame reuses them.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // The hint text is built here only when there is one message, using the same
                    // span layout as onPageSelected.
                    if (deviceErrorMessages.size() == 1) {
                        String message = deviceErrorMessages.get(position).message;
                        SpannableString spannable = new SpannableString(message);
                        ForegroundColorSpan textSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan phoneSpan = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        // The last lenght characters are the phone part: grey before it, blue and
                        // clickable after it. Example: length 30 with lenght 11 gives grey 0 to 19
                        // and a link 19 to 30. lenght must be between 0 and the message length, or
                        // setSpan throws.
                        spannable.setSpan(textSpan, 0,
                                message.length() - deviceErrorMessages.get(position).lenght,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 末尾的电话号码可点击拨号
                        spannable.setSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View view) {
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call.
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + deviceErrorMessages.get(position).phone)));
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, message.length() - deviceErrorMessages.get(position).lenght, message.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(phoneSpan,
                                message.length() - deviceErrorMessages.get(position).lenght, message.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A zero delay moves the TextView update to a later turn of the message
                        // loop, after the pager callback returns.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Without LinkMovementMethod the ClickableSpan would not receive
                                // taps.
                                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvErrorHint.setText(spannable);
                            }
                        }, 0);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Skips positions beyond the current list, so get never goes out of bounds.
                    if (position > deviceErrorMessages.size() - 1) {
                        return;
                    }
                    String message = deviceErrorMessages.get(position).message;
                    SpannableString spannable = new SpannableString(message);
                    ForegroundColorSpan textSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan phoneSpan = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    spannable.setSpan(textSpan, 0,
                            message.length() - deviceErrorMessages.get(position).lenght,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 末尾的电话号码可点击拨号
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View view) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + deviceErrorMessages.get(position).phone)));
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    }, message.length() - deviceErrorMessages.get(position).lenght, message.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(phoneSpan,
                            message.length() - deviceErrorMessages.get(position).lenght, message.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(spannable);
                        }
                    }, 0);
                }
            });
            // One dot per message; the empty click listener means tapping a dot does not change
            // the page.
            CircleNavigator navigator = new CircleNavigator(getContext());
            navigator.setCircleCount(deviceErrorMessages.size());
            navigator.setCircleColor(0xFFCCCCCC);
            navigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                }
            });
            magicIndicator.setNavigator(navigator);
            // Cleared so later frames skip the rebuild until setViewData reports another change.
            errorChange = false;
        }
    }

    private void resetWaveYPosition() {
        for (int i = 0; i < mYPositions.length; i++) {
            // Example: radius 355 makes sample 89 about a quarter period, where sin is about 1,
            // giving 6dp + 22dp.
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops and releases the banner's auto-play when the view leaves the window.
        if (banner != null) {
            banner.stop();
            banner.destroy();
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        if (isPower) {
            // Shifts the wave buffers before anything is drawn, whatever the state.
            resetPositonY();
            canvas.save();
            // Clips to a circle 10 px smaller than mCircleRadius, so the tint and waves stay
            // inside the rim.
            canvas.clipPath(mCirclePath);
            if (linearGradient == null) {
                linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius, isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55, Shader.TileMode.MIRROR);
            }
            mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
            if (!isError && !isOutWater) {
                // The plain disc is skipped while the GIF covers the circle.
                if (ivGif == null || ivGif.getVisibility() != VISIBLE) {
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
                }
                if (isShowWave) {
                    drawWave(canvas);//当工作时显示
                }
            } else {
                // Error or water-out state fills the circle with a fixed translucent tint and no
                // wave.
                mPaint.setColor(0x18FF595B);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }
            canvas.restore();
            // Runs after restore; it positions sibling views, so the clip does not matter here.
            drawTexts(canvas);
            // Roughly 60 fps loop that stops when the wave is off or focus is lost;
            // onWindowFocusChanged restarts it.
            if (isShowWave && hasWindowFocus()) {
                postInvalidateDelayed(16);
            }
        } else {
            resetPositonY();
            canvas.clipPath(mCirclePath);
            // Powered off: grey disc only, with no wave and no view updates.
            mPaint.setColor(0x20D9D9D9);
            canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Width is at least mMinHeight, and the height is always mMinHeight whatever the spec
        // says.
        width = width < mMinHeight ? mMinHeight : width;
        int[] center = new int[2];
        int c = SizeUtils.dp2px(12F);
        // The circle's diameter is 75% of the height minus 12dp, and its bottom sits 12dp above
        // the view's bottom edge.
        mCircleRadius = (0.75f * mMinHeight - c) / 2;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11F);
        center[0] = width / 2;
        center[1] = (int) (mMinHeight - mCircleRadius) - c;
        mCircleCenterLatlng = center;
        mCirclePath = new Path();
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - 10, Path.Direction.CCW);
        mCirclePath.close();
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // The table is reallocated every measure, with one sample per pixel of radius.
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        // Only the first measure puts the second dashed line a quarter width out of phase; later
        // measures keep the running offsets.
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -width / 4;
        }
        resetWaveYPosition();
        setMeasuredDimension(width, mMinHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN claims the gesture only inside a square of half the bitmap width around
                // (width/2, height - 64dp). Returning false elsewhere means no UP arrives here.
                return Math.abs(getWidth() / 2 - (int) event.getX()) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - (int) event.getY()) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_UP:
                if (Math.abs(getWidth() / 2 - (int) event.getX()) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - (int) event.getY()) <= mBmpPause.getWidth() / 2
                        && mChangeListener != null) {
                    // The view does not flip isStart itself; the host is expected to apply the
                    // result through setStart.
                    mChangeListener.onChange(!isStart);//当前状态的反
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Restarts the frame loop, which onDraw stops posting while the window is unfocused.
            invalidate();
        }
    }

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // Every fill colour depends on isEnabled, so a redraw is needed.
        invalidate();
    }

    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    public void setGif(ImageView ivGif) {
        this.ivGif = ivGif;
    }

    public void setRemainTime(int remainTime) {
        if (remainTime == 0) {
            mDishTimeString = "00:00";
            return;
        }
        // Splits the int into bytes: byte 0 is seconds, byte 1 minutes, byte 2 hours, and byte 3
        // is ignored. Example: 0x00020F1E gives 2·3600 + 15·60 + 30 = 8130 s, shown as 02:15 with
        // seconds dropped.
        byte[] arr = {(byte) (remainTime & 0xff), (byte) (remainTime >> 8 & 0xff), (byte) (remainTime >> 16 & 0xff), (byte) (remainTime >> 24 & 0xff)};
        long time = (arr[2] & 0xff) * 3600 + (arr[1] & 0xff) * 60 + (arr[0] & 0xff);
        if (time % 60 != 0) {
            time = (time / 60) * 60;
        }
        time = time / 60;
        long hours = time / 60;
        long mins = time % 60;
        mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", hours, mins);//不足两位补0
    }

    public void setStart(boolean start) {
        isStart = start;
        invalidate();
    }

    public void setViewData(DevicePointsEletricWaterHeaterDDE60Entity dde60Entity, boolean online) {
        isError = dde60Entity.isError;
        if (isError) {
            if (deviceErrorMessages != null) {
                // Comparing Gson JSON detects content changes. On the first error batch the stored
                // list is null, and setErrorView builds anyway because the adapter is null.
                if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(dde60Entity.deviceErrorMessages))) {
                    errorChange = true;
                }
            }
            // Keeps the entity's own list object, so the clear below also empties that entity's
            // list.
            deviceErrorMessages = dde60Entity.deviceErrorMessages;
        } else {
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
        // All flags are reset first, so each call derives state only from this entity.
        mDeviceStatusString = "";
        resetTextPadding();
        isStart = false;
        isOrdering = false;
        isNormal = false;
        isShowWave = false;
        isShowGif = false;
        runStat = dde60Entity.runStat;
        isOutWater = runStat == 2;
        isPower = dde60Entity.isPower;
        // Error forces the powered branch so the error tint is drawn.
        if (isError) {
            isPower = true;
        }
        mWaveOffsetY = 100;
        curTemp = dde60Entity.curTemp;
        if (online) {
            if (isPower) {
                if (!isError) {
                    if (runStat == 3 || runStat == 4 || runStat == 5) {
                        isShowGif = true;
                        isShowWave = true;
                    }
                } else {
                    if (ivGif != null) {
                        ivGif.setVisibility(GONE);
                    }
                }
            } else {
                mDeviceStatusString = "关机";
                if (ivGif != null) {
                    ivGif.setVisibility(GONE);
                }
            }
        } else {
            mDeviceStatusString = getContext().getString(R.string.offline);
            if (ivGif != null) {
                ivGif.setVisibility(GONE);
            }
        }
        // isOrdering was just set to false, so only isShowWave decides here; zero speeds freeze
        // both waves and the dashed line.
        if (!isShowWave && !isOrdering) {
            mLinePathSpeed = 0;//波浪线移动速度
            mDotCircleSpeed = 0;//圆圈移动速度
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        } else {
            mLinePathSpeed = 5;//波浪线移动速度
            mDotCircleSpeed = 1;//圆圈移动速度
            mXOffsetSpeedOne = SizeUtils.dp2px(2F);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2F) + 1;
        }
        invalidate();
    }

    /**
     * Receives the requested start state, the opposite of the current isStart, when the tap target
     * is released.
     */
    public interface OnChangeListener {
        void onChange(boolean isStart);
    }
}
