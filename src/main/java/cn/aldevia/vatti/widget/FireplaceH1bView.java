package cn.aldevia.vatti.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;

/**
 * Temperature panel of the H1B boiler: the FireplaceView panel, which also reports the start of
 * each touch with onTouching, and raises onWarning instead of a setting that instant hot water
 * does not allow (hot water above 50 ℃, heating above 65 ℃ or below 35 ℃).
 */
public class FireplaceH1bView extends FireplaceView {

    public interface OnChangeListener extends FireplaceView.OnChangeListener {
        void onTouching(boolean touching);
    }

    /**
     * These limits lie inside the normal ranges (35–60 and 30–80), so they only narrow them.
     */
    static final int IMMEDIATELY_HOT_LIFE_MAX = 50;
    static final int IMMEDIATELY_HOT_HEAT_MAX = 65;
    static final int IMMEDIATELY_HOT_HEAT_MIN = 35;

    private boolean isImmediatelyHot;
    private OnChangeListener h1bListener;

    public FireplaceH1bView(Context context) {
        super(context);
    }

    public FireplaceH1bView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChangeListener(OnChangeListener changeListener) {
        h1bListener = changeListener;
        // Both references are kept: the base class sends the shared callbacks, and this class
        // sends onTouching.
        super.setChangeListener(changeListener);
    }

    public void setDevicePointsEntity(DevicePointsH1bEntity entity) {
        // Set before applyPoints so that later acceptValue calls use the new state.
        isImmediatelyHot = entity.isImmediatelyHot();
        applyPoints(entity.isPower(), entity.isBathModel, entity.mTempLifeSetting, entity.mTempHeatSetting,
                entity.mTempLifeOut, entity.mTempHeatOut);
    }

    @Override
    protected void onTouchStart() {
        if (h1bListener != null) {
            h1bListener.onTouching(true);
        }
    }

    @Override
    protected boolean acceptValue(int value) {
        if (!isImmediatelyHot) {
            return true;
        }
        // isBathModel is the tab shown at the moment the value is checked.
        if (isBathModel) {
            // Hot water has no lower instant limit besides the slider's own 35.
            return value <= IMMEDIATELY_HOT_LIFE_MAX;
        }
        return value >= IMMEDIATELY_HOT_HEAT_MIN && value <= IMMEDIATELY_HOT_HEAT_MAX;
    }
}
