/*
 * Lets the user choose a water gear from 1 to 6 on a dishwasher data-point entity received as a
 * sticky event. getbean stores the entity, and initView builds six rows whose adapter reads it to
 * mark the current gear and to write a new gear on tap. A successful "Event_Points_Refresh" event
 * calls initData, which redraws the rows from the entity's current value. Only
 * DevicePointsDishWashEntity and DevicePointsDishWashA6Entity get a check mark and a click
 * handler; other entities show plain rows.
 */
package cn.aldevia.vatti.ui.device.more;

import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.BaseDevicePointsEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashA6Entity;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.event.BaseEventEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreWaterGearsActivity<T> extends BaseActivity {

    RecyclerView mRv;

    private BaseQuickAdapter mAdapter;
    private List<String> mGearsList;
    /**
     * Last accepted entity, null until getbean keeps one; while null, rows show no check and
     * ignore taps.
     */
    private T data;

    /**
     * T erases to Object, so this method receives sticky events of every posted type; the checks
     * below keep only BaseDevicePointsEntity values that are not BaseEventEntity.
     */
    @Subscribe(sticky = true)
    public void getbean(T dataT) {
        if (dataT instanceof BaseEventEntity || !(dataT instanceof BaseDevicePointsEntity))
            return;
        data = dataT;
    }

    @Override
    public void initData() {
        // Re-runs convert for every row, so the check mark follows the entity's current
        // mWaterGears.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        mRv = (RecyclerView) findViewById(R.id.mRv);
        setTitle(R.string.str_device_more_water_gears_title);
        mGearsList = new ArrayList<>();
        // Labels run from 1 to 6 followed by a fixed suffix, so row position p stands for gear p +
        // 1.
        for (int i = 1; i <= 6; i++) {
            mGearsList.add(i + getString(R.string.str_device_more_water_gears_gears_list));
        }
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_device_more_water_gears_adapter, mGearsList) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                TextView textView = helper.getView(R.id.mTvName);
                textView.setText(item);
                if (data instanceof DevicePointsDishWashEntity) {
                    DevicePointsDishWashEntity mEntity = (DevicePointsDishWashEntity) data;
                    // The check icon is drawn at the right of the row whose position equals
                    // mWaterGears - 1; for example gear 3 checks position 2, the third row, and a
                    // gear of 0 or above 6 checks no row.
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, mEntity.mWaterGears - 1 == helper.getAdapterPosition() ? R.mipmap.icon_check : 0, 0);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Writes position + 1 to the entity; this handler does not redraw the
                            // list, and rows change only when initData runs.
                            mEntity.setWaterGears(helper.getAdapterPosition() + 1);
                        }
                    });
                } else if (data instanceof DevicePointsDishWashA6Entity) {
                    DevicePointsDishWashA6Entity mA6Entity = (DevicePointsDishWashA6Entity) data;
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, mA6Entity.mWaterGears - 1 == helper.getAdapterPosition() ? R.mipmap.icon_check : 0, 0);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mA6Entity.setWaterGears(helper.getAdapterPosition() + 1);
                        }
                    });
                }
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity simpleEntity) {
        // Comparing with the constant first means a null tag is ignored rather than throwing.
        if (!"Event_Points_Refresh".equals(simpleEntity.tag))
            return;
        if (simpleEntity.isSuccess) {
            initData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_more_water_gears;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }
}
