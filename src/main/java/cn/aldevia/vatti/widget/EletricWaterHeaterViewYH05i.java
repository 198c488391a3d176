/*
 * Draws a water heater status panel: a circular area tinted by device state, with two scrolling
 * sine waves inside it while the heater runs. It also places sibling views over that circle: a
 * temperature-dependent gif, or an error banner with a page indicator and a clickable hint. The
 * host hands in those views through setGif and setErrorVp and pushes each device snapshot through
 * setViewData, which resets the state flags and animation speeds and then redraws. onMeasure must
 * run before drawing, because it builds the circle geometry, the clip path and the sine sample
 * arrays. onDraw rotates the samples, paints, positions the external views through drawTexts, and
 * re-posts itself every 16 ms while waves are shown. A touch on a square near the bottom reports
 * the toggled start state through OnChangeListener.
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
import android.text.Spannable;
import android.text.SpannableString;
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
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterYH05iEntity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * 电热水器YH05i 设备状态动画，
 * 整体设计图（非静态图）
 */
public class EletricWaterHeaterViewYH05i extends View {

    private String Tag = "WaterHeaterAirView";
    //线条起始偏移量
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;
    //每次偏移距离
    private int mLinePathSpeed = 5;
    //点线组循环偏移量
    private int mDotRunSpeed = 10;

    //点线刷新率，值越大，旋转速度越慢
    private float mDotCircleSpeed = 1f;
    //波浪每次偏移距离
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    /**
     * One pixel faster than the first wave, so the two crests keep drifting relative to each
     * other; setViewData sets both speeds to zero when nothing should animate.
     */
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;

    private DashPathEffect pathEffect;//虚线画笔

    //画笔
    private Paint mPaint;
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;
    private PaintFlagsDrawFilter mDrawFilter;
    private Path pd;
    //圆弧path
    private Path mCirclePath;
    private boolean isBeforeRunning = false;//等待，专用于洗碗机动画
    private boolean isStart = false;
    private boolean isOrdering = false;//预约专用
    private boolean isNormal;
    private boolean isError;//是否有错误
    /**
     * True when runStat is 2; it cancels the wave and gif, and onDraw tints the circle for it the
     * same way as for an error.
     */
    private boolean isOutWater;
    /**
     * Selects the onDraw branch; setViewData forces it true whenever isError is set, so error
     * states are always drawn in the powered branch.
     */
    private boolean isPower;//是否开机
    private LinearGradient linearGradient;

    //波浪切换数据
    private boolean isShowWave;//是否开启波浪动画
    /**
     * Lifts the wave base above the circle's bottom, in pixels; setViewData sets it back to 100 on
     * every update.
     */
    private int mWaveOffsetY = 100;//波浪高度偏移
    /**
     * Holds the circle centre as [x, y], filled by onMeasure or lazily by the getters; onDraw and
     * drawWave read it without a null check, so they rely on a measure pass having run.
     */
    private int[] mCircleCenterLatlng;//圆中心点坐标
    private float mCircleRadius;//圆半径
    /**
     * Circle radius less 11dp; setErrorView sizes the error banner to a square twice this value.
     */
    private float mInSideCircleRadius;//圆内切正方形半径
    private int dotRunsize;
    private Paint mWavePaint;

    //波浪曲线路线预览图，效果图
    /**
     * A = AMPLITUDE
     * y = A( wx + h ) + k
     * A -- 振幅
     * w -- 角速度，w越大，曲线越“密”
     * h -- 初相，x平移量，向左，负数
     * k -- Y坐标位移量，上移正数
     *
     * 图像上的所有点的Y坐标： y = STRETCH_FACTOR_A * Math.sin( cycleFactorW * mXOffset )
     * 图像周期： T = 2 * PI / w
     * 既 圆周角度为 2 * PI 的三角函数为一个周期
     * 圆球直径 = mCircleRadius
     */
    Path path1;
    /**
     * Samples swing this many pixels above and below OFFSET_Y.
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);// A = AMPLITUDE，图形高度
    /**
     * Added to every sample so all heights are positive and the crest sits above baseY in
     * drawWave.
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22);// k
    /**
     * Index into mYPositions where the first wave's rotated copy starts; drawWave advances it and
     * wraps it back to 0.
     */
    private int mXOneOffset;// h
    /**
     * Starting phase of the second wave, as a sample index; resetPositonY reduces it modulo the
     * sample count.
     */
    private int mXTwoOffset = 120;// 第二条波浪的初相
    /**
     * Set to 2π divided by the circle radius, so the samples in mYPositions, one per whole pixel
     * of radius, cover exactly one sine period.
     */
    private float mCycleFactorW;// w
    private float[] mYPositions;//波浪曲线点 Y坐标集合
    /**
     * Rotated copies of mYPositions that onDraw refreshes each frame through resetPositonY, and
     * that drawWave reads.
     */
    private float[] mResetOneYPositions;//波浪曲线点整体 Y坐标集合
    private float[] mResetTwoYPositions;//波浪曲线点整体 Y坐标集合
    /**
     * Set by setViewData for running states; drawTexts loads and shows the gif only while this is
     * true.
     */
    private boolean isShowGif;//是否显示GIF

    //圆弧虚线 data
    private int mDottedLineWidth = SizeUtils.dp2px(2);//虚线宽度
    private DashPathEffect mCircleEffect;//虚线画笔

    //点组环绕圆弧 Data
    private int mDotCircleRadius = SizeUtils.dp2px(6);//点组环绕圆半径
    private float mDotCircleDegrees = 90;//点组起始角度变量
    private int mDotRunRadius = SizeUtils.dp2px(2);
    private float mDotRunScale = 0.25f;
    private int mDotRunCount = 3;
    private int[] mDotRunColors = {0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);

    //文字部分 Data
    private TextPaint mTextPaint;
    private String[] mDishModeTypes = new String[]{"预洗", "主洗", "漂洗", "干燥", "干态存储中"};//洗碗状态
    private int mDishModePosition = -1;//洗碗状态坐标
    private float mItemTypeWidth;//等分Canvas宽
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    private String mDeviceStatusString = "离线";
    private String mDishTimeString = "00:00";
    private float mTextLeftPadding;

    //图样状态切换 data
    private int mMinHeight = SizeUtils.dp2px(332);//控件最小高度
    private MagicIndicator magicIndicator;
    private TextView tvErrorHint;
    /**
     * Error list from the latest entity; setViewData keeps or clears it, and setErrorView builds
     * the banner pages from it.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private Banner banner;
    /**
     * Latest temperature from setViewData; drawTexts picks the gif resource by it.
     */
    private int curTemp;

    private OnChangeListener mChangeListener;
    /**
     * Draws nothing on the canvas; it positions the external views over the circle instead. In an
     * error state it hands off to setErrorView when messages exist. Otherwise it sizes ivGif to
     * the circle's bounding square and loads a gif chosen by curTemp. It runs on every powered
     * onDraw, so while waves animate the gif load is requested each frame.
     */
    private void drawTexts(Canvas canvas) {
        if (isError) {
            if (deviceErrorMessages!=null&&deviceErrorMessages.size()>0){
                setErrorView();
            }

            return;
        }
        if (ivGif!=null){
            // The cast requires ivGif to sit in a ConstraintLayout. At density 2 (centre y 403,
            // radius 237) this gives a top margin of 166 and a 474 px square.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
            layoutParams.leftMargin= (int) (mCircleCenterLatlng[0]-mCircleRadius);
            layoutParams.topMargin= (int) (mCircleCenterLatlng[1]-mCircleRadius);
            layoutParams.width= (int) (2*mCircleRadius);
            layoutParams.height= (int) (2*mCircleRadius);
        }
        // There are three bands, each with its own gif: 60 and above, 40 to 59, and below 40. None
        // of them loads anything unless isShowGif is set.
        if (curTemp>=60){
            if (isShowGif&&ivGif!=null){
                GlideUtils.loadUrl(getContext(), R.drawable.wave_60,ivGif);
                ivGif.setVisibility(VISIBLE);
            }
        } else if (curTemp<60&&curTemp>=40){
            if (isShowGif&&ivGif!=null){
                GlideUtils.loadUrl(getContext(), R.drawable.wave_40,ivGif);
                ivGif.setVisibility(VISIBLE);
            }
        } else {
            if (isShowGif&&ivGif!=null){
                GlideUtils.loadUrl(getContext(), R.drawable.wave_shere,ivGif);
                ivGif.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 缸体波张
     * @param canvas
     */
    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path waveOne = new Path();
        Path waveTwo = new Path();

        // Starting 11dp inside the left edge and ending 22dp short of twice the radius keeps the
        // shape about 11dp in from both sides of the circle's bounding square.
        float waveLeft = (mCircleCenterLatlng[0] - mCircleRadius) + SizeUtils.dp2px(11);//-11的目的是波浪始终被圆形画布遮掩 左
        // With mWaveOffsetY at 100, the base sits 100 px plus 11dp above the circle's bottom;
        // samples are subtracted from it, so larger values rise higher.
        float baseY = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;//换算下波浪的原点坐标 换算结果假如等于460，则静态波浪不可见，必须! 始终满足 波浪原点Y轴坐标 <= 缸体半径
        waveOne.moveTo(waveLeft, baseY);
        waveTwo.moveTo(waveLeft, baseY);
        // Odd i are skipped, so consecutive samples are joined by 2-pixel straight segments.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                waveOne.lineTo(waveLeft + i, baseY - mResetOneYPositions[i / 2]);
                //第二条波浪
                waveTwo.lineTo(waveLeft + i, baseY - mResetTwoYPositions[i / 2]);
            }
        }

        // Dropping back to baseY lets the filled path close along the base line instead of cutting
        // diagonally back to the start.
        waveOne.lineTo(waveLeft + mYPositions.length * 2 - SizeUtils.dp2px(22), baseY);
        waveTwo.lineTo(waveLeft + mYPositions.length * 2 - SizeUtils.dp2px(22), baseY);

        //是否灰色
        mWavePaint.setColor(isEnabled() ? 0x77FFFFFF : 0x05000000);

        canvas.drawPath(waveOne, mWavePaint);
        // Fills the band under the wave down to 20 px past the lifted offset, so the water body
        // reaches the circle's bottom, where the clip trims it.
        canvas.drawRect(waveLeft, baseY + 1, waveLeft + mYPositions.length * 2 - SizeUtils.dp2px(22), mWaveOffsetY + baseY + 20, mWavePaint);

        // The second wave and its band are painted on top of the first with a different colour.
        mWavePaint.setColor(isEnabled() ? 0x55FFFFFF : 0x10000000);
        canvas.drawPath(waveTwo, mWavePaint);
        canvas.drawRect(waveLeft, baseY + 1, waveLeft + mYPositions.length * 2 - SizeUtils.dp2px(22), mWaveOffsetY + baseY + 20, mWavePaint);

        // Phases advance by their speeds; at zero speed (animations off) the waves stand still.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;

        // 如果已经移动到结尾处，则重头记录
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) mXOneOffset = 0;
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) mXTwoOffset = 0;
    }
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
            pd = new Path();
            path1.moveTo(0f, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }

        path1.offset(mLinePathOffsetOne, 0, pd);
        canvas.drawPath(pd, mPaint);

        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);


        mLinePathOffsetOne -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) mLinePathOffsetOne = 0;

        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) mLinePathOffsetTwo = 0;
    }

    public EletricWaterHeaterViewYH05i(Context context) {
        this(context, null);
    }

    private int runStat;

    public EletricWaterHeaterViewYH05i(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so init runs once per instance.
     */
    public EletricWaterHeaterViewYH05i(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view ignores every touch, so no gesture starts.
        if (!isEnabled()) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example at density 2: height 664 and mBitmapDrawH 128 put the square's centre at
                // y 536.
                return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_UP:
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {
                    if (mChangeListener != null) {
                        mChangeListener.onChange(!isStart);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 单独视图，必须设置固定宽高、超过，或是match
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        measureWidth = measureWidth < mMinHeight ? mMinHeight : measureWidth;

        int[] circleCenterLatlng = new int[2];
        int padding = SizeUtils.dp2px(12);
        // Example at density 2: mMinHeight 664 and padding 24 give a radius of (498 − 24) / 2 =
        // 237.
        mCircleRadius = (mMinHeight * 0.75f - padding) / 2;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);//-11的末的是掩盖上面的直边
        int screenWidth = measureWidth;
        circleCenterLatlng[0] = screenWidth / 2;
        // In that example the centre y is 664 − 237 − 24 = 403, which leaves 24 px below the
        // circle.
        circleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - padding;
        mCircleCenterLatlng = circleCenterLatlng;
        mCirclePath = new Path();
        // The clip circle is 10 px smaller than mCircleRadius, so fills sized to the bounding
        // square are trimmed just inside the nominal edge.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - 10, Path.Direction.CCW);
        mCirclePath.close();
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // One float per whole pixel of radius; both rotated arrays are resized with it so
        // resetPositonY's copies line up.
        float[] mYPositions = new float[(int) mCircleRadius];

        this.mYPositions = mYPositions;
        mResetOneYPositions = new float[this.mYPositions.length];
        mResetTwoYPositions = new float[this.mYPositions.length];
        // Only the first measure sets the second line offset; later measures keep whatever value
        // it has by then.
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -screenWidth / 4;
        }
        // Sample values depend on the new radius through mCycleFactorW, so they are rebuilt on
        // every measure.
        resetWaveYPosition();
        setMeasuredDimension(screenWidth,mMinHeight);
    }
    private ImageView ivGif;//gif控件
    private boolean isFirstLoad = true;
    /**
     * Sets up the wave paint and decodes the three button bitmaps once; the geometry waits for
     * onMeasure.
     */
    private void init(Context context, AttributeSet attrs) {
        // Goes through the overridden setEnabled, so it also requests a redraw.
        setEnabled(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //设置波浪画笔
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        //    使用setStrokeWidth方法设置画笔空心矩形边框的宽度
        mWavePaint.setStrokeWidth(2f);

        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores no alpha and uses half the memory per pixel of ARGB_8888, so the icons
        // are decoded without transparency.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_device_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_device_started, options);
        // mBmpPause also sets the size of the touch hit square in onTouchEvent.
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_device_pause, options);
    }



    /**
     * Reuses a single Paint: it clears any style, colour or effect left over from the previous
     * draw step, then switches anti-aliasing back on.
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
     * Distance of the touch square's centre above the view's bottom edge.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);

    /**
     * Receives the start state the user asked for, which is always the negation of the current
     * isStart.
     */
    public interface OnChangeListener {
        void onChange(boolean tags);
    }

    public void setChangeListener(OnChangeListener listener) {
        mChangeListener = listener;
    }

    /**
     * Sets isStart directly, outside setViewData, and redraws.
     */
    public void setStart(boolean start) {
        isStart = start;
        invalidate();
    }

    private void resetWaveYPosition() {
        // Example at density 2: A = 12, OFFSET_Y = 44, w = 2π/237. Sample 59 is about a quarter
        // period, giving close to 56, while sample 178 gives close to 32.
        for (int i = 0; i < mYPositions.length; i++) {
            /*
             * 拿一个周期内的曲线举例，第0个周期在y轴的左侧，而第一个周期则在y轴右侧 但是可以通过调整Y轴的位置调整图形，递增则上移，递减则下移
             * 带入类似 y=A(wx+h) 的公式模型也能帮助我们理解 将横坐标划分为0，pi/2，pi，pi*3/2，pi*2 则下移一半高度后 的y值为 0.5，
             * 1，0.5，0，0.5
             */
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    /**
     * Rotates mYPositions left by each wave's offset into that wave's own array, so sample 0 of
     * the copy is sample "offset" of the original. Example with 237 samples and mXOneOffset 10:
     * indices 10–236 land at 0–226, and 0–9 land at 227–236. It runs at the start of every onDraw,
     * before drawWave advances the offsets.
     */
    private void resetPositonY() {
        int mYOneInterval = mYPositions.length - mXOneOffset;
        // 使用系统方法拷贝数组比for循环更快更简洁
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, mYOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, mYOneInterval, mXOneOffset);
        // The second wave gets the same rotation with its own phase, mXTwoOffset. That offset
        // starts at 120, so it is first brought within the array length.
        mXTwoOffset %= mYPositions.length;
        // At density 1 the radius is 118.5, giving 118 samples, so the starting phase 120 becomes
        // 2; without the modulo this length would be negative and arraycopy would throw.
        int mYTwointerval = mYPositions.length - mXTwoOffset;
        // 这里再加一条也算重叠
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, mYTwointerval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, mYTwointerval, mXTwoOffset);
    }

    /**
     * Splits the width less 30dp into one slot per mode label, and puts the first label's centre
     * half a slot plus 15dp from the left. While disabled it does nothing and keeps the old
     * values.
     */
    private void resetTextPadding() {
        if (isEnabled() && mDishModeTypes != null) {
            mItemTypeWidth = (float) (getWidth() - SizeUtils.dp2px(30)) / mDishModeTypes.length;
            mTextLeftPadding = mItemTypeWidth / 2 + SizeUtils.dp2px(15);
        }
    }

    /**
     * Reads hours, minutes and seconds from bits 16–23, 8–15 and 0–7, and formats hours and
     * minutes as HH:MM, dropping leftover seconds. Example: 0x010203 is 1 h 2 min 3 s = 3723 s,
     * cut to 3720, which is 62 minutes and shows as 01:02. Each field is at most 255, so hours can
     * exceed two digits.
     */
    public void setRemainTime(int hourMinuteSecond) {
        if (hourMinuteSecond == 0) {
            mDishTimeString = "00:00";
        } else {
            long totalSeconds = ((hourMinuteSecond >> 16) & 0xFF) * 3600 + ((hourMinuteSecond >> 8) & 0xFF) * 60 + (hourMinuteSecond & 0xFF);
            if (totalSeconds % 60 != 0) {
                totalSeconds = (totalSeconds / 60) * 60;
            }
            long minutes = totalSeconds / 60;
            int hour = (int) (minutes / 60);
            int minute = (int) (minutes % 60);
            mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
        }
    }

    /**
     * Applies one device snapshot. It resets every display flag, then enables gif and wave only
     * when the device is online, powered, error-free and in runStat 3, 4 or 5, with runStat 2
     * cancelling them again. It finally switches every animation speed on or off to match and
     * redraws. External views are hidden here directly, while showing them is left to drawTexts on
     * the next draw.
     */
    public void setViewData(DevicePointsEletricWaterHeaterYH05iEntity data, boolean isOnline) {
        isError = data.isError;
        if (isError){
            // Comparing JSON forms detects a changed list even when it arrives as a new object. On
            // the first error the stored list is null, so the rebuild is triggered instead by the
            // banner having no adapter.
            if (deviceErrorMessages!=null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(data.deviceErrorMessages))){
                errorChange=true;
            }
            this.deviceErrorMessages=data.deviceErrorMessages;
        } else {
            if (banner!=null)banner.setVisibility(GONE);
            if (magicIndicator!=null)magicIndicator.setVisibility(GONE);
            // Clears the stored list in place, so the next error compares against an empty list
            // rather than null.
            if (deviceErrorMessages!=null)deviceErrorMessages.clear();
        }
        mDeviceStatusString = "";
        resetTextPadding();
        isStart = false;
        isOrdering = false;
        isNormal = false;
        isShowWave = false;
        isShowGif=false;
        int runStat = data.runStat;
        isOutWater = runStat==2;
        isPower = data.isPower;
        // An error is always treated as powered, so onDraw takes the branch that tints the circle
        // and positions the error banner.
        if (isError){isPower=true;}
        mWaveOffsetY = 100;
        this.runStat=runStat;
        curTemp=data.curTemp;
        if (isOnline) {
            if (isPower) {
                if (!isError){
                    // Only these three run states animate; with runStat 2 the out-water check
                    // below cancels them.
                    if (runStat == 3||runStat==4||runStat==5) {
                        isShowGif=true;
                        isShowWave = true;
                    } else {
                        if (ivGif!=null)ivGif.setVisibility(GONE);
                    }
                } else {
                    if (ivGif!=null)ivGif.setVisibility(GONE);
                }
            } else {
                mDeviceStatusString = "关机";
                if (ivGif!=null)ivGif.setVisibility(GONE);
            }
            // Checked whatever the power and error state, as long as the device is online.
            if (isOutWater){
                isShowGif=false;
                isShowWave = false;
                if (ivGif!=null)ivGif.setVisibility(GONE);
            }

        } else {
            mDeviceStatusString = getContext().getString(R.string.offline);
            if (ivGif!=null)ivGif.setVisibility(GONE);
        }

        // isOrdering was cleared above and nothing here sets it, so the speeds follow isShowWave
        // alone; zero speeds freeze the wave phases.
        if (!isShowWave && !isOrdering) {//关闭所有动画
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        } else {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1;
            mXOffsetSpeedOne = SizeUtils.dp2px(2);
            mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
        }
        invalidate();
    }
    int add=0;
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
      if (isPower) {
          // Must run before drawWave, which reads the rotated arrays, and depends on the arrays
          // onMeasure creates.
          resetPositonY();
          canvas.save();
          // The fills below are sized to the circle's bounding square; this clip turns them into a
          // disc.
          canvas.clipPath(mCirclePath);
          if (linearGradient==null){
              linearGradient = new LinearGradient(0f, mCircleCenterLatlng[1]-mCircleRadius, 0f, mCircleCenterLatlng[1]+mCircleRadius, isEnabled() ? 0x10C39E55 : 0x05000000,
                      0x02C39E55, Shader.TileMode.MIRROR);
          }
          mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
          if (isError || isOutWater) {
              mPaint.setColor(0x18FF595B);
              canvas.drawRect(mCircleCenterLatlng[0]-mCircleRadius,
                    mCircleCenterLatlng[1]-mCircleRadius
                    ,mCircleCenterLatlng[0]+mCircleRadius,
                    mCircleCenterLatlng[1]+mCircleRadius
                    ,mPaint);
            } else {
              // A visible gif is placed over the circle by drawTexts, so the background fill is
              // skipped.
              if (ivGif==null||ivGif.getVisibility()!=VISIBLE){
                  canvas.drawRect(mCircleCenterLatlng[0]-mCircleRadius,
                          mCircleCenterLatlng[1]-mCircleRadius
                          ,mCircleCenterLatlng[0]+mCircleRadius,
                          mCircleCenterLatlng[1]+mCircleRadius
                          ,mPaint);
              }
              if (isShowWave) drawWave(canvas);
          }
        canvas.restore();
          //绘制文字
          drawTexts(canvas);
        // Without window focus the loop stops; onWindowFocusChanged redraws when focus returns,
        // which restarts it.
        if (isShowWave && this.hasWindowFocus()) {
            postInvalidateDelayed(16);//动画延迟
        }
    } else {
          resetPositonY();
          // This branch clips without save and restore; nothing else is drawn after it in this
          // call.
          canvas.clipPath(mCirclePath);
            //设置暂停灰背景色
            mPaint.setColor(0x20D9D9D9);
            canvas.drawRect(mCircleCenterLatlng[0]-mCircleRadius,
                    mCircleCenterLatlng[1]-mCircleRadius
                    ,mCircleCenterLatlng[0]+mCircleRadius,
                    mCircleCenterLatlng[1]+mCircleRadius
                    ,mPaint);
    }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // isEnabled picks between the normal and faded colours in the draw code, so a change
        // redraws.
        super.setEnabled(enabled);
        invalidate();
    }

    /**
     * Before the first measure, it computes the same geometry as onMeasure but takes the centre x
     * from the screen width, so callers get a usable centre early. After a measure it returns the
     * measured array.
     */
    public int[] getmCircleCenterLatlng() {
        if (mCircleCenterLatlng == null) {
            int screenWidth = SysUtils.getScreenWidth();
            int width = screenWidth < mMinHeight ? mMinHeight : screenWidth;
            int[] circleCenterLatlng = new int[2];
            int padding = SizeUtils.dp2px(12);
            mCircleRadius = (mMinHeight * 0.75f - padding) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);//-11的末的是掩盖上面的直边
            circleCenterLatlng[0] = width / 2;
            circleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - padding;

            mCircleCenterLatlng = circleCenterLatlng;
        }
        return mCircleCenterLatlng;
    }

    public float getmCircleRadius() {
        // Same fallback keyed on a zero radius; it also replaces mCircleCenterLatlng with a centre
        // based on the screen width.
        if (mCircleRadius == 0) {
            int screenWidth = SysUtils.getScreenWidth();
            int width = screenWidth < mMinHeight ? mMinHeight : screenWidth;
            int[] circleCenterLatlng = new int[2];
            int padding = SizeUtils.dp2px(12);
            mCircleRadius = (mMinHeight * 0.75f - padding) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);//-11的末的是掩盖上面的直边
            circleCenterLatlng[0] = width / 2;
            circleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - padding;
            mCircleCenterLatlng = circleCenterLatlng;
        }
        return mCircleRadius;
    }
    //设置错误显示
    private void setErrorView() {
        // Reached only from drawTexts after it checked the list is non-empty; banner,
        // magicIndicator and tvErrorHint are dereferenced without checks, so setErrorVp must have
        // supplied them.
        banner.setVisibility(VISIBLE);
        if (deviceErrorMessages.size()==1){
            magicIndicator.setVisibility(GONE);
        }else {
            magicIndicator.setVisibility(VISIBLE);
        }
        ConstraintLayout.LayoutParams layoutParams = (  ConstraintLayout.LayoutParams) banner.getLayoutParams();
        // A square twice the inner radius, centred on the circle: at density 2 that is 2 × (237 −
        // 22) = 430 px.
        layoutParams.leftMargin= (int) (mCircleCenterLatlng[0]-mInSideCircleRadius);
        layoutParams.topMargin= (int) (mCircleCenterLatlng[1]-mInSideCircleRadius);
        layoutParams.width= (int) (2*mInSideCircleRadius);
        layoutParams.height= (int) (2*mInSideCircleRadius);
        // setErrorView runs on every error frame, so errorChange and the adapter check keep the
        // banner from being stopped and reloaded each time.
        if (errorChange||banner.getAdapter()==null){
            if (banner!=null)banner.stop();
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The indicator is driven from the banner's page callbacks rather than being
                    // attached to a pager itself.
                    magicIndicator.onPageScrolled(position,positionOffset,positionOffsetPixels);
                    // With a single message, the hint is also filled while scrolling, not only on
                    // page selection.
                    if (deviceErrorMessages.size()==1) {
                        String message = deviceErrorMessages.get(position).message;
                        String customerPhone = "400–000–0000";
                        SpannableString builder = new SpannableString(message);
                        ForegroundColorSpan colorGray = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan colorBlue = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        // Example: a 20-character message whose lenght is 12 is grey over 0–7 and
                        // gets the blue dial link over 8–19.
                        builder.setSpan(colorGray, 0, message.length() - deviceErrorMessages.get(position).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ClickableSpan(){
                            @Override
                            public void onClick(@NonNull View widget) {
                                // ACTION_DIAL opens the dialer with the number filled in; it does
                                // not place the call.
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+customerPhone)));
                            }
                        }, message.length() - deviceErrorMessages.get(position).lenght, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(colorBlue, message.length() - deviceErrorMessages.get(position).lenght, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Posting with zero delay moves the text update to a later turn of the UI
                        // message queue instead of running it inside the banner callback.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // LinkMovementMethod is what routes taps on the TextView to the
                                // ClickableSpan.
                                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvErrorHint.setText(builder);
                            }
                        },0);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Guards positions past the end of the list before indexing it.
                    if (position>deviceErrorMessages.size()-1)return;
                    String message = deviceErrorMessages.get(position).message;
                    String customerPhone = "400–000–0000";
                    SpannableString builder = new SpannableString(message);
                    ForegroundColorSpan colorGray = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan colorBlue = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    builder.setSpan(colorGray, 0, message.length() - deviceErrorMessages.get(position).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ClickableSpan(){
                        @Override
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+customerPhone)));
                        }
                    }, message.length() - deviceErrorMessages.get(position).lenght, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(colorBlue, message.length() - deviceErrorMessages.get(position).lenght, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(builder);
                        }
                    },0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // One dot per message, matching the pages the adapter was given.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {

                }
            });
            magicIndicator.setNavigator(circleNavigator);
            // Cleared once the banner reflects the current list, so later frames skip the rebuild.
            errorChange=false;
        }
    }

    /**
     * Hands in the sibling views used for error display; setErrorView dereferences them without
     * null checks.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }
    /**
     * Every use of ivGif is null-checked, so without a gif view the circle just gets its own fill.
     */
    public void setGif(ImageView ivGif) {
        this.ivGif=ivGif;
    }
    /**
     * Set by setViewData when the error list's JSON changes, and consumed by setErrorView.
     */
    private boolean  errorChange;
    @Override
    public void onDetachedFromWindow() {
        // Stops and releases the banner when this view leaves the window; the banner reference
        // itself is kept.
        super.onDetachedFromWindow();
        if (banner!=null){
            banner.stop();
            banner.destroy();
        }
    }

    /**
     * Static accessors that return the given instance's fields directly, without copying.
     */
    public static ArrayList getDeviceErrorMessages(EletricWaterHeaterViewYH05i eletricWaterHeaterViewYH05i) {
        return eletricWaterHeaterViewYH05i.deviceErrorMessages;
    }

    public static MagicIndicator getMagicIndicator(EletricWaterHeaterViewYH05i eletricWaterHeaterViewYH05i) {
        return eletricWaterHeaterViewYH05i.magicIndicator;
    }

    public static TextView getTvErrorHint(EletricWaterHeaterViewYH05i eletricWaterHeaterViewYH05i) {
        return eletricWaterHeaterViewYH05i.tvErrorHint;
    }
}
