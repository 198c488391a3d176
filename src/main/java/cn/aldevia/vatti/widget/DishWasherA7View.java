/*
 * Draws a round dishwasher status dial whose contents depend on power, error, reservation and
 * dry-storage state, with two filled sine waves, two dashed flowing lines and an orbiting dot as
 * animation. The host pushes device data through setDishWashA7Entity, which decodes the packed
 * time fields, picks status strings, sets the state flags and animation speeds, and then
 * invalidates; onDraw only reads those fields. Animation drives itself: onDraw re-posts a redraw
 * every 16 ms while the device is running, reserved or in dry storage, and each frame advances the
 * wave, line and dot offsets. onMeasure must run before the first draw, because it sizes the
 * circle, clip path and sample arrays. The error banner, its indicator and hint text, the
 * dry-storage image and the button tap are handed off to views and a listener that the host
 * supplies through setErrorVp, setGif and setChangeListener.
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
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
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
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA7;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class DishWasherA7View extends View {
    private String                               Tag                   = "DishWasherA6ViewV2";
    private int                                  mLinePathOffsetOne; //第一条贝塞尔曲线移动的距离
    private int                                  mLinePathOffsetTwo; //第2条贝塞尔曲线移动的距离
    private DashPathEffect                       mCircleEffect; //圆虚线
    private PaintFlagsDrawFilter                 mDrawFilter; //抗锯齿
    private Bitmap                               mBmpStop; //停止按钮
    private Bitmap                               mBmpStart; //启动按钮
    private Bitmap                               mBmpPause; //暂停按钮
    private float[]                              mYPositions; //存储Y坐标的数组，数量取决于圆半径，保存很多正弦函数Y的值
    private float[]                              mResetOneYPositions; //存储着所有Y坐标数据
    private float[]                              mResetTwoYPositions;
    private Paint                                mPaint; //画笔
    private float                                mCycleFactorW; //周期因子，与圆半径有关
    /**
     * Pixels the dashed lines move left per frame; setDishWashA7Entity sets it to 5 while running,
     * reserved or in dry storage and to 0 otherwise, which freezes the lines.
     */
    private int                                  mLinePathSpeed        = 5;
    private int                                  mDotRunSpeed          = 10;
    private float                                mDotCircleSpeed       = 1F; //点圆旋转速度
    private int                                  mXOneOffset; //第一条波浪X轴的偏移量
    private int                                  mRemainingTime; //剩余时间
    /**
     * Per-frame step through the wave sample arrays for wave one; wave two steps one pixel more,
     * so the two waves slowly drift apart in phase.
     */
    private int                                  mXOffsetSpeedOne      = SizeUtils.dp2px(2);
    private int                                  mXOffsetSpeedTwo      = SizeUtils.dp2px(2) + 1;
    private boolean                              isBeforeRunning       = false; //工作前
    private boolean                              isStart               = false; //是否启动
    private boolean                              isWashing             = false; //正在洗涤
    private boolean                              isPower               = false; //是否在通电状态
    private boolean                              isOrdering            = false; //预约中
    private int                                  setOrderMin; //设置预约单位分钟 正计时
    private String[]                             mDishModeTypes        = { "预洗", "主洗", "漂洗", "干燥", "干态存储中" };
    private int                                  mDishModePosition     = -1;
    private int                                  mDishModeBaseline     = SizeUtils.dp2px(40); //模式标题距离顶部高度
    private String                               mDeviceStatusString   = "离线"; //设备状态字符串
    private String                               mDishModeString       = "";
    private String                               mDishTimeString       = "00:00"; //剩余时间 时:分
    private TextPaint                            mTextPaint; //文字画笔
    private float                                mCircleRadius; //圆半径
    private float                                mInSideCircleRadius; //内圈半径
    private int[]                                mCircleCenterLatlng; //View中心点位置
    private Path                                 mCirclePath; //小圈裁剪区
    private int                                  mMinHeight = SizeUtils.dp2px(332);
    private Paint                                mWavePaint; //画笔
    private Path                                 pd;
    /**
     * Starts at 120 so wave two begins out of phase with wave one; resetPositonY reduces it modulo
     * the sample count before use, so a start value larger than the array is still valid.
     */
    private int                                  mXTwoOffset           = 120; //需要移动的X轴记录
    private int                                  mDottedLineWidth      = SizeUtils.dp2px(2); //虚线宽度 单位像素
    private int                                  mDotCircleRadius      = SizeUtils.dp2px(6); //点的半径 像素
    /**
     * Angle of the orbiting dot in degrees, measured clockwise from the top of the circle; the
     * start value of 90 puts the dot at the right edge. It only grows, which is harmless because
     * it goes only through sin and cos.
     */
    private float                                mDotCircleDegrees     = 90; //点移动圆的角度
    private boolean                              isError;
    private ArrayList<DeviceErrorMessage>        deviceErrorMessages;
    private int                                  mDotRunRadius         = SizeUtils.dp2px(2); //跑动点的半径 像素
    private float                                mDotRunScale          = 0.25F; //跑动点的放大比例
    private int                                  mDotRunCount          = 3;
    private int[]                                mDotRunColors         = { 0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D };
    private int                                  mDotRunDrawCenterH    = SizeUtils.dp2px(50);
    private int                                  mDotRunPadding        = SizeUtils.dp2px(9);
    private int                                  mBitmapDrawH          = SizeUtils.dp2px(64);
    private int                                  dotRunsize; //跑动点的帧计数
    private Path                                 path1;
    private boolean                              isDryStatus           = false; //是否干状存储中
    private boolean                              isFree                = false;
    private boolean                              isPause               = false;
    private int                                  curRunningStep        = -1;
    private OnChangeListener                     mChangeListener;
    private boolean                              isFirstLoad           = true; //第一次加载
    private static final int                     STRETCH_FACTOR_A      = SizeUtils.dp2px(6);
    private static final double                  OFFSET_Y              = SizeUtils.dp2px(22);
    private ImageView                            ivGif;
    /**
     * Whole minutes left in a running or paused program, set from the packed remaining time; the
     * device state 6 case sets it back to 0.
     */
    private long                                 totalMin              = 0;
    /**
     * Whole minutes left in dry storage; onDraw draws the dry-storage ring while the view is
     * unpowered only when this is non-zero.
     */
    private long                                 dryTotalMin           = 0;
    private float                                mItemTypeWidth, mTextLeftPadding;
    /**
     * Guards the Glide load in setDryStatus so the animated image is loaded once and not every
     * frame; setDishWashA7Entity clears it on each update, so the next dry-storage frame loads it
     * again.
     */
    public boolean                               isShowingGif          = false;
    private byte                                 mRunMainMode          = -1;
    private byte                                 mRunAttachMode        = -1;
    private LinearGradient                       linearGradient;
    public boolean                               isFinish              = false;
    private Banner                               banner;
    private TextView                             tvErrorHint;
    private MagicIndicator                       magicIndicator;
    //预定时间
    private String                               haveSetOrderingTime   = "";
    /**
     * Set to the current time plus the reservation minutes whenever a reservation update arrives.
     */
    private Calendar                             calendar;
    private boolean                              isOpenDoor = false;
    private DashPathEffect pathEffect;

    public DishWasherA7View(Context context) {
        this(context, null);
    }

    /**
     * Chooses between the two dry-storage looks, the dry_gif image with the green_dish colour or
     * the grey image with the main colour, and between the two labels drawn in setDryStatus.
     */
    private boolean isShowDryGif; //是否显示干态存储中的GIF

    public DishWasherA7View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DishWasherA7View( Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Called once from the three-argument constructor, which the other two constructors reach
     * through this(...). It creates the wave paint and loads the three button bitmaps; mPaint and
     * mTextPaint are created lazily by resetPaint and resetTextPaint.
     */
    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        // Software rendering means every clipPath and DashPathEffect used in onDraw is drawn on
        // the CPU.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2F);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // 设置解码的颜色模式
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        // RGB_565 decoding stores the bitmaps with two bytes per pixel and no alpha channel.
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_dish_stop, bitmapOptions);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_dish_start, bitmapOptions);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_dish_pause, bitmapOptions);
    }

    /**
     * 根据设备数据点刷新显示状态
     */
    public void setDishWashA7Entity( DevicePointsDishWashA7Entity dishWashA7Entity, boolean isOnLine) {
        // The error branch keeps the new message list and flags errorChange when it differs from
        // the previous one, which makes setErrorView rebuild the banner adapter.
        isError = dishWashA7Entity.isError;
        if (dishWashA7Entity.isError) {
            if (deviceErrorMessages != null) {
                // The lists are compared by their JSON form, so equal content in a new list object
                // counts as unchanged. With no previous list (null), errorChange stays false, and
                // setErrorView still builds the adapter because the banner has none yet.
                if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(dishWashA7Entity.deviceErrorMessages))) {
                    errorChange = true;
                }
            }
            // The field now refers to the entity's own list object, so the clear in the non-error
            // branch on a later update empties that same list.
            deviceErrorMessages = dishWashA7Entity.deviceErrorMessages;
        } else {
            if (banner != null)
                banner.setVisibility(View.GONE);
            if (magicIndicator != null)
                magicIndicator.setVisibility(View.GONE);
            if (deviceErrorMessages != null) {
                // Clearing, not nulling, keeps the list non-null, so the next error update runs
                // the JSON comparison; an empty previous list differs from any non-empty new one,
                // so errorChange is set.
                deviceErrorMessages.clear();
            }
        }
        mDeviceStatusString = "";
        // Builds the step labels from the program's routines and records the index of the routine
        // whose code equals the running step. If no routine matches, mDishModePosition keeps its
        // earlier value, starting at -1.
        WashModeA7 washModeA7 = WashModeA7.findMode(dishWashA7Entity.mRunMainMode);
        isDryStatus = dishWashA7Entity.isDryStatus;
        mDishModeTypes = new String[washModeA7.routines.length];
        for (int i = 0; i < washModeA7.routines.length; i++) {
            mDishModeTypes[i] = washModeA7.routines[i].name;
            if (washModeA7.routines[i].code == dishWashA7Entity.mRunningStep){
                mDishModePosition = i;
            }
        }
        curRunningStep = dishWashA7Entity.mRunningStep;
        // In dry storage with step 0 and either the fan or the dry-storage run flag set, the label
        // list shrinks to one entry; the fan flag wins when both are set. The packed dry time is
        // then floored to whole minutes.
        if (isDryStatus && curRunningStep == 0 && (dishWashA7Entity.isFAnRunning || dishWashA7Entity.isDryStatusRunning)) {
            mDishModeTypes = new String[1];
            mDishModePosition = 0;
            if (dishWashA7Entity.isFAnRunning) {
                mDishModeTypes[mDishModeTypes.length - 1] = "FAn";
                isShowDryGif = false;
            } else if (dishWashA7Entity.isDryStatusRunning) {
                mDishModeTypes[mDishModeTypes.length - 1] = "干态存储中";
                isShowDryGif = true;
            }
            // The packed value holds hours in bits 16 to 23, minutes in bits 8 to 15 and seconds
            // in bits 0 to 7. Example: 0x01020F gives runMin = 1*60+2 = 62 and runSec = 15, so
            // remindSec = 3735, which floors to 3720 and gives dryTotalMin = 62.
            int runMin = (dishWashA7Entity.mRemainingTimeDry >> 16 & 0xFF) * 60 + (dishWashA7Entity.mRemainingTimeDry >> 8 & 0xFF);
            int runSec = (dishWashA7Entity.mRemainingTimeDry & 0xFF);
            long remindSec = runMin * 60 + runSec;
            if (remindSec % 60 != 0) {
                remindSec = (remindSec / 60) * 60;
            }
            dryTotalMin = remindSec / 60;
        } else {
            if (ivGif != null)
                ivGif.setImageDrawable(null);
        }
        resetTextPadding();
        WashModeA7.AttachMode attachMode = WashModeA7.AttachMode.findMode(dishWashA7Entity.mRunAttachMode);
        mDishModeString = washModeA7.name + (attachMode == null ? "" : "-" + attachMode.name);
        // Only one of these branches sets the time text: reservation, running or paused with a
        // positive step, or device state 2. Other states leave mDishTimeString as it was, apart
        // from the unpowered step-0 case below.
        if (!isEnabled()) {
            mDishTimeString = "00:00";
        } else if (dishWashA7Entity.isSwitchReservation) {
            // The order time's upper byte counts 60-minute units and its lower byte single
            // minutes. Example: 0x0205 gives setOrderMin = 2*60+5 = 125. The repack passes
            // 0x020500 to setRemainTime, which shows "02:05", and the calendar moves 125 minutes
            // ahead.
            long mBookMin = (dishWashA7Entity.mOrderTime >> 8) & 0xFF;
            long mBookSec = (dishWashA7Entity.mOrderTime) & 0xFF;
            setOrderMin = (int) (mBookMin * 60 + mBookSec);
            calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, setOrderMin);
            setRemainTime((int) (mBookSec << 8) | (int) (mBookMin << 16));
        } else if ((dishWashA7Entity.mDeviceState == 3 || dishWashA7Entity.mDeviceState == (byte) 0x04) && curRunningStep > 0) {
            //设置时间
            setRemainTime(dishWashA7Entity.mRemainingTime);
            //判断倒计时时分秒是否有数据如果有，封装给mTotalTime赋值
            int runMin = (dishWashA7Entity.mRemainingTime >> 16 & 0xFF) * 60 + (dishWashA7Entity.mRemainingTime >> 8 & 0xFF);
            // Example: packed 0x000130 is 1 minute and 48 seconds, so remindSec = 108, floored to
            // 60, and totalMin = 1. For 0x00002D, 45 seconds floors to 0 and totalMin starts at 0;
            // the checks below then raise any zero result to 1 minute.
            int runSec = (dishWashA7Entity.mRemainingTime & 0xFF);
            long remindSec = runMin * 60 + runSec;
            if (remindSec % 60 != 0) {
                remindSec = (remindSec / 60) * 60;
            }
            totalMin = remindSec / 60;
            if (totalMin == 0 && remindSec % 60 > 0)
                totalMin = 1;
            if (totalMin == 0)
                totalMin = 1;
        } else if (dishWashA7Entity.mDeviceState == 2) {
            // getTime is read as a whole number of minutes and formatted as hours:minutes, so 125
            // shows "02:05"; a string that is not a plain integer makes parseInt throw
            // NumberFormatException.
            int time = Integer.parseInt(washModeA7.getTime());
            int h = time / 60;
            int m = time % 60;
            mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", h, m);
        }
        // Device state 6 always zeroes totalMin, whichever time branch ran above.
        if (dishWashA7Entity.mDeviceState == 6)
            totalMin = 0;
        // All run flags are cleared here and set again from scratch by the step-0 check and the
        // state switch below, so no flag carries over from the previous update.
        isStart = false;
        isWashing = false;
        isFree = false;
        isPause = false;
        isShowingGif = false;
        // The raw packed time is kept as well, because drawTexts decodes it again on every frame
        // for the non-reserved countdown.
        mRemainingTime = dishWashA7Entity.mRemainingTime;
        isOpenDoor = dishWashA7Entity.isOpenDoor;
        isFinish = dishWashA7Entity.isFinish;
        mRunMainMode = dishWashA7Entity.mRunMainMode;
        mRunAttachMode = dishWashA7Entity.mRunAttachMode;
        isPower = dishWashA7Entity.isPower;
        isOrdering = dishWashA7Entity.isSwitchReservation;
        // Step 0 while unpowered is treated as washing and started; this turns animation on
        // through the speed block at the end and re-enables touch.
        if (curRunningStep == 0 && !isPower) {
            setRemainTime(mRemainingTime);
            isWashing = true;
            isStart = true;
            setEnabled(true);
        }
        // A disabled view never keeps isBeforeRunning, so the finished or stopped text for state 2
        // cannot appear after a disable.
        if (!isEnabled()) {
            isBeforeRunning = false;
        }
        // Resets the wave lift to 100 px; the reserved-running case below lifts it to 1000 px.
        // drawWave subtracts this value from the bottom of the circle to find the wave's base
        // line.
        mWaveOffsetY = 100;
        if (isPower) {
            if (ivGif != null)
                ivGif.setImageDrawable(null);
        }
        //设备初始状态显示
        if ((dishWashA7Entity.mDeviceState == 3 || dishWashA7Entity.mDeviceState == (byte) 0x04) && dishWashA7Entity.isPower) {
            // Once the device has been seen running or paused while powered, state 2 is shown as
            // finished when the remaining time is zero or as stopped otherwise; the flag is only
            // cleared while disabled.
            isBeforeRunning = true;
        }
        if (isOnLine) {
            // Only states 1 to 4 change the status text; any other online state leaves it as the
            // empty string set earlier.
            switch (dishWashA7Entity.mDeviceState) {
                case 0x01:
                    //待机
                    mDeviceStatusString = getContext().getString(R.string.wash_mode_a7_free_status);
                    haveSetOrderingTime = "";
                    break;
                case 0x02:
                    mDeviceStatusString = getContext().getString(R.string.wash_mode_a7_created_status);
                    isFree = true;
                    isStart = false;
                    haveSetOrderingTime = "";
                    // The finished or stopped status replaces the created status only without a
                    // reservation and only after the device has run or paused, so a fresh program
                    // still shows the created text.
                    if (!dishWashA7Entity.isSwitchReservation) {
                        if (isBeforeRunning) {
                            if (dishWashA7Entity.mRemainingTime == 0) {
                                mDeviceStatusString = getContext().getString(R.string.wash_mode_a7_finish_state);
                                Log.e(Tag, "洗涤完成啦。。。。。");
                            } else {
                                mDeviceStatusString = getContext().getString(R.string.wash_mode_a7_stop_state);
                            }
                        }
                    }
                    break;
                case 0x03:
                    //工作
                    isStart = true;
                    isWashing = true;
                    // A reservation while in the running state replaces the step labels with an
                    // empty array and clears isStart, so onDraw takes the reservation path: a
                    // tinted fill, a dashed ring and the countdown to start.
                    if (dishWashA7Entity.isSwitchReservation) {
                        mWaveOffsetY = 1000;
                        mDeviceStatusString = getContext().getString(R.string.wash_mode_a7_order_state);
                        isOrdering = true;
                        mDishModeTypes = new String[0];
                        isStart = false;
                    } else {
                        haveSetOrderingTime = "";
                        mDeviceStatusString = getContext().getString(R.string.wash_mode_a7_running_state);
                    }
                    break;
                case 0x04:
                    mDeviceStatusString = getContext().getString(R.string.wash_mode_a7_pause_state);
                    isWashing = true;
                    isPause = true;
                    break;
            }
        } else {
            mDeviceStatusString = getContext().getString(R.string.wash_mode_a7_offline_state);
            haveSetOrderingTime = "";
        }
        // Sets the animation speeds for all moving parts together: the dashed lines, the orbiting
        // dot and both waves move only while started, reserved or in step-0 dry storage, and
        // otherwise every speed is 0.
        if (isStart || isOrdering || (isDryStatus && curRunningStep == 0)) {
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
        // All drawing state is in place before this call, so the next onDraw sees a consistent
        // snapshot.
        invalidate();
    }

    /**
     * Formats a packed hours, minutes and seconds value as "HH:mm", dropping the seconds. Example:
     * 0x010203 is 3723 s, floored to 3720 s, which is 62 minutes and shows "01:02"; zero shows
     * "00:00".
     */
    public void setRemainTime(int mRemainingTime) {
        //解析时间
        if (mRemainingTime == 0) {
            mDishTimeString = "00:00";
        } else {
            int h1 = (mRemainingTime >> 16 & 0xFF) * 60 * 60 + (mRemainingTime >> 8 & 0xFF) * 60 + (mRemainingTime & 0xFF);
            if (h1 % 60 != 0) {
                h1 = (h1 / 60) * 60;
            }
            long mTotalMin = h1 / 60;
            int hours = (int) (mTotalMin / 60);
            int minute = (int) (mTotalMin % 60);
            mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", hours, minute);
        }
    }

    /**
     * Overridden so that every enable change repaints, because the colours in onDraw and the time
     * text depend on isEnabled().
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    /**
     * Powered: draws the fills inside the clipped inner circle, then the ring, lines, dot and text
     * on top, and schedules the next frame. Unpowered: draws either the dry-storage ring or a grey
     * disc with the off text.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        // resetPositonY rotates the wave samples by the current offsets before drawWave reads
        // them; both need the arrays that onMeasure allocates.
        if (isPower) {
            resetPositonY();
            // The clip confines the wave and fills to the inner circle until the restore below.
            canvas.save();
            canvas.clipPath(mCirclePath); // 相交裁剪
            if (linearGradient == null) {
                linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius,
                        isEnabled() ? 0x10C39E55 : 0x05000000,
                        0x02C39E55, Shader.TileMode.MIRROR);
            }
            mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
            // Any error replaces the wave with a flat tint over the clipped circle, and
            // drawWaveLine, drawDots and drawTexts each return early, so only the tint and the
            // error banner remain.
            if (isError) {
                mPaint.setColor(0x18FF595B);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            } else if (!isOrdering) {
                drawWave(canvas);
                mPaint.setColor(isEnabled() ? 0x11FFFFFF : 0x04000000);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            } else {
                mPaint.setColor(isEnabled() ? 0x1118D0B4 : 0x04000000);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }
            canvas.restore();
            // The dashed ring is drawn after the restore, so it is not clipped and sits on the
            // outer radius, outside the inner circle where the fills are drawn.
            if (isOrdering && !isError) {
                if (mCircleEffect == null) {
                    mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
                }
                mPaint.setPathEffect(mCircleEffect);
                mPaint.setColor(isEnabled() ? getContext().getResources().getColor(R.color.main_color) : 0x20000000);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDottedLineWidth);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            }
            if (!isOrdering)
                drawWaveLine(canvas);
            drawDots(canvas, getContext().getResources().getColor(R.color.main_color));
            // 画文本
            drawTexts(canvas);
            // This reposted redraw is the animation loop. It runs only while started with window
            // focus, or reserved with the door closed; onWindowFocusChanged restarts it when focus
            // comes back.
            if ((isStart && hasWindowFocus()) || (isOrdering && !isOpenDoor)) {
                postInvalidateDelayed(16);
            }
        } else {
            canvas.save();
            // Dry storage while unpowered keeps animating through setDryStatus only when
            // dryTotalMin is non-zero; with an error it draws the red tint and lets drawTexts show
            // the banner instead.
            if (isDryStatus && curRunningStep == 0 && dryTotalMin != 0) {
                if (isError) {
                    resetPositonY();
                    canvas.clipPath(mCirclePath); // 相交裁剪
                    mPaint.setColor(0x18FF595B);
                    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
                    drawTexts(canvas);
                } else {
                    setDryStatus(canvas);
                    postInvalidateDelayed(16);
                }
            } else {
                // Everywhere else the view counts as switched off: the error banner is hidden and
                // the grey disc with the centred off text is drawn.
                if (banner != null)
                    banner.setVisibility(View.GONE);
                resetPositonY();
                canvas.clipPath(mCirclePath); // 相交裁剪
                mPaint.setColor(0x20D9D9D9);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
                //画关机文字
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                mTextPaint.setColor(0xFF595959);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                // The baseline offset that centres the text box on the circle centre. Example:
                // ascent -30 and bottom 8 give (8 + 30) / 2 - 8 = 11, so the baseline sits 11 px
                // below the centre.
                float v = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                canvas.drawText("已关机", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + v, mTextPaint);
            }
            canvas.restore();
        }

    }

    /**
     * 设置干态存储
     */
    private void setDryStatus(Canvas canvas) {
        //设置圆环
        if (ivGif != null) {
            // The cast needs the image view's parent to be a ConstraintLayout. The margins and
            // size lay the image over the inner circle, the same square the error banner uses.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
            layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
            layoutParams.width = (int) (mInSideCircleRadius * 2);
            layoutParams.height = (int) (mInSideCircleRadius * 2);
            resetTextPaint();
            int green;
            if (isDryStatus && curRunningStep == 0) {
                green = getContext().getResources().getColor(R.color.main_color);
                if (isShowDryGif) {
                    // isShowingGif prevents reloading the image every 16 ms frame; the ring colour
                    // switches to green_dish only for the dry_gif image.
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), R.drawable.dry_gif, ivGif);
                        isShowingGif = true;
                    }
                    green = getContext().getResources().getColor(R.color.green_dish);
                } else {
                    if (!isShowingGif) {
                        GlideUtils.loadUrl(getContext(), R.drawable.dry_gif_gray, ivGif);
                        isShowingGif = true;
                    }
                }
                // The dash pattern is created once and shared with the reservation ring in onDraw.
                if (mCircleEffect == null) {
                    mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
                }
                mPaint.setPathEffect(mCircleEffect);
                mPaint.setColor(green);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDottedLineWidth);
                canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);

                //画字体1
                mTextPaint.setTextSize(SizeUtils.sp2px(20));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setColor(green);
                float mCircleDishRadius = (float) mCircleRadius;
                float top1 = mTextPaint.getFontMetrics().bottom;
                String s = isShowDryGif ? "干态存储中" : "定时换气中";
                // The label sits half the outer radius above the centre, and drawDots then adds
                // the orbiting dot in the same colour.
                canvas.drawText(s, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - mCircleDishRadius / 2, mTextPaint);
                drawDots(canvas, green);
            }
        }
    }

    /**
     * 画剩余时间文本
     *
     * @param canvas
     */
    private void drawTexts(Canvas canvas) {
        // With an error the banner takes the place of all text; setErrorView runs every frame but
        // rebuilds the adapter only when the list has changed or the banner has no adapter yet.
        if (isError) {
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
            return;
        }
        // When reserved, a running reservation shows the minutes left before start, while a paused
        // one shows two fixed lines of text.
        if (isOrdering) {
            if (!isPause) {
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(14));
                mTextPaint.setColor(0xFF595959);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText("距离启动时间约", mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);
                // setOrderMin is formatted as text and parsed back below; with 125 it splits into
                // hour 2 and minute 5.
                String mReserTime = setOrderMin + "";
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                //预约的时候
                float v = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                mTextPaint.setColor(getContext().getResources().getColor(R.color.text_color));
                float low = v + SizeUtils.dp2px(20);
                // 判断时间戳分为几种情况  1:只有分钟  2：有小时
                if (Integer.valueOf(mReserTime) / 60 >= 1) {
                    //说明有小时
                    int hour = Integer.valueOf(mReserTime) / 60;
                    // Layout around the centre x: "小时" is right-aligned at the centre, the hour
                    // number ends 4 dp to the left of it, the minutes start at the centre, and
                    // "分钟" follows 4 dp after the minutes' measured width.
                    int reserTime = Integer.valueOf(mReserTime) % 60;
                    //确定了小时的情况之下：
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText("小时", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + low, mTextPaint);
                    //画小时的宽高
                    Rect rect = new Rect();
                    mTextPaint.getTextBounds("小时", 0, "小时".length(), rect);
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    //设置字符靠右靠齐
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    String format = String.format("%02d", hour);
                    //这个是字符串文本， X轴位置，Y轴位置
                    canvas.drawText(format, mCircleCenterLatlng[0] - rect.width() - SysUtils.dp2px(4f), mCircleCenterLatlng[1] + low, mTextPaint);
                    //写分钟在小时的后面字符串从左往右移动
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    String s = String.format("%02d", reserTime);
                    canvas.drawText(s, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + low, mTextPaint);
                    //画分钟的宽高
                    rect = new Rect();
                    mTextPaint.getTextBounds(String.format("%02d", reserTime), 0, String.format("%02d", reserTime).length(), rect);
                    //确定了分钟的情况之下：
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    //代表分钟从左往右移动
                    canvas.drawText("分钟", mCircleCenterLatlng[0] + rect.width() + SysUtils.dp2px(4f), mCircleCenterLatlng[1] + low, mTextPaint);
                } else {
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    int reserTime = Integer.valueOf(mReserTime) % 60;
                    Rect rect = new Rect();
                    mTextPaint.getTextBounds(String.format("%02d", reserTime), 0, String.format("%02d", reserTime).length(), rect);
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    //距离中心 + 6dp
                    canvas.drawText(String.format("%02d", reserTime), mCircleCenterLatlng[0] + SysUtils.dp2px(6f), mCircleCenterLatlng[1] + low, mTextPaint);
                    //写分钟在小时的后面字符串从左往右移动
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    //距离中心 + 6dp
                    canvas.drawText("分钟", mCircleCenterLatlng[0] + SysUtils.dp2px(6f), mCircleCenterLatlng[1] + low, mTextPaint);
                }
            } else {
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                mTextPaint.setColor(getContext().getResources().getColor(R.color.text_color));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                float v = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                Rect mRect = new Rect();
                mTextPaint.getTextBounds("预约倒计时", 0, "预约倒计时".length(), mRect);
                // A width of 1000 px lets each line wrap only at the newline; the canvas is moved
                // so the layout starts at the centre x and two glyph heights of "预约倒计时" above the
                // centre.
                StaticLayout layout = new StaticLayout("预约倒计时\n暂停中", mTextPaint, 1000,
                        Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                canvas.save();
                canvas.translate(mCircleCenterLatlng[0],
                        mCircleCenterLatlng[1] - (mRect.height() * 2));
                layout.draw(canvas);
                canvas.restore();
            }
        } else {
            // A finished program shows only the fixed text; otherwise the minutes come from the
            // packed remaining time, or from the program table when that time is 0.
            if (isFinish) {
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(24));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setColor(getContext().getResources().getColor(R.color.gray_text_color));
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                float v = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
                canvas.drawText("已完成", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + v, mTextPaint);
            } else {
                String str;
                String str1;
                if (isWashing) {
                    str1 = "剩余时间约";
                    // Whole minutes from the packed time, floored; for example 0x000203 (2 min 3
                    // s) shows 2.
                    if (mRemainingTime > 0) {
                        int h1 = (mRemainingTime >> 16 & 0xFF) * 60 * 60 + (mRemainingTime >> 8 & 0xFF) * 60 + (mRemainingTime & 0xFF);
                        if (h1 % 60 != 0) {
                            h1 = (h1 / 60) * 60;
                        }
                        long mTotalMin = h1 / 60;
                        str = mTotalMin + "";
                    } else {
                        // The table's "TimeCost" entry must be a CharSequence or the cast throws
                        // ClassCastException; an empty or null entry counts as 0, and any other
                        // value must parse as an integer in the Integer.valueOf calls below.
                        HashMap<String, Object> programParams = WashModeA7.getA6Parms(mRunMainMode, mRunAttachMode);
                        str = (TextUtils.isEmpty((CharSequence) programParams.get("TimeCost")) ? 0 : programParams.get("TimeCost")) + "";
                    }
                } else {
                    HashMap<String, Object> programParams = WashModeA7.getA6Parms(mRunMainMode, mRunAttachMode);
                    str1 = "当前洗涤程序耗时约";
                    if (mRemainingTime > 0) {
                        int h1 = (mRemainingTime >> 16 & 0xFF) * 60 * 60 + (mRemainingTime >> 8 & 0xFF) * 60 + (mRemainingTime & 0xFF);
                        if (h1 % 60 != 0) {
                            h1 = (h1 / 60) * 60;
                        }
                        long mTotalMin = h1 / 60;
                        str = mTotalMin + "";
                    } else {
                        str = (TextUtils.isEmpty((CharSequence) programParams.get("TimeCost")) ? 0 : programParams.get("TimeCost")) + "";
                    }
                }
                resetTextPaint();
                mTextPaint.setTextSize(SizeUtils.sp2px(14));
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(str1, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(35), mTextPaint);

                mTextPaint.setTextSize(SizeUtils.sp2px(44));
                mTextPaint.setColor(Color.WHITE);
                Paint.FontMetrics fontMetrics1 = mTextPaint.getFontMetrics();
                float v = (fontMetrics1.bottom - fontMetrics1.ascent) / 2 - fontMetrics1.bottom;
                // The same split as in the reservation branch; for example 95 minutes gives hour 1
                // and minute 35, while 45 minutes takes the minutes-only layout.
                if (Integer.valueOf(str) / 60 >= 1) {
                    //说明有小时
                    int hour = Integer.valueOf(str) / 60;
                    int reserTime = Integer.valueOf(str) % 60;
                    //确定了小时的情况之下：
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText("小时", mCircleCenterLatlng[0], mCircleCenterLatlng[1] + v, mTextPaint);
                    //画小时的宽高
                    Rect rect = new Rect();
                    mTextPaint.getTextBounds("小时", 0, "小时".length(), rect);
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    //设置字符靠右靠齐
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    String format = String.format("%02d", hour);
                    //这个是字符串文本， X轴位置，Y轴位置
                    canvas.drawText(format, mCircleCenterLatlng[0] - rect.width() - SysUtils.dp2px(4f), mCircleCenterLatlng[1] + v, mTextPaint);
                    //写分钟在小时的后面字符串从左往右移动
                    mTextPaint.setTextSize(SizeUtils.sp2px(44));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    String s = String.format("%02d", reserTime);
                    canvas.drawText(s, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + v, mTextPaint);
                    //画分钟的宽高
                    rect = new Rect();
                    mTextPaint.getTextBounds(String.format("%02d", reserTime), 0, String.format("%02d", reserTime).length(), rect);
                    //确定了分钟的情况之下：
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    //代表分钟从左往右移动
                    canvas.drawText("分钟", mCircleCenterLatlng[0] + rect.width() + SysUtils.dp2px(4f), mCircleCenterLatlng[1] + v, mTextPaint);
                } else {
                    // Under 60 minutes the two-digit number ends 6 dp right of the centre and "分钟"
                    // starts at that same point.
                    int reserTime = Integer.valueOf(str) % 60;
                    Rect rect = new Rect();
                    mTextPaint.getTextBounds(String.format("%02d", reserTime), 0, String.format("%02d", reserTime).length(), rect);
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    //距离中心 + 6dp
                    canvas.drawText(String.format("%02d", reserTime), mCircleCenterLatlng[0] + SysUtils.dp2px(6f), mCircleCenterLatlng[1] + v, mTextPaint);
                    //写分钟在小时的后面字符串从左往右移动
                    mTextPaint.setTextSize(SizeUtils.sp2px(16));
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    //距离中心 + 6dp
                    canvas.drawText("分钟", mCircleCenterLatlng[0] + SysUtils.dp2px(6f), mCircleCenterLatlng[1] + v, mTextPaint);
                }
            }

        }
    }

    /**
     * 干态存储时画文本
     */
    private void drawTextsForDryStatus(Canvas canvas) {
        if (isEnabled()) {
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(14));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("干态存储中", getWidth() / 2, mDishModeBaseline, mTextPaint);
        }
        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(0xFF999999);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(SizeUtils.sp2px(44));
        mTextPaint.setColor(0xFF4C4C4C);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float v = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
        canvas.drawText(mDishTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + v, mTextPaint);
    }


    /**
     * 画点 ,主要分是否暂停
     *
     * @param canvas
     */
    private void drawDots(Canvas canvas, int green) {
        // The orbiting dot is drawn only when reserved, or in step-0 dry storage while unpowered.
        // mItemTypeWidth is recomputed first if it is unset, because setDishWashA7Entity may have
        // run before the view had a width.
        if (isError) return;
        if (mItemTypeWidth <= 0)
            resetTextPadding();
        resetPaint();
        if (isOrdering || (isDryStatus && curRunningStep == 0 && !isPower)) {
            resetPaint();
            mPaint.setColor(green);
            //根据角度算X\Y 轴
            double compute = mDotCircleDegrees * Math.PI / 180;
            // The x coordinate uses sin and the y coordinate uses -cos, so 0 degrees is the top
            // and the angle grows clockwise; at 90 degrees the dot is at (centre x + R, centre y).
            float stopX = mCircleCenterLatlng[0] + (float) Math.sin(compute) * mCircleRadius;
            float stopY = mCircleCenterLatlng[1] - (float) Math.cos(compute) * mCircleRadius;
            canvas.drawCircle(stopX, stopY, mDotCircleRadius, mPaint);
            // Each frame moves the dot by mDotCircleSpeed degrees, which is 1 while animating and
            // 0 when stopped, so one lap takes 360 frames.
            if (isStart || isOrdering || (isDryStatus && curRunningStep == 0)) {
                mDotCircleDegrees += mDotCircleSpeed;
            }
        }
    }

    /**
     * 干态存储时画按钮和跑动的点
     */
    private void drawDotsForDryStatus(Canvas canvas) {
        resetPaint();
        Bitmap bitmap;
        if (isStart) {
            bitmap = mBmpPause;
        } else if (isEnabled()) {
            bitmap = mBmpStart;
        } else {
            bitmap = mBmpStop;
        }
        canvas.drawBitmap(bitmap, mCircleCenterLatlng[0] - bitmap.getWidth() / 2,
                getHeight() - mBitmapDrawH - bitmap.getHeight() / 2, mPaint);
        if (isEnabled() && curRunningStep == 0) {
            if (isOrdering) return;
            int count = dotRunsize / mDotRunSpeed % mDotRunCount + 1;
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            for (int i = 0; i < count; i++) {
                mPaint.setColor(mDotRunColors[i]);
                float dotX = getWidth() / 2 - mDotRunPadding + mDotRunPadding * i;
                canvas.drawCircle(dotX, mDotRunDrawCenterH, mDotRunRadius * (mDotRunScale * (i + 1) + 1), mPaint);
            }
            if (!isStart) {
                dotRunsize++;
            }
            resetPaint();
            mPaint.setColor(0xFFD5AF7B);
            //根据角度算X\Y 轴
            double compute = mDotCircleDegrees * Math.PI / 180;
            float stopX = mCircleCenterLatlng[0] + (float) Math.sin(compute) * mCircleRadius;
            float stopY = mCircleCenterLatlng[1] - (float) Math.cos(compute) * mCircleRadius;
            canvas.drawCircle(stopX, stopY, mDotCircleRadius, mPaint);
            if (!isStart) {
                mDotCircleDegrees += 1;
            }
        }
    }

    /**
     * 画流动的贝塞尔曲线
     *
     * @param canvas
     */
    private void drawWaveLine(Canvas canvas) {
        // Two dashed copies of one wavy path are drawn at different x offsets, then both offsets
        // move left.
        if (isError) return;
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? Color.WHITE : 0x20000000);
        mPaint.setStrokeWidth(2);
        if (pathEffect == null){
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        // Built once with the first drawn width: each loop adds two quadratic curves of width/4,
        // so the path spans 2 * width with a period of width/2. Example: width 1080 gives period
        // 540 and length 2160. Later size changes do not rebuild it.
        if (path1 == null) {
            path1 = new Path();
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        // offset writes the moved copy into pd and leaves path1 untouched, so both lines reuse the
        // same source path. The second line starts at -width/4 (set in onMeasure), which is half a
        // period, so the two lines run in antiphase.
        path1.offset(mLinePathOffsetOne, 0, pd);
        canvas.drawPath(pd, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);
        //移动
        mLinePathOffsetOne -= mLinePathSpeed;
        mLinePathOffsetTwo -= mLinePathSpeed;
        //若移动距离大于getWidth，则偏移量置0
        if (mLinePathOffsetOne < -getWidth()) {
            // Resetting after more than one width keeps the line covering the view, because the
            // path is twice as wide. A width is two full periods, so the jump back lines up with
            // the same phase, apart from the last speed step.
            mLinePathOffsetOne = 0;
        }
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }

    /**
     * Set by setDishWashA7Entity when the error list changes; setErrorView clears it after
     * building a new adapter.
     */
    private boolean errorChange;

    /**
     * 报错Banner
     */
    private void setErrorView() {
        // The banner, indicator and hint views must have been passed to setErrorVp before any
        // error is drawn; this method calls them without checking for null.
        banner.setVisibility(VISIBLE);
        // The page dots are hidden when there is only one message.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        // The banner covers the inner circle: its left and top margins are the centre minus the
        // inner radius, and its width and height are twice that radius.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        layoutParams.width = (int) (mInSideCircleRadius * 2);
        layoutParams.height = (int) (mInSideCircleRadius * 2);
        // Rebuilding stops the running banner, sets a new adapter for the current list, adds a
        // page listener and a new circle navigator with one dot per message.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null)
                banner.stop();
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            // Each page's hint is the message with its last 8 characters made a clickable dial
            // link and the rest greyed out, so every message needs at least 8 characters or
            // setSpan throws.
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float v, int i1) {
                    magicIndicator.onPageScrolled(position, v, i1);
                    // With one message the hint text is set from the scroll callback; the same
                    // span building is repeated in onPageSelected for several messages.
                    if (deviceErrorMessages.size() == 1) {
                        String messgaes = deviceErrorMessages.get(0).message;
                        SpannableString builder = new SpannableString(messgaes);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan hintSpan = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        builder.setSpan(colorSpan, 0, messgaes.length() - 8
                                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + "400–555–0100")));
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, messgaes.length() - 8, messgaes.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(hintSpan, messgaes.length() - 8, messgaes.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A delay of 0 queues the text update on the view's message queue, so it
                        // runs after the current callback instead of inside it.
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
                public void onPageSelected(int pos) {
                    magicIndicator.onPageSelected(pos);
                    // The check ignores page indexes past the end of the current list.
                    if (pos > deviceErrorMessages.size() - 1) return;
                    String messgaes = deviceErrorMessages.get(pos).message;
                    SpannableString builder = new SpannableString(messgaes);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan hintSpan = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    builder.setSpan(colorSpan, 0, messgaes.length() - 8
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + "400–555–0100")));
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    }, messgaes.length() - 8, messgaes.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(hintSpan, messgaes.length() - 8, messgaes.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                            tvErrorHint.setText(builder);
                        }
                    }, 0);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    magicIndicator.onPageScrollStateChanged(i);
                }
            });
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(index -> {
            });
            magicIndicator.setNavigator(circleNavigator);
            errorChange = false;
        }
    }

    /**
     * Vertical lift of the wave base above the circle bottom in pixels: 100 normally, 1000 during
     * a running reservation.
     */
    private int mWaveOffsetY = 100;

    /**
     * 画扭动的波形
     *
     * @param canvas
     */
    private void drawWave(Canvas canvas) {
        // Both waves are rebuilt every frame from the rotated samples; each one is a filled
        // outline over a filled rectangle down to the base, and wave two is drawn over wave one in
        // a lighter colour.
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path waveOnePath = new Path();
        Path waveTwoPath = new Path();
        // Example with R = 300 px, 11 dp = 33 px and lift 100: baseY is the centre plus 167, and
        // startX is the left edge of the inner circle.
        float baseY = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        float startX = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);
        waveOnePath.moveTo(startX, baseY);
        waveTwoPath.moveTo(startX, baseY);
        // The loop walks two pixels of x per sample. i / 2 indexes the rotated buffer, and the
        // SizeUtils.dp2px(22) trim keeps the wave inside the clipped inner circle, which starts SizeUtils.dp2px(11) in
        // from each side.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                waveOnePath.lineTo(startX + i, baseY - mResetOneYPositions[i / 2]);
                waveTwoPath.lineTo(startX + i, baseY - mResetTwoYPositions[i / 2]);
            }
        }
        // Drops each path back to baseY at the right end so the fill closes along the base line,
        // and the rectangles below fill from there down by mWaveOffsetY.
        waveOnePath.lineTo(startX + mYPositions.length * 2 - SizeUtils.dp2px(22), baseY);
        waveTwoPath.lineTo(startX + mYPositions.length * 2 - SizeUtils.dp2px(22), baseY);
        mWavePaint.setColor(isEnabled() ? 0x77FFFFFF : 0x05000000);
        canvas.drawPath(waveOnePath, mWavePaint);
        canvas.drawRect(startX, baseY + 1,
                startX + mYPositions.length * 2 - SizeUtils.dp2px(22), baseY + mWaveOffsetY, mWavePaint);
        mWavePaint.setColor(isEnabled() ? 0x55FFFFFF : 0x10000000);
        canvas.drawPath(waveTwoPath, mWavePaint);
        // 底和起始一样
        canvas.drawRect(startX, baseY + 1,
                startX + mYPositions.length * 2 - SizeUtils.dp2px(22), baseY + mWaveOffsetY, mWavePaint);
        // Each frame moves both waves forward in their sample arrays; a value at or past the
        // length, or below zero, wraps to 0, which keeps resetPositonY's copy counts in range.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    /**
     * Sets the started flag directly; the next setDishWashA7Entity call sets it again from device
     * data.
     */
    public void setStart(boolean isStart) {
        this.isStart = isStart;
        invalidate();
    }


    /**
     * 重设画笔
     */
    private void resetPaint() {
        // mPaint is shared by every draw step, and each step starts from a reset, so a path effect
        // or stroke style does not leak into the next drawing.
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        mPaint.setAntiAlias(true);
    }

    /**
     * 重置Y轴坐标!!!
     */
    private void resetPositonY() {
        // 利用Y坐标生成数组的长度和中点，根据偏移量切割成两段，然后交换位置
        // 第一段的起始位置为第二段的偏移量，第二段的起始位置为0，达到循环效果
        //第一段
        int secondLength = mYPositions.length - mXOneOffset;
        // 把偏移量之后的数据放到结果的开头
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, secondLength);
        // 把偏移量之前的数据放到结果的末尾
        System.arraycopy(mYPositions, 0, mResetOneYPositions, secondLength, mXOneOffset);
        //第二段
        mXTwoOffset %= mYPositions.length;
        // Rotates the samples left by the offset. Example: length 400 and offset 100 copy samples
        // 100 to 399 to positions 0 to 299 and samples 0 to 99 to positions 300 to 399; wave one's
        // offset is assumed to be in range already.
        int secondLength2 = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, secondLength2);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, secondLength2, mXTwoOffset);
    }

    /**
     * 初始所有Y位置
     */
    private void resetWaveYPosition() {
        // With w = 2π/R and R samples, the array holds exactly one sine period. Each sample is
        // drawn 2 px apart, so the period spans about 2R px, and the heights lie between OFFSET_Y
        // - A and OFFSET_Y + A, that is 16 dp to 28 dp above the base.
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    /**
     * 设置默认宽高
     */
    @SuppressLint ("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);//宽的数值和模式
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        // The width is at least mMinHeight, and the height is always mMinHeight whatever the spec
        // allows.
        if (widthSize < mMinHeight) {
            widthSize = mMinHeight;
        }
        //圆心位置
        int[] center = new int[2];
        //设计一个小圈圈外使和内环的点画波浪，内环画流动的点
        int margin = SizeUtils.dp2px(12);
        // The outer radius comes from mMinHeight, not the measured size, so the circle is the same
        // size on every screen width. With mMinHeight 332 and margin 12 (before SizeUtils.dp2px scaling),
        // the outer radius is (332 * 0.75 - 12) / 2 = 118.5 and the inner radius is 118.5 - 11 =
        // 107.5.
        mInSideCircleRadius = (mCircleRadius = (mMinHeight * 0.75F - margin) / 2) - SizeUtils.dp2px(11);
        // The centre y is mMinHeight - R - margin; with the default numbers, before scaling, that
        // is 332 - 118.5 - 12 = 201.5, so the circle's bottom sits 12 dp above the view's bottom.
        center[0] = widthSize / 2;
        center[1] = (int) (mMinHeight - (mCircleRadius)) - margin;
        mCircleCenterLatlng = center;
        // The clip circle has the inner radius, so the fills and waves drawn in onDraw stay 11 dp
        // inside the outer ring.
        mCirclePath = new Path();
        //这里是画出一个小圈
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], (mCircleRadius - SizeUtils.dp2px(11)), Path.Direction.CCW);
        mCirclePath.close();
        //周期，利用圆的周长的弧度
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        // One sample per pixel of the outer radius; the arrays are reallocated and refilled on
        // every measure, so a measure between frames only restarts the wave shape.
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        // The second line's start offset is set only on the first measure, so re-measuring does
        // not reset the line animation.
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -widthSize / 4;
        }
        resetWaveYPosition();
        setMeasuredDimension(widthSize, mMinHeight);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Gaining focus restarts the frame loop, which onDraw stops reposting while the window has
        // no focus.
        if (hasWindowFocus) {
            invalidate();
        }
    }


    /**
     * 计算模式文字的间距
     */
    private void resetTextPadding() {
        // Each step label gets an equal share of the width minus the padding; with 4 labels and
        // width 1080 px and 30 dp = 90 px, each gets 247.5 px, and the first label's centre is
        // half that plus 15 dp.
        if (isEnabled() && mDishModeTypes != null) {
            // The step labels share the width minus SizeUtils.dp2px(30) of padding. An empty mDishModeTypes
            // (the reservation state) divides by zero, which with float division gives infinity
            // rather than throwing.
            mItemTypeWidth = (float) (getWidth() - SizeUtils.dp2px(30)) / mDishModeTypes.length;
            mTextLeftPadding = mItemTypeWidth / 2 + SizeUtils.dp2px(15);
        }
    }

    /**
     * 重设文本类画笔
     */
    private void resetTextPaint() {
        // Like resetPaint, this resets the shared text paint before each use, so sizes and
        // alignment set by one text block do not carry over.
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        mTextPaint.setAntiAlias(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view consumes no touches, so no gesture reaches the listener.
        if (!isEnabled()) return false;
        int x = (int) (event.getX());
        int y = (int) (event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press is accepted only inside the button square centred SizeUtils.dp2px(64) above the
                // bottom. The pause bitmap's width is used for both axes.
                return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
            // A release inside the same square reports the opposite of isStart; the flag itself
            // changes only when the host calls setStart or pushes new data.
            case MotionEvent.ACTION_UP:
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2
                        && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {
                    if (mChangeListener != null) mChangeListener.onChange(!isStart);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onDetachedFromWindow() {
        // The banner is stopped and destroyed with the view; setErrorVp has to be called again
        // before another error is shown.
        super.onDetachedFromWindow();
        if (banner != null) {
            banner.stop();
            banner.destroy();
        }
    }

    /**
     * Receives the requested start state, which is always the inverse of the current isStart when
     * the button is released.
     */
    public interface OnChangeListener {
        void onChange(boolean isStart);
    }

    public void setChangeListener(OnChangeListener listener) {
        this.mChangeListener = listener;
    }

    /**
     * The image view is positioned by setDryStatus through ConstraintLayout margins, so it must be
     * a child of a ConstraintLayout.
     */
    public void setGif(ImageView ivNoPic) {
        ivGif = ivNoPic;
    }

    /**
     * Stores the three views that setErrorView drives: the indicator dots, the hint text under the
     * banner and the banner itself.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView error, Banner mvpErrorBanner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = error;
        banner = mvpErrorBanner;
    }

}
