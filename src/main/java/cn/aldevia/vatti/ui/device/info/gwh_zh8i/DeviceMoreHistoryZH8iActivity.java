/*
 * Shows a gas water heater's current and total gas and water use with its CO and CH4 readings. The
 * entity arrives as a sticky EventBus event in getbean, which stores it and fills the six text
 * views from it; those views must already be bound by initView. No presenter is created.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i;

import org.greenrobot.eventbus.Subscribe;

import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsZH8iEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.SpanUtils;
import com.dorrodor.mvp.BasePersenter;

import java.text.DecimalFormat;

public class DeviceMoreHistoryZH8iActivity extends BaseActivity {

    private DevicePointsZH8iEntity mDevicePointsEntity;
    TextView mTvGasCurrent;
    TextView mTvWaterCurrent;
    TextView mTvGasTotal;
    TextView mTvWaterTotal;
    TextView mTvCO;
    TextView mTvCH4;

    @Subscribe(sticky = true)
    public void getbean(DevicePointsZH8iEntity bean) {
        mDevicePointsEntity = bean;
        initData();
    }

    @Override
    public void initData() {
        DevicePointsZH8iEntity entity = mDevicePointsEntity;
        // mGasCurrent is taken as hundredths: 1234 is shown as "12.34", and 0 short-circuits to
        // "0.00". The number is drawn at 33 sp and the unit at 15 sp.
        mTvGasCurrent.setText(new SpanUtils()
                .append(entity.mGasCurrent == 0 ? "0.00" : new DecimalFormat("#0.00").format(entity.mGasCurrent / 100d))
                .setFontSize(33, true)
                .append("m³")
                .setFontSize(15, true)
                .create());
        mTvWaterCurrent.setText(new SpanUtils().append((int) entity.mWaterCurrent + "")
                .setFontSize(33, true)
                .append("L")
                .setFontSize(15, true)
                .create());
        // Totals and sensor values are cast to int, so any fraction is dropped before the unit is
        // appended.
        mTvGasTotal.setText((int) entity.mGasTotal + "m³");
        mTvWaterTotal.setText((int) entity.mWaterTotal + "t");
        mTvCH4.setText((int) entity.ch4 + "ppm");
        mTvCO.setText((int) entity.co + "ppm");
    }

    @Override
    public void initView() {
        mTvGasCurrent = (TextView) findViewById(R.id.tv_gas_current);
        mTvWaterCurrent = (TextView) findViewById(R.id.tv_water_current);
        mTvGasTotal = (TextView) findViewById(R.id.tv_gas_total);
        mTvWaterTotal = (TextView) findViewById(R.id.tv_water_total);
        mTvCO = (TextView) findViewById(R.id.tv_co);
        mTvCH4 = (TextView) findViewById(R.id.tv_ch4);
        setTitle(R.string.str_device_more_history_zh8i_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_history_zh8i;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

}
