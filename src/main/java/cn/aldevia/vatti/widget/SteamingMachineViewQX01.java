/*
 * Draws a round status dial for the left or right side of a device and keeps three sibling views
 * lined up over it: a GIF image, and an error banner with its page-dot indicator and hint text.
 * setViewData is the entry point. It turns a device snapshot into drawing flags, animation speeds,
 * a GIF resource id and an error-message list, then asks for a redraw. onMeasure fixes the circle
 * geometry and fills a one-period sine table. onDraw then clips to the inner circle, fills it,
 * places the GIF, draws the moving lines and dot, binds the banner on error, and re-posts itself
 * every 16 ms while the run flags hold. The static startCookBook helper separately turns a custom
 * recipe's steps into two ordered parameter maps.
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
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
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
 * The GIF view and the banner passed in through setGifImg and setErrorVp have their layout params
 * cast to ConstraintLayout.LayoutParams, so both must be children of a ConstraintLayout.
 */
public class SteamingMachineViewQX01 extends View {
    //标尺间距
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6); //函数 y=Asin(wx+b)+h 的 A (振幅大小)
    private static final double OFFSET_Y = SizeUtils.dp2px(22);//函数 y=Asin(wx+b)+h 的 h (表示波形沿着 y 轴正方向平移的距离)
    public static int MODE_STEAM = 1;
    public static int MODE_BAKING = 2;
    public static int MODE_STEW = 3;
    public static int MODE_FRYING = 4;
    public static int MODE_CLEAN = 5;
    public static int MODE_DRY = 6;
    private float[] mResetOneYPositions;//第一条波纹按偏移量重排后的数据
    private float[] mResetTwoYPositions;//第二条波纹按偏移量重排后的数据
    private Paint mWavePaint;
    private PaintFlagsDrawFilter mDrawFilter;
    /**
     * Serves as both the minimum width and the fixed height of the view; all circle geometry comes
     * from this value, never from the measured height.
     */
    private int mMinHeight = SizeUtils.dp2px(332);
    private int mDottedLineWidth = SizeUtils.dp2px(2);//虚线圈宽
    private OnChangeListener mChangeListener;
    private int[] mCircleCenterLatlng;//中心点的位置 长度为2 0：X轴位置 1：Y轴位置
    private float mCircleRadius;//圆的半径
    /**
     * Set in onMeasure to 2π divided by the radius, so a table with (int) radius entries holds
     * almost exactly one sine period.
     */
    private float mCycleFactorW;//用于计算Y波的坐标
    private Path mCirclePath;//圆的绘制的path
    private DashPathEffect mCircleEffect;//圆的虚线绘制时候的属性

    /**
     * Allocated in onMeasure with one entry per whole pixel of the radius and filled by
     * resetWaveYPosition; onDraw reads it, so drawing depends on a measure pass having run first.
     */
    private float[] mYPositions;//标尺数组
    /**
     * Grows by mXOffsetSpeedOne on each wave frame and wraps to zero at the table length, which
     * makes the first wave scroll sideways.
     */
    private int mXOneOffset;//第一条波纹的X偏移量
    /**
     * Height of the filled block under the wave baseline; at 100 px the bottom of that block lands
     * exactly on the bottom of the clipped inner circle.
     */
    private int mWaveOffsetY = 100;//波纹的Y轴偏移量

    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    /**
     * Only the width of this bitmap is used, as the side of the square touch target in
     * onTouchEvent.
     */
    private Bitmap mBmpPause;
    //背景下线
    private Paint mPaint;
    /**
     * Horizontal shifts of the two dashed background lines; both fall by mLinePathSpeed per frame
     * and snap back to zero once they pass minus the view width.
     */
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;
    private int mLinePathSpeed = 2;
    private Path path1;
    private Path pd;
    private DashPathEffect pathEffect;

    //中心文字
    private TextPaint mTextPaint;
    private float mItemTypeWidth;//字体的宽
    private int mDishModePosition = -1;//菜式选择按钮所在位置
    private float mTextLeftPadding;
    private int mDishModeBaseline = SizeUtils.dp2px(40);//菜式选择按钮baseline高度

    private int mXOffsetSpeedOne = 1;//移动速度
    private int mXOffsetSpeedTwo = 2;
    /**
     * Lets onMeasure set the second line's phase only on the first measure, so later re-measures
     * keep the running offset.
     */
    private boolean isFirstLoad = true;
    private boolean isPower = false;
    private boolean isOnline = false;

    private int dotRunsize;
    /**
     * Starting at 120 puts the second wave out of phase with the first; resetPositonY reduces it
     * modulo the table length before using it.
     */
    private int mXTwoOffset = 120;//第二条波纹的X偏移量

    //圆点轮廓
    private int mDotCircleRadius = SizeUtils.dp2px(6);//小圆点的半径
    private float mDotCircleSpeed = 1.0f;
    /**
     * Angle of the dot on the ring in degrees, measured clockwise from the top; 270 puts it on the
     * left edge, and it grows by mDotCircleSpeed per frame.
     */
    private float mDotCircleDegrees = 270.0f;
    private int mDotRunSpeed = 10;//移动速度
    private int mDotRunRadius = SizeUtils.dp2px(2);//移动的半径
    private float mDotRunScale = 0.25f;//缩放的大小
    private int mDotRunCount = 3;//移动缩放的点的个数
    private int mGearWaterCount = 5;
    private int mGearSteamCount = 5;
    private int[] mDotRunColors = new int[]{0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);
    private boolean isAllError;

    //外部背景
    private LinearGradient linearGradient;

    //运行画线
    private float mInSideCircleRadius;//运行画线范围的半径
    /**
     * Together with the view height, this sets the vertical center of the touch target.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);//机器图标底部距离
    private boolean isDrawCircle;//是否画圆
    private boolean isDrawWave;//是否画波纹
    private boolean isDrawDot;//是否画水滴
    private boolean isRunAnim;//是否动画

    //报错信息
    private boolean isError;//是否错误
    private boolean isCook;//是否正在烹饪
    private boolean isLeft;//是否左篮
    private ImageView gifImg;
    private MagicIndicator magicIndicator;
    private Banner banner;
    private TextView tvErrorHint;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages = new ArrayList<>();
    /**
     * Latest snapshot from setViewData; setErrorView reads its isAllError flag, so setViewData
     * must run before an error is drawn.
     */
    private DevicePointsQX01Entity mDevicePointsPy55Entity;
    /**
     * Set by setViewData when the collected error list differs from the previous one, and cleared
     * by setErrorView after it rebinds the banner.
     */
    private boolean errorChange;

    public SteamingMachineViewQX01(Context context) {
        this(context, null);
    }

    public SteamingMachineViewQX01(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here; init prepares the paint and bitmaps, while the geometry
     * waits for onMeasure.
     */
    public SteamingMachineViewQX01(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Computes the circle center lazily for callers that need it before the first measure, using
     * the screen width in place of the measured width; the result matches onMeasure when the view
     * spans the screen. Example at density 3 on a 1080 px screen: min height 996 px, top padding
     * 36 px, radius (747 − 36) / 2 = 355.5, center ((540, 604)).
     */
    public int[] getmCircleCenterLatlng() {
        if (mCircleCenterLatlng == null) {
            int column;
            int totalWidth = SysUtils.getScreenWidth();
            column = totalWidth < mMinHeight ? mMinHeight : totalWidth;
            if (mCircleCenterLatlng == null) {
                int paddingTop = SizeUtils.dp2px(12);
                mCircleCenterLatlng = new int[2];
                mCircleRadius = (mMinHeight * 0.75f - paddingTop) / 2;
                mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
                mCircleCenterLatlng[0] = column / 2;
                mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - paddingTop;
            }
        }
        return mCircleCenterLatlng;
    }

    /**
     * Runs the same computation as getmCircleCenterLatlng whenever the radius is still zero; it
     * also replaces any existing center array.
     */
    public float getmCircleRadius() {
        if (mCircleRadius == 0) {
            int column;
            int totalWidth = SysUtils.getScreenWidth();
            column = totalWidth < mMinHeight ? mMinHeight : totalWidth;
            int spacing = SizeUtils.dp2px(12);
            mCircleCenterLatlng = new int[2];
            mCircleRadius = (mMinHeight * 0.75f - spacing) / 2;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
            mCircleCenterLatlng[0] = column / 2;
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - spacing;
        }
        return mCircleRadius;
    }

    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        // A software layer is set here so that canvas.clipPath in onDraw gives a round clip for
        // the wave, GIF area and background.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);//画海浪，关掉硬件加速

        // This paint is kept across frames; drawWave switches its style to fill-and-stroke before
        // each use.
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2f);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG |
                Paint.FILTER_BITMAP_FLAG);
        //预加载图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores each pixel in two bytes and keeps no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.drawable.smb_btn_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.drawable.smb_btn_pause, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.drawable.qx1_stop, options);
    }


    /**
     * Ignores the height spec and the width mode. The width is the offered size but never less
     * than mMinHeight, and the height is always mMinHeight. Each pass rebuilds the clip path, the
     * sine table and its two shifted copies, so all three arrays always share one length.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int column = widthSize;
        int minHeight = mMinHeight;
        column = column < minHeight ? minHeight : column;
        int paddingTop = SizeUtils.dp2px(12);
        mCircleCenterLatlng = new int[2];
        mCircleRadius = (minHeight * 0.75f - paddingTop) / 2;
        mCircleCenterLatlng[0] = column / 2;
        mCircleCenterLatlng[1] = (int) (minHeight - mCircleRadius) - paddingTop;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCirclePath = new Path();
        // The clip circle is 11 dp smaller than the dashed ring, which onDraw draws unclipped at
        // the full radius.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();
        // Example: a radius of 355.5 px gives about 0.01767 rad per sample, so index 355 sits just
        // short of one full period.
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);

        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];

        // The second line starts a quarter width to the left. One dip-and-rise of the line spans
        // half the width, so this is half a period and the two lines move in opposite phase.
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -column / 4;
        }

        // Must come after the allocation above, because it fills mYPositions in place.
        resetWaveYPosition();
        // The parent cannot stretch or squeeze the dial vertically, since the reported height
        // never depends on heightMeasureSpec.
        setMeasuredDimension(column, minHeight);
    }


    /**
     * Order matters here. resetPositonY rotates the sine tables before drawWave reads them, and
     * everything drawn between save and restore stays inside the inner circle.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        resetPositonY();
        canvas.save();
        canvas.clipPath(mCirclePath);//裁剪画布为圆形
        if (linearGradient == null) {
            linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius,
                    0, mCircleCenterLatlng[1] + mCircleRadius,
                    isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55, Shader.TileMode.MIRROR);
        }
        // When powered the fill is light, or darker on error; when unpowered it is faint. The
        // square is cut to a circle by the clip.
        if (isDrawCircle) {//画圆形背景
            if(isPower) {
                mPaint.setColor(0xFFFFF7E6);
                if (isError){
                    mPaint.setColor(0x06000000);
                }
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }else{
                mPaint.setColor(0x059F7F40);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius,
                        mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }
        }

        // Runs on every frame, including while disabled, so the GIF view keeps following the
        // circle geometry.
        setInsideBimap(canvas);//设置中心的图

        if (isDrawWave) {//正在运行的时候画波
            drawWave(canvas);//画液面
        }
        canvas.restore();//清除裁剪
        //画辅助线及水滴
        if (mCircleEffect == null) {
            mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
        }
        mPaint.setPathEffect(mCircleEffect);
        mPaint.setColor(getContext().getResources().getColor(R.color.qx1_dot_circle_color));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDottedLineWidth);
        // drawWaveLine resets mPaint and sets its own color, dash and width, and those settings
        // carry over to the ring drawn just after.
        if (isDrawWave) {//画背景的动画线
            drawWaveLine(canvas);//水的运行轨迹两条线
        }
        if (isDrawDot) {//运行着的时候画小圆点
            // The ring is drawn at the full radius, outside the clipped inner circle, and only
            // together with the moving dot.
            canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);//画虚线圈
            drawDots(canvas);//画水滴
        }

        // The banner views are shown and rebound from inside the draw pass.
        if (isError) {
            drawError(canvas);//画错误
        }

        // Self-scheduling loop: each frame posts the next one 16 ms later, about 60 frames per
        // second, only while the view is enabled, focused, error-free and running. If any of these
        // fails, the loop stops until setEnabled, setViewData or a focus gain posts again.
        if (isEnabled() && hasWindowFocus() && !isError && isRunAnim) {//开机了、正在运行
            postInvalidateDelayed(16);//60Fps动画
        }
    }

    /**
     * 用于动画显示
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Restarts the frame loop when focus comes back, because onDraw stops posting while the
        // window has no focus.
        if (hasWindowFocus) {
            postInvalidateDelayed(16);//60Fps动画
        }
    }

    /**
     * 重置画笔
     */
    private void resetPaint() {
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    //画图片
    private void setInsideBimap(Canvas canvas) {
        resetPaint();
        int[] wteamListColor = new int[]{
                getContext().getResources().getColor(R.color.qx1_wteamlist_color1),
                getContext().getResources().getColor(R.color.qx1_wteamlist_color2),
        };
        float top = mCircleCenterLatlng[1] - mCircleRadius;
        float bottom = mCircleCenterLatlng[1] + mCircleRadius;
        LinearGradient linearGradient = new LinearGradient(0, top, 0, bottom, wteamListColor,
                new float[]{0.65f, 1.00f}, Shader.TileMode.CLAMP);

        //设置中心GIF，动态调整尺寸
        if (gifImg != null){
            // This cast requires the ImageView's parent to be a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
            layoutParams.leftMargin = (int)(mCircleCenterLatlng[0] - mInSideCircleRadius);
            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
            layoutParams.width = (int) (mInSideCircleRadius*2);
            layoutParams.height = (int) (mInSideCircleRadius*2);

            // Every setViewData call clears isShowingGif, so the GIF is loaded again after each
            // update; an id of zero or less, meaning no GIF or an error, loads nothing.
            if (!isShowingGif){
                if (gifResId>0) {
                    GlideUtils.loadUrl(getContext(), gifResId, gifImg);
                    isShowingGif = true;
                }
            }

        }

    }

    /**
     * Builds two closed sine paths from the rotated tables and fills each one, plus a block
     * underneath. Example at density 3, with radius 355.5 and 11 dp = 33 px: i runs from 0 to 643,
     * a point is taken every 2 px from table index 0 to 321, and the shapes span x from 217.5 to
     * 861.5.
     */
    private void drawWave(Canvas canvas) {//画液面
        //画水面浪:使用正弦函数
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path pathOne = new Path();
        Path pathTwo = new Path();
        int halfWaveHeight = mWaveOffsetY;
        // The baseline sits mWaveOffsetY above the bottom of the inner circle. Points are drawn at
        // baseline minus the table value, so the waves rise above it.
        float y = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - halfWaveHeight;
        float left = mCircleCenterLatlng[0] - mCircleRadius;
        float x = left + SizeUtils.dp2px(11);
        pathOne.moveTo(x, y);//正弦函数图像需要先定位一个点
        pathTwo.moveTo(x, y);

        // The limit is twice the table length minus 22 dp and the index is i / 2, so the highest
        // index read stays below the table length.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(11 + 11); i++) {
            if (i % 2 == 0) {//每两个像素取一个点
                float y_ = mResetOneYPositions[i / 2];
                pathOne.lineTo(x + i, y - y_);
                pathTwo.lineTo(x + i, y - mResetTwoYPositions[i / 2]);//对应正弦函数x轴对应的y值
            }
        }
        /**
         * 画出路径围成的区域
         */
        float times = mYPositions.length * 2 + x - SizeUtils.dp2px(22);
        // Returning to the baseline closes the shape, and filling then joins the last point back
        // to the starting point.
        pathOne.lineTo(times, y);//形成闭合回路
        pathTwo.lineTo(times, y);//形成闭合回路

        mWavePaint.setColor(isEnabled() ? 0xAAFFA152 : 0X05000000);
        canvas.drawPath(pathOne, mWavePaint);
        // The block fills from one pixel below the baseline down to the bottom of the inner
        // circle, so there is no gap under the wave.
        canvas.drawRect(x, y + 1, times, y + mWaveOffsetY, mWavePaint);//画波浪线下方的矩形区域

        // The second wave uses the same RGB with a lower alpha and is painted over the first.
        mWavePaint.setColor(isEnabled() ? 0x55FFA152 : 0X10000000);
        canvas.drawPath(pathTwo, mWavePaint);
        canvas.drawRect(x, y + 1, times, y + mWaveOffsetY, mWavePaint);//画波浪线下方的矩形区域

        // Advancing the offsets here makes the next frame's resetPositonY rotate the tables
        // further. At speeds 1 and 2 the waves scroll at different rates, and zero speeds freeze
        // them.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;
        //向左向右移动
        if (mXOneOffset >= mYPositions.length) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length) {
            mXTwoOffset = 0;
        }

        if (mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    //画背景的动画线
    private void drawWaveLine(Canvas canvas) {
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0xAAFFA152 : 0X20000000);
        mPaint.setStrokeWidth(2);
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        if (path1 == null) {
            path1 = new Path();//画运动轨迹,二次贝塞尔曲线
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);//y轴中心点
            int mWaterLineFactor = 4;//波形个数

            for (int i = 0; i < mWaterLineFactor; i++) {
                path1.rQuadTo(getWidth() / mWaterLineFactor / 2, SizeUtils.dp2px(26), getWidth() / mWaterLineFactor, 0);
                path1.rQuadTo(getWidth() / mWaterLineFactor / 2, -SizeUtils.dp2px(26), getWidth() / mWaterLineFactor, 0);
            }
        }
        // offset writes the shifted copy into pd and leaves path1 unchanged; both lines are also
        // moved 50 px below the circle center.
        path1.offset(mLinePathOffsetOne, 50, pd);//平移路径到pd
        canvas.drawPath(pd, mPaint);

        path1.offset(mLinePathOffsetTwo, 50, pd);
        canvas.drawPath(pd, mPaint);

        mLinePathOffsetOne -= mLinePathSpeed;
        mLinePathOffsetTwo -= mLinePathSpeed;

        // Because the path repeats every half width, jumping from minus the width back to zero
        // shows the same curve, up to integer rounding of the segment width.
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }

        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }

    }

    /**
     * 画沿虚线圈移动的小圆点
     */
    private void drawDots(Canvas canvas) {
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        resetPaint();
        if (isEnabled()) {
            //画小圆点 [xc+r*sin角度，yc-r*cos角度]
            resetPaint();
            mPaint.setColor(getContext().getResources().getColor(R.color.qx1_dot_circle_color));
            double radian = mDotCircleDegrees * Math.PI / 180;
            float x = +(float) Math.sin(radian) * mCircleRadius;//x轴增量
            float y = -(float) Math.cos(radian) * mCircleRadius;//y轴增量

            canvas.drawCircle(mCircleCenterLatlng[0] + x, mCircleCenterLatlng[1] + y, mDotCircleRadius, mPaint);
            if (isDrawDot) {
                mDotCircleDegrees += mDotCircleSpeed;
            }
        }
    }

    private void resetTextPadding() {

    }

    /**
     * 画错误
     */
    private void drawError(Canvas canvas) {
        resetTextPaint();
        if(isError && isOnline) {

            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
        }
    }

    //设置错误信息的显示
    private void setErrorView(){
        if(mDevicePointsPy55Entity.isAllError || !isCook){
            banner.setVisibility(VISIBLE);
            // A single message gets no page dots.
            if(deviceErrorMessages.size() == 1){
                magicIndicator.setVisibility(GONE);
            }else{
                magicIndicator.setVisibility(VISIBLE);
            }

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
            layoutParams.leftMargin = (int)(mCircleCenterLatlng[0] - mInSideCircleRadius);
            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
            layoutParams.width = (int) (mInSideCircleRadius*2);
            layoutParams.height = (int) (mInSideCircleRadius*2);
            //错误信息变化或尚未设置适配器时才重新绑定
            if(errorChange || banner.getAdapter() == null) {

                if (banner != null) {
                    banner.stop();
                }
                banner.setAdapter(new ErrorAdapter(deviceErrorMessages, true));
                banner.start();
                // Each message ends with a phone part that is lenght characters long. The text
                // before it gets the info color; the tail gets the phone color and a click span
                // that opens the dialer with tel: plus the message's phone. Example: a
                // 20-character message with lenght 11 colors [0, 9) and makes [9, 20) clickable.
                // lenght must lie between 0 and the message length, or setSpan throws.
                banner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                        getMagicIndicator(SteamingMachineViewQX01.this).onPageScrollStateChanged(state);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        getMagicIndicator(SteamingMachineViewQX01.this).onPageScrolled(position, positionOffset, positionOffsetPixels);
                        if (getDeviceErrorMessages(SteamingMachineViewQX01.this).size() == 1) {
                            String msg = ((DeviceErrorMessage) getDeviceErrorMessages(SteamingMachineViewQX01.this).get(position)).message;
                            SpannableString spannableString;
                            ForegroundColorSpan blackColorSpan;
                            ForegroundColorSpan redColorSpan;
                            spannableString = new SpannableString(msg);
                            blackColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.errorInfoColor));
                            redColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.errorPhone));
                            spannableString.setSpan(blackColorSpan, 0, msg.length() - ((DeviceErrorMessage) getDeviceErrorMessages(SteamingMachineViewQX01.this).get(position)).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(@NonNull View widget) {
                                    getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((DeviceErrorMessage) getDeviceErrorMessages(SteamingMachineViewQX01.this).get(position)).phone)));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                                }
                            }, msg.length() - ((DeviceErrorMessage) getDeviceErrorMessages(SteamingMachineViewQX01.this).get(position)).lenght, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(redColorSpan, msg.length() - ((DeviceErrorMessage) getDeviceErrorMessages(SteamingMachineViewQX01.this).get(position)).lenght, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            SpannableString finalSpannableString = spannableString;
                            // A zero delay applies the text on a later turn of the main queue
                            // rather than inside the pager callback. LinkMovementMethod is what
                            // lets the click span receive taps.
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getTvErrorHint(SteamingMachineViewQX01.this).setMovementMethod(LinkMovementMethod.getInstance());
                                    getTvErrorHint(SteamingMachineViewQX01.this).setText(finalSpannableString);
                                }
                            }, 0);
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        getMagicIndicator(SteamingMachineViewQX01.this).onPageSelected(position);
                        // Positions past the end of the list are ignored, so a selection made
                        // after the list shrinks does not index out of range.
                        if (position > getDeviceErrorMessages(SteamingMachineViewQX01.this).size() - 1) return;
                        String msg = ((DeviceErrorMessage) getDeviceErrorMessages(SteamingMachineViewQX01.this).get(position)).message;
                        SpannableString spannableString;
                        ForegroundColorSpan blackColorSpan;
                        ForegroundColorSpan redColorSpan;
                        spannableString = new SpannableString(msg);
                        blackColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.errorInfoColor));
                        redColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.errorPhone));
                        spannableString.setSpan(blackColorSpan, 0, msg.length() - ((DeviceErrorMessage) getDeviceErrorMessages(SteamingMachineViewQX01.this).get(position)).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((DeviceErrorMessage) getDeviceErrorMessages(SteamingMachineViewQX01.this).get(position)).phone)));
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, msg.length() - ((DeviceErrorMessage) getDeviceErrorMessages(SteamingMachineViewQX01.this).get(position)).lenght, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(redColorSpan, msg.length() - ((DeviceErrorMessage) getDeviceErrorMessages(SteamingMachineViewQX01.this).get(position)).lenght, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SpannableString finalSpannableString = spannableString;
                        // Same deferred update as in onPageScrolled; the movement method must be
                        // set for the phone span to respond to taps.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getTvErrorHint(SteamingMachineViewQX01.this).setMovementMethod(LinkMovementMethod.getInstance());
                                getTvErrorHint(SteamingMachineViewQX01.this).setText(finalSpannableString);
                            }
                        }, 0);
                    }
                });


                // One indicator dot per message; the click listener is empty, so tapping a dot
                // does not change the page.
                CircleNavigator circleNavigator = new CircleNavigator(getContext());
                circleNavigator.setCircleCount(deviceErrorMessages.size());
                circleNavigator.setCircleColor(Color.LTGRAY);
                circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                    @Override
                    public void onClick(int index) {

                    }
                });
                magicIndicator.setNavigator(circleNavigator);
                // Cleared only after a full rebind, so a later setViewData with an unchanged list
                // leaves the banner running.
                errorChange = false;
            }
        }else{
            if (banner != null) {
                banner.setVisibility(GONE);
            }
            if (magicIndicator != null) {
                magicIndicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 重置文字画笔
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
     * 重置y轴坐标
     */
    private void resetPositonY() {
        int yOneInterval = mYPositions.length - mXOneOffset;
        //将原始y轴数据从偏移位置开始copy到目标数组
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        //把偏移位置之前的原始数据接到mResetOneYPositions数组后面
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // The second offset starts at 120, which can exceed the table length on small screens (at
        // density 1 the length is 118). It is reduced first because a negative copy length would
        // throw; drawWave keeps the first offset below the length.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    /**
     * 根据正弦函数计算波形的Y坐标
     */
    private void resetWaveYPosition() {
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    /**
     * 等比例缩放图片
     *
     * @return 缩放后的图像
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float rate) {
        if (null == bitmap) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(rate, rate);
        Bitmap tmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        if (tmp.equals(bitmap)) {//两个对象是同一个对象引用
            return tmp;
        }
        bitmap.recycle();
        return tmp;
    }

    // 触摸
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            // Example: height 996, mBitmapDrawH 192 and a 120 px bitmap on a 1080 px wide view
            // give x 480..600 and y 744..864.
            case MotionEvent.ACTION_DOWN:
                //判断点击位置是否在按钮区域内
                return Math.abs((getWidth() / 2) - x) <= mBmpPause.getWidth() / 2 &&
                        Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_UP:
                if (Math.abs((getWidth() / 2) - x) <= mBmpPause.getWidth() / 2) {
                    Math.abs(getHeight() - mBitmapDrawH - y);
                    mBmpPause.getWidth();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        postInvalidateDelayed(16);//60Fps动画
    }

    /**
     * 状态改变监听
     */
    public interface OnChangeListener {
        void onChange(boolean type);
    }

    /**
     * Supplies the banner, its page indicator and the hint text that setErrorView drives; they
     * must be set before an error is drawn.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    /**
     * setViewData clears this image directly in its online, powered branches, so it must be set
     * before such an update arrives.
     */
    public void setGifImg(ImageView gifImg){
        this.gifImg = gifImg;
    }

    /**
     * These static accessors let the anonymous banner callbacks read this view's fields through an
     * explicit instance. The list comes back as a raw ArrayList, so callers cast each element.
     */
    public static ArrayList getDeviceErrorMessages(SteamingMachineViewQX01 e) {
        return e.deviceErrorMessages;
    }

    public static MagicIndicator getMagicIndicator(SteamingMachineViewQX01 e) {
        return e.magicIndicator;
    }

    public static TextView getTvErrorHint(SteamingMachineViewQX01 e) {
        return e.tvErrorHint;
    }

    /**
     * The raw GIF resource chosen by setViewData: −1 for none and 0 on error; setInsideBimap loads
     * it only when it is above zero.
     */
    public int gifResId = -1;
    /**
     * Keeps setInsideBimap from loading the GIF again on every frame; setViewData resets it.
     */
    public boolean isShowingGif = false;
    public int showingGifMode = -1;

    /**
     * 根据设备状态设置显示数据
     */
    public void setViewData(DevicePointsQX01Entity devicePointsPy55Entity, boolean isOnline, boolean isLeft, boolean isCook){
        this.mDevicePointsPy55Entity = devicePointsPy55Entity;
        this.isOnline = isOnline;
        this.isLeft = isLeft;
        this.isCook = isCook;

        // While cooking, the whole view is hidden and, through setEnabled below, disabled.
        setVisibility(isCook?GONE:VISIBLE);//正在做菜

        // The error list is cleared before it is collected again below, so its previous contents
        // are kept as JSON first. errorChange is then set only when the collected list differs
        // from the previous one, or when a change is still waiting for setErrorView.
        String oldErrorJson = GsonUtils.toJson(deviceErrorMessages);
        // Must be read before the collection below has a chance to change errorChange.
        boolean pendingErrorChange = errorChange;
        deviceErrorMessages.clear();
        // Only the chosen side's error flag counts, unless every side is in error.
        if(isLeft){
            isError = mDevicePointsPy55Entity.isError_L;
        }else {
            isError = mDevicePointsPy55Entity.isError_R;
        }
        isPower = mDevicePointsPy55Entity.isPower ;

        //开机+在线 才能有下面的状态影响
        setEnabled(isOnline &&isPower  && !isCook);
        // All flags start off and are turned on below by the matching state.
        isRunAnim = false;
        isDrawDot = false;
        isDrawWave = false;
        isDrawCircle = false;
        isShowingGif = false;

        isAllError = mDevicePointsPy55Entity.isAllError;
        gifResId = -1;//先清空gif，再根据不同工作状态赋值
        if(this.mDevicePointsPy55Entity.isAllError){
            isError = true;
        }
        // Errors are collected only while powered; otherwise the banner views are hidden and the
        // list stays empty.
        if(isError && isPower){
            if(isAllError) {
                if(deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(mDevicePointsPy55Entity.deviceErrorMessages_ALL))){
                    errorChange = true;
                }
                if (mDevicePointsPy55Entity.deviceErrorMessages_ALL != null && mDevicePointsPy55Entity.deviceErrorMessages_ALL.size() > 0) {
                    // An all-error message is kept only when the entity accepts its numeric code;
                    // a code that does not parse as an integer is tested as 0.
                    for (DeviceErrorMessage messages : mDevicePointsPy55Entity.deviceErrorMessages_ALL) {
                        int errorcode = 0;
                        try {
                            errorcode = Integer.valueOf(messages.errorCode);
                        }catch (Exception e){

                        }
                        if (this.mDevicePointsPy55Entity.checkAllError(errorcode)){
                            deviceErrorMessages.add(messages);
                        }
                    }
                }
            }else if(isLeft){
                if(deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(mDevicePointsPy55Entity.deviceErrorMessages_L))){
                    errorChange = true;
                }
                if(mDevicePointsPy55Entity.deviceErrorMessages_L != null){
                    deviceErrorMessages.addAll(mDevicePointsPy55Entity.deviceErrorMessages_L);
                }
            }else{
                if(deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(mDevicePointsPy55Entity.deviceErrorMessages_R))){
                    errorChange = true;
                }
                if(mDevicePointsPy55Entity.deviceErrorMessages_R != null){
                    deviceErrorMessages.addAll(mDevicePointsPy55Entity.deviceErrorMessages_R);
                }
            }
            // Example: the same messages as last time with no pending change give false, so the
            // banner keeps running; a changed list, or a change not yet consumed, gives true.
            errorChange = pendingErrorChange || !oldErrorJson.equals(GsonUtils.toJson(deviceErrorMessages));
        }else {
            if(banner != null){
                banner.setVisibility(View.GONE);
            }
            if (magicIndicator != null) {
                magicIndicator.setVisibility(View.GONE);
            }
            if(deviceErrorMessages != null) {
                deviceErrorMessages.clear();
            }
        }

        if(isOnline){
            if(isPower){
                //开机 判断工作状态
                if(isLeft){
                    // Left side: mode 0 shows the ring with a moving dot. Modes 1 to 5 choose
                    // between finished, preheat, running and not-running displays. Any other mode
                    // leaves all flags off.
                    switch (mDevicePointsPy55Entity.devMode_L){
                        case "0":
                            gifImg.setImageDrawable(null);
                            isDrawDot = true;
                            isRunAnim = true;
                            isDrawCircle = true;
                            break;
                        case "1":
                        case "2":
                        case "3":
                        case "4":
                        case "5":
                            if(mDevicePointsPy55Entity.isCookFinish_L){ //烹饪完成
                                isDrawDot = true;
                                isDrawCircle = true;
                                isRunAnim = true;
                                gifImg.setImageDrawable(null);
                            }else{
                                if(mDevicePointsPy55Entity.isPreHeat_L){
                                    //预热
                                    gifImg.setImageDrawable(null);
                                    isDrawDot = true;
                                    isDrawCircle = true;
                                    isRunAnim = true;
                                }else{
                                    if(mDevicePointsPy55Entity.isRunStat_L){
                                        //运行，根据子模式显示gif
                                        switch (mDevicePointsPy55Entity.subsection_L.model){
                                            case "16":
                                            case "24":
                                                gifResId = R.raw.work_fire;
                                                break;
                                            case "1":
                                            case "2":
                                            case "3":
                                            case "23":
                                            case "25":
                                            case "15":
                                                gifResId = R.raw.work_all;
                                                break;
                                            case "17":
                                            case "21":
                                            case "22":
                                                gifResId = R.raw.work_water;
                                                break;
                                            case "4":
                                            case "5":
                                            case "6":
                                            case "7":
                                            case "8":
                                            case "9":
                                            case "10":
                                            case "11":
                                            case "12":
                                            case "13":
                                            case "14":
                                            case "32":
                                                gifResId = R.raw.work_big_blue_light;
                                                break;
                                            case "18":
                                            case "19":
                                            case "20":
                                                gifResId = R.raw.work_fire;
                                                break;
                                            case "201":
                                                gifResId = R.raw.work_wind;
                                                break;

                                            case "202":
                                                gifResId = R.raw.work_sterilize;
                                                break;
                                            case "204":
                                                gifResId = R.raw.work_small_fire;
                                                break;

                                            case "102":
                                            case "103":
                                            case "104":
                                            case "108":
                                            case "109":
                                                gifImg.setImageDrawable(null);
                                                isDrawDot = true;
                                                isDrawCircle = true;
                                                isRunAnim = true;
                                                break;

                                            default:
                                                break;
                                        }
                                    }else{
                                        gifImg.setImageDrawable(null);
                                        isDrawDot = true;
                                        isDrawCircle = true;
                                        isRunAnim = true;
                                    }
                                }
                            }
                            break;
                    }

                }else{//右侧
                    // The right side differs from the left: mode 5 is shown like mode 0, and
                    // models 26 and 27 also map to GIFs.
                    switch (mDevicePointsPy55Entity.devMode_R){
                        case "0":
                        case "5":
                            gifImg.setImageDrawable(null);
                            isDrawDot = true;
                            isRunAnim = true;
                            isDrawCircle = true;
                            break;
                        case "1":
                        case "2":
                        case "3":
                        case "4":
                            if(mDevicePointsPy55Entity.isCookFinish_R){ //烹饪完成
                                isDrawDot = true;
                                isDrawCircle = true;
                                isRunAnim = true;
                                gifImg.setImageDrawable(null);
                            }else{
                                if(mDevicePointsPy55Entity.isPreHeat_R){
                                    //预热
                                    gifImg.setImageDrawable(null);
                                    isDrawDot = true;
                                    isDrawCircle = true;
                                    isRunAnim = true;
                                }else{
                                    if(mDevicePointsPy55Entity.isRunStat_R){
                                        //运行，根据子模式显示gif
                                        switch (mDevicePointsPy55Entity.subsection_R.model){
                                            case "16":
                                            case "24":
                                                gifResId = R.raw.work_fire;
                                                break;
                                            case "1":
                                            case "2":
                                            case "3":
                                            case "23":
                                            case "25":
                                            case "27":
                                            case "15":
                                                gifResId = R.raw.work_all;
                                                break;
                                            case "17":
                                            case "21":
                                            case "22":
                                                gifResId = R.raw.work_water;
                                                break;
                                            case "4":
                                            case "5":
                                            case "6":
                                            case "7":
                                            case "8":
                                            case "9":
                                            case "10":
                                            case "11":
                                            case "12":
                                            case "13":
                                            case "14":
                                            case "26":
                                            case "32":

                                                gifResId = R.raw.work_big_blue_light;
                                                break;
                                            case "18":
                                            case "19":
                                            case "20":
                                                gifResId = R.raw.work_fire;
                                                break;
                                            case "201":
                                                gifResId = R.raw.work_wind;
                                                break;
                                            case "202":
                                                gifResId = R.raw.work_sterilize;
                                                break;
                                            case "204":
                                                gifResId = R.raw.work_small_fire;
                                                break;

                                            case "102":
                                            case "103":
                                            case "104":
                                            case "108":
                                            case "109":
                                                gifImg.setImageDrawable(null);
                                                isDrawDot = true;
                                                isDrawCircle = true;
                                                isRunAnim = true;
                                                break;

                                            default:
                                                break;
                                        }
                                    }else{
                                        gifImg.setImageDrawable(null);
                                        isDrawDot = true;
                                        isDrawCircle = true;
                                        isRunAnim = true;
                                    }
                                }
                            }
                            break;

                    }

                }
            }else{
                //关机有背景但没有gif图
                isDrawCircle = true;
                if (gifImg != null){gifImg.setImageDrawable(null);}
            }
        }
        // An error overrides every mode: there is no GIF (an id of 0 never loads), no dots and no
        // animation, only the circle background.
        if(isError) {
            gifResId = 0;//显示故障时关闭gif
            if (gifImg != null) {
                gifImg.setImageDrawable(null);
            }
            isDrawWave = false;
            isDrawCircle = true;
            isDrawDot = false;
            isRunAnim = false;
        }

        // Restores the default wave level on every update.
        mWaveOffsetY = 100 ;

        // Zero speeds make redraws leave the lines, dots and waves where they stopped; the frame
        // loop itself also stops while isRunAnim is false.
        if(isEnabled() && isRunAnim){
            mLinePathSpeed = 2;
            mDotCircleSpeed = 1.0f;
            mXOffsetSpeedOne = 1;
            mXOffsetSpeedTwo= 2;
        } else {
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo= 0;
        }

        LogUtil.e("mXOffsetSpeedOne："+mXOffsetSpeedOne+"mXOffsetSpeedTwo:"+mXOffsetSpeedTwo);
        // One redraw is posted so the new state appears even when the frame loop is idle.
        postInvalidateDelayed(16);//60Fps动画

    }

    /**数据模板**/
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
     * Same as setModel1 but for step 1, with keys ending in 2; needs at least two steps.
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

    /**
     * Same pattern for step 2 with keys ending in 3; needs at least three steps.
     */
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

    /**
     * Same pattern for step 3 with keys ending in 4; needs at least four steps.
     */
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

    /**
     * Same pattern for step 4 with keys ending in 5; needs at least five steps.
     */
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

    //生成自定义菜谱运行参数
    public static LinkedHashMap<String, LinkedHashMap<String, String>> startCookBook(RecipesCustomizeListBean.PageListBean pageListBean){
        LinkedHashMap<String, String> control1 = new LinkedHashMap<>();
        LinkedHashMap<String, String> control2 = new LinkedHashMap<>();

        LinkedHashMap<String, LinkedHashMap<String, String>> dos = new LinkedHashMap<>();
        control1.put("devMode", SteamedMachineYA03Activity.TYPE_CUSTOMIZE);

        if (pageListBean.cookeMode.size() == 1) {
            setModel1(control1, pageListBean);
        } else if (pageListBean.cookeMode.size() == 2) {
            setModel1(control1, pageListBean);
            setModel2(control1, pageListBean);
        } else if (pageListBean.cookeMode.size() == 3) {
            setModel1(control1, pageListBean);
            setModel2(control1, pageListBean);
            setModel3(control2, pageListBean);
        } else if (pageListBean.cookeMode.size() == 4) {
            setModel1(control1, pageListBean);
            setModel2(control1, pageListBean);
            setModel3(control2, pageListBean);
            setModel4(control2, pageListBean);
        } else if (pageListBean.cookeMode.size() == 5) {
            setModel1(control1, pageListBean);
            setModel2(control1, pageListBean);
            setModel3(control2, pageListBean);
            setModel4(control2, pageListBean);
            setModel5(control2, pageListBean);
        }

        // Both maps are always returned, even when map 2 is empty.
        dos.put("1",control1);
        dos.put("2",control2);
        return dos;
    }



    /**
     * Masks a bitmap with a white rounded rectangle whose corner radius is half the shorter side.
     * A square input becomes a circle, and a 200×100 input becomes a pill with 50 px round ends.
     * SRC_IN keeps source pixels only where the mask was drawn. The output is ARGB_8888 so the cut
     * corners can be transparent. On any exception the unmasked input is returned, and the input
     * is never recycled.
     */
    public Bitmap getCircleBitmap(Bitmap bitmap) {
        if(bitmap == null){
            return null;
        }
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final Rect dst = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0,  bitmap.getWidth(), bitmap.getHeight()));
            float roundPx = (bitmap.getWidth()>bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth()) / 2.0f;//以短边的一半为圆角半径
            paint.setAntiAlias(true);
            // The new bitmap is cleared to fully transparent before the mask is drawn.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xFFFFFFFF);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));//只在圆角区域内绘制原图
            canvas.drawBitmap(bitmap, src, dst, paint);
            return output;
        }catch (Exception e){
            return bitmap;
        }
    }

}
