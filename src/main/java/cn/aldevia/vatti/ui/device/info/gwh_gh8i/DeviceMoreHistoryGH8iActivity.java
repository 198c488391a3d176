/*
 * Shows current and total gas and water use plus methane and carbon monoxide readings for the
 * heater. getbean stores the DevicePointsGH8iEntity delivered as a sticky EventBus event and calls
 * initData to fill the text views bound in initView, so initView has to run before the event
 * arrives; no presenter is created.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i;

import org.greenrobot.eventbus.Subscribe;

import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.SpanUtils;
import com.dorrodor.mvp.BasePersenter;

import java.text.DecimalFormat;

public class DeviceMoreHistoryGH8iActivity extends BaseActivity
{
    TextView mTvGasCurrent;
    TextView mTvWaterCurrent;
    TextView mTvGasTotal;
    TextView mTvWaterTotal;
    TextView mTvCH4;
    TextView mTvCO;
    private DevicePointsGH8iEntity mDevicePointsEntity;

    /**
     * Because it is sticky, the last posted entity is delivered even if it was posted before this
     * subscriber registered.
     */
    @Subscribe(sticky = true)
    public void getbean(DevicePointsGH8iEntity devicePointsEntity)
    {
        mDevicePointsEntity = devicePointsEntity;

        initData();
    }

    @Override
    public void initData()
    {
        DevicePointsGH8iEntity devicePointsEntity = mDevicePointsEntity;
        // mGasCurrent is read as hundredths: 1234 shows as "12.34" and zero as "0.00"; the number
        // is drawn at 33 and the unit at 15, both in dp because the second argument is true.
        mTvGasCurrent.setText(new SpanUtils().append(devicePointsEntity.mGasCurrent == 0 ? "0.00" : new DecimalFormat(
                "#0.00").format((double) devicePointsEntity.mGasCurrent / 100d))
                .setFontSize(33, true).append("m³").setFontSize(15, true).create());
        mTvWaterCurrent.setText(new SpanUtils().append((int) devicePointsEntity.mWaterCurrent + "").setFontSize(33, true).append("L").setFontSize(15, true).create());
        // These readings are cast to int before display, which drops any fractional part, and
        // their units are appended as plain text.
        mTvGasTotal.setText((int) devicePointsEntity.mGasTotal + "m³");
        mTvWaterTotal.setText((int) devicePointsEntity.mWaterTotal + "t");
        mTvCH4.setText((int) devicePointsEntity.ch4 + "ppm");
        mTvCO.setText((int) devicePointsEntity.co + "ppm");
    }

    @Override
    public void initView()
    {
        mTvGasCurrent = (TextView) findViewById(R.id.tv_gas_current);
        mTvWaterCurrent = (TextView) findViewById(R.id.tv_water_current);
        mTvGasTotal = (TextView) findViewById(R.id.tv_gas_total);
        mTvWaterTotal = (TextView) findViewById(R.id.tv_water_total);
        mTvCO = (TextView) findViewById(R.id.tv_co);
        mTvCH4 = (TextView) findViewById(R.id.tv_ch4);
        setTitle(R.string.account_history);
    }

    @Override
    public BasePersenter createPersenter()
    {
        return null;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_device_more_history_gwh_gh8i;
    }

}
