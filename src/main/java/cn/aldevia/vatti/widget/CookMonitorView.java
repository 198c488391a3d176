/*
 * Draws a temperature gauge: a shadowed disc, a ring of gradient-colored dash ticks, the
 * temperature with a ℃ sign, and a title and elapsed-time line. setTemp clamps the temperature to
 * 0–255 and maps it to mProgressF in 0–180 degrees. onDraw rotates a fixed clip path by that
 * angle, so a marker travels over the top half of the ring. onMeasure computes the center,
 * mDrawRectF and mClipPath, which onDraw depends on, so a measure pass must come before drawing.
 * setTimeSeconds and setEntity change the texts and the temperature and request a redraw.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.aldevia.vatti.bean.entity.DevicePointsCookerEntity;

import com.blankj.utilcode.util.SizeUtils;

public class CookMonitorView extends View {
    private Paint mPaint;
    private TextPaint mTextPaint;
    private int mMinWHSize = SizeUtils.dp2px(238);
    private int mCircleColor = 0xFFE5C788;
    private int mCircleRadius = SizeUtils.dp2px(107);
    private int mTemp;
    private float mCwidth;
    private int[] mTempColors = {0xFF33EDC4, 0xFFF8F03E, 0xFFEA9F14};
    /**
     * Stroke width of the arc, which sets the radial length of each tick. It also pads the
     * measured height above and below the ring.
     */
    private int mLineMaxSize = SizeUtils.dp2px(20);
    private int mLineMinSize = (int) (mLineMaxSize / 1.2f);
    private int mLineWidth = SizeUtils.dp2px(1.2f);
    /**
     * Rotation in degrees from 0 to 180, derived from mTemp in setTemp.
     */
    private float mProgressF = 0;
    private int[] mCenterLatlng = new int[2];
    private RectF mDrawRectF;
    private DashPathEffect mPathEffect;
    private Path mClipPath;
    private int startAngle = 190;
    private int sweepAngle = 340;
    private float mTempMin = 0;
    private float mTempMax = 255f;
    private String mTitleString;

    private String mBottomString;

    private DevicePointsCookerEntity mEntity;

    public CookMonitorView(Context context) {
        this(context, null);
    }

    public CookMonitorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CookMonitorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each dash is mLineWidth long with a 5 dp gap, so the wide stroke turns into thin radial
        // ticks.
        mPathEffect = new DashPathEffect(new float[]{mLineWidth, SizeUtils.dp2px(5f)}, 1f);
        mClipPath = new Path();
        mTitleString = "菜谱录制中...";

        mBottomString = "00:00";
        init();
    }

    private void init() {

        // setShadowLayer on a non-text shape needs software drawing on devices where hardware
        // acceleration supports shadows only for text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(SizeUtils.sp2px(23));

        // Measured at the same 23 sp size used when drawing the ℃ sign, so the centering in onDraw
        // stays correct.
        mCwidth = mTextPaint.measureText("℃");
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mCircleColor);
        mPaint.setShadowLayer(30f, 0, 15f, 0x20000000);
        canvas.drawCircle(mCenterLatlng[0], mCenterLatlng[1], mCircleRadius, mPaint);

        //画两边
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.clearShadowLayer();
        mPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));

        mPaint.setColor(mTempColors[0]);
        // Short horizontal marks at the left and right ends of the ring, in the gradient's first
        // and last colors.
        canvas.drawLine(mDrawRectF.left - mLineMaxSize / 2, mCenterLatlng[1], mDrawRectF.left + mLineMaxSize / 2, mCenterLatlng[1], mPaint);

        mPaint.setColor(mTempColors[2]);
        canvas.drawLine(mDrawRectF.right - mLineMaxSize / 2, mCenterLatlng[1], mDrawRectF.right + mLineMaxSize / 2, mCenterLatlng[1], mPaint);

        canvas.save();
        // Rotating by mProgressF and starting the arc at 180 - mProgressF cancel each other out,
        // so the ticks always cover the top half on screen. Only the clip, and its marker, turns.
        // For example, temperature 85 gives 60 degrees and places the marker at 240 degrees, upper
        // left.
        canvas.rotate(mProgressF, mCenterLatlng[0], mCenterLatlng[1]);
        canvas.clipPath(mClipPath);
        mPaint.setStrokeWidth(mLineMaxSize);
        mPaint.setPathEffect(mPathEffect);
        // The endpoints are likewise counter-rotated, so on screen the gradient always runs from
        // the left end to the right end.
        LinearGradient linearGradient = new LinearGradient((float) (mCenterLatlng[0] + Math.cos(Math.toRadians(180 - mProgressF)) * mMinWHSize / 2),
                (float) (mCenterLatlng[1] + Math.sin(Math.toRadians(180 - mProgressF)) * mMinWHSize / 2),
                (float) (mCenterLatlng[0] + Math.cos(Math.toRadians(0 - mProgressF)) * mMinWHSize / 2),
                (float) (mCenterLatlng[1] + Math.sin(Math.toRadians(0 - mProgressF)) * mMinWHSize / 2),
                mTempColors,
                null,
                Shader.TileMode.MIRROR
        );
        mPaint.setShader(linearGradient);
        canvas.drawArc(mDrawRectF, 180 - mProgressF, 180, false, mPaint);
        canvas.restore();


        mTextPaint.setTextSize(SizeUtils.sp2px(46));
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        String text = mTemp + "";
        float textWidth = mTextPaint.measureText(text);
        // Simplifies to center + (textWidth - mCwidth) / 2. The right-aligned number and the
        // left-aligned sign meet at x, which centers the two together.
        float x = (textWidth + mCwidth) / 2 + mCenterLatlng[0] - mCwidth;
        float y = mCenterLatlng[1] + SizeUtils.dp2px(10);
        canvas.drawText(text, x, y, mTextPaint);

        mTextPaint.setTextSize(SizeUtils.sp2px(23));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("℃", x, y, mTextPaint);


        mTextPaint.setTextSize(SizeUtils.sp2px(13));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mTitleString, mCenterLatlng[0], mCenterLatlng[1] - SizeUtils.dp2px(55), mTextPaint);



        mTextPaint.setTextSize(SizeUtils.sp2px(13));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mBottomString, mCenterLatlng[0], mCenterLatlng[1] +  SizeUtils.dp2px(60), mTextPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);

        mWidth = mWidth < mMinWHSize ? mMinWHSize : mWidth;
        // The height ignores the spec: the ring's diameter plus room for ticks that stick out past
        // it.
        mHeight = mMinWHSize + mLineMaxSize * 2;

        mCenterLatlng[0] = mWidth / 2;
        mCenterLatlng[1] = mHeight / 2;


        mDrawRectF = new RectF(mCenterLatlng[0] - mMinWHSize / 2,
                mCenterLatlng[1] - mMinWHSize / 2,
                mCenterLatlng[0] + mMinWHSize / 2,
                mCenterLatlng[1] + mMinWHSize / 2);

        mClipPath = new Path();
        // An arc from 190 degrees round to 170 degrees. The cubic curve closes the 170–190 gap
        // with a bulge out toward mDrawRectF.left - mLineMaxSize. Elsewhere the clip is the disc,
        // which hides the outer half of each tick, but near the bulge the ticks show at nearly
        // full length and form the marker.
        mClipPath.addArc(mDrawRectF, startAngle, sweepAngle);
        float v1 = (float) (mCenterLatlng[0] + Math.cos(Math.toRadians(170)) * mMinWHSize / 2);
        float v2 = (float) (mCenterLatlng[1] + Math.sin(Math.toRadians(170)) * mMinWHSize / 2);
        float v3 = (float) (mCenterLatlng[0] + Math.cos(Math.toRadians(startAngle)) * mMinWHSize / 2);
        float v4 = (float) (mCenterLatlng[1] + Math.sin(Math.toRadians(startAngle)) * mMinWHSize / 2);
        mClipPath.cubicTo(v1, v2, (float) mDrawRectF.left - mLineMaxSize, (float) mCenterLatlng[1], v3, v4);
        setMeasuredDimension(mWidth, mHeight);
    }

    public void setEntity(DevicePointsCookerEntity entity) {
        mEntity = entity;
        // Reads only the pan temperature. The entity must not be null.
        setTemp(entity.mTempPanReal);
        invalidate();
    }

    public void setTemp(float temp) {
        if (temp < mTempMin) {
            temp = mTempMin;
        } else if (temp > mTempMax) {
            temp = mTempMax;
        }
        this.mTemp = (int) temp;
        // The clamped value is truncated first, so the angle moves in whole degrees of
        // temperature; for example, 127.9 becomes 127 and gives about 89.6 degrees.
        this.mProgressF = ((mTemp - mTempMin) / (mTempMax - mTempMin)) * 180;
    }

    public void setTimeSeconds(long timeSeconds) {
        int mTimeMins = (int) (timeSeconds / 60);
        int mTimeSeconds = (int) (timeSeconds % 60);
        // Formats as mm:ss. For example, 125 seconds gives "02:05"; past 99 minutes the minutes
        // take three digits.
        mBottomString = String.format("%02d", mTimeMins) + ":" + String.format("%02d", mTimeSeconds);
        invalidate();
    }
}
