/*
 * Draws a circular thermostat dial for a gas water heater and turns touches on it into setpoint
 * requests sent through OnChangeListener. Each onDraw repaints the whole face into one cached
 * bitmap and copies it to the screen: an arc between the min and max temperatures with a draggable
 * dot, the big temperature readout, labels, plus and minus buttons, and four status icons.
 * onMeasure must run before drawing, because it fixes the size and the centre and button
 * coordinates that both drawing and hit tests read. State arrives through setDevicePointsEntity
 * and the setters. Gestures set the can-touch flags on down, check them on move and act on them on
 * up.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.BaseDevicePointsEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsZH8iEntity;
import cn.aldevia.vatti.utils.ColorPickGradient;

import com.blankj.utilcode.util.SizeUtils;

public class WaterHeaterGASView extends View {

    /*中心环半径*/
    private int mCenterCircleRadis = SizeUtils.dp2px(110);
    /*外环半径*/
    private int mOuterCircleRadis = SizeUtils.dp2px(142);
    /*小圆点的触摸半径*/
    private int mDotTouchRadis = SizeUtils.dp2px(12);
    /*恒温文字的基线位置*/
    private int mTitleTextBaseLine = SizeUtils.dp2px(98);
    /*设置最低恒温温度*/
    private int mMinCelsius = 35;
    /*设置最高恒温温度*/
    private int mMaxCelsius = 65;
    /*设置警告恒温温度*/
    private int mWarningCelsius = 50;
    /*设置当前温度*/
    private int mCurrentCelsius = 0;
    /*设置恒温温度*/
    private int mHeaterCelsius = 0;
    /*设置触摸恒温温度*/
    private float mTouchCelsius = 0;
    /*是否可以开始滑动小圆点*/
    private boolean canTouchProgressDot = false;
    /*水泵是否运行*/
    private boolean hasPump;
    /*是否出水*/
    private boolean hasWater;
    /*是否点火*/
    private boolean hasFire;
    /*是否出风*/
    private boolean hasWind;
    /*指令回调监听*/
    private OnChangeListener mChangeListener;
    /*是否可以设置警告恒温*/
    private boolean canSetWarningCelsius;
    /**
     * Extra margin added to half of a button bitmap's size on every side, so the hit box of plus
     * or minus is the bitmap plus 18dp each way.
     */
    private int mBtnPadding = SizeUtils.dp2px(18);
    /** Paint */
    private Paint mPaint;
    /**
     * Reset and reconfigured before each text group in createBackgroundBmp, so no size, colour or
     * alignment carries over between groups.
     */
    private TextPaint mTextPaint;
    /** 内层圆环XY */
    private int[] mCenterCircleLatLng;
    /** 增加按钮 XY */
    private int[] mPlusLatlng;
    /** 减少按钮 XY */
    private int[] mLessLatlng;
    /** 是否可以滑动 +- */
    private boolean canTouchPlus, canTouchLess;
    /**
     * Each pair holds a first and an alternate image; the buttons use the first when enabled, and
     * the status icons use the first only when enabled and their running flag is set.
     */
    private Bitmap mBmpUp, mBmpUp2;
    private Bitmap mBmpDown, mBmpDown2;
    private Bitmap mBmpFire, mBmpFire2;
    private Bitmap mBmpPump, mBmpPump2;
    private Bitmap mBmpWater, mBmpWater2;
    private Bitmap mBmpWind, mBmpWind2;
    /** 1级缓存背景图 */
    private Bitmap mCacheBitmap;
    /**
     * Draws into mCacheBitmap; it is created together with it on the first draw and reused
     * afterwards.
     */
    private Canvas mCacheCanvas;

    public WaterHeaterGASView(Context context) {
        this(context, null);
    }

    public WaterHeaterGASView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterHeaterGASView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the bitmaps are loaded here; attrs is not read.
        init(context, attrs);
    }

    /** 初始化 */
    private void init(Context context, AttributeSet attrs) {
        // RGB_565 keeps two bytes per pixel and no alpha channel, half the memory of ARGB_8888,
        // for all twelve decoded images.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpUp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vt_gh8i_gas_btn_up, options);
        mBmpDown = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vt_gh8i_gas_btn_down, options);
        mBmpUp2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vt_gh8i_gas_btn_up_p, options);
        mBmpDown2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vt_gh8i_gas_btn_down_p, options);

        /**本体图标*/
        mBmpFire = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vt_gh8i_gas_icons_fire, options);
        mBmpFire2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vt_gh8i_gas_icons_fire_p, options);
        mBmpPump = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vt_gh8i_gas_icons_pump, options);
        mBmpPump2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vt_gh8i_gas_icons_pump_p, options);
        mBmpWater = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vt_gh8i_gas_icons_water, options);
        mBmpWater2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vt_gh8i_gas_icons_water_p, options);
        mBmpWind = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vt_gh8i_gas_icons_wind, options);
        mBmpWind2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vt_gh8i_gas_icons_wind_p, options);
    }

    /**
     * 生成背景Bitmap
     */
    private void createBackgroundBmp() {
        // The bitmap is sized from getWidth and getHeight, so this needs a laid-out view; later
        // calls reuse the same bitmap.
        if (mCacheBitmap == null) {
            mCacheBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
            mCacheCanvas = new Canvas(mCacheBitmap);
        }
        // Clearing to transparent first is needed because every element is redrawn on top each
        // time; without it, old dot positions and text would remain.
        mCacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // 1.绘制渐变弧线 Arc
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(SizeUtils.dp2px(6));
        mPaint.setFilterBitmap(true);
        float[] positions;
        int[] colors;
        // Enabled and disabled use the same stops; in both, the first and last colours have zero
        // alpha, so the arc fades out at its ends.
        if (isEnabled()) {
            colors = new int[]{
                    0x0033EDC4, 0x4133EDC4, 0xFFF9F361, 0xFFF1A925, 0x00F1A925

            };
            // Sweep positions are fractions of a full clockwise turn from the positive x axis. 0.6
            // to 0.9 is 216 to 324 degrees, the same span getProgress returns, so the gradient
            // lines up with the dot's travel.
            positions = new float[]{0.600f, 0.675f, 0.750f, 0.825f, 0.900f};
        } else {
            colors = new int[]{
                    0x00CDCDCD, 0x41CDCDCD, 0xFFCDCDCD, 0xFFCDCDCD, 0x00CDCDCD

            };
            positions = new float[]{0.600f, 0.675f, 0.750f, 0.825f, 0.900f};
        }

        SweepGradient sweepGradient = new SweepGradient(mCenterCircleLatLng[0], mCenterCircleLatLng[1], colors, positions);
        mPaint.setShader(sweepGradient);

        RectF rectF = new RectF();
        rectF.left = mCenterCircleLatLng[0] - mOuterCircleRadis;
        rectF.top = mCenterCircleLatLng[1] - mOuterCircleRadis;
        rectF.right = mCenterCircleLatLng[0] + mOuterCircleRadis;
        rectF.bottom = mCenterCircleLatLng[1] + mOuterCircleRadis;
        // Start 210 and sweep 120 draw the ring segment across the top from 210 to 330 degrees, a
        // little wider than the 216 to 324 gradient, so its transparent ends fade in.
        mCacheCanvas.drawArc(rectF, 210, 120, false, mPaint);

        // 2.绘制中心圆 Circle
        resetPaint();
        mPaint.setColor(0xFFFFFFFF);
        ColorPickGradient colorPick = new ColorPickGradient(colors, positions);
        // The shadow of the white centre disc is the colour a ColorPickGradient, built from the
        // same colours and stops, gives for the current progress, so it shifts as the value
        // changes; disabled uses a faint fixed shadow.
        mPaint.setShadowLayer(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(6), isEnabled() ? colorPick.getColor(getProgress()) : 0x15000000);
        mCacheCanvas.drawCircle(mCenterCircleLatLng[0], mCenterCircleLatLng[1], mCenterCircleRadis, mPaint);

        // 3.给小球增加阴影 Circle
        mPaint.setShadowLayer(SizeUtils.dp2px(2.67f), 0, 0, 0x42000000);
        float[] dotXY = getDotXY();
        mCacheCanvas.drawCircle(dotXY[0], dotXY[1], SizeUtils.dp2px(9), mPaint);

        // 4.绘制中间内容 Text mTextPaint
        // 绘制中间热水恒温题目
        resetTextPaint();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(isEnabled() ? 0x60000000 : 0x40000000);
        mCacheCanvas.drawText(getContext().getString(R.string.text_gh8iwater_wtitle), mCenterCircleLatLng[0], mTitleTextBaseLine, mTextPaint);
        // 绘制中间热水度数状态
        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(53));
        // While a drag is pending, the readout shows the dragged value; otherwise it shows the
        // measured current temperature.
        int touch = mTouchCelsius > 0 ? Math.round(mTouchCelsius) : mCurrentCelsius;
        if (touch > 50) {
            // Above 50 the value snaps down to a multiple of 5 by integer division: 58 gives
            // (8/5)*5+50 = 55, and 63 gives 60. Values of 50 and below keep one-degree steps,
            // matching what the touch code sends.
            touch = (touch - 50) / 5 * 5 + 50;
        }
        // Negative readings show "--"; zero still shows as 0.
        String touchStr = touch >= 0 ? touch+"" : "--";
        // The number is measured at 53sp and the degree sign at 23sp so the pair can be centred
        // together: the number starts half their combined width left of the centre x, and the sign
        // starts right after the number's width.
        float btxtwidth = mTextPaint.measureText(touchStr + "");
        mTextPaint.setTextSize(SizeUtils.sp2px(23));
        float atxtwidth = mTextPaint.measureText("℃");
        int y = (int) (mCenterCircleLatLng[1] + SizeUtils.dp2px(20));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(isEnabled() ? 0xFF4A4A4A : 0x304A4A4A);
        mTextPaint.setTextSize(SizeUtils.sp2px(53));
        mCacheCanvas.drawText(touchStr + "", mCenterCircleLatLng[0] - (btxtwidth + atxtwidth) / 2f, y, mTextPaint);
        mTextPaint.setTextSize(SizeUtils.sp2px(23));
        mCacheCanvas.drawText("℃", mCenterCircleLatLng[0] - (btxtwidth + atxtwidth) / 2f + btxtwidth, y, mTextPaint);


        /*恒温显示*/
        mTextPaint.setTextSize(SizeUtils.sp2px(18));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        String unit = "℃";
        // The setpoint line sits 50dp below the centre disc; unlike the big readout, it shows the
        // stored setpoint, not the dragged value.
        mCacheCanvas.drawText((mHeaterCelsius >= 0 ? mHeaterCelsius : "--")+ unit, mCenterCircleLatLng[0], mCenterCircleLatLng[1] + mCenterCircleRadis + SizeUtils.dp2px(50), mTextPaint);
        // 绘制最高最低温度
        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(isEnabled() ? 0x404A4A4A : 0x304A4A4A);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        // Min is right-aligned, ending 16dp left of the disc, and max is left-aligned, starting
        // 16dp right of it, both on the 85dp baseline.
        mCacheCanvas.drawText(mMinCelsius + unit, mCenterCircleLatLng[0] - SizeUtils.dp2px(16) - mCenterCircleRadis, SizeUtils.dp2px(85), mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mCacheCanvas.drawText(mMaxCelsius + unit, mCenterCircleLatLng[0] + SizeUtils.dp2px(16) + mCenterCircleRadis, SizeUtils.dp2px(85), mTextPaint);


        // 绘制底部热水恒温题目
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCacheCanvas.drawText(getContext().getString(R.string.text_gh8iwater_wtitle),
                mCenterCircleLatLng[0], mCenterCircleLatLng[1] + mCenterCircleRadis + SizeUtils.dp2px(67f), mTextPaint);
        /*底部本体状态*/
        resetPaint();
        // Placement always uses the first image's size; the disabled state only swaps in the
        // alternate button images.
        mCacheCanvas.drawBitmap(isEnabled()? mBmpDown : mBmpDown2, mLessLatlng[0], mLessLatlng[1] - mBmpDown.getHeight() / 2, mPaint);
        mCacheCanvas.drawBitmap(isEnabled()? mBmpUp : mBmpUp2, mPlusLatlng[0] - mBmpUp.getWidth() / 2, mPlusLatlng[1] - mBmpUp.getHeight() / 2, mPaint);

        // The four status icons sit in a row at -48, -21, +7 and +33dp from the centre x, with
        // their bottoms 42dp above the disc's lowest point.
        mCacheCanvas.drawBitmap(isEnabled() && hasPump ? mBmpPump : mBmpPump2, mCenterCircleLatLng[0] - SizeUtils.dp2px(48), mCenterCircleLatLng[1] + mCenterCircleRadis - SizeUtils.dp2px(42) - mBmpPump.getHeight(), mPaint);
        mCacheCanvas.drawBitmap(isEnabled() && hasWind ? mBmpWind : mBmpWind2, mCenterCircleLatLng[0] - SizeUtils.dp2px(21), mCenterCircleLatLng[1] + mCenterCircleRadis - SizeUtils.dp2px(42) - mBmpWind.getHeight(), mPaint);
        mCacheCanvas.drawBitmap(isEnabled() && hasFire ? mBmpFire : mBmpFire2, mCenterCircleLatLng[0] + SizeUtils.dp2px(7), mCenterCircleLatLng[1] + mCenterCircleRadis - SizeUtils.dp2px(42) - mBmpFire.getHeight(), mPaint);
        mCacheCanvas.drawBitmap(isEnabled() && hasWater ? mBmpWater : mBmpWater2, mCenterCircleLatLng[0] + SizeUtils.dp2px(33), mCenterCircleLatLng[1] + mCenterCircleRadis - SizeUtils.dp2px(42) - mBmpWater.getHeight(), mPaint);
    }

    /** 获取小圆点坐标 */
    private float[] getDotXY() {
        // Progress 0.6 to 0.9 becomes 216 to 324 degrees; with screen y pointing down, 270 degrees
        // is straight up, so progress 0.75 puts the dot one outer radius above the centre.
        float radian = (float) Math.toRadians(getProgress() * 360f);
        float x = (float) (mCenterCircleLatLng[0] + Math.cos(radian) * mOuterCircleRadis);
        float y = (float) (mCenterCircleLatLng[1] + Math.sin(radian) * mOuterCircleRadis);
        return new float[]{x, y};
    }

    /**
     * 获取圆弧进度
     *
     * @return 0.6~0.9
     */
    private float getProgress() {
        float hc = mTouchCelsius > 0 ? mTouchCelsius : mHeaterCelsius;
        // Maps the dragged value, or the setpoint when no drag is pending, linearly onto the arc:
        // with limits 35 and 65, a value of 50 gives 0.6 + 0.3 * 15/30 = 0.75. hc is a float, so
        // the division is not truncated.
        float c = 0.6f + 0.3f * ((hc - mMinCelsius) / (mMaxCelsius - mMinCelsius));
        // Values outside the limits, such as the 0 left by setEnabled(false), clamp to the nearest
        // arc end.
        c = c < 0.600f ? 0.600f : (c > 0.900f ? 0.900f : c);
        return c;
    }

    /** 重置Paint */
    private void resetPaint() {
        // Creates the paint on first use and otherwise resets it, so shader, shadow, style and
        // colour from one drawing step never leak into the next; anti-aliasing is turned back on
        // after each reset.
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
     * 绘制背景缓冲 Bitmap
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilds the cached face on every frame before copying it; createBackgroundBmp also
        // creates mPaint through resetPaint, which the next line needs on the first draw.
        createBackgroundBmp();
        mPaint.setFilterBitmap(true);
        canvas.drawBitmap(mCacheBitmap, 0, 0, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's result is replaced: the view always reports 320 by 345dp, whatever the
        // measure specs, and all geometry below is fixed to that size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int[] plus = new int[2];
        int[] circle = new int[2];
        int w = SizeUtils.dp2px(320);
        int h = SizeUtils.dp2px(345);
        // The disc centre is centred horizontally and sits 160dp from the top.
        circle[0] = w / 2;
        circle[1] = SizeUtils.dp2px(160);
        mCenterCircleLatLng = circle;
        // The plus centre sits under the disc's right edge, 41dp plus half the image height below
        // the disc's bottom; the minus point is mirrored on the left, moved out by half the image
        // width and 40dp down.
        plus[0] = circle[0] + mCenterCircleRadis;
        plus[1] = circle[1] + mCenterCircleRadis + SizeUtils.dp2px(41) + mBmpUp.getHeight() / 2;
        mPlusLatlng = plus;
        mLessLatlng = new int[]{
                mCenterCircleLatLng[0] - (mCenterCircleRadis + mBmpDown.getWidth() / 2),
                mCenterCircleLatLng[1] + mCenterCircleRadis + SizeUtils.dp2px(40) + mBmpDown.getHeight() / 2
        };
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled dial consumes nothing, so taps pass through to views behind it.
        if (!isEnabled()) return false;
        int x = (int) event.getX(), y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float[] floats = getDotXY();
                // The dot hit test is a square of ±12dp around the dot, not a circle. Buttons are
                // tested only when no drag value is pending (mTouchCelsius is 0), and the first
                // target that matches clears the other flags.
                if (Math.abs(floats[0] - x) <= mDotTouchRadis && Math.abs(floats[1] - y) <= mDotTouchRadis) {
                    // 点中小圆点
                    canTouchProgressDot = true;
                    canTouchPlus = canTouchLess = false;
                } else if (mTouchCelsius == 0 && Math.abs(x - mPlusLatlng[0])  <= (mBmpUp.getWidth() / 2 + mBtnPadding)
                        && Math.abs(y - mPlusLatlng[1]) <= (mBmpUp.getHeight() / 2 + mBtnPadding)) {
                    // 增加
                    canTouchPlus = true;
                    canTouchProgressDot = canTouchLess = false;
                } else if (mTouchCelsius == 0 && Math.abs(x - mLessLatlng[0])  <= (mBmpDown.getWidth() / 2 + mBtnPadding)
                        && Math.abs(y - mLessLatlng[1]) <= (mBmpDown.getHeight() / 2 + mBtnPadding)) {
                    // 减少
                    canTouchLess = true;
                    canTouchProgressDot = canTouchPlus = false;
                } else {
                    // 无触摸效果
                    canTouchProgressDot = canTouchPlus = canTouchLess = false;
                    // Returning false on down means the view gets no further events of this
                    // gesture.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (canTouchProgressDot) {
                    // 滑动小圆点，判断是否触动出了圆环的位置
                    double dot2center = Math.sqrt(Math.pow(Math.abs(mCenterCircleLatLng[0] - x), 2) + Math.pow(Math.abs(mCenterCircleLatLng[1] - y), 2));
                    if (Math.abs(dot2center - mOuterCircleRadis) < 2 * mDotTouchRadis) {
                        // 没有离开圆环范围
                        double v = Math.atan2(mCenterCircleLatLng[1] - y, mCenterCircleLatLng[0] - x) * 180 / Math.PI - 30;
                        // Angles a little past the ends, down to -10 and up to 130, are accepted
                        // and clamped, so a finger that overshoots an end still pins the min or
                        // max.
                        if (v >= -10 && v <= 130) {
                            // 坐标有效计算出温度
                            v = v < 0 ? 0 : (v > 120 ? 120 : v);
                            // Linear map from 0 to 120 degrees onto the limits: with 35 and 65, v
                            // = 60 gives 30 * 0.5 + 35 = 50.
                            mTouchCelsius = (float) ((mMaxCelsius - mMinCelsius) * (v / 120f)) + mMinCelsius;
                            int rounded = Math.round(mTouchCelsius);
                            // Passing the warning temperature without permission ends the drag and
                            // pins the value to mWarningCelsius.
                            if (rounded > mWarningCelsius && !canSetWarningCelsius) {
                                canTouchProgressDot = false;
                                mTouchCelsius = mWarningCelsius;
                                if (mChangeListener != null) {
                                    // The pinned value is sent only if it differs from the
                                    // setpoint; onWarning follows when it is within the max. The
                                    // pending value is then cleared, so the display falls back to
                                    // the setpoint.
                                    if (Math.round(mTouchCelsius) != mHeaterCelsius) {
                                        if (mTouchCelsius > 50) {
                                            mTouchCelsius = (((int) (mTouchCelsius - 50)) / 5) * 5 + 50;
                                        }
                                        mChangeListener.onChange(Math.round(mTouchCelsius));
                                    }
                                    if (Math.round(mTouchCelsius) <= mMaxCelsius) {
                                        mChangeListener.onWarning();
                                    }
                                    mTouchCelsius = 0;
                                }
                            }
                            invalidate();
                            return true;
                        }
                    }
                    // 已经离开了圆环或圆环可移动范围
                    canTouchProgressDot = false;
                    // Leaving the ring or the angle window ends the drag. The value is committed
                    // only if its rounded form differs from the setpoint, after the same snap
                    // above 50 as the readout, and the view stops consuming the gesture.
                    if (Math.round(mTouchCelsius) != mHeaterCelsius && mChangeListener != null) {
                        if (mTouchCelsius > 50) {
                            mTouchCelsius = (((int) (mTouchCelsius - 50)) / 5) * 5 + 50;
                        }
                        mChangeListener.onChange(Math.round(mTouchCelsius));
                    }
                    mTouchCelsius = 0;
                    invalidate();
                    return false;
                } else if (canTouchPlus) {
                    // Sliding off a button's padded box cancels that button, so lifting the finger
                    // elsewhere sends nothing.
                    if (Math.abs(x - mPlusLatlng[0]) > (mBmpUp.getWidth() / 2 + mBtnPadding) || Math.abs(y - mPlusLatlng[1]) > (mBmpUp.getHeight() / 2 + mBtnPadding)) {
                        canTouchPlus = false;
                    }
                } else if (canTouchLess) {
                    if (Math.abs(x - mLessLatlng[0])  > (mBmpDown.getWidth() / 2 + mBtnPadding) || Math.abs(y - mLessLatlng[1])  > (mBmpDown.getHeight() / 2 + mBtnPadding)) {
                        canTouchLess = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.i("WateHeaterGASView", "ACTION_UP:mChangeListener!=null->"+(mChangeListener != null));
                Log.i("WateHeaterGASView", "ACTION_UP:mTouchCelsius->"+mTouchCelsius);
                Log.i("WateHeaterGASView", "ACTION_UP:mHeaterCelsius->"+mHeaterCelsius);
                Log.i("WateHeaterGASView", "ACTION_UP:canTouchProgressDot->"+canTouchProgressDot);
                Log.i("WateHeaterGASView", "ACTION_UP:canTouchPlus->"+canTouchPlus);
                Log.i("WateHeaterGASView", "ACTION_UP:canTouchLess->"+canTouchLess);
                if (mChangeListener != null) {
                    // A drag that ends with a lift is committed after the same snap above 50; a
                    // zero value means no valid move happened, so nothing is sent.
                    if (canTouchProgressDot) {
                        if (mTouchCelsius > 50) {
                            mTouchCelsius = (((int) (mTouchCelsius - 50)) / 5) * 5 + 50;
                        }
                        if (mTouchCelsius > 0) {
                            mChangeListener.onChange(Math.round(mTouchCelsius));
                        }
                        mTouchCelsius = 0;
                        canTouchProgressDot = false;
                    } else if (canTouchPlus) {
                        // Steps are 1 degree below 50 and 5 from 50 up: 49 goes to 50, and 50 goes
                        // to 55.
                        int v = mHeaterCelsius + (mHeaterCelsius >= 50 ? 5 : 1);
                        // A step above the warning temperature without permission only reports
                        // onWarning; a step past the max is ignored.
                        if (v > mWarningCelsius && v <= mMaxCelsius && !canSetWarningCelsius) {
                            mChangeListener.onWarning();
                            return false;
                        } else if (v <= mMaxCelsius) {
                            mChangeListener.onChangeOne(v);
                        }
                    } else if (canTouchLess) {
                        // Down steps use 5 only above 50, so 55 goes to 50 and 50 goes to 49;
                        // steps below the min are ignored.
                        int v = mHeaterCelsius - (mHeaterCelsius > 50 ? 5 : 1);
                        if (v >= mMinCelsius) {
                            mChangeListener.onChangeOne(v);
                        }
                    }
                }
                // With no break, control falls into default, so a lift returns the result of
                // super.onTouchEvent.
                invalidate();
            default:
                return super.onTouchEvent(event);
        }
        // Reached only from the move case, after a button check or with no active target.
        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            // Disabling zeroes both temperatures, so the readouts show 0 and the dot clamps to the
            // arc start until new data arrives.
            mCurrentCelsius = 0;
            mHeaterCelsius = 0;
        }
        invalidate();
    }

    /** 设置最低温度和最高温度 */
    public void setLimitCelsius(int min, int max) {
        // These limits feed getProgress, the drag mapping, the plus check and the labels; they
        // take effect on the next draw.
        mMinCelsius = min;
        mMaxCelsius = max;
        invalidate();
    }

    /** 设置是否可以高于警告温度 */
    public void setCanSetWarningCelsius(boolean canSetWarningCelsius) {
        this.canSetWarningCelsius = canSetWarningCelsius;
    }

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    /** 设置当前实际温度 */
    public void setCurrentCelsius(int celsius) {
        // A new reading also drops any pending drag value, so the readout switches back to the
        // reading.
        mCurrentCelsius = celsius;
        mTouchCelsius = 0;
        invalidate();
    }

    public void setDevicePointsEntity(BaseDevicePointsEntity entity) {
        // The dial is enabled only when the device is online, powered and not in error; for other
        // entity types, this is the only change.
        setEnabled(entity.isOnline() && entity.isPower() && !entity.isError());
        if (entity instanceof DevicePointsGH8iEntity) {
            DevicePointsGH8iEntity points = (DevicePointsGH8iEntity) entity;
            // Current temperature and setpoint are both taken from the same getter.
            mCurrentCelsius = points.getWaterTempHeater();
            mHeaterCelsius = points.getWaterTempHeater();
            // Permission to go above 50 is granted when the setpoint is already above 50, kept as
            // it was at exactly 50, and revoked below 50.
            canSetWarningCelsius = mHeaterCelsius > 50 || (mHeaterCelsius == 50 && canSetWarningCelsius);
            hasPump = points.isWaterPumpRunning;
            hasWater = points.isWaterFlowRunning;
            hasFire = points.isFireRunning;
            hasWind = points.isFanRunning;
            // In immediate-hot mode, or during an executing reservation, a running pump caps the
            // max at 50 and asks the listener to lower a higher setpoint to 50. Every other case
            // uses 60, replacing the initial 65.
            if (points.isImmediatelyHot() || (points.isReservation() && points.isOrderExecuting)) {
                if (hasPump) {
                    mMaxCelsius = 50;
                    if (mHeaterCelsius > 50 && mChangeListener != null) {
                        mChangeListener.onChange(50);
                    }
                } else {
                    mMaxCelsius = 60;
                }
            } else {
                mMaxCelsius = 60;
            }
        } else if (entity instanceof DevicePointsZH8iEntity) {
            // Same rules as the previous branch, applied to the other device entity type.
            DevicePointsZH8iEntity points = (DevicePointsZH8iEntity) entity;
            mCurrentCelsius = points.getWaterTempHeater();
            mHeaterCelsius = points.getWaterTempHeater();
            canSetWarningCelsius = mHeaterCelsius > 50 || (mHeaterCelsius == 50 && canSetWarningCelsius);
            hasPump = points.isWaterPumpRunning;
            hasWater = points.isWaterFlowRunning;
            hasFire = points.isFireRunning;
            hasWind = points.isFanRunning;
            if (points.isImmediatelyHot() || (points.isReservation() && points.isOrderExecuting)) {
                if (hasPump) {
                    mMaxCelsius = 50;
                    if (mHeaterCelsius > 50 && mChangeListener != null) {
                        mChangeListener.onChange(50);
                    }
                } else {
                    mMaxCelsius = 60;
                }
            } else {
                mMaxCelsius = 60;
            }
        }
        invalidate();
    }

    /**
     * onChange carries drag results and the 50 cap, onChangeOne carries a single plus or minus
     * step, and onWarning reports a move past the warning temperature without permission.
     */
    public interface OnChangeListener {
        /**
         * 变化
         *
         * @param value 恒温值
         */
        void onChange(int value);

        void onChangeOne(int value);

        void onWarning();
    }
}
