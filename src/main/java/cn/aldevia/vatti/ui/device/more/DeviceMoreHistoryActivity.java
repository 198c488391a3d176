/*
 * Shows gas and water totals and CO and CH4 readings for an H1b device entity. getbean keeps a
 * sticky object only when it is a device-points entity and then draws it. Refresh events for the
 * same device pass their data list to setNewData before redrawing. Only DevicePointsH1bEntity is
 * rendered; other entity types are stored but leave the views untouched.
 */
package cn.aldevia.vatti.ui.device.more;

import org.greenrobot.eventbus.Subscribe;

import android.text.TextUtils;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.BaseDevicePointsEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.event.BaseEventEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.SpanUtils;
import com.dorrodor.mvp.BasePersenter;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreHistoryActivity<T> extends BaseActivity {

    TextView mTvGasCurrent;
    TextView mTvWaterCurrent;
    TextView mTvGasTotal;
    TextView mTvWaterTotal;
    TextView mTvCO;
    TextView mTvCH4;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getbean(T t) {
        // T erases to Object, so every sticky event reaches this method. Event objects and
        // anything that is not a device-points entity are dropped.
        if(t instanceof BaseEventEntity || !(t instanceof BaseDevicePointsEntity))
            return;

        data = t;
        initData();
    }

    @Override
    public void initData() {
        // The view null check covers a sticky entity delivered before initView binds the views.
        if (data instanceof DevicePointsH1bEntity && mTvGasCurrent != null) {
            DevicePointsH1bEntity h1bEntity = (DevicePointsH1bEntity) data;

            // Zero shows as "0". Other values go through the "#0" pattern, which rounds to a whole
            // number: 12.6 becomes "13m³".
            mTvGasCurrent.setText(new SpanUtils().append(h1bEntity.mGasTotal == 0 ? "0" : new DecimalFormat("#0").format((double)h1bEntity.mGasTotal)).setFontSize(33, true).append("m³").setFontSize(15, true).create());
            // The int cast drops the fraction, so 3.9 shows as "3t".
            mTvWaterCurrent.setText(new SpanUtils().append((int) h1bEntity.mWaterTotal + "").setFontSize(33, true).append("t").setFontSize(15, true).create());

            mTvCO.setText((int) h1bEntity.co + "ppm");
            mTvCH4.setText((int) h1bEntity.ch4 + "ppm");

        }
    }

    @Override
    public void initView() {
        mTvGasCurrent = findViewById(R.id.tvGasCurrent);
        mTvWaterCurrent = findViewById(R.id.tvWaterCurrent);
        mTvGasTotal = findViewById(R.id.tvGasTotal);
        mTvWaterTotal = findViewById(R.id.tvWaterTotal);
        mTvCO = findViewById(R.id.tvCO);
        mTvCH4 = findViewById(R.id.tvCH4);
        mXDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);
        setTitle(R.string.history);
    }


    private T data;
    private int mXDeviceId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity eventDataPointsEntity) {
        if (!"Event_Points_Refresh".equals(eventDataPointsEntity.tag)) {
            return;
        }

        // An event with an empty deviceId applies to any device. Otherwise its id must equal this
        // entity's device id written as a string.
        if(!TextUtils.isEmpty(eventDataPointsEntity.deviceId) && !eventDataPointsEntity.deviceId.equals(((BaseDevicePointsEntity) data).getXDevice().getDeviceId() + ""))
            return;

        if (eventDataPointsEntity.isSuccess) {
            ((BaseDevicePointsEntity) data).setNewData((List) eventDataPointsEntity.data);
            initData();
        }
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter; the screen is driven entirely by events.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_history;
    }
}
