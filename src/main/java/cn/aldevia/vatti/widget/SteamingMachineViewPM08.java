/*
 * Draws a circular device-status dial and drives the overlay views that sit on top of it.
 * setViewData takes a device snapshot and an online flag, clears every draw flag and then turns on
 * only the ones that state calls for. onMeasure fixes the circle geometry and wave samples. onDraw
 * renders a clipped background, the inner image, a wave fill, scrolling dashed lines, a dashed
 * ring with an orbiting dot, or the error banner, and reschedules itself every 16 ms while
 * animating. setGifImg and setErrorVp must supply the external views first, and a static helper
 * splits recipe stages into two parameter maps.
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
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;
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
 * PM08
 */

public class SteamingMachineViewPM08 extends View {

    public static int MODE_STEAM = 0x01;//蒸烤
    public static int MODE_BAKING = 0x02;//炸烤
    public static int MODE_STEW = 0x03;//炖
    public static int MODE_FRYING = 0x04;//煎炸
    public static int MODE_CLEAN = 0x05;//清洗
    public static int MODE_DRY = 0x06;//干燥


    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40.0f);//显示mode距离底部的距离

    /**
     * Fixed height in px. onMeasure always reports this height, and it is also the floor for the
     * width and the base of all circle geometry.
     */
    private int mMinHeight = SizeUtils.dp2px(332.0f);//最少显示的高度
    /**
     * Vertical distance of the touch target's centre above the bottom edge; onTouchEvent tests
     * against getHeight() minus this.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);

    private Paint mPaint;
    private TextPaint mTextPaint;
    private Bitmap mBmpStop;

    private Bitmap mBmpPause;
    private Bitmap mBmpStart;
    private PaintFlagsDrawFilter mDrawFilter;


    //tips
    private float mTextLeftPadding;             //文字左padding
    private float mItemTypeWidth;               //输出文字宽度

    private int mGearWaterCount = 5;            //进度环水位 最大档位
    private int mGearSteamCount = 5;            //进度环蒸煮 最大档位

    //dot ring
    private int mDotCircleRadius = SizeUtils.dp2px(6.0f);                   //圆环点半径
    /**
     * Angle in degrees, measured clockwise from the top of the ring, because sin gives x and cos
     * is subtracted for y. The value 270 starts the dot at the left-most point. It grows without
     * wrapping, since sin and cos repeat every 360.
     */
    private float mDotCircleDegrees = 270.0f;               //点圆环当前角度
    /**
     * Degrees added per frame; setViewData sets it to 0 when nothing animates, which freezes the
     * dot in place.
     */
    private float mDotCircleSpeed = 1.0f;//圆环转动速度
    /**
     * Angular step per wave sample, 2π divided by the circle radius, so about one sine period
     * spans the whole sample array.
     */
    private float mCycleFactorW;//周期系数

    private int dotRunsize;

    //wave line
    private Paint mWavePaint;
    /**
     * One sine sample per whole pixel of circle radius, filled in onMeasure; the two reset arrays
     * below hold rotated copies of it, one per wave.
     */
    private float[] mYPositions; // 存储Y坐标
    private float[] mResetOneYPositions;
    private float[] mResetTwoYPositions;
    /**
     * Rotation start index into mYPositions for the first wave. drawWave advances it and wraps it
     * to 0, keeping it within [0, length) as resetPositonY requires.
     */
    private int mXOneOffset;//第一条波纹初始偏移


    /**
     * Per-frame wave shift in samples; setViewData zeroes both when idle. The second is one
     * larger, so the two waves drift apart over time.
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;

    //circle
    private DashPathEffect mCircleEffect;
    /**
     * Outer ring radius. The inner radius is 11 dp smaller and bounds the clip, the wave, the
     * image view and the banner.
     */
    private float mCircleRadius;
    private float mInSideCircleRadius;

    private Path mCirclePath;
    /**
     * Circle centre as {x, y} in view pixels, set by onMeasure or lazily by the two getters
     * further down.
     */
    private int[] mCircleCenterLatlng;

    //wave
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);//a 值
    private static final double OFFSET_Y = SizeUtils.dp2px(22);//y偏移
    /**
     * Starting offset of the second wave. onMeasure reduces it modulo the sample count, so it can
     * serve as an array index.
     */
    private int mXTwoOffset = 120; //第二条波纹初始偏移
    /**
     * Depth in raw pixels, not dp, of the filled area below the wave baseline; setViewData resets
     * it to 100.
     */
    private int mWaveOffsetY = 100;


    //dotted line
    private int mDottedLineWidth = SizeUtils.dp2px(2.0f);
    private DashPathEffect pathEffect;
    /**
     * Horizontal shifts of the two dashed wave lines. Both decrease by mLinePathSpeed each frame
     * and return to 0 once they pass minus the view width.
     */
    private int mLinePathOffsetOne;//第一条线偏移
    private int mLinePathOffsetTwo;//第二条线偏移
    private int mLinePathSpeed = 5;
    /**
     * Template path built once from the first drawn width. offsetPath receives shifted copies, so
     * the template itself never moves.
     */
    private Path path1;
    private Path offsetPath;
    private OnChangeListener mChangeListener;
    private int mDotRunCount = 3;
    private int mDotRunColors[] = {0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    private int mDotRunRadius = SizeUtils.dp2px(2.0f);
    private float mDotRunScale = 0.25f;
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50.0f);
    private int mDotRunPadding = SizeUtils.dp2px(9.0f);
    private int mDotRunSpeed = 10;

    private LinearGradient linearGradient;

    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private ImageView gifImg;
    private MagicIndicator magicIndicator;
    private Banner banner;
    private TextView tvErrorHint;
    private DevicePointsPM08Entity mDevicePointsPm08Entity;

    /**
     * Set when a new error list differs from the old one; setErrorView then rebuilds the banner
     * adapter and indicator and clears the flag.
     */
    private boolean errorChange;
    /**
     * Guards the one-time phase shift of the second dashed line in onMeasure, since onMeasure can
     * run many times.
     */
    private boolean isFirstLoad = true;
    private String errorCode;
    private boolean isPower = false;
    private boolean isOnline = false;
    private boolean isError;
    private boolean isRunAnim;
    private boolean isDrawDot;
    private boolean isDrawCircle;
    private boolean isDrawWave;
    /**
     * gifResId is the drawable chosen by setViewData, or -1 when none is chosen. isShowingGif
     * stops setInsideBimap from reloading it on every frame, and each setViewData call resets it.
     */
    public boolean isShowingGif=false;
    public int gifResId=-1;
    public int showingGifMode=-1;

    /**
     * These static accessors hand out the error list and the externally supplied indicator and
     * hint views for a given instance.
     */
    public static ArrayList getDeviceErrorMessages(SteamingMachineViewPM08 steamingMachineViewPM08) {
       return steamingMachineViewPM08.deviceErrorMessages;
    }

    public static MagicIndicator getMagicIndicator(SteamingMachineViewPM08 steamingMachineViewPM08) {
        return steamingMachineViewPM08.magicIndicator;
    }

    public static TextView getTvErrorHint(SteamingMachineViewPM08 steamingMachineViewPM08) {
        return  steamingMachineViewPM08.tvErrorHint;
    }

    public SteamingMachineViewPM08(Context context) {
        this(context, null);
    }

    private void resetTextPadding() {
    }


    /**
     * Places one filled dot on the outer ring at mDotCircleDegrees, with x = cx + r·sin and y = cy
     * − r·cos. With r = 118.5 and 270 degrees, sin is −1 and cos is 0, so the dot sits at (cx −
     * 118.5, cy). The angle advances only while the view is enabled and isDrawDot is set; onDraw
     * calls this only under isDrawDot and no error.
     */
    private void drawDots(Canvas canvas) {


        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        //圆点
        resetPaint();
        if (isEnabled()) {
            resetPaint();
            mPaint.setColor(getContext().getResources().getColor(R.color.color_8CCAFB));
            double radians = mDotCircleDegrees * Math.PI / 180;
            float x0 = mCircleCenterLatlng[0] + (float) Math.sin(radians) * mCircleRadius;
            float y0 = mCircleCenterLatlng[1] - (float) Math.cos(radians) * mCircleRadius;
            canvas.drawCircle(x0, y0, mDotCircleRadius, mPaint);
            if (isDrawDot) {
                mDotCircleDegrees += mDotCircleSpeed;
            }

        }

    }


    /**
     * Resets the text paint, then shows the error banner only when the device is both in error and
     * online and at least one message exists. Nothing is drawn on the canvas here.
     */
    private void drawError(Canvas canvas) {
        resetTextPaint();

        if (isError && isOnline) {

            if (deviceErrorMessages != null && deviceErrorMessages.size()>0) {
                setErrorView();
            }

        }


    }

    /**
     * 波浪
     *
     * @param canvas
     */
    private void drawWave(Canvas canvas) {

        // Draws two translucent wave fills across the inner circle. Each path starts at the inner
        // left edge and steps 2 px per sample, so its width is twice the sample count less 22 dp.
        // Example at 1 px per dp, radius 118.5 and centre x 180: 118 samples, startX 72.5, width
        // 214 and end 286.5, which matches the inner circle's span of 72.5 to 287.5.
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path = new Path();
        Path path1 = new Path();

        // Wave baseline is the inner circle's bottom minus mWaveOffsetY. With centre y 201 and
        // radius 118.5 this is 201 + 118.5 − 11 − 100 = 208.5. Sample heights of 16 to 28 are
        // subtracted from it, which puts the crests between 180.5 and 192.5.
        float mTopPadding = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;

        float startX = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);


        path.moveTo(startX, mTopPadding);
        path1.moveTo(startX, mTopPadding);
        // Only even i add a point, reading sample i/2, so points are 2 px apart and each wave uses
        // the rotated copy prepared by resetPositonY.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                path.lineTo(startX + i, mTopPadding - mResetOneYPositions[i / 2]);
                path1.lineTo(startX + i, mTopPadding - mResetTwoYPositions[i / 2]);
            }

        }

        // Returning to the baseline closes the area under the curve for the fill. The rectangle
        // below then fills down to the circle bottom, where the clip trims it to the round shape.
        path.lineTo(startX + mYPositions.length * 2 - SizeUtils.dp2px(22), mTopPadding);
        path1.lineTo(startX + mYPositions.length * 2 - SizeUtils.dp2px(22), mTopPadding);
        // A disabled view draws the same shapes in a faint grey instead of the warm colour.
        mWavePaint.setColor(isEnabled() ? 0xAAFFA152 : 0x05000000);
        canvas.drawPath(path, mWavePaint);
        canvas.drawRect(startX, mTopPadding + 1, startX + mYPositions.length * 2 - SizeUtils.dp2px(22), mTopPadding + mWaveOffsetY, mWavePaint);

        mWavePaint.setColor(isEnabled() ? 0x55FFA152 : 0x10000000);
        canvas.drawPath(path1, mWavePaint);
        canvas.drawRect(startX, mTopPadding + 1, startX + mYPositions.length * 2 - SizeUtils.dp2px(22), mTopPadding + mWaveOffsetY, mWavePaint);

        // Advance the rotation for the next frame. Wrapping to 0 keeps both offsets valid as
        // arraycopy start indices in resetPositonY.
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
     * 虚线滚动
     */
    private void drawWaveLine(Canvas canvas) {

        // Draws the same wavy dashed line twice at different horizontal shifts and scrolls both
        // leftward each frame.
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0xAAFFA152 : 0x20000000);
        mPaint.setStrokeWidth(2);
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);

        // Each loop adds a trough and a crest, each width/4 wide, so four loops span twice the
        // view width. For a width of 360 the path runs to 720 with a period of 180. Shifting it up
        // to −360 keeps the screen covered, and the reset to 0 lands on a whole number of periods,
        // so the jump is seamless.
        int waveCount = 4;//波纹数量
        if (path1 == null) {
            path1 = new Path();
            offsetPath = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < waveCount; i++) {
                path1.rQuadTo(getWidth() / waveCount / 2, SizeUtils.dp2px(26), getWidth() / waveCount, 0);
                path1.rQuadTo(getWidth() / waveCount / 2, -SizeUtils.dp2px(26), getWidth() / waveCount, 0);
            }
        }
        // offset writes its result into offsetPath and leaves path1 untouched for the second copy.
        path1.offset(mLinePathOffsetOne, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, offsetPath);
        canvas.drawPath(offsetPath, mPaint);
        mLinePathOffsetOne -= mLinePathSpeed;
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }

    }


    public SteamingMachineViewPM08(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SteamingMachineViewPM08(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Enables the view, renders through a software layer and decodes the three control bitmaps in
     * RGB_565, which uses 2 bytes per pixel and has no alpha channel.
     */
    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2f);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_steam_machine_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_dish_washer_jwd_start, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_dish_washer_jwd_pause, options);
    }

    /**
     * Reuses one Paint across draw steps. reset clears any colour, style, stroke and path effect
     * left by the previous user, so each step must configure the paint after calling this.
     */
    private void resetPaint() {
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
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

    /**
     * 将y坐标复位
     */
    private void resetPositonY() {

        // 将波纹起点位置从mXOneOffset开始
        int yOneInterval = mYPositions.length - mXOneOffset;
        // Rotates the samples so the wave starts at mXOneOffset. With 118 samples and offset 10,
        // samples 10..117 go to slots 0..107 and samples 0..9 go to slots 108..117. Offsets must
        // lie in [0, length], or arraycopy throws.
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        // 将波纹起点位置从0开始
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);
        // The second wave is rotated the same way by its own offset.
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);

    }


    /**
     * 计算出y位置
     */
    private void resetWaveYPosition() {
        // Samples y = A·sin(w·i) + k. With A = 6 dp and k = 22 dp, every value lies between 16 dp
        // and 28 dp, and since w = 2π/radius, about one period fills the array.
        for (int i = 0; i < mYPositions.length; i++) {
            // y = A * sin(wx) + k

            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i)
                    + OFFSET_Y);

        }
    }


    /**
     * 缩放Bitmap
     *
     * @param bitmap
     * @param scale
     * @return
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        // Scales through a Matrix in createBitmap. When the result is the input object itself, it
        // is returned as is. Otherwise the input is recycled, so callers must not draw the source
        // afterwards.
        Bitmap resultBmp = null;
        if (bitmap == null) {
            return null;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Matrix localMatrix = new Matrix();
        localMatrix.preScale(scale, scale);
        resultBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth,
                bitmapHeight, localMatrix, false);
        if (resultBmp.equals(bitmap)) {
            return resultBmp;
        } else {
            bitmap.recycle();
            return resultBmp;
        }
    }


    /**
     * Places the banner over the square enclosing the inner circle and hides the page indicator
     * when there is a single message. The adapter, page listener and indicator are rebuilt only
     * when the list changed or the banner has no adapter yet, so repeated onDraw calls do not
     * restart the banner.
     */
    private void setErrorView() {
        banner.setVisibility(VISIBLE);
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(GONE);
        } else {
            magicIndicator.setVisibility(VISIBLE);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        // Example: centre (180, 201) and inner radius 107.5 give margins of 72 and 93 and a 215 px
        // square.
        layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        layoutParams.width = (int) (mInSideCircleRadius * 2);
        layoutParams.height = (int) (mInSideCircleRadius * 2);
        if (errorChange||banner.getAdapter()==null){
            if (banner!=null)
                banner.stop();
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();

            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // With one message, every scroll callback rebuilds the hint so that its last
                    // six characters are blue and open the dialer. The text is applied through a
                    // zero-delay post, which runs it after the current callback returns.
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    if (deviceErrorMessages.size() == 1) {
                        String message = deviceErrorMessages.get(position).message;
                        SpannableString spannableString1 = new SpannableString(message);
                        ForegroundColorSpan yColor = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan phoneColor = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        ClickableSpan clickableSpan1 = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100"));
                                getContext().startActivity(intent);
                            }
                        };
                        spannableString1.setSpan(clickableSpan1, message.length() - 6, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString1.setSpan(phoneColor, message.length() - 6, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvErrorHint.setText(spannableString1);
                            }
                        },0);

                    }

                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Positions beyond the list are ignored, so get() below cannot throw.
                    if (position>deviceErrorMessages.size()-1){
                        return;
                    }
                    String message1 = deviceErrorMessages.get(position).message;
                    SpannableString spannableString = new SpannableString(message1);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));

                    // The message is split by the bean's lenght field: the first length minus
                    // lenght characters turn grey, and the last lenght characters turn blue and
                    // clickable. For a 20-character message with lenght 8, grey covers 0..12 and
                    // the link covers 12..20.
                    spannableString.setSpan(foregroundColorSpan, 0, message1.length() - deviceErrorMessages.get(position).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100"));
                            getContext().startActivity(intent);
                        }
                    };
                    spannableString.setSpan(clickableSpan, message1.length() - deviceErrorMessages.get(position).lenght, message1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(foregroundColorSpan1, message1.length() - deviceErrorMessages.get(position).lenght, message1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(spannableString);
                        }
                    },0);

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);

                }
            });
            // One indicator circle per message; the indicator follows the banner through the page
            // callbacks forwarded above.
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            circleNavigator.setCircleCount(deviceErrorMessages.size());

            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {

                }
            });
            magicIndicator.setNavigator(circleNavigator);
            // Cleared so that later frames keep the current adapter until setViewData sees a
            // different list.
            errorChange = false;
        }

    }



    /**
     * 设置这个唧唧歪歪的内部背景图
     */

    private void setInsideBimap(Canvas canvas) {
        // Sizes the external image view to the inner-circle square, like the banner, and loads
        // gifResId into it once per setViewData call.
        resetPaint();
        int[] GYCOLOR = {getContext().getResources().getColor(R.color.color_70E89B), getContext().getResources().getColor(R.color.color_00E59B)};
        LinearGradient SDCOLOR = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius, GYCOLOR, new float[]{.65f, 1f}, Shader.TileMode.CLAMP);

        if (gifImg != null) {

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
            layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
            layoutParams.width = (int) (mInSideCircleRadius * 2);
            layoutParams.height = (int) (mInSideCircleRadius * 2);
            if(!isShowingGif){
                GlideUtils.loadUrl(getContext(),gifResId,gifImg);
                isShowingGif=true;
            }


        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The size from the spec is used regardless of its mode, then raised to at least
        // mMinHeight. The height spec is ignored, because setMeasuredDimension always reports
        // mMinHeight.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //获取视图参数
        int width_mode = MeasureSpec.getMode(widthMeasureSpec);
        int height_mode = MeasureSpec.getMode(heightMeasureSpec);

        if (width < mMinHeight) {
            width = mMinHeight;
        }

        int bottomPadding = SizeUtils.dp2px(12);
        // The circle fills three quarters of the fixed height less a 12 dp pad. At 1 px per dp,
        // the radius is (249 − 12)/2 = 118.5, the centre y is (int)(332 − 118.5) − 12 = 201, and
        // the inner radius is 107.5.
        mCircleRadius = (mMinHeight * 0.75f - bottomPadding) / 2;
        mCircleCenterLatlng = new int[]{width / 2, (int) (mMinHeight - mCircleRadius) - bottomPadding};

        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCirclePath = new Path();
        // The clip path uses the inner radius, so the background, image and wave stay 11 dp inside
        // the dashed outer ring that is drawn after restore.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();

        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);

        // One sample per whole pixel of radius. The reset arrays must match this length for
        // resetPositonY.
        mYPositions = new float[(int) (mCircleRadius)];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        // The arrays are reallocated on every measure, so the second wave's offset is folded into
        // the new length to stay a valid index.
        mXTwoOffset %= mYPositions.length;

        if (isFirstLoad) {
            isFirstLoad = false;
            // Starting the second dashed line a quarter width behind the first puts it half a wave
            // period out of phase, since the period is width/2.
            mLinePathOffsetTwo = -width / 4;
        }

        resetWaveYPosition();

        setMeasuredDimension(width, mMinHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        resetPaint();

        // Rotated wave samples are prepared before anything is drawn; this relies on onMeasure
        // having created the arrays.
        resetPositonY();
        canvas.save();
        // Everything drawn until restore is clipped to the inner circle.
        canvas.clipPath(mCirclePath);

        if (linearGradient == null) {
            linearGradient = new LinearGradient(0, this.mCircleCenterLatlng[1] - mCircleRadius, 0, this.mCircleCenterLatlng[1] + mCircleRadius, isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55, Shader.TileMode.MIRROR);
        }
        if (isDrawCircle) {
            // When powered the fill is light, and it is replaced by a red tint when in error; when
            // unpowered the fill is faint. The square is the circle's bounding box, and the clip
            // rounds it.
            if (isPower) {
                mPaint.setColor(0xFFFFF7E6);
                if (isError) {
                    mPaint.setColor(0x18FF595B);
                }
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }else {
                mPaint.setColor(0x059F7F40);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }
        }
        setInsideBimap(canvas);
        if (isDrawWave) {
            drawWave(canvas);
        }



        canvas.restore();

        // Dashed stroke for the outer ring, created once and reused.
        if (mCircleEffect == null) {
            mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
        }
        mPaint.setPathEffect(mCircleEffect);
        mPaint.setColor(getContext().getResources().getColor(R.color.color_8CCAFB));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDottedLineWidth);

        if (isDrawWave) {
            drawWaveLine(canvas);
        }


        // The ring and its dot are skipped while in error, because the banner takes over then.
        if (!isError && isDrawDot) {
            canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            drawDots(canvas);
        }
        if (isError) {
            drawError(canvas);
        }

        // 动画运行时约每16ms重绘一次
        if (isEnabled() && hasWindowFocus() && !isError && isRunAnim) {
            // The frame loop continues only while the view is enabled, focused, error-free and
            // animating. Once any of these fails, no further frame is posted until invalidate is
            // called again, for example by setViewData or onWindowFocusChanged.
            postInvalidateDelayed(16);
        }

    }

    /**
     * 窗口聚焦时和前台切到后台都会触发
     *
     * @param hasWindowFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        //从前台切到后台也会回调这个方法
        if (hasWindowFocus) {
            // Restarts the 16 ms loop, which stops posting frames while the window has no focus.
            invalidate();
        }
    }

    public int[] getmCircleCenterLatlng() {
        // Lazily computes the same geometry as onMeasure from the screen width, for callers that
        // need the centre before the view is measured. Once the array exists, it is returned as
        // stored.
        if (mCircleCenterLatlng == null) {

            int width = SysUtils.getScreenWidth();
            if (width < mMinHeight) {
                width = mMinHeight;
            }
            mCircleCenterLatlng = new int[2];

            int bottomPadding = SizeUtils.dp2px(12);
            mCircleRadius = (mMinHeight * 0.75f - bottomPadding) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = width / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - bottomPadding;

        }
        return mCircleCenterLatlng;
    }

    public float getmCircleRadius() {
        int width = SysUtils.getScreenWidth();
        if (width < mMinHeight) {
            width = mMinHeight;
        }
        // A zero radius means the geometry is unset. It is then computed from the screen width as
        // in onMeasure, and the centre array is replaced as well.
        if (mCircleRadius==0){
            mCircleCenterLatlng = new int[2];

            int bottomPadding = SizeUtils.dp2px(12);
            mCircleRadius = (mMinHeight * 0.75f - bottomPadding) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = width / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - bottomPadding;
        }
        return mCircleRadius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A disabled view consumes no touches.
        if (!isEnabled()) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            // DOWN is accepted only inside a square centred horizontally, mBitmapDrawH above the
            // bottom, extending half the pause bitmap's width on both axes. Returning false
            // elsewhere lets the touch fall through; other actions go to super.
            case MotionEvent.ACTION_DOWN: {
                // 只在按钮区域内接收按下事件
                return
                        (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2) &&
                                (Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2);
            }
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }

    public interface OnChangeListener {
        void onChange(boolean isRun);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Redraws so that the enabled or disabled colours take effect at once; when animating,
        // this also restarts the frame loop.
        super.setEnabled(enabled);
        invalidate();
    }

    public Bitmap getCircleBitmap(Bitmap bitmap) {
        // Masks the bitmap to a rounded shape. A white rounded rectangle with a corner radius of
        // half the shorter side is drawn, then SRC_IN keeps source pixels only where that shape is
        // opaque. A 100×100 input yields a circle, and a 100×60 input yields a pill with radius
        // 30. On any exception, the input is returned unchanged.
        if (bitmap == null) {
            return null;
        }
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(output);

            int color = 0xffffffff;
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            float roundPx = (bitmap.getWidth() > bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth()) / 2f;

            paint.setAntiAlias(true);
            canvas1.drawARGB(0, 0, 0, 0);
            paint.setColor(color);

            canvas1.drawRoundRect(rectF, roundPx, roundPx, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas1.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, paint);
            return output;
        } catch (Exception e) {
            return bitmap;
        }
    }

    public void setGifImg(ImageView gifView) {
        gifImg = gifView;

    }

    /**
     * Supplies the banner, indicator and hint views that setErrorView uses; they must be set
     * before an error state is drawn.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    public void setViewData(DevicePointsPM08Entity mDevicePointsPm08Entity, boolean isOnline) {
        this.mDevicePointsPm08Entity = mDevicePointsPm08Entity;
        this.isOnline = isOnline;
        errorCode = this.mDevicePointsPm08Entity.errCode;
        isError = this.mDevicePointsPm08Entity.isError;
        isPower = this.mDevicePointsPm08Entity.isPower;
        // The view counts as enabled only when it is online and powered. Offline or unpowered
        // states get grey colours and, below, zero speeds.
        setEnabled(isOnline?(isPower):false);

        // All draw flags start off and the image load is re-armed. The branches below turn on only
        // what the current state needs, so a state that matches no branch draws nothing animated.
        isRunAnim = false;
        isDrawDot = false;
        isDrawWave = false;
        isDrawCircle = false;
        isShowingGif=false;
        gifResId=-1;

        if (this.mDevicePointsPm08Entity.isError && this.mDevicePointsPm08Entity.isPower) {
            // Lists are compared by their Gson JSON text, and a difference marks the banner for
            // rebuilding. On the first error the stored list is null, and setErrorView builds
            // anyway because the banner has no adapter yet.
            if (deviceErrorMessages!=null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(mDevicePointsPm08Entity.deviceErrorMessages))) {
                errorChange = true;
            }
            deviceErrorMessages = this.mDevicePointsPm08Entity.deviceErrorMessages;
        } else {
            // Without a powered error, the banner and indicator are hidden and the stored list is
            // emptied.
            if (banner!=null)
                banner.setVisibility(GONE);
            if (magicIndicator!=null)
                magicIndicator.setVisibility(View.GONE);
            if (deviceErrorMessages != null) {
                deviceErrorMessages.clear();
            }
        }
        // An unpowered device shows only the static background. A reservation, mode 1, finished or
        // preheating cooking, idle cooking, finished cleaning and other cleaning all show the ring
        // and dot. Cleaning in clean modes 2 to 4 with nonzero progress shows the wave. Cooking
        // that is both running and cooking sets only the image resource and leaves every draw flag
        // off.
        if (isOnline){
            if(!isPower){
                isDrawCircle = true;
            }else {
                if(this.mDevicePointsPm08Entity.isReservation){
                    isRunAnim = true;
                    isDrawDot = true;
                    isDrawCircle = true;
                }
                else{
                    switch (this.mDevicePointsPm08Entity.devMode){
                        case "1":
                            isDrawDot = true;
                            isDrawCircle = true;
                            isRunAnim = true;
                            break;
                        case "2":
                        case "3"://烹饪
                            if(this.mDevicePointsPm08Entity.isCookFinish){
                                //烹饪完成
                                isDrawDot = true;
                                isDrawCircle = true;
                                isRunAnim = true;
                                // These branches clear the image view, so gifImg must already be
                                // set, and no earlier animation stays over the ring.
                                gifImg.setImageDrawable(null);
                            }else{
                                if(this.mDevicePointsPm08Entity.isPreHeat){
                                    gifImg.setImageDrawable(null);
                                    isDrawDot = true;
                                    isDrawCircle = true;
                                    isRunAnim = true;
                                }
                                else{
                                    // The steam image is chosen only when the device is both
                                    // running and cooking; setInsideBimap loads it on the next
                                    // draw.
                                    if(this.mDevicePointsPm08Entity.isRunning&&this.mDevicePointsPm08Entity.isCooking){
                                        //显示蒸煮
                                        gifResId=R.drawable.icon_cook_steam;
                                    }
                                    else{
                                        gifImg.setImageDrawable(null);
                                        isDrawDot = true;
                                        isRunAnim = true;
                                        isDrawCircle = true;
                                    }
                                }
                            }
                            break;
                        case "4":
                            if(this.mDevicePointsPm08Entity.isCleanFinish1){
                                //清洁完成
                                gifImg.setImageDrawable(null);
                                isDrawCircle = true;
                                isRunAnim = true;
                                isDrawDot = true;
                            }else{
                                // Progress "0", or any clean mode other than 2, 3 or 4, falls back
                                // to the ring and dot.
                                if(!"0".equals(this.mDevicePointsPm08Entity.cookingProgress)&&("2".equals(this.mDevicePointsPm08Entity.clnMode)||"3".equals(this.mDevicePointsPm08Entity.clnMode)||"4".equals(this.mDevicePointsPm08Entity.clnMode))){
                                    gifImg.setImageDrawable(null);
                                    isDrawCircle = true;
                                    isDrawWave = true;
                                    isRunAnim = true;
                                }else{
                                    isDrawDot = true;
                                    isDrawCircle = true;
                                    isRunAnim = true;
                                }
                            }

                            break;
                    }
                }
            }
        }

        // Offline, unpowered or static states get zero speeds, so even a stray redraw leaves the
        // dot, waves and lines where they are.
        mWaveOffsetY = 100;
        if (isEnabled() && isRunAnim) {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1.0f;
            mXOffsetSpeedOne = SizeUtils.dp2px(2);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
        } else {
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0f;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        }
        invalidate();
    }

    /**
     * Copies stage 0's mode and sub-mode unconditionally, and its temperatures, time and gear only
     * when non-empty. The list must hold at least one stage.
     */
    private static void setModel1(LinkedHashMap<String, String> map, RecipesCustomizeListBean.PageListBean pageListBean) {
        map.put("cMode", pageListBean.cookeMode.get(0).modeType);
        map.put("cSubMode", pageListBean.cookeMode.get(0).modeSpec);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(0).tempUp)) {
            map.put("cUTemp", pageListBean.cookeMode.get(0).tempUp);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(0).tempDown)) {
            map.put("cDTemp", pageListBean.cookeMode.get(0).tempDown);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(0).time)) {
            map.put("cTime", pageListBean.cookeMode.get(0).time);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(0).gear)) {
            map.put("cGear", pageListBean.cookeMode.get(0).gear);
        }
    }

    /**
     * Same as setModel1 for the second stage, with keys suffixed 2; setModel3 to setModel5 follow
     * the pattern for stages 2 to 4.
     */
    private static void setModel2(LinkedHashMap<String, String> map, RecipesCustomizeListBean.PageListBean pageListBean) {
        map.put("cMode2", pageListBean.cookeMode.get(1).modeType);
        map.put("cSubMode2", pageListBean.cookeMode.get(1).modeSpec);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(1).tempUp)) {
            map.put("cUTemp2", pageListBean.cookeMode.get(1).tempUp);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(1).tempDown)) {
            map.put("cDTemp2", pageListBean.cookeMode.get(1).tempDown);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(1).time)) {
            map.put("cTime2", pageListBean.cookeMode.get(1).time);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(1).gear)) {
            map.put("cGear2", pageListBean.cookeMode.get(1).gear);
        }
    }

    private static void setModel3(LinkedHashMap<String, String> map, RecipesCustomizeListBean.PageListBean pageListBean) {
        map.put("cMode3", pageListBean.cookeMode.get(2).modeType);
        map.put("cSubMode3", pageListBean.cookeMode.get(2).modeSpec);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(2).tempUp)) {
            map.put("cUTemp3", pageListBean.cookeMode.get(2).tempUp);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(2).tempDown)) {
            map.put("cDTemp3", pageListBean.cookeMode.get(2).tempDown);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(2).time)) {
            map.put("cTime3", pageListBean.cookeMode.get(2).time);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(2).gear)) {
            map.put("cGear3", pageListBean.cookeMode.get(2).gear);
        }
    }

    private static void setModel4(LinkedHashMap<String, String> map, RecipesCustomizeListBean.PageListBean pageListBean) {
        map.put("cMode4", pageListBean.cookeMode.get(3).modeType);
        map.put("cSubMode4", pageListBean.cookeMode.get(3).modeSpec);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(3).tempUp)) {
            map.put("cUTemp4", pageListBean.cookeMode.get(3).tempUp);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(3).tempDown)) {
            map.put("cDTemp4", pageListBean.cookeMode.get(3).tempDown);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(3).time)) {
            map.put("cTime4", pageListBean.cookeMode.get(3).time);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(3).gear)) {
            map.put("cGear4", pageListBean.cookeMode.get(3).gear);
        }
    }

    private static void setModel5(LinkedHashMap<String, String> map, RecipesCustomizeListBean.PageListBean pageListBean) {
        map.put("cMode5", pageListBean.cookeMode.get(4).modeType);
        map.put("cSubMode5", pageListBean.cookeMode.get(4).modeSpec);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(4).tempUp)) {
            map.put("cUTemp5", pageListBean.cookeMode.get(4).tempUp);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(4).tempDown)) {
            map.put("cDTemp5", pageListBean.cookeMode.get(4).tempDown);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(4).time)) {
            map.put("cTime5", pageListBean.cookeMode.get(4).time);
        }
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(4).gear)) {
            map.put("cGear5", pageListBean.cookeMode.get(4).gear);
        }
    }

    /**
     * 前两段模式放入"1"，第三段起放入"2"
     */
    public static LinkedHashMap<String, LinkedHashMap<String, String>> startCookBook(RecipesCustomizeListBean.PageListBean pageListBean) {
        // Example: five stages put devMode plus stages 1 and 2 into map "1", and stages 3 to 5
        // into map "2". Any other size, including 0 or more than 5, leaves map "1" with only
        // devMode and map "2" empty.
        LinkedHashMap<String, String> firstMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> secondMap = new LinkedHashMap<>();
        LinkedHashMap<String, LinkedHashMap<String, String>> result = new LinkedHashMap<>();
        firstMap.put("devMode", SteamedMachineYA03Activity.TYPE_CUSTOMIZE);
        if (pageListBean.cookeMode.size() == 1) {
            setModel1(firstMap, pageListBean);
        } else if (pageListBean.cookeMode.size() == 2) {
            setModel1(firstMap, pageListBean);
            setModel2(firstMap, pageListBean);
        } else if (pageListBean.cookeMode.size() == 3) {
            setModel1(firstMap, pageListBean);
            setModel2(firstMap, pageListBean);
            setModel3(secondMap, pageListBean);
        } else if (pageListBean.cookeMode.size() == 4) {
            setModel1(firstMap, pageListBean);
            setModel2(firstMap, pageListBean);
            setModel3(secondMap, pageListBean);
            setModel4(secondMap, pageListBean);
        } else if (pageListBean.cookeMode.size() == 5) {
            setModel1(firstMap, pageListBean);
            setModel2(firstMap, pageListBean);
            setModel3(secondMap, pageListBean);
            setModel4(secondMap, pageListBean);
            setModel5(secondMap, pageListBean);
        }
        // Both keys are always present, in insertion order "1" then "2", even when the second map
        // is empty.
        result.put("1", firstMap);
        result.put("2", secondMap);
        return result;
    }
}
