/*
 * Draws a circular temperature control for an electric water heater and turns touches on it into
 * temperature requests. Device state arrives through setDevicePointsEntity and the other setters,
 * which call invalidate. onDraw then repaints everything into an offscreen bitmap via
 * createBackgroundBmp and copies it to the screen. onMeasure must run before drawing or touch
 * handling, since it fixes the size and computes the circle center and button positions both paths
 * use. Touches drag a knob along a 120-degree arc, tap the arc, or press plus/minus buttons, and
 * results go out through OnChangeListener; mTouchCelsius holds an unsent arc value, with zero
 * meaning none.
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
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsQH01iEntity;
import cn.aldevia.vatti.utils.ColorPickGradient;

import com.blankj.utilcode.util.SizeUtils;

public class WaterHeaterElectricityView extends View {

    private Paint mPaint;

    private TextPaint mTextPaint;

    /**
     * Enabled (mBmpUp, mBmpDown) and disabled (ending in 2) button images, decoded in init; the
     * enabled ones also supply the sizes used for layout and hit tests.
     */
    private Bitmap mBmpUp, mBmpDown, mBmpUp2, mBmpDown2;

    /**
     * Offscreen bitmap everything is painted into; created on the first draw at the view's size
     * then, and only cleared, not reallocated, on later draws.
     */
    private Bitmap mCacheBitmap;

    private Canvas mCacheCanvas;

    private int mCenterCircleRadis = SizeUtils.dp2px(110f);

    private int mOuterCircleRadis = SizeUtils.dp2px(142f);

    private int mDotTouchRadis = SizeUtils.dp2px(12f);

    private int mTitleTextBaseLine = SizeUtils.dp2px(98f);

    /**
     * Pixel positions of the dial center and the plus and minus buttons, filled in by onMeasure
     * and read by both drawing and hit testing.
     */
    private int[] mCenterCircleLatLng, mPlusLatlng, mLessLatlng;

    /**
     * Temperature picked by an arc touch that has not been sent yet; 0 means none, and drawing and
     * getProgress then fall back to the device values.
     */
    private float mTouchCelsius = 0f;

    /**
     * Dial range, and the level above which a raise triggers onWarning instead of a change unless
     * canSetWarningCelsius is set.
     */
    private int mMinCelsius = 30, mMaxCelsius = 75, mWarningCelsius = 350;

    /**
     * mCurrentCelsius is the outlet reading shown large in the center; mHeaterCelsius is the set
     * temperature shown below the disc and driving the knob; negative values print as dashes.
     */
    private int mCurrentCelsius = 0, mHeaterCelsius = 0;

    /**
     * Which control the current gesture started on; chosen at ACTION_DOWN and cleared when the
     * gesture ends or leaves that control.
     */
    private boolean canTouchProgressDot = false;
    private boolean canTouchLess, canTouchPlus;

    private OnChangeListener mChangeListener;

    /**
     * Consumption bar fill as a percentage, 0 to 100.
     */
    private int mProgress = 0;

    /**
     * Extra margin around each button image that still counts as a hit.
     */
    private int mBtnPadding = SizeUtils.dp2px(18f);

    private boolean canSetWarningCelsius;

    /**
     * When set, touches are ignored and the set temperature is pinned to 55.
     */
    private boolean isMiddleTemp;

    private boolean isOnline;
    /**
     * Device status code; 1, 2 and 3 each pick a status line and color, and any other value shows
     * no text.
     */
    private int mDeviceStatus;

    public WaterHeaterElectricityView(Context context) {
        this(context, null);
    }

    private void createBackgroundBmp() {
        if (mCacheBitmap == null) {
            mCacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mCacheCanvas = new Canvas(mCacheBitmap);
        }
        // Clears the reused bitmap so nothing from the previous frame shows through transparent
        // areas.
        mCacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        resetPaint();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(SizeUtils.dp2px(6f));
        mPaint.setFilterBitmap(true);

        int[] colors;
        if (isEnabled()) {
            colors = new int[]{3403204, 1093922244, 0xFFF9F361, 0xFFF1A925, 0x00F1A925};
        } else {
            colors = new int[]{0x00CDCDCD, 0x41CDCDCD, 0XFFCDCDCD, 0XFFCDCDCD, 0x00CDCDCD};
        }
        // SweepGradient fractions run clockwise from the positive x axis, so 0.6 to 0.9 covers 216
        // to 324 degrees, inside the 210-to-330 degree arc drawn below.
        float[] positions = new float[]{0.6f, 0.675f, 0.75f, 0.825f, 0.9f};
        SweepGradient sweepGradient = new SweepGradient(mCenterCircleLatLng[0], mCenterCircleLatLng[1], colors, positions);
        mPaint.setShader(sweepGradient);
        RectF rect = new RectF();
        rect.left = mCenterCircleLatLng[0] - mOuterCircleRadis;
        rect.top = mCenterCircleLatLng[1] - mOuterCircleRadis;
        rect.right = mCenterCircleLatLng[0] + mOuterCircleRadis;
        rect.bottom = mCenterCircleLatLng[1] + mOuterCircleRadis;
        // Draws the upper third of the ring: from upper left (210) over the top (270) to upper
        // right (330), since canvas y grows downward.
        mCacheCanvas.drawArc(rect, 210, 120, false, mPaint);

        resetPaint();

        mPaint.setColor(0xFFFFFFFF);
        ColorPickGradient colorPickGradient = new ColorPickGradient(colors, positions);
        // The disc's shadow color comes from a gradient built from the same stops and sampled at
        // the knob's fraction, so the glow follows the set temperature.
        mPaint.setShadowLayer(SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(6f), isEnabled() ? colorPickGradient.getColor(getProgress()) : 0x15000000);
        mCacheCanvas.drawCircle(mCenterCircleLatLng[0], mCenterCircleLatLng[1], mCenterCircleRadis, mPaint);
        mPaint.setShadowLayer(SizeUtils.dp2px(2.67f), 0, 0, 0x42000000);
        float[] dotXY = getDotXY();
        mCacheCanvas.drawCircle(dotXY[0], dotXY[1], SizeUtils.dp2px(9f), mPaint);

        resetTextPaint();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(SizeUtils.sp2px(12f));
        // Offline draws the offline text in the faint color; otherwise status 1 to 3 select a
        // string and color, and other statuses draw an empty string.
        mTextPaint.setColor(isOnline && isEnabled() ? (mDeviceStatus == 2 ? 0xFFDEB279 : ((mDeviceStatus == 1 || mDeviceStatus == 3) ? 0xFF7FB43D : 0X30000000)) : 0X30000000);
        mCacheCanvas.drawText(!isOnline ? getContext().getString(R.string.offline) : (mDeviceStatus == 1 ? getContext().getString(R.string.tip_need_water_supply) : (mDeviceStatus == 2 ? getContext().getString(R.string.hot_water_off) : (mDeviceStatus == 3 ? getContext().getString(R.string.tap_water_off) : ""))), mCenterCircleLatLng[0], mTitleTextBaseLine, mTextPaint);

        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(53f));
        // While an arc value is pending the center shows it rounded instead of the outlet reading;
        // negatives collapse to -1 and print as dashes.
        int target = mTouchCelsius > 0 ? Math.round(mTouchCelsius) : mCurrentCelsius;
        target = target < 0 ? -1 : target;
        String num = "" + (target < 0 ? "--" : "" + target);
        // Number and degree sign are measured at their own sizes so they can be centered as one
        // unit: start x = center - (wNum + wCTemp) / 2, and the sign begins wNum further right.
        float wNum = mTextPaint.measureText("" + num);
        mTextPaint.setTextSize(SizeUtils.sp2px(23f));
        float wCTemp = mTextPaint.measureText("℃");
        float y = mCenterCircleLatLng[1] + SizeUtils.dp2px(20f);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(isEnabled() ? 0XFF4A4A4A : 0x304A4A4A);
        mTextPaint.setTextSize(SizeUtils.sp2px(53f));
        mCacheCanvas.drawText("" + num, mCenterCircleLatLng[0] - (wNum + wCTemp) / 2, y, mTextPaint);
        mTextPaint.setTextSize(SizeUtils.sp2px(23f));
        mCacheCanvas.drawText("℃", mCenterCircleLatLng[0] - ((wNum + wCTemp) / 2) + wNum, y, mTextPaint);

        mTextPaint.setTextSize(SizeUtils.sp2px(18f));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCacheCanvas.drawText((mHeaterCelsius >= 0 ? mHeaterCelsius : "--") + "℃", mCenterCircleLatLng[0], mCenterCircleLatLng[1] + mCenterCircleRadis + SizeUtils.dp2px(50f), mTextPaint);

        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(12f));
        mTextPaint.setColor(isEnabled() ? 0x404A4A4A : 0x304A4A4A);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        // Range labels sit 16 dp outside the disc's left and right edges, showing the current min
        // and max.
        mCacheCanvas.drawText(mMinCelsius + "℃", mCenterCircleLatLng[0] - SizeUtils.dp2px(16f) - mCenterCircleRadis, SizeUtils.dp2px(85f), mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mCacheCanvas.drawText(mMaxCelsius + "℃", mCenterCircleLatLng[0] + SizeUtils.dp2px(16f) + mCenterCircleRadis, SizeUtils.dp2px(85f), mTextPaint);

        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCacheCanvas.drawText(getContext().getString(R.string.hot_water_temp), mCenterCircleLatLng[0], mCenterCircleLatLng[1] + mCenterCircleRadis + SizeUtils.dp2px(67f), mTextPaint);

        resetPaint();
        // Disabled images are placed using the enabled images' sizes.
        mCacheCanvas.drawBitmap(isEnabled() ? mBmpDown : mBmpDown2, mLessLatlng[0], (mLessLatlng[1] - mBmpDown.getHeight() / 2), mPaint);
        mCacheCanvas.drawBitmap(isEnabled() ? mBmpUp : mBmpUp2, mPlusLatlng[0] - mBmpUp.getWidth() / 2, (mPlusLatlng[1] - mBmpUp.getHeight() / 2), mPaint);

        resetPaint();
        mPaint.setStrokeWidth(SizeUtils.dp2px(4f));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(0X10000000);
        // Consumption track: a 100 dp line centered horizontally, 32 dp above the disc's bottom
        // edge.
        int l = mCenterCircleLatLng[0] - SizeUtils.dp2px(50f);
        int r = mCenterCircleLatLng[0] + SizeUtils.dp2px(50f);
        int t = mCenterCircleLatLng[1] + mCenterCircleRadis - SizeUtils.dp2px(32f);
        mCacheCanvas.drawLine(l, t, r, t, mPaint);

        if(isEnabled()){
            // Fill end scales linearly with mProgress; e.g. 60 ends 60% of the way from l to r.
            // Multiplying before dividing keeps small percentages from truncating to zero.
            int e = (r - l) * mProgress / 100 + l;
            mPaint.setColor(0xFFD4AF71);
            mCacheCanvas.drawLine(l, t, e, t, mPaint);
        }

        resetTextPaint();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(SizeUtils.sp2px(10f));
        mTextPaint.setColor(0X40000000);
        mCacheCanvas.drawText(getContext().getString(R.string.electric_consumption) + mProgress + "%", mCenterCircleLatLng[0], t - SizeUtils.dp2px(10f), mTextPaint);
    }

    /**
     * Turns the fraction from getProgress into degrees (fraction * 360) and then a point on the
     * outer ring; e.g. 0.75 gives 270 degrees, directly above the center.
     */
    private float[] getDotXY() {
        float p = getProgress();
        p = (float) Math.toRadians(p * 360f);
        float x = (float) (mCenterCircleLatLng[0] + Math.cos(p) * mOuterCircleRadis);
        float y = (float) (mCenterCircleLatLng[1] + Math.sin(p) * mOuterCircleRadis);
        return new float[]{x, y};
    }

    /**
     * Maps the target temperature onto the sweep fraction 0.6..0.9 covered by the arc.
     */
    private float getProgress() {
        float target = mTouchCelsius > 0 ? mTouchCelsius : mHeaterCelsius;
        // With the default range 30..75, a target of 52.5 gives 0.3 * (22.5 / 45) + 0.6 = 0.75,
        // the top of the arc; out-of-range targets land on the arc ends.
        float p = 0.3f * ((target - mMinCelsius) / (mMaxCelsius - mMinCelsius)) + 0.6f;
        if (p < 0.6f) {
            p = 0.6f;
        }
        if (p > 0.9f) {
            p = 0.9f;
        }
        return p;
    }

    long dTime;

    /**
     * Runs from the constructor, before onMeasure, which reads these images' sizes; RGB_565 stores
     * no alpha channel.
     */
    private void init(Context context, AttributeSet attrs) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpUp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ele_up, options);
        mBmpDown = BitmapFactory.decodeResource(context.getResources(), R.drawable.ele_down, options);
        mBmpUp2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ele_up_disabled, options);
        mBmpDown2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ele_down_disabled, options);
    }

    /**
     * Creates the shared Paint on first use, otherwise clears it so shader, shadow and style from
     * the previous element don't carry over; antialiasing is re-enabled either way.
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

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        createBackgroundBmp();
        // The Paint still holds the last element's settings; resetting it keeps them off the
        // bitmap copy.
        mPaint.reset();
        canvas.drawBitmap(mCacheBitmap, 0, 0, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int[] piu = new int[2];
        int[] centerPoint = new int[2];
        // The measure specs are not consulted: the view always reports 320 x 345 dp, with the
        // center at half width and 160 dp down.
        int w = SizeUtils.dp2px(320f);
        int h = SizeUtils.dp2px(345f);
        centerPoint[0] = w / 2;
        centerPoint[1] = SizeUtils.dp2px(160f);
        mCenterCircleLatLng = centerPoint;
        // Plus button center: at the disc's right edge, 41 dp plus half the image height below the
        // disc.
        piu[0] = centerPoint[0] + mCenterCircleRadis;
        piu[1] = centerPoint[1] + mCenterCircleRadis + SizeUtils.dp2px(41f) + mBmpUp.getHeight() / 2;
        mPlusLatlng = piu;
        // Minus button: half its width left of the disc's left edge, 40 dp plus half its height
        // below the disc.
        mLessLatlng = new int[]{mCenterCircleLatLng[0] - mCenterCircleRadis - mBmpDown.getWidth() / 2, mCenterCircleLatLng[1] + mCenterCircleRadis + SizeUtils.dp2px(40f) + mBmpDown.getHeight() / 2};
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here means no gesture is tracked while disabled or in middle-temperature
        // mode.
        if (!isEnabled() || isMiddleTemp) {
            return false;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();
        // Distance from the dial center; a touch counts as on the ring when it lies within twice
        // mDotTouchRadis of mOuterCircleRadis.
        double r = Math.sqrt(Math.pow(Math.abs(mCenterCircleLatLng[0] - x), 2) + Math.pow(Math.abs(mCenterCircleLatLng[1] - y), 2));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dTime = System.currentTimeMillis();
                canTouchProgressDot = canTouchPlus = canTouchLess = false;
                // Hit order: knob, then plus, then minus, then anywhere on the ring; the buttons
                // are only checked with no pending arc value.
                float[] dotXY = getDotXY();
                if (Math.abs(dotXY[0] - x) <= mDotTouchRadis && Math.abs(dotXY[1] - y) <= mDotTouchRadis) {
                    canTouchProgressDot = true;
                    return true;
                } else if (mTouchCelsius == 0 && Math.abs(x - mPlusLatlng[0]) <= mBmpUp.getWidth() / 2 + mBtnPadding && Math.abs(y - mPlusLatlng[1]) <= mBmpUp.getHeight() / 2 + mBtnPadding) {
                    canTouchPlus = true;
                    return true;
                } else if (mTouchCelsius == 0 && Math.abs(x - mLessLatlng[0]) <= mBmpDown.getWidth() / 2 + mBtnPadding && Math.abs(y - mLessLatlng[1]) <= mBmpDown.getHeight() / 2 + mBtnPadding) {
                    canTouchLess = true;
                    return true;
                } else if (Math.abs(r - mOuterCircleRadis) < mDotTouchRadis * 2) {
                    // atan2 of center minus touch, shifted by 30, gives 0 at the arc's left end,
                    // 60 at the top and 120 at the right end. Example: a touch straight above the
                    // center gives 90 - 30 = 60, i.e. 52.5 with range 30..75.
                    double ag = Math.atan2(mCenterCircleLatLng[1] - y, mCenterCircleLatLng[0] - x) * 180 / Math.PI - 30;
                    // Ten degrees of slack past each end is accepted and clamped onto the arc.
                    if (ag >= -10 && ag <= 130) {
                        ag = ag < 0 ? 0 : (ag > 120 ? 120 : ag);
                        mTouchCelsius = (float) ((mMaxCelsius - mMinCelsius) * (ag / 120)) + mMinCelsius;
                        invalidate();
                        canTouchProgressDot = true;
                        return true;
                    }
                }
                canTouchProgressDot = canTouchPlus = canTouchLess = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (canTouchProgressDot) {
                    if (Math.abs(r - mOuterCircleRadis) < mDotTouchRadis * 2) {
                        double ag = Math.atan2(mCenterCircleLatLng[1] - y, mCenterCircleLatLng[0] - x) * 180 / Math.PI - 30;
                        if (ag >= -10 && ag <= 130) {
                            ag = ag < 0 ? 0 : (ag > 120 ? 120 : ag);
                            mTouchCelsius = (float) ((mMaxCelsius - mMinCelsius) * (ag / 120)) + mMinCelsius;
                            int p = Math.round(mTouchCelsius);
                            // Passing the warning level without permission ends the drag: the
                            // level is sent if it differs from the set temperature, onWarning
                            // fires if it is within range, and the pending value is cleared.
                            if (p > mWarningCelsius && !canSetWarningCelsius) {
                                canTouchProgressDot = false;
                                mTouchCelsius = mWarningCelsius;
                                if (mChangeListener != null) {
                                    if (Math.round(mTouchCelsius) != mHeaterCelsius) {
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
                    // Leaving the ring band or angle window sends the pending value, if it
                    // changed, and ends the drag.
                    canTouchProgressDot = false;
                    if (Math.round(mTouchCelsius) != mHeaterCelsius) {
                        if (mChangeListener != null) {
                            mChangeListener.onChange(Math.round(mTouchCelsius));
                        }
                    }
                    mTouchCelsius = 0;
                    invalidate();
                    return false;
                } else if (canTouchPlus) {
                    // Sliding off a button cancels the press, so releasing there sends nothing.
                    if (Math.abs(x - mPlusLatlng[0]) > mBmpUp.getWidth() / 2 + mBtnPadding || Math.abs(y - mPlusLatlng[1]) > mBmpUp.getHeight() / 2 + mBtnPadding) {
                        canTouchPlus = false;
                    }
                } else if (canTouchLess) {
                    if (Math.abs(x - mLessLatlng[0]) > mBmpDown.getWidth() / 2 + mBtnPadding || Math.abs(y - mLessLatlng[1]) > mBmpDown.getHeight() / 2 + mBtnPadding) {
                        canTouchLess = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mChangeListener != null) {
                    if (canTouchProgressDot) {
                        if (mTouchCelsius > 0) {
                            mChangeListener.onChange(Math.round(mTouchCelsius));
                        }
                        mTouchCelsius = 0;
                        canTouchProgressDot = false;
                    } else if (canTouchPlus) {
                        // Plus raises the set temperature by one up to mMaxCelsius; a step past
                        // the warning level without permission reports onWarning and sends
                        // nothing.
                        int p = mHeaterCelsius + 1;
                        if (p > mWarningCelsius && p <= mMaxCelsius && !canSetWarningCelsius) {
                            mChangeListener.onWarning();
                            return false;
                        }
                        if (p <= mMaxCelsius) {
                            mChangeListener.onChange(p);
                        }
                    } else if (canTouchLess) {
                        // Minus lowers by one, never below mMinCelsius.
                        if (mHeaterCelsius - 1 >= mMinCelsius) {
                            mChangeListener.onChange(mHeaterCelsius - 1);
                        }
                    } else if (Math.abs(r - mOuterCircleRadis) < mDotTouchRadis * 2) {
                        double ag = Math.atan2(mCenterCircleLatLng[1] - y, mCenterCircleLatLng[0] - x) * 180 / Math.PI - 30;
                        if (ag >= -10 && ag <= 130) {
                            ag = ag < 0 ? 0 : (ag > 120 ? 120 : ag);
                            mTouchCelsius = (float) ((mMaxCelsius - mMinCelsius) * (ag / 120)) + mMinCelsius;
                            mChangeListener.onChange(Math.round(mTouchCelsius));
                            mTouchCelsius = 0;
                            canTouchProgressDot = false;
                        }
                    }
                }
                invalidate();
        }
        return super.onTouchEvent(event);
    }

    public interface OnChangeListener {
        void onChange(int celsius);

        void onWarning();
    }

    /**
     * max must differ from min: getProgress divides by their difference and the touch mapping
     * scales by it.
     */
    public void setLimitCelsius(int min, int max) {
        mMinCelsius = min;
        mMaxCelsius = max;
        invalidate();
    }

    public void setChangeListener(OnChangeListener listener) {
        mChangeListener = listener;
    }

    public void setCanSetWarningCelsius(boolean can) {
        this.canSetWarningCelsius = can;
    }

    public void setCurrentCelsius(int currentCelsius) {
        mCurrentCelsius = currentCelsius;
        // Also discards any pending arc value so the center shows the new reading.
        mTouchCelsius = 0;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling zeroes the readings and the consumption bar; enabling keeps the values already
        // set.
        if (!enabled) {
            mCurrentCelsius = 0;
            mHeaterCelsius = 0;
            mProgress = 0;
        }
        invalidate();
    }

    public void setDevicePointsEntity(DevicePointsQH01iEntity entity) {
        // Enabled only when online, powered and error-free; fields setEnabled zeroes are then
        // refilled from the entity below.
        setEnabled(entity.isOnline() && entity.isPower() && !entity.isError());
        mCurrentCelsius = entity.mWaterTempOut;
        mHeaterCelsius = entity.mWaterTempHeater;
        // Each step of mHotWaterValue is 20 percent; e.g. 3 gives a 60% bar.
        mProgress = entity.mHotWaterValue * 20;
        mDeviceStatus = entity.mDeviceStatus;
        isOnline = entity.isOnline();

        // Assigns and tests the flag in one step; in middle-temperature mode the shown set
        // temperature is pinned to 55.
        if(isMiddleTemp = entity.isMiddleTemp){
            mHeaterCelsius = 55;
        }

        invalidate();
    }

    public WaterHeaterElectricityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterHeaterElectricityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
