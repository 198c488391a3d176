/*
 * Shows one device's gas and water totals and its CO and CH4 readings as styled text. The device
 * entity arrives as a sticky EventBus event, which stores it and draws the values. Later refresh
 * results for the same device replace the entity's data in place and redraw.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b;

import cn.aldevia.vatti.R;
import org.greenrobot.eventbus.Subscribe;

import android.text.TextUtils;
import android.widget.TextView;

import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.SpanUtils;
import com.dorrodor.mvp.BasePersenter;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreHistoryLE1BActivity extends BaseActivity {

    TextView mTvGasCurrent;
    TextView mTvWaterCurrent;
    TextView mTvGasTotal;
    TextView mTvWaterTotal;
    TextView mTvCO;
    TextView mTvCH4;


    private DevicePointsLE1BEntity mLE1BEntity;

    @Override
    public void initView() {
        mTvGasCurrent = (TextView) findViewById(R.id.tv_gasCurrent);
        mTvWaterCurrent = (TextView) findViewById(R.id.tv_water_current);
        mTvGasTotal = (TextView) findViewById(R.id.tv_gasTotal);
        mTvWaterTotal = (TextView) findViewById(R.id.tv_water_total);
        mTvCO = (TextView) findViewById(R.id.tv_CO);
        mTvCH4 = (TextView) findViewById(R.id.tv_CH4);
        setTitle(R.string.str_device_more_history_zh8i_title);
    }



    /**
     * Reads mLE1BEntity with no null check, so it depends on getbean having stored an entity
     * first.
     */
    @Override
    public void initData() {
        // Zero is written straight as "0". Other values go through DecimalFormat "#0", which
        // rounds to a whole number, so 12.6 shows as "13". SpanUtils then sets the number at 33
        // and the unit at 15, with true meaning the sizes are in dp.
        mTvGasCurrent.setText(new SpanUtils()
                .append(mLE1BEntity.mGasTotal == 0 ? "0" : new DecimalFormat("#0").format(mLE1BEntity.mGasTotal))
                .setFontSize(33, true)
                .append("m³").setFontSize(15, true)
                .create());
        // The int cast drops any fraction instead of rounding, so 7.9 litres shows as "7".
        mTvWaterCurrent.setText(new SpanUtils()
                .append((int) mLE1BEntity.mWaterTotal + "")
                .setFontSize(33, true)
                .append("L").setFontSize(15, true)
                .create());
        mTvCO.setText((int) mLE1BEntity.co + "ppm");
        mTvCH4.setText((int) mLE1BEntity.ch4 + "ppm");
    }


    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_more_history_le1_b;
    }




    /**
     * Because it is sticky, the last posted entity is delivered as soon as the screen registers.
     * It is delivered on the main thread, so the text views can be written directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getbean(DevicePointsLE1BEntity entity) {
        mLE1BEntity = entity;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity entity) {
        if ("Event_Points_Refresh".equals(entity.tag)) {
            // A blank deviceId applies the refresh to any device. Otherwise the id must equal this
            // entity's device id turned into a string, or the event is ignored.
            if (!TextUtils.isEmpty(entity.deviceId) && !entity.deviceId.equals(mLE1BEntity.getXDevice().getDeviceId() + "")) {
                return;
            }
            if (entity.isSuccess) {
                // A failed refresh leaves the old values on screen. A successful one overwrites
                // the shared entity's data points before the redraw.
                mLE1BEntity.setNewData((List) entity.data);
                initData();
            }
        }
    }



}
