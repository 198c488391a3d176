/*
 * Renders a steam-oven status dial as a custom View, turns device state into animation flags, and
 * builds cook-command maps from recipe segments. setViewData reads a device-points entity and
 * decides, for the left or right cavity or the hood, whether the view is enabled, has an error,
 * and which visuals run: a filled disc, scrolling sine waves, dashed wavy lines, an orbiting dot,
 * or an animated image in a separate ImageView. onMeasure fixes the circle geometry and wave
 * sample arrays that onDraw, drawWave, drawDots and drawWaveLine read. Every animated frame moves
 * offsets and angles and posts the next frame 16 ms later. In the error state, drawError places a
 * Banner of error messages with a circle indicator over the inner circle. The static startCookBook
 * helpers copy up to five recipe segments into two ordered key/value maps.
 */
package cn.aldevia.vatti.widget;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy12Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapterV3;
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
 * Callers must hand in the companion views through setGifImg and setErrorVp before device data
 * arrives, because several paths of setViewData and setErrorView use those views without a null
 * check.
 */
public class SteamingMachineViewPY12 extends View {

    /**
     * Used only by drawWave, which sets it to fill-and-stroke so each wave path and the block
     * under it are painted solid.
     */
    private Paint mWavePaint;
    private PaintFlagsDrawFilter mDrawFilter;

    // y = Asin(wx+b)+h ，这里的A指振幅
    // 另外，w为角速度，计算公式为2*PI/T，T为周期
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    // y = Asin(wx+b)+h ，这里的h指的是高度的偏移量
    private static final double OFFSET_Y = SizeUtils.dp2px(2);
    // 第一条波纹的偏移位置
    private int mXOneOffset = 0;
    private float mItemTypeWidth;
    // 波纹周期
    private float mCycleFactorW;

    /**
     * Holds the circle centre as {x, y} in pixels. onMeasure recreates it on every measure pass,
     * and the getters at the bottom fill it in if it is still null.
     */
    private int[] mCircleCenterLatlng;
    /**
     * Radius of the outer dashed circle in pixels. onMeasure derives it from mMinHeight, so it
     * does not depend on the width the parent offers.
     */
    private float mCircleRadius;

    // 波纹的Y坐标集合
    private float[] mYPositions;
    // 第一条波纹的Y坐标集合，根据上面Y坐标集合得到
    private float[] mResetOneYPositions;

    private LinearGradient linearGradient;

    // 第二条波纹的Y坐标集合
    private float[] mResetTwoYPositions;

    /**
     * When set, onDraw strokes the dashed outer circle and drawDots moves the orange dot around
     * it.
     */
    private boolean isDrawDot;

    public static int MODE_STEAM = 1;  //蒸
    public static int MODE_BAKING = 2; //烤
    public static int MODE_STEW = 3;   //炖
    public static int MODE_FRYING = 4; //煎
    public static int MODE_CLEAN = 5;  //清洁
    public static int MODE_DRY = 6;

    /**
     * When set, onDraw fills the clipped inner disc with a background colour that depends on the
     * power and error state.
     */
    private boolean isDrawCircle;

    /**
     * When set, onDraw draws both filled sine waves inside the disc and the two dashed wavy lines
     * across the full width.
     */
    private boolean isDrawWave;
    //是否为有电状态
    private boolean isPower = false;
    //是否有错误
    private boolean isError;
    //是否错误改变
    private boolean errorChange;
    //是否为左侧
    private boolean isLeft;
    /**
     * Holds -1 when setViewData picked no image and 0 in the error state. setInsideBimap loads an
     * image only when the value is positive.
     */
    public int gifResId = -1;
    private NormalMsgDialog workPopUp;

    /**
     * All three bitmaps are decoded in init as RGB_565. Only mBmpPause is read afterwards, and its
     * width sets the touch hit square.
     */
    private Bitmap mBmpStop;
    private Bitmap mBmpStart;
    private Bitmap mBmpPause;
    /**
     * Clip circle for the disc and the waves. It is 11 dp smaller than mCircleRadius, so the fill
     * stays inside the dashed ring.
     */
    private Path mCirclePath;
    /**
     * Created lazily on the first onDraw: 2 px dash, 8 px gap. It is reused on later frames.
     */
    private DashPathEffect mCircleEffect;
    /**
     * The last entity passed to setViewData. The mode switches read it, and setViewData stores its
     * errCode at the end.
     */
    private DevicePointsPy12Entity mDevicePointsPy55Entity;
    /**
     * Inner radius, mCircleRadius minus 11 dp. The banner and the animated image are sized to a
     * square of twice this value.
     */
    private float mInSideCircleRadius;
    //是否是第一次加载
    private boolean isFirstLoad = true;
    /**
     * Horizontal shifts of the two dashed wavy lines, always zero or negative. drawWaveLine resets
     * each to 0 once it passes -getWidth().
     */
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;
    /**
     * Pixels the wavy lines move per frame. setViewData sets it to 2 while animating and 0
     * otherwise.
     */
    private int mLinePathSpeed = 2;
    /**
     * Copied from setViewData. drawError shows the error banner only while it is true.
     */
    private boolean isOnline = false;
    private float mTextLeftPadding;
    /**
     * pathEffect, pd and path1 are created on the first drawWaveLine call. path1 is the template
     * curve, and pd is the shifted copy that is actually drawn.
     */
    private DashPathEffect pathEffect;
    private Path pd;
    private Path path1;
    //绘制轨迹点速度
    private int mDotRunSpeed = 10;
    //小圆点转动速度
    private float mDotCircleSpeed = 1.0f;
    //渐变正余弦 速度
    private int mXOffsetSpeedOne = 1;
    /**
     * The second wave scrolls at twice the speed of the first, so the two crests drift against
     * each other.
     */
    private int mXOffsetSpeedTwo = 2;
    //波纹 Y偏移
    private int mWaveOffsetY = 100;
    //选择模式的位置
    private int mDishModePosition = -1;
    //基线
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    //控件最小高度
    public int mMinHeight = SizeUtils.dp2px(332);

    // 第二条波纹的偏移位置
    private int mXTwoOffset = 10 * 12;
    //小虚线宽
    private int mDottedLineWidth = SizeUtils.dp2px(2);
    //绘制小圆点的半径
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    //绘制小圆点的圆心角度
    private float mDotCircleDegrees = 270f;
    //绘制轨迹点半径
    private int mDotRunRadius = SizeUtils.dp2px(2);
    private float mDotRunScale = 0.25f;
    //轨迹点团数
    private int mDotRunCount = 3;
    //分段水位
    private int mGearWaterCount = 5;
    //分段蒸汽
    private int mGearSteamCount = 5;
    //轨迹点颜色
    private int[] mDotRunColors = new int[]{0X40E1AF7D, 0X70E1AF7D, 0XFFE1AF7D};

    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);
    public int showingGifMode = -1;
    /**
     * When true and the view is enabled, setViewData gives every speed a non-zero value, and
     * onDraw keeps posting frames.
     */
    private boolean isRunAnim;
    private int dotRunsize;
    /**
     * The touch target is centred this far above the bottom edge of the view.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);

    private Paint mPaint;
    private TextPaint mTextPaint;
    /**
     * Reset to false by setViewData and set to true once setInsideBimap starts loading gifResId.
     * This makes the image load at most once per data update.
     */
    public boolean isShowingGif = false;

    /**
     * External ImageView laid over the inner circle to show animated images. It is positioned
     * again on every draw.
     */
    private ImageView gifImg;

    private OnChangeListener mChangeListener;
    /**
     * The same list instance is kept for the life of the view and is cleared and refilled on each
     * update. ErrorAdapterV3 and the page listeners read it by index.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages = new ArrayList<>();

    /**
     * These three views are supplied by setErrorVp. setErrorView uses them without null checks, so
     * they must be set before an error is drawn.
     */
    private MagicIndicator magicIndicator;
    private TextView tvErrorHint;
    private Banner banner;

    /**
     * All constructors chain to the three-argument form, so init runs exactly once for each
     * instance.
     */
    public SteamingMachineViewPY12(Context context) {
        this(context, null);
    }

    public SteamingMachineViewPY12(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SteamingMachineViewPY12(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The order matters here: error state and power come first, then the side or hood mode chooses
     * the visuals, then an error overrides everything, and finally the animation speeds follow
     * from isRunAnim.
     */
    public void setViewData(DevicePointsPy12Entity devicePoints, boolean isOnline, boolean isLeft){
        mDevicePointsPy55Entity = devicePoints;
        this.isOnline = isOnline;
        this.isLeft = isLeft;
        // Saves the current list as JSON before it is cleared, so the rebuilt list can be compared
        // with what the banner showed last.
        String lastErrorJson = GsonUtils.toJson(deviceErrorMessages);
        // Keeps a change flag that setErrorView has not consumed yet, so it survives the
        // recomputation at the end of the error block.
        boolean pendingErrorChange = errorChange;
        deviceErrorMessages.clear();
        // The view is in error if either the side flag or the hood flag is set. The one exception
        // is errCode_H equal to 1, which counts as an error only when canCheck is true; for
        // example, with errCode_H 1 and canCheck false, isError becomes false.
        if (devicePoints.isError_L || devicePoints.isError_H){
            if (1 == devicePoints.errCode_H){
                if (devicePoints.canCheck){
                    isError = true;
                }else {
                    isError = false;
                }
            }else {
                isError = true;
            }
        } else {
            isError = false;
        }
        LogUtil.e("isError:"+ isError);
        if (devicePoints.isPower){
            isPower = true;
        }else {
            isPower = false;
        }
        // The view is enabled only when it is both online and powered. The hood branch further
        // down can re-enable it, and the setEnabled override also posts a redraw.
        setEnabled(isOnline && isPower);
        // Every update starts from nothing drawn and no image. A branch that sets no flag
        // therefore leaves the dial blank.
        isRunAnim = false;
        isDrawDot = isDrawWave = isDrawCircle = false;
        isShowingGif = false;
        gifResId = -1;

        // The messages for the chosen side are added first. The hood messages are appended after
        // them only when isError_H is set.
        if (isError){
            if (isLeft){
                if (deviceErrorMessages != null){
                    if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePoints.deviceErrorMessages_L))){
                        errorChange = true;
                    }
                }
                if (devicePoints.deviceErrorMessages_L != null){
                    deviceErrorMessages.addAll(devicePoints.deviceErrorMessages_L);
                }
            }else {
                if (deviceErrorMessages != null){
                    if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePoints.deviceErrorMessages_R))){
                        errorChange = true;
                    }
                }
                if (devicePoints.deviceErrorMessages_R != null){
                    deviceErrorMessages.addAll(devicePoints.deviceErrorMessages_R);
                }
            }

            // Hood messages whose title contains "E0" are left out. For example, a title "E01" is
            // skipped and a title "E10" is kept.
            if (devicePoints.isError_H){
                if (deviceErrorMessages != null){
                    if (!GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(devicePoints.deviceErrorMessages_H))){
                        errorChange = true;
                    }
                }
                if (devicePoints.deviceErrorMessages_H != null){
                    ArrayList<DeviceErrorMessage> deviceErrorMessages_H = devicePoints.deviceErrorMessages_H;
                    for (DeviceErrorMessage deviceErrorMessage : deviceErrorMessages_H){
                        if (!deviceErrorMessage.title.contains("E0")){
                            deviceErrorMessages.add(deviceErrorMessage);
                        }
                    }
                }
            }
            // This is the value setErrorView reads. It is true if an earlier change was still
            // pending or if the rebuilt list serialises differently from the snapshot; feeding the
            // same list twice gives false unless a change was pending.
            errorChange = pendingErrorChange || !lastErrorJson.equals(GsonUtils.toJson(deviceErrorMessages));

        }else { //没错误的时候
            // With no error, the banner and indicator are hidden right away. Otherwise they would
            // keep showing until drawError ran again.
            if (banner != null){
                banner.setVisibility(GONE);
            }
            if (magicIndicator != null){
                magicIndicator.setVisibility(GONE);
            }
            if (deviceErrorMessages != null){
                deviceErrorMessages.clear();
            }
        }

        if (isOnline){
            if (isPower){
                // Hood self-cleaning takes priority over both cavities. It runs when there is no
                // error or when errCode is "3".
                if (devicePoints.isClean_Hood && (!isError|| "3".equals(devicePoints.errCode))){//自清洁
                    if ("5".equals(mDevicePointsPy55Entity.devMode_Hood)){
                        isRunAnim = isDrawCircle = isDrawDot = true;
                    }else {
                        // With no water there is no wave: the dial shows the orbiting dot. With
                        // any non-zero water level it shows the waves instead.
                        if (mDevicePointsPy55Entity.waterLevel == 0){//没水
                            isRunAnim = isDrawCircle = isDrawDot = true;
                        }else {
                            isRunAnim = isDrawWave = isDrawCircle = true;
                        }
                    }

                    // While the hood is cleaning, all collected errors are dropped and the error
                    // widgets are hidden, so the cleaning animation is not overridden below.
                    if (deviceErrorMessages != null && deviceErrorMessages.size() > 0){
                        deviceErrorMessages.clear();
                        isError = false;
                        if (banner != null){
                            banner.setVisibility(GONE);
                        }
                        if (magicIndicator != null){
                            magicIndicator.setVisibility(GONE);
                        }
                    }
                }
                else{
                    // gifImg must be set before this point, because several cases clear its
                    // drawable without a null check.
                    if (isLeft){
                        switch (mDevicePointsPy55Entity.devMode_L) {
                            case "0":
                                this.gifImg.setImageDrawable(null);
                                isRunAnim = isDrawCircle = isDrawDot = true;
                                break;
                            case "1":
                                isRunAnim = isDrawCircle = isDrawDot = true;
                                break;
                            case "2":
                            case "3":
                            case "5":
                            case "7":
                            case "8":
                                // Finished and preheating states take priority over the running
                                // state, and both show the idle dot animation with no image. When
                                // running, only an image is chosen: isRunAnim stays false, so the
                                // drawn parts stay still.
                                if (mDevicePointsPy55Entity.isCookFinish_L) {
                                    isRunAnim = isDrawCircle = isDrawDot = true;
                                    this.gifImg.setImageDrawable(null);
                                } else if (mDevicePointsPy55Entity.isPreHeat_L) {
                                    this.gifImg.setImageDrawable(null);
                                    isRunAnim = isDrawCircle = isDrawDot = true;
                                } else if (mDevicePointsPy55Entity.isRunStat_L) {
                                    // 运行中按模式选择动图
                                    switch (mDevicePointsPy55Entity.subsection_L.model) {
                                        // A model code that is not listed leaves gifResId at -1,
                                        // so a running cavity with an unknown model shows neither
                                        // an image nor any drawn part.
                                        case "1":
                                        case "2":
                                        case "10":
                                            gifResId = R.mipmap.gif_mode_steam;
                                            break;
                                        case "3":
                                            gifResId = R.mipmap.gif_mode_dry;
                                            break;
                                        case "4":
                                            gifResId = R.mipmap.ic_steaming_machine_view_py12_gif_res_id_2;
                                            break;
                                        case "5":
                                        case "6":
                                        case "7":
                                        case "11":
                                            gifResId = R.mipmap.gif_mode_baking;
                                            break;
                                        case "8":
                                            gifResId = R.mipmap.gif_mode_air_fry;
                                            break;
                                        case "9":
                                            gifResId = R.mipmap.gif_mode_keep_warm;
                                            break;
                                        case "12":
                                            gifResId = R.mipmap.gif_mode_clean;
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    // This path reads subsection_L.model directly, so subsection_L
                                    // must be non-null whenever devMode_L is one of the cook
                                    // codes.
                                    String cMode_L = mDevicePointsPy55Entity.subsection_L.model;
                                    cMode_L.hashCode();
                                    this.gifImg.setImageDrawable(null);
                                    isRunAnim = isDrawCircle = isDrawDot = true;
                                }
                                break;
                            // Mode "4" shows either the idle dot animation once cleaning has
                            // finished, or an image chosen by cMode_L while cleaning runs. A
                            // cMode_L value that is not listed leaves the dial blank.
                            case "4":
                                if (mDevicePointsPy55Entity.isCleanFinish_L){
                                    this.gifImg.setImageDrawable(null);
                                    isRunAnim = isDrawCircle = isDrawDot = true;
                                }else {
                                    switch (mDevicePointsPy55Entity.cMode_L){
                                        case "3":
                                            gifResId = R.mipmap.gif_mode_dry;
                                            break;

                                        case "4":
                                            gifResId = R.mipmap.ic_steaming_machine_view_py12_gif_res_id;
                                            break;
                                        case "9":
                                            gifResId = R.mipmap.gif_mode_keep_warm;
                                            break;
                                        case "12":
                                            gifResId = R.mipmap.gif_mode_clean;
                                            break;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }else {
                        // The right cavity follows the same rules as the left. However, models 5–8
                        // and 11 map to the steam image here, and there is no running case for
                        // "12".
                        switch (mDevicePointsPy55Entity.devMode_R) {
                            case "0":
                                this.gifImg.setImageDrawable(null);
                                isRunAnim = isDrawCircle = isDrawDot = true;
                                break;
                            case "1":
                                isRunAnim = isDrawCircle = isDrawDot = true;
                                break;
                            case "2":
                            case "3":
                            case "5":
                            case "7":
                            case "8":
                                if (mDevicePointsPy55Entity.isCookFinish_R) {
                                    isRunAnim = isDrawCircle = isDrawDot = true;
                                    this.gifImg.setImageDrawable(null);
                                } else if (mDevicePointsPy55Entity.isPreHeat_R) {
                                    this.gifImg.setImageDrawable(null);
                                    isRunAnim = isDrawCircle = isDrawDot = true;
                                } else if (mDevicePointsPy55Entity.isRunStat_R) {
                                    // 运行中按模式选择动图
                                    switch (mDevicePointsPy55Entity.subsection_R.model) {
                                        case "1":
                                        case "2":
                                        case "5":
                                        case "6":
                                        case "7":
                                        case "8":
                                        case "10":
                                        case "11":
                                            gifResId = R.mipmap.gif_mode_steam;
                                            break;
                                        case "3":
                                            gifResId = R.mipmap.gif_mode_dry;
                                            break;

                                        case "4":
                                            gifResId = R.mipmap.ic_steaming_machine_view_py12_gif_res_id_2;
                                            break;

                                        case "9":
                                            gifResId = R.mipmap.gif_mode_keep_warm;
                                            break;

                                        default:
                                            break;

                                    }
                                } else {
                                    this.gifImg.setImageDrawable(null);
                                    isRunAnim = isDrawCircle = isDrawDot = true;
                                }
                                break;
                            case "4":
                                if (mDevicePointsPy55Entity.isCleanFinish_R){
                                    this.gifImg.setImageDrawable(null);
                                    isRunAnim = isDrawCircle = isDrawDot = true;
                                }else {
                                    // Unlike the left side, there is no "9" case here, so cMode_R
                                    // "9" shows nothing during cleaning.
                                    switch (mDevicePointsPy55Entity.cMode_R){
                                        case "3":
                                            gifResId = R.mipmap.gif_mode_dry;
                                            break;

                                        case "4":
                                            gifResId = R.mipmap.ic_steaming_machine_view_py12_gif_res_id;
                                            break;

                                        case "12":
                                            gifResId = R.mipmap.gif_mode_clean;
                                            break;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }else {
                // The cavity is off but the hood is powered and cleaning without a hood error. The
                // view is then treated as powered and enabled so the cleaning animation can run.
                if (devicePoints.isPowerHood){
                    if (devicePoints.isClean_Hood && !devicePoints.isError_H){
                        isPower = true;
                        setEnabled(true);

                        if ("5".equals(mDevicePointsPy55Entity.devMode_Hood)){
                            isRunAnim = isDrawCircle = isDrawDot = true;
                        }else {
                            isRunAnim = isDrawWave = isDrawCircle = true;
                        }
                    }
                }else {
                    // With neither the cavity nor the hood powered, only the static disc is drawn
                    // and any image is removed.
                    isDrawCircle = true;
                    if (gifImg != null){
                        gifImg.setImageDrawable(null);
                    }
                }
            }
        }

        // An error overrides the earlier choices. Setting gifResId to 0 blocks image loading, and
        // only the static disc remains, with the banner drawn over it.
        if (isError){
            gifResId = 0;
            if (gifImg != null){
                gifImg.setImageDrawable(null);
            }
            isDrawWave = isDrawDot  = isRunAnim = false;
            isDrawCircle = true;
        }

        // The wave baseline offset goes back to 100 px on every update.
        mWaveOffsetY = 100;
        // Setting every speed to zero freezes the offsets and the dot angle, so a disabled or idle
        // view redraws in exactly the same pose.
        if (isEnabled() && isRunAnim) {
            mLinePathSpeed = 2;
            mDotCircleSpeed = 1.0f;
            mXOffsetSpeedOne = 1;
            mXOffsetSpeedTwo = 2;
        } else {
            mLinePathSpeed = 0;
            mDotCircleSpeed = 0;
            mXOffsetSpeedOne = 0;
            mXOffsetSpeedTwo = 0;
        }
        LogUtil.e("mXOffsetSpeedOne：" + mXOffsetSpeedOne + "mXOffsetSpeedTwo:" + mXOffsetSpeedTwo);
        // Schedules one redraw. onDraw then decides whether to keep posting frames.
        postInvalidateDelayed(16);
        // Stores the error code from this update in oldError.
        oldError = mDevicePointsPy55Entity.errCode;
    }

    private String oldError = "";

    /**
     * Must be called before setViewData. Several branches there call gifImg.setImageDrawable
     * without checking for null.
     */
    public void setGifImg(ImageView gifImg) {
        this.gifImg = gifImg;
    }
    /**
     * These static accessors return the live fields, not snapshots. The anonymous listeners in
     * setErrorView use them to read whatever list and views the instance holds when an event
     * fires.
     */
    public static ArrayList<DeviceErrorMessage> getDeviceErrorMessages(SteamingMachineViewPY12 trying) {
        return trying.deviceErrorMessages;
    }

    public static MagicIndicator getMagicIndicator(SteamingMachineViewPY12 trying) {
        return trying.magicIndicator;
    }

    public static TextView getTvErrorHint(SteamingMachineViewPY12 trying) {
        return trying.tvErrorHint;
    }

    /**
     * Called from drawError on every frame drawn in the error state. The layout is refreshed each
     * time, but the adapter and listeners are rebuilt only when errorChange is set or no adapter
     * exists yet.
     */
    private void setErrorView() {
        // A single message needs no page dots, so the indicator is hidden when the list has
        // exactly one entry.
        banner.setVisibility(View.VISIBLE);
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        // This cast requires the banner to sit in a ConstraintLayout. The banner is placed over
        // the inner circle; for example, centre (540, 579) and inner radius 337.5 give left 202,
        // top 241 and a size of 675 × 675 px.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        params.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
        params.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
        params.width = (int) (mInSideCircleRadius * 2);
        params.height = (int) (mInSideCircleRadius * 2);
        // The old banner loop is stopped before the new adapter is attached, so only one
        // auto-scroll runs.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapterV3(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    getMagicIndicator(SteamingMachineViewPY12.this).onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
                    getMagicIndicator(SteamingMachineViewPY12.this).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With exactly one message, the hint text is filled from the scroll callback.
                    // The same formatting is done in onPageSelected below.
                    if (getDeviceErrorMessages(SteamingMachineViewPY12.this).size() == 1) {
                        String s = getDeviceErrorMessages(SteamingMachineViewPY12.this).get(position).message;
                        final SpannableString builder = new SpannableString(s);
                        ForegroundColorSpan white = new ForegroundColorSpan(getContext().getResources().getColor(R.color.Black70));
                        ForegroundColorSpan gray = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorAppTheme));
                        // The last `lenght` characters of the message become a tappable span in
                        // the theme colour that opens the dialer with the message's phone. The
                        // rest of the text is shown in the dark grey colour. For example, a
                        // 20-character message with lenght 8 gets plain text on characters 0–12
                        // and the link on characters 12–20.
                        builder.setSpan(white, 0, s.length() - getDeviceErrorMessages(SteamingMachineViewPY12.this).get(position).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getDeviceErrorMessages(SteamingMachineViewPY12.this).get(position).phone)));
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, s.length() - getDeviceErrorMessages(SteamingMachineViewPY12.this).get(position).lenght, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(gray, s.length() - getDeviceErrorMessages(SteamingMachineViewPY12.this).get(position).lenght, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Posting with zero delay runs the text update on a later turn of the UI
                        // loop rather than inside the pager callback.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getTvErrorHint(SteamingMachineViewPY12.this).setMovementMethod(LinkMovementMethod.getInstance());
                                getTvErrorHint(SteamingMachineViewPY12.this).setText(builder);
                            }
                        }, 0);
                    }
                }

                @Override
                public void onPageSelected(final int position) {
                    getMagicIndicator(SteamingMachineViewPY12.this).onPageSelected(position);
                    // Ignores positions beyond the current list. Such a position can be reported
                    // after the list has shrunk.
                    if (position > getDeviceErrorMessages(SteamingMachineViewPY12.this).size() - 1) {
                        return;
                    }
                    String s = getDeviceErrorMessages(SteamingMachineViewPY12.this).get(position).message;
                    final SpannableString builder = new SpannableString(s);
                    ForegroundColorSpan white = new ForegroundColorSpan(getContext().getResources().getColor(R.color.Black70));
                    ForegroundColorSpan gray = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorAppTheme));
                    builder.setSpan(white, 0, s.length() - getDeviceErrorMessages(SteamingMachineViewPY12.this).get(position).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getDeviceErrorMessages(SteamingMachineViewPY12.this).get(position).phone)));
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    }, s.length() - getDeviceErrorMessages(SteamingMachineViewPY12.this).get(position).lenght, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(gray, s.length() - getDeviceErrorMessages(SteamingMachineViewPY12.this).get(position).lenght, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getTvErrorHint(SteamingMachineViewPY12.this).setMovementMethod(LinkMovementMethod.getInstance());
                            getTvErrorHint(SteamingMachineViewPY12.this).setText(builder);
                        }
                    }, 0);

                }
            });
            // One indicator circle per message. Tapping a circle does nothing.
            CircleNavigator navigator = new CircleNavigator(getContext());
            navigator.setCircleCount(deviceErrorMessages.size());
            navigator.setCircleColor(0xffcccccc);
            navigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int i) {

                }
            });
            magicIndicator.setNavigator(navigator);
            // Clears the flag so later frames reuse the current adapter until setViewData reports
            // a new change.
            errorChange = false;
        }
    }

    // 绘制沿外圆转动的小圆点
    private void drawDots(Canvas canvas) {
        // mItemTypeWidth is never set in this class, so this branch runs on every call.
        if (mItemTypeWidth <= 0) {
            resetTextPadding();
        }
        resetPaint();
        if (this.isEnabled()){
            resetPaint();
            mPaint.setColor(getContext().getResources().getColor(R.color.orange));
            // The angle is measured clockwise from the top of the circle, because y grows
            // downwards. At the starting value of 270°, sin gives -1 and cos gives 0, which places
            // the dot at (cx − R, cy), the leftmost point; each frame then adds mDotCircleSpeed
            // degrees.
            double radians = mDotCircleDegrees * Math.PI / 180;
            canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(radians) * mCircleRadius,
                    mCircleCenterLatlng[1] - (float) Math.cos(radians) * mCircleRadius, mDotCircleRadius, mPaint);
            if (isDrawDot) {
                mDotCircleDegrees += mDotCircleSpeed;
            }
        }
    }

    /**
     * Rebuilds the text paint and shows the error banner only when the view is online and the list
     * is not empty.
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
     * Draws two filled sine waves from the rotated sample arrays. onDraw clips them to the inner
     * circle, so their square edges never show.
     */
    private void drawWave(Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path oneLine_z = new Path();
        Path twoLine_z = new Path();
        // For example, with centre y 579, R 370.5 and 11 dp = 33 px, the baseline is 579 + 370.5 −
        // 33 − 100 = 816.5, and the left edge is 540 − 370.5 + 33 = 202.5.
        float baseLine = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        float left = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);
        oneLine_z.moveTo(left, baseLine);
        twoLine_z.moveTo(left, baseLine);
        // Runs over twice the sample count minus 22 dp and plots only even x values, one sample
        // per 2 px. With 370 samples and 22 dp = 66 px, i stops at 673, so samples 0 to 336 are
        // used.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); ++i) {
            if (i % 2 == 0) {
                //正弦曲线
                oneLine_z.lineTo(left + i, baseLine - mResetOneYPositions[i / 2]);
                //余弦曲线
                twoLine_z.lineTo(left + i, baseLine - mResetTwoYPositions[i / 2]);
            }
        }

        // Drops each path back to the baseline at its right end, so filling it gives a closed
        // water shape.
        oneLine_z.lineTo(left + mYPositions.length * 2 - SizeUtils.dp2px(22), baseLine);

        twoLine_z.lineTo(left + mYPositions.length * 2 - SizeUtils.dp2px(22), baseLine);
        mWavePaint.setColor(this.isEnabled() ? 0XAAFFA152 : 0X05000000);
        canvas.drawPath(oneLine_z, mWavePaint);
        // Fills from just below the baseline down mWaveOffsetY pixels, so the water body reaches
        // the bottom of the clip circle.
        canvas.drawRect(left, baseLine + 1, left + mYPositions.length * 2 - SizeUtils.dp2px(22), baseLine + mWaveOffsetY, mWavePaint);

        mWavePaint.setColor(this.isEnabled() ? 0X55FFA152 : 0X10000000);
        canvas.drawPath(twoLine_z, mWavePaint);
        canvas.drawRect(left, baseLine + 1, left + mYPositions.length * 2 - SizeUtils.dp2px(22), baseLine + mWaveOffsetY, mWavePaint);

        // Advancing the offsets is what makes the waves scroll. An offset wraps to 0 once it
        // reaches the sample count, so resetPositonY always copies within bounds.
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
     * Draws two copies of one dashed wavy line across the whole view, outside the clip, each
     * shifted left by its own offset.
     */
    private void drawWaveLine(Canvas canvas) {

        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(this.isEnabled() ? 0XAAFFA152 : 0X20000000);
        mPaint.setStrokeWidth(2);
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);

        // The template is built once: four periods of down and up quadratic arcs, each arc
        // spanning getWidth()/4 (integer division). That makes it twice the view width; for
        // example, width 1080 gives control dx 135, arc width 270 and a total length of 2160.
        if (path1 == null) {
            path1 = new Path();
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        // offset writes a copy into pd and leaves the template unchanged. Both copies are moved 50
        // px below the circle centre.
        path1.offset(mLinePathOffsetOne, 50, pd);
        canvas.drawPath(pd, mPaint);

        path1.offset(mLinePathOffsetTwo, 50, pd);
        canvas.drawPath(pd, mPaint);

        // Each offset wraps back to 0 after one full view width, which is exactly two periods, so
        // the jump cannot be seen. Because the second line starts at -width/4, half a period away,
        // the two lines stay mirror images of each other.
        mLinePathOffsetOne -= (mLinePathSpeed);
        if (mLinePathOffsetOne < -getWidth()) {
            mLinePathOffsetOne = 0;
        }
        mLinePathOffsetTwo -= (mLinePathSpeed);
        if (mLinePathOffsetTwo < -getWidth()) {
            mLinePathOffsetTwo = 0;
        }
    }


    /**
     * Called once from the three-argument constructor. It sets up the paints and decodes the
     * bitmaps that the touch handling reads.
     */
    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        //消除锯齿
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // RGB_565 halves the memory per pixel compared with ARGB_8888, but the decoded bitmaps
        // lose transparency.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        //使用不带alpha通道的RGB_565格式以减少内存占用
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_steaming_machine_view_py12_bmp_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_start, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_pause, options);
    }

    /**
     * mPaint is shared by every drawing step. Resetting it clears the colour, style, stroke width
     * and path effect left by the previous step.
     */
    private void resetPaint() {
        if (mPaint == null) {
            mPaint = new Paint();
        } else {
            mPaint.reset();
        }
        //设置抗锯齿
        mPaint.setAntiAlias(true);
    }

    /**
     * Rotates the base samples left by the current offset into each wave's array. For example,
     * with 370 samples and offset 5, samples 5–369 go to slots 0–364 and samples 0–4 go to slots
     * 365–369.
     */
    private void resetPositonY() {
        // mXOneOffset代表当前第一条波纹的偏移位置
        int yOneInterval = mYPositions.length - mXOneOffset;
        // 使用System.arraycopy方式重新填充第一条波纹的数据
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // Only the second offset is reduced modulo the length here. The first relies on the wrap
        // in drawWave to stay below the sample count.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    private void resetTextPadding() {
    }

    /**
     * Gives drawError a fresh anti-aliased text paint each time it runs.
     */
    private void resetTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        } else {
            mTextPaint.reset();
        }
        //设置抗锯齿
        mTextPaint.setAntiAlias(true);
    }

    /**
     * One sample per pixel of radius, with mCycleFactorW = 2π/R, covers almost exactly one sine
     * period. With a 6 dp amplitude and a 2 dp offset at 3× density, the values lie between -12
     * and 24 px.
     */
    private void resetWaveYPosition() {
        for (int i = 0; i < mYPositions.length; i++) {
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    /**
     * Scales uniformly by ratio and returns null for null input. The source is recycled
     * afterwards, so callers must not use it again.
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
        // createBitmap can return the source instance itself, for example when the scale is 1. In
        // that case recycling it would destroy the result.
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }

    /**
     * Requires onMeasure to have run, because the circle path, centre and sample arrays are all
     * created there.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        // The wave arrays are refreshed from the current offsets before any drawing.
        resetPositonY();

        canvas.save();
        // Everything until restore is clipped to the inner circle, so the square drawn next
        // appears as a filled disc.
        canvas.clipPath(mCirclePath);
        if (linearGradient == null){
            linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius,this.isEnabled() ? 0x10C39E55 : 0x05000000,0X02C39E55, Shader.TileMode.MIRROR);
        }
        if (isDrawCircle){
            if (isPower) {
                //有电状态
                mPaint.setColor(0XFFFFF7E6);
                if (isError){
                    mPaint.setColor(0X06000000);
                }
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }else {
                //无电状态
                mPaint.setColor(0X059F7F40);
                canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
            }

        }
        setInsideBimap(canvas);
        if (isDrawWave) {
            drawWave(canvas);
        }
        canvas.restore();
        // After restore, the paint is set up as a dashed orange stroke for the outer circle.
        // drawWaveLine resets the paint itself, so the dashed circle style applies only to the
        // circle drawn under isDrawDot.
        if (mCircleEffect == null) {
            mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
        }
        mPaint.setPathEffect(mCircleEffect);
        mPaint.setColor(getContext().getResources().getColor(R.color.orange));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDottedLineWidth);
        if (isDrawWave) {
            drawWaveLine(canvas);
        }
        if (isDrawDot){
            canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
            drawDots(canvas);
        }
        if (isError){
            drawError(canvas);
        }
        // The frame loop continues only while the view is enabled, focused, free of errors and
        // animating. When the window loses focus the loop stops, and onWindowFocusChanged restarts
        // it.
        if (this.isEnabled() && this.hasWindowFocus() && !isError && isRunAnim) {
            postInvalidateDelayed(16);
        }
    }

    /**
     * Its main effect is to lay gifImg over the inner circle and start loading the chosen image.
     */
    private void setInsideBimap(Canvas canvas) {
        resetPaint();
        int[] color = {getContext().getResources().getColor(R.color.color_jianbian_1), getContext().getResources().getColor(R.color.color_jianbian_2)};

        LinearGradient linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius, color, new float[]{0.65f, 1}, Shader.TileMode.CLAMP);

        if (gifImg != null){
            // 动图覆盖在内圆区域
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
            params.leftMargin = (int) (mCircleCenterLatlng[0] - mInSideCircleRadius);
            params.topMargin = (int) (mCircleCenterLatlng[1] - mInSideCircleRadius);
            params.width = (int) (mInSideCircleRadius * 2);
            params.height = (int) (mInSideCircleRadius * 2);

            // The image loads once per setViewData call. Only a positive resource id is loaded, so
            // -1 (nothing chosen) and 0 (error) leave it empty.
            if (!isShowingGif){
                if (gifResId > 0){
                    GlideUtils.loadUrl(getContext(),gifResId,gifImg);
                    isShowingGif = true;
                }
            }
        }
    }

    /**
     * The height is always mMinHeight, whatever the spec says, and the width is at least that. For
     * example, at 3× density mMinHeight is 996 px, R = (747 − 6)/2 = 370.5, the centre y is
     * (int)(996 − 370.5 − 6) − 40 = 579, and a width of 1080 gives a centre x of 540.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        widthSize = widthSize >= mMinHeight ? widthSize : mMinHeight;

        mCircleCenterLatlng = new int[2];
        mCircleRadius = (mMinHeight * 0.75f - SizeUtils.dp2px(2)) / 2f;
        mCircleCenterLatlng[0] = (int) (widthSize / 2);
        mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius - SizeUtils.dp2px(2)) - 40;
        mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        mCirclePath = new Path();
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();
        // Gives the sine one full period over R samples. The sample count truncates R, so 370.5
        // gives 370 samples.
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        // On the first measure only, the second dashed line is shifted by a quarter of the width,
        // half a template period, so it starts out of phase with the first.
        if (isFirstLoad) {
            isFirstLoad = false;
            mLinePathOffsetTwo = -widthSize / 4;
        }
        // The samples are rebuilt on every measure because the arrays were just reallocated.
        resetWaveYPosition();

        setMeasuredDimension(widthSize, mMinHeight);
    }

    /**
     * A disabled view consumes no touches. Only the DOWN and UP actions are examined; every other
     * action goes to the default View handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.isEnabled()) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The gesture is claimed only for a DOWN inside a square centred at (width/2,
                // height − 64 dp) whose half-side is half the pause bitmap width. For example,
                // with a 120 px bitmap, x must lie within 60 px of the centre. Returning false
                // elsewhere means the rest of that gesture is not delivered here.
                return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2 &&
                        Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
            // UP repeats the same hit test and then falls through to the default handling.
            case MotionEvent.ACTION_UP:
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2) {
                    if (Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {

                    }
                }

                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            postInvalidateDelayed(16);
        }
    }

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    /**
     * Every change to the enabled state also schedules a redraw. This includes the
     * setEnabled(true) call that init makes during construction.
     */
    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        postInvalidateDelayed(16);
    }

    /**
     * Callback type stored through setChangeListener.
     */
    public interface OnChangeListener {
        void onChange(boolean isStart);
    }

    /**
     * Crops the bitmap to a rounded shape with corner radius equal to half its shorter side. A
     * square bitmap becomes a circle, and a 200 × 100 bitmap becomes a pill with 50 px ends.
     */
    public Bitmap getCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight()));
            float roundPx = (bitmap.getWidth() > bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth()) / 2f;
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xffffffff);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
            // SRC_IN keeps the bitmap's pixels only where the white shape was painted, so the
            // corners become transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight()), rect, paint);
            return output;
        } catch (Exception e) {
        }
        // If creating or drawing the output throws, the untouched input is returned.
        return bitmap;
    }
    
    /**
     * Gives callers a centre before the first measure by estimating from the screen width. This
     * estimate subtracts 12 dp where onMeasure subtracts 2 dp, so at 3× density it gives R = 355.5
     * and centre y 564, until onMeasure replaces these values with R = 370.5 and y = 579.
     */
    public int[] getmCircleCenterLatlng() {
        if (mCircleCenterLatlng == null){
            int widthSize = SysUtils.getScreenWidth();
            widthSize = widthSize >= mMinHeight ? widthSize : mMinHeight;
            mCircleCenterLatlng = new int[2];
            mCircleRadius = (mMinHeight * 0.75f - SizeUtils.dp2px(12)) / 2f;
            mCircleCenterLatlng[0] = (int) (widthSize / 2);
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius - SizeUtils.dp2px(12)) - 40;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        }
        return mCircleCenterLatlng;
    }

    /**
     * Uses the same estimate as getmCircleCenterLatlng, but triggers on a zero radius and always
     * replaces the centre array.
     */
    public float getmCircleRadius() {
        if (mCircleRadius == 0) {
            int widthSize = SysUtils.getScreenWidth();
            widthSize = widthSize >= mMinHeight ? widthSize : mMinHeight;
            mCircleCenterLatlng = new int[2];
            mCircleRadius = (mMinHeight * 0.75f - SizeUtils.dp2px(12)) / 2f;
            mCircleCenterLatlng[0] = (int) (widthSize / 2);
            mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius - SizeUtils.dp2px(12)) - 40;
            mInSideCircleRadius = mCircleRadius - SizeUtils.dp2px(11);
        }
        return mCircleRadius;
    }

    /**
     * Must be called before any error is drawn, because setErrorView uses all three views without
     * null checks.
     */
    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner bannerErrorVp) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = bannerErrorVp;
    }

    /**
     * Copies segment 0 into unsuffixed keys. cookeMode must hold at least one entry, or get(0)
     * throws.
     */
    private static void setModel1(LinkedHashMap<String, String> cloudCommand, RecipesCustomizeListBean.PageListBean dishWashersList) {

        // Mode and sub-mode are always put, even when empty. Temperatures, time and gear are added
        // only when non-empty, so the device receives only the fields that are set.
        cloudCommand.put("cMode", dishWashersList.cookeMode.get(0).modeType);
        cloudCommand.put("cSubMode", dishWashersList.cookeMode.get(0).modeSpec);
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(0).tempUp)) {
            cloudCommand.put("cUTemp", dishWashersList.cookeMode.get(0).tempUp);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(0).tempDown)) {
            cloudCommand.put("cDTemp", dishWashersList.cookeMode.get(0).tempDown);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(0).time)) {
            cloudCommand.put("cTime", dishWashersList.cookeMode.get(0).time);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(0).gear)) {
            cloudCommand.put("cGear", dishWashersList.cookeMode.get(0).gear);
        }
    }

    /**
     * Same as setModel1 for segment 1, with keys suffixed "2". Needs at least two segments.
     */
    private static void setModel2(LinkedHashMap<String, String> cloudCommand, RecipesCustomizeListBean.PageListBean dishWashersList) {
        cloudCommand.put("cMode2", dishWashersList.cookeMode.get(1).modeType);
        cloudCommand.put("cSubMode2", dishWashersList.cookeMode.get(1).modeSpec);
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(1).tempUp)) {
            cloudCommand.put("cUTemp2", dishWashersList.cookeMode.get(1).tempUp);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(1).tempDown)) {
            cloudCommand.put("cDTemp2", dishWashersList.cookeMode.get(1).tempDown);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(1).time)) {
            cloudCommand.put("cTime2", dishWashersList.cookeMode.get(1).time);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(1).gear)) {
            cloudCommand.put("cGear2", dishWashersList.cookeMode.get(1).gear);
        }
    }

    /**
     * Same pattern for segment 2, with keys suffixed "3". The caller passes the second map here.
     */
    private static void setModel3(LinkedHashMap<String, String> cloudCommand, RecipesCustomizeListBean.PageListBean dishWashersList) {
        cloudCommand.put("cMode3", dishWashersList.cookeMode.get(2).modeType);
        cloudCommand.put("cSubMode3", dishWashersList.cookeMode.get(2).modeSpec);
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(2).tempUp)) {
            cloudCommand.put("cUTemp3", dishWashersList.cookeMode.get(2).tempUp);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(2).tempDown)) {
            cloudCommand.put("cDTemp3", dishWashersList.cookeMode.get(2).tempDown);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(2).time)) {
            cloudCommand.put("cTime3", dishWashersList.cookeMode.get(2).time);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(2).gear)) {
            cloudCommand.put("cGear3", dishWashersList.cookeMode.get(2).gear);
        }
    }

    /**
     * Same pattern for segment 3, with keys suffixed "4". Needs at least four segments.
     */
    private static void setModel4(LinkedHashMap<String, String> cloudCommand, RecipesCustomizeListBean.PageListBean dishWashersList) {
        cloudCommand.put("cMode4", dishWashersList.cookeMode.get(3).modeType);
        cloudCommand.put("cSubMode4", dishWashersList.cookeMode.get(3).modeSpec);
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(3).tempUp)) {
            cloudCommand.put("cUTemp4", dishWashersList.cookeMode.get(3).tempUp);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(3).tempDown)) {
            cloudCommand.put("cDTemp4", dishWashersList.cookeMode.get(3).tempDown);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(3).time)) {
            cloudCommand.put("cTime4", dishWashersList.cookeMode.get(3).time);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(3).gear)) {
            cloudCommand.put("cGear4", dishWashersList.cookeMode.get(3).gear);
        }
    }

    /**
     * Same pattern for segment 4, with keys suffixed "5". Needs at least five segments.
     */
    private static void setModel5(LinkedHashMap<String, String> cloudCommand, RecipesCustomizeListBean.PageListBean dishWashersList) {
        cloudCommand.put("cMode5", dishWashersList.cookeMode.get(4).modeType);
        cloudCommand.put("cSubMode5", dishWashersList.cookeMode.get(4).modeSpec);
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(4).tempUp)) {
            cloudCommand.put("cUTemp5", dishWashersList.cookeMode.get(4).tempUp);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(4).tempDown)) {
            cloudCommand.put("cDTemp5", dishWashersList.cookeMode.get(4).tempDown);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(4).time)) {
            cloudCommand.put("cTime5", dishWashersList.cookeMode.get(4).time);
        }
        if (!TextUtils.isEmpty(dishWashersList.cookeMode.get(4).gear)) {
            cloudCommand.put("cGear5", dishWashersList.cookeMode.get(4).gear);
        }
    }

    // 按烹饪段数组装命令参数：前两段放入"1"，其余各段放入"2"
    public static LinkedHashMap<String, LinkedHashMap<String, String>> startCookBook(RecipesCustomizeListBean.PageListBean dishWashersList) {
        LinkedHashMap<String, String> cloudCommand = new LinkedHashMap<String, String>();
        LinkedHashMap<String, String> cloudCommand1 = new LinkedHashMap<String, String>();
        LinkedHashMap<String, LinkedHashMap<String, String>> cloudCommandAll = new LinkedHashMap<String, LinkedHashMap<String, String>>();
        // devMode is put first. LinkedHashMap keeps insertion order, so it also comes first when
        // the map is iterated or serialised.
        cloudCommand.put("devMode", SteamedMachineYA03Activity.TYPE_CUSTOMIZE);
        // Only segment counts from 1 to 5 are handled. A list of zero or more than five segments
        // yields map "1" with only devMode and an empty map "2".
        if (dishWashersList.cookeMode.size() == 1) {
            setModel1(cloudCommand, dishWashersList);
        } else if (dishWashersList.cookeMode.size() == 2) {
            setModel1(cloudCommand, dishWashersList);
            setModel2(cloudCommand, dishWashersList);
        } else if (dishWashersList.cookeMode.size() == 3) {
            setModel1(cloudCommand, dishWashersList);
            setModel2(cloudCommand, dishWashersList);
            setModel3(cloudCommand1, dishWashersList);
        } else if (dishWashersList.cookeMode.size() == 4) {
            setModel1(cloudCommand, dishWashersList);
            setModel2(cloudCommand, dishWashersList);
            setModel3(cloudCommand1, dishWashersList);
            setModel4(cloudCommand1, dishWashersList);
        } else if (dishWashersList.cookeMode.size() == 5) {
            setModel1(cloudCommand, dishWashersList);
            setModel2(cloudCommand, dishWashersList);
            setModel3(cloudCommand1, dishWashersList);
            setModel4(cloudCommand1, dishWashersList);
            setModel5(cloudCommand1, dishWashersList);
        }
        // Both keys are always present, even when map "2" is empty, so callers can read either
        // without a null check.
        cloudCommandAll.put("1", cloudCommand);
        cloudCommandAll.put("2", cloudCommand1);
        return cloudCommandAll;
    }
}
