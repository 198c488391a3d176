/*
 * Lets the user edit the start hour and minute of one of a QH01i device's two reservations.
 * initView reads mEntity, so the sticky DevicePointsQH01iEntity must already have been delivered
 * to getbean when initView runs. The intent extra "type" picks the reservation: 1, or a missing
 * extra, selects mOrder1, and any other value selects mOrder2. The pickers are filled with 00–23
 * and 00–59, initData moves them to the stored start time, and confirming writes the picker
 * positions back through setTime. The screen closes only when a successful Event_Points_Change
 * event arrives.
 */
package cn.aldevia.vatti.ui.device;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.entity.DevicePointsQH01iEntity;
import cn.aldevia.vatti.utils.DeviceUtils;

import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationChangeQH01iActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.packer_startTime_hour)
    PickerView mPackerStartTimeHour;
    @BindView(R.id.packer_startTime_minute)
    PickerView mPackerStartTimeMinute;
    private DevicePointsQH01iEntity mEntity;
    /**
     * Points at either mOrder1 or mOrder2 inside mEntity, so setTime changes that reservation
     * directly.
     */
    private DevicePointsQH01iEntity.ReservationQH01iEntity mOrderEntity;
    private List<String> mHourList;
    private List<String> mMinuteList;

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more_reservation_change_qh01i;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.activity_reservation_change));
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check, 0);

        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        // A list position equals its value, for example index 7 holds "07", so picker indexes can
        // be passed as hour and minute numbers.
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i));
        }
        mPackerStartTimeHour.setData(mHourList);
        mPackerStartTimeMinute.setData(mMinuteList);

        if (getIntent().getIntExtra("type", 1) == 1) {
            mOrderEntity = mEntity.mOrder1;
        } else {
            mOrderEntity = mEntity.mOrder2;
        }
    }

    @Override
    protected void initData() {
        // Uses the stored hour and minute as picker positions. For example, a start of 6:30
        // selects index 6 and index 30. This depends on mOrderEntity having been set in initView.
        mPackerStartTimeHour.setValueIndex(mOrderEntity.mStartHour, false);
        mPackerStartTimeMinute.setValueIndex(mOrderEntity.mStartMin, false);
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // When the warning check returns true, the edit is dropped and nothing is written.
        if (DeviceUtils.isEnableWaningDialog(this, mEntity)) {
            return;
        }
        int index1 = mPackerStartTimeHour.getValueIndex();
        int index2 = mPackerStartTimeMinute.getValueIndex();

        // The screen is not closed here. Closing waits for changeResult to report success.
        mOrderEntity.setTime(index1, index2);
    }

    @Subscribe(sticky = true)
    public void getbean2(DevicePointsQH01iEntity entity) {
        mEntity = entity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity event) {
        // Events with other tags are ignored. A failed change leaves the screen open so the user
        // can retry.
        if (!"Event_Points_Change".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            finish();
        }
    }

}
