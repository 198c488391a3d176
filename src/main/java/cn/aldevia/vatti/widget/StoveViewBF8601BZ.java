/*
 * Draws a circular dial whose geometry is fixed at measure time: a circle centred horizontally
 * near the bottom of a fixed-height area. Each draw clips to the inner circle and shades it when
 * the selected side is unpowered. While an error is reported, each draw also positions and fills a
 * sibling Banner, MagicIndicator and hint TextView over that circle. setErrorVp and setGifImg hand
 * in those sibling views, and setViewData copies state from a device entity, sets animation speeds
 * and requests a redraw. The wave, dashed-line and orbiting-dot helpers keep their phase in fields
 * that advance on every call, and a static helper splits a recipe's steps into two keyed parameter
 * maps.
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
import cn.aldevia.vatti.bean.entity.cook.DevicePointsBF8601BZEntity;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.SteamedMachineYA03Activity;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * All drawing state lives in fields that the setters and setViewData write and onDraw reads, so
 * every change takes effect on the next frame rather than immediately.
 */
public class StoveViewBF8601BZ extends View {

    private String errorCode;
    private int dotRunsize;
    //移动速度（由于用三角函数来取y值，值越大，移动速度越大）
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2F);
    private LinearGradient linearGradient;
    /**
     * One pixel faster than the first layer, so the two wave layers slowly drift out of phase
     * instead of moving together.
     */
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2F) + 1;
    //正常波纹矩形的top
    private int mWaveOffsetY = 100;
    /**
     * Pixel coordinates of the dial centre as [x, y]; filled lazily by the getters from the screen
     * width and replaced on every measure with the measured width.
     */
    private int[] mCircleCenterLatlng;
    private float mCircleRadius;
    /**
     * Radius of the inner circle, always 11dp less than mCircleRadius; the clip path, the error
     * banner and the GIF image are all sized from it.
     */
    private float mInSideCircleRadius;
    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40F);
    private Paint mPaint;
    private DashPathEffect mCircleEffect;
    /**
     * Used both as the fixed measured height and as the lower bound for the width.
     */
    private int mMinHeight = SizeUtils.dp2px(332);
    private Path mCirclePath;
    private Path path1;

    private PaintFlagsDrawFilter mDrawFilter;

    //波纹
    private Paint mWavePaint;
    /**
     * Amplitude of the sampled sine wave in pixels.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    /**
     * Baseline lift added to every sample, so each value lies between 16dp and 28dp (22dp minus or
     * plus 6dp).
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22);
    private int mXOneOffset;
    /**
     * Starts at 120, which can exceed the sample table length; resetPositonY reduces it modulo the
     * length before use.
     */
    private int mXTwoOffset = 120;
    /**
     * Angular step per sample, 2π divided by the radius; with a table of about radius entries the
     * table covers exactly one sine period.
     */
    private float mCycleFactorW;
    /**
     * One sine period sampled per pixel; mResetOneYPositions and mResetTwoYPositions hold this
     * table rotated by each layer's offset.
     */
    private float[] mYPositions;
    private float[] mResetOneYPositions;
    private float[] mResetTwoYPositions;
    private boolean isDrawWave;

    //虚线
    private int mDottedLineWidth = SizeUtils.dp2px(2);

    private DashPathEffect pathEffect;

    //点
    private boolean isDrawDot;
    private boolean isDrawCircle;
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    /**
     * Angle of the orbiting dot in degrees, measured clockwise from the top of the circle; 90 puts
     * the dot at the rightmost point.
     */
    private float mDotCircleDegrees = 90F;
    //控制小球的移动速度
    private float mDotCircleSpeed = 1F;

    private TextPaint mTextPaint;

    //移动的点
    private int mDotRunRadius = SizeUtils.dp2px(2);
    private float mDotRunScale = 0.25f;
    private int mDotRunCount = 3;
    private int[] mDotRunColors = new int[]{0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};

    //点运动中心Y距离圆点距离
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50F);
    //点运动中心X距离圆点距离
    private int mDotRunPadding = SizeUtils.dp2px(9);

    //虚线路径X偏移量
    private int mLinePathOffsetOne;
    /**
     * Set to minus a quarter of the width on measure, so the second dashed copy trails the first
     * by a quarter of the view.
     */
    private int mLinePathOffsetTwo;

    //虚线移动速度
    private int mLinePathSpeed = 5;
    private int mDotRunSpeed = 10;

    //开关机图片
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;
    /**
     * Distance from the bottom edge up to the centre of the touch target checked in onTouchEvent.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);

    private boolean isPower = false;
    private boolean isOnline = false;
    private boolean isError;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private float mTextLeftPadding;
    private float mItemTypeWidth;
    private MagicIndicator magicIndicator;
    private Banner banner;
    private TextView tvErrorHint;

    private DevicePointsYa05Entity mDevicePointsYa03Entity;

    //档位个数
    private int mGearWaterCount = 5;
    private int mGearSteamCount = 5;

    //工作模式
    public static int MODE_STEAM = 1;
    public static int MODE_BAKING = 2;
    public static int MODE_STEW = 3;
    public static int MODE_FRYING = 4;
    public static int MODE_CLEAN = 5;
    public static int MODE_DRY = 6;

    private OnChangeListener mChangeListener;

    /**
     * If no measure has run yet, this computes the geometry from the screen width (raised to at
     * least mMinHeight) instead of the view width; onMeasure later overwrites it.
     */
    public int[] getmCircleCenterLatlng() {
        if (null == mCircleCenterLatlng) {
            int width = SysUtils.getScreenWidth();
            if (width < mMinHeight) width = mMinHeight;
            int tonHeight = mMinHeight;
            mCircleCenterLatlng = new int[2];

            int v = SizeUtils.dp2px(12);
            // At a density of 1, where 332dp is 332px: radius = (332 * 0.75 - 12) / 2 = 118.5,
            // inner radius 107.5, centre y = (int)(332 - 118.5) - 12 = 201, so the circle bottom
            // sits at 319.5, about 12px above the view bottom.
            mCircleRadius = (tonHeight * 0.75f - v) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = width / 2;
            mCircleCenterLatlng[1] = (int) (tonHeight - mCircleRadius) - v;
        }
        return mCircleCenterLatlng;
    }

    public StoveViewBF8601BZ(Context context) {
        this(context, null);
    }

    public StoveViewBF8601BZ(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoveViewBF8601BZ(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Recomputes the same geometry as getmCircleCenterLatlng when the radius is still zero, and in
     * that case also replaces the centre array.
     */
    public float getmCircleRadius() {
        if (mCircleRadius == 0) {
            int width = SysUtils.getScreenWidth();
            if (width < mMinHeight) width = mMinHeight;
            int tonHeight = mMinHeight;
            mCircleCenterLatlng = new int[2];

            int v = SizeUtils.dp2px(12);
            mCircleRadius = (tonHeight * 0.75f - v) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = width / 2;
            mCircleCenterLatlng[1] = (int) (tonHeight - mCircleRadius) - v;
        }
        return mCircleRadius;
    }

    /**
     * Runs once from the constructor chain; every drawing routine afterwards goes through a
     * software layer.
     */
    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        //关闭硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        mWavePaint = new Paint();
        // 去除画笔锯齿
        mWavePaint.setAntiAlias(true);
        // 设置风格为实线
        mWavePaint.setStyle(Paint.Style.FILL);

        mWavePaint.setStrokeWidth(2);

        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 decodes without an alpha channel at 2 bytes per pixel, so any transparency in
        // these icons is lost.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_oven_bfbz_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.dishwasher_start, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.dishwaher_pause, options);
    }

    public interface OnChangeListener {
        void onChange(boolean isCycleDrying);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Requests a redraw so the colours chosen through isEnabled() in the draw helpers match
        // the new state.
        invalidate();
    }

    /**
     * Masks a bitmap to a rounded shape by first drawing an opaque white rounded rectangle and
     * then drawing the bitmap with SRC_IN, so only pixels inside that shape survive.
     */
    public Bitmap getCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        try {
            Bitmap output = Bitmap.createBitmap(
                    bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final int color = Color.WHITE;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            // The corner radius is half the shorter side: a 100x60 bitmap gets radius 30 and
            // becomes a pill, while a square bitmap becomes a circle.
            final float roundPx = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getHeight() / 2F : bitmap.getWidth() / 2F;

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            // SRC_IN keeps source pixels only where the destination already holds the white shape,
            // so pixels outside the rounded rectangle stay transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, paint);
            return output;
        } catch (Exception e) {
            // If creating or drawing the copy throws an Exception, the caller gets the input
            // bitmap unmasked.
            return bitmap;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);

        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // The width is raised to at least mMinHeight so the circle always fits horizontally; the
        // height ignores heightMeasureSpec entirely.
        if (sizeWidth < mMinHeight) sizeWidth = mMinHeight;
        int tonHeight = mMinHeight;
        mCircleCenterLatlng = new int[2];

        int v = SizeUtils.dp2px(12);
        mCircleRadius = (tonHeight * 0.75f - v) / 2;
        mCircleCenterLatlng[0] = sizeWidth / 2;
        mCircleCenterLatlng[1] = (int) (tonHeight - mCircleRadius) - v;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);

        mCirclePath = new Path();
        // The clip circle uses the inner radius, so anything onDraw paints outside the inner
        // circle is cut off.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();

        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // 用于保存原始波纹的Y值
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];

        mLinePathOffsetTwo = -sizeWidth / 4;


        // Must run after the arrays above are allocated, since it fills mYPositions in place.
        resetWaveYPosition();

        setMeasuredDimension(sizeWidth, tonHeight);
    }


    /**
     * Places the supplied GIF ImageView as a square covering the inner circle and starts its load
     * only once, tracked by isShowingGif; the view's layout params must be
     * ConstraintLayout.LayoutParams.
     */
    private void setInsideBimap(Canvas canvas) {
        resetPaint();
        int[] colorArgb = new int[]{getContext().getResources().getColor(R.color.color_D6D6D6), getContext().getResources().getColor(R.color.color_F8FAFA)};
        // 创建渲染器
        LinearGradient shader = new LinearGradient(0, this.mCircleCenterLatlng[1] - this.mCircleRadius, 0, this.mCircleCenterLatlng[1] + this.mCircleRadius, colorArgb, new float[]{0.65f, 1f}, Shader.TileMode.CLAMP);

        if (gifImg != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
            layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
            layoutParams.width = (int) (mInSideCircleRadius * 2);
            layoutParams.height = (int) (mInSideCircleRadius * 2);

            if (!isShowingGif) {
                GlideUtils.loadUrl(getContext(), gifResId, gifImg);
                isShowingGif = true;
            }
        }
    }

    public int gifResId = -1;
    private ImageView gifImg;

    public void setGifImg(ImageView gifImg) {
        this.gifImg = gifImg;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        // Reads the sample tables created in onMeasure, so drawing before a measure would fail on
        // null arrays.
        resetPositonY();
        canvas.clipPath(mCirclePath);

        // The gradient is built once, with colours chosen by the enabled state at the first draw;
        // later changes to enabled do not rebuild it.
        if (linearGradient == null) {
            linearGradient = new LinearGradient(
                    0, mCircleCenterLatlng[1] - mCircleRadius,
                    0, mCircleCenterLatlng[1] + mCircleRadius,
                    isEnabled() ? 0x10C39E55 : 0x05000000,
                    0x02C39E55,
                    Shader.TileMode.MIRROR);
        }

        // The shading square spans the full outer radius, but the clip limits what shows to the
        // inner circle.
        if (isShowCircle) {
            mPaint.setColor(0x059F7F40);//盖子
            int centerX = mCircleCenterLatlng[0];
            int centerY = mCircleCenterLatlng[1];
            float mDamperRadius = mCircleRadius;
            canvas.drawRect(centerX - mDamperRadius, centerY - mDamperRadius, centerX + mDamperRadius, centerY + mDamperRadius, mPaint);
        }


        if (isError) {
            drawError(canvas);
        }

        // Reposting only while enabled, focused, error-free and animating means the loop stops on
        // its own; onWindowFocusChanged restarts it when focus returns.
        if (isEnabled() && hasWindowFocus() && !isError && isRunAnim) {
            postInvalidateDelayed(16);
        }

    }

    /**
     * Draws two copies of one dashed wave path, each shifted left by its own offset, then advances
     * both offsets for the next frame.
     */
    private void drawWaveLine(Canvas canvas) {
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0x70BF9D5A : 0x20000000);
        mPaint.setStrokeWidth(2);

        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);

        // The path is built once from the width at that moment: four up-and-down periods, each
        // half period a quarter of the width, so it is twice the view width long. With width 360,
        // each half period spans 90px with its control point 45px in and 26dp below the centre
        // line.
        if (path1 == null) {
            path1 = new Path();
            offsetLinePath = new Path();

            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        // Offsetting into offsetLinePath leaves path1 unchanged, so the same source path can be
        // shifted again for the second copy.
        path1.offset(mLinePathOffsetOne, 0, offsetLinePath);
        canvas.drawPath(offsetLinePath, mPaint);

        path1.offset(mLinePathOffsetTwo, 0, offsetLinePath);
        canvas.drawPath(offsetLinePath, mPaint);

        // Because the path is twice the width long, a shift of up to one width still covers the
        // view; past that the offset wraps back to 0.
        mLinePathOffsetOne -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) mLinePathOffsetOne = 0;

        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) mLinePathOffsetTwo = 0;
    }

    private Path offsetLinePath;

    /**
     * Draws one dot on the outer circle at mDotCircleDegrees and advances the angle only while
     * isDrawDot is set.
     */
    private void drawDots(Canvas canvas) {
        if (mItemTypeWidth <= 0)
            resetTextPadding();

        resetPaint();
        if (isEnabled()) {
            resetPaint();
            mPaint.setColor(getContext().getResources().getColor(R.color.color_C6F2FF));
            // Clockwise angle from the top: at 90 degrees sin is 1 and cos is 0, so with centre
            // (180, 201) and radius 118.5 the dot lands at (298.5, 201).
            double radians = mDotCircleDegrees * Math.PI / 180;
            canvas.drawCircle(
                    mCircleCenterLatlng[0] + (float) Math.sin(radians) * mCircleRadius
                    , mCircleCenterLatlng[1] - (float) Math.cos(radians) * mCircleRadius, mDotCircleRadius, mPaint);
            if (isDrawDot) {
                mDotCircleDegrees = mDotCircleDegrees += mDotCircleSpeed;
            }
        }
    }

    /**
     * Shows the banner as a square over the inner circle and, only when the error list changed or
     * no adapter is set yet, rebuilds the adapter, the page listener and the dot navigator; banner
     * and magicIndicator must already be set through setErrorVp.
     */
    private void setErrorView() {
        banner.setVisibility(VISIBLE);
        // The page-dot indicator is hidden when there is only one message to page through.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(GONE);
        } else {
            magicIndicator.setVisibility(VISIBLE);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        layoutParams.width = (int) (mInSideCircleRadius * 2);
        layoutParams.height = (int) (mInSideCircleRadius * 2);
        // Rebuilding on every frame would restart the carousel, so the rebuild is limited to a
        // changed list or a missing adapter.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With a single message the hint text is set from the scroll callback as well,
                    // using the message at the scrolled position.
                    if (deviceErrorMessages.size() == 1) {
                        String message = deviceErrorMessages.get(position).message;
                        SpannableString spannableString = new SpannableString(message);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        // The message is assumed to be at least 8 characters long: everything
                        // before the last 8 characters is grey, and the last 8 are blue and
                        // clickable.
                        spannableString.setSpan(colorSpan, 0, message.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                // Clicking opens the phone dialer with a fixed number, then
                                // reports the click to the analytics helper.
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100")));
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, message.length() - 8, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableString.setSpan(colorSpan2, message.length() - 8, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Posting with no delay moves the text update to a later pass of the UI
                        // message queue instead of doing it inside the pager callback.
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

                    // Ignores positions past the end of the list so a stale index cannot raise an
                    // out-of-range error.
                    if (position > deviceErrorMessages.size() - 1)
                        return;

                    String message = deviceErrorMessages.get(position).message;
                    SpannableString spannableString = new SpannableString(message);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    spannableString.setSpan(colorSpan, 0, message.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100")));
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    }, message.length() - 8, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spannableString.setSpan(colorSpan2, message.length() - 8, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(spannableString);
                        }
                    }, 0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });


            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // One navigator dot per message; the click listener does nothing.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                }
            });
            magicIndicator.setNavigator(circleNavigator);

            // Cleared so that later frames reuse the existing adapter until setViewData detects a
            // different list.
            errorChange = false;
        }
    }

    /**
     * banner轮播
     */
    private void drawError(Canvas canvas) {
        // Only a non-empty error list reaches setErrorView; nothing is drawn on the canvas itself.
        resetTextPaint();

        if (isError) {
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
        }
    }

    /**
     * 画中心后面的跳动的水波纹
     */
    private void drawWave(Canvas canvas) {
        // Fills two translucent wave layers across the inner circle's width: each layer is a
        // polyline over its rotated sample table plus a rectangle below it, and both offsets then
        // advance for the next frame.
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path = new Path();
        Path path1 = new Path();
        // The wave's rest line sits mWaveOffsetY pixels above the bottom of the inner circle, and
        // startX is the inner circle's left edge.
        float startY = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        float startX = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);
        path.moveTo(startX, startY);
        path1.moveTo(startX, startY);
        // The loop walks about the inner diameter in pixels (twice the table length minus 22dp)
        // and adds a point only on even x, reading sample i/2, so each sample spans 2px. With 118
        // samples at density 1 that is 236 - 22 = 214px.
        for (int i = 0; i < (mYPositions.length << 1) - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                path.lineTo(i + startX, startY - mResetOneYPositions[i >> 1]);
                path1.lineTo(i + startX, startY - mResetTwoYPositions[i >> 1]);
            }
        }
        path.lineTo((mYPositions.length << 1) + startX - SizeUtils.dp2px(22), startY);
        path1.lineTo((mYPositions.length << 1) + startX - SizeUtils.dp2px(22), startY);

        mWavePaint.setColor(isEnabled() ? 0x40E3C07D : 0x05000000);
        canvas.drawPath(path, mWavePaint);
        // The rectangle fills from one pixel below the wave baseline down to the inner circle's
        // bottom, giving each layer a solid body under its crest.
        canvas.drawRect(startX, startY + 1, (mYPositions.length << 1) + startX - SizeUtils.dp2px(22), startY + mWaveOffsetY, mWavePaint);

        mWavePaint.setColor(isEnabled() ? 0x40C6A84E : 0x10000000);
        canvas.drawPath(path1, mWavePaint);
        canvas.drawRect(startX, startY + 1, (mYPositions.length << 1) + startX - SizeUtils.dp2px(22), startY + mWaveOffsetY, mWavePaint);

        // Wrapping at the table length keeps both offsets valid as start indices for the array
        // copies in resetPositonY.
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
     * 重置画笔（已存在时只重置，不重新创建）
     * 注意，调用了此方法后，使用mPaint画画必须要重新给mPaint设置，否则可能保留上次的设置
     */
    private void resetPaint() {
        if (null == mPaint) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    private void resetTextPaint() {
        if (null == mTextPaint) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

    /**
     * Samples one sine period into mYPositions, one value per pixel: value = 6dp * sin(2πi /
     * radius) + 22dp.
     */
    private void resetWaveYPosition() {
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    //根据偏移量，重新排列Y
    private void resetPositonY() {
        // mXOneOffset代表X轴初始的偏移像素
        int yOneInterval = mYPositions.length - mXOneOffset;
        // 使用System.arraycopy方式重新填充第一条波纹的数据
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        // Rotates the table left by the offset. With 118 samples and offset 10, samples 10 to 117
        // fill positions 0 to 107 and samples 0 to 9 fill 108 to 117. This requires mXOneOffset to
        // lie in [0, length), which drawWave keeps.
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // The modulo brings the initial value of 120 back into range when the table holds fewer
        // samples.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;

        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The target is a square whose half-side is half the pause bitmap's width, centred
                // at (width / 2, height - 64dp); with width 360 and height 332 at density 1 the
                // centre is (180, 268).
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {
                    return true;
                }
                // Returning false on ACTION_DOWN means this view receives no further events of
                // that gesture.
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {
                    // 在图片区域内抬起，不做处理
                }
                break;
        }

        // Events of a claimed gesture fall through to the default View handling, so click
        // listeners still apply.
        return super.onTouchEvent(event);
    }

    private boolean isRunAnim;

    /**
     * Returns a copy scaled by ratio on both axes and recycles the original unless createBitmap
     * handed back the same object, so callers must not use origin after a successful scale.
     */
    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        // A ratio of 1 can return the input unchanged; recycling it then would destroy the
        // returned bitmap.
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            invalidate();
        }
    }

    /**
     * Set when setViewData sees a different error list; setErrorView rebuilds the banner and
     * clears it.
     */
    private boolean errorChange;

    /**
     * Must be called before any error state is drawn, since setErrorView uses these views without
     * null checks.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    /**
     * Copies error state, the shading flag and animation speeds from the entity and requests a
     * redraw; it does not touch geometry.
     */
    public void setViewData(DevicePointsBF8601BZEntity entity, boolean showControlCloseStatus) {
        isError = entity.isError;
        if (isError) {
            // Lists are compared by their JSON text. A first list, when no earlier list is held,
            // leaves errorChange unset; the banner is built anyway because it has no adapter yet.
            if (deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(entity.deviceErrorMessages))) {
                errorChange = true;
            }
            deviceErrorMessages = entity.deviceErrorMessages;
        } else {
            if (banner != null)
                banner.setVisibility(GONE);

            if (magicIndicator != null)
                magicIndicator.setVisibility(GONE);

            // Clearing the held list means that when a later error arrives, a non-empty list
            // differs from this empty one and forces a banner rebuild.
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0)
                deviceErrorMessages.clear();
        }

        // The circle is shaded when the currently selected side is unpowered: the left side when
        // isSelectLeft is set, otherwise the right.
        isShowCircle = false;
        if (!entity.isSelectLeft) {
            if (!entity.isRightPower) {
                isShowCircle = true;
            }
        } else {
            if (!entity.isLeftPower) {
                isShowCircle = true;
            }
        }

        mWaveOffsetY = 100;
        // When not enabled or not animating, every speed is zero, so the helpers keep drawing but
        // their phases stay frozen.
        if (isEnabled() && isRunAnim) {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1F;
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


    private void resetTextPadding() {
    }

    /**
     * Writes the first recipe step into the map: mode and sub-mode are always put, even if null,
     * while temperatures, time and gear are added only when non-empty. setModel2 to setModel5 do
     * the same for steps 2 to 5 with a numeric key suffix.
     */
    private static void setModel1(LinkedHashMap<String, String> mapAll, RecipesCustomizeListBean.PageListBean bean) {
        // Requires at least one step in cookeMode; the other setModelN methods likewise require
        // their step index to exist.
        mapAll.put("cMode", bean.cookeMode.get(0).modeType);
        mapAll.put("cSubMode", bean.cookeMode.get(0).modeSpec);

        if (!TextUtils.isEmpty(bean.cookeMode.get(0).tempUp))
            mapAll.put("cUTemp", bean.cookeMode.get(0).tempUp);

        if (!TextUtils.isEmpty(bean.cookeMode.get(0).tempDown))
            mapAll.put("cDTemp", bean.cookeMode.get(0).tempDown);
        if (!TextUtils.isEmpty(bean.cookeMode.get(0).time))
            mapAll.put("cTime", bean.cookeMode.get(0).time);
        if (!TextUtils.isEmpty(bean.cookeMode.get(0).gear))
            mapAll.put("cGear", bean.cookeMode.get(0).gear);
    }

    private static void setModel2(LinkedHashMap<String, String> mapAll, RecipesCustomizeListBean.PageListBean bean) {
        mapAll.put("cMode2", bean.cookeMode.get(1).modeType);
        mapAll.put("cSubMode2", bean.cookeMode.get(1).modeSpec);

        if (!TextUtils.isEmpty(bean.cookeMode.get(1).tempUp))
            mapAll.put("cUTemp2", bean.cookeMode.get(1).tempUp);

        if (!TextUtils.isEmpty(bean.cookeMode.get(1).tempDown))
            mapAll.put("cDTemp2", bean.cookeMode.get(1).tempDown);
        if (!TextUtils.isEmpty(bean.cookeMode.get(1).time))
            mapAll.put("cTime2", bean.cookeMode.get(1).time);
        if (!TextUtils.isEmpty(bean.cookeMode.get(1).gear))
            mapAll.put("cGear2", bean.cookeMode.get(1).gear);
    }


    private static void setModel3(LinkedHashMap<String, String> mapAll, RecipesCustomizeListBean.PageListBean bean) {
        mapAll.put("cMode3", bean.cookeMode.get(2).modeType);
        mapAll.put("cSubMode3", bean.cookeMode.get(2).modeSpec);

        if (!TextUtils.isEmpty(bean.cookeMode.get(2).tempUp))
            mapAll.put("cUTemp3", bean.cookeMode.get(2).tempUp);

        if (!TextUtils.isEmpty(bean.cookeMode.get(2).tempDown))
            mapAll.put("cDTemp3", bean.cookeMode.get(2).tempDown);
        if (!TextUtils.isEmpty(bean.cookeMode.get(2).time))
            mapAll.put("cTime3", bean.cookeMode.get(2).time);
        if (!TextUtils.isEmpty(bean.cookeMode.get(2).gear))
            mapAll.put("cGear3", bean.cookeMode.get(2).gear);
    }

    private static void setModel4(LinkedHashMap<String, String> mapAll, RecipesCustomizeListBean.PageListBean bean) {
        mapAll.put("cMode4", bean.cookeMode.get(3).modeType);
        mapAll.put("cSubMode4", bean.cookeMode.get(3).modeSpec);

        if (!TextUtils.isEmpty(bean.cookeMode.get(3).tempUp))
            mapAll.put("cUTemp4", bean.cookeMode.get(3).tempUp);

        if (!TextUtils.isEmpty(bean.cookeMode.get(3).tempDown))
            mapAll.put("cDTemp4", bean.cookeMode.get(3).tempDown);
        if (!TextUtils.isEmpty(bean.cookeMode.get(3).time))
            mapAll.put("cTime4", bean.cookeMode.get(3).time);
        if (!TextUtils.isEmpty(bean.cookeMode.get(3).gear))
            mapAll.put("cGear4", bean.cookeMode.get(3).gear);
    }

    private static void setModel5(LinkedHashMap<String, String> mapAll, RecipesCustomizeListBean.PageListBean bean) {
        mapAll.put("cMode5", bean.cookeMode.get(4).modeType);
        mapAll.put("cSubMode5", bean.cookeMode.get(4).modeSpec);

        if (!TextUtils.isEmpty(bean.cookeMode.get(4).tempUp))
            mapAll.put("cUTemp5", bean.cookeMode.get(4).tempUp);

        if (!TextUtils.isEmpty(bean.cookeMode.get(4).tempDown))
            mapAll.put("cDTemp5", bean.cookeMode.get(4).tempDown);
        if (!TextUtils.isEmpty(bean.cookeMode.get(4).time))
            mapAll.put("cTime5", bean.cookeMode.get(4).time);
        if (!TextUtils.isEmpty(bean.cookeMode.get(4).gear))
            mapAll.put("cGear5", bean.cookeMode.get(4).gear);
    }

    /**
     * Returns a map with key "1" holding devMode plus steps 1 and 2, and key "2" holding steps 3
     * to 5. A step count outside 1 to 5 leaves only devMode in "1" and an empty "2".
     */
    public static LinkedHashMap<String, LinkedHashMap<String, String>> startCookBook(RecipesCustomizeListBean.PageListBean bean) {
        LinkedHashMap<String, String> mapAll = new LinkedHashMap<>();
        LinkedHashMap<String, String> mapAll2 = new LinkedHashMap<>();
        LinkedHashMap<String, LinkedHashMap<String, String>> mapAllData = new LinkedHashMap<>();

        mapAll.put("devMode", SteamedMachineYA03Activity.TYPE_CUSTOMIZE);

        // For example, three steps put cMode, cSubMode, cMode2 and cSubMode2 (plus any non-empty
        // extras) into the first map, and cMode3 and cSubMode3 into the second.
        if (bean.cookeMode.size() == 1) {
            setModel1(mapAll, bean);
        } else if (bean.cookeMode.size() == 2) {
            setModel1(mapAll, bean);
            setModel2(mapAll, bean);
        } else if (bean.cookeMode.size() == 3) {
            setModel1(mapAll, bean);
            setModel2(mapAll, bean);
            setModel3(mapAll2, bean);
        } else if (bean.cookeMode.size() == 4) {
            setModel1(mapAll, bean);
            setModel2(mapAll, bean);
            setModel3(mapAll2, bean);
            setModel4(mapAll2, bean);
        } else if (bean.cookeMode.size() == 5) {
            setModel1(mapAll, bean);
            setModel2(mapAll, bean);
            setModel3(mapAll2, bean);
            setModel4(mapAll2, bean);
            setModel5(mapAll2, bean);
        }

        // Both keys are always present, even when the second map is empty, and LinkedHashMap keeps
        // the insertion order of keys.
        mapAllData.put("1", mapAll);
        mapAllData.put("2", mapAll2);
        return mapAllData;
    }

    public void setChangeListener(OnChangeListener mChangeListener) {
        this.mChangeListener = mChangeListener;
    }

    public int showingGifMode = -1;
    /**
     * Becomes true after the first GIF load in setInsideBimap, which prevents reloading on later
     * calls.
     */
    public boolean isShowingGif = false;
    /**
     * Public, but setViewData overwrites it on every call from the entity's power state.
     */
    public boolean isShowCircle = false;
}
