/*
 * Edits one reservation slot's start and end time with four hour and minute pickers. The slot and
 * its DevicePointsC3BEntity arrive as sticky events posted by the list screen. initData copies the
 * slot's time into the pickers while none of them is being touched, and the title-bar check button
 * writes the picked time back with setTime. The screen closes only when a successful
 * "Event_Points_Change" event arrives on the main thread.
 */
package cn.aldevia.vatti.ui.device;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.ui.device.entity.DevicePointsC3BEntity.ReservationEntity;
import cn.aldevia.vatti.utils.DeviceUtils;

import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationChangeC3BActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.packer_startTime_hour)
    PickerView mPackerStartTimeHour;
    @BindView(R.id.packer_startTime_minute)
    PickerView mPackerStartTimeMinute;
    @BindView(R.id.packer_endTime_hour)
    PickerView mPackerEndTimeHour;
    @BindView(R.id.packer_endTime_minute)
    PickerView mPackerEndTimeMinute;

    /**
     * Labels "00" to "23", zero-padded by "%02d", so a picker's value index equals the hour it
     * shows.
     */
    private List<String> mHourList;
    /**
     * Labels "00" to "59", so the value index equals the minute.
     */
    private List<String> mMinuteList;
    /**
     * Slot received by getBean; calling setTime on it is how the change is sent.
     */
    private ReservationEntity mEntity;
    private DevicePointsC3BEntity mDevicePointsEntity;

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more_reservation_change;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.activity_reservation_c3b));

        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check, 0);

        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        for(int i=0; i<24; i++) {
            mHourList.add(String.format("%02d", i));
        }
        for(int i=0; i<60; i++) {
            mMinuteList.add(String.format("%02d", i));
        }

        mPackerStartTimeHour.setData(mHourList);
        mPackerEndTimeHour.setData(mHourList);
        mPackerStartTimeMinute.setData(mMinuteList);
        mPackerEndTimeMinute.setData(mMinuteList);
    }

    @Override
    protected void initData() {

        // 当用户没有操作时，才刷新数据
        if(mPackerStartTimeHour.getTouchMode()==PickerView.Mode.RESET && mPackerStartTimeMinute.getTouchMode()==PickerView.Mode.RESET &&
                mPackerEndTimeHour.getTouchMode()==PickerView.Mode.RESET && mPackerEndTimeMinute.getTouchMode()==PickerView.Mode.RESET) {
            // Because both lists start at 0, the stored values are used directly as indexes, for
            // example mStartHour 6 selects "06".
            mPackerStartTimeHour.setValueIndex(mEntity.mStartHour, false);
            mPackerStartTimeMinute.setValueIndex(mEntity.mStartMin, false);
            mPackerEndTimeHour.setValueIndex(mEntity.mEndHour, false);
            mPackerEndTimeMinute.setValueIndex(mEntity.mEndMin, false);
        }
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {

        if(DeviceUtils.isEnableWaningDialog(DeviceMoreReservationChangeC3BActivity.this, mDevicePointsEntity)){
            return;
        }

        // Index equals value, so pickers showing "08" and "30" give startHour 8 and startMin 30.
        int startHour = mPackerStartTimeHour.getValueIndex();
        int startMin = mPackerStartTimeMinute.getValueIndex();
        int endHour = mPackerEndTimeHour.getValueIndex();
        int endMin = mPackerEndTimeMinute.getValueIndex();

        // Only identical start and end are rejected, for example 08:30 to 08:30; a range such as
        // 22:00 to 06:00 passes.
        if(startHour == endHour && startMin == endMin) {
            showShortToast(R.string.dataPoint_reservation_time_fail);
            return;
        }

        // 设置新时段，结果在 changeResult 中处理
        mEntity.setTime(startHour, startMin, endHour, endMin);
    }

    /**
     * 接收上个页面发送的预约时段
     * @param entity
     */
    @Subscribe(sticky = true)
    public void getBean(DevicePointsC3BEntity.ReservationEntity entity) {
        // Sticky delivery hands over the slot the list screen posted just before starting this
        // one.
        mEntity = entity;
    }

    @Subscribe(sticky = true)
    public void getbean2(DevicePointsC3BEntity entity) {
        // Used here only for the isEnableWaningDialog check.
        mDevicePointsEntity = entity;
    }

    /**
     * 接收修改结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity eventDataPointsEntity){

        // Refresh events and other tags are ignored here.
        if(!"Event_Points_Change".equals(eventDataPointsEntity.tag))
            return;

        // A failed change keeps the screen open with the picked values.
        if(eventDataPointsEntity.isSuccess) {
            finish();
        }
    }
}
