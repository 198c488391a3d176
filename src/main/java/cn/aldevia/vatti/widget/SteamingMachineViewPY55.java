/*
 * Draws a circular status dial for one side of a device and places two external views over it: an
 * ImageView that shows an animated picture, and a Banner that pages through error messages.
 * setViewData reads a DevicePointsPy55Entity, chooses which layers to draw (a disc fill, a
 * two-layer sine wave with dashed wave lines, or a dashed ring with an orbiting dot), picks a
 * picture resource, collects error messages and schedules a redraw. onMeasure fixes the circle
 * geometry and the wave sample arrays that onDraw uses; onDraw advances the offsets and angle a
 * little each frame and repeats every 16 ms while the view is enabled, focused, error-free and
 * animating. setGifImg and setErrorVp must supply their views before setViewData or an error frame
 * uses them. Static helpers also split a recipe's cooking steps into two ordered parameter maps.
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
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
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

public class SteamingMachineViewPY55 extends View {

    /**
     * Chooses whether setViewData reads the _L or the _R fields of the entity; it is assigned only
     * there.
     */
    private boolean isLeft;

    // 圆心坐标
    private int[] mCircleCenterLatlng;

    // 半径
    private float mCircleRadius;

    /**
     * Outer radius minus 11dp. It sizes the square that gifImg and the banner take over the
     * circle, and it matches the radius of mCirclePath.
     */
    private float mInSideCircleRadius;

    /**
     * Amplitude of the sine wave in pixels: samples swing 6dp above and below OFFSET_Y.
     */
    private  static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);

    /**
     * Added to every sample, so wave heights run from 16dp to 28dp above the wave baseline, and
     * the crest never dips below it.
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22);
    // 正弦曲线的角频率
    private float mCycleFactorW;
    // 波纹各点的y值
    private float []mYPositions;

    // 波浪线移动速度
    private int mLinePathSpeed = 2;
    private int mDotRunSpeed = 10;
    /**
     * Degrees added to mDotCircleDegrees per frame while the dot is drawn. setViewData sets it to
     * 1 when animating and to 0 otherwise, which freezes the dot in place.
     */
    private float mDotCircleSpeed = 1;
    // 第一条水波移动速度
    private int mXOffsetSpeedOne = 1;
    // 第二条水波移动速度
    private int mXOffsetSpeedTwo = 2;

    /**
     * Copy of mYPositions rotated left by mXOneOffset. resetPositonY refills it at the start of
     * every onDraw, and drawWave reads it for the first, stronger wave layer.
     */
    private float []mResetOneYPositions;
    // 水波的垂直偏移
    private  int mWaveOffsetY = 100;

    /**
     * Horizontal shift of the first dashed wave line. It drops by mLinePathSpeed each frame and
     * snaps back to 0 once it passes minus the view width.
     */
    private int mLinePathOffsetOne;
    /**
     * Same as the first offset, but onMeasure starts it at minus a quarter of the width on the
     * first measure, so the two dashed lines stay a quarter width out of phase.
     */
    private int mLinePathOffsetTwo;
    // 第一条波偏移量
    private int mXOneOffset;
    /**
     * Rotated copy of mYPositions for the second, fainter wave layer, shifted by mXTwoOffset.
     */
    private float []mResetTwoYPositions;
    private  Bitmap mBmpStart;
    private  Bitmap mBmpStop;
    /**
     * The width of this bitmap sets the half-size of the square touch target in onTouchEvent.
     */
    private  Bitmap mBmpPause;

    /**
     * Circle with the inner radius around the dial centre, built in onMeasure. onDraw clips to it,
     * so the disc fill and the wave never spill past the inner circle.
     */
    private   Path mCirclePath;

    //模式的显示
    private  int mDishModePosition = -1;

    private  int mDishModeBaseline = SizeUtils.dp2px(40);

    public static int MODE_STEAM = 1;

    public static int MODE_BAKING = 2;

    public static int MODE_STEW = 3;

    public static int MODE_FRYING = 4;

    public static int MODE_CLEAN = 5;

    public static int MODE_DRY = 6;

    private OnChangeListener mChangeListener;
    //最小高度
    private int mMinHeight = SizeUtils.dp2px(332);

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    // 第二条波偏移量
    private int mXTwoOffset = 120;
    // 虚线宽度
    private int mDottedLineWidth = SizeUtils.dp2px(2);
    //工作状态圆点的半径
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    //工作圆点的度数
    private float mDotCircleDegrees = 270;

    /**
     * When true, onDraw draws the dashed ring and the orbiting dot, and drawDots advances the dot
     * angle.
     */
    private boolean isDrawDot;
    /**
     * When true, onDraw fills the bounds square of the outer circle, which the clip turns into a
     * disc of the inner radius.
     */
    private boolean isDrawCircle;
    /**
     * When true, onDraw draws the filled two-layer wave and the two dashed wave lines.
     */
    private boolean isDrawWave;

    //运行圆点的半径
    private int mDotRunRadius = SizeUtils.dp2px(2);

    private float mDotRunScale = 0.25F;

    private int mDotRunCount = 3;


    private int mGearWaterCount = 5;

    private int mGearSteamCount = 5;



    private int[] mDotRunColors = {0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};

    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);

    private int mDotRunPadding = SizeUtils.dp2px(9);


    /**
     * Distance from the bottom edge of the view to the centre of the touch target.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);

    //是否需要执行动画
    private boolean isRunAnim;
    private int dotRunsize;

    /**
     * Lets onMeasure set the phase of the second dashed line only once, so later measure passes
     * don't reset it mid-animation.
     */
    private boolean isFirstLoad = true;

    /**
     * Taken from the entity in setViewData, and forced to true in some error and hood states. It
     * picks the colour of the disc.
     */
    private boolean isPower=false;

    private boolean isOnline;


    /**
     * Picture resource chosen by setViewData. setInsideBimap loads it only when it is above 0, so
     * both -1 (none chosen) and 0 (error) show nothing.
     */
    public int gifResId=-1;

    /**
     * Set once the picture is loaded, so setInsideBimap, which runs every frame, doesn't reload
     * it. setViewData clears it, so each data update loads again.
     */
    public boolean isShowingGif=false;

    public int showingGifMode=-1;

    private boolean isError;

    private DevicePointsPy55Entity mDevicePointsPy55Entity;

    private boolean isAllError;

    /**
     * Reused list that setViewData clears and refills on each update. The same instance goes to
     * ErrorAdapter, so the adapter sees every later change to it.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages = new ArrayList<>();

    private MagicIndicator magicIndicator;

    private TextView tvErrorHint;

    private Banner banner;

    /**
     * Raised when the error list differs from the one seen at the previous update. setErrorView
     * rebuilds the banner once when it is set and then clears it.
     */
    private boolean errorChange;

    public SteamingMachineViewPY55(Context context) {
        // Chains to the two-argument constructor, which chains to the three-argument one, so init
        // runs once whichever constructor is used.
        this(context,null);
    }

    /**
     * Stores the views for the error overlay. setErrorView uses all three without null checks, so
     * they must be set before an error frame is drawn.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint,Banner banner) {
        this.magicIndicator=magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner=banner;
    }

    /**
     * 画出沿圆周运动的圆点
     * @param canvas
     */
    private void drawDots(Canvas canvas) {
        if (mItemTypeWidth<=0) {
            resetTextPadding();
        }
        // The paint is reset here and again inside the enabled branch, so whatever onDraw set for
        // the dashed ring doesn't leak into the dot.
        resetPaint();
        if (isEnabled()) {
            resetPaint();
            mPaint.setColor(getContext().getResources().getColor(R.color.line_HR));

            // Converts the angle in degrees to radians for Math.sin and Math.cos.
            double  d = mDotCircleDegrees * Math.PI / 180;
            // x uses sin and y uses minus cos, so 0° is the top of the ring and angles grow
            // clockwise on screen. The start value 270° gives sin = -1 and cos = 0, which puts the
            // dot at (centre x minus radius, centre y), the left edge.
            canvas.drawCircle(mCircleCenterLatlng[0] + mCircleRadius * (float)Math.sin(d)
                    , mCircleCenterLatlng[1] - mCircleRadius * (float)Math.cos(d)
                    , (float) mDotCircleRadius, mPaint);
            // At speed 1 the dot moves 1° per frame, so a full turn takes 360 frames, or about 5.8
            // s at the 16 ms frame delay. At speed 0 it stays put.
            if (isDrawDot) {
                mDotCircleDegrees+= mDotCircleSpeed;
            }
        }
    }

    private void resetTextPadding() {
    }


    private void drawError(Canvas canvas) {
        //绘制错误
        resetTextPaint();
        // The overlay is shown only while online and with at least one collected message; hiding
        // it in the other cases is done by setViewData. The canvas isn't drawn on here.
        if ((isError|| isAllError)&&isOnline&&deviceErrorMessages!=null&&deviceErrorMessages.size()>0) {
            setErrorView();
        }
    }

    private void setErrorView() {
        banner.setVisibility(VISIBLE);
        // With a single message, the indicator dots are hidden.
        if (deviceErrorMessages.size()==1){
            magicIndicator.setVisibility(GONE);
        }else {
            magicIndicator.setVisibility(VISIBLE);
        }
        // The cast requires the banner's parent to be a ConstraintLayout. The margins and size
        // place the banner exactly over the inner circle. Example: centre (540, 604) and inner
        // radius 322.5 give left 217, top 281 and a 645 px square.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.leftMargin= (int) (mCircleCenterLatlng[0]-mInSideCircleRadius);
        layoutParams.topMargin=(int) (mCircleCenterLatlng[1]-mInSideCircleRadius);
        layoutParams.width= (int) (mInSideCircleRadius*2);
        layoutParams.height= (int) (mInSideCircleRadius*2);
        // setErrorView runs on every onDraw while an error shows, so this guard rebuilds the
        // adapter, the listener and the indicator only when the list changed or no adapter exists
        // yet.
        if (errorChange||banner.getAdapter()==null){
            if (banner!=null){
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The indicator mirrors the banner's scroll. Scrolling rebuilds the hint text
                    // only when exactly one message exists; with several messages, onPageSelected
                    // does it.
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    if (deviceErrorMessages.size() == 1) {
                        String string = deviceErrorMessages.get(position).message;
                        SpannableString builder = new SpannableString(string);
                        ForegroundColorSpan str_hot = new ForegroundColorSpan(getContext().getResources().getColor(R.color.error_message));
                        ForegroundColorSpan change_hot = new ForegroundColorSpan(getContext().getResources().getColor(R.color.white));
                        // Splits the message at length minus lenght: the head gets the error
                        // colour, and the last lenght characters get white plus a click span.
                        // Example: a 20-character message with lenght 8 colours characters 0 to 11
                        // and makes 12 to 19 clickable. lenght must lie between 0 and the message
                        // length, or setSpan throws.
                        builder.setSpan(str_hot, 0, string.length()-deviceErrorMessages.get(position).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // ACTION_DIAL opens the dialer with the fixed number filled in and
                                // does not place the call itself.
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0199")));
                            }
                        }, string.length() - deviceErrorMessages.get(position).lenght, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(change_hot, string.length()-deviceErrorMessages.get(position).lenght, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A 0 ms post moves the text update onto the view's message queue, so it
                        // runs after the current pager callback returns.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // LinkMovementMethod is what delivers taps to the ClickableSpan;
                                // without it the span shows but doesn't react.
                                tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                                tvErrorHint.setText(builder);
                            }
                        }, 0);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Pages past the end of the list are ignored, so the get below stays inside
                    // the list.
                    if (position>deviceErrorMessages.size()-1) {
                        return;
                    }
                    String string = deviceErrorMessages.get(position).message;
                    SpannableString builder = new SpannableString(string);
                    ForegroundColorSpan str_hot = new ForegroundColorSpan(getContext().getResources().getColor(R.color.error_message));
                    ForegroundColorSpan change_hot = new ForegroundColorSpan(getContext().getResources().getColor(R.color.white));
                    builder.setSpan(str_hot, 0, string.length()-deviceErrorMessages.get(position).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0199")));
                        }
                    }, string.length() - deviceErrorMessages.get(position).lenght, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(change_hot, string.length()-deviceErrorMessages.get(position).lenght, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
            // One indicator circle per message. The click listener is empty, so tapping a circle
            // does not change the page.
            CircleNavigator commonNavigator = new CircleNavigator(getContext());
            commonNavigator.setCircleCount(deviceErrorMessages.size());
            commonNavigator.setCircleColor(Color.LTGRAY);
            commonNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Cleared so later frames reuse the banner until setViewData reports a new list.
            errorChange=false;
        }
    }

    private Path offsetPath;
    private Path path1;
    private void drawWaveLine(Canvas canvas) {
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0xAAFFA152 : 0x20000000); // 波浪线的颜色
        mPaint.setStrokeWidth(2);
        // Created on the first call and reused; the intervals {3, 7} draw short dashes with longer
        // gaps.
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        // The dashed wave path is built once, from the width at the first draw. It is four humps
        // of width/4 each, alternating SizeUtils.dp2px(26) down and up. Later width changes do not rebuild
        // it.
        if (path1==null){
            path1 = new Path();
            offsetPath = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        // 水平移动
        path1.offset(mLinePathOffsetOne, 50, offsetPath);
        canvas.drawPath(offsetPath, mPaint);
        path1.offset(mLinePathOffsetTwo, 50, offsetPath);
        canvas.drawPath(offsetPath, mPaint);


        // Example: with width 1080 and speed 2, the offset reaches -1082 after 541 frames and
        // snaps back to 0.
        mLinePathOffsetOne -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        // 第二条偏移量变化
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }

    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // 倒影路径
        Path mWavePathReverse = new Path();
        Path linePath= new Path();
        // The baseline sits SizeUtils.dp2px(11) above the bottom of the outer circle and then mWaveOffsetY
        // higher. The wave's y values are subtracted from it, so the crest rises above the
        // baseline.
        float y = mCircleCenterLatlng[1] + mCircleRadius- SizeUtils.dp2px(11) - mWaveOffsetY;
        // Left edge inset 11dp from the outer circle, which is the left edge of the inner circle.
        // Example: 540 - 355.5 + 33 = 217.5.
        float x = mCircleCenterLatlng[0] - mCircleRadius+ SizeUtils.dp2px(11) ;
        mWavePathReverse.moveTo(x, y);
        linePath.moveTo(x, y);
        // Only even i are used, each taking sample i/2, so every sample covers 2 px. The span is 2
        // × (int)radius minus 22dp, about the inner diameter: with radius 355.5 that is 710 - 66 =
        // 644 px, and i/2 stays below the array length.
        for (int i = 0; i < mYPositions.length*2- SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                mWavePathReverse.lineTo(i + x, y - mResetOneYPositions[i/2]);
                linePath.lineTo(i + x, y - mResetTwoYPositions[i/2]);
            }
        }
        // 闭合轮廓线 围出被涂色的图形(path是未闭合的)
        mWavePathReverse.lineTo(mYPositions.length * 2 + x- SizeUtils.dp2px(22), y);
        linePath.lineTo(mYPositions.length * 2 + x- SizeUtils.dp2px(22), y);
        mWavePaint.setColor(isEnabled() ? 0xAAFFA152 : 0x05000000);
        canvas.drawPath(mWavePathReverse, mWavePaint);
        // Fills from just under the baseline down mWaveOffsetY px. Example: baseline 826.5 + 100
        // reaches 926.5, the bottom of the inner circle, so the wave reads as water filling the
        // disc's lower part.
        canvas.drawRect(x, y + 1, mYPositions.length * 2 + x- SizeUtils.dp2px(22),
                y + mWaveOffsetY, mWavePaint);
        mWavePaint.setColor(isEnabled() ? 0x55FFA152 : 0x10000000);
        canvas.drawPath(linePath, mWavePaint);
        canvas.drawRect(x, y + 1, mYPositions.length * 2 + x- SizeUtils.dp2px(22),
                y + mWaveOffsetY, mWavePaint);
        // The layers drift at different rates (1 and 2 samples per frame) and wrap to 0 at the
        // array length. The new offsets take effect when resetPositonY runs at the start of the
        // next onDraw.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0){
            mXTwoOffset = 0;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // onDraw stops scheduling frames while the window lacks focus, so regaining focus
            // restarts the frame loop here.
            postInvalidateDelayed(16);
        }
    }

    private PaintFlagsDrawFilter mDrawFilter;

    /**
     * Dash pattern {2, 8} for the ring drawn around the dial; created once in onDraw.
     */
    private DashPathEffect mCircleEffect;


    /**
     * Single paint shared by all drawing helpers; each one calls resetPaint before configuring it.
     */
    private Paint mPaint;

    //水波画笔
    private Paint mWavePaint;

    //显示的文字
    private TextPaint mTextPaint;
    private float mTextLeftPadding;
    //Item的宽度
    private float mItemTypeWidth;
    /**
     * External view placed over the inner circle. setViewData clears its drawable in several
     * branches without a null check, so setGifImg must come first.
     */
    private ImageView gifImg;
    private DashPathEffect pathEffect;

    public SteamingMachineViewPY55(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public SteamingMachineViewPY55(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }


    private void init(Context context, @Nullable AttributeSet attrs) {

        setEnabled(true);
        // A software layer makes the CPU rasterize all of this view's drawing, including the clip
        // path and the dash effects.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //初始化画笔
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);
        mDrawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);


        // 初始化bitmap们
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 has no alpha channel, so the decoded icons carry no transparency.
        options.inPreferredConfig = Bitmap.Config.RGB_565;//可减少内存消耗
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.device_pause, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.device_off_history, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.device_off_new, options);

    }

    /**
     * Paint.reset clears colour, style, stroke width, path effect and flags, so anti-aliasing has
     * to be switched back on after it.
     */
    private void resetPaint() {
        if (mPaint == null) {
            mPaint = new Paint();
        }else{
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    private void resetTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        }else{
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }


    /**
     * Rotates the samples left by each layer's offset. Example: length 5 and offset 2 give [y2,
     * y3, y4, y0, y1]. The offsets must lie between 0 and the length, and drawWave keeps
     * mXOneOffset there.
     */
    private void resetPositonY() {
        //从指定位置开始，复制到数组结尾
        int yOneInterval = mYPositions.length - mXOneOffset;
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        // 把前面的数据复制到结尾
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);
        // mXTwoOffset starts at 120, which can exceed the array length, so it is reduced modulo
        // the length before it is used as a copy bound.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);

    }

    /**
     * 利用正弦函数计算波纹各点的y值
     */
    private void resetWaveYPosition() {
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int sizeW = MeasureSpec.getSize(widthMeasureSpec);
        int sizeH = MeasureSpec.getSize(heightMeasureSpec);
        int modeW = MeasureSpec.getMode(widthMeasureSpec);
        int modeH = MeasureSpec.getMode(heightMeasureSpec);

        // The width never drops below 332dp, the same value used as the fixed height.
        if (sizeW < mMinHeight) {
            sizeW = mMinHeight;
        }
        int padding = SizeUtils.dp2px(12);
        // Geometry and arrays are rebuilt on every measure pass, while the animation offsets carry
        // over.
        mCircleCenterLatlng = new int[2];
        // Radius is (0.75 × 332dp − 12dp) / 2. Example at density 3: (747 − 36) / 2 = 355.5 px,
        // and the centre y is (int)(996 − 355.5) − 36 = 604, so the circle's bottom sits 12dp plus
        // a fraction above the view's bottom edge.
        mCircleRadius = (0.75F * mMinHeight - padding) / 2;

        mCircleCenterLatlng[0] =sizeW/2 ;
        mCircleCenterLatlng[1]=(int) (mMinHeight - mCircleRadius) - padding;

        mInSideCircleRadius = mCircleRadius-SizeUtils.dp2px(11);

        mCirclePath=new Path();
        // The clip circle uses the inner radius, so everything drawn inside the clip stays 11dp in
        // from the dashed outer ring.
        mCirclePath.addCircle(mCircleCenterLatlng[0],mCircleCenterLatlng[1],mCircleRadius-SizeUtils.dp2px(11),Path.Direction.CCW);
        mCirclePath.close();

        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // 用于保存原始波纹的y值
        mYPositions = new float[(int) mCircleRadius];

        // 用于保存波纹一的y值
        mResetOneYPositions = new float[mYPositions.length];

        // 用于保存波纹二的y值
        mResetTwoYPositions = new float[mYPositions.length];

        // Only the first measure sets the second line's phase, for example −270 px on a 1080 px
        // width.
        if (isFirstLoad){
            isFirstLoad=false;
            mLinePathOffsetTwo = - sizeW/4;}


        resetWaveYPosition();
        // The height is always mMinHeight, whatever the parent's height spec asks for.
        setMeasuredDimension(sizeW,mMinHeight);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        resetPaint();
        // Rotates the wave samples with the offsets left by the previous frame before anything is
        // drawn.
        resetPositonY();
        canvas.save();
        // Everything drawn up to canvas.restore is clipped to the inner circle.
        canvas.clipPath(mCirclePath);
        if (linearGradient == null) {
            int y=mCircleCenterLatlng[1];
            linearGradient = new LinearGradient(0,y-mCircleRadius,0,y+mCircleRadius, isEnabled()?0x10C39E55:0x05000000,0x02C39E55,Shader.TileMode.MIRROR);
        }
        // The square spans the outer circle's bounds, but the clip trims it to the inner disc. Its
        // colour depends on power and on the error flags.
        if (isDrawCircle) {
            if (isPower){
                mPaint.setColor(0xFFFFF7E6);
                if (isError|| isAllError){
                    mPaint.setColor(0x06000000);
                }
                canvas.drawRect(mCircleCenterLatlng[0]-mCircleRadius,mCircleCenterLatlng[1]-mCircleRadius,mCircleCenterLatlng[0]+mCircleRadius,mCircleCenterLatlng[1]+mCircleRadius, mPaint);
            }else {
                mPaint.setColor(0x059F7F40);
                canvas.drawRect(mCircleCenterLatlng[0]-mCircleRadius,mCircleCenterLatlng[1]-mCircleRadius,mCircleCenterLatlng[0]+mCircleRadius,mCircleCenterLatlng[1]+mCircleRadius, mPaint);
            }
        }
        //绘制图标或gif
        setInsideBimap(canvas);
        if (isDrawWave) {
            drawWave(canvas); //画水波
        }
        // Removes the clip, so the dashed ring and wave lines can extend past the inner circle.
        canvas.restore();
        if (mCircleEffect == null) {
            mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
        }
        // Paint setup for the dashed ring. drawWaveLine resets mPaint, but setViewData never
        // enables wave and dot together, so the ring always gets this setup.
        mPaint.setPathEffect(mCircleEffect);
        mPaint.setColor(getContext().getResources().getColor(R.color.line_HR));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDottedLineWidth);
        if (isDrawWave) {
            drawWaveLine(canvas);//画波浪线
        }
        if (isDrawDot) {
            canvas.drawCircle(mCircleCenterLatlng[0],mCircleCenterLatlng[1],mCircleRadius,mPaint);//画虚线圆
            drawDots(canvas);//画运动的圆点
        }
        //绘制错误
        if (isError || isAllError) {
            drawError(canvas);
        }


        // 调用invalidate()方法绘制下一帧
        if (isEnabled() && hasWindowFocus() && !isError) {
            if (isRunAnim) {
                postInvalidateDelayed(16);
            }
        }
    }
    private LinearGradient linearGradient;

    private void setInsideBimap(Canvas canvas) {
        //画最内层的位图
        resetPaint();
        int[] mColors ={getContext().getResources().getColor(R.color.white_transparent_10),getContext().getResources().getColor(R.color.color_jianbian_2)};
        float[] mPositions = {0.65f, 1};
        LinearGradient mLinearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius, mColors, mPositions, Shader.TileMode.CLAMP);
        // Places gifImg over the inner circle with the same margins and size as the banner; the
        // parent must be a ConstraintLayout.
        if (gifImg!=null){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
            layoutParams.leftMargin= (int) (mCircleCenterLatlng[0]-mInSideCircleRadius);
            layoutParams.topMargin=(int) (mCircleCenterLatlng[1]-mInSideCircleRadius);
            layoutParams.width= (int) (mInSideCircleRadius*2);
            layoutParams.height= (int) (mInSideCircleRadius*2);
            // Loads the chosen resource only once per setViewData call, because this method runs
            // on every frame.
            if (!isShowingGif&&gifResId>0){
                GlideUtils.loadUrl(getContext(),gifResId,gifImg);
                isShowingGif=true;
            }
        }
    }
    /**
     * Returns a copy scaled by ratio in both directions, or null for a null input.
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
        // Bitmap.createBitmap can return the source object itself (for example with ratio 1 on an
        // immutable source). Recycling it then would destroy the result, so origin is recycled
        // only when a new bitmap came back.
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //判断是否在可用状态
        if (!isEnabled())
            return false;

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Hit target is a square centred at half the view width and mBitmapDrawH above the
                // bottom, with half-size equal to half the pause bitmap's width. ACTION_DOWN
                // returns true only inside it, so later events of the gesture reach this view only
                // for touches that started there.
                int centerpenRW = mBmpPause.getWidth() / 2;
                int deltaX=Math.abs(getWidth()/2 - x);
                int deltaY=Math.abs(getHeight() - mBitmapDrawH - y);
                return deltaX <= centerpenRW && deltaY <= centerpenRW;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
                int centerpenRW1 = mBmpPause.getWidth() / 2;
                if (Math.abs(getWidth()/2 - x) <= centerpenRW1) {
                    int dValue2 = Math.abs(getHeight() - mBitmapDrawH - y);
                    int centerpenRH1 = mBmpPause.getWidth() / 2;
                }
                break;
        }
        return super.onTouchEvent(event);
    }




    public interface OnChangeListener {
        void onChange(boolean leftOrRight);
    }


    /**
     * Masks the bitmap to a rounded shape with a corner radius of half the shorter side. A square
     * input becomes a circle; a 200×100 input becomes a pill with 50 px corners.
     */
    public Bitmap getCircleBitmap(Bitmap bitmap) {
        if(bitmap==null) {
            return null;
        }
        Bitmap output ;
        try{
            output = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            float roundPx = (bitmap.getWidth() > bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth()) / 2.0F;
            paint.setAntiAlias(true);
            // Starts from a fully transparent ARGB_8888 canvas, so pixels outside the shape stay
            // transparent.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
            // SRC_IN keeps bitmap pixels only where the white shape was drawn.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, paint);
        }catch (Exception e){
            // On any Exception, the input bitmap is returned unmasked.
            output=bitmap;
        }
        return output;
    }

    public int[] getmCircleCenterLatlng() {
        // Before the first measure, the same geometry as onMeasure is computed from the screen
        // width, so callers can place overlays early. mCirclePath and the wave arrays are still
        // built only by onMeasure.
        if (mCircleCenterLatlng==null){
            int sizeW = SysUtils.getScreenWidth();

            if (sizeW < mMinHeight) {
                sizeW = mMinHeight;
            }
            int padding = SizeUtils.dp2px(12);
            mCircleCenterLatlng = new int[2];
            mCircleRadius = (0.75F * mMinHeight - padding) / 2;
            mInSideCircleRadius = mCircleRadius-SizeUtils.dp2px(11);

            mCircleCenterLatlng[0] =sizeW/2 ;
            mCircleCenterLatlng[1]=(int) (mMinHeight-mCircleRadius) - padding;
        }
        return mCircleCenterLatlng;
    }

    public float getmCircleRadius() {
        // A radius of 0 means not yet measured. The radius, inner radius and a fresh centre array
        // are then computed the same way as in onMeasure.
        if (mCircleRadius==0){
            int sizeW = SysUtils.getScreenWidth();

            if (sizeW < mMinHeight) {
                sizeW = mMinHeight;
            }
            int[] circleCenter = new int[2];
            int padding = SizeUtils.dp2px(12);
            mCircleRadius = (0.75F * mMinHeight - padding) / 2;
            mInSideCircleRadius = mCircleRadius-SizeUtils.dp2px(11);

            circleCenter[0] =sizeW/2 ;
            circleCenter[1]=(int) (mMinHeight-mCircleRadius) - padding;
            mCircleCenterLatlng = circleCenter;
        }
        return mCircleRadius;
    }

    public void setGifImg(ImageView gifImg) {
        this.gifImg = gifImg;
    }

    public void setViewData(DevicePointsPy55Entity devicePointsPy55Entity, boolean isOnline, boolean isLeft,String productKey) {
        mDevicePointsPy55Entity=devicePointsPy55Entity;
        this.isOnline=isOnline;
        this.isLeft=isLeft;
        String lastErrorJson = GsonUtils.toJson(deviceErrorMessages);
        boolean pendingErrorChange = errorChange;
        deviceErrorMessages.clear();
        if (isLeft){
            // Only the error flag of the side chosen by isLeft is used.
            isError=devicePointsPy55Entity.isError_L;
        }else {
            isError=devicePointsPy55Entity.isError_R;
        }
        isPower=mDevicePointsPy55Entity.isPower;
        // A hood error whose errCode_H is 2 counts as an error on either side and forces isPower
        // on, so the dial shows the error in place of a power-off state.
        if (devicePointsPy55Entity.isError_H&&devicePointsPy55Entity.errCode_H==2){
            isError=devicePointsPy55Entity.isError_H;
            isPower=true;
        }
        isAllError=mDevicePointsPy55Entity.isAllError;
        // Enabled only when online and powered; the enabled state gates the colours, the animation
        // speeds and touch handling.
        setEnabled(isOnline&&isPower);
        // Every draw flag and the picture selection start cleared, so each update draws only what
        // the branches below switch on.
        isRunAnim=false;
        isDrawDot=false;
        isDrawWave=false;
        isDrawCircle=false;
        isShowingGif=false;
        gifResId=-1;
        // 收集当前腔体（及烟机）的故障信息
        if ((isError||isAllError) && isPower) {
            if (isLeft) {
                if (isAllError){
                    // With isAllError set, the _L list alone is used when errCode_l is 8 and
                    // equals errCode_r, or when both lists hold exactly one message with the same
                    // errorCode. Otherwise _L and then _R are appended, so no single shared
                    // message appears twice.
                    if (mDevicePointsPy55Entity.errCode_l==8&&mDevicePointsPy55Entity.errCode_l==mDevicePointsPy55Entity.errCode_r){
                        // errorChange is raised when the collected list differs from the list of
                        // the previous update, which forces setErrorView to rebuild the banner.
                        if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_L)))
                            errorChange=true;
                        if (devicePointsPy55Entity.deviceErrorMessages_L!=null){
                            deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_L);
                        }
                    }else if (devicePointsPy55Entity.deviceErrorMessages_L!=null&&devicePointsPy55Entity.deviceErrorMessages_R!=null){
                        if (devicePointsPy55Entity.deviceErrorMessages_L.size()==1&&devicePointsPy55Entity.deviceErrorMessages_R.size()==1&&devicePointsPy55Entity.deviceErrorMessages_L.get(0).errorCode.equals(devicePointsPy55Entity.deviceErrorMessages_R.get(0).errorCode)){
                            if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_L)))
                                errorChange=true;
                            if (devicePointsPy55Entity.deviceErrorMessages_L!=null){
                                deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_L);
                            }
                        }else {
                            if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_L)))
                                errorChange=true;
                            if (devicePointsPy55Entity.deviceErrorMessages_L!=null){
                                deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_L);
                            }
                            if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_R)))
                                errorChange=true;
                            if (devicePointsPy55Entity.deviceErrorMessages_R!=null){
                                deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_R);
                            }
                        }
                    }else {
                        if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_L)))
                            errorChange=true;
                        if (devicePointsPy55Entity.deviceErrorMessages_L!=null){
                            deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_L);
                        }
                        if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_R)))
                            errorChange=true;
                        if (devicePointsPy55Entity.deviceErrorMessages_R!=null){
                            deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_R);
                        }
                    }
                }else {
                    // Without isAllError, only this side's own list is collected.
                    if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_L)))
                        errorChange=true;
                    if (devicePointsPy55Entity.deviceErrorMessages_L!=null){
                        deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_L);
                    }
                }
            }else {
                // Mirrors the left-side isAllError logic, including taking the _L list when both
                // sides agree.
                if (isAllError){
                    if (mDevicePointsPy55Entity.errCode_l==8&&mDevicePointsPy55Entity.errCode_l==mDevicePointsPy55Entity.errCode_r){
                        if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_L)))
                            errorChange=true;
                        if (devicePointsPy55Entity.deviceErrorMessages_L!=null){
                            deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_L);
                        }
                    }else if (devicePointsPy55Entity.deviceErrorMessages_L!=null&&devicePointsPy55Entity.deviceErrorMessages_R!=null){
                        if (devicePointsPy55Entity.deviceErrorMessages_L.size()==1&&devicePointsPy55Entity.deviceErrorMessages_R.size()==1&&devicePointsPy55Entity.deviceErrorMessages_L.get(0).errorCode.equals(devicePointsPy55Entity.deviceErrorMessages_R.get(0).errorCode)){
                            if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_L)))
                                errorChange=true;
                            if (devicePointsPy55Entity.deviceErrorMessages_L!=null){
                                deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_L);
                            }
                        }else {
                            if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_L)))
                                errorChange=true;
                            if (devicePointsPy55Entity.deviceErrorMessages_L!=null){
                                deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_L);
                            }
                            if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_R)))
                                errorChange=true;
                            if (devicePointsPy55Entity.deviceErrorMessages_R!=null){
                                deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_R);
                            }
                        }
                    }else {
                        if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_L)))
                            errorChange=true;
                        if (devicePointsPy55Entity.deviceErrorMessages_L!=null){
                            deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_L);
                        }
                        if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_R)))
                            errorChange=true;
                        if (devicePointsPy55Entity.deviceErrorMessages_R!=null){
                            deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_R);
                        }
                    }
                }else {
                    if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_R)))
                        errorChange=true;
                    if (devicePointsPy55Entity.deviceErrorMessages_R!=null){
                        deviceErrorMessages.addAll(devicePointsPy55Entity.deviceErrorMessages_R);
                    }
                }
            }
            // Hood messages are appended after the side's messages, skipping every message whose
            // title contains "E0".
            if (devicePointsPy55Entity.isError_H){
                if (deviceErrorMessages != null&&!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePointsPy55Entity.deviceErrorMessages_H)))
                    errorChange=true;
                if (devicePointsPy55Entity.deviceErrorMessages_H!=null){
                    for (DeviceErrorMessage deviceErrorMessage : devicePointsPy55Entity.deviceErrorMessages_H) {
                        if (!deviceErrorMessage.title.contains("E0")){
                            deviceErrorMessages.add(deviceErrorMessage);
                        }
                    }
                }
            }
            // Whatever the per-step comparisons set, errorChange ends as the saved pending flag OR
            // whether the new list's JSON differs from the saved one. Example: the same two
            // messages as before and no pending flag give false, so the banner is kept as it is.
            errorChange = pendingErrorChange || !lastErrorJson.equals(GsonUtils.toJson(deviceErrorMessages));
        }else {
            // Without an error (or without power), the overlay views are hidden and the list is
            // emptied, so a stale banner can't stay visible.
            if (banner!=null)
            banner.setVisibility(GONE);
            if (magicIndicator!=null)
            magicIndicator.setVisibility(GONE);
            if (deviceErrorMessages!=null)
            deviceErrorMessages.clear();
        }
        if (isOnline){
            if (isPower) {
                // An active hood clean state without a hood error takes over the dial:
                // devMode_Hood "5" shows the dot. Other modes show the wave, except for
                // ProductKey_PYD16 with waterLevel 0, which shows the dot.
                if (mDevicePointsPy55Entity.isClean_Hood&&!mDevicePointsPy55Entity.isError_H){
                    if ("5".equals(mDevicePointsPy55Entity.devMode_Hood)){
                        isDrawDot = true;
                        isDrawCircle = true;
                        isRunAnim = true;
                    }else {
                        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(productKey)){
                            if (mDevicePointsPy55Entity.waterLevel==0){
                                isDrawDot = true;
                                isDrawCircle = true;
                                isRunAnim = true;
                            }else {
                                isDrawWave=true;
                                isRunAnim = true;
                                isDrawCircle=true;
                            }
                        }else {
                            isDrawWave=true;
                            isRunAnim = true;
                            isDrawCircle=true;
                        }
                    }
                    // Collected errors are dropped and isError cleared here, but isAllError is
                    // left as it is, so the error override at the end still applies when it is
                    // set.
                    if (deviceErrorMessages!=null&&deviceErrorMessages.size()>0) {
                        deviceErrorMessages.clear();
                        isError = false;
                        if (banner!=null)
                        banner.setVisibility(GONE);
                        if (magicIndicator!=null)
                        magicIndicator.setVisibility(GONE);
                    }
                }else {
                    // In the branches that only set gifResId, no disc, wave or dot is enabled and
                    // isRunAnim stays false, so the view schedules no further frames and the
                    // picture comes from gifImg. A model or cMode not listed leaves gifResId at
                    // -1, so nothing loads.
                    if (isLeft) {
                        switch (mDevicePointsPy55Entity.devMode_L) {
                            case "0":
                                gifImg.setImageDrawable(null);
                                isDrawDot = true; //圆点
                                isRunAnim = true;//动画
                                isDrawCircle = true;
                                break;
                            // Unlike "0", this case shows the dot without clearing the picture
                            // view's drawable.
                            case "1":
                                isDrawDot = true; //圆点
                                isDrawCircle = true;
                                isRunAnim = true;
                                break;
                            case "2":
                            case "3":
                            case "5":
                            case "7":
                            case "8":
                                if (mDevicePointsPy55Entity.isCookFinish_L) {
                                    isDrawDot = true;
                                    isDrawCircle = true;
                                    isRunAnim = true;
                                    gifImg.setImageDrawable(null);
                                } else if (mDevicePointsPy55Entity.isPreHeat_L) {
                                    gifImg.setImageDrawable(null);
                                    isDrawDot = true;
                                    isDrawCircle = true;
                                    isRunAnim = true;
                                } else if (mDevicePointsPy55Entity.isRunStat_L) {
                                    // subsection_L must be non-null whenever isRunStat_L is set in
                                    // these modes.
                                    switch (mDevicePointsPy55Entity.subsection_L.model) {
                                        case "1":
                                        case "2":
                                        case "10":
                                            gifResId = R.mipmap.running_fry;
                                            break;
                                        case "3":
                                            gifResId = R.mipmap.running_steam_absorb;
                                            break;
                                        case "4":
                                            gifResId = R.mipmap.running_bake;
                                            break;
                                        case "5":
                                        case "6":
                                        case "7":
                                        case "11":
                                            gifResId = R.mipmap.running_soup;
                                            break;
                                        case "8":
                                            gifResId = R.mipmap.running_porridge;
                                            break;
                                        case "9":
                                            gifResId = R.mipmap.gif_mode_keep_warm;
                                            break;
                                    }
                                } else {
                                    gifImg.setImageDrawable(null);
                                    isDrawDot = true;
                                    isRunAnim = true;
                                    isDrawCircle = true;
                                }
                                break;
                            case "4":
                                if (mDevicePointsPy55Entity.isCleanFinish_L) {
                                    gifImg.setImageDrawable(null);
                                    isDrawCircle = true;
                                    isDrawDot = true;
                                    isRunAnim = true;
                                } else {
                                    switch (mDevicePointsPy55Entity.cMode_L) {
                                        case "3":
                                            gifResId = R.mipmap.running_steam_absorb;
                                            break;
                                        case "4":
                                            gifResId = R.mipmap.running_clean_initiative;
                                            break;
                                    }
                                }
                                break;
                        }
                    } else {
                        // Same structure as the left side, but with its own model-to-picture
                        // table; for example, "12" maps to running_vacuum, which the left table
                        // lacks.
                        switch (mDevicePointsPy55Entity.devMode_R) {
                            case "0":
                                gifImg.setImageDrawable(null);
                                isDrawDot = true; //圆点
                                isRunAnim = true;//动画
                                isDrawCircle = true;
                                break;
                            case "1":
                                isDrawDot = true; //圆点
                                isDrawCircle = true;
                                isRunAnim = true;
                                break;
                            case "2":
                            case "3":
                            case "5":
                            case "7":
                            case "8":
                                if (mDevicePointsPy55Entity.isCookFinish_R) {
                                    isDrawDot = true;
                                    isDrawCircle = true;
                                    isRunAnim = true;
                                    gifImg.setImageDrawable(null);
                                } else if (mDevicePointsPy55Entity.isPreHeat_R) {
                                    gifImg.setImageDrawable(null);
                                    isDrawDot = true;
                                    isDrawCircle = true;
                                    isRunAnim = true;
                                } else if (mDevicePointsPy55Entity.isRunStat_R) {
                                    switch (mDevicePointsPy55Entity.subsection_R.model) {
                                        case "1":
                                        case "2":
                                        case "5":
                                        case "6":
                                        case "7":
                                        case "8":
                                        case "10":
                                        case "11":
                                            gifResId = R.mipmap.running_fry;
                                            break;
                                        case "9":
                                            gifResId = R.mipmap.gif_mode_keep_warm;
                                            break;
                                        case "12":
                                            gifResId = R.mipmap.running_vacuum;
                                            break;
                                        case "3":
                                            gifResId = R.mipmap.running_steam_absorb;
                                            break;
                                        case "4":
                                            gifResId = R.mipmap.running_bake;
                                            break;
                                    }
                                } else {
                                    gifImg.setImageDrawable(null);
                                    isDrawDot = true;
                                    isRunAnim = true;
                                    isDrawCircle = true;
                                }
                                break;
                            case "4":
                                if (mDevicePointsPy55Entity.isCleanFinish_R) {
                                    gifImg.setImageDrawable(null);
                                    isDrawCircle = true;
                                    isDrawDot = true;
                                    isRunAnim = true;
                                } else {
                                    switch (mDevicePointsPy55Entity.cMode_R) {
                                        case "12":
                                            gifResId = R.mipmap.running_vacuum;
                                            break;
                                        case "3":
                                            gifResId = R.mipmap.running_steam_absorb;
                                            break;
                                        case "4":
                                            gifResId = R.mipmap.running_clean_initiative;
                                            break;
                                    }
                                }
                                break;
                        }
                    }
                }
            }else {
                // With power off but the hood powered and in a clean state without a hood error,
                // the dial is treated as powered and enabled, showing the dot for devMode_Hood "5"
                // and the wave otherwise. A powered hood in any other state enables nothing.
                if (mDevicePointsPy55Entity.isPowerHood){
                    if (mDevicePointsPy55Entity.isClean_Hood&&!mDevicePointsPy55Entity.isError_H){
                        isPower = true;
                        setEnabled(true);
                        if ("5".equals(mDevicePointsPy55Entity.devMode_Hood)){
                            isDrawDot = true;
                            isDrawCircle = true;
                            isRunAnim = true;
                        }else {
                            isDrawWave=true;
                            isRunAnim = true;
                            isDrawCircle = true;
                        }
                    }
                }else {
                    // With the hood off too, only the disc is drawn, and the picture is cleared.
                    isDrawCircle = true;
                    if (gifImg!=null)
                    gifImg.setImageDrawable(null);
                }
            }
        }
        // Any error overrides the choices above: no picture (gifResId 0 is never loaded), no wave,
        // no dot, no animation, just the disc under the error banner.
        if (isError || isAllError) {
            gifResId = 0;
            if (gifImg!=null){
                gifImg.setImageDrawable(null);
            }
            isDrawWave=false;
            isDrawCircle=true;
            isDrawDot=false;
            isRunAnim = false;
        }
        // Resets the wave baseline lift to 100 px, which puts the bottom of the wave fill at the
        // inner circle's bottom edge.
        mWaveOffsetY=100;
        // Speeds are nonzero only when enabled and animating. With all speeds at 0, frames redraw
        // the same positions.
        if (isEnabled()&&isRunAnim) {
            mLinePathSpeed = 2;
            mDotCircleSpeed = 1;
            mXOffsetSpeedOne = 1;
            mXOffsetSpeedTwo = 2;
        }else{
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        }
        LogUtil.e("mXOffsetSpeedOne："+mXOffsetSpeedOne+"mXOffsetSpeedTwo:"+ mXOffsetSpeedTwo);
        // One redraw is always scheduled, so the new state appears even when the frame loop has
        // stopped.
        postInvalidateDelayed(16);
    }

    /**
     * Copies step 0 of the recipe into the map. Mode and sub-mode are always put, even when null;
     * temperatures, time and gear are put only when non-empty. cookeMode must hold at least one
     * step.
     */
    private static void setModel1(LinkedHashMap<String, String> stringStringLinkedHashMap, RecipesCustomizeListBean.PageListBean pageListBean) {
        stringStringLinkedHashMap.put("cMode",pageListBean.cookeMode.get(0).modeType);
        stringStringLinkedHashMap.put("cSubMode",pageListBean.cookeMode.get(0).modeSpec);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(0).tempUp))
        stringStringLinkedHashMap.put("cUTemp",pageListBean.cookeMode.get(0).tempUp);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(0).tempDown))
        stringStringLinkedHashMap.put("cDTemp",pageListBean.cookeMode.get(0).tempDown);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(0).time))
        stringStringLinkedHashMap.put("cTime",pageListBean.cookeMode.get(0).time);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(0).gear))
        stringStringLinkedHashMap.put("cGear",pageListBean.cookeMode.get(0).gear);
    }

    /**
     * Same as setModel1 for step 1, with keys ending in "2"; cookeMode must hold at least two
     * steps.
     */
    private static void setModel2(LinkedHashMap<String, String> stringStringLinkedHashMap, RecipesCustomizeListBean.PageListBean pageListBean) {
        stringStringLinkedHashMap.put("cMode2",pageListBean.cookeMode.get(1).modeType);
        stringStringLinkedHashMap.put("cSubMode2",pageListBean.cookeMode.get(1).modeSpec);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(1).tempUp))
        stringStringLinkedHashMap.put("cUTemp2",pageListBean.cookeMode.get(1).tempUp);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(1).tempDown))
        stringStringLinkedHashMap.put("cDTemp2",pageListBean.cookeMode.get(1).tempDown);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(1).time))
        stringStringLinkedHashMap.put("cTime2",pageListBean.cookeMode.get(1).time);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(1).gear))
        stringStringLinkedHashMap.put("cGear2",pageListBean.cookeMode.get(1).gear);
    }

    /**
     * Same as setModel1 for step 2, with keys ending in "3".
     */
    private static void setModel3(LinkedHashMap<String, String> stringStringLinkedHashMap, RecipesCustomizeListBean.PageListBean pageListBean) {
        stringStringLinkedHashMap.put("cMode3",pageListBean.cookeMode.get(2).modeType);
        stringStringLinkedHashMap.put("cSubMode3",pageListBean.cookeMode.get(2).modeSpec);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(2).tempUp))
        stringStringLinkedHashMap.put("cUTemp3",pageListBean.cookeMode.get(2).tempUp);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(2).tempDown))
        stringStringLinkedHashMap.put("cDTemp3",pageListBean.cookeMode.get(2).tempDown);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(2).time))
        stringStringLinkedHashMap.put("cTime3",pageListBean.cookeMode.get(2).time);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(2).gear))
        stringStringLinkedHashMap.put("cGear3",pageListBean.cookeMode.get(2).gear);
    }

    /**
     * Same as setModel1 for step 3, with keys ending in "4".
     */
    private static void setModel4(LinkedHashMap<String, String> stringStringLinkedHashMap, RecipesCustomizeListBean.PageListBean pageListBean) {
        stringStringLinkedHashMap.put("cMode4",pageListBean.cookeMode.get(3).modeType);
        stringStringLinkedHashMap.put("cSubMode4",pageListBean.cookeMode.get(3).modeSpec);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(3).tempUp))
        stringStringLinkedHashMap.put("cUTemp4",pageListBean.cookeMode.get(3).tempUp);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(3).tempDown))
        stringStringLinkedHashMap.put("cDTemp4",pageListBean.cookeMode.get(3).tempDown);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(3).time))
        stringStringLinkedHashMap.put("cTime4",pageListBean.cookeMode.get(3).time);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(3).gear))
        stringStringLinkedHashMap.put("cGear4",pageListBean.cookeMode.get(3).gear);
    }

    /**
     * Same as setModel1 for step 4, with keys ending in "5".
     */
    private static void setModel5(LinkedHashMap<String, String> stringStringLinkedHashMap, RecipesCustomizeListBean.PageListBean pageListBean) {
        stringStringLinkedHashMap.put("cMode5",pageListBean.cookeMode.get(4).modeType);
        stringStringLinkedHashMap.put("cSubMode5",pageListBean.cookeMode.get(4).modeSpec);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(4).tempUp))
        stringStringLinkedHashMap.put("cUTemp5",pageListBean.cookeMode.get(4).tempUp);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(4).tempDown))
        stringStringLinkedHashMap.put("cDTemp5",pageListBean.cookeMode.get(4).tempDown);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(4).time))
        stringStringLinkedHashMap.put("cTime5",pageListBean.cookeMode.get(4).time);
        if (!TextUtils.isEmpty(pageListBean.cookeMode.get(4).gear))
        stringStringLinkedHashMap.put("cGear5",pageListBean.cookeMode.get(4).gear);
    }

    // 前两段模式写入第一组参数，其余段写入第二组参数
    public static LinkedHashMap<String, LinkedHashMap<String, String>> startCookBook(RecipesCustomizeListBean.PageListBean pageListBean) {
        // Only the first map carries devMode, set to the customize type. The second map holds step
        // parameters alone and can stay empty.
        LinkedHashMap<String, String> stringStringLinkedHashMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> stringStringLinkedHashMap1= new LinkedHashMap<>();
        LinkedHashMap<String, LinkedHashMap<String, String>> stringLinkedHashMapLinkedHashMap= new LinkedHashMap<>();
        stringStringLinkedHashMap.put("devMode", SteamedMachineYA03Activity.TYPE_CUSTOMIZE);
        // Only step counts 1 to 5 add step data. With 0 steps or more than 5, the first map holds
        // just devMode and the second stays empty. Example with 4 steps: map "1" gets devMode and
        // the cMode and cMode2 keys, and map "2" gets the cMode3 and cMode4 keys.
        if (pageListBean.cookeMode.size()==1){
            setModel1(stringStringLinkedHashMap,pageListBean);
        }else   if (pageListBean.cookeMode.size()==2){
            setModel1(stringStringLinkedHashMap,pageListBean);
            setModel2(stringStringLinkedHashMap,pageListBean);
        }else   if (pageListBean.cookeMode.size()==3){
            setModel1(stringStringLinkedHashMap,pageListBean);
            setModel2(stringStringLinkedHashMap,pageListBean);
            setModel3(stringStringLinkedHashMap1,pageListBean);
        }else   if (pageListBean.cookeMode.size()==4){
            setModel1(stringStringLinkedHashMap,pageListBean);
            setModel2(stringStringLinkedHashMap,pageListBean);
            setModel3(stringStringLinkedHashMap1,pageListBean);
            setModel4(stringStringLinkedHashMap1,pageListBean);
        }else   if (pageListBean.cookeMode.size()==5){
            setModel1(stringStringLinkedHashMap,pageListBean);
            setModel2(stringStringLinkedHashMap,pageListBean);
            setModel3(stringStringLinkedHashMap1,pageListBean);
            setModel4(stringStringLinkedHashMap1,pageListBean);
            setModel5(stringStringLinkedHashMap1,pageListBean);
        }
        // The outer map keeps insertion order, "1" then "2", and always contains both keys, even
        // when the second map is empty.
        stringLinkedHashMapLinkedHashMap.put("1",stringStringLinkedHashMap);
        stringLinkedHashMapLinkedHashMap.put("2",stringStringLinkedHashMap1);
        return stringLinkedHashMapLinkedHashMap;
    }

}
