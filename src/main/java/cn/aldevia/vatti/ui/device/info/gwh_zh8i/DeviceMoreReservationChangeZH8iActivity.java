/*
 * Lets the user pick a start and end time for one reservation slot and submit it to that slot. The
 * slot and the device state arrive as sticky EventBus events, and initData reads the slot, so
 * getBean must have run before initData. initView fills the pickers with 00–23 and 00–59, and
 * initData moves them to the slot's stored values. The check button validates the choice and calls
 * setTime on the slot. The loading dialog stays up until an "Event_Points_Change" result arrives,
 * and the screen closes only when that result succeeds after a submit.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i;

import org.greenrobot.eventbus.Subscribe;

import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsZH8iEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationChangeZH8iActivity extends BaseActivity<DevicePersenter> {

    TextView mTvRight;
    PickerView mPackerStartTimeHour;
    PickerView mPackerStartTimeMinute;
    PickerView mPackerEndTimeHour;
    PickerView mPackerEndTimeMinute;

    private DevicePointsZH8iEntity mDevicePointsEntity;
    private List<String> mHourList;
    private List<String> mMinuteList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shhyt_reservation_change;
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mPackerStartTimeHour = findViewById(R.id.packer_startTime_hour);
        mPackerStartTimeMinute = findViewById(R.id.packer_startTime_minute);
        mPackerEndTimeHour = findViewById(R.id.packer_endTime_hour);
        mPackerEndTimeMinute = findViewById(R.id.packer_endTime_minute);
        findViewById(R.id.tv_right).setOnClickListener(view -> {
            onViewClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        setTitle(getString(R.string.text_time_period));
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check2, 0);

        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        // Labels are zero-padded and start at 0, so a list index equals its value: index 7 is
        // "07". This lets stored hours and minutes be used directly as picker indices.
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i));
        }
        mPackerStartTimeHour.setData(mHourList);
        mPackerEndTimeHour.setData(mHourList);
        mPackerStartTimeMinute.setData(mMinuteList);
        mPackerEndTimeMinute.setData(mMinuteList);
    }

    @Override
    public void initData() {
        // The pickers are moved to the slot's stored times only when all four report Mode.RESET.
        // In any other mode they keep their current selection.
        if((mPackerStartTimeHour.getTouchMode() == PickerView.Mode.RESET) && (mPackerStartTimeMinute.getTouchMode() == PickerView.Mode.RESET)
                && (mPackerEndTimeHour.getTouchMode() == PickerView.Mode.RESET) && (mPackerEndTimeMinute.getTouchMode() == PickerView.Mode.RESET)){
            mPackerStartTimeHour.setValueIndex(mEntity.mStartHour,false);
            mPackerStartTimeMinute.setValueIndex(mEntity.mStartMin,false);
            mPackerEndTimeHour.setValueIndex(mEntity.mEndHour,false);
            mPackerEndTimeMinute.setValueIndex(mEntity.mEndMin,false);
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    public void onViewClicked() {
        // When the DeviceUtils check returns true, the method stops here and the slot is left
        // unchanged.
        if(DeviceUtils.isEnableWaningDialog(this,mDevicePointsEntity)){
            return;
        }

        int mStartHour = mPackerStartTimeHour.getValueIndex();
        int mStartMin = mPackerStartTimeMinute.getValueIndex();
        int mEndHour = mPackerEndTimeHour.getValueIndex();
        int mEndMin = mPackerEndTimeMinute.getValueIndex();
        // Only identical times are rejected. For example, 08:30 to 08:30 shows a toast, while
        // 22:00 to 06:00 passes this check.
        if (mStartHour == mEndHour && mStartMin == mEndMin) {
            showShortToast(R.string.toast_buffer_start_end_time_cannot_be_same);
            return;
        }
        // Set before sending, so changeResult finishes the screen only after this submit. A result
        // that arrives earlier just dismisses the dialog.
        isSubmit = true;
        showLoadDialog();
        mEntity.setTime(mStartHour, mStartMin, mEndHour, mEndMin);
    }

    private DevicePointsZH8iEntity.ReservationEntity mEntity;
    boolean isSubmit;

    /**
     * Receives the slot that the list screen posts as sticky before opening this screen. Because
     * it is sticky, it is delivered even though it was posted before this activity registered.
     */
    @Subscribe(sticky = true)
    public void getBean(DevicePointsZH8iEntity.ReservationEntity entity) {
        this.mEntity = entity;
    }

    /**
     * Holds the device state passed to the warning check in onViewClicked.
     */
    @Subscribe(sticky = true)
    public void getbean2(DevicePointsZH8iEntity entity) {
        this.mDevicePointsEntity = entity;
    }

    /**
     * Runs on the main thread because it touches the dialog and the activity. Events with any
     * other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity event) {
        if (!"Event_Points_Change".equals(event.tag)) {
            return;
        }
        dismissLoadDialog();
        if (event.isSuccess && isSubmit) {
            finish();
        }
    }
}
