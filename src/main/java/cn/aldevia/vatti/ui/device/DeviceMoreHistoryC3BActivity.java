/*
 * Shows current and total gas and water readings from a sticky DevicePointsC3BEntity. getbean
 * stores the entity and calls initData, which formats each reading as a number followed by its
 * unit. The two current readings use a large number with a small unit, and the totals keep the
 * default size. No presenter is created for this screen.
 */
package cn.aldevia.vatti.ui.device;

import android.widget.TextView;

import butterknife.BindView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.device.entity.DevicePointsC3BEntity;

import com.blankj.utilcode.util.SpanUtils;
import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.mvp.BasePersenter;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;

public class DeviceMoreHistoryC3BActivity extends BaseActivity {

    @BindView(R.id.tv_gasCurrent)
    TextView mTvGasCurrent;
    @BindView(R.id.tv_waterCurrent)
    TextView mTvWaterCurrent;
    @BindView(R.id.tv_gasTotal)
    TextView mTvGasTotal;
    @BindView(R.id.tv_waterTotal)
    TextView mTvWaterTotal;

    private DevicePointsC3BEntity mC3BEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more_history_c3b;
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
        // Each raw value is divided by 100 and printed with two decimals, so 1234 becomes "12.34".
        // Exactly 0 is shown as "0" rather than "0.00". The number is sized 33sp and the unit
        // 15sp.
        mTvGasCurrent.setText(new SpanUtils().append((mC3BEntity.mGasCurrent == 0 ? 0 : new DecimalFormat("#0.00").format(mC3BEntity.mGasCurrent / 100.0)) + "").setFontSize(33, true)
                .append("m³").setFontSize(15, true).create());
        mTvWaterCurrent.setText(new SpanUtils().append((mC3BEntity.mWaterCurrent == 0 ? 0 : new DecimalFormat("#0.00").format(mC3BEntity.mWaterCurrent / 100.0)) + "").setFontSize(33, true)
                .append("L").setFontSize(15, true).create());
        // Totals use the same scaling and zero rule but keep the default text size.
        mTvGasTotal.setText(new SpanUtils().append((mC3BEntity.mGasTotal == 0 ? 0 : new DecimalFormat("#0.00").format(mC3BEntity.mGasTotal / 100.0)) + "")
                .append("m³").create());
        mTvWaterTotal.setText(new SpanUtils().append((mC3BEntity.mWaterTotal == 0 ? 0 : new DecimalFormat("#0.00").format(mC3BEntity.mWaterTotal / 100.0)) + "")
                .append("L").create());
    }

    @Subscribe(sticky = true)
    public void getbean(DevicePointsC3BEntity entity) {
        mC3BEntity = entity;
        initData();
    }
}
