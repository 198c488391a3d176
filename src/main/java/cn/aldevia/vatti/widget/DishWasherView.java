/*
 * Draws a dishwasher status dial as a custom Android view: a circle clipped to hold two scrolling
 * filled sine waves, a dashed outline, two dashed wavy lines, a row of wash-step labels with
 * growing dots, a dot orbiting the outline, status and time text, and a start/pause bitmap button.
 * onMeasure must run before the first onDraw, because it builds the circle geometry, the clip path
 * and the wave sample arrays that every draw helper reads. onDraw calls the helpers in a fixed
 * order, and they advance shared offsets and counters after each frame. While the view is enabled,
 * started and focused, onDraw reposts itself every 16 ms. setDishWashEntity turns a device entity
 * into the enabled state, labels, status and time strings, flags and animation speeds, and a tap
 * on the button reports the toggled start state through OnChangeListener.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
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
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.ui.device.datapoints.AttachMode;
import cn.aldevia.vatti.ui.device.datapoints.WashMode;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Locale;

public class DishWasherView extends View {
  /**
   * Wave amplitude; OFFSET_Y lifts every sample, so each height lies between 16dp and 28dp above
   * the water line.
   */
  private static final int STRETCH_FACTOR_A = SizeUtils.dp2px(6);
  private static final double OFFSET_Y = SizeUtils.dp2px(22);
  //控件中心位置
  private int[] mCircleCenterLatlng;
  /**
   * mPaint is created lazily in resetPaint and shared by every helper, which resets it before use
   * so no style or effect leaks between them.
   */
  private Paint mPaint, mWavePaint;
  private TextPaint mTextPaint;
  /**
   * Built in onMeasure 11dp inside the outline radius, so the waves stay clear of the dashed
   * circle.
   */
  private Path mCirclePath;
  private PaintFlagsDrawFilter mDrawFilter;

  // 第一个圈圈半径
  private float mCircleRadius;
  // 波形周期参数
  private float mCycleFactorW;
  // 波形波动速度参数
  private int mXOneOffset;
  // 以下三个参数控制线条及点动画
  private int mLinePathOffsetOne;
  /**
   * Shifts of the two copies of the dashed line path; onMeasure starts the second at -width/4 so
   * the copies are out of phase.
   */
  private int mLinePathOffsetTwo;
  private int mLinePathSpeed = 5;
  /**
   * Frame counter that decides how many running dots drawDots shows.
   */
  private int dotRunsize;
  private int mDotRunSpeed = 10;
  private float mDotCircleSpeed = 1;
  private int mXOffsetSpeedOne = SizeUtils.dp2px(2);
  /**
   * The extra pixel makes the second wave drift against the first.
   */
  private int mXOffsetSpeedTwo = SizeUtils.dp2px(2) + 1;
  /**
   * One sine period; the two reset arrays hold copies rotated by each wave's offset.
   */
  private float[] mYPositions;
  private float[] mResetOneYPositions;
  private float[] mResetTwoYPositions;
  private float mItemTypeWidth;
  private float mTextLeftPadding;
  private boolean isBeforeRunning = false, isStart = false, isWashing = false, isOrdering = false;
  /**
   * Height in px of the water line above the clip bottom; the ordering state sets 1000 to raise it
   * far higher.
   */
  private int mWaveOffsetY = 100;
  private LinearGradient linearGradient;
  private String[] mDishModeTypes = {"预洗", "主洗", "漂洗", "干燥"};
  /**
   * -1 means no routine matched, which greys every label.
   */
  private int mDishModePosition = -1;
  private int mDishModeBaseline = SizeUtils.dp2px(40);
  private String mDeviceStatusString = "离线";
  private String mDishModeString = "";
  private String mDishTimeString = "00:00";
  /**
   * Serves as both the minimum width and the fixed height in onMeasure.
   */
  private int mMinHeight = SizeUtils.dp2px(332);
  /**
   * Initial phase of the second wave in samples; resetPositonY reduces it modulo the array length.
   */
  private int mXTwoOffset = 120;
  // 绘制虚线圆周
  private int mDottedLineWidth = SizeUtils.dp2px(2);
  private DashPathEffect mCircleEffect;
  // 液位线
  private DashPathEffect pathEffect;
  private Path linePath;
  private Path lineDrawPath;
  // 绘制中心点圆
  private int mDotCircleRadius = SizeUtils.dp2px(6);
  private float mDotCircleDegrees = 90;
  // 绘制正在运行点
  private int mDotRunRadius = SizeUtils.dp2px(2);
  /**
   * Dot radius is 2dp*(1+(i+1)*0.25): 2.5dp, 3dp and 3.5dp for i = 0, 1, 2.
   */
  private float mDotRunScale = (float) 0.25;
  private int mDotRunCount = 3;
  private int[] mDotRunColors = {0x40e1af7d, 0x70e1af7d, 0xffe1af7d};
  private int mDotRunDrawCenterH = SizeUtils.dp2px(50);
  private int mDotRunPadding = SizeUtils.dp2px(9);
  private Bitmap mBmpStop, mBmpStart, mBmpPause;
  private int mBitmapDrawH = SizeUtils.dp2px(64);
  private OnChangeListener mChangeListener;

  public DishWasherView(Context context) {
    this(context, null);
  }

  public DishWasherView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DishWasherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  /**
   * Draws the button, then, only when enabled, washing and not ordering, the step dots and the
   * orbiting dot; their counters advance only while isStart is set.
   */
  private void drawDots(Canvas canvas) {
    // Column width stays 0 until an entity arrives, so it is computed here from the current width.
    if (mItemTypeWidth <= 0) {
      resetTextPadding();
    }
    resetPaint();
    Bitmap bitmap;
    if (isStart) {
      bitmap = mBmpPause;
    } else if (isEnabled()) {
      bitmap = mBmpStart;
    } else {
      bitmap = mBmpStop;
    }
    // Centred at (circle centre x, height - 64dp), the point that onTouchEvent tests for taps.
    canvas.drawBitmap(bitmap, mCircleCenterLatlng[0] - bitmap.getWidth() / 2, getHeight() - mBitmapDrawH - bitmap.getHeight() / 2, mPaint);
    if (isEnabled() && isWashing) {
      if (isOrdering) {
        return;
      }

      // With speed 10 and count 3, frames 0-9 show 1 dot, frames 10-19 show 2, frames 20-29 show
      // 3, and frame 30 returns to 1.
      int mightyCount = dotRunsize / mDotRunSpeed % mDotRunCount + 1;
      mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      for (int i = 0; i < mightyCount; i++) {
        mPaint.setColor(mDotRunColors[i]);
        // The dots sit at the label centre -9dp, +0 and +9dp, 10dp below the 40dp label baseline.
        float x = mItemTypeWidth * mDishModePosition + mTextLeftPadding - mDotRunPadding + mDotRunPadding * i;
        canvas.drawCircle(x, mDotRunDrawCenterH, mDotRunRadius * (1.0f + (i + 1) * mDotRunScale), mPaint);
      }
      if (isStart) {
        dotRunsize += 1;
      }

      resetPaint();
      mPaint.setColor(0xffd5af7b);
      // The angle is measured clockwise from the top (x uses sin, y uses -cos), so the starting 90
      // degrees puts the dot at three o'clock; the value grows without bound, which sin and cos
      // tolerate.
      double degreeSin = mDotCircleDegrees * Math.PI / 180;
      canvas.drawCircle(mCircleCenterLatlng[0] + (float) Math.sin(degreeSin) * mCircleRadius, mCircleCenterLatlng[1] - (float) Math.cos(degreeSin) * mCircleRadius, mDotCircleRadius, mPaint);
      if (isStart) {
        mDotCircleDegrees += mDotCircleSpeed;
      }
    }
  }

  /**
   * Step labels appear only when the view is enabled; the status, mode and time text are always
   * drawn.
   */
  private void drawTexts(Canvas canvas) {
    if (isEnabled()) {
      if (mDishModeTypes != null && mDishModeTypes.length > 0) {
        resetTextPaint();
        mTextPaint.setTextSize(SizeUtils.sp2px(14));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mDishModeTypes.length; i++) {
          String des = mDishModeTypes[i];
          // With position 1, label 0 is translucent and labels 1 to 3 are black.
          mTextPaint.setColor(i >= mDishModePosition && mDishModePosition != -1 ? Color.BLACK : 0x40000000);
          canvas.drawText(des, mItemTypeWidth * i + mTextLeftPadding, mDishModeBaseline, mTextPaint);
        }
      }
    }

    resetTextPaint();
    mTextPaint.setTextSize(SizeUtils.sp2px(12));
    mTextPaint.setColor(0xff999999);
    mTextPaint.setTextAlign(Paint.Align.CENTER);
    canvas.drawText(mDeviceStatusString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(60), mTextPaint);
    if (isWashing) {
      canvas.drawText(mDishModeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] - SizeUtils.dp2px(45), mTextPaint);
    }

    mTextPaint.setTextSize(SizeUtils.sp2px(44));
    mTextPaint.setColor(0xff4c4c4c);
    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
    // This offset from the circle centre to the baseline centres the large time text vertically on
    // the centre.
    float baseline = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
    canvas.drawText(mDishTimeString, mCircleCenterLatlng[0], mCircleCenterLatlng[1] + baseline, mTextPaint);
  }

  /**
   * Both waves use rotated samples taken 2 px apart, so about mCircleRadius samples span the clip
   * diameter, starting at the clip's left edge; a rectangle fills from each surface down to the
   * clip bottom.
   */
  private void drawWave(Canvas canvas) {
    mWavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    Path wavePath = new Path();
    Path wavePathTwo = new Path();
    // The y of the water line, mWaveOffsetY above the clip bottom; samples are subtracted so the
    // crests rise above it.
    float waveWidth = mCircleCenterLatlng[1] + mCircleRadius - SizeUtils.dp2px(11) - mWaveOffsetY;
    float startX = mCircleCenterLatlng[0] - mCircleRadius + SizeUtils.dp2px(11);
    wavePath.moveTo(startX, waveWidth);
    wavePathTwo.moveTo(startX, waveWidth);
    // Only even i add a point, each using sample i/2, so the loop covers 2*length - 22dp px.
    for (int i = 0; i < mYPositions.length * 2 - SizeUtils.dp2px(22); i++) {
      if (i % 2 == 0) {
        wavePath.lineTo(i + startX, waveWidth - mResetOneYPositions[i / 2]);
        wavePathTwo.lineTo(i + startX, waveWidth - mResetTwoYPositions[i / 2]);
      }
    }

    wavePath.lineTo(mYPositions.length * 2 + startX - SizeUtils.dp2px(22), waveWidth);
    wavePathTwo.lineTo(mYPositions.length * 2 + startX - SizeUtils.dp2px(22), waveWidth);
    mWavePaint.setColor(isEnabled() ? 0x40e3c07d : 0x05000000);
    canvas.drawPath(wavePath, mWavePaint);
    canvas.drawRect(startX, waveWidth + 1, mYPositions.length * 2 + startX - SizeUtils.dp2px(22), waveWidth + mWaveOffsetY, mWavePaint);
    mWavePaint.setColor(isEnabled() ? 0x40c6a84e : 0x10000000);
    canvas.drawPath(wavePathTwo, mWavePaint);
    canvas.drawRect(startX, waveWidth + 1, mYPositions.length * 2 + startX - SizeUtils.dp2px(22), waveWidth + mWaveOffsetY, mWavePaint);

    // The new offsets take effect in the next onDraw through resetPositonY; with zero speeds the
    // waves freeze.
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
   * Draws a dashed wavy line through the circle centre twice, at two horizontal shifts, and then
   * moves both shifts left.
   */
  private void drawWaveLine(Canvas canvas) {
    resetPaint();
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setColor(isEnabled() ? 0x70bf9d5a : 0x20000000);
    mPaint.setStrokeWidth(2);
    if (pathEffect == null) {
      pathEffect = new DashPathEffect(new float[]{3, 7}, 1);
    }

    mPaint.setPathEffect(pathEffect);
    // Built once from the width at first draw: each iteration adds two quads of width/4, so 4
    // iterations span 2*width and a left shift of up to width still covers the view.
    if (linePath == null) {
      linePath = new Path();
      lineDrawPath = new Path();
      linePath.moveTo(0, mCircleCenterLatlng[1]);
      for (int i = 0; i < 4; i++) {
        linePath.rQuadTo((getWidth() / 4) / 2, SizeUtils.dp2px(26), getWidth() / 4, 0);
        linePath.rQuadTo((getWidth() / 4) / 2, -SizeUtils.dp2px(26), getWidth() / 4, 0);
      }
    }
    linePath.offset(mLinePathOffsetOne, 0, lineDrawPath);
    canvas.drawPath(lineDrawPath, mPaint);
    linePath.offset(mLinePathOffsetTwo, 0, lineDrawPath);
    canvas.drawPath(lineDrawPath, mPaint);

    mLinePathOffsetOne -= mLinePathSpeed;
    // The wave period is width/2 and divides width, so jumping from -width back to 0 gives the
    // same picture and no visible jump.
    if (mLinePathOffsetOne < -getWidth()) {
      mLinePathOffsetOne = 0;
    }
    mLinePathOffsetTwo -= mLinePathSpeed;
    if (mLinePathOffsetTwo < -getWidth()) {
      mLinePathOffsetTwo = 0;
    }
  }

  /**
   * Uses a software layer, and decodes the three button bitmaps as RGB_565, which keeps no alpha
   * and uses 2 bytes per pixel.
   */
  private void init(Context context, AttributeSet attrs) {
    this.setEnabled(true);
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    mWavePaint = new Paint();
    mWavePaint.setAntiAlias(true);
    mWavePaint.setStyle(Paint.Style.FILL);
    mWavePaint.setStrokeWidth(2);
    mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    mBmpStop = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_start5, options);
    mBmpStart = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_start, options);
    mBmpPause = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_start6, options);
  }

  /**
   * Keeps one Paint: the first call creates it and later calls clear it, and every call turns
   * anti-aliasing back on.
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
   * Rotates the samples left by each offset; for example, length 5 and offset 2 give [y2, y3, y4,
   * y0, y1]. The arrays come from onMeasure.
   */
  private void resetPositonY() {
    int yOneInterval = mYPositions.length - mXOneOffset;
    System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
    System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

    // mXTwoOffset starts at 120, which can exceed a short array, so it is wrapped before copying.
    mXTwoOffset %= mYPositions.length;
    int yTwoInterval = mYPositions.length - mXTwoOffset;
    System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
    System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);
  }

  /**
   * Splits the width minus 30dp into equal columns, so label i is centred at 15dp + width*(i +
   * 0.5); for example, 1080 px at 3x with 4 steps gives 247.5 px columns and a first centre of
   * 168.75 px.
   */
  private void resetTextPadding() {
    if (isEnabled() && mDishModeTypes != null) {
      mItemTypeWidth = (getWidth() - SizeUtils.dp2px(30)) / (float) mDishModeTypes.length;
      mTextLeftPadding = SizeUtils.dp2px(15) + mItemTypeWidth / 2;
    }
  }

  private void resetTextPaint() {
    if (mTextPaint == null) {
      mTextPaint = new TextPaint();
    } else {
      mTextPaint.reset();
    }
    mTextPaint.setAntiAlias(true);
  }

  private void resetWaveYPosition() {
    for (int i = 0; i < mYPositions.length; i++) {
      // w = 2π/r and the array has about r entries, so the samples hold one full period and the
      // rotation wraps without a seam.
      mYPositions[i] = (float) (STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i) + OFFSET_Y);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    resetPaint();
    resetPositonY();

    // The clip is saved first, so the later restore() undoes it.
    canvas.save();
    canvas.clipPath(mCirclePath);
    if (linearGradient == null) {
      linearGradient = new LinearGradient(0, mCircleCenterLatlng[1] - mCircleRadius, 0, mCircleCenterLatlng[1] + mCircleRadius, isEnabled() ? 0x10C39E55 : 0x05000000, 0x02C39E55, Shader.TileMode.MIRROR);
    }
    mPaint.setColor(isEnabled() ? 0x059F7F40 : 0x04000000);
    // Fills the bounding square, but the clip limits it to the inner circle.
    canvas.drawRect(mCircleCenterLatlng[0] - mCircleRadius, mCircleCenterLatlng[1] - mCircleRadius, mCircleCenterLatlng[0] + mCircleRadius, mCircleCenterLatlng[1] + mCircleRadius, mPaint);
    drawWave(canvas);
    canvas.restore();

    if (mCircleEffect == null) {
      mCircleEffect = new DashPathEffect(new float[]{2, 8}, 1);
    }
    mPaint.setPathEffect(mCircleEffect);
    mPaint.setColor(isEnabled() ? 0xffd2b16c : 0x20000000);
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeWidth(mDottedLineWidth);
    canvas.drawCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius, mPaint);

    if (!isOrdering) {
      drawWaveLine(canvas);
    }
    drawDots(canvas);
    drawTexts(canvas);

    // This self-scheduled loop runs at about 60 fps and stops when focus is lost;
    // onWindowFocusChanged starts it again.
    if (this.isEnabled() && isStart) {
      if (hasWindowFocus()) {
        postInvalidateDelayed(16);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }

    int ex = (int) event.getX();
    int ey = (int) event.getY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        // Returning true only for a press inside the button claims the gesture so that the
        // matching UP arrives here.
        return Math.abs(getWidth() / 2 - ex) <= mBmpPause.getWidth() / 2
            && Math.abs(getHeight() - mBitmapDrawH - ey) <= mBmpPause.getWidth() / 2;
      }
      case MotionEvent.ACTION_UP: {
        if (Math.abs(getWidth() / 2 - ex) <= mBmpPause.getWidth() / 2
            && Math.abs(getHeight() - mBitmapDrawH - ey) <= mBmpPause.getWidth() / 2) {
          if (mChangeListener != null) {
            // Only reports the requested state; the caller must then call setStart or
            // setDishWashEntity to change what is drawn.
            mChangeListener.onChange(!isStart);
          }
        }
        break;
      }
    }
    return super.onTouchEvent(event);
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    if (hasWindowFocus) {
      invalidate();
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
    //测量模式
    int widthModel = MeasureSpec.getMode(widthMeasureSpec);
    int heightModel = MeasureSpec.getMode(heightMeasureSpec);
    if (measuredWidth < mMinHeight) {
      measuredWidth = mMinHeight;
    }

    mCircleCenterLatlng = new int[2];
    int margin = SizeUtils.dp2px(12);
    mCircleRadius = (mMinHeight * 0.75f - margin) / 2;
    mCircleCenterLatlng[0] = measuredWidth / 2;
    mCircleCenterLatlng[1] = (int) (mMinHeight - mCircleRadius) - margin;
    mCirclePath = new Path();
    mCirclePath.addCircle(mCircleCenterLatlng[0], mCircleCenterLatlng[1], mCircleRadius - SizeUtils.dp2px(11), Path.Direction.CCW);
    mCirclePath.close();
    mCycleFactorW = (float) ((Math.PI * 2) / mCircleRadius);
    // One sample per pixel of radius; drawWave spreads each sample over 2 px.
    mYPositions = new float[(int) mCircleRadius];
    mResetOneYPositions = new float[mYPositions.length];
    mResetTwoYPositions = new float[mYPositions.length];
    mLinePathOffsetTwo = -measuredWidth / 4;
    resetWaveYPosition();
    setMeasuredDimension(measuredWidth, mMinHeight);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Redraws because most colours depend on isEnabled.
    super.setEnabled(enabled);
    invalidate();
  }

  public void setStart(boolean start) {
    // Does not change the animation speeds; those are set only in setDishWashEntity.
    isStart = start;
    invalidate();
  }

  public void setDishWashEntity(DevicePointsDishWashEntity entity) {
    // Enabled only when the device is online, powered and not in error.
    setEnabled(entity.isOnline() && entity.isPower() && !entity.isError());

    mDeviceStatusString = "";
    WashMode mode = WashMode.findMode(entity.mRunMainMode);
    mDishModeTypes = new String[mode.routines.length];
    for (int i = 0; i < mode.routines.length; i++) {
      mDishModeTypes[i] = mode.routines[i].name;
      if (mode.routines[i].code == entity.mRunningStep) {
        // The last routine whose code matches the running step wins; if none matches, the earlier
        // position is kept.
        mDishModePosition = i;
      }
    }
    resetTextPadding();

    AttachMode attachMode = AttachMode.findMode(entity.mRunAttachMode);
    mDishModeString = mode.name + (attachMode != null ? "-" + attachMode.name : "");

    LogUtil.e("entity.mRunMainMode:" + entity.mRunMainMode);
    LogUtil.e("entity.mDeviceState:" + entity.mDeviceState);
    if (entity.mRemainingTime == 0) {
      mDishTimeString = "00:00";
    } else {
      // Hours are packed in bits 16-23, minutes in 8-15 and seconds in 0-7, then rounded up to a
      // whole minute: 0x010203 is 3723 s, which becomes 3780 s, that is 01:03. Here the result is
      // only logged.
      long remainTimeValue = (entity.mRemainingTime >> 16 & 0xff) * 3600 + (entity.mRemainingTime >> 8 & 0xff) * 60 + (entity.mRemainingTime & 0xff);
      if (remainTimeValue % 60 != 0) {
        remainTimeValue = (1 + remainTimeValue / 60) * 60;
      }
      int hour = (int) (remainTimeValue / 60 / 60);
      int minute = (int) (remainTimeValue / 60 % 60);
      LogUtil.e("entity.mRemainingTime:" + hour + ":" + minute);

      if (!isEnabled()) {
        mDishTimeString = "00:00";
      } else {
        if (entity.isSwitchReservation) {
          // The reservation time has hours in bits 8-15 and minutes in 0-7, repacked with zero
          // seconds: 0x020A becomes 0x020A00, shown as 02:10.
          setRemainTime((entity.mOrderTime >> 8 & 0xff) << 16 | (entity.mOrderTime & 0xff) << 8);
        } else if (entity.isVirtual()) {
          // Virtual devices treat the value as plain minutes: 75 shows 01:15.
          mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", entity.mRemainingTime / 60, entity.mRemainingTime % 60);
        } else if (entity.mDeviceState == 3 || entity.mDeviceState == 4) {
          setRemainTime(entity.mRemainingTime);
        } else if (entity.mDeviceState == 2) {
          if (entity.mRunMainMode == 8) {
            setRemainTime(entity.mRemainingTime);
          } else {
            // Shows the mode's nominal time, parsed as minutes.
            int time = Integer.parseInt(mode.getTime());
            mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", time / 60, time % 60);
          }
        }
      }
    }

    // The flags are rebuilt from the state on each update; isBeforeRunning is sticky, turning true
    // in state 3 or 4 while powered and clearing only when disabled.
    isStart = false;
    isWashing = false;
    isOrdering = false;
    entity.isPower();
    if (!isEnabled()) {
      isBeforeRunning = false;
    }
    mWaveOffsetY = 100;
    isBeforeRunning = (entity.mDeviceState == 3 || entity.mDeviceState == 4) && entity.isPower() || isBeforeRunning;
    if (entity.isOnline()) {
      switch (entity.mDeviceState) {
        case 1: {
          mDeviceStatusString = getContext().getString(R.string.status_thawing);
          break;
        }
        case 2: {
          mDeviceStatusString = getContext().getString(R.string.status_reservation);
          // After a run, state 2 shows finish or wait instead of reservation, depending on the
          // remaining time.
          if (!entity.isSwitchReservation && isBeforeRunning) {
            if (entity.mRemainingTime == 0) {
              mDeviceStatusString = getContext().getString(R.string.status_dish_wash_finish);
            } else {
              mDeviceStatusString = getContext().getString(R.string.status_dish_wash_wait);
            }
          }
          break;
        }
        case 3: {
          isStart = true;
          isWashing = true;
          if (entity.isSwitchReservation) {
            // While ordering, the water line is raised, the labels are cleared, the dots are
            // skipped and no animation runs.
            mWaveOffsetY = 1000;
            mDeviceStatusString = getContext().getString(R.string.status_ordering);
            isOrdering = true;
            mDishModeTypes = new String[0];
            isStart = false;
          } else {
            mDeviceStatusString = getContext().getString(R.string.status_dish_washing);
          }
          break;
        }
        case 4: {
          mDeviceStatusString = getContext().getString(R.string.status_dish_dry);
          isWashing = true;
          break;
        }
        default:
          break;
      }
    } else {
      mDeviceStatusString = getContext().getString(R.string.status_offline);
    }

    entity.isError();

    // Zero speeds freeze every motion, while onDraw still paints the current frame.
    if (isEnabled() && isStart) {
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

  public void setChangeListener(OnChangeListener changeListener) {
    mChangeListener = changeListener;
  }

  /**
   * Decodes the same hour/minute/second packing and rounds up to the minute: 0x00003B (59 s) shows
   * 00:01, and 0 shows 00:00.
   */
  public void setRemainTime(int remainTime) {
    if (remainTime == 0) {
      mDishTimeString = "00:00";
    } else {
      long remainTimeValue = (remainTime >> 16 & 0xff) * 3600 + (remainTime >> 8 & 0xff) * 60 + (remainTime & 0xff);
      if (remainTimeValue % 60 != 0) {
        remainTimeValue = (1 + remainTimeValue / 60) * 60;
      }
      int hour = (int) (remainTimeValue / 60 / 60);
      int minute = (int) (remainTimeValue / 60 % 60);

      mDishTimeString = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }
  }

  /**
   * Receives the start state the user asked for by tapping the button.
   */
  public interface OnChangeListener {
    void onChange(boolean isStart);
  }
}
