/*
 * Draws a circular status dial for an air-source water heater and keeps sibling views aligned with
 * it. The dial shows a tinted disc, an optional animated two-layer sine wave, an optional dashed
 * outer ring, and the current water temperature with a state heading. setViewData copies a device
 * snapshot into boolean flags and animation speeds, then invalidates. onDraw reads those flags on
 * every frame and, while the wave is shown and the window has focus, schedules another frame about
 * every 16 ms. An animated image view passed to setGif and an error banner with page dots passed
 * to setErrorVp are sized over the inner circle; onMeasure must run before onDraw because it
 * builds the circle path and the wave sample arrays.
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
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.wha.DevicePointsWaterHeaterAirKR001Entity;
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

public class WaterHeaterAirView extends View {
    private String Tag = WaterHeaterAirView.class.getSimpleName();

    /**
     * Vertical lift added to every sine sample, so each stored height lies between OFFSET_Y -
     * STRETCH_FACTOR_A and OFFSET_Y + STRETCH_FACTOR_A, that is 16dp to 28dp above the wave's
     * baseline.
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22);
    /**
     * Amplitude of the sine wave in pixels; with the 22dp lift it keeps crests and troughs 16dp to
     * 28dp above the baseline.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;
    /**
     * Pixels the dashed line paths move left per frame; setViewData sets it to 0 when the device
     * is neither started nor ordering, which freezes them.
     */
    private int mLinePathSpeed = 5;
    /**
     * Rotation index into mYPositions for the first wave; drawWave advances it and wraps it to 0
     * once it reaches one full period.
     */
    private int mXOneOffset;
    private int mDotRunSpeed = 10;
    private float mDotCircleSpeed = 1.0f;
    /**
     * The two wave speeds differ by one pixel per frame, so the two layers slowly drift out of
     * phase instead of moving together.
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
    private Paint mPaint;
    private Paint mWavePaint;
    private Path mCirclePath;
    private TextPaint mTextPaint;
    private float mInSideCircleRadius;
    private LinearGradient linearGradient;
    private DashPathEffect pathEffect;
    private DashPathEffect mCircleEffect;
    private Path offsetPath;
    private Path path1;
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;
    private boolean isPower;
    private boolean isError;
    private boolean isNormal;
    private boolean isDefrosting;
    private boolean isHeating;
    private boolean isKeepWarm;
    private boolean isBeforeRunning = false;
    private boolean isStart = false;
    private boolean isOrdering = false;
    /**
     * One full sine period of wave heights with one sample per pixel of circle radius; onMeasure
     * allocates it and fills it through resetWaveYPosition.
     */
    private float[] mYPositions;
    private float[] mResetOneYPositions; //波纹一 y的所有坐标位置
    private float[] mResetTwoYPositions; //波纹二 y的所有坐标位置
    /**
     * Depth in pixels of the solid water body drawn under the wave crest; setViewData puts it back
     * to 100 on every snapshot.
     */
    private int mWaveOffsetY = 100;
    /**
     * Set in onMeasure to 2π divided by the radius, so sample indices 0 to length-1 cover exactly
     * one sine period.
     */
    private float mCycleFactorW; //周期因子
    private String[] mDishModeTypes = new String[]{"预洗", "主洗", "漂洗", "干燥", "干态存储中"};
    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    private String mDeviceStatusString = "离线";
    private String mDishTimeString = "00:00";
    /**
     * Dial centre as {x, y} in pixels, recomputed on each onMeasure and used by every drawing and
     * layout step.
     */
    private int[] mCircleCenterLatlng;
    private float mCircleRadius;
    /**
     * Used as the fixed measured height and also as the minimum measured width.
     */
    private int mMinHeight = SizeUtils.dp2px(332);
    /**
     * Starts the second wave out of phase with the first; resetPositonY reduces it modulo the
     * array length, so it stays valid when the radius is under 120 px.
     */
    private int mXTwoOffset = 120;
    private int mDottedLineWidth = SizeUtils.dp2px(2); //虚线宽度
    private int mDotCircleRadius = SizeUtils.dp2px(6); //小圆点半径
    private float mDotCircleDegrees = 90.0f; //小圆点旋转角度
    private int mDotRunRadius = SizeUtils.dp2px(2); //小圆点半径
    private float mDotRunScale = 0.25f; //两个小圆点之间角度
    private int mDotRunCount = 3; //小圆点数量
    private int[] mDotRunColors = new int[]{0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D}; //小圆点颜色
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);
    private PaintFlagsDrawFilter mDrawFilter;
    private float mItemTypeWidth;
    private float mTextLeftPadding;
    private boolean isShowWave;
    /**
     * Set only for heating sub-state 2 and defrost sub-state 1; drawTextsV2 shows the animated
     * image only when this is true.
     */
    private boolean isShowGif;
    private ImageView ivGif;
    private OnChangeListener mChangeListener;
    /**
     * Raw workState from the last snapshot; drawTextsV2 uses 0 to choose the standby heading, and
     * 1 or 2 to choose which animated image to load.
     */
    private int work_state;//设备状态
    /**
     * Temperature text split on the decimal point when drawn, so for example "45.5" is drawn as
     * "45." followed by "5".
     */
    private String curTemp;//当前水温
    private MagicIndicator magicIndicator;
    private TextView tvErrorHint;
    private Banner banner;
    /**
     * Set when the new error list serialises to different JSON than the old one; tells
     * setErrorView to rebuild the banner adapter.
     */
    private boolean errorChange;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private int dotRunsize;
    /**
     * Lets only the first onMeasure give the second dashed line its starting offset, so later
     * re-measures don't reset the animation.
     */
    private boolean isFirstLoad = true;
    /**
     * Distance from the view's bottom edge to the centre of the touch target that onTouchEvent
     * tests.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);

    public WaterHeaterAirView(Context context) {
        this(context, null);
    }


    public WaterHeaterAirView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so init runs exactly once whichever constructor the
     * layout inflater or code uses.
     */
    public WaterHeaterAirView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Uses a software layer and decodes the three bitmaps as RGB_565, a format with no alpha
     * channel at half the memory of ARGB_8888. The pause bitmap's width sets the size of the touch
     * target in onTouchEvent.
     */
    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bg_slave_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bg_slave_start, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bg_slave_pause, options);
    }


    @Override
    @SuppressLint("DrawAllocation")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        width = width < mMinHeight ? mMinHeight : width;
        int measuredWidth = width;
        int measuredHeight = mMinHeight;
        mCircleCenterLatlng = new int[2];
        mCircleRadius = (measuredHeight * 0.75f - SizeUtils.dp2px(12)) / 2;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCircleCenterLatlng[0] = measuredWidth / 2;
        mCircleCenterLatlng[1] = (int) (measuredHeight - mCircleRadius) - SizeUtils.dp2px(12);
        mCirclePath = new Path();
        // The clip circle is inset 11dp from the outer radius, matching mInSideCircleRadius, so
        // fills and waves stay inside the ring area.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // The sample count equals the integer radius, so a 300 px radius yields 300 height samples
        // over one period.
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        // On the first measure only, the second dashed line starts a quarter of the width to the
        // left, so the two copies never overlap.
        if (isFirstLoad) {
            isFirstLoad = !isFirstLoad;
            mLinePathOffsetTwo = -measuredWidth / 4;
        }
        // Must run after the arrays above are reallocated, because it fills mYPositions in place.
        resetWaveYPosition();
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        if (isPower) {
            //波纹动画
            resetPositonY();
            // Clipping is saved and restored so the square fills and the wave come out as a disc,
            // while the dashed ring drawn afterwards lies outside the clip and is not cut.
            canvas.save();
            canvas.clipPath(mCirclePath);
            boolean isEnabled = isEnabled();
            if (linearGradient == null) {
                linearGradient = new LinearGradient(0,
                        mCircleCenterLatlng[1] - mCircleRadius,
                        0,
                        mCircleCenterLatlng[1] + mCircleRadius,
                        isEnabled ? 0x10C39E55 : 0x05000000,
                        0x02C39E55,
                        Shader.TileMode.MIRROR);
            }
            mPaint.setColor(isEnabled ? 0x11FFFFFF : 0x04000000);
            // An error state draws only a red-tinted disc; no wave is drawn even if isShowWave is
            // set.
            if (isError) {
                mPaint.setColor(0x18FF595B);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            } else {
                // The pale fill is for normal or idle states and the orange fill for wave states;
                // disabled views get a nearly transparent grey either way.
                if (isNormal) {
                    mPaint.setColor(isEnabled() ? 0xFFFFF7E6 : 0x04000000);
                } else {
                    mPaint.setColor(isEnabled() ? 0xFFFFC798 : 0x04000000);
                }
                // While the animated image is visible the background square is skipped, so the
                // image behind the view is not covered.
                if (ivGif == null || ivGif.getVisibility() != View.VISIBLE) {
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                            mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
                }
                if (isShowWave) {
                    drawWave(canvas);
                }
            }
            canvas.restore();

            if (isOrdering) {
                //预约状态下绘制虚线外圈
                if (mCircleEffect == null) {
                    // Dashes are 2 px on and 8 px off, phase 1; the effect is created once and
                    // reused.
                    mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
                }
                mPaint.setPathEffect(mCircleEffect);
                mPaint.setColor(isEnabled() ? getContext().getResources().getColor(R.color.color_FF13CBFD) : 0x20000000);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDottedLineWidth);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            }
            drawTextsV2(canvas);
            // Frame loop at roughly 60 fps; it stops when the wave is hidden or focus is lost, and
            // onWindowFocusChanged restarts it.
            if (isShowWave && hasWindowFocus()) {
                postInvalidateDelayed(16);
            }
        } else {
            resetPositonY();
            canvas.clipPath(mCirclePath);
            //关机时的背景颜色
            mPaint.setColor(0x20D9D9D9);
            canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                    mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(24));
            mTextPaint.setColor(0xFF595959);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            // (bottom − ascent) / 2 − bottom shifts the baseline so the glyph box is centred on
            // the given y. With ascent −40 and bottom 10 it gives (10 + 40) / 2 − 10 = 15, so the
            // baseline falls 15 px below centre.
            float distance = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
            canvas.drawText("已关机", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + distance, mTextPaint);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //停止并释放错误信息轮播
        if (banner != null) {
            banner.stop();
            banner.destroy();
        }
    }

    /**
     * Sample i = A·sin(2πi / N) + OFFSET_Y. At i = 0 it equals the 22dp lift; at i = N/4 it
     * reaches the 28dp crest.
     */
    private void resetWaveYPosition() {
        double y;
        for (int i = 0; i < mYPositions.length; i++) {
            y = STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y;
            mYPositions[i] = (float) y;
        }
    }

    /**
     * Called from drawTextsV2 on every error frame while a non-empty list exists. It sizes the
     * banner to the inner circle's bounding square and rebuilds the adapter, listener and dot
     * indicator only when the list changed or no adapter exists yet. It reads banner and
     * magicIndicator without null checks, so setErrorVp must come before an error snapshot with
     * messages.
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);
        // A single message hides the page dots.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else magicIndicator.setVisibility(View.VISIBLE);
        //错误信息轮播与内圆对齐
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        lp.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        lp.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        lp.width = (int) (2 * (mInSideCircleRadius));
        lp.height = (int) (2 * (mInSideCircleRadius));
        // On the first error snapshot errorChange is still false, so the null adapter is what
        // triggers the first build.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) banner.stop();
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With exactly one message the hint text is built in the scroll callback. The
                    // multi-message case is handled in onPageSelected below.
                    if (deviceErrorMessages.size() == 1) {
                        String err = deviceErrorMessages.get(position).message;
                        SpannableString text = new SpannableString(err);
                        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        // The message's last eight characters are coloured as a link and made
                        // clickable to open the phone dialer; the rest is grey. The message must
                        // have at least eight characters for these span indices to be valid.
                        text.setSpan(span1, 0, err.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        text.setSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100")));
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, err.length() - 8, err.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        text.setSpan(span, err.length() - 8, err.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Posted to the view's message queue rather than applied inside the
                        // callback; the LinkMovementMethod is what makes the ClickableSpan respond
                        // to taps.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvErrorHint.setText(text);
                            }
                        }, 0);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Ignores positions past the end of the list before indexing into it.
                    if (position > deviceErrorMessages.size() - 1) return;
                    String err = deviceErrorMessages.get(position).message;
                    SpannableString text = new SpannableString(err);
                    ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    text.setSpan(span1, 0, err.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text.setSpan(new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100")));
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    }, err.length() - 8, err.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text.setSpan(span, err.length() - 8, err.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(text);
                        }
                    }, 0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // One dot per error message, so the dots match the banner pages.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(0xFFCCCCCC);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {

                }
            });
            magicIndicator.setNavigator(circleNavigator);
            // Cleared so later frames reuse the adapter instead of rebuilding it.
            errorChange = false;
        }
    }

    /**
     * Runs on every powered frame. In error it delegates to setErrorView; otherwise it aligns the
     * animated image, draws the heading, the label and the split temperature, then shows or hides
     * the image according to work_state.
     */
    private void drawTextsV2(Canvas canvas) {
        if (isError) {
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
        } else {

            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(50));
            mTextPaint.setColor(0xFFFFFFFF);
            mTextPaint.setTextAlign(Paint.Align.CENTER);

            if (ivGif != null) {
                // Places the animated image over the inner circle's bounding square, the same box
                // used for the error banner.
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
                lp.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                lp.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                lp.width = (int) (2 * (mInSideCircleRadius));
                lp.height = (int) (2 * (mInSideCircleRadius));
            }

            // 整数部分（含小数点）与小数部分分开绘制
            String[] parts = curTemp.split("\\.");
            String integerPart = parts[0]+".";
            String decimalPart = parts[1];
            // Heading priority is heating, then defrosting, then keep-warm, even if several flags
            // were set.
            if (isKeepWarm || isHeating || isDefrosting) {
                String headText = "";
                if (isHeating) {
                    headText = "正在制热";
                } else if (isDefrosting) {
                    headText = "正在化霜";
                } else {
                    headText = "正在保温";
                }
                mTextPaint.setTextSize(SizeUtils.sp2px(16));
                mTextPaint.setColor(getContext().getResources().getColor(R.color.color_FFFF885D));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(headText, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);
                canvas.drawText("当前热水温度", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);

                mTextPaint.setTextSize(SizeUtils.sp2px(50));
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                float distance = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                Rect textBound = new Rect();
                Rect bound1 = new Rect();
                int bounderWidth ;
                // bounderWidth is the width of the integer part at 50sp plus its width at 35sp.
                // With 100 px and 70 px it is 170, so the decimal is centred at cx+25, the integer
                // at cx−42 (170/4 with integer division), and the unit starts at cx+85.
                mTextPaint.getTextBounds(integerPart + "", 0, (integerPart + "").length(), bound1);
                bounderWidth = bound1.width();
                mTextPaint.setTextSize(SizeUtils.sp2px(35));
                textBound = new Rect();
                mTextPaint.getTextBounds(integerPart + "", 0, (integerPart + "").length(), textBound);
                bounderWidth = textBound.width() + bounderWidth;
                // The decimal is drawn first because the paint is still at 35sp; the size goes
                // back to 50sp only for the integer part.
                canvas.drawText(decimalPart + "", mCircleCenterLatlng[0] + (bound1.width() / 4), mCircleCenterLatlng[1] + distance, mTextPaint);

                mTextPaint.setTextSize(SizeUtils.sp2px(50));
                canvas.drawText(integerPart + "", mCircleCenterLatlng[0] - ((bounderWidth) / 4), mCircleCenterLatlng[1] + distance, mTextPaint);
                mTextPaint.setTextSize(SizeUtils.sp2px(18));
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("℃", mCircleCenterLatlng[0] + (bounderWidth / 2), mCircleCenterLatlng[1] + distance, mTextPaint);
            } else {
                // Standby state 0 uses the dark green heading and puts the unit at bounderWidth/3,
                // closer in than the other states.
                if (work_state == 0) {
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setColor(getContext().getResources().getColor(R.color.color_FF4A5E52));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);

                    canvas.drawText("待机时段", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);
                    canvas.drawText("当前热水温度", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);

                    mTextPaint.setTextSize(SizeUtils.sp2px(50));
                    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                    float distance = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;

                    Rect textBound = new Rect();
                    Rect bound1 = new Rect();
                    int bounderWidth ;
                    mTextPaint.getTextBounds(integerPart + "", 0, (integerPart + "").length(), bound1);
                    bounderWidth = bound1.width();
                    mTextPaint.setTextSize(SizeUtils.sp2px(35));
                    textBound = new Rect();
                    mTextPaint.getTextBounds(integerPart + "", 0, (integerPart + "").length(), textBound);
                    bounderWidth = textBound.width() + bounderWidth;


                    canvas.drawText(decimalPart + "", mCircleCenterLatlng[0] + (bound1.width() / 4), mCircleCenterLatlng[1] + distance, mTextPaint);

                    mTextPaint.setTextSize(SizeUtils.sp2px(50));
                    canvas.drawText(integerPart + "", mCircleCenterLatlng[0] - ((bounderWidth) / 4), mCircleCenterLatlng[1] + distance, mTextPaint);
                    mTextPaint.setTextSize(SizeUtils.sp2px(18));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("℃", mCircleCenterLatlng[0] + (bounderWidth / 3), mCircleCenterLatlng[1] + distance, mTextPaint);
                } else {
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setColor(getContext().getResources().getColor(R.color.color_FF4A5E52));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText("当前热水温度", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(45), mTextPaint);

                    mTextPaint.setTextSize(SizeUtils.sp2px(50));
                    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                    float distance = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                    Rect textBound = new Rect();
                    Rect bound1 = new Rect();
                    int bounderWidth ;
                    mTextPaint.getTextBounds(integerPart + "", 0, (integerPart + "").length(), bound1);
                    bounderWidth = bound1.width();
                    mTextPaint.setTextSize(SizeUtils.sp2px(35));
                    textBound = new Rect();
                    mTextPaint.getTextBounds(integerPart + "", 0, (integerPart + "").length(), textBound);
                    bounderWidth = textBound.width() + bounderWidth;


                    canvas.drawText(decimalPart + "", mCircleCenterLatlng[0] + (bound1.width() / 4), mCircleCenterLatlng[1] + distance, mTextPaint);

                    mTextPaint.setTextSize(SizeUtils.sp2px(50));
                    canvas.drawText(integerPart + "", mCircleCenterLatlng[0] - ((bounderWidth) / 4), mCircleCenterLatlng[1] + distance, mTextPaint);
                    mTextPaint.setTextSize(SizeUtils.sp2px(18));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("℃", mCircleCenterLatlng[0] + (bounderWidth / 2), mCircleCenterLatlng[1] + distance, mTextPaint);
                }

            }


            // States 1 and 2 load the heating or defrost animation only when isShowGif is set;
            // otherwise they leave the image's visibility unchanged. Every other state hides it.
            switch (work_state) {
                default:
                    if (ivGif != null) {
                        ivGif.setVisibility(GONE);
                    }
                    break;
                case 1:
                    if (isShowGif) {
                        if (ivGif != null) {
                            GlideUtils.loadUrl(getContext(), R.mipmap.bg_waterheaterair_heating, ivGif);
                            ivGif.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 2:
                    if (isShowGif) {
                        if (ivGif != null) {
                            GlideUtils.loadUrl(getContext(), R.mipmap.background_wave_water_heater_defrost, ivGif);
                            ivGif.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }


    }

    /**
     * Same layout as drawTextsV2, except that the whole temperature string is drawn at 50sp,
     * centred a quarter of its width left of centre, with the unit after it.
     */
    private void drawTexts(Canvas canvas) {
        if (isError) {
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
        } else {
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(50));
            mTextPaint.setColor(0xFFFFFFFF);
            mTextPaint.setTextAlign(Paint.Align.CENTER);

            if (ivGif != null) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
                lp.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                lp.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                lp.width = (int) (2 * (mInSideCircleRadius));
                lp.height = (int) (2 * (mInSideCircleRadius));
            }

            if (isKeepWarm || isHeating || isDefrosting) {
                String headText = "";
                if (isHeating) {
                    headText = "正在制热";
                } else if (isDefrosting) {
                    headText = "正在化霜";
                } else {
                    headText = "正在保温";
                }
                mTextPaint.setTextSize(SizeUtils.sp2px(16));
                mTextPaint.setColor(getContext().getResources().getColor(R.color.color_FFFF885D));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(headText, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);
                canvas.drawText("当前热水温度", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);

                mTextPaint.setTextSize(SizeUtils.sp2px(50));
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                float distance = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                Rect textBound = new Rect();
                mTextPaint.getTextBounds("" + curTemp, 0, ("" + curTemp).length(), textBound);
                int bounderWidth = textBound.width();
                canvas.drawText(curTemp + "", mCircleCenterLatlng[0] - bounderWidth / 4, mCircleCenterLatlng[1] + distance, mTextPaint);
                mTextPaint.setTextSize(SizeUtils.sp2px(18));
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("℃", mCircleCenterLatlng[0] + bounderWidth / 2, mCircleCenterLatlng[1] + distance, mTextPaint);
            } else {
                if (work_state == 0) {
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setColor(getContext().getResources().getColor(R.color.color_FF4A5E52));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);

                    canvas.drawText("待机时段", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);
                    canvas.drawText("当前热水温度", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);

                    mTextPaint.setTextSize(SizeUtils.sp2px(50));
                    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                    float distance = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                    Rect textBound = new Rect();
                    mTextPaint.getTextBounds("" + curTemp, 0, ("" + curTemp).length(), textBound);
                    int bounderWidth = textBound.width();

                    canvas.drawText(curTemp + "", mCircleCenterLatlng[0] - bounderWidth / 4, mCircleCenterLatlng[1] + distance, mTextPaint);
                    mTextPaint.setTextSize(SizeUtils.sp2px(18));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("℃", mCircleCenterLatlng[0] + bounderWidth / 3, mCircleCenterLatlng[1] + distance, mTextPaint);
                } else {
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setColor(getContext().getResources().getColor(R.color.color_FF4A5E52));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText("当前热水温度", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(45), mTextPaint);

                    mTextPaint.setTextSize(SizeUtils.sp2px(50));
                    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                    float distance = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                    Rect textBound = new Rect();
                    mTextPaint.getTextBounds("" + curTemp, 0, ("" + curTemp).length(), textBound);
                    int bounderWidth = textBound.width();
                    canvas.drawText(curTemp + "", mCircleCenterLatlng[0] - bounderWidth / 4, mCircleCenterLatlng[1] + distance, mTextPaint);
                    mTextPaint.setTextSize(SizeUtils.sp2px(18));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("℃", mCircleCenterLatlng[0] + bounderWidth / 2, mCircleCenterLatlng[1] + distance, mTextPaint);
                }

            }


            switch (work_state) {
                default:
                    if (ivGif != null) {
                        ivGif.setVisibility(GONE);
                    }
                    break;
                case 1:
                    if (isShowGif) {
                        if (ivGif != null) {
                            GlideUtils.loadUrl(getContext(), R.mipmap.bg_waterheaterair_heating, ivGif);
                            ivGif.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 2:
                    if (isShowGif) {
                        if (ivGif != null) {
                            GlideUtils.loadUrl(getContext(), R.mipmap.background_wave_water_heater_defrost, ivGif);
                            ivGif.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }

        }
    }

    /**
     * 绘制干态存储状态及剩余时间
     *
     * @param canvas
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
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float distance = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
        canvas.drawText(mDishTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + distance, mTextPaint);
    }

    /**
     * Splits the width minus 30dp into one column per mode name. At 360dp that gives 330 / 5 =
     * 66dp per column and a first text centre at 15 + 33 = 48dp. It is skipped while disabled, and
     * getWidth is 0 before layout.
     */
    private void resetTextPadding() {
        if (isEnabled() && mDishModeTypes != null) {
            mItemTypeWidth = (getWidth() - SizeUtils.dp2px(30)) / (float) mDishModeTypes.length;
            mTextLeftPadding = SizeUtils.dp2px(15) + (mItemTypeWidth / 2);
        }
    }

    /**
     * One Paint is reused across frames; reset clears the previous style, stroke width and dash
     * effect, so each frame starts from anti-aliased defaults.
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
     * Same reuse rule as resetPaint; each text block calls it first so that sizes and alignment
     * from the previous text don't leak into the next.
     */
    private void resetTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    /**
     * 设置运行参数
     *
     * @param config
     * @param connected
     */
    public void setViewData(DevicePointsWaterHeaterAirKR001Entity config, boolean connected) {
        // The old and new error lists are compared by their JSON form; only a real difference sets
        // errorChange, so a repeated identical snapshot doesn't rebuild the banner.
        isError = config.isError;
        if (isError) {
            if (deviceErrorMessages != null && !(GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(config.deviceErrorMessages)))) {
                errorChange = true;
            }
            deviceErrorMessages = config.deviceErrorMessages;
        } else {
            // Leaving the error state hides the banner and dots and empties the stored list.
            if (banner != null) banner.setVisibility(View.GONE);
            if (magicIndicator != null) magicIndicator.setVisibility(View.GONE);
            if (deviceErrorMessages != null) {
                deviceErrorMessages.clear();
            }
        }
        // Every display flag is cleared before it is derived again, so nothing from the previous
        // snapshot survives a state change.
        mDeviceStatusString = "";
        resetTextPadding();
        isStart = false;
        isOrdering = false;
        isNormal = false;
        isShowWave = false;
        isShowGif = false;
        isKeepWarm = false;
        isHeating = false;
        isDefrosting = false;
        isPower = config.isPower;
        mWaveOffsetY = 100;
        work_state = config.workState;

        curTemp = config.curTemp;
        // Connected, powered and error-free snapshots map workState as follows: 0 is standby, 1 is
        // heating with sub-states (0 normal; 1 and 3 keep-warm wave; 2 heating wave plus image), 2
        // is defrost (only sub-state 1 animates), 3 is keep-warm wave, and 4 is a static state.
        // Unknown values leave every flag false.
        if (connected) {
            if (isPower) {
                if (!isError) {
                    switch (config.workState) {
                        case 0:
                            mDeviceStatusString = "待机";
                            isStart = false; //不播放中间圆形的流体动画
                            isNormal = true;
                            if (ivGif != null) {
                                ivGif.setVisibility(View.GONE);
                            }
                            break;
                        case 1:
                            mDeviceStatusString = "制热中";
                            isStart = true;//开始播放制热中的动画
                            switch (config.heatting_state) {
                                case 0:
                                    isNormal = true;
                                    break;
                                case 1:
                                    isShowWave = true;
                                    isKeepWarm = true;
                                    break;
                                case 2:
                                    isShowWave = true;
                                    isShowGif = true;
                                    isHeating = true;
                                    break;
                                case 3:
                                    isShowWave = true;
                                    isKeepWarm = true;
                                    break;
                            }
                            break;
                        case 2:
                            mDeviceStatusString = "化霜中";
                            isStart = true;
                            switch (config.defrost_state) {
                                case 0:
                                    isNormal = true;
                                    break;
                                case 1:
                                    isShowWave = true;
                                    isShowGif = true;
                                    isDefrosting = true;
                                    break;
                                case 2:
                                    isNormal = true;
                                    break;
                                case 3:
                                    isNormal = true;
                                    break;
                            }
                            break;
                        case 3:
                            mDeviceStatusString = "保温中";
                            isStart = true;
                            isShowWave = true;
                            isKeepWarm = true;
                            break;
                        case 4:
                            mDeviceStatusString = "工厂中";
                            isStart = false;
                            isNormal = true;
                            if (ivGif != null) {
                                ivGif.setVisibility(View.GONE);
                            }
                            break;
                    }
                }

            } else {
                isStart = false;
                mDeviceStatusString = "关机";
                if (ivGif != null) {
                    ivGif.setVisibility(View.GONE);
                }
            }
        } else {
            mDeviceStatusString = getContext().getString(R.string.state_offline);
            if (ivGif != null) {
                ivGif.setVisibility(View.GONE);
            }
        }

        // Zero speeds freeze the wave and line offsets while frames may still be drawn; non-zero
        // speeds restore the defaults from the field declarations.
        if (!isStart && !isOrdering) {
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
     * The image may be null; every use of it is null-checked, so the animated image is simply not
     * shown without it.
     */
    public void setGif(ImageView ivGif) {
        this.ivGif = ivGif;
    }

    /**
     * These three views must be set before an error snapshot with messages is drawn, because
     * setErrorView uses them without null checks.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    /**
     * Builds two wave outlines from the rotated samples, one point every 2 px, across 2·N − 22dp
     * pixels, which roughly matches the inner diameter. Each outline is closed at startY and
     * filled; a rectangle below fills down to the inner circle's bottom. The first layer is more
     * opaque than the second, and dx is always 0.
     */
    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        int dx = 0, dy = mWaveOffsetY;
        Path resetOnePath = new Path();
        Path resetTwoPath = new Path();
        // The baseline sits mWaveOffsetY above the inner circle's bottom, so the rectangle below
        // it, mWaveOffsetY tall, reaches exactly to that bottom.
        float startY = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - dy;
        float p0X = mCircleCenterLatlng[0] - mCircleRadius;
        float startX = p0X + SizeUtils.dp2px(11);

        resetOnePath.moveTo(startX + dx, startY);
        resetTwoPath.moveTo(startX + dx, startY);
        // 沿正弦采样点连线绘制两条波形
        for (int index = 0; index < mYPositions.length * 2 - SizeUtils.dp2px(22); index++) {
            if (index % 2 == 0) {
                resetOnePath.lineTo(index + startX + dx, startY - mResetOneYPositions[index / 2]);
                resetTwoPath.lineTo(index + startX + dx, startY - mResetTwoYPositions[index / 2]);
            }
        }
        // Returns each outline to the baseline at the right end so the fill closes along the
        // bottom instead of cutting diagonally.
        resetOnePath.lineTo(startX + (mYPositions.length * 2 - SizeUtils.dp2px(22)) + dx, startY);
        resetTwoPath.lineTo(startX + (mYPositions.length * 2 - SizeUtils.dp2px(22)) + dx, startY);
        mWavePaint.setColor(isEnabled() ? 0x77ffffff : 0x05000000);
        canvas.drawPath(resetOnePath, mWavePaint);
        canvas.drawRect(startX + dx, startY + 1, startX + (mYPositions.length * 2 - SizeUtils.dp2px(22)) + dx,
                startY + mWaveOffsetY, mWavePaint);
        mWavePaint.setColor(isEnabled() ? 0x55ffffff : 0x10000000);
        canvas.drawPath(resetTwoPath, mWavePaint);
        canvas.drawRect(startX + dx, startY + 1, startX + (mYPositions.length * 2 - SizeUtils.dp2px(22)) + dx,
                startY + mWaveOffsetY, mWavePaint);

        // Advances the phase after drawing; resetPositonY applies the new offsets at the start of
        // the next frame.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;
        // 如果已经移动了一个完整峰(即一个完整的正弦函数周期)的距离,则复位
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    /**
     * Draws two dashed wavy lines across the dial centre, shifted horizontally and scrolling left.
     * It returns early in error. The path is built once, from the width at the first call.
     */
    private void drawWaveLine(Canvas canvas) {
        if (isError) {
            return;
        }

        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0xFFFFFFFF : 0x20000000);
        mPaint.setStrokeWidth(2);
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        if (path1 == null) {
            path1 = new Path();
            offsetPath = new Path();

            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                // Each pair of relative quads bends 26dp down and then back up over a quarter
                // width; four pairs make eight segments, so the path is twice the view width. That
                // leaves room to shift it left by up to one width without a gap.
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        path1.offset(mLinePathOffsetOne, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);

        // Both copies move by the same speed; once a copy passes one full width left it snaps back
        // to 0, a jump that lands on the same repeating pattern.
        mLinePathOffsetOne -= mLinePathSpeed;
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }

    /**
     * Rotates mYPositions by each offset into the two working arrays. With length 5 and offset 2
     * the result is [y2, y3, y4, y0, y1]. It must run before drawWave reads the arrays.
     */
    private void resetPositonY() {
        // 控制数组队列
        int yOneInterval = mYPositions.length - mXOneOffset;
        // 第一条轨迹
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // Taken modulo first because the initial value of 120 can exceed the sample count on small
        // dials.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        //第二条轨迹
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    /**
     * 设置开始和未开始状态
     *
     * @param isStart
     */
    public void setStart(boolean isStart) {
        this.isStart = isStart;
        invalidate();
    }

    public void setChangeListener(OnChangeListener listener) {
        mChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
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
        if (hasWindowFocus) {
            invalidate();
        }
    }

    /**
     * Takes a packed value with hours in bits 16–23, minutes in bits 8–15 and seconds in bits 0–7,
     * drops leftover seconds and formats HH:MM. For example 0x010203 is 1 h 2 m 3 s = 3723 s,
     * which becomes 62 minutes and "01:02". Zero gives "00:00" directly.
     */
    public void setRemainTime(int orderSecond) {
        if (orderSecond == 0) {
            mDishTimeString = "00:00";
            return;
        }
        int h = (orderSecond >> 16) & 0xff;
        int m = (orderSecond >> 8) & 0xff;
        int sec = orderSecond & 0xff;
        long secondCount = h * 3600 + m * 60 + sec;
        if (secondCount % 60 != 0) {
            secondCount = (secondCount / 60) * 60;
        }
        secondCount /= 60;
        h = (int) (secondCount / 60);
        m = (int) (secondCount % 60);
        // Locale.ENGLISH keeps the digits ASCII whatever the device language.
        mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", h, m);
    }

    /**
     * Receives the start state requested by a tap on the touch target, which is the inverse of the
     * current isStart.
     */
    public interface OnChangeListener {
        void onChange(boolean start);
    }
}
