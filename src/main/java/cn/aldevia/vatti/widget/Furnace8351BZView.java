/*
 * Draws a stove panel: a central dial ringed by eight fire levels, a readout of temperature, timer
 * or status, and a right-side burner strip with its on/off label. setViewData copies the device
 * entity's flags into fields, works out the center text, cook-mode label, selected level and timer
 * string, then schedules a redraw. onDraw reads only those fields. onMeasure must run before any
 * draw, because it fixes the dial center and right-burner coordinates that every draw helper uses,
 * and it scales the level-ring bitmaps. Each draw rebuilds a background bitmap and then paints the
 * changing text over it, using one of two layouts. On a virtual device, taps pick a fire level or
 * toggle the right burner through listener callbacks.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.cook.DevicePoints8351bzEntity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

/**
 * 8531炉具外观控件
 */
public class Furnace8351BZView extends View {

    /**
     * Receives the left fire level on every draw of the main layout, not only when the level
     * changes.
     */
    private OnAutoListener mAutoListener;
    private OnRightListener mRightListener;
    /**
     * Told which level label was tapped; only wired through onTouchEvent on virtual devices.
     */
    private OnSelectGearListener mSwitchListener;
    /**
     * Mirrors entity.isRightPower; together with isPower and isOnline it decides which of the two
     * layouts onDraw uses.
     */
    private boolean isRightOpen;
    private boolean isPower;

    public void setAutoListener(OnAutoListener autoListener) {
        mAutoListener = autoListener;
    }

    public void setSwitchListener(OnSelectGearListener switchListener) {
        mSwitchListener = switchListener;
    }

    public void setRightListener(OnRightListener rightListener) {
        mRightListener = rightListener;
    }

    /**
     * Preformatted timer text shown in the smart-mode readout while an order is active; reset to
     * "00:00" whenever there is no valid order time.
     */
    private String mTimeString = "00:00";
    /**
     * Whole value parsed from aLTime and drawn with a "min" suffix. A failed parse leaves the
     * previous value in place.
     */
    private int orderTime = 0;

    /**
     * Splits the value into quotient and remainder by 60, each padded to two digits; for example
     * 125 gives "02" and "05", so "02:05".
     */
    public void setRemainTime(int remainTime) {
        // Zero short-circuits to the same text the format would give, without formatting.
        if (remainTime == 0) {
            mTimeString = "00:00";
            return;
        }
        mTimeString = String.format("%02d", remainTime / 60) + ":" + String.format("%02d", remainTime % 60);
    }

    /**
     * Entry point for new device state. The entity must be non-null, since its fields are read
     * directly. Everything onDraw needs is derived here, and the method ends by posting an
     * invalidate for the next animation frame.
     */
    public void setViewData(DevicePoints8351bzEntity entity, boolean isOnline, ArrayList<VcooDeviceDataPoint> deviceDetailDataPointList) {
        mDevicePoints8351bzEntity = entity;
        // isFireEnable and isPower both come from entity.isPower, so while this method is the only
        // writer they are always equal.
        isFireEnable = entity.isPower;
        isRightOpen = entity.isRightPower;
        isPower = entity.isPower;
        isSmartStat = mDevicePoints8351bzEntity.isSmartStat;
        this.isOnline = isOnline;
        // Cleared on every call, so the order readout shows only while the latest entity still
        // reports isOrdering.
        isOrder = false;
        // Powered off shows the fixed off label; powered on starts empty and is then filled from
        // the mode and temperature below.
        mCenterText = isPower ? "" : "关火";
        if (isPower) {
            if ("0".equals(mDevicePoints8351bzEntity.sMode)) {
                mCenterText = StringUtils.getString(R.string.action_equipment_no_water_tip8531);
            } else if ("1".equals(mDevicePoints8351bzEntity.sMode)) {
                mCenterText = StringUtils.getString(R.string.action_equipment_normal_cook_tip8531);
            } else if ("2".equals(mDevicePoints8351bzEntity.sMode)) {
                mCenterText = StringUtils.getString(R.string.action_equipment_high_cook_tip8531);
            } else if ("3".equals(mDevicePoints8351bzEntity.sMode)) {
                mCenterText = StringUtils.getString(R.string.action_equipment_low_cook_tip8531);
            } else if ("4".equals(mDevicePoints8351bzEntity.sMode)) {
                mCenterText = StringUtils.getString(R.string.action_equipment_no_pot_tip8531);
            }
            // Whatever the sMode branch chose, the powered center text ends up as dTemp when dTemp
            // is non-empty, otherwise as "0".
            mCenterText = "0";
            if (!TextUtils.isEmpty(this.mDevicePoints8351bzEntity.dTemp)) {
                mCenterText = this.mDevicePoints8351bzEntity.dTemp;
            }
        }
        // Base label from cookMode 1 to 4; any other value gives an empty label. Smart mode below
        // overrides it.
        if (mDevicePoints8351bzEntity.cookMode == 1) {
            mCookerModeStr = StringUtils.getString(R.string.cook_setting_smart);
        } else if (mDevicePoints8351bzEntity.cookMode == 2) {
            mCookerModeStr = StringUtils.getString(R.string.cook_setting_gas);
        } else if (mDevicePoints8351bzEntity.cookMode == 3) {
            mCookerModeStr = StringUtils.getString(R.string.cook_setting_elec);
        } else if (mDevicePoints8351bzEntity.cookMode == 4) {
            mCookerModeStr = StringUtils.getString(R.string.cook_setting_free);
        } else {
            mCookerModeStr = "";
        }
        // In smart mode the label comes from the sActType code instead. An empty code, or any code
        // outside 1 to 23, falls back to the free-cooking label.
        if (mDevicePoints8351bzEntity.isSmartStat) {
            if (TextUtils.isEmpty(mDevicePoints8351bzEntity.sActType)) {
                mCookerModeStr = StringUtils.getString(R.string.cook_setting_free);
            } else {
                switch (mDevicePoints8351bzEntity.sActType) {
                    case "1":// 热炒
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_rc);
                        break;
                    case "2":// 急炒
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_jc);
                        break;
                    case "3":// 油炸
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_yz);
                        break;
                    case "4":// 干煎
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_gj);
                        break;
                    case "5":// 免搅拌-米饭
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_mrugm);
                        break;
                    case "6":// 免搅拌-软饭
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_mrugr);
                        break;
                    case "7":// 免搅拌-焖
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_mrugme);
                        break;
                    case "8":// 免搅拌-炖
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_mrugd);
                        break;
                    case "9":// 免搅拌-煮
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_mrugz);
                        break;
                    case "10":// 免搅拌-炒
                        mCookerModeStr = StringUtils.getString(R.string.zndz_title_cz);
                        break;
                    case "11":// 免搅拌-蒸
                        mCookerModeStr = StringUtils.getString(R.string.zndz_title_zz);
                        break;
                    case "12":// 免搅拌-烤
                        mCookerModeStr = StringUtils.getString(R.string.zndz_title_kz);
                        break;
                    case "13":// 搅拌-炒
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_jbc);
                        break;
                    case "14":// 搅拌-煮
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_jbz);
                        break;
                    case "15":// 搅拌-煎
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_jbj);
                        break;
                    case "16":// 经典菜-菌汤
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_jdc_jt);
                        break;
                    case "17":// 经典菜-蒜蓉开背虾
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_jdc_sr);
                        break;
                    case "18":// 经典菜-面类
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_jdc_m);
                        break;
                    case "19":// 经典菜-豆类汤
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_jdc_dl);
                        break;
                    case "20":// 搅拌-蒸
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_jbz2);
                        break;
                    case "21":// 搅拌-烤
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_jbk);
                        break;
                    case "22":// 搅拌-煲
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_jbb);
                        break;
                    case "23":// 搅拌-鱼
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_jby);
                        break;
                    default:
                        mCookerModeStr = StringUtils.getString(R.string.cook_setting_free);
                        break;
                }
            }
        }

        // Smart mode never highlights a ring level, and when powered off no level is selected (0),
        // so no tick is drawn.
        if (mDevicePoints8351bzEntity.isSmartStat) {
            mFireLevelLeft = 0;
        } else {
            // cMode is used as the ring level as-is; only 1 to 8 match a drawn label, and any
            // other value highlights nothing.
            mFireLevelLeft = isFireEnable ? mDevicePoints8351bzEntity.cMode : 0;
        }

        if (mDevicePoints8351bzEntity.isOrdering) {
            isOrder = true;
            // parseInt runs first, so an empty or null aLTime throws and lands in the catch. That
            // sets "00:00" and leaves orderTime unchanged. A valid number such as "90" gives
            // orderTime 90 and the timer text "01:30".
            try {
                orderTime = Integer.parseInt(mDevicePoints8351bzEntity.aLTime);
                if (TextUtils.isEmpty(mDevicePoints8351bzEntity.aLTime)) {
                    mTimeString = "00:00";
                } else {
                    setRemainTime(Integer.parseInt(mDevicePoints8351bzEntity.aLTime));
                }
            } catch (Exception e) {
                mTimeString = "00:00";
                e.printStackTrace();
            }
        } else {
            mTimeString = "00:00";
        }
        // postInvalidateOnAnimation lets the call come from any thread; the redraw runs on the UI
        // thread at the next frame.
        postInvalidateOnAnimation();
    }

    /**
     * Called from onDraw with the current left fire level, which is 0 when none is selected.
     */
    public interface OnAutoListener {
        void onAuto(int level);
    }

    /**
     * isOff is true when the tapped right burner currently reports an empty or "0" state.
     */
    public interface OnRightListener {
        void onRight(boolean isOff);
    }

    /**
     * Receives the level number whose label hit box contained the finger-up point.
     */
    public interface OnSelectGearListener {
        void onSelectGear(int level);
    }

    /**
     * Measured height is always this value; the height spec passed to onMeasure is ignored.
     */
    private final int maxHeight = SizeUtils.dp2px(411);
    private RadialGradient radialGradient;
    private boolean mVentilatorLightEnable, isOrder, isFireEnable, isSmartStat, isOnline;
    private DevicePoints8351bzEntity mDevicePoints8351bzEntity;
    private Bitmap mPot, mSmk, mSmkOn, mSmkOff, mStove, mStoveLeveOn, mStoveLeveOff, mAutoOn, mAutoOff, mLightOn, mLightOff;
    private Paint mPaint;
    private TextPaint mTextPaint;
    /**
     * Pixel coordinates as {x, y}, set in onMeasure. mCenterLatlng is the dial center and
     * mReginTRLatlng is the center of the right-burner icon; drawing before measurement would
     * dereference null.
     */
    private int[] mReginLeftLatlng, mReginRightLatlng, mReginTRLatlng, mCenterLatlng;
    private int mTempPanReal;
    /**
     * Radius of the white dial. The level ring is drawn 21dp beyond it, and the auto icon is
     * placed on this radius.
     */
    private int mCenterRadis = SizeUtils.dp2px(104);
    private int mReginRadis = SizeUtils.dp2px(44);
    /**
     * Half the height of the right-burner strip and the radius of its rounded left end.
     */
    private int mRegintTRRadis = SizeUtils.dp2px(18);
    private int mCircleShadowColor = 0x15000000;
    private int mConstantTime;
    /**
     * Minimum target width for the level-ring bitmaps; onMeasure upscales them when they decode
     * smaller.
     */
    private int mStoveLeveSize = SizeUtils.dp2px(246);
    /**
     * Left level selected on the dial, from 1 to 8 when highlighted. It is set by setViewData and
     * also by taps on virtual devices.
     */
    private int mFireLevelLeft = 0, mFireLevelRight;
    private String mCenterText = "关火";
    private String mPotError;
    private String mSmkError;
    private String mCookerModeStr;
    private int mVentilatorLevel = 14;
    private int mVentilatorMode = 1;
    private Canvas mCacheCanvas;
    private Bitmap mCacheBitmap;

    public Furnace8351BZView(Context context) {
        this(context, null);
    }

    public Furnace8351BZView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public Furnace8351BZView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bitmaps are decoded once here. Paints are created lazily by resetPaint and
        // resetTextPaint at the start of each draw.
        init(context);
    }

    private void init(Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 drops the alpha channel and halves memory per pixel compared with ARGB_8888, so
        // these icons decode without transparency.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mAutoOn = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_power_automatic_started, options);
        mAutoOff = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_power_automatic_ready, options);
        mLightOn = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_power_light_running, options);
        mLightOff = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_power_light_ready, options);
        mStove = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_zhengqi31, options);
        mPot = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_guowu, options);
        mSmk = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_tancheng, options);
        mSmkOn = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_tancheng_open, options);
        mSmkOff = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_tancheng_close, options);
        mStoveLeveOn = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_zhengqi_on, options);
        mStoveLeveOff = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_zhengqi_off, options);
    }

    /**
     * Maps action codes 1 to 13 to consecutive string resources; any other code, including 0,
     * returns the base resource.
     */
    private String getActionStr(int action) {
        int resId = R.string.str_furnace8351_bz_view;
        switch (action) {
            case 1:
                resId = R.string.str_furnace8351_bz_view_2;
                break;
            case 2:
                resId = R.string.str_furnace8351_bz_view_3;
                break;
            case 3:
                resId = R.string.str_furnace8351_bz_view_4;
                break;
            case 4:
                resId = R.string.str_furnace8351_bz_view_5;
                break;
            case 5:
                resId = R.string.str_furnace8351_bz_view_6;
                break;
            case 6:
                resId = R.string.str_furnace8351_bz_view_7;
                break;
            case 7:
                resId = R.string.str_furnace8351_bz_view_8;
                break;
            case 8:
                resId = R.string.str_furnace8351_bz_view_9;
                break;
            case 9:
                resId = R.string.str_furnace8351_bz_view_10;
                break;
            case 10:
                resId = R.string.str_furnace8351_bz_view_11;
                break;
            case 11:
                resId = R.string.str_furnace8351_bz_view_12;
                break;
            case 12:
                resId = R.string.str_furnace8351_bz_view_13;
                break;
            case 13:
                resId = R.string.str_furnace8351_bz_view_14;
                break;
        }
        return getResources().getString(resId);
    }

    private float getBaselineOffset() {
        // Distance from the vertical center of a text line to its baseline. Adding it to a y
        // coordinate centers the text there. For example, ascent -30 and descent 8 give (8+30)/2-8
        // = 11. It reads the current text size, so call it only after setTextSize.
        return (mTextPaint.descent() - mTextPaint.ascent()) / 2 - mTextPaint.descent();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The main layout is used when powered, when the right-burner flag is off, or when
        // offline. Only the case of powered off, right burner on and online switches to drawDiff.
        if (isPower || !isRightOpen ||  !isOnline) {
            // 绘制背景缓存
            createBackgroundBmp();
            // 绘制中间灶火刻度层
            resetPaint();
            resetTextPaint();
            // The background is regenerated at the current size on every draw, so a zero width or
            // height makes Bitmap.createBitmap throw.
            canvas.drawBitmap(mCacheBitmap, 0, 0, mPaint);
            // The whole source bitmap is stretched into a square of radius mCenterRadis+21dp
            // around the dial center, whichever of the on or off images is chosen.
            canvas.drawBitmap(isFireEnable ? mStoveLeveOn : mStoveLeveOff, new Rect(0, 0, isFireEnable ? mStoveLeveOn.getWidth() : mStoveLeveOff.getWidth(), isFireEnable ? mStoveLeveOn.getHeight() : mStoveLeveOff.getHeight())
                    , new RectF(mCenterLatlng[0] - mCenterRadis - SizeUtils.dp2px(21), mCenterLatlng[1] - mCenterRadis - SizeUtils.dp2px(21), mCenterLatlng[0] + mCenterRadis + SizeUtils.dp2px(21), mCenterLatlng[1] + mCenterRadis + SizeUtils.dp2px(21)), mPaint);

            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(SizeUtils.sp2px(14));
            mTextPaint.setColor(0xFF4A4A4A);
            // 右灶
            if (mDevicePoints8351bzEntity == null) {
                // Without an entity, the right-burner label always shows the off text.
                canvas.drawText(getResources().getString(R.string.action_bts_off8531), getWidth() - SizeUtils.dp2px(33), mReginTRLatlng[1] + getBaselineOffset(), mTextPaint);
            } else {
                // An empty or "0" rightBStat counts as off; any other value shows the open text.
                canvas.drawText(TextUtils.isEmpty(mDevicePoints8351bzEntity.rightBStat) || "0".equals(mDevicePoints8351bzEntity.rightBStat) ? getResources().getString(R.string.action_bts_off8531) : getResources().getString(R.string.action_bts_open8531), getWidth() - SizeUtils.dp2px(33), mReginTRLatlng[1] + getBaselineOffset(), mTextPaint);
            }
            mTextPaint.setColor(isFireEnable ? 0xFF4A4A4A : 0xFF999999);
            resetTextPaint();
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // 灶具中间温度等状态文字
            {
                mTextPaint.setTextSize(SizeUtils.sp2px(14));
                mTextPaint.setColor(0xFF4A4A4A);
                // The 14sp set just above is replaced here; the center readout uses 33sp.
                mTextPaint.setTextSize(SizeUtils.sp2px(33));
                if (isFireEnable) {
                    if (isSmartStat) {
                        if (!isOrder) {
                            // Smart mode without an order shows the temperature, shifted 10dp left
                            // so the degree sign to its right still fits near the center.
                            canvas.drawText(mCenterText, mCenterLatlng[0] - SysUtils.dp2px(10), mCenterLatlng[1] + getBaselineOffset(), mTextPaint);
                            // The bounds are measured at 33sp, before the size drops to 24sp for
                            // the degree sign. The sign's x is the center plus a third of the
                            // temperature's width, and its y uses 1.5 times the 24sp baseline
                            // offset.
                            Rect bounds = new Rect();
                            mTextPaint.getTextBounds(mCenterText, 0, mCenterText.length(), bounds);
                            mTextPaint.setTextAlign(Paint.Align.LEFT);
                            mTextPaint.setTextSize(SizeUtils.sp2px(24));
                            canvas.drawText("℃", mCenterLatlng[0]
                                    + bounds.width() / 3, (float) (mCenterLatlng[1] + getBaselineOffset() * 1.5), mTextPaint);
                        } else {
                            // With an order, the timer is drawn left-aligned from 10dp right of
                            // center. The degree sign is right-aligned to end 20dp left of center,
                            // and the temperature ends further left by the sign's width.
                            int dis = SizeUtils.dp2px(10);
                            mTextPaint.setTextSize(SizeUtils.sp2px(30));
                            mTextPaint.setTextAlign(Paint.Align.LEFT);
                            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                            // Equals half of (bottom - ascent) minus bottom, the same centering
                            // offset as getBaselineOffset but taken from the 30sp font metrics.
                            float baseline = -fontMetrics.bottom + (fontMetrics.bottom - fontMetrics.ascent) / 2;
                            canvas.drawText(mTimeString, mCenterLatlng[0] + dis, mCenterLatlng[1] + baseline, mTextPaint);
                            mTextPaint.setTextSize(SizeUtils.sp2px(24));
                            mTextPaint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText("℃", mCenterLatlng[0] - dis * 2, mCenterLatlng[1] + baseline, mTextPaint);
                            Rect bounds = new Rect();
                            mTextPaint.getTextBounds("℃", 0, 1, bounds);
                            mTextPaint.setTextSize(SizeUtils.sp2px(30));
                            // Right alignment makes the temperature grow leftwards from this x, so
                            // longer values never overlap the degree sign.
                            canvas.drawText(mCenterText, mCenterLatlng[0] - bounds.width() - dis * 2, mCenterLatlng[1] + baseline, mTextPaint);
                        }

                    } else {
                        // Non-smart cooking shows a fixed label; with an order, the order minutes
                        // appear below it.
                        if (!isOrder) {
                            canvas.drawText("烹饪中", mCenterLatlng[0], mCenterLatlng[1] + getBaselineOffset(), mTextPaint);
                        } else {
                            canvas.drawText("烹饪中", mCenterLatlng[0], mCenterLatlng[1] + getBaselineOffset(), mTextPaint);
                            Rect bounds = new Rect();
                            mTextPaint.getTextBounds("烹饪中", 0, 3, bounds);
                            mTextPaint.setTextSize(SizeUtils.sp2px(18));
                            mTextPaint.setTextAlign(Paint.Align.CENTER);

                            // The minutes line sits the label's measured height plus 20dp below
                            // the dial center.
                            canvas.drawText(orderTime + "min", mCenterLatlng[0], mCenterLatlng[1] + bounds.height() + SysUtils.dp2px(20), mTextPaint);
                        }

                    }
                } else {
                    // When not fired, offline takes priority and overwrites mCenterText, so the
                    // offline text stays until the next setViewData.
                    if (!isOnline) {
                        mCenterText = "设备已离线";
                        canvas.drawText("设备已离线", mCenterLatlng[0], mCenterLatlng[1] + getBaselineOffset(), mTextPaint);
                    } else {
                        // Draws one orange tick straight above the dial center (level -1 is 270
                        // degrees), from 80dp to 95dp out.
                        if (!isPower) {
                            float[] p1 = getProgressXY(-1, SizeUtils.dp2px(80));
                            float[] p2 = getProgressXY(-1, SizeUtils.dp2px(95));
                            mPaint.setStrokeWidth(SizeUtils.dp2px(2));
                            mPaint.setColor(0xFFFF7721);
                            mPaint.setStrokeCap(Paint.Cap.ROUND);
                            canvas.drawLine(p1[0], p1[1], p2[0], p2[1], mPaint);
                        }
                        canvas.drawText(mCenterText, mCenterLatlng[0], mCenterLatlng[1] + getBaselineOffset(), mTextPaint);
                    }
                }
            }

            // 绘制自动
            if (mDevicePoints8351bzEntity != null) {
                if (isPower) {
                    // Places the auto icon on the dial edge at 300 degrees: x = center + 0.5 *
                    // radius + icon width, y = center - 0.866 * radius - icon height. The on
                    // icon's size positions both variants.
                    canvas.drawBitmap(mDevicePoints8351bzEntity.isSmartStat ? mAutoOn : mAutoOff, (float) mCenterLatlng[0] + (float) (mCenterRadis * Math.cos(Math.toRadians(300))) + mAutoOn.getWidth(), (float) mCenterLatlng[1] + (float) (mCenterRadis * Math.sin(Math.toRadians(300))) - mAutoOn.getHeight(), mPaint);
                } else {
                    canvas.drawBitmap(mAutoOff, (float) mCenterLatlng[0] + (float) (mCenterRadis * Math.cos(Math.toRadians(300))) + mAutoOn.getWidth(), (float) mCenterLatlng[1] + (float) (mCenterRadis * Math.sin(Math.toRadians(300))) - mAutoOn.getHeight(), mPaint);
                }

            }
            // 自动回调
            if (mAutoListener != null) {
                // Runs on every redraw of this layout, so a listener that triggers another redraw
                // will be called again.
                mAutoListener.onAuto(mFireLevelLeft);
            }

            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // 绘制左侧等级
            for (int i = 1; i <= 8; i++) {
                // 绘制选中等级
                if (i == mFireLevelLeft) {
                    // The selected level gets a larger orange label plus a tick between 80dp and
                    // 95dp out at that level's angle from getProgressXY.
                    mTextPaint.setTextSize(SizeUtils.sp2px(18));
                    mTextPaint.setColor(0xFFFF7721);
                    float[] p1 = getProgressXY(i, SizeUtils.dp2px(80));
                    float[] p2 = getProgressXY(i, SizeUtils.dp2px(95));
                    mPaint.setStrokeWidth(SizeUtils.dp2px(2));
                    mPaint.setColor(0xFFFF7721);
                    mPaint.setStrokeCap(Paint.Cap.ROUND);
                    canvas.drawLine(p1[0], p1[1], p2[0], p2[1], mPaint);
                } else {
                    mTextPaint.setTextSize(SizeUtils.sp2px(14));
                    // Unselected labels are dimmed further when the view is disabled.
                    mTextPaint.setColor(isEnabled() ? 0x60000000 : 0x40000000);
                }
                float[] xy = getLevelLeftXY(i);
                canvas.drawText("" + i, xy[0], xy[1], mTextPaint);
            }
            mTextPaint.setTextSize(SizeUtils.sp2px(16));
            mTextPaint.setColor(0x60000000);
            if (isSmartStat) {
                // The cook-mode label sits on a baseline 39dp above the dial's bottom edge, minus
                // the descent, and is blank when not fired.
                canvas.drawText(isFireEnable ? mCookerModeStr : "", mCenterLatlng[0], mCenterLatlng[1] + mCenterRadis - SizeUtils.dp2px(39) - mTextPaint.descent(), mTextPaint);
            }


        } else {
            // Powered off with the right burner on and online: the glow background, the
            // right-burner off label, and a cooking label with optional order minutes.
            drawDiff(canvas);
        }
    }

    /**
     * Draws no level ring, no auto icon and no listener callback, unlike the main layout.
     */
    private void drawDiff(Canvas canvas) {
        // 绘制背景缓存
        createBackgroundBmpV2();
        resetPaint();
        resetTextPaint();
        canvas.drawBitmap(mCacheBitmap, 0, 0, mPaint);

        resetTextPaint();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 右灶
        {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(SizeUtils.sp2px(14));
            mTextPaint.setColor(0xFF4A4A4A);
            // 右灶
            if (mDevicePoints8351bzEntity == null) {
                // Both branches draw the same off label here, whatever the entity's rightBStat.
                canvas.drawText(getResources().getString(R.string.action_bts_off8531), getWidth() - SizeUtils.dp2px(33), mReginTRLatlng[1] + getBaselineOffset(), mTextPaint);
            } else {
                canvas.drawText(getResources().getString(R.string.action_bts_off8531), getWidth() - SizeUtils.dp2px(33), mReginTRLatlng[1] + getBaselineOffset(), mTextPaint);
            }
        }
        // Text align stays CENTER from above, so the cooking label is centered on the dial.
        mTextPaint.setTextSize(SizeUtils.sp2px(33));
        if (isOrder) {
            canvas.drawText("烹饪中", mCenterLatlng[0], mCenterLatlng[1] + getBaselineOffset(), mTextPaint);
            Rect bounds = new Rect();
            mTextPaint.getTextBounds("烹饪中", 0, 3, bounds);
            mTextPaint.setTextSize(SizeUtils.sp2px(18));
            mTextPaint.setTextAlign(Paint.Align.CENTER);

            // Order minutes appear below the label, at the same offset the main layout uses.
            canvas.drawText(orderTime + "min", mCenterLatlng[0], mCenterLatlng[1] + bounds.height() + SysUtils.dp2px(20), mTextPaint);
        } else {
            canvas.drawText("烹饪中", mCenterLatlng[0], mCenterLatlng[1] + getBaselineOffset(), mTextPaint);
        }
    }

    /**
     * Builds the static layer: the shadowed white dial, the right-burner strip, two stove icons
     * and their side labels. The result goes into mCacheBitmap, which onDraw blits first.
     */
    private void createBackgroundBmp() {
        resetPaint();
        resetTextPaint();
        mCacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        mCacheCanvas = new Canvas(mCacheBitmap);
        // 中间圆
        {
            // The shadow is 10dp blurred and 6dp down using the faint shared shadow color.
            mPaint.setColor(0xFFFFFFFF);
            mPaint.setShadowLayer(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(6), mCircleShadowColor);
            mCacheCanvas.drawCircle(mCenterLatlng[0], mCenterLatlng[1], mCenterRadis, mPaint);
        }

        // 右侧灶台
        {
            mPaint.setShadowLayer(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(4), mCircleShadowColor);
            // The strip is a half-stadium flush with the right edge. It starts at the right edge
            // level with the top of the icon circle and runs left to the circle's center x. A -180
            // degree arc from 270 goes counter-clockwise around the left side to the bottom, then
            // a line returns to the right edge and the path closes.
            Path path = new Path();
            path.moveTo(getWidth(), mReginTRLatlng[1] - mRegintTRRadis);
            path.lineTo(mReginTRLatlng[0], mReginTRLatlng[1] - mRegintTRRadis);
            path.arcTo(new RectF(mReginTRLatlng[0] - mRegintTRRadis, mReginTRLatlng[1] - mRegintTRRadis, mReginTRLatlng[0] + mRegintTRRadis, mReginTRLatlng[1] + mRegintTRRadis), 270, -180);
            path.lineTo(getWidth(), mReginTRLatlng[1] + mRegintTRRadis);
            path.close();
            mCacheCanvas.drawPath(path, mPaint);
        }

        resetPaint();
        // Icons are centered on the right-burner point and placed up and to the left of the dial
        // center (50dp above its top edge reference).
        mCacheCanvas.drawBitmap(mStove, mReginTRLatlng[0] - mStove.getWidth() / 2, mReginTRLatlng[1] - mStove.getHeight() / 2, mPaint);
        mCacheCanvas.drawBitmap(mStove, mCenterLatlng[0] - mStove.getWidth() - SizeUtils.dp2px(2), mCenterLatlng[1] - mStove.getHeight() - SizeUtils.dp2px(50), mPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(SizeUtils.sp2px(14));
        mTextPaint.setColor(0x60000000);
        // The label x works out to dial center x + 5dp, because the icon-width terms cancel. It is
        // vertically centered on the icon.
        mCacheCanvas.drawText("左", mCenterLatlng[0] - mStove.getWidth() - SizeUtils.dp2px(2) + mStove.getWidth() + SizeUtils.dp2px(7), mCenterLatlng[1] - mStove.getHeight() - SizeUtils.dp2px(50) + mStove.getHeight() / 2 + getBaselineOffset(), mTextPaint);
        // This label starts 7dp right of the right-burner icon's edge and is centered on its row.
        mCacheCanvas.drawText("右", mReginTRLatlng[0] + mStove.getWidth() / 2 + SizeUtils.dp2px(7), mReginTRLatlng[1] + getBaselineOffset(), mTextPaint);
    }

    /**
     * Same shapes as createBackgroundBmp, but the dial shadow uses a semi-transparent orange,
     * giving the glow seen in drawDiff.
     */
    private void createBackgroundBmpV2() {
        resetPaint();
        resetTextPaint();
        mCacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        mCacheCanvas = new Canvas(mCacheBitmap);
        resetPaint();
        resetTextPaint();
        // 中间圆
        {
            mPaint.setColor(0xFFFFFFFF);
            mPaint.setShadowLayer(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(6), 0x4DFF7721);
            mCacheCanvas.drawCircle(mCenterLatlng[0], mCenterLatlng[1], mCenterRadis, mPaint);
        }

        // 右侧灶台
        {
            mPaint.setColor(0xFFFFFFFF);
            mPaint.setShadowLayer(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(4), mCircleShadowColor);
            Path path = new Path();
            path.moveTo(getWidth(), mReginTRLatlng[1] - mRegintTRRadis);
            path.lineTo(mReginTRLatlng[0], mReginTRLatlng[1] - mRegintTRRadis);
            path.arcTo(new RectF(mReginTRLatlng[0] - mRegintTRRadis, mReginTRLatlng[1] - mRegintTRRadis, mReginTRLatlng[0] + mRegintTRRadis, mReginTRLatlng[1] + mRegintTRRadis), 270, -180);
            path.lineTo(getWidth(), mReginTRLatlng[1] + mRegintTRRadis);
            path.close();
            mCacheCanvas.drawPath(path, mPaint);
        }

        resetPaint();
        mCacheCanvas.drawBitmap(mStove, mReginTRLatlng[0] - mStove.getWidth() / 2, mReginTRLatlng[1] - mStove.getHeight() / 2, mPaint);
        mCacheCanvas.drawBitmap(mStove, mCenterLatlng[0] - mStove.getWidth() - SizeUtils.dp2px(2), mCenterLatlng[1] - mStove.getHeight() - SizeUtils.dp2px(50), mPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(SizeUtils.sp2px(14));
        mTextPaint.setColor(0x60000000);
        // Side labels are placed opposite to createBackgroundBmp: this one beside the dial icon
        // and the other beside the right-burner icon.
        mCacheCanvas.drawText("右", mCenterLatlng[0] - mStove.getWidth() - SizeUtils.dp2px(2) + mStove.getWidth() + SizeUtils.dp2px(7), mCenterLatlng[1] - mStove.getHeight() - SizeUtils.dp2px(50) + mStove.getHeight() / 2 + getBaselineOffset(), mTextPaint);
        mCacheCanvas.drawText("左", mReginTRLatlng[0] + mStove.getWidth() / 2 + SizeUtils.dp2px(7), mReginTRLatlng[1] + getBaselineOffset(), mTextPaint);
    }

    /**
     * Fixed pixel offsets from the dial center for each level label, going clockwise from upper
     * right (1) around to the top. Any level outside 1 to 9 returns (0, 0).
     */
    private float[] getLevelLeftXY(int level) {
        float x = 0;
        float y = 0;
        // Level 9 has a position here, but onDraw labels only 1 to 8; onTouchEvent checks 1 to 9.
        switch (level) {
            case 1:
                x = mCenterLatlng[0] + SizeUtils.dp2px(130);
                y = mCenterLatlng[1] - SizeUtils.dp2px(40);
                break;
            case 2:
                x = mCenterLatlng[0] + SizeUtils.dp2px(130);
                y = mCenterLatlng[1] + SizeUtils.dp2px(45);
                break;
            case 3:
                x = mCenterLatlng[0] + SizeUtils.dp2px(80);
                y = mCenterLatlng[1] + SizeUtils.dp2px(115);
                break;
            case 4:
                x = mCenterLatlng[0];
                y = mCenterLatlng[1] + SizeUtils.dp2px(143);
                break;
            case 5:
                x = mCenterLatlng[0] - SizeUtils.dp2px(80);
                y = mCenterLatlng[1] + SizeUtils.dp2px(120);
                break;
            case 6:
                x = mCenterLatlng[0] - SizeUtils.dp2px(133);
                y = mCenterLatlng[1] + SizeUtils.dp2px(45);
                break;
            case 7:
                x = mCenterLatlng[0] - SizeUtils.dp2px(133);
                y = mCenterLatlng[1] - SizeUtils.dp2px(40);
                break;
            case 8:
                x = mCenterLatlng[0] - SizeUtils.dp2px(75);
                y = mCenterLatlng[1] - SizeUtils.dp2px(110);
                break;
            case 9:
                x = mCenterLatlng[0] + SizeUtils.dp2px(80);
                y = mCenterLatlng[1] - SizeUtils.dp2px(110);
                break;
        }
        return new float[]{x, y};
    }

    /**
     * Returns the point at distance readus from the dial center along the level's angle. Screen y
     * grows downward, so 90 degrees is straight below. For example, level 4 at 80dp gives (cx, cy
     * + 80dp). Unlisted levels use 0 degrees, pointing right.
     */
    private float[] getProgressXY(int level, int readus) {
        int degree = 0;
        switch (level) {
            case -1:
                degree = 270;
                break;
            case 0:
                degree = 310;
                break;
            case 1:
                degree = 340;
                break;
            case 2:
                degree = 16;
                break;
            case 3:
                degree = 52;
                break;
            case 4:
                degree = 90;
                break;
            case 5:
                degree = 128;
                break;
            case 6:
                degree = 163;
                break;
            case 7:
                degree = 200;
                break;
            case 8:
                degree = 238;
                break;
        }
        // Math.cos and Math.sin take radians, so the stored degrees are converted first.
        float radian = (float) Math.toRadians(degree);
        float x = (float) (mCenterLatlng[0] + (Math.cos(radian) * readus));
        float y = (float) (mCenterLatlng[1] + (Math.sin(radian) * readus));
        return new float[]{x, y};
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the size of the width spec is used; a width of 0 (such as an unspecified spec)
        // falls back to 360dp.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width <= 0) width = SizeUtils.dp2px(360);

        int height = maxHeight;

        // 初始化坐标
        int regionCircleY = SizeUtils.dp2px(200);
        // The dial center sits horizontally centered, 200dp from the top.
        mCenterLatlng = new int[]{width / 2, regionCircleY};
        int regionCircleSpace = SizeUtils.dp2px(23);
        // 200 + 104 + 23 + 44 = 371dp: a circle of radius mReginRadis placed 23dp below the dial's
        // bottom edge.
        int regionCircleTangentY = regionCircleY + mCenterRadis + regionCircleSpace + mReginRadis;
        int regionXDistance = SizeUtils.dp2px(80) + mReginRadis;
        mReginLeftLatlng = new int[]{mCenterLatlng[0] - regionXDistance, regionCircleTangentY};
        mReginRightLatlng = new int[]{mCenterLatlng[0] + regionXDistance, regionCircleTangentY};
        // The right-burner point is 101dp in from the right edge and 25dp from the top, so its
        // strip hugs the top-right corner.
        mReginTRLatlng = new int[]{width - SizeUtils.dp2px(101), SizeUtils.dp2px(25)};

        // Both bitmaps are scaled by the on image's ratio. At 3x density, 246dp is 738px, so a
        // 200px image scales by 3.69. After replacement they are no smaller than the target, so
        // later measures skip this block.
        if (mStoveLeveOn.getWidth() < mStoveLeveSize) {
            float scaleX = mStoveLeveSize / ((float) mStoveLeveOn.getWidth());
            Matrix matrix = new Matrix();
            matrix.postScale(scaleX, scaleX);
            mStoveLeveOn = Bitmap.createBitmap(mStoveLeveOn, 0, 0, mStoveLeveOn.getWidth(), mStoveLeveOn.getHeight(), matrix, true);
            mStoveLeveOff = Bitmap.createBitmap(mStoveLeveOff, 0, 0, mStoveLeveOff.getWidth(), mStoveLeveOff.getHeight(), matrix, true);
        }
        // The computed height is not clamped to the parent's spec.
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            // Returning true for the down event keeps this view the touch target, so the matching
            // up event reaches it.
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Taps act only on a virtual device; otherwise the up event is ignored, apart from
                // the return value.
                if (mDevicePoints8351bzEntity != null && mDevicePoints8351bzEntity.isVirtual) {
                    for (int i = 1; i < 10; i++) {
                        // Each level label has a square hit box of ±50 raw pixels around its text
                        // anchor, which is not scaled by density. A tap in overlapping boxes
                        // reports every matching level in order, and the last one remains
                        // selected.
                        if (getLevelLeftXY(i)[0] - 50 < x && x < getLevelLeftXY(i)[0] + 50 && getLevelLeftXY(i)[1] - 50 < y && y < getLevelLeftXY(i)[1] + 50) {
                            mFireLevelLeft = i;
                            if (mSwitchListener != null) {
                                mSwitchListener.onSelectGear(mFireLevelLeft);
                            }
                        }
                    }

                    // The right-burner hit box extends 200px left and 50px right of the label's
                    // center x, and ±50px around its vertically centered row.
                    if (getWidth() - SizeUtils.dp2px(33) - 200 < x && x < getWidth() - SizeUtils.dp2px(33) + 50 && mReginTRLatlng[1] + getBaselineOffset() - 50 < y && y < mReginTRLatlng[1] + getBaselineOffset() + 50) {
                        if (mRightListener != null) {
                            mRightListener.onRight(TextUtils.isEmpty(mDevicePoints8351bzEntity.rightBStat) || "0".equals(mDevicePoints8351bzEntity.rightBStat));
                        }
                    }
                    // Redraws at once so a tapped level shows before new device data arrives; the
                    // next setViewData overwrites mFireLevelLeft again.
                    invalidate();
                }
                return false;
            default:
                return false;
        }
        // Reached only through the down and move cases.
        return true;
    }

    /**
     * Every draw section starts here, so settings like the shadow layer or stroke width from the
     * previous section never carry over.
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
     * Like resetPaint, this clears size, color and alignment, so callers must set them again after
     * each reset.
     */
    private void resetTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

}
