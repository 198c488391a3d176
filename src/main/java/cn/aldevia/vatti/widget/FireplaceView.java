/*
 * Keeps the panel's whole state in fields that three paths share. The setDevicePointsEntity
 * overloads feed device readings through applyPoints; onTouchEvent changes the mode and the set
 * temperature and calls the listener; onDraw renders only from those fields. isDragging links the
 * first two, so device updates do not move the slider out from under the finger. Subclasses hook
 * in through onTouchStart, called on a touch down while the boiler is on, and acceptValue, which
 * gates what the listener hears.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;

/**
 * Temperature panel of a wall-hung gas boiler. Two tabs at the top choose hot water (bath) or
 * heating; the set temperature of the chosen one is shown large, with the outlet temperature
 * under it, and a slider at the bottom sets it: hot water from 35 to 60 ℃, heating from 30 to
 * 80 ℃. Dragging reports each new value with onChangeOne, letting go reports the final one with
 * onChange; tapping the other tab reports onSwitchModel. While the boiler is off a touch only
 * raises onWarning.
 */
public class FireplaceView extends View {

    public interface OnChangeListener {
        void onWarning();

        void onChange(int temp);

        /**
         * The default is empty, so listeners that only want the final value need not implement it.
         */
        default void onChangeOne(int temp) {
        }

        void onSwitchModel(boolean isBathModel);
    }

    static final int LIFE_MIN = 35;
    static final int LIFE_MAX = 60;
    static final int HEAT_MIN = 30;
    static final int HEAT_MAX = 80;

    /**
     * Public, and written both by applyPoints and by a tab tap; the next device update overrides a
     * tap.
     */
    public boolean isBathModel;

    protected boolean isPower;
    /**
     * Starts at the lower bound of each range until the first device update arrives.
     */
    protected int tempLife = LIFE_MIN;
    protected int tempHeat = HEAT_MIN;
    protected int tempLifeOut;
    protected int tempHeatOut;
    /**
     * True from a touch down on the slider until up or cancel.
     */
    protected boolean isDragging;
    private OnChangeListener changeListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Pixels per dp, used for every size drawn and for the slider margins.
     */
    private final float density;

    public FireplaceView(Context context) {
        this(context, null);
    }

    public FireplaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FireplaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setDevicePointsEntity(DevicePointsC3BEntity entity) {
        applyPoints(entity.isPower(), entity.isBathModel, entity.mTempLifeSetting, entity.mTempHeatSetting,
                entity.mTempLifeOut, entity.mTempHeatOut);
    }

    public void setDevicePointsEntity(DevicePointsLE1BEntity entity) {
        applyPoints(entity.isPower(), entity.isBathModel, entity.mTempLifeSetting, entity.mTempHeatSetting,
                entity.mTempLifeOut, entity.mTempHeatOut);
    }

    /**
     * A drag in progress keeps the value under the finger until it is let go.
     */
    protected void applyPoints(boolean power, boolean bathModel, int lifeSetting, int heatSetting,
                               int lifeOut, int heatOut) {
        isPower = power;
        isBathModel = bathModel;
        tempLifeOut = lifeOut;
        tempHeatOut = heatOut;
        // Mode, power and outlet temperatures always follow the device; only the two settings wait
        // for the drag to end. Example: a reported heating setting of 90 is clamped to 80.
        if (!isDragging) {
            tempLife = clamp(lifeSetting, LIFE_MIN, LIFE_MAX);
            tempHeat = clamp(heatSetting, HEAT_MIN, HEAT_MAX);
        }
        invalidate();
    }

    /**
     * The temperature at x on a slider from left to right, in whole degrees from min to max.
     */
    static int temperatureAt(float x, float left, float right, int min, int max) {
        // A slider with no width gives the minimum rather than dividing by zero or a negative
        // span.
        if (right <= left) {
            return min;
        }
        // Example: left 24, right 324, x 174, heating range 30 to 80. The fraction is 0.5, giving
        // 30 + round(25) = 55; a finger left of the track gives 30.
        float fraction = Math.max(0f, Math.min(1f, (x - left) / (right - left)));
        return min + Math.round(fraction * (max - min));
    }

    static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    protected int currentMin() {
        return isBathModel ? LIFE_MIN : HEAT_MIN;
    }

    protected int currentMax() {
        return isBathModel ? LIFE_MAX : HEAT_MAX;
    }

    protected int currentTemp() {
        return isBathModel ? tempLife : tempHeat;
    }

    /**
     * The top fifth of the view is the tab row, and the slider area starts at three quarters of
     * the height. Touches between the two are ignored.
     */
    private float tabBottom() {
        return getHeight() * 0.2f;
    }

    private float sliderTop() {
        return getHeight() * 0.75f;
    }

    /**
     * The track is inset 24 dp on each side; the same bounds are drawn in onDraw and used to map
     * touches.
     */
    private float sliderLeft() {
        return 24 * density;
    }

    private float sliderRight() {
        return getWidth() - 24 * density;
    }

    /**
     * Called on touch down, before anything else is reported.
     */
    protected void onTouchStart() {
    }

    /**
     * Whether value may be reported as the new setting; the H1B panel checks it against the
     * instant hot water limits.
     */
    protected boolean acceptValue(int value) {
        return true;
    }

    private void setCurrentTemp(int value) {
        if (isBathModel) {
            tempLife = value;
        } else {
            tempHeat = value;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // While off, a down reports onWarning and returns false, so the rest of that
                // gesture is not delivered to this view.
                if (!isPower) {
                    if (changeListener != null) {
                        changeListener.onWarning();
                    }
                    return false;
                }
                onTouchStart();
                if (y < tabBottom()) {
                    // The left half of the tab row is hot water and the right half heating;
                    // tapping the tab already shown does nothing. Returning false ends the gesture
                    // here.
                    boolean bath = x < getWidth() / 2f;
                    if (bath != isBathModel) {
                        isBathModel = bath;
                        invalidate();
                        if (changeListener != null) {
                            changeListener.onSwitchModel(bath);
                        }
                    }
                    return false;
                }
                if (y >= sliderTop()) {
                    isDragging = true;
                    // Keeps a scrolling parent from taking over the gesture while the slider is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    dragTo(x);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    dragTo(x);
                }
                return isDragging;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    isDragging = false;
                    int value = currentTemp();
                    // A value the subclass rejects gives onWarning instead of onChange, yet stays
                    // displayed until the next device update.
                    if (!acceptValue(value)) {
                        if (changeListener != null) {
                            changeListener.onWarning();
                        }
                    } else if (changeListener != null) {
                        changeListener.onChange(value);
                    }
                    // Lets accessibility services see the release as a click.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag ends without onChange; the displayed value stays until a device
                // update replaces it.
                isDragging = false;
                return true;
            default:
                return isDragging;
        }
    }

    private void dragTo(float x) {
        int value = temperatureAt(x, sliderLeft(), sliderRight(), currentMin(), currentMax());
        // Only a change of whole degrees redraws and reports, so finger moves within one degree
        // are silent. onChangeOne is skipped for values that acceptValue rejects.
        if (value != currentTemp()) {
            setCurrentTemp(value);
            if (changeListener != null && acceptValue(value)) {
                changeListener.onChangeOne(value);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // Grey when off; otherwise one accent for hot water and another for heating, reused for
        // the tab, the large number and the filled track.
        int accent = isPower ? (isBathModel ? 0xFFFF7A2F : 0xFFE8473B) : 0xFFBBBBBB;
        paint.setTextAlign(Paint.Align.CENTER);

        // Tabs
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(16 * density);
        paint.setColor(isBathModel ? accent : Color.GRAY);
        canvas.drawText("生活热水", w / 4f, tabBottom() * 0.65f, paint);
        paint.setColor(!isBathModel ? accent : Color.GRAY);
        canvas.drawText("采暖", w * 3 / 4f, tabBottom() * 0.65f, paint);

        // Set temperature and outlet temperature
        paint.setColor(accent);
        paint.setTextSize(48 * density);
        canvas.drawText(isPower ? currentTemp() + "℃" : "--", w / 2f, h * 0.5f, paint);
        paint.setColor(Color.GRAY);
        paint.setTextSize(13 * density);
        // The outlet reading shown is that of the selected mode, and it is drawn even when the
        // boiler is off.
        int out = isBathModel ? tempLifeOut : tempHeatOut;
        canvas.drawText("出水温度 " + out + "℃", w / 2f, h * 0.62f, paint);

        // Slider
        float top = sliderTop() + 8 * density;
        float left = sliderLeft();
        float right = sliderRight();
        float trackH = 6 * density;
        rect.set(left, top, right, top + trackH);
        paint.setColor(0xFFEEEEEE);
        canvas.drawRoundRect(rect, trackH / 2, trackH / 2, paint);
        int min = currentMin();
        int max = currentMax();
        // Example: heating at 55 gives (55 - 30) / 50 = 0.5, putting the thumb halfway along the
        // track. max - min is never zero for the fixed ranges.
        float thumbX = left + (right - left) * (currentTemp() - min) / (float) (max - min);
        rect.set(left, top, thumbX, top + trackH);
        paint.setColor(accent);
        canvas.drawRoundRect(rect, trackH / 2, trackH / 2, paint);
        canvas.drawCircle(thumbX, top + trackH / 2, 11 * density, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, top + trackH / 2, 7 * density, paint);
        paint.setColor(Color.GRAY);
        paint.setTextSize(12 * density);
        canvas.drawText(min + "℃", left, top + trackH + 20 * density, paint);
        canvas.drawText(max + "℃", right, top + trackH + 20 * density, paint);
    }
}
