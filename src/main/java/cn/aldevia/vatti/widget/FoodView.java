/*
 * Turns a device state entity into a drawn status ring and into the visibility of views handed in
 * by the caller. The caller first passes those views with setGif, setCircleLayout and setErrorVp,
 * then calls setEntity on each update. setEntity picks fault or normal mode, shows or hides the
 * views, and invalidates. onDraw then draws the ring and text from the stored entity and online
 * flag. Any hosted view left null is skipped, and shownErrors carries the last fault list between
 * calls so an unchanged list does not rebuild the banner.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import java.util.ArrayList;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.food.DevicePointsFoodJSST01Entity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;

/**
 * Status ring of the food purifier: it shows whether the machine is off, idle, filling with water
 * or sterilising, with the minutes left, or, on a fault, hides the ring and shows the faults in
 * the error banner with their handling text under it. The running animation (the gif view) is
 * shown only while a program runs.
 */
public class FoodView extends View {

    private DevicePointsFoodJSST01Entity mEntity;
    private boolean isOnline;
    private ImageView ivGif;
    private RelativeLayout circleLayout;
    private MagicIndicator magicIndicator;
    private TextView tvErrorHint;
    private Banner banner;
    /**
     * Codes of the faults last put in the banner, each followed by a comma (codes X and Y give
     * "X,Y,"), or null after hideErrors; showErrors compares against it to skip rebuilding.
     */
    private String shownErrors;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, read once, turns the dp sizes used in onDraw into pixels.
     */
    private final float density;

    public FoodView(Context context) {
        this(context, null);
    }

    public FoodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        // Centre alignment makes the x given to drawText the middle of the text, so both text
        // lines sit on the view's vertical centre line.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setGif(ImageView ivGif) {
        this.ivGif = ivGif;
    }

    public void setCircleLayout(RelativeLayout circleLayout) {
        this.circleLayout = circleLayout;
    }

    public void setErrorVp(MagicIndicator magicIndicator, TextView tvErrorHint, Banner banner) {
        this.magicIndicator = magicIndicator;
        this.tvErrorHint = tvErrorHint;
        this.banner = banner;
    }

    public void setEntity(DevicePointsFoodJSST01Entity entity, boolean isOnline) {
        this.mEntity = entity;
        this.isOnline = isOnline;
        // Faults are shown only when online, flagged as in error and with at least one message,
        // which also guarantees showErrors a non-empty list; entity must not be null here.
        boolean showError = isOnline && entity.isError && entity.deviceErrorMessages != null
                && !entity.deviceErrorMessages.isEmpty();
        if (showError) {
            showErrors(entity.deviceErrorMessages);
        } else {
            hideErrors();
        }
        // The ring layout and the fault views take turns: in fault mode the ring layout is gone.
        if (circleLayout != null) {
            circleLayout.setVisibility(showError ? GONE : VISIBLE);
        }
        if (ivGif != null) {
            // The animation shows only with no fault shown and while online with pStat or sStat
            // equal to "3".
            ivGif.setVisibility(!showError && isRunning() ? VISIBLE : GONE);
        }
        // onDraw reads mEntity and isOnline from the fields just set rather than taking arguments.
        invalidate();
    }

    private boolean isPurifying() {
        return mEntity != null && "3".equals(mEntity.pStat);
    }

    private boolean isDisinfecting() {
        return mEntity != null && "3".equals(mEntity.sStat);
    }

    /**
     * Both the ring colour and the gif use this, so offline counts as not running whatever the
     * state fields say.
     */
    private boolean isRunning() {
        return isOnline && (isPurifying() || isDisinfecting());
    }

    /**
     * The banner is rebuilt only when the list of faults changes.
     */
    private void showErrors(ArrayList<DeviceErrorMessage> errors) {
        // Key built from the fault codes in list order, so the same codes in another order count
        // as a change.
        StringBuilder key = new StringBuilder();
        for (DeviceErrorMessage error : errors) {
            key.append(error.code).append(',');
        }
        if (banner != null) {
            banner.setVisibility(VISIBLE);
            if (!key.toString().equals(shownErrors)) {
                // A new adapter and a new indicator with one dot per fault are set only when the
                // key differs, so repeated updates with the same faults leave the banner as it is.
                banner.setAdapter(new ErrorAdapter(errors));
                if (magicIndicator != null) {
                    CircleNavigator circleNavigator = new CircleNavigator(getContext());
                    circleNavigator.setCircleCount(errors.size());
                    circleNavigator.setCircleColor(Color.LTGRAY);
                    magicIndicator.setNavigator(circleNavigator);
                }
            }
        }
        if (magicIndicator != null) {
            // Dots are shown only when there is more than one fault page to swipe.
            magicIndicator.setVisibility(errors.size() > 1 ? VISIBLE : GONE);
        }
        if (tvErrorHint != null) {
            // The hint text follows the first fault in the list.
            tvErrorHint.setText(errors.get(0).message);
        }
        shownErrors = key.toString();
    }

    private void hideErrors() {
        // Clearing the key makes the next showErrors rebuild the banner even for the same faults.
        shownErrors = null;
        if (banner != null) {
            banner.setVisibility(GONE);
        }
        if (magicIndicator != null) {
            magicIndicator.setVisibility(GONE);
        }
        if (tvErrorHint != null) {
            tvErrorHint.setText("");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Skips drawing before layout gives a size, and while the online entity reports an error.
        if (w == 0 || h == 0 || (mEntity != null && mEntity.isError && isOnline)) {
            return;
        }
        String status;
        String detail = "";
        if (!isOnline) {
            status = "设备离线";
        } else if (mEntity == null || "0".equals(mEntity.powerStat) || TextUtils.isEmpty(mEntity.powerStat)) {
            status = "已关机";
        } else if (isPurifying()) {
            status = "净化中";
            detail = "剩余" + mEntity.remainPtime + "分钟";
        } else if (isDisinfecting()) {
            status = "杀菌中";
            detail = "剩余" + mEntity.remainStime + "分钟";
        } else {
            status = "待机中";
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * density);
        paint.setColor(isRunning() ? 0xFF35C28F : 0xFFDDDDDD);
        // The stroke is centred on the circle, so a radius 4dp short of half the smaller side
        // keeps the 4dp ring inside the view; at density 2 on a 300x200 px view the radius is 100
        // - 8 = 92 px.
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - 4 * density, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        paint.setTextSize(22 * density);
        // The status baseline sits on the vertical centre, and the remaining time is drawn 24dp
        // lower.
        canvas.drawText(status, w / 2f, h / 2f, paint);
        if (!detail.isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(14 * density);
            canvas.drawText(detail, w / 2f, h / 2f + 24 * density, paint);
        }
    }
}
