/*
 * Draws a circular status dial for an electric water heater and keeps it animated while the device
 * is heating. setViewData is the input path: it copies power, error, run state and temperature
 * from the device entity, decides whether the wave and the temperature image are shown, sets or
 * zeros the scroll speeds, then invalidates. onMeasure must run before onDraw, since it builds the
 * circle path and the wave tables that drawing reads. While the wave is shown and the window has
 * focus, onDraw schedules its own next frame every 16 ms. Error lists go to the Banner,
 * MagicIndicator and hint TextView passed to setErrorVp, which setErrorView uses without null
 * checks. A tap near the bottom centre reports the negated start flag to an OnChangeListener.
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
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeater60Y9Entity;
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

public class EletricWaterHeaterView extends View {

    private Paint mPaint;
    private PaintFlagsDrawFilter mDrawFilter;
    private Bitmap mBmpStop, mBmpPause, mBmpStart;
    /**
     * Centre of the dial as {x, y} in view pixels, written by onMeasure and by both getters.
     */
    private int[] mCircleCenterLatlng;
    /**
     * Depends only on mMinHeight, as (mMinHeight * 0.75 - 12dp) / 2. At 3 px per dp that is (996 *
     * 0.75 - 36) / 2 = 355.5.
     */
    private float mCircleRadius;
    /**
     * 11dp inside the outer radius; the error banner is sized to this inner circle.
     */
    private float mInSideCircleRadius;
    /**
     * Chosen so the sine in resetWaveYPosition completes one full period across mCircleRadius
     * samples.
     */
    private float mCycleFactorW;

    /**
     * Base wave heights, one per pixel of radius. The two arrays below are rotated copies of it,
     * one per wave layer.
     */
    private float[] mYPositions;
    private float[] mResetOneYPositions;
    private float[] mResetTwoYPositions;
    /**
     * Rotation index into mYPositions for the first wave layer. drawWave advances it and wraps it
     * back to 0.
     */
    private int mXOneOffset;
    private Path mCirclePath;
    //水波画笔
    private Paint mWavePaint;
    private TextPaint mTextPaint;


    /**
     * Wave amplitude. Added to OFFSET_Y, this keeps every sample between 16dp and 28dp above the
     * wave baseline.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    private static final double OFFSET_Y = SizeUtils.dp2px(22);

    private int mLinePathSpeed = 5;
    private int mDotRunSpeed = 10;
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;
    private Path path1;
    private Path offsetPath;
    private float mDotCircleSpeed = 1;
    /**
     * Per-frame shift of each wave layer. The second layer moves one pixel faster, so the two
     * layers keep drifting out of phase.
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
    private boolean isBeforeRunning = false;
    private boolean isStart = false;
    private boolean isOrdering = false;
    /**
     * How far the wave baseline sits above the bottom of the inner circle, in pixels. setViewData
     * resets it to 100.
     */
    private int mWaveOffsetY = 100;
    private String[] mDishModeTypes = new String[]{"预洗", "主洗", "漂洗", "干燥", "干态存储中"};
    private int mDishModePosition = -1;
    private float mItemTypeWidth;
    private float mTextLeftPadding;
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    private String mDeviceStatusString = "离线";
    private String mDishTimeString = "00:00";
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private MagicIndicator magicIndicator;
    private TextView tvErrorHint;
    /**
     * Fixed measured height, and also the minimum measured width.
     */
    private int mMinHeight = SizeUtils.dp2px(332);
    private boolean isPower;
    private boolean isError;
    private boolean isOutWater;
    private LinearGradient linearGradient;
    /**
     * Set by setViewData when a new error list serialises to different JSON than the old one. It
     * forces setErrorView to rebuild the banner.
     */
    private boolean errorChange;
    private Banner banner;
    private ImageView ivGif;
    private boolean isShowWave;
    private OnChangeListener mChangeListener;
    /**
     * Starts the second wave layer at a different phase than the first. resetPositonY reduces it
     * modulo the table length.
     */
    private int mXTwoOffset = 120;
    private int mDottedLineWidth = SizeUtils.dp2px(2);
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    private float mDotCircleDegrees = 90;
    private DashPathEffect pathEffect;
    private int mDotRunRadius = SizeUtils.dp2px(2);
    private float mDotRunScale = 0.25f;
    private int mDotRunCount = 3;
    private int[] mDotRunColors = new int[]{0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    private DashPathEffect mCircleEffect;
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);
    private String Tag = "WaterHeaterAirView";
    private boolean isShowGif;
    private boolean isNormal;
    private int runStat;
    private int curTemp;
    /**
     * Distance from the bottom edge of the view to the centre of the touch target.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);

    public EletricWaterHeaterView(Context context) {
        this(context, null);
    }

    public EletricWaterHeaterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors all delegate here, so init always runs once per instance.
     */
    public EletricWaterHeaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    int add = 0;

    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        // Renders this view in software, so canvas.clipPath with the circle path behaves the same
        // on every API level.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);

        mDrawFilter = new PaintFlagsDrawFilter(
                0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // RGB_565 stores two bytes per pixel and no alpha. mBmpPause's width sets the size of the
        // touch target in onTouchEvent.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.washing_machine_ic_start_hot, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.washing_machine_ic_start_top, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.washing_machine_ic_start_bottom, options);
    }

    /**
     * Computes the same geometry as onMeasure, but from the screen width, and only when no centre
     * exists yet. A later onMeasure replaces the array.
     */
    public int[] getmCircleCenterLatlng() {
        if (mCircleCenterLatlng == null) {
            int screenW = SysUtils.getScreenWidth();
            int w = screenW < mMinHeight ? mMinHeight : screenW;
            int margins = SizeUtils.dp2px(12);
            mCircleCenterLatlng = new int[2];
            mCircleRadius = (mMinHeight * 0.75f - margins) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = w / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - margins;
        }
        return mCircleCenterLatlng;
    }

    /**
     * Lets onMeasure set the starting offset of the second dashed line only on the first measure,
     * so later re-measures keep the animation phase.
     */
    private boolean isFirstLoad = true;

    /**
     * Recomputes the geometry while the radius is still 0. This also replaces the centre array,
     * just as onMeasure does.
     */
    public float getmCircleRadius() {
        if (mCircleRadius == 0) {
            int screenW = SysUtils.getScreenWidth();
            int w = screenW < mMinHeight ? mMinHeight : screenW;
            int margins = SizeUtils.dp2px(12);
            mCircleCenterLatlng = new int[2];
            mCircleRadius = (mMinHeight * 0.75f - margins) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = w / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - margins;
        }
        return mCircleRadius;
    }

    /**
     * Ignores the measure modes. The width is the given size but at least mMinHeight, and the
     * height is always mMinHeight. Every pass rebuilds the clip path and the wave tables. At 3 px
     * per dp the centre y is (int)(996 - 355.5) - 36 = 604.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //获取宽度
        int w = widthSize < mMinHeight ? mMinHeight : widthSize;


        int margins = SizeUtils.dp2px(12);
        mCircleCenterLatlng = new int[2];
        mCircleRadius = (mMinHeight * 0.75f - margins) / 2;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCircleCenterLatlng[0] = w / 2;
        mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - margins;
        mCirclePath = new Path();
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1],
                mCircleRadius - 10, Path.Direction.CCW);
        mCirclePath.close();

        // For example, 2π / 355.5 ≈ 0.0177 radians per sample.
        mCycleFactorW = (float) ((2 * Math.PI) / mCircleRadius);
        // The truncated radius gives the table length, for example 355.
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        // Puts the second dashed line a quarter width behind the first. A width of 1080 gives an
        // offset of -270.
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -w / 4;
        }
        // Fills the fresh base table. The rotated copies are refilled by resetPositonY at the
        // start of each onDraw.
        resetWaveYPosition();

        setMeasuredDimension(w, mMinHeight);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    /**
     * Resets mPaint before each frame because the dashed-line drawing leaves a stroke style and a
     * path effect on it. When powered, all fills are clipped to the circle between save and
     * restore, so drawTexts runs unclipped. When unpowered, a grey wash is drawn instead.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        if (isPower) {
            resetPositonY();
            canvas.save();
            canvas.clipPath(mCirclePath);
            if (null == linearGradient) {
                linearGradient = new LinearGradient(
                        0,
                        (mCircleCenterLatlng[1] - mCircleRadius),
                        0,
                        (mCircleCenterLatlng[1] + mCircleRadius),
                        isEnabled() ? 0x10C39E55 : 0x05000000,
                        0x02C39E55,
                        Shader.TileMode.MIRROR);
            }
            mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
            // Normal state. The base wash is skipped while the temperature image is visible, and
            // the wave is drawn over the wash.
            if (!isError && !isOutWater) {
                if (ivGif == null || ivGif.getVisibility() != View.VISIBLE) {
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius,
                            mCircleCenterLatlng[1] - mCircleRadius,
                            mCircleCenterLatlng[0] + mCircleRadius,
                            mCircleCenterLatlng[1] + mCircleRadius, mPaint);
                }

                if (isShowWave) {
                    drawWave(canvas);
                }
            } else {
                // Error or water outflow (runStat 2) replaces the normal fill with a single tinted
                // wash.
                mPaint.setColor(0x18FF595B);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius,
                        mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius,
                        mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }
            canvas.restore();
            drawTexts(canvas);
            // This is the animation loop. Each frame posts the next one about 16 ms later, but
            // only while the wave is shown and the window is focused. onWindowFocusChanged
            // restarts it.
            if (isShowWave && hasWindowFocus()) {
                postInvalidateDelayed(16);
            }
        } else {
            // Clips without save or restore, since nothing else is drawn on this branch.
            resetPositonY();
            canvas.clipPath(mCirclePath);
            mPaint.setColor(0x20D9D9D9);
            canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius,
                    mCircleCenterLatlng[1] - mCircleRadius,
                    mCircleCenterLatlng[0] + mCircleRadius,
                    mCircleCenterLatlng[1] + mCircleRadius, mPaint);
        }


    }

    public void setGif(ImageView ivGif) {
        this.ivGif = ivGif;

    }

    /**
     * Places the banner over the inner circle and hides the dots when there is one message. It
     * builds the adapter, listener and dot navigator only when the list changed or no adapter
     * exists yet. Each hint text colours its last 8 characters as a tappable dial link and the
     * rest grey, so every message needs at least 8 characters.
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        params.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        params.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        params.width = (int) (mInSideCircleRadius * 2);
        params.height = (int) (mInSideCircleRadius * 2);


        // Clears errorChange at the end of this block, so later frames only reposition the banner.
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

                    // When there is only one message, the hint is also filled from onPageScrolled,
                    // not only from onPageSelected.
                    if (deviceErrorMessages.size() == 1) {
                        String msg = deviceErrorMessages.get(position).message;
                        SpannableString spannableString = new SpannableString(msg);
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        spannableString.setSpan(redSpan, 0, msg.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                getContext().startActivity(
                                        new Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-0100")));
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, msg.length() - 8, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(blueSpan, msg.length() - 8, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // With a delay of 0, setText runs after the current pager callback has
                        // returned.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvErrorHint.setText(spannableString);
                            }
                        }, 0);
                    }

                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);

                    // Ignores positions past the end of the current list.
                    if (position > deviceErrorMessages.size() - 1) {
                        return;
                    }
                    //设置错误码到view中
                    String msg = deviceErrorMessages.get(position).message;
                    SpannableString spannableString = new SpannableString(msg);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    spannableString.setSpan(redSpan, 0, msg.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(
                                    new Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-0100")));
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    }, msg.length() - 8, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(blueSpan, msg.length() - 8, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(spannableString);
                        }
                    }, 0);
                }
            });
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // One dot per error message.
            circleNavigator.setCircleCount(deviceErrorMessages.size());


            circleNavigator.setCircleColor(0xFFcccccc);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                }
            });


            magicIndicator.setNavigator(circleNavigator);
            errorChange = false;
        }
    }

    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);

//声明Path path
        Path path = new Path();
        Path path1 = new Path();
        // The baseline sits 11dp plus mWaveOffsetY above the bottom of the circle. At 3 px per dp,
        // with the centre at 604, it is 604 + 355.5 - 33 - 100 = 826.5.
        float y = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        // Starts 11dp inside the left edge. The span from the loop below, 355 * 2 - 66 = 644 px,
        // then ends about 11dp inside the right edge.
        float x = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);

        //起始点坐标(x,y) 宽度为0，终止点坐标(startX+w,startY)
        path.moveTo(x, y);
        path1.moveTo(x, y);
        // Only even i draw a point, so each sample covers 2 px and the wave spans
        // mYPositions.length * 2 - SizeUtils.dp2px(22) px. Index i / 2 stays below the table length because
        // i stays below 2 * length.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                path.lineTo(x + i, y - mResetOneYPositions[i / 2]);
                path1.lineTo(x + i, y - mResetTwoYPositions[i / 2]);
            }
        }

        // Drops the path to the baseline, so the filled path is closed along the bottom.
        path.lineTo(x + mYPositions.length * 2 - SizeUtils.dp2px(22), y);
        path1.lineTo(x + mYPositions.length * 2 - SizeUtils.dp2px(22), y);
        mWavePaint.setColor(isEnabled() ? 0x77FFFFFF : 0x05000000);
        canvas.drawPath(path, mWavePaint);
        // Fills from just under the baseline to 20 px below the bottom of the circle. The clip
        // trims it to the circle.
        canvas.drawRect(x, y + 1, x + mYPositions.length * 2 - SizeUtils.dp2px(22), y + mWaveOffsetY + 20, mWavePaint);

        // The second layer is drawn over the first with a lower alpha, so where both overlap the
        // colour is denser.
        mWavePaint.setColor(isEnabled() ? 0x55FFFFFF : 0x10000000);
        canvas.drawPath(path1, mWavePaint);
        canvas.drawRect(x, y + 1, x + mYPositions.length * 2 - SizeUtils.dp2px(22), y + mWaveOffsetY + 20, mWavePaint);

        // With a speed of 6 and a length of 355, the offsets run 0, 6, … 354, then 360 wraps to 0.
        // A speed of 0, set when the wave is hidden, freezes them.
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
     * Draws two dashed sine-like lines sliding left. The path is built once from the width at
     * first call: four bumps, each a quarter of the width, alternating down and up by SizeUtils.dp2px(26). A
     * later width change does not rebuild it.
     */
    private void drawWaveLine(Canvas canvas) {
        // 是否能绘制
        if (isError) {
            return;
        }
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0xFFFFFFFF : 0x20000000);
        mPaint.setStrokeWidth(2);
        // The dash is 3 px on and 7 px off, with a phase of 1.
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        // The path runs from x = 0 to the full width at the height of the circle centre.
        if (path1 == null) {
            path1 = new Path();
            offsetPath = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);

            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        // offset with a destination path leaves path1 unchanged, so both lines are copies of one
        // shape.
        path1.offset(mLinePathOffsetOne, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);

        // A line moves left by mLinePathSpeed each call and jumps back to 0 once it has moved more
        // than one width.
        mLinePathOffsetOne -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }

        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }

    private int dotRunsize;

    /**
     * In the error state this only refreshes the error banner. Otherwise it sizes the image view
     * to the circle's bounding square and picks an image by temperature: 60 and above, 40 to 59,
     * or below 40. For example, 45 loads the normal image. The image is loaded and shown only
     * while isShowGif is set.
     */
    private void drawTexts(Canvas canvas) {
        if (isError) {
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
            return;
        }

        if (ivGif != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
            layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mCircleRadius);
            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius);
            layoutParams.width = (int) (mCircleRadius * 2);
            layoutParams.height = (int) (mCircleRadius * 2);
        }
        if (curTemp >= 60) {
            if (isShowGif && ivGif != null) {
                GlideUtils.loadUrl(getContext(), R.mipmap.ic_eletric_water_warm, ivGif);
                ivGif.setVisibility(VISIBLE);
            }
        } else if (curTemp < 60 && curTemp >= 40) {
            if (isShowGif && ivGif != null) {
                GlideUtils.loadUrl(getContext(), R.mipmap.ic_eletric_water_normal, ivGif);

                ivGif.setVisibility(VISIBLE);
            }
        } else {
            if (isShowGif && ivGif != null) {
                GlideUtils.loadUrl(getContext(), R.mipmap.ic_eletric_water_cold, ivGif);

                ivGif.setVisibility(VISIBLE);
            }
        }
    }


    private void resetPaint() {
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            // reset clears the colour, style, stroke width and path effect left by the previous
            // use.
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

    private void resetPositonY() {
        // Rotates the base table left by the offset, so each entry k becomes mYPositions[(k +
        // offset) % length]. With a length of 355 and an offset of 6, 349 values are copied from
        // index 6, then 6 values from the start. mXOneOffset relies on drawWave's wrap to stay
        // below the length.
        int yOneInterval = mYPositions.length - mXOneOffset;
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0,
                yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval,
                mXOneOffset);

        // Keeps the starting value of 120 valid even when the table is shorter.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions,
                0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval,
                mXTwoOffset);
    }

    /**
     * 重置位移
     */
    private void resetWaveYPosition() {
        // Sample i is 6dp * sin(i * mCycleFactorW) + 22dp. So i = 0 gives 22dp, and a quarter of
        // the table gives about 28dp.
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] =
                    (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);

        }
    }

    /**
     * Recomputes every display flag from the entity on each call, so state from a previous update
     * does not persist. The wave and the image are enabled only when the device is online,
     * powered, not in error, and in runStat 3, 4 or 5.
     */
    public void setViewData(DevicePointsEletricWaterHeater60Y9Entity data, boolean isOnline) {
        isError = data.isError;
        if (isError) {
            // Lists are compared by their JSON form. The first list is built because the banner
            // has no adapter yet.
            if (deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(data.deviceErrorMessages))) {
                errorChange = true;
            }
            deviceErrorMessages = data.deviceErrorMessages;
        } else {
            if (banner != null) {
                banner.setVisibility(View.GONE);
            }
            if (magicIndicator != null) {
                magicIndicator.setVisibility(View.GONE);
            }
            // Empties the list in place, so drawTexts and setErrorView see no messages.
            if (deviceErrorMessages != null) {
                deviceErrorMessages.clear();
            }
        }
        mDeviceStatusString = "";
        resetTextPadding();
        isStart = false;
        isOrdering = false;
        isNormal = false;
        isShowWave = false; // 是否显示波浪
        isShowGif = false;
        // Run state 2 is drawn with the error tint in onDraw.
        isOutWater = data.runStat == 2;
        isPower = data.isPower;

        mWaveOffsetY = 100;

        runStat = data.runStat;
        curTemp = data.curTemp;
        if (isOnline) {
            if (isPower) {
                if (!isError) {
                    switch (runStat) {
                        case 3:
                        case 4:
                        case 5:
                            isShowGif = true;
                            isShowWave = true; // 需要显示波浪。
                            break;
                        default:
                            break;
                    }
                }
            } else {
                mDeviceStatusString = "关机";
                if (ivGif != null) {
                    ivGif.setVisibility(GONE);
                }

            }
        } else {
            mDeviceStatusString = getContext().getString(R.string.device_offline);
            if (ivGif != null) {
                ivGif.setVisibility(GONE);
            }
        }

        // isOrdering was set to false above, so the speeds follow isShowWave. Zero speeds freeze
        // both the waves and the dashed lines.
        if (isShowWave || isOrdering) {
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

    public void setChangeListener(OnChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }

    public void setStart(boolean isStart) {
        this.isStart = isStart;
        invalidate();
    }

    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    public void setRemainTime(int laveTime) {
        if (laveTime == 0) {
            mDishTimeString = "00:00";
        } else {
            // The value packs hours, minutes and seconds into its three low bytes, each masked to
            // 0 to 255.
            int hour = laveTime >> 16 & 0xFF;
            int min = laveTime >> 8 & 0xFF;
            int sec = laveTime & 0xFF;
            long gss = hour * 60 * 60 + min * 60 + sec;
            // Seconds are dropped, not rounded. For example, 0x010203 is 1 h 2 min 3 s, or 3723 s,
            // which becomes 3720 s.
            if (gss % 60 != 0) {
                gss = (gss / 60) * 60;
            }
            int h = (int) (gss / 60 / 60);
            int m = (int) ((gss / 60) % 60);
            // That example formats as "01:02".
            mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", h, m);
        }

    }


    /**
     * Splits the width minus SizeUtils.dp2px(30) into equal columns, one per mode label, with the first
     * label centred in its column. getWidth() is 0 before layout, which gives negative column
     * widths.
     */
    private void resetTextPadding() {
        if (isEnabled()) {
            if (mDishModeTypes != null) {
                // There are five columns. At 3 px per dp and a width of 1080, each column is 990 /
                // 5 = 198 px and the padding is 45 + 99 = 144 px.
                mItemTypeWidth = (getWidth() - SizeUtils.dp2px(30)) / (float) mDishModeTypes.length;
                mTextLeftPadding = SizeUtils.dp2px(15) + mItemTypeWidth / 2;
            }
        }
    }


    /**
     * Gaining focus invalidates the view, which restarts the frame loop that onDraw stopped while
     * the window was unfocused.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            invalidate();
        }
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
     * The hit area is a square with half-side mBmpPause.getWidth() / 2, centred at (width / 2,
     * height - 64dp). A disabled view consumes nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!isEnabled()) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Fires only when the release is also inside the square. The listener receives
                // !isStart, and the view's own flag changes only through setStart or setViewData.
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {

                    if (mChangeListener != null) {
                        mChangeListener.onChange(!isStart);
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture only when the press lands inside the square, so later events,
                // including the release, are delivered here only for presses that started on the
                // button.
                return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }


    /**
     * Receives the start state that a tap is asking for.
     */
    public interface OnChangeListener {
        void onChange(boolean isStart);

    }
}
