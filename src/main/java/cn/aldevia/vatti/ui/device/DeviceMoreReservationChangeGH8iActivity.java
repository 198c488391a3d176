/*
 * Lets the user change one reservation slot of a DevicePointsGH8iEntity using separate hour and
 * minute pickers for start and end. getBean and getbean2 take the slot and device entity from
 * sticky events posted before this screen opened. initData moves the slot's stored time into the
 * pickers unless one is being touched, and the check button in the title bar passes the chosen
 * time to setTime. The activity finishes only after a successful "Event_Points_Change" event
 * reaches the main thread.
 */
package cn.aldevia.vatti.ui.device;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.ui.device.entity.DevicePointsGH8iEntity.ReservationEntity;
import cn.aldevia.vatti.utils.DeviceUtils;

import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationChangeGH8iActivity extends BaseActivity<DevicePersenter> {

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
     * Twenty-four zero-padded labels from "00", so each index is the hour it displays.
     */
    private List<String> mHourList;
    /**
     * Sixty labels from "00", so each index is the minute it displays.
     */
    private List<String> mMinuteList;
    /**
     * Slot handed over by getBean; its setTime call carries the edit.
     */
    private ReservationEntity mEntity;
    private DevicePointsGH8iEntity mDevicePointsEntity;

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
        setTitle(getString(R.string.activity_reservation_change));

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
        if(mPackerStartTimeHour.getTouchMode()== PickerView.Mode.RESET && mPackerStartTimeMinute.getTouchMode()==PickerView.Mode.RESET &&
                mPackerEndTimeHour.getTouchMode()==PickerView.Mode.RESET && mPackerEndTimeMinute.getTouchMode()==PickerView.Mode.RESET) {
            // Stored times double as picker indexes since both lists begin at 0; for example
            // mEndMin 45 selects "45".
            mPackerStartTimeHour.setValueIndex(mEntity.mStartHour, false);
            mPackerStartTimeMinute.setValueIndex(mEntity.mStartMin, false);
            mPackerEndTimeHour.setValueIndex(mEntity.mEndHour, false);
            mPackerEndTimeMinute.setValueIndex(mEntity.mEndMin, false);
        }
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {

        if(DeviceUtils.isEnableWaningDialog(DeviceMoreReservationChangeGH8iActivity.this, mDevicePointsEntity)){
            return;
        }

        // Indexes are read back as values, so pickers on "21" and "05" give startHour 21 and
        // startMin 5.
        int startHour = mPackerStartTimeHour.getValueIndex();
        int startMin = mPackerStartTimeMinute.getValueIndex();
        int endHour = mPackerEndTimeHour.getValueIndex();
        int endMin = mPackerEndTimeMinute.getValueIndex();

        // Rejects only a zero-length slot such as 07:15 to 07:15; an end earlier than the start,
        // such as 23:00 to 01:00, is accepted.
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
    public void getBean(ReservationEntity entity) {
        // Receives the slot posted just before this activity was launched, thanks to sticky
        // delivery.
        mEntity = entity;
    }

    @Subscribe(sticky = true)
    public void getbean2(DevicePointsGH8iEntity entity) {
        // Kept only for the isEnableWaningDialog check.
        mDevicePointsEntity = entity;
    }

    /**
     * 接收修改结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity eventDataPointsEntity){

        // Events with any other tag, including refreshes, are skipped.
        if(!"Event_Points_Change".equals(eventDataPointsEntity.tag))
            return;

        // On failure the activity stays open so the user can retry with the same values.
        if(eventDataPointsEntity.isSuccess) {
            finish();
        }
    }
}
