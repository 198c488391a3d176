/*
 * Draws a dishwasher panel: a dashed circle whose inner disc holds two drifting fill waves, a
 * dashed wavy line across the full width, the program-step labels with a running-dots marker, a
 * dot orbiting the circle, a start, pause or stop button bitmap, and status, mode and time text.
 * onMeasure sets the geometry that every draw step reads: circle centre, radius, clip path and one
 * sine period of wave samples. It must therefore run before onDraw. setDishWashEntity turns a
 * device snapshot into the shared display state and animation speeds, and each onDraw renders that
 * state and advances the wave, line and dot counters by those speeds. While the view is enabled,
 * started and focused, onDraw reschedules itself every 16 ms, and a tap on the button passes the
 * opposite of the current start state to the listener.
 */
package cn.aldevia.vatti.widget.hood;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.ui.device.datapoints.AttachMode;
import cn.aldevia.vatti.ui.device.datapoints.WashMode;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Locale;

public class HoodWasherView extends View {

    private Paint mPaint;
    private Paint mWavePaint;
    private Bitmap mBmpStart, mBmpPause, mBmpStop;
    /**
     * Horizontal shifts of the two dashed wavy lines, reduced each frame by mLinePathSpeed and
     * reset to 0 once past minus the view width; the second starts a quarter width back (see
     * onMeasure).
     */
    private int mLinePathOffsetOne;
    private int mLinePathOffsetTwo;
    /**
     * 波浪线移动的速度
     */
    private int mLinePathSpeed = 5;
    /**
     * 点线移动的速度
     */
    private int mDotRunSpeed = 10;
    /**
     * 圆点移动的速度
     */
    private float mDotCircleSpeed = 1.0f;
    private TextPaint mTextPaint;
    /**
     * 振幅
     */
    private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
    /**
     * 振幅减去的偏移Y
     */
    private static final double OFFSET_Y = SizeUtils.dp2px(22);
    private int mXOneOffset;//第一根波浪X轴位置偏移值
    /**
     * 第一条波浪x的偏移量
     */
    private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
    private int mXOffsetSpeedTwo = SizeUtils.dp2px(2)+1;//第二个波浪偏移量
    /**
     * Holds {x, y}, rebuilt on every onMeasure with x at half the measured width.
     */
    private int[] mCircleCenterLatlng;//圆底的中心坐标
    private Path mCirclePath;
    private DashPathEffect mCircleEffect;
    private float mCircleRadius;//外圆的半径
    /**
     * One sine period sampled once per pixel of radius, so its length is (int) mCircleRadius; the
     * two reset arrays are rotated copies of it, one per wave.
     */
    private float[] mYPositions;//波浪象限路径
    private float[] mResetOneYPositions;//波浪象限路径
    private float[] mResetTwoYPositions;
    private float mCycleFactorW;//波浪弧度
    /**
     * Measured in pixels, not dp; setDishWashEntity sets 100 normally and 1000 during a
     * reservation, which lifts the wave surface and lengthens the filled rectangle below it.
     */
    private int mWaveOffsetY = 100;//波浪默认高度
    private OnChangeListener mChangeListener;
    /**
     * 是否曾处于运行或暂停状态
     */
    private boolean isBeforeRunning = false;

    /**
     * 是否是开始状态
     */
    private boolean isStart = false;
    /**
     * 是否在洗菜中
     */
    private boolean isWashing = false;
    /**
     * 是否是预约
     */
    private boolean isOrdering = false;
    /**
     * Replaced by setDishWashEntity and emptied during a reservation, in which case drawTexts
     * draws no labels.
     */
    private String[] mDishModeTypes = {"预洗", "主洗", "漂洗", "干燥"};
    /**
     * Cell width and first-centre offset of the step labels, computed by resetTextPadding; while
     * the width is 0, drawDots recomputes them.
     */
    private float mItemTypeWidth;
    private float mTextLeftPadding;
    /**
     * Index of the current step; -1 means none, and then every label is drawn faded.
     */
    private int mDishModePosition = -1;
    private int mDishModeBaseline = SizeUtils.dp2px(40);
    /**
     * 圆点动画帧计数
     */
    private int dotRunsize;
    /**
     * Serves as both the fixed measured height and the minimum measured width.
     */
    private int mMinHeight = SizeUtils.dp2px(332);
    private LinearGradient linearGradient;
    private PaintFlagsDrawFilter mDrawFilter;

    public HoodWasherView(Context context) {
        this(context, null);
    }

    public HoodWasherView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoodWasherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public static interface OnChangeListener {
        void onChange(boolean start);
    }

    /**
     * Starts at 120 pixels, which can exceed the sample count on low-density screens;
     * resetPositonY reduces it modulo the length before copying.
     */
    private int mXTwoOffset = 120;//第二根波浪X轴位置偏移值
    private String mDeviceStatusString = "离线";
    private String mDishModeString = "";
    private String mDishTimeString = "00:00";
    private int mDottedLineWidth = SizeUtils.dp2px(2);
    private int mDotCircleRadius = SizeUtils.dp2px(6);
    private float mDotCircleDegrees = 90;
    private int mDotRunRadius = SizeUtils.dp2px(2);
    /**
     * Dot i (from 0) gets radius mDotRunRadius * (1 + 0.25 * (i + 1)), so the three dots are 2.5,
     * 3 and 3.5 dp.
     */
    private float mDotRunScale = 0.25f;
    private int mDotRunCount = 3;
    /**
     * Needs at least mDotRunCount entries, since drawDots indexes it up to mDotRunCount - 1.
     */
    private int[] mDotRunColors = {0x40E1AF7D, 0x70E1AF7D, 0xFFE1AF7D};
    /**
     * Y of the running dots, 10 dp below the label baseline mDishModeBaseline.
     */
    private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
    private int mDotRunPadding = SizeUtils.dp2px(9);
    /**
     * Distance from the view bottom to the button bitmap centre; drawDots and onTouchEvent both
     * use it, so the drawn button and its hit area line up.
     */
    private int mBitmapDrawH = SizeUtils.dp2px(64);

    /**
     * 绘制下面的部分
     *
     * @param canvas
     */
    private void drawDots(final Canvas canvas) {
        // The cell width is still 0 if the entity arrived before layout gave the view a width.
        if (mItemTypeWidth <= 0)
            resetTextPadding();
        resetPaint();
        // Pause while started, start while enabled and not started, otherwise stop.
        Bitmap bitmap = (isStart ? mBmpPause : (isEnabled() ? mBmpStart : mBmpStop));
        canvas.drawBitmap(bitmap, (mCircleCenterLatlng[0] - bitmap.getWidth() / 2), getHeight() - mBitmapDrawH - bitmap.getHeight() / 2, mPaint);
        // Running dots and the orbiting dot show only while enabled, washing and not in a
        // reservation.
        if (!isEnabled() || !isWashing)
            return;
        if (isOrdering)
            return;
        // Cycles 1, 2, 3 dots: with speed 10 and count 3, frames 0-9 give 1 dot, 10-19 give 2,
        // 20-29 give 3, then it repeats.
        int size = dotRunsize / mDotRunSpeed % mDotRunCount + 1;
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        for (int i = 0; i < size; i++) {
            mPaint.setColor(mDotRunColors[i]);
            // The first dot sits one padding left of the current label centre, and each next one a
            // padding further right.
            canvas.drawCircle(
                    mItemTypeWidth * mDishModePosition + mTextLeftPadding - mDotRunPadding + mDotRunPadding * i,
                    mDotRunDrawCenterH, mDotRunRadius * (1 + mDotRunScale * (i + 1)), mPaint);
        }
        // The counter grows only while started, so in the washing-but-not-started state the dots
        // stay still.
        if (isStart)
            dotRunsize += 1;
        resetPaint();
        mPaint.setColor(0xffd5af7b);
        // Angle runs clockwise from the top: at the initial 90 degrees sin is 1 and cos 0, putting
        // the dot at the circle's rightmost point; larger angles need no wrapping because sin and
        // cos are periodic.
        double radians = mDotCircleDegrees * Math.PI / 180;
        float cx = mCircleCenterLatlng[0] + (float) Math.sin(radians) * mCircleRadius;
        float cy = mCircleCenterLatlng[1] - (float) Math.cos(radians) * mCircleRadius;
        canvas.drawCircle(cx, cy, mDotCircleRadius, mPaint);
        if (isStart)
            mDotCircleDegrees += mDotCircleSpeed;
    }

    /**
     * 绘制文本
     *
     * @param canvas
     */
    private void drawTexts(Canvas canvas) {
        if (isEnabled() && mDishModeTypes != null && mDishModeTypes.length > 0) {
            resetTextPaint();
            mTextPaint.setTextSize(SizeUtils.sp2px(14));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < mDishModeTypes.length; i++) {
                String type = mDishModeTypes[i];
                // Labels from the current step onward are black and earlier ones faded.
                mTextPaint.setColor(i >= mDishModePosition && mDishModePosition != -1 ? 0xff000000 : 0x40000000);
                canvas.drawText(type, mItemTypeWidth * i + mTextLeftPadding, mDishModeBaseline, mTextPaint);
            }
        }
        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(0xff999999);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);
        // The mode name line shows only while washing.
        if (isWashing)
            canvas.drawText(mDishModeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(45), mTextPaint);
        mTextPaint.setTextSize(SizeUtils.sp2px(44));
        mTextPaint.setColor(0xff4c4c4c);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Shifts the baseline so the font box is centred vertically on the circle centre: half the
        // box height minus its descent.
        float wave_drawY = (fm.bottom - fm.ascent) / 2 - fm.bottom;
        canvas.drawText(mDishTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + wave_drawY, mTextPaint);
    }

    private void drawWave(final Canvas canvas) {
        mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path = new Path();
        Path resetPath = new Path();
        // The wave base sits 11 dp above the clipped disc's bottom, raised by mWaveOffsetY; x
        // starts 11 dp in, matching the clip radius inset.
        float y = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
        float x = mCircleCenterLatlng[0] - mCircleRadius;
        x += SizeUtils.dp2px(11);
        path.moveTo(x, y);
        resetPath.moveTo(x, y);
        // Only even i are used, so each sample covers 2 pixels and the (int) radius samples span
        // the diameter less the 22 dp of inset on both sides.
        for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
            if (i % 2 == 0) {
                // Sample values lie between 16 and 28 dp (22 dp centre, 6 dp amplitude), so the
                // surface always sits above y.
                path.lineTo(i + x, y - mResetOneYPositions[i / 2]);
                resetPath.lineTo(i + x, y - mResetTwoYPositions[i / 2]);
            }
        }
        // Closes down to the base line so the path fills only the wave cap; the rectangle below
        // fills the water body.
        path.lineTo(mYPositions.length * 2 + x - SizeUtils.dp2px(22), y);
        resetPath.lineTo(mYPositions.length * 2 + x - SizeUtils.dp2px(22), y);
        mWavePaint.setColor(isEnabled() ? 0x40e3c07d : 0x05000000);
        canvas.drawPath(path, mWavePaint);
        // Starts one pixel under y so it meets the path and extends mWaveOffsetY down; the clip
        // trims it to the disc.
        canvas.drawRect(x, y + 1, mYPositions.length * 2 + x - SizeUtils.dp2px(22), y + mWaveOffsetY, mWavePaint);
        mWavePaint.setColor(isEnabled() ? 0x40c6a84e : 0x10000000);
        canvas.drawPath(resetPath, mWavePaint);
        canvas.drawRect(x, y + 1, mYPositions.length * 2 + x - SizeUtils.dp2px(22), y + mWaveOffsetY, mWavePaint);

        // Offsets move for the next frame; resetPositonY in onDraw applies them before this method
        // runs again.
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;
        // Wrapping to 0 is seamless because the samples hold exactly one period.
        if (mXOneOffset >= mYPositions.length || mXOneOffset < 0) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset >= mYPositions.length || mXTwoOffset < 0) {
            mXTwoOffset = 0;
        }
    }

    /**
     * One Paint is reused per frame; reset clears colour, style and path effect left by an earlier
     * drawing step.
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

    private void resetPositonY() {
        // 按偏移量错位复制波浪的 y 值
        int yOneInterval = mYPositions.length - mXOneOffset;
        // Rotates the samples left by the offset; e.g. length 5 and offset 2 gives y2, y3, y4, y0,
        // y1.
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        // mXTwoOffset can start above the length, so it is brought into range first.
        mXTwoOffset %= mYPositions.length;
        int yTwoInterval = mYPositions.length- mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
    }

    private void init(Context context, AttributeSet attrs) {
        setEnabled(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setStrokeWidth(2);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 has no alpha channel and uses half the memory per pixel of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_stop, options);
        mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_start, options);
        mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_program_pause, options);
    }

    private Path pd;
    private DashPathEffect pathEffect;

    private void drawWaveLine(Canvas canvas) {
        resetPaint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isEnabled() ? 0x70bf9d5a : 0x20000000);
        mPaint.setStrokeWidth(2);
        // Dash 3 px on and 7 px off with phase 1, created once and reused.
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
        }
        mPaint.setPathEffect(pathEffect);
        // Built once from the width at first draw: eight quadratic segments each a quarter width
        // long, alternating 26 dp down and up, so the path spans twice the view width and still
        // covers the view when shifted left by up to one width.
        if (path1 == null) {
            path1 = new Path();
            pd = new Path();
            path1.moveTo(0, mCircleCenterLatlng[1]);
            for (int i = 0; i < 4; i++) {
                path1.rQuadTo(getWidth() / 4 / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
                path1.rQuadTo(getWidth() / 4 / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
            }
        }
        // offset writes into pd and leaves path1 as it is, so both lines share one template.
        path1.offset(mLinePathOffsetOne, 0, pd);
        canvas.drawPath(pd, mPaint);
        path1.offset(mLinePathOffsetTwo, 0, pd);
        canvas.drawPath(pd, mPaint);
        // Moves left each frame and resets after passing one full width.
        mLinePathOffsetOne -= mLinePathSpeed;
        if (mLinePathOffsetOne < -getWidth()) mLinePathOffsetOne = 0;
        mLinePathOffsetTwo -= mLinePathSpeed;
        if (mLinePathOffsetTwo < -getWidth()) mLinePathOffsetTwo = 0;
    }

    private Path path1;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPaint();
        // Applies the offsets advanced by the previous frame's drawWave.
        resetPositonY();
        canvas.save();
        // Clips to the inset disc so the background tint and waves stay inside the dashed ring.
        canvas.clipPath(mCirclePath);
        if (linearGradient == null)
            linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius, isEnabled() ? 0x10c39e55 : 0x05000000, 0x02c39e55, Shader.TileMode.MIRROR);
        mPaint.setColor(isEnabled() ? 0x059f7f40 : 0x04000000);
        canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
        drawWave(canvas);
        canvas.restore();
        // Dash 2 px on, 8 px off along the outer ring.
        if (mCircleEffect == null)
            mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
        mPaint.setPathEffect(mCircleEffect);
        mPaint.setColor(isEnabled() ? 0xffd2b16c : 0x20000000);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDottedLineWidth);
        canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);
        // The wavy line is hidden during a reservation.
        if (!isOrdering)
            drawWaveLine(canvas);

        // Texts come last so they sit above everything else.
        drawDots(canvas);
        drawTexts(canvas);
        // Frame loop at about 60 fps; it stops when not started, disabled or unfocused, and
        // setStart, setEnabled, setDishWashEntity or regaining focus restart it through
        // invalidate.
        if (isEnabled() && isStart && hasWindowFocus()) {
            postInvalidateDelayed(16);
        }
    }

    private void resetTextPadding() {
        if (!isEnabled() || mDishModeTypes == null)
            return;
        // The width minus 15 dp margins on each side is split into equal cells, and label i is
        // centred at 15 dp + cell * (i + 0.5); e.g. 1080 px at density 3 with four labels gives
        // 247.5 px cells and a first centre at 168.75 px.
        mItemTypeWidth = (getWidth() - SizeUtils.dp2px(30)) / (float) mDishModeTypes.length;
        mTextLeftPadding = mItemTypeWidth / 2.0f + SizeUtils.dp2px(15);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth = MeasureSpec.getSize(widthMeasureSpec);
        int defaultHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        // Width is at least mMinHeight; height is always mMinHeight, whatever the spec says.
        defaultWidth = defaultWidth < mMinHeight ? mMinHeight : defaultWidth;
        defaultHeight = mMinHeight;
        int paddings = SizeUtils.dp2px(12);
        // At density 1 the radius is (249 - 12) / 2 = 118.5 and centre y is (int) 213.5 - 12 =
        // 201, leaving the circle bottom about 12 dp above the view bottom.
        mCircleRadius = (defaultHeight * 0.75f - paddings) / 2f;
        int centerY = (int) (defaultHeight - mCircleRadius) - paddings;
        mCircleCenterLatlng = new int[]{defaultWidth / 2, centerY};
        mCirclePath = new Path();
        // Inset 11 dp from the dashed ring; drawWave uses the same 11 dp.
        mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
        mCirclePath.close();
        // One full sine period over (int) radius samples.
        mCycleFactorW = (float) (2 * Math.PI / mCircleRadius);
        mYPositions = new float[(int) mCircleRadius];
        mResetOneYPositions = new float[mYPositions.length];
        mResetTwoYPositions = new float[mYPositions.length];
        // A quarter width is half a period of the dashed wavy line, so the second line is the
        // first mirrored about its centre line.
        mLinePathOffsetTwo = -defaultWidth / 4;
        // Sample values must exist before the first onDraw rotates them.
        resetWaveYPosition();
        setMeasuredDimension(defaultWidth, defaultHeight);
    }

    /**
     * 重置波浪 y 值
     */
    private void resetWaveYPosition() {
        for (int i = 0; i < mYPositions.length; i++) {
            // Each value is 6 dp * sin(2 pi i / radius) + 22 dp, so it is always positive.
            mYPositions[i] = (float) (STRETCH_FACTOR_A * Math
                    .sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view ignores touches and lets them pass to its parents.
        if (!isEnabled())
            return false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true only inside a square of half the pause bitmap width around the
                // button centre means the rest of the gesture, ACTION_UP included, reaches this
                // view only when the press began on the button.
                return Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2 && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2;
            case MotionEvent.ACTION_UP:
                // The view does not change isStart itself; the new state shows only after setStart
                // or setDishWashEntity.
                if (Math.abs(getWidth() / 2 - x) <= mBmpPause.getWidth() / 2 && Math.abs(getHeight() - mBitmapDrawH - y) <= mBmpPause.getWidth() / 2) {
                    if (mChangeListener != null)
                        mChangeListener.onChange(!isStart);
                }
                break;
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Regaining focus restarts the frame loop that onDraw stops while unfocused.
        if (hasWindowFocus) {
            invalidate();
        }
    }

    public void setStart(boolean isStart) {
        this.isStart = isStart;
        invalidate();
    }

    public void setDishWashEntity(DevicePointsDishWashEntity dishWashEntity) {
        // Enabled only when online, powered and without error; disabled hides the labels and
        // running dots and switches to faint grey colours.
        setEnabled(dishWashEntity.isOnline() && dishWashEntity.isPower() && !dishWashEntity.isError());
        mDeviceStatusString = "";
        WashMode mode = WashMode.findMode(dishWashEntity.mRunMainMode);
        mDishModeTypes = new String[mode.routines.length];
        for (int i = 0; i < mode.routines.length; i++) {
            mDishModeTypes[i] = mode.routines[i].name;
            // If no routine code matches the running step, mDishModePosition keeps its earlier
            // value.
            if (mode.routines[i].code == dishWashEntity.mRunningStep) {
                mDishModePosition = i;
            }
        }
        // Cells are recomputed because the label count may have changed.
        resetTextPadding();
        AttachMode attachMode = AttachMode.findMode(dishWashEntity.mRunAttachMode);
        mDishModeString = mode.name + (attachMode != null ? "-" + attachMode.name : "");
        //设置时间
        if (!isEnabled()) {
            setRemainTime(0);
        } else if (dishWashEntity.isSwitchReservation) {
            int time = dishWashEntity.mOrderTime;
            // Moves the high byte of mOrderTime into the hours field and the low byte into the
            // minutes field that setRemainTime reads, with seconds 0; e.g. 0x0230 shows 02:48.
            setRemainTime(((((time >> 0x8) & 0xff) << 0x10) | (((time) & 0xff) << 0x8)));
        } else if (dishWashEntity.isVirtual()) {
            int remaining = dishWashEntity.mRemainingTime;
            // Minutes are formatted as hh:mm, e.g. 125 gives 02:05.
            mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", remaining / 60, remaining % 60);
        } else {
            // States other than 2, 3 and 4 leave the time text unchanged.
            if (dishWashEntity.mDeviceState == 3 || dishWashEntity.mDeviceState == 4) {
                setRemainTime(dishWashEntity.mRemainingTime);
            } else if (dishWashEntity.mDeviceState == 2) {
                // mode.getTime() must be a decimal integer, or parseInt throws
                // NumberFormatException; it is shown as minutes in the same hh:mm format.
                int modeTime = Integer.parseInt(mode.getTime());
                mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", modeTime / 60, modeTime % 60);
            }
        }
        isStart = false;
        isWashing = false;
        isOrdering = false;
        boolean on = dishWashEntity.isPower();
        // isBeforeRunning is cleared when disabled and set once state 3 or 4 is seen while
        // powered; otherwise it keeps its value across calls, which lets state 2 pick other texts
        // after a run.
        if (!isEnabled())
            isBeforeRunning = false;
        mWaveOffsetY = 100;
        isBeforeRunning = (dishWashEntity.mDeviceState == 3 || dishWashEntity.mDeviceState == 4) && dishWashEntity.isPower() || isBeforeRunning;
        if (dishWashEntity.isOnline()) {
            switch (dishWashEntity.mDeviceState) {
                case 1:
                    mDeviceStatusString = getContext().getString(R.string.str_hood_washer_view_device_status_string_6);
                    break;
                case 2:
                    mDeviceStatusString = getContext().getString(R.string.str_hood_washer_view_device_status_string_4);
                    if (!dishWashEntity.isSwitchReservation && isBeforeRunning) {
                        if (dishWashEntity.mRemainingTime == 0) {
                            mDeviceStatusString = getContext().getString(R.string.str_hood_washer_view_device_status_string_3);
                        } else
                            mDeviceStatusString = getContext().getString(R.string.str_hood_washer_view_device_status_string_2);
                    }
                    break;
                case 3:
                    isStart = true;
                    isWashing = true;
                    // Reservation: the fill is raised, dots, orbit and wavy line are hidden,
                    // nothing animates, and the label list is emptied.
                    if (dishWashEntity.isSwitchReservation) {
                        mWaveOffsetY = 1000;
                        mDeviceStatusString = getContext().getString(R.string.str_hood_washer_view_device_status_string);
                        isOrdering = true;
                        isStart = false;
                        mDishModeTypes = new String[0];
                    } else {
                        mDeviceStatusString = getContext().getString(R.string.str_hood_washer_view_device_status_string_7);
                    }
                    break;
                // State 4 marks washing without starting, so the dots and orbit are drawn but stay
                // still.
                case 4:
                    mDeviceStatusString = getContext().getString(R.string.str_hood_washer_view_device_status_string_5);
                    isWashing = true;
                    break;
            }
        } else {
            mDeviceStatusString = getContext().getString(R.string.str_water_view_device_status_string);
        }
        dishWashEntity.isError();

        // Speeds are zeroed unless started and enabled, which freezes the waves, line and orbit
        // dot where they are.
        if (isStart && isEnabled()) {
            mLinePathSpeed = 5;
            mDotCircleSpeed = 1;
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

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    public void setChangeListener(OnChangeListener listener) {
        this.mChangeListener = listener;
    }

    /**
     * time packs hours in bits 16-23, minutes in 8-15 and seconds in 0-7; 0 goes straight to
     * 00:00.
     */
    public void setRemainTime(int time) {
        if (time == 0) {
            mDishTimeString = "00:00";
            return;
        }
        long second = ((time >> 0x10) & 0xff) * 60 * 60 + ((time >> 0x8) & 0xff) * 60 + ((time >> 0x0) & 0xff);
        // Rounds up to a whole minute: 1 h 29 min 30 s is 5370 s, not a multiple of 60, so it
        // becomes 90 minutes and shows 01:30.
        int i = second % 60 == 0 ? 0 : 1;
        second = (second / 60 + i) * 60;
        mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", (second / 60 / 60), (((second / 60 % 60))));
    }
}
