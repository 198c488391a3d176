/*
 * Edits the start and end time of one reservation with four wheel pickers: two for hours and two
 * for minutes. The reservation and the device points entity arrive as sticky EventBus posts, which
 * must be delivered before initData reads mEntity. initView must run before initData, because
 * initData positions the pickers that initView creates and fills. On confirm, the chosen indices
 * are handed to the reservation entity. A later successful Event_Points_Change event closes the
 * screen, but only after a submit.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i;

import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationChangeGH8iActivity extends BaseActivity<DevicePersenter> {
    TextView mTvRight;
    PickerView mPackerStartTimeHour;
    PickerView mPackerStartTimeMinute;
    PickerView mPackerEndTimeHour;
    PickerView mPackerEndTimeMinute;

    /**
     * Runs on the main thread. Success events that arrive before the user confirms leave the
     * screen open, because isSubmit is still false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity event) {
        if (!"Event_Points_Change".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            if (isSubmit) {
                finish();
            }
        }
    }

    private boolean isNew;
    private List<String> mHourList;
    private List<String> mMinuteList;
    private DevicePointsGH8iEntity.ReservationEntity mEntity;
    private DevicePointsGH8iEntity mDevicePointsEntity;
    /**
     * Being sticky, this receives a reservation that was posted before the activity existed. The
     * list screen posts it just before launching this one.
     */
    @Subscribe(sticky = true)
    public void getBean(DevicePointsGH8iEntity.ReservationEntity bean) {
        mEntity = bean;
    }

    @Subscribe(sticky = true)
    public void getbean2(DevicePointsGH8iEntity entity) {
        mDevicePointsEntity = entity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_more_reservation_change_gh8i;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public void initData() {
        // The pickers move to the stored time only when every one of the four reports RESET touch
        // mode. If any picker is in another mode, all four keep their current positions.
        if (mPackerStartTimeHour.getTouchMode() == PickerView.Mode.RESET
                && mPackerStartTimeMinute.getTouchMode() == PickerView.Mode.RESET
                && mPackerEndTimeHour.getTouchMode() == PickerView.Mode.RESET
                && mPackerEndTimeMinute.getTouchMode() == PickerView.Mode.RESET
        ) {
            // A value index equals the hour or minute itself, because the lists start at zero. For
            // example, mStartHour 7 selects "07".
            mPackerStartTimeHour.setValueIndex(mEntity.mStartHour, false);
            mPackerStartTimeMinute.setValueIndex(mEntity.mStartMin, false);
            mPackerEndTimeHour.setValueIndex(mEntity.mEndHour, false);
            mPackerEndTimeMinute.setValueIndex(mEntity.mEndMin, false);
        }
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mPackerStartTimeHour = (PickerView) findViewById(R.id.packer_start_time_hour);
        mPackerStartTimeMinute = (PickerView) findViewById(R.id.packer_start_time_minute);
        mPackerEndTimeHour = (PickerView) findViewById(R.id.packer_end_time_hour);
        mPackerEndTimeMinute = (PickerView) findViewById(R.id.packer_end_time_minute);
        findViewById(R.id.tv_right).setOnClickListener(view -> {
            onViewClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setTitle(getString(R.string.device_reservation_add));

        // Both callers in this document pass false for this extra.
        isNew = getIntent().getBooleanExtra("isNewWifi", false);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.setting_sure, 0);
        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        // Index i holds i padded to two digits, for example 5 becomes "05". This keeps a picker
        // index equal to its numeric value.
        for (int i = 0; i < 24; ++i) {
            mHourList.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; ++i) {
            mMinuteList.add(String.format("%02d", i));
        }
        mPackerStartTimeHour.setData(mHourList);
        mPackerEndTimeHour.setData(mHourList);
        mPackerStartTimeMinute.setData(mMinuteList);
        mPackerEndTimeMinute.setData(mMinuteList);
    }

    boolean isSubmit;
    public void onViewClicked() {
        if (DeviceUtils.isEnableWaningDialog(this, mDevicePointsEntity))
            return;
        int startHour = mPackerStartTimeHour.getValueIndex();
        int startMinute = mPackerStartTimeMinute.getValueIndex();
        int endHour = mPackerEndTimeHour.getValueIndex();
        int endMinute = mPackerEndTimeMinute.getValueIndex();
        // Only an identical start and end is rejected, for example 08:30–08:30. A range that
        // crosses midnight, such as 22:00–06:00, passes.
        if (startHour == endHour && startMinute == endMinute) {
            showShortToast(R.string.wisdom_toast_invaild_busy);
            return;
        }
        // Set before the times are handed to the entity, so the next successful change event
        // finishes the activity.
        isSubmit = true;
        mEntity.setTime(startHour, startMinute, endHour, endMinute, isNew);
    }
}
