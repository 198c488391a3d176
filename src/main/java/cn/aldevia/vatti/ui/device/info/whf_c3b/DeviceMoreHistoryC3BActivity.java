/*
 * Shows a device's gas and water consumption and its CO and CH4 readings as styled text. The
 * device entity arrives as a sticky event, which stores it and renders it. Later refresh events
 * carry a list of data points, update that same entity in place and render again.
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b;

import org.greenrobot.eventbus.Subscribe;

import android.text.TextUtils;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.SpanUtils;
import com.dorrodor.mvp.BasePersenter;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备详情-更多-历史使用
 */
public class DeviceMoreHistoryC3BActivity extends BaseActivity{

    private DevicePointsC3BEntity mC3BEntity;
    private int mXDeviceId;
    TextView mTvGasCurrent;
    TextView mTvWaterCurrent;
    TextView mTvGasTotal;
    TextView mTvWaterTotal;
    TextView mTvCO;
    TextView mTvCH4;
    /**
     * Sticky, so an entity posted before this screen registered is still delivered to it, on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getbean(DevicePointsC3BEntity entity) {
        mC3BEntity = entity;
        initData();
    }

    /**
     * Reads mC3BEntity without a null check, so it depends on the entity already being set. Gas
     * goes through DecimalFormat "#0", which keeps no fraction digits and rounds half-even. The
     * int casts on water, CO and CH4 truncate instead, so 7.9 shows as 7.
     */
    @Override
    public void initData() {
        mTvGasCurrent.setText(new SpanUtils()
                .append(mC3BEntity.mGasTotal == 0 ? "0" : new DecimalFormat("#0").format((double) mC3BEntity.mGasTotal))
                .setFontSize(33, true)
                .append("m³")
                .setFontSize(15, true)
                .create());
        mTvWaterCurrent.setText(new SpanUtils().append(((int) mC3BEntity.mWaterTotal) + "").setFontSize(33, true).append("T").setFontSize(15, true).create());
        mTvCO.setText((int)mC3BEntity.co + "ppm");
        mTvCH4.setText((int)mC3BEntity.ch4+ "ppm");
    }

    @Override
    public void initView() {
        mTvGasCurrent = findViewById(R.id.tv_gas_current);
        mTvWaterCurrent = findViewById(R.id.tv_water_current);
        mTvGasTotal = findViewById(R.id.tv_gas_total);
        mTvWaterTotal = findViewById(R.id.tv_water_total);
        mTvCO = findViewById(R.id.tv_co);
        mTvCH4 = findViewById(R.id.tv_ch4);

        setTitle(R.string.env_air_states_history_use);
        mXDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity eventEntity) {
        if ("Event_Points_Refresh".equals(eventEntity.tag)) {
            // An event with an empty deviceId applies to every screen; otherwise it must match
            // this entity's device id, compared as a string.
            if (TextUtils.isEmpty(eventEntity.deviceId) || eventEntity.deviceId.equals(mC3BEntity.getXDevice().getDeviceId() + "")) {
                if (eventEntity.isSuccess) {
                    mC3BEntity.setNewData((List) eventEntity.data);
                    initData();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_history_c3b;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }


}
