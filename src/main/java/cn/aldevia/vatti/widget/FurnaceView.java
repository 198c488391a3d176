/*
 * Draws a stove control panel as one custom view. It shows a large center dial with a flame ring
 * and five fire-level markers, a top-right pill showing a preset value, a pot readout circle and a
 * range-hood circle with level, light and on/off icons. setDevicePointsEntity copies device state
 * into fields, derives the error strings and center text, then schedules a redraw. onMeasure must
 * run before drawing or touch handling, because it computes every center point those use. onDraw
 * paints the static shapes into a cached bitmap once, then draws the state-dependent parts over it
 * on each frame.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsCookerEntity;

import com.blankj.utilcode.util.SizeUtils;

public class FurnaceView extends View {

    /**
     * Notified only when a tap on the hood toggle flips mVentilatorMode; may be null, in which
     * case the flip is purely local.
     */
    private OnSwitchListener mSwitchListener;

    private Bitmap mAutoOn;
    private Bitmap mAutoOff;
    private Bitmap mLightOn;
    private Bitmap mLightOff;
    private Bitmap mStove;
    private Bitmap mPot;
    private Bitmap mSmk;
    private Bitmap mSmkOn;
    private Bitmap mSmkOff;
    /**
     * Flame ring images, decoded in init and replaced by enlarged copies in onMeasure when
     * narrower than mStoveLeveSize.
     */
    private Bitmap mStoveLeveOn;
    private Bitmap mStoveLeveOff;

    private boolean isFireEnable;//是否烹饪中
    private int mTempPanReal;//温度
    private int mConstantTime;//定时
    private int mCookerMode = 0;//手动，预约
    /**
     * Marker 1 to 5 to highlight on the dial; 5 also lights the auto icon, and 0 (forced when the
     * fire is off) highlights nothing.
     */
    private int mFireLevelLeft;//当前火力
    private int mFireLevelRight;//预约火力
    /**
     * Level 14 is shown as a named mode rather than a number.
     */
    private int mVentilatorLevel = 14;//抽烟机档位
    /**
     * 0 means the hood is off; any other value draws the on icon and level text.
     */
    private int mVentilatorMode = 1;//抽烟机模式开关
    private boolean mVentilatorLightEnable;//抽油烟机灯光状态开关
    /**
     * Null or empty means no error; otherwise the text replaces the temperature readout.
     */
    private String mPotError;//探针错误信息
    private String mSmkError;//抽烟机错误信息
    /**
     * Measured height is always this value, whatever the parent's height spec says.
     */
    private int maxHeight = SizeUtils.dp2px(381);
    private int mCenterRadis = SizeUtils.dp2px(104);
    private int mReginRadis = SizeUtils.dp2px(44);
    private int mRegintTRRadis = SizeUtils.dp2px(18);
    private int mCircleShadowColor = 0x15000000;
    /**
     * Circle centers as {x, y} in pixels, all null until onMeasure assigns them.
     */
    private int[] mCenterLatlng;
    private int[] mReginLeftLatlng;
    private int[] mReginRightLatlng;
    /**
     * Center of the rounded left end of the top-right pill, whose right side runs to the view's
     * edge.
     */
    private int[] mReginTRLatlng;
    /**
     * Minimum pixel width the flame ring bitmaps are scaled up to.
     */
    private int mStoveLeveSize = SizeUtils.dp2px(246);
    private String mCenterText = "关火";
    private Paint mPaint;
    private TextPaint mTextPaint;
    /**
     * Static layer sized to the view on the first draw and reused afterwards; later size changes
     * do not rebuild it.
     */
    private Bitmap mCacheBitmap;
    private Canvas mCacheCanvas;

    public FurnaceView(Context context) {
        this(context, null);
    }

    public FurnaceView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FurnaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Loads every icon up front so drawing never decodes resources.
     */
    private void init(Context ctx) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //这样节约一半内存
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mAutoOn = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icon_auto, options);
        mAutoOff = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icon_auto_off, options);
        mLightOn = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icon_select, options);
        mLightOff = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icon_select_off, options);
        mStove = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.img_miniturn, options);
        mPot = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.img_pot, options);
        mSmk = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.img_ventilator, options);
        mSmkOn = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icon_range_hood, options);
        mSmkOff = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icon_range_hood_off, options);
        mStoveLeveOn = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bg_f_level, options);
        mStoveLeveOff = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bg_f_level_dis, options);
    }

    /**
     * Reuses one Paint across frames; reset clears all flags, so anti-aliasing has to be set again
     * each time.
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
     * Draws everything that does not depend on device state: the shadowed white circles and pill,
     * the two stove icons with their side labels, and the pot icon.
     */
    private void createBackgroundBmp() {
        //只画一次
        if (mCacheBitmap == null) {
            resetPaint();
            resetTextPaint();
            mCacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mCacheCanvas = new Canvas(mCacheBitmap);
            //启用阴影
            mPaint.setColor(Color.WHITE);
            mPaint.setShadowLayer(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(6), mCircleShadowColor);
            //画圆
            mCacheCanvas.drawCircle(mCenterLatlng[0], mCenterLatlng[1], mCenterRadis, mPaint);
            // The smaller shadow is shared by the two lower circles and the pill, because the
            // paint keeps it until the next reset.
            mPaint.setShadowLayer(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(4), mCircleShadowColor);
            //画圆
            mCacheCanvas.drawCircle(mReginLeftLatlng[0], mReginLeftLatlng[1], mReginRadis, mPaint);
            mCacheCanvas.drawCircle(mReginRightLatlng[0], mReginRightLatlng[1], mReginRadis, mPaint);
            // Traces the pill: from the right edge at the top, left to the arc's start, then a
            // half circle from 270 degrees (top) back through 180 (left) to 90 (bottom), and back
            // to the right edge.
            Path path = new Path();
            path.moveTo(getWidth(), mReginTRLatlng[1] - mRegintTRRadis);
            path.lineTo(mReginTRLatlng[0], mReginTRLatlng[1] - mRegintTRRadis);
            path.arcTo(new RectF(
                            mReginTRLatlng[0] - mRegintTRRadis,
                            mReginTRLatlng[1] - mRegintTRRadis,
                            mReginTRLatlng[0] + mRegintTRRadis,
                            mReginTRLatlng[1] + mRegintTRRadis)
                    , 270, -180);
            path.lineTo(getWidth(), mReginTRLatlng[1] + mRegintTRRadis);
            path.close();
            mCacheCanvas.drawPath(path, mPaint);

            // Clears the shadow layer so the bitmaps below are drawn without a shadow.
            resetPaint();
            //画灶台
            mCacheCanvas.drawBitmap(
                    mStove,
                    mReginTRLatlng[0] - mStove.getWidth() / 2,
                    mReginTRLatlng[1] - mStove.getHeight() / 2,
                    mPaint);
            //画左侧小灶台
            int bx = mCenterLatlng[0] - mStove.getWidth() - SizeUtils.dp2px(2);
            // Puts the small stove up and left of the dial center, with its right edge 2dp left of
            // center x and its bottom 50dp above center y.
            int by = mCenterLatlng[1] - mStove.getHeight() - SizeUtils.dp2px(50);
            mCacheCanvas.drawBitmap(mStove, bx, by, mPaint);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            mTextPaint.setTextSize(SizeUtils.sp2px(14));
            mTextPaint.setColor(0x60000000);
            // getBaselineOffset centers each label vertically on the middle of its stove icon.
            mCacheCanvas.drawText("左", bx + mStove.getWidth() + SizeUtils.dp2px(7),
                    by + mStove.getHeight() / 2 + getBaselineOffset(), mTextPaint);
            mCacheCanvas.drawText("右", mReginTRLatlng[0] + mStove.getWidth() / 2 + SizeUtils.dp2px(7),
                    mReginTRLatlng[1] + getBaselineOffset(), mTextPaint);
            //画锅具
            mCacheCanvas.drawBitmap(
                    mPot,
                    mReginRightLatlng[0] - mPot.getWidth() / 2,
                    mReginRightLatlng[1] - mPot.getHeight() - SizeUtils.dp2px(8),
                    mPaint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: cached layer first, then flame ring, readouts, hood, center text, auto
        // icon and markers, each painted over the one before.
        super.onDraw(canvas);
        //重绘背景图层，只重绘一次
        createBackgroundBmp();
        // Resets both paints because createBackgroundBmp leaves the text paint left-aligned and
        // grey.
        resetPaint();
        resetTextPaint();
        //画背景,文字和图层
        canvas.drawBitmap(mCacheBitmap, 0, 0, mPaint);
        //画灶台上面的火焰
        canvas.drawBitmap(isFireEnable ? mStoveLeveOn : mStoveLeveOff,
                mCenterLatlng[0] - mCenterRadis - SizeUtils.dp2px(21),
                mCenterLatlng[1] - mCenterRadis - SizeUtils.dp2px(15),
                mPaint);
        //画温度和计时
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(SizeUtils.sp2px(14));
        //预设温度
        mTextPaint.setColor(0xff4a4a4a);
        // A positive mFireLevelRight is formatted into the label string; zero or less uses the
        // plain label.
        canvas.drawText(
                mFireLevelRight > 0 ? getResources().getString(R.string.label_constant_with_degree, mFireLevelRight + "")
                        : getResources().getString(R.string.label_constant_without_degree),
                getWidth() - SizeUtils.dp2px(33),
                mReginTRLatlng[1] + getBaselineOffset(), mTextPaint);
        //当前温度
        mTextPaint.setColor(isFireEnable ? 0xff4a4a4a : 0xff999999);
        // Priority: pot error text, then the temperature while cooking, then the standby text.
        // ascent is negative, so subtracting it puts the top of the text 8dp below the circle
        // center.
        canvas.drawText(
                !TextUtils.isEmpty(mPotError)
                        ? mPotError : (isFireEnable ? mTempPanReal + "℃" : "待机")
                , mReginRightLatlng[0]
                , mReginRightLatlng[1] + SizeUtils.dp2px(8) - mTextPaint.ascent(), mTextPaint);
        //抽烟机
        if (!TextUtils.isEmpty(mSmkError)) {
            canvas.drawBitmap(mSmk,
                    mReginLeftLatlng[0] - mSmk.getWidth() / 2,
                    mReginLeftLatlng[1] - mSmk.getHeight() - SizeUtils.dp2px(8),
                    mPaint);
            canvas.drawText(mSmkError,
                    mReginLeftLatlng[0],
                    mReginLeftLatlng[1] + SizeUtils.dp2px(8) - mTextPaint.ascent(), mTextPaint);
        } else {
            canvas.drawBitmap(mSmk,
                    mReginLeftLatlng[0] - mSmk.getWidth() / 2,
                    mReginLeftLatlng[1] - mSmk.getHeight() - SizeUtils.dp2px(18),
                    mPaint);
            //画线
            int dashY = SizeUtils.dp2px(6);
            int dashX = mReginLeftLatlng[0] - SizeUtils.dp2px(5);
            mPaint.setColor(0xff4a4a4a);
            canvas.drawLine(dashX, mReginLeftLatlng[1] - dashY, dashX, mReginLeftLatlng[1] + dashY, mPaint);
            //抽烟机等级
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            mTextPaint.setTextSize(SizeUtils.sp2px(12));
            mTextPaint.setColor(0xff4a4a4a);
            // Mode 0 shows the off text, level 14 the named mode, and any other level a number
            // with a suffix, for example 3 becomes "3档".
            canvas.drawText(mVentilatorMode == 0 ? "关机" : mVentilatorLevel == 14 ? "爆炒" : mVentilatorLevel + "档",
                    mReginLeftLatlng[0] + SizeUtils.dp2px(4), mReginLeftLatlng[1] + getBaselineOffset(), mTextPaint);
            //抽油烟机开关
            canvas.drawBitmap(mVentilatorMode == 0 ? mSmkOff : mSmkOn,
                    mReginLeftLatlng[0] - mSmkOff.getWidth() / 2,
                    mReginLeftLatlng[1] + SizeUtils.dp2px(16),
                    mPaint);
            //抽油烟机灯光开关
            canvas.drawBitmap(mVentilatorLightEnable ? mLightOn : mLightOff,
                    mReginLeftLatlng[0] - SizeUtils.dp2px(14) - mLightOn.getWidth(),
                    mReginLeftLatlng[1] - mLightOn.getHeight() / 2,
                    mPaint);
        }
        // Resets again because the hood branch may have left the paint left-aligned at 12sp.
        resetTextPaint();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(SizeUtils.sp2px(14));
        mTextPaint.setColor(0xff4a4a4a);
        //计时或正常烹饪
        String typeHint = "";
        // Blank when the fire is off; otherwise a positive timer wins over mode, and mode 0
        // selects manual while any other mode selects appointment.
        if (!isFireEnable) {
            typeHint = "";
        } else typeHint = getResources()
                .getString(mConstantTime > 0 ? R.string.label_timing
                        : mCookerMode == 0 ? R.string.label_manual : R.string.label_appointment);
        canvas.drawText(typeHint,
                mCenterLatlng[0],
                mCenterLatlng[1] + mCenterRadis - SizeUtils.dp2px(39) - mTextPaint.descent(), mTextPaint);
        mTextPaint.setTextSize(SizeUtils.sp2px(33));
        //定时时间 或当前模式
        canvas.drawText(mCenterText, mCenterLatlng[0], mCenterLatlng[1] + getBaselineOffset(), mTextPaint);
        //画自动按钮
        Bitmap autoBmp = mAutoOff;
        // Level 5 is the one level that lights the auto icon.
        if (mFireLevelLeft == 5) {
            autoBmp = mAutoOn;
        }
        canvas.drawBitmap(autoBmp, mCenterLatlng[0] - mCenterRadis - SizeUtils.dp2px(38) - mAutoOff.getWidth(), mCenterLatlng[1] - mAutoOff.getHeight() / 2, mPaint);
        //画进度值
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Draws numbers 1 to 5; the selected one is larger and orange, with a short tick from
        // radius 80dp to 95dp. The others are grey, lighter when the view is disabled. The stroke
        // settings are set only in the selected branch and are not used again in this frame.
        for (int i = 1; i <= 5; i++) {
            if (i == mFireLevelLeft) {
                mTextPaint.setTextSize(SizeUtils.sp2px(18));
                mTextPaint.setColor(0xffff7721);
                float[] siP = getProgressXY(i, SizeUtils.dp2px(80));
                float[] spP = getProgressXY(i, SizeUtils.dp2px(95));
                //画火力画线
                mPaint.setStrokeWidth(SizeUtils.dp2px(2));
                mPaint.setColor(0xffff7721);
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawLine(
                        siP[0], siP[1],
                        spP[0], spP[1]
                        , mPaint);
            } else {
                mTextPaint.setTextSize(SizeUtils.sp2px(14));
                mTextPaint.setColor(isEnabled() ? 0x60000000
                        : 0x40000000);
            }
            //标签左数字
            float[] leftP = getLevelLeftXY(i);
            canvas.drawText(i + "", leftP[0], leftP[1], mTextPaint);
        }
    }

    /**
     * Maps action codes 1 to 13 to their string resources; any other code, including 0, gets the
     * "none" string.
     */
    private String getActionStr(int action) {
        String actionStr;
        switch (action) {
            case 1:
                actionStr = getResources().getString(R.string.cooker_action_stir);
                break;
            case 2:
                actionStr = getResources().getString(R.string.cooker_action_boil);
                break;
            case 3:
                actionStr = getResources().getString(R.string.cooker_action_fry);
                break;
            case 4:
                actionStr = getResources().getString(R.string.cooker_action_saute);
                break;
            case 5:
                actionStr = getResources().getString(R.string.cooker_action_mix);
                break;
            case 6:
                actionStr = getResources().getString(R.string.cooker_action_braise);
                break;
            case 7:
                actionStr = getResources().getString(R.string.cooker_action_stew);
                break;
            case 8:
                actionStr = getResources().getString(R.string.cooker_action_steam);
                break;
            case 9:
                actionStr = getResources().getString(R.string.cooker_action_mash);
                break;
            case 10:
                actionStr = getResources().getString(R.string.cooker_action_make_rice);
                break;
            case 11:
                actionStr = getResources().getString(R.string.cooker_action_flap);
                break;
            case 12:
                actionStr = getResources().getString(R.string.cooker_action_roll);
                break;
            case 13:
                actionStr = getResources().getString(R.string.cooker_action_fish);
                break;
            default:
                actionStr = getResources().getString(R.string.cooker_action_none);
                break;
        }
        return actionStr;
    }

    /**
     * Distance from a vertical center line down to the baseline. Example: ascent -13 and descent 3
     * give (3 + 13) / 2 - 3 = 5, so drawing at y + 5 centers the glyph box on y.
     */
    private float getBaselineOffset() {
        return (mTextPaint.descent() - mTextPaint.ascent()) / 2 - mTextPaint.descent();
    }

    /**
     * Angles are in degrees, clockwise from the +x axis because screen y points down: level 1 sits
     * at 14 degrees (just right of the bottom-right quadrant's start), 3 straight down, 5 straight
     * left. Example: level 3 at radius 80dp gives (center x, center y + 80dp). Any other level
     * gives 0 degrees.
     */
    private float[] getProgressXY(int level, int radis) {
        float cos = 0, sin = 0;
        switch (level) {
            case 5:
                cos = 180;
                sin = 180;
                break;
            case 4:
                cos = 131;
                sin = 131;
                break;
            case 3:
                cos = 90;
                sin = 90;
                break;
            case 2:
                cos = 52;
                sin = 52;
                break;
            case 1:
                cos = 14;
                sin = 14;
                break;
        }
        float cosP = (float) (mCenterLatlng[0] + radis * Math.cos((float) Math.toRadians(cos)));
        float sinP = (float) (mCenterLatlng[1] + radis * Math.sin((float) Math.toRadians(sin)));
        return new float[]{cosP, sinP};
    }

    /**
     * Hand-placed label positions along the lower arc, from level 1 at the right to level 5 at the
     * left; any other level returns (0, 0).
     */
    private float[] getLevelLeftXY(int level) {
        float x = 0;
        float y = 0;
        switch (level) {
            case 1:
                x = mCenterLatlng[0] + SizeUtils.dp2px(130);
                y = mCenterLatlng[1] + SizeUtils.dp2px(40);
                break;
            case 2:
                x = mCenterLatlng[0] + SizeUtils.dp2px(80);
                y = mCenterLatlng[1] + SizeUtils.dp2px(115);
                break;
            case 3:
                x = mCenterLatlng[0];
                y = mCenterLatlng[1] + SizeUtils.dp2px(143);
                break;
            case 4:
                x = mCenterLatlng[0] - SizeUtils.dp2px(88);
                y = mCenterLatlng[1] + SizeUtils.dp2px(110);
                break;
            case 5:
                x = mCenterLatlng[0] - SizeUtils.dp2px(133);
                y = mCenterLatlng[1] + SizeUtils.dp2px(6);
                break;
        }
        return new float[]{x, y};
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super's dimensions are replaced by the setMeasuredDimension call at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A zero width, as from an UNSPECIFIED spec, falls back to 360dp.
        width = width > 0 ? width : SizeUtils.dp2px(360);
        height = maxHeight;
        mCenterLatlng = new int[]{width / 2, SizeUtils.dp2px(148)};
        // Each lower circle sits 23dp below the dial edge: center y = 148 + 104 + 23 + 44 = 319dp,
        // and its bottom at 363dp fits within the 381dp height. Each is offset 80 + 44 = 124dp
        // left or right of center.
        int mReginLDY = mCenterLatlng[1] + mCenterRadis + SizeUtils.dp2px(23) + mReginRadis;
        int mReginLDX = SizeUtils.dp2px(80) + mReginRadis;
        mReginLeftLatlng = new int[]{mCenterLatlng[0] - mReginLDX, mReginLDY};
        mReginRightLatlng = new int[]{mCenterLatlng[0] + mReginLDX, mReginLDY};
        mReginTRLatlng = new int[]{width - SizeUtils.dp2px(101), SizeUtils.dp2px(25)};
        // Both ring images use the scale taken from the on image's width. For example, at 2x
        // density mStoveLeveSize is 492px, so a 246px-wide image is scaled by 2.
        if (mStoveLeveOn.getWidth() < mStoveLeveSize) {
            float scale = mStoveLeveSize / (float) mStoveLeveOn.getWidth(); //算出缩放比例
            Matrix mat = new Matrix();
            mat.postScale(scale, scale);
            mStoveLeveOn = Bitmap.createBitmap(mStoveLeveOn, 0, 0, mStoveLeveOn.getWidth(), mStoveLeveOn.getHeight(), mat, true);
            mStoveLeveOff = Bitmap.createBitmap(mStoveLeveOff, 0, 0, mStoveLeveOff.getWidth(), mStoveLeveOff.getHeight(), mat, true);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Claiming ACTION_DOWN only inside the toggle lets this view receive the matching
        // ACTION_UP; outside it, returning false lets the gesture go elsewhere.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return touchInSmkRect(event);
            case MotionEvent.ACTION_UP:
                // The toggle is tested again on release, so lifting the finger outside it does
                // nothing. The flip is local until the next setDevicePointsEntity call overwrites
                // mVentilatorMode.
                if (touchInSmkRect(event)) {
                    // Flips the hood between off (0) and on (1), then redraws.
                    mVentilatorMode = mVentilatorMode == 0 ? 1 : 0;
                    invalidate();
                    if (mSwitchListener != null)
                        mSwitchListener.onSwitchVentilator(mVentilatorMode != 0);

                }
                break;
        }
        return false;
    }

    /**
     * Hit area is the toggle icon's box: within half of mSmkOff's width of the circle center x,
     * and from 16dp below center for the icon's height. No hit is possible while a hood error is
     * shown.
     */
    private boolean touchInSmkRect(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return TextUtils.isEmpty(mSmkError)
                && Math.abs(x - mReginLeftLatlng[0]) <= mSmkOff.getWidth() / 2
                && y >= (mReginLeftLatlng[1] + SizeUtils.dp2px(16))
                && y <= (mReginLeftLatlng[1] + SizeUtils.dp2px(16) + mSmkOff.getHeight());
    }

    /**
     * Enabled only when online, powered and error-free, which changes how the dial markers are
     * tinted. mDevicesPair and mDeviceOnline use 1 and 3 for the pot side and 2 and 3 for the hood
     * side.
     */
    public void setDevicePointsEntity(DevicePointsCookerEntity entity) {
        setEnabled(entity.isOnline() && entity.isPower() && !entity.isError());
        boolean isPotBind =
                entity.mDevicesPair == 3
                        || entity.mDevicesPair == 1;
        boolean isSmkBind =
                entity.mDevicesPair == 3
                        || entity.mDevicesPair == 2;
        boolean isPotOnline = entity.isOnline()
                && (entity.mDeviceOnline == 3
                || entity.mDeviceOnline == 1);
        boolean isSmkOnline = entity.isOnline()
                && (entity.mDeviceOnline == 3
                || entity.mDeviceOnline == 2);
        // The first failing check wins: the unpaired text comes before the not-connected text, and
        // empty means no error.
        mPotError = !isPotBind ? "未配网" : !isPotOnline ? "未连接" : "";
        mSmkError = !isSmkBind ? "未配网" : !isSmkOnline ? "未连接" : "";
        isFireEnable = entity.isDeviceOpen;
        // Zeroed while the fire is off so no marker or auto icon is highlighted.
        mFireLevelLeft = isFireEnable ? (int) entity.mFireLevelLeft : 0;
        mFireLevelRight = entity.mFireLevelRight;
        mTempPanReal = entity.mTempPanReal;
        mConstantTime = entity.mConstantTime;
        // A positive timer is split by 60 into two zero-padded fields, for example 125 becomes
        // "02:05". Otherwise the action name is shown, or the off text when the fire is off.
        mCenterText = !isFireEnable ? "关火"
                : mConstantTime > 0 ? String.format("%02d", mConstantTime / 60) + ":"
                + String.format("%02d", mConstantTime % 60) : getActionStr(entity.mActionType);
        mCookerMode = entity.mCookerMode;
        mVentilatorLevel = entity.mVentilatorLevel;
        mVentilatorMode = entity.mVentilatorMode;
        mVentilatorLightEnable = entity.mVentilatorLightEnable;
        // Schedules one redraw for the next animation frame instead of drawing immediately.
        postInvalidateOnAnimation();
    }


    public void setSwitchListener(OnSwitchListener switchListener) {
        mSwitchListener = switchListener;
    }

    public interface OnSwitchListener {
        void onSwitchVentilator(boolean isSwitchOn);
    }
}
