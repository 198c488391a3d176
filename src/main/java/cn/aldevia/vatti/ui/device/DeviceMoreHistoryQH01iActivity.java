/*
 * Shows a device's current electricity use, the total over its stored daily history, and a
 * horizontal bar chart with one bar per day. The data arrives as a sticky DevicePointsQH01iEntity
 * through getbean, which stores it in mDevicePointsEntity. initView then reads that field without
 * a null check, so the entity must be delivered before the view is built. initView computes the
 * bar scale and the selected day, and the adapter reads both, together with selectDay, each time
 * it binds a row.
 */
package cn.aldevia.vatti.ui.device;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.device.entity.DevicePointsQH01iEntity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.mvp.BasePersenter;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;

public class DeviceMoreHistoryQH01iActivity extends BaseActivity {
    @BindView(R.id.tv_elecCurrent)
    TextView mTvElecCurrent;
    @BindView(R.id.tv_elecTotal)
    TextView mTvElecTotal;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Snapshot from the sticky event; initView reads its current value and history list directly,
     * so it must not be null by then.
     */
    private DevicePointsQH01iEntity mDevicePointsEntity;

    /**
     * Value that maps to a 100dp bar: 1.2 times the largest daily reading, set in initView before
     * the data is handed to the adapter.
     */
    private float mMaxHistory;
    private BaseQuickAdapter mAdapter;

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.history_gh01i));

        mAdapter = new BaseQuickAdapter<Float, BaseViewHolder>(R.layout.recycler_history) {
            @Override
            protected void convert(final BaseViewHolder helper, Float item) {
                View view = helper.getView(R.id.view_progress);
                // The selected day's bar is drawn fully opaque and every other bar in the same
                // colour at low alpha.
                view.setBackgroundColor(selectDay == helper.getAdapterPosition() ? 0xFFD4AF71 : 0x40D4AF71);
                // Day labels are 1-based, so position 0 shows "1"; the check icon and the kW·h
                // label appear only on the selected row.
                helper.setText(R.id.tv_day, (helper.getAdapterPosition() + 1) + "")
                        .setVisible(R.id.iv_select, selectDay == helper.getAdapterPosition())
                        .setVisible(R.id.tv_electricity, selectDay == helper.getAdapterPosition())
                        .setText(R.id.tv_electricity, item + "kw/h")
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click stores the tapped position and rebinds all rows, so the
                        // previously selected bar loses its highlight in the same pass.
                        selectDay = helper.getAdapterPosition();
                        notifyDataSetChanged();
                    }
                });
                double height = 0;
                // A null or negative reading counts as 0 for the height calculation.
                float f = item == null || item < 0 ? 0 : item;
                // Height in dp is the reading's share of mMaxHistory times 100; with a largest day
                // of 5.0, mMaxHistory is 6.0, so a 3.0 day gets 50dp.
                height = (f / mMaxHistory) * 100;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // A reading at or below zero gets a 1dp stub instead of no bar.
                layoutParams.height = ConvertUtils.dp2px(item <= 0 || height == Double.NaN ? 1 : (float) height);
                view.setLayoutParams(layoutParams);
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRv.setAdapter(mAdapter);


        DevicePointsQH01iEntity entity = this.mDevicePointsEntity;

        // A current value of exactly 0 prints as "0"; anything else prints with two decimals, for
        // example 1.5 as "1.50". The number is set at 33dp and the unit at 15dp.
        mTvElecCurrent.setText(new SpanUtils()
                .append(entity.mElectricityCurrent == 0 ? "0" : new DecimalFormat("#0.00").format(entity.mElectricityCurrent))
                .setFontSize(33, true)
                .append("kW·h")
                .setFontSize(15, true)
                .create());
        //计算累计用电
        float elecCount = 0;
        // One pass over the history finds both the largest day and the running total.
        float maxHistoy = 0;
        for (int i = 0; i < entity.mElectricityHistory.size(); i++) {
            if (entity.mElectricityHistory.get(i) > maxHistoy) {
                maxHistoy = entity.mElectricityHistory.get(i);
            }
            // The float accumulator keeps each day's fraction; a negative result is shown as 0.
            elecCount += entity.mElectricityHistory.get(i);
        }
        // The 20% headroom keeps the tallest bar at about 83dp (100 / 1.2) instead of filling the
        // full 100dp.
        mMaxHistory = maxHistoy * 1.2f;
        mTvElecTotal.setText(new SpanUtils()
                .append(elecCount < 0 ? 0 + "" : new DecimalFormat("#0.00").format(elecCount))
                .setFontSize(33, true)
                .append("kW·h")
                .setFontSize(15, true)
                .create());

        // Preselects the last day in the history. An empty list gives -1, so no bar is
        // highlighted.
        selectDay = entity.mElectricityHistory.size() - 1;
        mAdapter.setNewData(entity.mElectricityHistory);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more_history_qh01i;
    }

    /**
     * -1 means no day is selected; initView and the row click listener change it.
     */
    private int selectDay = -1;

    /**
     * The sticky subscription delivers the last posted entity even if it was posted before this
     * activity registered.
     */
    @Subscribe(sticky = true)
    public void getbean(DevicePointsQH01iEntity entity) {
        mDevicePointsEntity = entity;
        initData();
    }
}
