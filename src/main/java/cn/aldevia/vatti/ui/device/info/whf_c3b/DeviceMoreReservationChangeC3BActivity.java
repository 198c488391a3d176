/*
 * Edits the start and end time of one reservation slot with four hour and minute pickers. The slot
 * and its device entity arrive as sticky events. Confirming writes the picked times into the slot
 * with setTime and waits for a change event. On success that event stores the new data in the
 * shared entity, sets DeviceMoreReservationC3BActivity.isSetNewData and closes the screen. The
 * intent extra "isAdd" is passed through to setTime to tell a new slot from an edit.
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b;

import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备详情-更多-预约时间编辑
 */
public class DeviceMoreReservationChangeC3BActivity extends BaseActivity<DevicePersenter> {
    TextView mTvRight;
    PickerView mPackerStartTimeHour;
    PickerView mPackerStartTimeMinute;
    PickerView mPackerEndTimeHour;
    PickerView mPackerEndTimeMinute;
    private DevicePointsC3BEntity mDevicePointsEntity;
    private List<String> mHourList;
    private List<String> mMinuteList;
    private DevicePointsC3BEntity.ReservationEntity mEntity;

    /**
     * Sticky, so the slot the list screen posted before starting this one is delivered once this
     * screen registers.
     */
    @Subscribe(sticky = true)
    public void getBean(DevicePointsC3BEntity.ReservationEntity entity) {
        mEntity = entity;
    }
    @Subscribe(sticky = true)
    public void getbean2(DevicePointsC3BEntity entity) {
        mDevicePointsEntity = entity;
    }
    /**
     * Set only by a confirmed save, so a change event that arrives before then does not overwrite
     * the entity's data.
     */
    boolean isSubmit;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity eventEntity) {
        if ("Event_Points_Change".equals(eventEntity.tag)) {
            dismissLoadDialog();
            if (eventEntity.isSuccess && isSubmit) {
                mDevicePointsEntity.setNewData((List) eventEntity.data);
                DeviceMoreReservationC3BActivity.isSetNewData = true;
            }
            // Any change event closes the screen, whether it succeeded, failed or came before a
            // save.
            finish();
        }
    }

    @Override
    public void initData() {
        // Pickers are positioned only when all four report Mode.RESET; a picker in any other mode
        // keeps its value. Indices equal the values, so an mStartHour of 7 selects "07".
        if (mPackerStartTimeHour.getTouchMode() == PickerView.Mode.RESET && mPackerStartTimeMinute.getTouchMode() == PickerView.Mode.RESET
        && mPackerEndTimeHour.getTouchMode() == PickerView.Mode.RESET && mPackerEndTimeMinute.getTouchMode() == PickerView.Mode.RESET) {
            mPackerStartTimeHour.setValueIndex(mEntity.mStartHour, false);
            mPackerStartTimeMinute.setValueIndex(mEntity.mStartMin, false);
            mPackerEndTimeHour.setValueIndex(mEntity.mEndHour, false);
            mPackerEndTimeMinute.setValueIndex(mEntity.mEndMin, false);
        }
    }


    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mPackerStartTimeHour = findViewById(R.id.packer_start_time_hour);
        mPackerStartTimeMinute = findViewById(R.id.packer_start_time_minute);
        mPackerEndTimeHour = findViewById(R.id.packer_end_time_hour);
        mPackerEndTimeMinute = findViewById(R.id.packer_end_time_minute);
        findViewById(R.id.tv_right).setOnClickListener(view -> {
            onViewClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        setTitle(getString(R.string.device_more_reservation));
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.check_pre, 0);

        // Hour entries run "00" to "23" and minutes "00" to "59", so an index is the number
        // itself. Both hour pickers share one list, as do both minute pickers.
        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i));
        }
        for (int a = 0; a < 60; a++) {
            mMinuteList.add(String.format("%02d", a));
        }
        mPackerStartTimeHour.setData(mHourList);
        mPackerEndTimeHour.setData(mHourList);
        mPackerStartTimeMinute.setData(mMinuteList);
        mPackerEndTimeMinute.setData(mMinuteList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_change_c3b;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }


    public void onViewClicked() {
        if (DeviceUtils.isEnableWaningDialog(this, mDevicePointsEntity)) {
            return;
        }
        int startHIndex = mPackerStartTimeHour.getValueIndex();
        int startMinIndex = mPackerStartTimeMinute.getValueIndex();
        int endHIndex = mPackerEndTimeHour.getValueIndex();
        int endMinIndex = mPackerEndTimeMinute.getValueIndex();

        // Identical start and end, such as 08:30 to 08:30, is refused with a toast. Any other pair
        // is accepted, including an end earlier than the start.
        if (startHIndex == endHIndex && startMinIndex == endMinIndex) {
            showShortToast(R.string.device_reservation_end_time_tips2);
            return;
        }
        // Unlike on the list screen, the non-cancellable loading dialog is shown for virtual
        // devices too; changeResult dismisses it and finishes.
        canLoadingCancel = false;
        showLoadDialog();
        isSubmit = true;
        mEntity.setTime(startHIndex, startMinIndex, endHIndex, endMinIndex, getIntent().getBooleanExtra("isAdd", false));
    }

}
