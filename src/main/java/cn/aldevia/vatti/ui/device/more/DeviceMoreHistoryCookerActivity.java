/*
 * Shows cooker usage figures from a DevicePointsCookerEntity received as a sticky event: ignition
 * count and time, ventilator count and total time, and recipe count and cooking time. Each number
 * is followed by a smaller unit, "次" for counts and "min" for times.
 */
package cn.aldevia.vatti.ui.device.more;

import org.greenrobot.eventbus.Subscribe;

import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsCookerEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.SpanUtils;
import com.dorrodor.mvp.BasePersenter;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreHistoryCookerActivity extends BaseActivity {

    TextView tvFireCount;
    TextView tvFireTime;
    TextView tvVentilatorCurrentTime;
    TextView tvVentilatorTotalTime;
    TextView tvRecipeCount;
    TextView tvRecipeTime;

    /**
     * Delivered on the main thread because it updates views. A sticky entity can arrive at
     * registration, before initView; initData then waits for onCreate's own call.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getbean(DevicePointsCookerEntity mEntity) {
        this.mEntity = mEntity;
        initData();
    }

    private DevicePointsCookerEntity mEntity;

    @Override
    public void initData() {
        // This returns until initView has bound the views. Past this check mEntity must be set,
        // since every line below reads it.
        if (tvFireCount == null)
            return;
        // Counts are cast to int before becoming text, so a stored 7 shows "7次". setFontSize
        // applies only to the last appended piece, so just the unit is drawn at 15.
        tvFireCount.setText(new SpanUtils().append((int) mEntity.mFireWorkCount + "").append("次").setFontSize(15, true).create());
        // Time values are appended as they are, with no cast, followed by "min".
        tvFireTime.setText(new SpanUtils().append(mEntity.mFireWorkTime + "").append("min").setFontSize(15, true).create());

        // The ventilator count takes the count format and unit, even though its view is named for
        // current time.
        tvVentilatorCurrentTime.setText(new SpanUtils().append((int) mEntity.mVentilatorCount + "").append("次").setFontSize(15, true).create());
        tvVentilatorTotalTime.setText(new SpanUtils().append(mEntity.mVentilatorTotalTime + "").append("min").setFontSize(15, true).create());
        tvRecipeCount.setText(new SpanUtils().append((int) mEntity.mRecipeCount + "").append("次").setFontSize(15, true).create());
        tvRecipeTime.setText(new SpanUtils().append(mEntity.mRecipeCookingTime + "").append("min").setFontSize(15, true).create());
    }

    @Override
    public void initView() {
        tvFireCount = findViewById(R.id.tvFireCount);
        tvFireTime = findViewById(R.id.tvFireTime);
        tvVentilatorCurrentTime = findViewById(R.id.tvVentilatorCurrentTime);
        tvVentilatorTotalTime = findViewById(R.id.tvVentilatorTotalTime);
        tvRecipeCount = findViewById(R.id.tvRecipeCount);
        tvRecipeTime = findViewById(R.id.tvRecipeTime);
        setTitle(R.string.historical_record);
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_history_cooker;
    }

}
