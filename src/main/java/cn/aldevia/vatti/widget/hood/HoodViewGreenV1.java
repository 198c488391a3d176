/*
 * Draws a circular status dial for a range hood and sets it up from device data points; a sibling
 * error carousel (Banner plus MagicIndicator) and a GIF ImageView are laid over the same circle.
 * setViewData turns a DevicePointsHoodV1Entity into flags (isOnline, isPower, isLock, isRunning,
 * isCleaning, isStandby, isError), the status and centre strings, a GIF resource id and animation
 * speeds, then invalidates. onDraw reads only that state. It clips to the inner circle, paints the
 * background, draws the text branch chosen in drawHoodView, and then draws the orbiting dot. When
 * the hood is active it schedules itself again every 16 ms, advancing the wave, dashed-line and
 * dot offsets on each frame. onMeasure must run before the first draw, because it allocates the
 * sine tables and the circle geometry that every draw method indexes.
 */
package cn.aldevia.vatti.widget.hood;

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
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsHoodV1Entity;
import cn.aldevia.vatti.ui.device.info.hood_j6052h.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * Fixed-size square view whose side comes from screen height rather than from the parent's measure
 * spec. Touch input only reports a start/pause toggle to an OnChangeListener and never changes
 * isStart itself.
 */
public class HoodViewGreenV1 extends View {


    /**
     * Dashed sine path for drawWaveLine, built lazily on first use from the width at that time and
     * then cached, so later width changes do not reshape it.
     */
    private Path path;
    private LinearGradient linearGradient;
    /**
     * Current start state as last set through setViewData (reset to false) or setStart; a tap
     * reports its negation to the listener.
     */
    private boolean isStart = false;
    private boolean isRunning = false;
    private boolean isOrdering = false;
    private boolean isCleaning = false;
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;
    private PaintFlagsDrawFilter mDrawFilter;
    private MagicIndicator magicIndicator;
    private TextView tvErrorHint;
    private Banner banner;
    private ImageView gifImg;
    private String device_stat;

    /**
     * Receives the requested toggle value from onTouchEvent; may be null, in which case taps are
     * ignored.
     */
    private OnChangeListener mChangeListener;

    /**
     * Callback for a completed tap on the control area; status is the inverse of the current
     * isStart.
     */
    public interface OnChangeListener {
        void onChange(boolean status);
    }

    /**
     * Amplitude in pixels of the filled water waves; at density 3 it is 18 px, so each sample in
     * mYPositions lies between OFFSET_Y - 18 and OFFSET_Y + 18.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);//波浪振幅
    /**
     * Constant lift added to every wave sample, so the wave crest sits this far above the wave
     * baseline computed in drawWave.
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22);//在Y轴上的偏移量


    /**
     * Horizontal shift of the first dashed-line copy; it decreases by mLinePathSpeed on each frame
     * and wraps to 0 once it passes -getWidth().
     */
    private int mLinePathOffsetOne;//连接线 第一段的X偏移量
    /**
     * Shift of the second dashed-line copy; onMeasure seeds it once at -width/4, so the two copies
     * stay a quarter width out of phase.
     */
    private int mLinePathOffsetTwo;

    /**
     * Circle with the inner radius (mCircleRadius minus 11 dp); it clips the background and the
     * waves, so nothing filled spills onto the dotted outer ring.
     */
    private Path mCirclePath;
    private float mCircleRadius;//初始化圆形半径
    /**
     * Radius of the visible content disc; it also sizes the banner and the GIF view so that they
     * cover exactly this disc.
     */
    private float mInSideCircleRadius;

    private Path offsetPath;
    /**
     * 水面 PathOne 的X偏移量
     */
    private int mXOneOffset;
    /**
     * Starting phase of the second wave. Because resetPositonY reduces it modulo the table length,
     * a start value larger than the table is still valid.
     */
    private int mXTwoOffset = 120;
    private int mLinePathSpeed = 5;//连接线的移动速度
    /**
     * One sine period sampled once per pixel: the length equals (int) mCircleRadius and the angle
     * step is mCycleFactorW, so index n and index n + length give the same height.
     */
    private float[] mYPositions;//正弦曲线的Y坐标
    /**
     * mYPositions rotated left by mXOneOffset, rebuilt at the start of every draw; drawWave reads
     * it at index i / 2.
     */
    private float[] mResetOneYPositions;//经过偏移量之后新数组
    private int mDottedLineWidth = SizeUtils.dp2px(2);//虚线线宽
    private float[] mResetTwoYPositions;

    private int mDotCircleRadius = SizeUtils.dp2px(6);//跑动点的半径
    /* 线上的点 */
    private float mDotCircleSpeed = 1;//运行速度
    /**
     * Angle of the orbiting dot in degrees, measured from the top of the circle. At 90 the dot
     * sits at the rightmost point, and each increase moves it clockwise on screen.
     */
    private float mDotCircleDegrees = 90;//放置的位置的角度
    private float mCycleFactorW;//周期因数
    /**
     * Circle centre as {x, y} in view pixels; allocated in onMeasure, so any draw that runs before
     * measurement would fail on the null array.
     */
    private int[] mCircleCenterLatlng;

    private int mDotRunRadius = SizeUtils.dp2px(2);
    private float mDotRunScale = 0.25f;//运行点缩放
    private int mDotRunCount = 3;//跑动点的数量
    private int[] mDotRunColors = {0x4000C6B2, 0x7000C6B2, 0xFF00C6B2};
    private int mDotRunSpeed = 10;//跑动点运行的速度
    /** 跑动点最远的距离 */
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    /** 跑动点的 上下左右 padding */
    private int mDotRunPadding = SizeUtils.dp2px(9);

    /**
     * Base size for the whole dial, 32 % of screen height; for a 2000 px screen it is 640, which
     * gives a 660 px square view.
     */
    private int mMinHeight = (int) (SysUtils.getScreenHeight() * 0.32);

    /**
     * Vertical distance from the bottom edge of the view to the centre of the touch target used in
     * onTouchEvent.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);//上面+高

    /**
     * Depth in pixels of the wave's baseline above the bottom of the inner disc; setViewData sets
     * it back to 100 on every update.
     */
    private int mWaveOffsetY = 100;
    private String[] mDishModeTypes = new String[]{"蒸汽", "热水", "甩油", "风干"};
    private float mItemTypeWidth;//文字的宽度
    private float mTextLeftPadding;//文字左边的padding
    private int mDishModePosition = -1;//设置模式的当前位置
    private int mDishModeBaseline = SizeUtils.dp2px(40);//文字的基准位
    private Paint mPaint, mWavePaint;
    private TextPaint mTextPaint;

    //中间字体
    private String mDeviceStatusString = "";
    private String mDishModeString = "";
    private String mTimeString = "00:00";

    /**
     * Defensive copy of the latest data points: setViewData clears the list and refills it, so the
     * caller's list is not kept.
     */
    private List<VcooDeviceDataPoint> dataPoints = new ArrayList<>();
    private DevicePointsHoodV1Entity deviceEntity;

    private boolean isOnline = false;
    private boolean isPower = false;
    private boolean isLock = false;

    private boolean isBeforeRunning = false;

    /**
     * Error entries shown in the banner; they are replaced only while online and in error, and are
     * otherwise kept from the last error update.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private boolean isError;
    private boolean isWashFinish = false;
    private String windGear = "";
    private String washStat = "";
    /**
     * Guards the Glide load so the GIF starts once per data update; setViewData clears it, and the
     * next draw loads the new showGifResId.
     */
    private boolean isShowingGif = false;
    /**
     * Drawable resource id for the GIF; -1 means none was chosen for the current state.
     */
    private int showGifResId = -1;

    /**
     * Large text in the middle of the dial, such as a wind level, a wash phase, a countdown or
     * minutes remaining.
     */
    private String centerText = "";
    /**
     * Reflects whether the previous draw scheduled another frame; it is written in onDraw and
     * reset in setViewData.
     */
    private boolean isAllTimeRefresh = false;
    private int dotRunsize;
    private DeviceListBean.ListBean deviceListBean;

    /**
     * Ensures that mLinePathOffsetTwo is seeded only on the first measure, so re-measuring does
     * not reset the line animation.
     */
    private boolean isFirstLoad = true;
    private DashPathEffect pathEffect;
    private DashPathEffect mCircleEffect;
    private boolean isStandby = false;
    /**
     * Set when a new error list differs from the previous one as JSON; setErrorView rebuilds the
     * banner adapter and indicator, then clears the flag.
     */
    private boolean errorChange;

    public HoodViewGreenV1(Context context) {
        this(context, null);
    }

    public HoodViewGreenV1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoodViewGreenV1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Loads the three control bitmaps as RGB_565, which halves memory compared with ARGB_8888 but
     * drops alpha. Only mBmpPause's width is read later, as the hit radius for taps.
     */
    private void init(Context mContext, AttributeSet attrs) {
        setEnabled(true);
        // Software layer, so clipPath and the dash effects render the same on every device, at the
        // cost of hardware acceleration for this view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2F);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.top_down, options);
        mBmpStart = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.start, options);
        mBmpPause = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.pause, options);

    }

    /**
     * Must be called before any error state reaches onDraw: setErrorView dereferences the banner
     * and indicator without null checks.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    /**
     * Per-frame pipeline. resetPositonY rotates the wave tables first, and the wave, dot and line
     * offsets advance inside their draw methods, so each invalidate moves the animation one step.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        resetPaint();
        resetPositonY();
        // Save before clipping so the restore in each branch removes the inner-circle clip before
        // the outer ring is stroked at the larger radius.
        canvas.save();
        canvas.clipPath(mCirclePath);
        if (linearGradient == null) {
            linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius, isEnabled() ? 0x1000C6B2 : 0x0508979C, 0x0200C6B2, Shader.TileMode.MIRROR);
        }
        // In error the dial is only a pale square clipped to the inner disc, and no new frame is
        // scheduled, so the animation stops until something else invalidates.
        if (isError) {
            mPaint.setColor(0xFFF6F6F6);
            canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            canvas.restore();
        } else {
            // Both branches pick the same colour, so the background tint does not change with the
            // enabled state.
            mPaint.setColor(isEnabled() ? 0x66EDFCFA : 0x66EDFCFA);
            canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            canvas.restore();

            // 绘制虚线
            if (mCircleEffect == null) {
                // Dash pattern of 2 px on and 8 px off, created once and reused because
                // DashPathEffect is immutable.
                mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
            }
            mPaint.setPathEffect(mCircleEffect);
            mPaint.setColor(isEnabled() ? 0xFF00C6B2 : 0x2008979C);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mDottedLineWidth);
            // The outer dotted ring appears only for an online, powered, non-standby hood, or
            // whenever the lock screen is active.
            if ((isOnline && isPower && !isStandby) || isLock) {
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            }

            resetTextPaint();

            drawHoodView(canvas);
            drawDots(canvas);

            // Frame loop: about 60 fps while enabled, active and focused. Losing focus stops it,
            // and onWindowFocusChanged restarts it by invalidating.
            if (isEnabled() && (isCleaning || isRunning || isLock) && hasWindowFocus()) {
                isAllTimeRefresh = true;
                postInvalidateDelayed(16);
            } else {
                isAllTimeRefresh = false;
            }
        }
        // Runs after the drawing itself, so the banner overlay is refreshed on every invalidate
        // while errors persist; the expensive rebuild inside is gated by errorChange.
        if (isError && deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
            setErrorView();
        }
    }

    /**
     * Shows the error carousel sized to the inner disc. The dot indicator is hidden when there is
     * only one entry, since there is nothing to page through.
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }

        // The banner's parent must be a ConstraintLayout, or this cast throws.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner
                .getLayoutParams();
        layoutParams.width = (int) (mInSideCircleRadius * 2);
        layoutParams.height = (int) (mInSideCircleRadius * 2);
        // The adapter is rebuilt only when the error list changed or none was ever set; otherwise
        // repeated draws would restart the carousel on every frame.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            // The adapter receives the current list reference; setViewData replaces
            // deviceErrorMessages with a new reference rather than mutating it.
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With a single entry no page-selected event may arrive, so the hint text is
                    // built here from the scroll callback and uses the entry's errorMessage field.
                    if (deviceErrorMessages.size() == 1) {
                        String content = deviceErrorMessages.get(position).errorMessage;
                        SpannableString spannableString = new SpannableString(content);
                        ForegroundColorSpan standardColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan accentColorSpan = new ForegroundColorSpan(Color.parseColor("#18D0B4"));
                        // The last six characters of the text form the tappable dial link, so the
                        // text must be at least six characters long or setSpan throws.
                        spannableString.setSpan(standardColorSpan, 0, content.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ClickableSpan clickableSpan = new ClickableSpan() {

                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100"));
                                getContext().startActivity(intent);
                            }
                        };
                        // The clickable range stops one character short of the end, while the
                        // accent colour covers all six characters.
                        spannableString.setSpan(clickableSpan, content.length() - 6, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(accentColorSpan, content.length() - 6, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvErrorHint.setText(spannableString);
                            }
                        };
                        // Deferred to the next turn of the message queue so the TextView update
                        // happens outside the pager's scroll callback.
                        postDelayed(runnable, 0);
                    }

                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Guards against positions past the list, since a looping banner can report
                    // indices beyond the real entries.
                    if (position > deviceErrorMessages.size() - 1) {
                        return;
                    }
                    String content = deviceErrorMessages.get(position).message;
                    SpannableString spannableString = new SpannableString(content);
                    ForegroundColorSpan standardColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan accentColorSpan = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    spannableString.setSpan(standardColorSpan, 0, content.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ClickableSpan clickableSpan = new ClickableSpan() {

                        @Override
                        public void onClick(@NonNull View widget) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100"));
                            getContext().startActivity(intent);
                        }
                    };
                    // Unlike the single-entry path, the clickable range here covers all six final
                    // characters, and the text comes from the message field.
                    spannableString.setSpan(clickableSpan, content.length() - 6, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(accentColorSpan, content.length() - 6, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(spannableString);
                        }
                    };
                    postDelayed(runnable, 0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);

                }
            });
            // The indicator gets one circle per error entry; clicks on circles are ignored, so
            // paging happens only through the banner.
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {

                }
            });
            magicIndicator.setNavigator(circleNavigator);
            // Cleared only after the adapter, listener and navigator are all replaced, so a change
            // that arrives mid-rebuild triggers another rebuild.
            errorChange = false;
        }
    }

    /**
     * Picks the centre content from state in this order: offline, locked, then powered with
     * running, cleaning or idle, then powered off. Only one branch draws per frame.
     */
    private void drawHoodView(Canvas canvas) {
        if (isOnline) {
            // Lock is checked before power, so a locked hood always shows the countdown text even
            // when isPower is false.
            if (isLock) {
                mTextPaint.setTextSize((float) (mMinHeight * 0.12));
                mTextPaint.setColor(0xFF08979C);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // Three-line layout with centerText in the middle line. The 1000 px width is
                // fixed, and the paint is centre-aligned so each line is centred on the translated
                // origin.
                StaticLayout staticLayout = new StaticLayout("锁屏中\n约" + centerText + "后\n解锁", mTextPaint, 1000, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                canvas.save();
                // Moves the layout origin to the circle centre x and half an inner radius above
                // centre y, so the three lines sit roughly centred vertically.
                canvas.translate(mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mInSideCircleRadius * 0.5));//需要将文字框的对外蔞进行一定的边距设置，不然显示不完全
                staticLayout.draw(canvas);
                canvas.restore();
                if (gifImg != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg
                            .getLayoutParams();
                    layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                    layoutParams.width = (int) (mInSideCircleRadius * 2);
                    layoutParams.height = (int) (mInSideCircleRadius * 2);
                    // The GIF is loaded once per data update. Glide receives the drawable id, and
                    // with -1 the call gets no valid resource.
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                        isShowingGif = true;
                    }

                }
            } else if (isPower) {
                if (isRunning) {
                    // Device state 3 is the delayed-off mode, which uses the same three-line
                    // layout as the lock screen, with centerText giving the minutes.
                    if ("3".equals(device_stat)) {
                        mTextPaint.setTextSize((float) (mMinHeight * 0.12));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        StaticLayout staticLayout = new StaticLayout("延时关机中\n约" + centerText + "后\n关机", mTextPaint, 1000, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                        canvas.save();
                        canvas.translate(mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mInSideCircleRadius * 0.5));//需要将文字框的对外蔞进行一定的边距设置，不然显示不完全
                        staticLayout.draw(canvas);
                        canvas.restore();
                        if (gifImg != null) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg
                                    .getLayoutParams();
                            layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                            layoutParams.width = (int) (mInSideCircleRadius * 2);
                            layoutParams.height = (int) (mInSideCircleRadius * 2);
                            if (!isShowingGif) {
                                GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                                isShowingGif = true;
                            }

                        }
                    } else {
                        // Small status caption 0.2 × mMinHeight above centre (128 px for 640),
                        // then the large centerText at 0.15 × mMinHeight font size.
                        mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mMinHeight * 0.2), mTextPaint);
                        mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                        // Baseline shift that centres the text box vertically: with ascent -40 and
                        // bottom 10 it gives 25 - 10 = 15, so the box spans -25 to +25 around the
                        // centre.
                        float offsetY = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                        canvas.drawText(centerText, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);
                        mPaint.setColor(isEnabled() ? 0x0900C6B2 : 0x0408979C);
                        if (gifImg != null) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg
                                    .getLayoutParams();
                            layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                            layoutParams.width = (int) (mInSideCircleRadius * 2);
                            layoutParams.height = (int) (mInSideCircleRadius * 2);
                            if (!isShowingGif) {
                                GlideUtils.loadUrl(getContext(), showGifResId, gifImg);
                                isShowingGif = true;
                            }

                        }

                    }

                } else if (isCleaning) {
                    // A finished wash shows only the status string in large text and has no waves.
                    if (isWashFinish) {
                        mPaint.setColor(isEnabled() ? 0x0900C6B2 : 0x0408979C);
                        mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                        float offsetY = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);
                    } else {
                        // Waves are clipped to the inner disc; the dashed sine lines are drawn
                        // after the restore, so they extend across the full view width.
                        canvas.save();
                        canvas.clipPath(mCirclePath);
                        drawWave(canvas);
                        canvas.restore();
                        // Drawn under the text so the status and centre strings stay readable on
                        // top of the animated lines.
                        drawWaveLine(canvas);
                        mTextPaint.setTextSize((float) (mMinHeight * 0.06));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], (float) (mCircleCenterLatlng[1] - mMinHeight * 0.2), mTextPaint);
                        mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                        mTextPaint.setColor(0xFF08979C);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                        float offsetY = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                        canvas.drawText(centerText, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);

                    }

                } else {
                    // Powered but neither running nor cleaning, as in standby: the GIF frame is
                    // still positioned, but nothing new is loaded because showGifResId stays -1.
                    mPaint.setColor(isEnabled() ? 0x0900C6B2 : 0x0408979C);
                    if (gifImg != null) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg
                                .getLayoutParams();
                        layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
                        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
                        layoutParams.width = (int) (mInSideCircleRadius * 2);
                        layoutParams.height = (int) (mInSideCircleRadius * 2);
                    }
                    mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                    mTextPaint.setColor(0xFF08979C);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                    float offsetY = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                    canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);
                }
            } else {
                // Powered off: the paint is reset first so the leftover stroke style and dash
                // effect do not turn the disc into a dashed outline.
                resetPaint();
                mPaint.setColor(isEnabled() ? 0xFFF6F6F6 : 0xFFF6F6F6);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);
                mTextPaint.setTextSize((float) (mMinHeight * 0.15));
                mTextPaint.setColor(0xFF666666);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                float offsetY = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                canvas.drawText("已关机", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);
            }
        } else {
            // Offline: a tinted disc with an empty string, so the status text for this case is not
            // drawn inside the dial.
            resetPaint();
            mPaint.setColor(isEnabled() ? 0x20C39E55 : 0x0408979C);
            canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mInSideCircleRadius, mPaint);
            mTextPaint.setTextSize((float) (mMinHeight * 0.1));
            mTextPaint.setColor(0xFF08979C);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float offsetY = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
            canvas.drawText("", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);
        }
    }

    /**
     * Replaces any previous listener; pass null to stop tap callbacks.
     */
    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }


    /**
     * Earlier text layout with fixed dp offsets and mTimeString; the draw path shown calls
     * drawHoodView instead.
     */
    private void drawTexts(Canvas canvas) {
        resetTextPaint();

        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(0xFF08979C);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);

        if (isRunning) {
            canvas.drawText(mDishModeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(45), mTextPaint);
        }
        mTextPaint.setTextSize(SizeUtils.sp2px(44));
        mTextPaint.setColor(0xFF08979C);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float offsetY = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
        //绘制剩余时间
        canvas.drawText(mTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + offsetY, mTextPaint);
    }

    /**
     * Draws the single orbiting dot on the outer ring and advances its angle by mDotCircleSpeed
     * each frame, which makes 360 frames, about 6 s, per turn at speed 1.
     */
    private void drawDots(Canvas canvas) {
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        resetPaint();

        if (isEnabled() && (isRunning || isCleaning || isLock)) {
            resetPaint();
            mPaint.setColor(0xFF10D6C2);

            // The sine gives the x offset and the cosine the y offset, with y subtracted. At 90°
            // this gives (cx + R, cy), and at 180° it gives (cx, cy + R), so the motion is
            // clockwise.
            double sin = mCircleRadius * Math.sin(Math.PI * mDotCircleDegrees / 180);
            float left = (float) sin;

            double cos = mCircleRadius * Math.cos(Math.PI * mDotCircleDegrees / 180);
            float top = (float) cos;
            canvas.drawCircle(mCircleCenterLatlng[0] + left, mCircleCenterLatlng[1] - top, mDotCircleRadius, mPaint);
            //绘制跟随点
            mDotCircleDegrees += mDotCircleSpeed;
            //圆形上点的移动

        }

    }

    /**
     * Fills two offset sine waves over a flat body of water inside the clipped disc. Each draw
     * then advances both wave phases, so the two layers drift at slightly different speeds.
     */
    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        Path mLinePathOne = new Path();
        Path pathTwo = new Path();
        // Wave baseline is mWaveOffsetY above the bottom of the inner disc; the rectangles below
        // fill from just under it back down to that bottom.
        float mLocalWaveY = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;

        // Starts 11 dp inside the outer circle's left edge, matching the inset of the clip circle.
        float mLocalWaveX = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(0 + 11);
        mLinePathOne.moveTo(mLocalWaveX, mLocalWaveY);//绘制移动到
        pathTwo.moveTo(mLocalWaveX, mLocalWaveY);
        // Only even i adds a point, so i / 2 walks the table at half density while x advances 2 px
        // per sample. With length 310 and 22 dp = 66 px, i stops below 554, so the largest index
        // is 276 and stays within the table.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                //为了填充X轴之间的空隙，两个波浪需要交叉出现  所以这样调用了
                mLinePathOne.lineTo(mLocalWaveX + i, mLocalWaveY - mResetOneYPositions[i / 2]);
                pathTwo.lineTo(mLocalWaveX + i, mLocalWaveY - mResetTwoYPositions[i / 2]);
            }
        }

        // Drops each path back to the baseline at its right end, so the fill closes along the flat
        // line instead of a diagonal.
        mLinePathOne.lineTo(mYPositions.length * 2 + mLocalWaveX - SizeUtils.dp2px(22), mLocalWaveY);//第一段
        pathTwo.lineTo(mYPositions.length * 2 + mLocalWaveX - SizeUtils.dp2px(22), mLocalWaveY);

        mWavePaint.setColor(isEnabled() ? 0x4000C6B2 : 0x0508979C);
        canvas.drawPath(mLinePathOne, mWavePaint);
        // Solid rectangle under the first wave, from one pixel below the baseline down by
        // mWaveOffsetY, which gives the water its depth.
        canvas.drawRect(mLocalWaveX, mLocalWaveY + 1, mYPositions.length * 2 + mLocalWaveX - SizeUtils.dp2px(22), mLocalWaveY + mWaveOffsetY, mWavePaint);

        // The second layer uses another translucent colour; where it overlaps the first, the
        // alphas add up into a darker band.
        mWavePaint.setColor(isEnabled() ? 0x4010D6C2 : 0x1008979C);
        canvas.drawPath(pathTwo, mWavePaint);
        canvas.drawRect(mLocalWaveX, mLocalWaveY + 1, mYPositions.length * 2 + mLocalWaveX - SizeUtils.dp2px(22), mLocalWaveY + mWaveOffsetY, mWavePaint);

        // Phases advance by dp-based speeds. The second speed is one pixel faster, so the two
        // waves slowly change their relative offset.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;

        // 如果已经移动到结尾处，则重头记录
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }

        // The wrap to 0 keeps offsets valid for the arraycopy calls in resetPositonY, which need 0
        // ≤ offset ≤ table length.
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }

    }

    /**
     * Rotates mYPositions left by each offset. With length 310 and offset 20, elements 20–309 go
     * to 0–289 and elements 0–19 go to 290–309, which scrolls the wave without recomputing any
     * sines.
     */
    private void resetPositonY() {


        // mXOneOffset代表的是第一个波浪的左边距离，mXTwoOffset同理

        int yOneInterval = mYPositions.length - mXOneOffset;
        // 使用系统提供的拷贝方法拷贝数组，将mYPositions第mXOneOffset到最后一个值放入数组mResetOneYPositions的开始处
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        // 使用系统提供的拷贝方法拷贝数组,将mYPositions的0-(mXOneOffset-1)放入数组mResetOneYPositions第（length - mXOneOffset）个开始的位置
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // Reduced modulo the length because the initial value of 120 may exceed a small table;
        // mXOneOffset relies on the wrap in drawWave instead.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    /**
     * Draws two horizontally shifted copies of one dashed sine path across the view and scrolls
     * both left by mLinePathSpeed per frame.
     */
    private void drawWaveLine(Canvas canvas) {
        resetPaint();

        mPaint.setStyle(Paint.Style.STROKE);
        // 正弦曲线路径
        mPaint.setColor(isEnabled() ? 0x7000C6B2 : 0x2008979C);
        mPaint.setStrokeWidth(2);

        // Dash of 3 px on and 7 px off, created once and re-applied because resetPaint clears the
        // path effect.
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        // 绘制第一段
        // 1/4个象限半径
        if (path == null) {
            // offsetPath is a reusable target for path.offset, so the cached path is never
            // modified by shifting.
            path = new Path();
            offsetPath = new Path();

            path.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                // Each pair of quadratic curves spans half the width, and four pairs span twice
                // the width. The 26 dp control offset yields a peak of 13 dp, since a quadratic
                // curve reaches half its control offset.
                path.rQuadTo((getWidth() / 4) / 2, SizeUtils.dp2px(26) /*两倍振幅*/, (getWidth() / 4), 0);
                path.rQuadTo((getWidth() / 4) / 2, -SizeUtils.dp2px(26),/* 两倍振幅*/ (getWidth() / 4), 0);
            }
        }
        // Because the path is twice the width and offsets stay between -width and 0, each copy
        // always covers the visible range from 0 to width.
        path.offset(mLinePathOffsetOne, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);
        //设置偏移量

        // 绘制第二段
        path.offset(mLinePathOffsetTwo, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);

        // Moving left and wrapping at one full width lines up with the repeating period of width /
        // 2, so the reset does not cause a visible jump.
        mLinePathOffsetOne -= mLinePathSpeed;
        Log.e("testView", "\nmLinePathOffsetOne:" + mLinePathOffsetOne + "\nmLinePathOffsetTwo:" + mLinePathOffsetTwo + "\nmLinePathSpeed:" + mLinePathSpeed);
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }

        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }


    }

    /**
     * Hit-tests a square control area centred horizontally, mBitmapDrawH above the bottom edge,
     * with a half-size of half the pause bitmap's width.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();

        // getAction is compared without masking, so secondary-pointer events fall through to the
        // default case.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true only for a down inside the area keeps the gesture; outside it,
                // later events such as the matching up are not delivered here.
                return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_UP:
                //Math.abs() 绝对值
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {
                    // Only reports the requested state; isStart changes only if the listener calls
                    // setStart back.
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

    /**
     * Splits the width minus 30 dp into one column per mode label. For a 660 px width at density
     * 3, this gives (660 - 90) / 4 = 142.5 px per column and a padding of 45 + 71.25 = 116.25 px.
     */
    private void resetTextPadding() {
        if (isEnabled() && mDishModeTypes != null) {
            mItemTypeWidth = (float) (getWidth() - SizeUtils.dp2px(30)) / mDishModeTypes.length;
            mTextLeftPadding = SizeUtils.dp2px(15) + mItemTypeWidth / 2;
        }
    }

    /**
     * Fills one full sine period: mCycleFactorW is 2π / radius, and the table holds radius
     * entries, so the last sample ends just before the wave repeats.
     */
    private void resetWaveYPosition() {

        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    /**
     * 画笔对象
     */
    private void resetPaint() {
        // Reuses a single Paint; reset clears colour, style, stroke width and path effect, so each
        // draw method sets everything it needs after calling this.
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    /**
     * Same reuse for text. reset also clears size, colour and alignment, which is why every text
     * block sets all three again.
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
     * Invalidates so the colour choices that depend on isEnabled, and the frame loop condition,
     * take effect at once.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        invalidate();
    }

    /**
     * Lets the listener owner confirm a toggle reported by onTouchEvent; only redraws and does not
     * notify the listener.
     */
    public void setStart(boolean start) {
        isStart = start;
        invalidate();
    }

    /**
     * Restarts the frame loop, which onDraw stops whenever the window loses focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            invalidate();
        }
    }


    /**
     * Ignores the parent's sizes except to seed the line offset, and always reports a square of
     * mMinHeight + 20. All geometry is rebuilt here, so the wave tables are reallocated on every
     * measure pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Width is raised to at least mMinHeight; it is used only for the initial quarter-width
        // shift of the second line.
        if (width < mMinHeight) {
            width = mMinHeight;
        }
        // The height spec is discarded; both dimensions depend only on screen height.
        height = mMinHeight;
//测量赋值圆形
        int lineLength = SizeUtils.dp2px(11 + 1);
        // With mMinHeight 640 the radius is 310 and the centre 330, so the circle spans 20 to 640
        // inside a 660 px view and keeps a 20 px margin on every side.
        mCircleRadius = (mMinHeight / 2) - 10;//取最小高度的一半

        // Integer centre: for odd mMinHeight the division truncates, which shifts the centre by up
        // to half a pixel.
        mCircleCenterLatlng = new int[]{mMinHeight / 2 + 10, mMinHeight / 2+10};
        //设置圆心坐标

        //从能显示的圆内除去一定量的距离
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        // Clip circle at the inner radius, matching mInSideCircleRadius, and wound
        // counter-clockwise; close after addCircle has no effect on the shape.
        mCirclePath = new Path();
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();
        // Angle step per sample, so one period of the fill wave spans exactly mCircleRadius
        // samples, or 2 px per sample when drawn.
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // Each table is sized from the truncated radius, so all three always have the same length,
        // as the arraycopy calls in resetPositonY require.
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        // Set only once, so later measure passes keep the current phase of the line animation.
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -width / 4;
        }
        resetWaveYPosition();
        // Reports the square size regardless of the mode and size the parent offered.
        setMeasuredDimension(mMinHeight + 20, mMinHeight + 20);
    }

    /**
     * 设置剩余时间
     *
     * @param second
     */
    public void setRemainTime(int second) {
        // Formats whole seconds as mm:ss: 125 becomes "02:05". Minutes are not capped, so 6000
        // gives "100:00". Zero takes the explicit "00:00" branch.
        if (second == 0) {
            mTimeString = "00:00";
        } else {
            int minute = (int) (second / 60);
            second = (int) (second % 60);
            mTimeString = String.format(Locale.ENGLISH, "%02d:%02d", minute, second);
        }
    }

    /**
     * Target ImageView for the GIF. setViewData calls setImageDrawable on it in several branches
     * without a null check, so it must be set before data arrives.
     */
    public void setGifImg(ImageView iv) {
        this.gifImg = iv;
    }

    /**
     * Rebuilds all display state from one hood entity and then invalidates. Every flag and string
     * is reset first, so each call describes the device from scratch without carrying over values
     * from the previous update.
     */
    public void setViewData(ArrayList<VcooDeviceDataPoint> points, boolean isOnline, DevicePointsHoodV1Entity hoodEntity, DeviceListBean.ListBean deviceListBean) {
        // Copy of the caller's list; the method does not keep a reference to points.
        dataPoints.clear();
        dataPoints.addAll(points);

        this.deviceEntity = hoodEntity;
        this.deviceListBean = deviceListBean;
        this.isOnline = isOnline;
        this.isPower = hoodEntity.isPower;

        // Enabled means online and powered; this drives paint colours, the frame loop and the
        // touch handling.
        setEnabled(isOnline && isPower);

        // The reset block puts every derived field back to its idle default so that only the
        // branch matching the current state below sets values.
        mDeviceStatusString = "";
        isStart = false;
        isRunning = false;
        isOrdering = false;
        isWashFinish = false;
        isCleaning = false;
        centerText = "";
        showGifResId = -1;
        isAllTimeRefresh = false;
        isShowingGif = false;
        isError = hoodEntity.isError;
        isLock = false;
        isStandby = false;
        // An unpowered hood never shows the error banner, even if the entity reports an error.
        if (!isPower) {
            isError = false;
        }

        LogUtil.e(hoodEntity.remainLockMin + "分钟");
        this.device_stat = hoodEntity.device_stat;
        if (isOnline) {
            if (isError) {
                // Compares the old and new lists by their JSON form to detect content changes.
                // When there is no previous list, the missing banner adapter triggers the first
                // build instead.
                if (deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(hoodEntity.deviceErrorMessages))) {
                    errorChange = true;
                }
                this.deviceErrorMessages = hoodEntity.deviceErrorMessages;
            } else {
                //锁屏的逻辑
                if ("1".equals(hoodEntity.lockScreen)) {
                    // Locking counts as running, so the frame loop and speeds below animate during
                    // the countdown.
                    isRunning = true;
                    isLock=true;
                    int min = 0;
                    // Rounds the remaining lock time up by one minute: "12" shows 13, "29" shows
                    // 30. Empty or non-numeric input falls back to 30.
                    try {
                        min = Integer.parseInt(hoodEntity.remainLockMin);
                        min++;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        min = 30;
                    }
                    // Display is capped at 30 minutes, which covers empty input, exactly "30", and
                    // any parsed value of 30 or more.
                    if (TextUtils.isEmpty(hoodEntity.remainLockMin) || "30".equals(hoodEntity.remainLockMin) || min >= 30) {
                        centerText = "30" + "分钟";
                    } else {

                        centerText = min + "分钟";
                    }
                    mDeviceStatusString = "锁屏中";
                } else {
                    // Powered branch: an empty device_stat is shown as an offline status rather
                    // than falling into the switch.
                    if (isPower) {
                        if (TextUtils.isEmpty(device_stat)) {
                            mDeviceStatusString = "离线中";
                        } else {
                            // device_stat selects the mode: 0 and 1 are standby, 2 is fan running
                            // with a wind level, 3 is delayed shutdown, 4 and 6 are cleaning. Any
                            // other value only sets the status string.
                            switch (device_stat) {

                                case "0":
                                    gifImg.setImageDrawable(null);
                                    windGear = "关";
                                    centerText = "";
                                    mDeviceStatusString = "待机中";
                                    isStandby = true;
                                    break;
                                case "1":
                                    gifImg.setImageDrawable(null);
                                    mDeviceStatusString = "待机中";
                                    centerText = "";
                                    isStandby = true;
                                    break;
                                // In state 2 a wind_gear of 0 is treated as standby; 1, 2, 3, 254
                                // and 255 each set a label and a GIF. An unknown gear leaves
                                // centerText empty with isRunning true.
                                case "2":
                                    isRunning = true;
                                    mDeviceStatusString = "烟机风量";
                                    String wind_gear = hoodEntity.wind_gear;
                                    if (!TextUtils.isEmpty(wind_gear)) {
                                        // Values 254 and 255 reuse the GIFs of levels 3 and 2.
                                        switch (wind_gear) {
                                            case "0":
                                                centerText = "";
                                                isRunning = false;
                                                mDeviceStatusString = "待机中";
                                                gifImg.setImageDrawable(null);
                                                isStandby = true;
                                                break;
                                            case "1":
                                                windGear = "1档";
                                                centerText = "1档";
                                                isRunning = true;

                                                showGifResId = (R.mipmap.wind1);
                                                break;
                                            case "2":
                                                windGear = "2档";
                                                centerText = "2档";
                                                showGifResId = R.mipmap.wind2;
                                                isRunning = true;
                                                break;
                                            case "3":
                                                windGear = "3档";
                                                centerText = "3档";
                                                showGifResId = R.mipmap.wind3;
                                                isRunning = true;
                                                break;
                                            case "254":
                                                windGear = "爆炒";
                                                centerText = "爆炒";
                                                showGifResId = R.mipmap.wind3;
                                                isRunning = true;
                                                break;
                                            case "255":
                                                windGear = "智感恒吸";
                                                centerText = "智感恒吸";
                                                showGifResId = R.mipmap.wind2;
                                                isRunning = true;
                                                break;
                                        }
                                    }
                                    break;

                                // Delayed-off shows the remaining time rounded up to whole
                                // minutes: minute 0 shows 1 and minute 1 shows 2, while 2 or more
                                // shows 3. If either field fails to parse, centerText stays empty.
                                case "3":
                                    showGifResId = R.mipmap.wind3;
                                    isRunning = true;
                                    mDeviceStatusString = "延时关机";
                                    String remain_close_min = hoodEntity.remain_close_min;
                                    String remain_close_sec = hoodEntity.remain_close_sec;

                                    // Both fields are parsed when only one is empty; the empty one
                                    // throws, the exception is caught, and the defaults set above
                                    // remain.
                                    if (!TextUtils.isEmpty(remain_close_min) || !TextUtils.isEmpty(remain_close_sec)) {
                                        try {
                                            int min = Integer.valueOf(remain_close_min);
                                            int sec = Integer.valueOf(remain_close_sec);
                                            if (min > 0 || sec > 0) {
                                                mDeviceStatusString = "延时关机";
                                                showGifResId = R.mipmap.wind2;
                                                // Values of two minutes or more are shown as 3,
                                                // which makes 3 the upper bound of the display.
                                                if (min >= 2) {
                                                    centerText = 3 + "分钟";
                                                } else {
                                                    centerText = 1 + min + "分钟";
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                    //延时关机状态
                                    break;
                                // States 4 and 6 share the cleaning path; wash_stat and the
                                // product key then decide the centre text or a finished display.
                                case "4":
                                case "6":
                                    isRunning = false;
                                    isCleaning = true;
                                    mDeviceStatusString = "烟机清洗中";
                                    gifImg.setImageDrawable(null);
                                    String wash_stat = hoodEntity.wash_stat;
                                    if (!TextUtils.isEmpty(wash_stat)) {
                                        switch (wash_stat) {

                                            case "0":
//                                                        待机中，可以进行清洗
                                                if (Const.Vatti.Vcoo.ProductKey_Hood_XT500.equals(deviceListBean
                                                        .productKey)) {
                                                    // For this product with wash phase 0, centerText
                                                    // takes washStat, which may still hold the value
                                                    // from an earlier update because washStat is not
                                                    // reset.
                                                    if (hoodEntity.isSteamWashV3) {
                                                        washStat = "烟机清洗中";
                                                    }
                                                    centerText = washStat;
                                                    isCleaning = true;
                                                } else {
                                                    isCleaning = false;
                                                }
                                                break;
                                            case "5":
//                                                        都完成了
                                                if (Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean
                                                        .productKey) ||
                                                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean
                                                                .productKey) ||
                                                        Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean
                                                                .productKey) ||
                                                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals
                                                                (deviceListBean.productKey)) {
                                                    // For the four listed products phase 5 still counts
                                                    // as washing, with text chosen by device_stat 4 or
                                                    // 6; other products treat phase 5 as finished.
                                                    if ("4".equals(device_stat)) {
                                                        centerText = washStat = "烟机清洗中";
                                                    } else {
                                                        centerText = washStat = "快速清洗中";
                                                    }
                                                } else {
                                                    isWashFinish = true;

                                                }
                                                break;
                                            // Any phase not listed is shown as washing, using the
                                            // same device_stat rule.
                                            default:
                                                if ("4".equals(device_stat)) {
                                                    centerText = washStat = "烟机清洗中";
                                                } else {
                                                    centerText = washStat = "快速清洗中";
                                                }
                                                break;
                                            case "254":
//                                                        开始准备
                                                if (Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean
                                                        .productKey) ||
                                                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean
                                                                .productKey) ||
                                                        Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean
                                                                .productKey) ||
                                                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals
                                                                (deviceListBean.productKey)) {
                                                    // The same four products treat phase 254 as
                                                    // finished, the reverse of the phase 5 rule above.
                                                    isWashFinish = true;
                                                } else {

                                                    if ("4".equals(device_stat)) {
                                                        centerText = washStat = "烟机清洗中";
                                                    } else {
                                                        centerText = washStat = "快速清洗中";
                                                    }
                                                }
                                                break;
                                            // Phases 1 to 4 always mean washing in progress for
                                            // every product.
                                            case "1":
                                            case "2":
                                            case "3":
                                            case "4":
                                                //快速清洗中
                                                if ("4".equals(device_stat) || "6".equals(device_stat)) {
                                                    centerText = washStat = "烟机清洗中";
                                                } else {
                                                    centerText = washStat = "快速清洗中";
                                                }
                                                break;

                                        }
                                    }

                                    //清洗状态
                                    break;
                                default:
                                    mDeviceStatusString = "待机";
                                    break;
                            }
                        }
                    } else {
                        mDeviceStatusString = "离线中";
                        gifImg.setImageDrawable(null);

                    }
                }
                // Any non-error update while online hides the error carousel, which setErrorView
                // will make visible again on the next error.
                if (banner != null) {
                    banner.setVisibility(View.GONE);
                }
                if (magicIndicator != null) {
                    magicIndicator.setVisibility(View.GONE);
                }

            }


        } else {
            // Offline puts the offline text in both the status line and the centre.
            mDeviceStatusString = "离线中";
            centerText = "离线中";
            gifImg.setImageDrawable(null);
        }
        // A positive appointTime overrides the status and centre text of every branch above,
        // including offline, and shows a countdown. For example, 90 is formatted as "01:30".
        String appointTime = hoodEntity.appointTime;
        if (!TextUtils.isEmpty(appointTime)) {
            try {
                int min = Integer.parseInt(appointTime);
                if (min > 0) {
                    mDeviceStatusString = "外出通风";
                    showGifResId = (R.mipmap.wind2);
                    // appointTime is passed to setRemainTime, which formats its argument as
                    // seconds into mm:ss.
                    setRemainTime(min);
                    centerText = mTimeString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The steam-wash flag can override the cleaning state after all of the above: for state 4
        // or 6 the finished phase (254 for the four listed products, 5 for others) stops cleaning,
        // and any other phase forces it.
        if (hoodEntity.isSteamWashV2) {
            //烟机清洗
            if ("4".equals(hoodEntity.device_stat) || "6".equals(hoodEntity.device_stat)) {
                // The same product group as in the wash_stat switch, so its finished phase is 254
                // here too.
                if (Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean
                        .productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean
                                .productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean
                                .productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals
                                (deviceListBean.productKey)) {
                    if ("254".equals(hoodEntity.wash_stat)) {
                        isCleaning = false;
                        mDeviceStatusString = "待机中";
                    } else {
                        //                            清洗 请稍等
                        isCleaning = true;
                        mDeviceStatusString = "请稍等";
                    }
                } else {
                    if ("5".equals(hoodEntity.wash_stat)) {
                        isCleaning = false;
                        mDeviceStatusString = "待机中";
                    } else {

                        isCleaning = true;
                        mDeviceStatusString = "请稍等";
                    }
                }


            }
        }
        // Recomputed after the enabled state changes, since it only updates when the view is
        // enabled.
        resetTextPadding();
        if (!isEnabled()) {
            isBeforeRunning = false;
        }
        // Restores the wave depth on each update so all wave geometry starts from the same
        // baseline.
        mWaveOffsetY = 100;

        // Active states get moving speeds, with the second wave one pixel faster. Idle states zero
        // every speed, so any frames still drawn leave the animation frozen.
        if (isCleaning || isRunning || isLock) {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1;
            mXOffsetSpeedOne = SizeUtils.dp2px(2);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;

        } else {
            // Zero speeds alone do not stop the loop; the loop ends because onDraw's condition
            // fails without running, cleaning or lock.
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        }
        invalidate();
    }

    /**
     * Pixels per frame that drawWave adds to the wave phases; setViewData sets both for active
     * states and zeroes them otherwise.
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);//水面的X偏移速度
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
}
