/*
 * Shows this month's electricity use for a QH01i heater, read from the DevicePointsQH01iEntity
 * posted sticky by the device page. getbean stores that entity and reruns initView. Each
 * successful Event_Points_Refresh reruns initView again, so the figure is re-read from the same
 * entity object the device page updates.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i;

import org.greenrobot.eventbus.Subscribe;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsQH01iEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrodor.mvp.BasePersenter;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreHistoryQH01iActivity extends BaseActivity {

    TextView mTvElecCurrent;
    TextView mTvElecTotal;
    RecyclerView mRv;

    private DevicePointsQH01iEntity mDevicePointsEntity;
    private BaseQuickAdapter mAdapter;
    private final int selectDay = -1;
    private float mMaxHistory;

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_more_history_qh01i;
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter: this page only reads the shared entity and sends nothing.
        return null;
    }

    @Override
    public void initView() {
        mTvElecCurrent = (TextView) findViewById(R.id.tv_elec_current);
        mTvElecTotal = (TextView) findViewById(R.id.tv_elec_total);
        mRv = (RecyclerView) findViewById(R.id.rv);
        setTitle(getString(R.string.str_device_more_44));

        // 设置本月总用电  当月用电数据
        mTvElecCurrent.setText(
                new SpanUtils()
                        .append(mDevicePointsEntity.mElectricityCurrent == 0 ?
                                "0" : new DecimalFormat("#0.00").format(mDevicePointsEntity.mElectricityCurrent))
                        .setFontSize(33, true)
                        .append("kW\u00b7h").setFontSize(15, true)
                        .create());

    }

    /**
     * eventbus获取设备实体类的bean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getbean(DevicePointsQH01iEntity entity) {
        mDevicePointsEntity = entity;
        // initView formats mElectricityCurrent with two decimals at 33dp followed by kW·h at 15dp;
        // for example 12.5 shows as "12.50", while exactly 0 shows "0".
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity eventEntity) {
        //如果事件不是发送状态过来的，不要处理
        if (!"Event_Points_Refresh".equals(eventEntity.tag))
            return;

        //返回失败，不要处理
        if (eventEntity.isSuccess) {
            // A failed refresh leaves the text unchanged; a successful one rebinds the views and
            // re-reads the entity.
            initView();
        }
    }

    @Override
    public void initData() {
    }
}
