/*
 * Shows a GH8i device's gas and water usage, plus CH4 and CO readings, from a sticky
 * DevicePointsGH8iEntity. getbean stores the entity and calls initData, which writes all six
 * TextViews from that one snapshot.
 */
package cn.aldevia.vatti.ui.device;

import android.widget.TextView;

import butterknife.BindView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.device.entity.DevicePointsGH8iEntity;

import com.blankj.utilcode.util.SpanUtils;
import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.mvp.BasePersenter;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;

public class DeviceMoreHistoryGH8iActivity extends BaseActivity {
    @BindView(R.id.tv_gasCurrent)
    TextView mTvGasCurrent;
    @BindView(R.id.tv_waterCurrent)
    TextView mTvWaterCurrent;
    @BindView(R.id.tv_gasTotal)
    TextView mTvGasTotal;
    @BindView(R.id.tv_waterTotal)
    TextView mTvWaterTotal;
    @BindView(R.id.tv_CO)
    TextView mTvCO;
    @BindView(R.id.tv_CH4)
    TextView mTvCH4;

    private DevicePointsGH8iEntity mDevicePointsEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more_history;
    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected void initView() {
        setTitle(R.string.device_more_history);
    }

    @Override
    protected void initData() {
        DevicePointsGH8iEntity data = mDevicePointsEntity;

        // Only current gas is scaled: it is divided by 100 and printed with two decimals, so 250
        // gives "2.50". A value of 0 shows as "0". The number is large and the unit small.
        mTvGasCurrent.setText(new SpanUtils().append((data.mGasCurrent == 0 ? 0 : new DecimalFormat("#0.00").format(data.mGasCurrent / 100.0)) + "").setFontSize(33, true)
                .append("m³").setFontSize(15, true).create());
        // Current water is cast to int, dropping any fraction, and uses the same large and small
        // sizes.
        mTvWaterCurrent.setText(new SpanUtils().append((int)data.mWaterCurrent + "").setFontSize(33, true)
                .append("L").setFontSize(15, true).create());
        // The totals and sensor readings are cast to int and joined as plain text with their unit:
        // m³ for gas, t for total water, and ppm for CH4 and CO.
        mTvGasTotal.setText((int)data.mGasTotal + "m³");
        mTvWaterTotal.setText((int)data.mWaterTotal + "t");
        mTvCH4.setText((int)data.ch4 + "ppm");
        mTvCO.setText((int)data.co + "ppm");
    }

    @Subscribe(sticky = true)
    public void getbean(DevicePointsGH8iEntity entity) {
        mDevicePointsEntity = entity;
        initData();
    }
}
