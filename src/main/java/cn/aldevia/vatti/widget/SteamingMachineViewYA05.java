/*
 * Draws a circular status dial for a cooking appliance and drives it from device state.
 * setViewData turns a DevicePointsYa05Entity into draw flags, a gif resource and animation speeds,
 * then invalidates; onMeasure fixes the circle geometry and the sine table that onDraw reads each
 * frame. onDraw clips to the inner circle for the fill and two drifting waves, then draws dashed
 * wave lines and the dashed ring with its orbiting dot, places the gif view and error banner over
 * the inner circle, and reposts itself every 16 ms while animating. A static helper flattens
 * recipe steps into nested maps.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.content.Intent;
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
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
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
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.SteamedMachineYA03Activity;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * 波浪动画View
 * 根据设备状态去改变isDrawWave,isDrawDot,isDrawCircle(默认改变就行)属性决定是否需要画该动画
 */

public class SteamingMachineViewYA05 extends View {
    /**
     * 正弦曲线振幅
     */

    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    //y轴偏移值  当 没有经过任何拉伸缩放时，正弦曲线从y轴原点开始，一半是水下的 一半是岸上的
    private static final double OFFSET_Y =SizeUtils.dp2px(22); //初始波峰位置
    public static int MODE_STEAM = 1;
    public static int MODE_BAKING = 2; //烤
    public static int MODE_STEW = 3;//炖
    public static int  MODE_FRYING= 4;//炸
    public static int  MODE_CLEAN = 5;//清洁
    public static int  MODE_DRY = 6;//烘干
    /**
     * Horizontal shifts of the two dashed wave lines in drawWaveLine; each drops by mLinePathSpeed
     * per frame and snaps back to 0 once below -getWidth(). The second starts at -width/4 (set
     * once in onMeasure), so the two lines stay out of phase.
     */
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;
    /**
     * Per-frame steps: 5 px for the wave lines and, via mDotCircleSpeed, 1 degree for the orbiting
     * dot. setViewData sets them to 0 whenever the animation is off, so redraws then leave
     * everything still.
     */
    private int mLinePathSpeed = 5;
    private int mDotRunSpeed = 10;
    private float mDotCircleSpeed = 1f;
    /**
     * Per-frame advance of each fill wave through the sine table, in samples; the extra 1 on the
     * second makes the two waves slide against each other. At density 3 they are 6 and 7.
     */
    private int mXOffsetSpeedOne=SizeUtils.dp2px(2);
    private int mXOffsetSpeedTwo=SizeUtils.dp2px(2)+1;
    /**
     * Pixels, not dp, from the wave baseline down to the bottom of the inner circle; drawWave
     * fills this band under each crest. setViewData resets it to 100.
     */
    private int mWaveOffsetY = 100;
    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40);

    /**
     * Fixed view height and the lower bound on width; onMeasure derives the whole circle geometry
     * from it. At density 3 it is 996 px.
     */
    private int mMinHeight = SizeUtils.dp2px(332);

    private boolean isRunAnim;
    /**
     * Start indices into mYPositions for the two fill waves; drawWave wraps them to 0 at the table
     * length. The second starts 120 samples ahead so the waves begin out of phase.
     */
    private int mXOneOffset;  //第一条波浪在正弦数组中的偏移量
    private int mXTwoOffset = 120;
    /**
     * Set to 2π divided by mCircleRadius, so one full sine period spans mCircleRadius table
     * samples.
     */
    private float mCycleFactorW; // θ=W*X   w的一次函数，w = 2π/T
    private int mDottedLineWidth = SizeUtils.dp2px(2);
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    private float mDotCircleDegrees = 270;
    /**
     * Sine heights sampled once per measure; the two reset arrays hold that table rotated by each
     * wave's offset and are refilled by resetPositonY before the waves are drawn.
     */
    private float[] mYPositions;
    private float[] mResetOneYPositions;
    private float[] mResetTwoYPositions;
    /**
     * Outer radius is used for the dashed ring and the dot orbit; the inner one, 11 dp smaller,
     * bounds the clip, the wave width, the gif view and the error banner.
     */
    private float mCircleRadius; //圆半径
    private float mInSideCircleRadius; //内接圆半径

    private PaintFlagsDrawFilter mDrawFilter;

    //波浪相关
    private int mDotRunRadius = SizeUtils.dp2px(2);
    private float mDotRunScale = 0.25f;
    private int mDotRunCount = 3;
    private int mGearWaterCount = 5;
    private int mGearSteamCount = 5;
    private int dotRunsize;
    private int[] mDotRunColors = {0x40e1af7d, 0x70e1af7d, 0xffe1af7d};
    /**
     * Circle center {x, y} in view pixels, recomputed by onMeasure; onDraw and its helpers index
     * it directly.
     */
    private int[] mCircleCenterLatlng;
    private DashPathEffect mCircleEffect;
    private int mDotRunDrawCenterH =SizeUtils.dp2px(50);
    private int mDotRunPadding =SizeUtils.dp2px(9);
    /**
     * Set together with isDrawCircle by setViewData for the idle, finished, preheat and
     * reservation states; it enables the dashed ring and moves the dot along it.
     */
    private boolean isDrawDot;
    private Bitmap mBmpStart, mBmpStop, mBmpPause;
    /**
     * Distance above the view's bottom edge of the touch target center tested in onTouchEvent.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);
    private DashPathEffect pathEffect;
    private Path pd;
    /**
     * Guards the one-time phase offset of the second wave line so later measures do not reset it.
     */
    private boolean isFirstLoad = true;
    private float mItemTypeWidth;
    private float mTextLeftPadding;
    private Paint mPaint;
    private Paint mWavePaint;
    private TextPaint mTextPaint;
    private Path mCirclePath;//圆
    /**
     * Wave line path built once at the first drawWaveLine from the width at that time, then only
     * shifted into pd each frame.
     */
    private Path path1;
    /**
     * Draw flags chosen by setViewData: the fill waves plus wave lines, and the background disk.
     * setViewData never sets isDrawWave together with isDrawDot.
     */
    private boolean isDrawWave;
    private boolean isDrawCircle;
    private OnChangeListener mChangeListener;
    private LinearGradient linearGradient;
    private boolean isPower = false;
    private String errorCode;
    private boolean isError;
    private boolean isOnline = false;

    private DevicePointsYa05Entity mDevicePointsYa03Entity;
    //显示gif的控件
    private ImageView gifImg;
    /**
     * Drawable id loaded into gifImg by setInsideBimap; -1 when none is picked and 0 in error.
     * isShowingGif makes that load happen once per setViewData, which resets it to false.
     */
    public int gifResId = -1;
    public boolean isShowingGif = false;
    public int showingGifMode = -1;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private MagicIndicator magicIndicator;
    private TextView tvErrorHint;
    private Banner banner;
    /**
     * Set when a new error list differs from the stored one in JSON form; setErrorView then
     * rebuilds the banner and clears the flag.
     */
    private boolean errorChange;


    public SteamingMachineViewYA05(Context context) {
        this(context, null);
    }

    public SteamingMachineViewYA05(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SteamingMachineViewYA05(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Draws the filled dot on the outer ring at mDotCircleDegrees, measured clockwise from the
     * top: x = cx + sin·R, y = cy − cos·R. The start angle 270 puts it at the left point (cx − R,
     * cy) and 360 reaches the top. The angle advances only while isDrawDot holds, 1 degree per
     * frame, about 360 frames per lap. Nothing is drawn when disabled.
     */
    private void drawDots(Canvas canvas) {
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        // resetPaint drops the dashed stroke that onDraw set for the ring, so the dot is drawn as
        // a solid fill.
        resetPaint();
        if (isEnabled()) {
            resetPaint();
            mPaint.setColor(getContext().getResources().getColor(R.color.colorPrimary4ccc));
            double radian = mDotCircleDegrees * Math.PI / 180;
            canvas.drawCircle(
                    mCircleCenterLatlng[0] + ((float) Math.sin(radian)) * mCircleRadius,
                    mCircleCenterLatlng[1] - ((float) Math.cos(radian)) * mCircleRadius,
                    mDotCircleRadius, mPaint);
            if (isDrawDot)
                mDotCircleDegrees += mDotCircleSpeed;
        }
    }

    /**
     * Shows the error banner only for an online device whose message list is non-empty.
     */
    private void drawError(Canvas canvas) {
        resetTextPaint();
        if (isError && isOnline) {
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
        }
    }

    /**
     * Fills two translucent sine waves inside the clipped inner circle, then advances their phase.
     * The baseline yStart sits mWaveOffsetY above the inner circle's bottom and each curve rises
     * its table height above it. Every even x step i takes sample i/2, so each sample spans 2 px.
     * At density 3 (R 355.5, table 355) the loop runs while i < 644 and draws samples 0..321 from
     * cx − 322.5 across 642 px, the inner diameter.
     */
    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path = new Path();
        // Local path that shadows the field of the same name used by drawWaveLine.
        Path path1 =new Path();

        float xStart = mCircleCenterLatlng[0] - mCircleRadius;
        float yStart = mCircleCenterLatlng[1] + mCircleRadius-SizeUtils.dp2px(11)-mWaveOffsetY;
        xStart +=SizeUtils.dp2px(11);
        path.moveTo(xStart, yStart);
        path1.moveTo(xStart,yStart);

        for (int i = 0; i < mYPositions.length*2-SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                float xPointX = i + xStart;
                path.lineTo(xPointX, yStart - mResetOneYPositions[i / 2]);
                path1.lineTo(xPointX, yStart - mResetTwoYPositions[i / 2]);
            }
        }

        // Dropping back to the baseline at the right end closes the shape, so FILL_AND_STROKE
        // paints the area between crest and baseline.
        path.lineTo(mYPositions.length * 2 + xStart - SizeUtils.dp2px(22), yStart);
        path1.lineTo(mYPositions.length * 2 + xStart - SizeUtils.dp2px(22), yStart);
        // The front wave is denser than the back one; the disabled state swaps both for
        // near-transparent grey.
        mWavePaint.setColor(isEnabled()?0xaaffa152:0x05000000);
        canvas.drawPath(path, mWavePaint);
        // Fills from just below the baseline down mWaveOffsetY pixels; the clip trims it to the
        // circle.
        canvas.drawRect(xStart, yStart+1, mYPositions.length * 2 + xStart - SizeUtils.dp2px(22), yStart+mWaveOffsetY, mWavePaint);



        mWavePaint.setColor(isEnabled()?0x55ffa152:0x10000000);
        canvas.drawPath(path1, mWavePaint);
        canvas.drawRect(xStart, yStart+1, mYPositions.length * 2 + xStart - SizeUtils.dp2px(22), yStart+mWaveOffsetY, mWavePaint);

        // Wrapping to 0 keeps both offsets valid start indices for the next resetPositonY.
        mXOneOffset +=mXOffsetSpeedOne;
        mXTwoOffset +=mXOffsetSpeedTwo;
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }
    /**
     * Draws two copies of one dashed wavy line across the full width, outside the circle clip,
     * each shifted left by its own offset. The path starts at (0, cy) with four pairs of quadratic
     * segments a quarter width long whose control points sit 26 dp below or above, so it spans 2 ×
     * width and swings about 13 dp each way. Offsets are reset once past −width, so the drawn copy
     * still covers 0 to width.
     */
    private void drawWaveLine(Canvas canvas) {
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled()?0xaaffa152:0x20000000);
        mPaint.setStrokeWidth(2);

        // 3 px dash, 7 px gap, created once and reused every frame.
        if (pathEffect == null)
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        mPaint.setPathEffect(pathEffect);
        if (path1 == null) {

            path1 = new Path();
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                // Integer division: at width 1080 each segment is 270 px long with its control
                // point 135 px in.
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        path1.offset(mLinePathOffsetOne, 0, pd);
        canvas.drawPath(pd, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);

        mLinePathOffsetOne -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth())
            mLinePathOffsetOne = 0;
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth())
            mLinePathOffsetTwo = 0;
    }

    /**
     * Forces a software layer and preloads three button bitmaps in RGB_565; mBmpPause sets the
     * size of the touch target in onTouchEvent.
     */
    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG |
                Paint.FILTER_BITMAP_FLAG);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.icon_mid_stop, opts);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.icon_start, opts);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.icon_pause, opts);
    }

    /**
     * One Paint serves all drawing; reset clears the color, style and dash effect of the previous
     * caller, so each helper restyles after calling it.
     */
    private void resetPaint() {
        if (mPaint == null)
            mPaint = new Paint();
        else
            mPaint.reset();
        mPaint.setAntiAlias(true);
    }

    /**
     * Rotates the sine table so each wave's array starts at its current offset. With length 355
     * and offset 6, samples 6..354 fill slots 0..348 and samples 0..5 fill 349..354. mXTwoOffset
     * is reduced modulo the length first; mXOneOffset relies on its start of 0 and the wrap in
     * drawWave. Runs at the top of onDraw, so each frame uses the offsets left by the previous
     * drawWave.
     */
    private void resetPositonY() {
        int yOneInterval = mYPositions.length - mXOneOffset;
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        // 将 正弦线y坐标从第mXOneOffset个点开始到结尾，赋值到数组最前面
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        // 将 正弦线y坐标从第0个点开始到第mXOneOffset个点结束，拼接到数组最后
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    private void resetTextPadding() {

    }

    private void resetTextPaint() {
        if (mTextPaint == null)
            mTextPaint = new TextPaint();
        else
            mTextPaint.reset();
        mTextPaint.setAntiAlias(true);
    }

    /**
     * Stores A·sin(W·i) + OFFSET_Y per index; at density 3 (A 18 px, offset 66 px) heights range
     * from 48 to 84 px above the wave baseline, so the crest never dips below it.
     */
    private void resetWaveYPosition() {
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    /**
     * Scales both axes by the same factor and recycles the source unless createBitmap returned
     * that same object, so callers must stop using the input bitmap.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null)
            return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix m = new Matrix();
        m.preScale(scale, scale);
        Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, m, false);
        if (newBmp.equals(bitmap))
            return newBmp;
        bitmap.recycle();
        return newBmp;
    }

    /**
     * Sizes the banner to the inner circle's bounding square and shows the page dots only when
     * there is more than one message. The adapter, page listener and CircleNavigator are rebuilt
     * only when errorChange is set or no adapter exists yet, so repeated draws in the error state
     * leave the running carousel alone.
     */
    private void setErrorView() {
        banner.setVisibility(VISIBLE);
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(GONE);
        } else {
            magicIndicator.setVisibility(VISIBLE);
        }
        ConstraintLayout.LayoutParams bannerLayoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        bannerLayoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        bannerLayoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        bannerLayoutParams.width = (int) (mInSideCircleRadius * 2);
        bannerLayoutParams.height = (int) (mInSideCircleRadius * 2);
        if(errorChange||banner.getAdapter()==null) {
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Page events go to the indicator first; positions past the last message are
                    // ignored.
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    if (position > deviceErrorMessages.size() - 1) {
                        return;
                    }
                    if (deviceErrorMessages.size() == 1) {
                        String s = deviceErrorMessages.get(position).message;
                        SpannableString builder = new SpannableString(s);
                        ForegroundColorSpan cWhite = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorTextPrimary));
                        ForegroundColorSpan cRed = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorTextError));
                        // Each message ends with lenght characters in the error color that are
                        // also clickable; the rest uses the primary text color. For a 20-character
                        // message with lenght 12, characters 0–8 are primary and 8–20 red and
                        // clickable.
                        builder.setSpan(cWhite, 0, s.length() - deviceErrorMessages.get(position).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // Opens the dialer prefilled with the fixed tel: URI; ACTION_DIAL
                                // leaves placing the call to the user.
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000")));
                            }
                        }, s.length() - deviceErrorMessages.get(position).lenght, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(cRed, s.length() - deviceErrorMessages.get(position).lenght, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Posted to the view's queue rather than set inside the pager callback;
                        // the movement method is what lets the ClickableSpan react to taps.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvErrorHint.setText(builder);
                            }
                        }, 0);

                    } else {
                        String s = deviceErrorMessages.get(position).message;
                        SpannableString builder = new SpannableString(s);
                        ForegroundColorSpan cWhite = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorTextPrimary));
                        ForegroundColorSpan cRed = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorTextError));
                        builder.setSpan(cWhite, 0, s.length() - deviceErrorMessages.get(position).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000")));
                            }
                        }, s.length() - deviceErrorMessages.get(position).lenght, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(cRed, s.length() - deviceErrorMessages.get(position).lenght, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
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
                    if (position > deviceErrorMessages.size() - 1) {

                        return;
                    }
                    // Builds the same split-color text as onPageScrolled so the hint matches the
                    // selected page.
                    String s = deviceErrorMessages.get(position).message;
                    SpannableString builder = new SpannableString(s);
                    ForegroundColorSpan cWhite = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorTextPrimary));
                    ForegroundColorSpan cRed = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorTextError));
                    builder.setSpan(cWhite, 0, s.length() - deviceErrorMessages.get(position).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000")));
                        }
                    }, s.length() - deviceErrorMessages.get(position).lenght, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(cRed, s.length() - deviceErrorMessages.get(position).lenght, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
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
            // One dot per message; the empty click handler means tapping a dot does not change
            // pages.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {

                }
            });
            magicIndicator.setNavigator(circleNavigator);

            // Cleared after a rebuild so later draws keep the current adapter.
            errorChange = false;
        }
    }

    /**
     * Returns a copy masked to a circle: a white rounded rect with corner radius half the shorter
     * side is drawn, then SRC_IN keeps only the bitmap pixels inside it. For a 200×100 bitmap the
     * radius is 50, giving a pill shape. Any exception returns the original bitmap.
     */
    public Bitmap getCircleBitmap(Bitmap bmp) {
        if (bmp == null) return null;
        try {
            Bitmap output = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bmp.getWidth(), bmp.getHeight()));
            final float roundPx = bmp.getWidth() > bmp.getHeight() ? bmp.getHeight() / 2f : bmp.getWidth() / 2f;
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xffffffff);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bmp, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), rect, paint);
            return output;
        } catch (Exception e) {
            return bmp;
        }
    }

    /**
     * Places gifImg over the inner circle's bounding square on every draw and loads gifResId
     * through GlideUtils once per setViewData. Does nothing when no gif view was given.
     */
    private void setInsideBimap(Canvas canvas) {
        resetPaint();
        int[] mixTwoColor = new int[]{getContext().getResources().getColor(R.color.colorPrimary), getContext().getResources().getColor(R.color.colorPrimary70)};
        LinearGradient mixGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius, mixTwoColor, new float[]{0.65F, 1.0F}, Shader.TileMode.CLAMP);
        if (gifImg != null) {
            ConstraintLayout.LayoutParams bannerLayoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
            bannerLayoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
            bannerLayoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
            bannerLayoutParams.width = (int) (mInSideCircleRadius * 2);
            bannerLayoutParams.height = (int) (mInSideCircleRadius * 2);
            if (!isShowingGif) {
                GlideUtils.loadUrl(this.getContext(), gifResId, gifImg);
                isShowingGif = true;
            }
        }
    }

    /**
     * Returns the center, computing it from the screen width when onMeasure has not run yet, with
     * the same formulas onMeasure uses; the outer and inner radii are set as a side effect.
     */
    public int[] getmCircleCenterLatlng() {
        if (mCircleCenterLatlng == null) {
            int width = SysUtils.getScreenWidth();
            int height = width < mMinHeight ? mMinHeight : width;
            mCircleCenterLatlng = new int[2];
            int dp12 = SizeUtils.dp2px(12);
            mCircleRadius = ((float) mMinHeight * 0.75f - dp12) / 2f;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = height / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - dp12;
        }
        return mCircleCenterLatlng;
    }

    /**
     * Same fallback keyed on a zero radius; it also replaces mCircleCenterLatlng.
     */
    public float getmCircleRadius() {
        if (mCircleRadius == 0f) {
            int width = SysUtils.getScreenWidth();
            int height = width < mMinHeight ? mMinHeight : width;
            mCircleCenterLatlng = new int[2];
            int dp12 = SizeUtils.dp2px(12);
            mCircleRadius = ((float) mMinHeight * 0.75f - dp12) / 2f;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = height / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - dp12;
        }
        return mCircleRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        resetPositonY();
        canvas.save();
        canvas.clipPath(mCirclePath);
        if (linearGradient == null) {
            linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius, isEnabled() ? 0x10c39e55 : 0x05000000, 0x02c39e55, Shader.TileMode.MIRROR);
        }
        if (isDrawCircle) {
            // Powered on: pale fill, or near-transparent in error; powered off: a faint tint.
            if (isPower) {
                mPaint.setColor(0xfffff7e6);
                if(isError){
                    mPaint.setColor(0x05000000);
                }
                // A square of the outer radius, trimmed to the inner circle by the clip.
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            } else {
                mPaint.setColor(0x059f7f40);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }

        }
        setInsideBimap(canvas);
        if (isDrawWave) {
            drawWave(canvas);
        }
        canvas.restore();

        // Dashed style for the outer ring: 2 px dash, 8 px gap, stroke width mDottedLineWidth.
        if (mCircleEffect == null)
            mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
        mPaint.setPathEffect(mCircleEffect);
        mPaint.setColor(getContext().getResources().getColor(R.color.colorPrimary4ccc));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDottedLineWidth);
        // drawWaveLine resets mPaint; the ring below keeps its dashed style because setViewData
        // never sets isDrawWave with isDrawDot.
        if (isDrawWave) {
            drawWaveLine(canvas);
        }

        if (isDrawDot) {
            canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            drawDots(canvas);
        }
        if (isError) {
            drawError(canvas);
        }

        // The self-repeating redraw that moves the waves, lines and dot.
        if (isEnabled() && hasWindowFocus() && !isError && isRunAnim) {
            postInvalidateDelayed(16L);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        width = width < mMinHeight ? mMinHeight : width;
        mCircleCenterLatlng = new int[2];
        int dp12 = SizeUtils.dp2px(12);
        mCircleRadius = ((float) mMinHeight * 0.75f - dp12) / 2f;
        mCircleCenterLatlng[0] = width / 2;
        mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - dp12;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);

        //圆形波浪的原理在于截取一个圆形，然后画一个正弦曲线，配合不断的位移，露出圆形的一大半，覆盖圆形的一小半
        mCirclePath = new Path();
        // The clip circle uses the inner radius, so the waves and gif never reach the dashed ring.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);     //圆   逆时针
        mCirclePath.close();

        //角速度w
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // One sample per radius pixel, truncated: 355 at density 3.
        mYPositions = new float[(int) (mCircleRadius)];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        if (isFirstLoad) {
            isFirstLoad = false;
            //第二条线的偏移量
            mLinePathOffsetTwo = -width / 4;
        }
        //正弦曲线数组 赋值
        resetWaveYPosition();
        setMeasuredDimension(width, mMinHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled())
            return false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {
                    return true;
                }
                return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus)
            invalidate();
    }

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    /**
     * Supplies the views setErrorView uses; call it before an error can be drawn.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;

    }

    /**
     * Copies step 1 (index 0) of cookeMode: mode and submode always, temperatures, time and gear
     * only when non-empty. The next four methods do the same for steps 2–5, appending the step
     * number to each key.
     */
    private static void setModel1(LinkedHashMap<String, String> map, RecipesCustomizeListBean.PageListBean bean) {
        map.put("cMode", bean.cookeMode.get(0).modeType);
        map.put("cSubMode", bean.cookeMode.get(0).modeSpec);
        if (!TextUtils.isEmpty(bean.cookeMode.get(0).tempUp)) {
            map.put("cUTemp", bean.cookeMode.get(0).tempUp);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(0).tempDown)) {
            map.put("cDTemp", bean.cookeMode.get(0).tempDown);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(0).time)) {
            map.put("cTime", bean.cookeMode.get(0).time);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(0).gear)) {
            map.put("cGear", bean.cookeMode.get(0).gear);
        }

    }

    private static void setModel2(LinkedHashMap<String, String> map, RecipesCustomizeListBean.PageListBean bean) {
        map.put("cMode2", bean.cookeMode.get(1).modeType);
        map.put("cSubMode2", bean.cookeMode.get(1).modeSpec);
        if (!TextUtils.isEmpty(bean.cookeMode.get(1).tempUp)) {
            map.put("cUTemp2", bean.cookeMode.get(1).tempUp);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(1).tempDown)) {
            map.put("cDTemp2", bean.cookeMode.get(1).tempDown);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(1).time)) {
            map.put("cTime2", bean.cookeMode.get(1).time);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(1).gear)) {
            map.put("cGear2", bean.cookeMode.get(1).gear);
        }

    }

    private static void setModel3(LinkedHashMap<String, String> map, RecipesCustomizeListBean.PageListBean bean) {
        map.put("cMode3", bean.cookeMode.get(2).modeType);
        map.put("cSubMode3", bean.cookeMode.get(2).modeSpec);
        if (!TextUtils.isEmpty(bean.cookeMode.get(2).tempUp)) {
            map.put("cUTemp3", bean.cookeMode.get(2).tempUp);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(2).tempDown)) {
            map.put("cDTemp3", bean.cookeMode.get(2).tempDown);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(2).time)) {
            map.put("cTime3", bean.cookeMode.get(2).time);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(2).gear)) {
            map.put("cGear3", bean.cookeMode.get(2).gear);
        }

    }

    private static void setModel4(LinkedHashMap<String, String> map, RecipesCustomizeListBean.PageListBean bean) {
        map.put("cMode4", bean.cookeMode.get(3).modeType);
        map.put("cSubMode4", bean.cookeMode.get(3).modeSpec);
        if (!TextUtils.isEmpty(bean.cookeMode.get(3).tempUp)) {
            map.put("cUTemp4", bean.cookeMode.get(3).tempUp);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(3).tempDown)) {
            map.put("cDTemp4", bean.cookeMode.get(3).tempDown);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(3).time)) {
            map.put("cTime4", bean.cookeMode.get(3).time);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(3).gear)) {
            map.put("cGear4", bean.cookeMode.get(3).gear);
        }

    }

    private static void setModel5(LinkedHashMap<String, String> map, RecipesCustomizeListBean.PageListBean bean) {
        map.put("cMode5", bean.cookeMode.get(4).modeType);
        map.put("cSubMode5", bean.cookeMode.get(4).modeSpec);
        if (!TextUtils.isEmpty(bean.cookeMode.get(4).tempUp)) {
            map.put("cUTemp5", bean.cookeMode.get(4).tempUp);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(4).tempDown)) {
            map.put("cDTemp5", bean.cookeMode.get(4).tempDown);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(4).time)) {
            map.put("cTime5", bean.cookeMode.get(4).time);
        }
        if (!TextUtils.isEmpty(bean.cookeMode.get(4).gear)) {
            map.put("cGear5", bean.cookeMode.get(4).gear);
        }

    }


    /**
     * Splits up to five recipe steps into two ordered maps: "1" gets devMode plus steps 1–2, "2"
     * gets steps 3–5. For four steps, "1" holds devMode, cMode…, cMode2… and "2" holds cMode3…,
     * cMode4…. With zero or more than five steps only devMode is added and "2" stays empty.
     */
    public static LinkedHashMap<String, LinkedHashMap<String, String>> startCookBook(RecipesCustomizeListBean.PageListBean bean) {

        LinkedHashMap<String, String> model1 = new LinkedHashMap<>();
        LinkedHashMap<String, String> model2 = new LinkedHashMap<>();
        LinkedHashMap<String, LinkedHashMap<String, String>> mapMaps = new LinkedHashMap<>();
        model1.put("devMode", SteamedMachineYA03Activity.TYPE_CUSTOMIZE);
        if (bean.cookeMode.size() == 1) {
            setModel1(model1, bean);
        } else if (bean.cookeMode.size() == 2) {
            setModel1(model1, bean);
            setModel2(model1, bean);
        } else if (bean.cookeMode.size() == 3) {
            setModel1(model1, bean);
            setModel2(model1, bean);
            setModel3(model2, bean);
        } else if (bean.cookeMode.size() == 4) {
            setModel1(model1, bean);
            setModel2(model1, bean);
            setModel3(model2, bean);
            setModel4(model2, bean);
        } else if (bean.cookeMode.size() == 5) {
            setModel1(model1, bean);
            setModel2(model1, bean);
            setModel3(model2, bean);
            setModel4(model2, bean);
            setModel5(model2, bean);
        }
        mapMaps.put("1", model1);
        mapMaps.put("2", model2);
        return mapMaps;

    }

    public void setGifImg(ImageView gifImg) {
        this.gifImg = gifImg;
    }


    /**
     * Maps a device snapshot to what the dial shows. All flags are cleared first; offline then
     * shows nothing, online but off shows the disk only, a reservation or devMode "1" or "4" shows
     * the orbiting dot, modes 2, 3, 5, 7 and 8 show the dot when finished, preheating or idle and
     * a gif picked by the current step while running, and mode "6" picks a clean gif, the waves,
     * or the dot once cleaning finished. An error then overrides all of these.
     */
    public void setViewData(DevicePointsYa05Entity devicePointsYa03Entity, boolean isOnline) {
        mDevicePointsYa03Entity = devicePointsYa03Entity;
        this.isOnline = isOnline;
        errorCode = mDevicePointsYa03Entity.errCode;
        isError = mDevicePointsYa03Entity.isError;
        isPower = mDevicePointsYa03Entity.isPower;
        // Disabled unless online and powered, which both greys the colors and blocks touches.
        setEnabled(isOnline && isPower);
        isRunAnim = false;
        isDrawDot = false;
        isDrawWave = false;
        isDrawCircle = false;
        isShowingGif = false;
        gifResId = -1;
        isError = mDevicePointsYa03Entity.isError;
        // The message list is kept only for a powered device in error; comparing JSON forms flags
        // a changed list so setErrorView rebuilds the banner. The first list seen leaves
        // errorChange false, but setErrorView still builds when the banner has no adapter yet.
        if (isError && isPower) {

            if (deviceErrorMessages != null) {
                if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsYa03Entity.deviceErrorMessages))) {
                    errorChange = true;
                }
            }
            deviceErrorMessages = devicePointsYa03Entity.deviceErrorMessages;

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

        if (isOnline) {


            if (isPower) {
                if (mDevicePointsYa03Entity.isReservation) {
                    isDrawDot = true;
                    isDrawCircle = true;
                    isRunAnim = true;

                } else {
                    switch (mDevicePointsYa03Entity.devMode) {
                        case "1":
                            isDrawDot = true;
                            isDrawCircle = true;
                            isRunAnim = true;
                            break;
                        case "3":
                        case "2":
                        case "5":
                        case "7":
                        case "8":


                            if (mDevicePointsYa03Entity.isCookFinish) {
                                isDrawDot = true;
                                isDrawCircle = true;
                                isRunAnim = true;
                                // Clearing the drawable hides the previous gif; these branches use
                                // gifImg directly, so setGifImg must come first.
                                this.gifImg.setImageDrawable(null);
                            } else if (mDevicePointsYa03Entity.isPreHeat) {
                                this.gifImg.setImageDrawable(null);
                                isDrawDot = true;
                                isDrawCircle = true;
                                isRunAnim = true;

                            } else if (mDevicePointsYa03Entity.isRunning) {
                                // The running step's model picks the gif; other values leave
                                // gifResId at -1 and every draw flag false.
                                switch (mDevicePointsYa03Entity.curSubsectionData.model) {
                                    case "1":
                                        gifResId = R.mipmap.icon_jingzheng;
                                        break;
                                    case "2":
                                        gifResId = R.mipmap.icon_kaoda;
                                        break;
                                    case "3":
                                        gifResId = R.mipmap.icon_yachang;
                                        break;
                                    case "4":
                                        gifResId = R.mipmap.icon_kaoshao;
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                this.gifImg.setImageDrawable(null);
                                isDrawDot = true;
                                isRunAnim = true;
                                isDrawCircle = true;
                            }

                            break;
                        case "6":
                            if (mDevicePointsYa03Entity.isCleanFinish) {
                                this.gifImg.setImageDrawable(null);
                                isDrawCircle = true;
                                isRunAnim = true;
                                isDrawDot = true;
                            } else {

                                // Clean modes "1", "2", "4" and "5" each pick a gif; "3" runs the
                                // fill waves and wave lines instead.
                                switch (mDevicePointsYa03Entity.cleanMode) {
                                    case "1":
                                        gifResId = R.mipmap.camera_clean;
                                        break;
                                    case "2":
                                        gifResId = R.mipmap.drain_clean;
                                        break;
                                    case "3":
                                        this.gifImg.setImageDrawable(null);
                                        isDrawWave = true;
                                        isDrawCircle = true;
                                        isRunAnim = true;
                                        break;
                                    case "4":
                                        gifResId = R.mipmap.gua_clean;
                                        break;
                                    case "5":
                                        gifResId = R.mipmap.cyclone_clean;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            break;
                        case "4":
                            isDrawCircle = true;
                            isDrawDot = true;
                            isRunAnim = true;
                            break;

                        default:
                            break;
                    }
                }

            } else {
                isDrawCircle = true;
            }


        }
        // An error wins over every branch above: gif cleared, static disk only, animation stopped.
        if (isError) {
            gifResId = 0;
            if (gifImg != null) {
                gifImg.setImageDrawable(null);
            }
            isDrawCircle = true;
            isRunAnim = false;
            isDrawDot = false;
            isDrawWave = false;
        }



        mWaveOffsetY = 100;
        // Speeds are zeroed when not animating, so any redraw leaves the waves, lines and dot
        // where they were.
        if (isEnabled() && isRunAnim) {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1f;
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

    public interface OnChangeListener {
        void onChange(boolean start);
    }

}
