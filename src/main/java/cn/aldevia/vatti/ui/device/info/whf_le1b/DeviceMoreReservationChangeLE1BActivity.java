/*
 * Edits the start and end time of one reservation slot using four pickers, with hours 00–23 and
 * minutes 00–59. The slot and its parent device entity both arrive as sticky events posted by the
 * reservation list screen before it starts this one. The check button validates the picks, shows a
 * loading dialog and passes the times to the slot's setTime. The next "Event_Points_Change" result
 * closes the screen. On success it first copies the new data into the device entity and raises the
 * list screen's static flag so that list rebuilds.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b;

import cn.aldevia.vatti.R;
import org.greenrobot.eventbus.Subscribe;

import android.widget.TextView;

import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationChangeLE1BActivity extends BaseActivity<DevicePersenter> {

    TextView mTvRight;
    PickerView mPackerStartTimeHour;
    PickerView mPackerStartTimeMinute;
    PickerView mPackerEndTimeHour;
    PickerView mPackerEndTimeMinute;

    private List<String> mHourList;
    private List<String> mMinuteList;
    private DevicePointsLE1BEntity.ReservationEntity mEntity;
    private DevicePointsLE1BEntity mDevicePointsEntity;
    /**
     * Set only once a time has been submitted from here. changeResult copies the returned data
     * only when this is true, though any change result still closes the screen.
     */
    boolean isSubmit;

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mPackerStartTimeHour = (PickerView) findViewById(R.id.packer_startTime_hour);
        mPackerStartTimeMinute = (PickerView) findViewById(R.id.packer_startTime_minute);
        mPackerEndTimeHour = (PickerView) findViewById(R.id.packer_endTime_hour);
        mPackerEndTimeMinute = (PickerView) findViewById(R.id.packer_endTime_minute);
        // The click runs the submit logic first and then records the click for analytics.
        findViewById(R.id.tv_right).setOnClickListener(view -> {
            onViewClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setTitle(getString(R.string.str_device_more_reservation_change_le1_b));
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check, 0);

        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();

        // "%02d" zero-pads, so entry i is the text of value i, for example index 7 is "07". That
        // lets getValueIndex be used directly as the hour or minute.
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

    public void onViewClicked() {
        // When the device warning check returns true, nothing is submitted.
        if (DeviceUtils.isEnableWaningDialog(this, mDevicePointsEntity)){
            return;
        }
        int startHour = mPackerStartTimeHour.getValueIndex();
        int startMin = mPackerStartTimeMinute.getValueIndex();
        int endHour = mPackerEndTimeHour.getValueIndex();
        int endMin = mPackerEndTimeMinute.getValueIndex();


        // Only identical start and end times are rejected, for example 08:30 to 08:30. An end
        // earlier than the start, such as 22:00 to 06:00, passes.
        if (startHour == endHour && startMin == endMin){
            showShortToast(R.string.str_device_points_c3_b_entity_short_toast);
            return;
        }
        isSubmit = true;
        // The cancel flag is cleared before the loading dialog is shown. The dialog is closed by
        // dismissLoadDialog in changeResult.
        canLoadingCancel = false;
        showLoadDialog();
        // "isAdd" comes from the launching screen, true from the add button and false from a row's
        // change action, and defaults to false.
        mEntity.setTime(startHour,startMin,endHour,endMin,getIntent().getBooleanExtra("isAdd",false));
    }


    @Override
    public void initData() {

        // The slot's stored times are copied into the pickers only while all four report RESET
        // touch mode. setValueIndex is called with false for each one.
        if (mPackerStartTimeHour.getTouchMode() == PickerView.Mode.RESET
                && mPackerStartTimeMinute.getTouchMode() == PickerView.Mode.RESET
                && mPackerEndTimeHour.getTouchMode() == PickerView.Mode.RESET
                && mPackerEndTimeMinute.getTouchMode() == PickerView.Mode.RESET
        ) {
            mPackerStartTimeHour.setValueIndex(mEntity.mStartHour, false);
            mPackerStartTimeMinute.setValueIndex(mEntity.mStartMin, false);
            mPackerEndTimeHour.setValueIndex(mEntity.mEndHour, false);
            mPackerEndTimeMinute.setValueIndex(mEntity.mEndMin, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_change_le1_b;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity entity) {
        if ("Event_Points_Change".equals(entity.tag)) {
            dismissLoadDialog();
            // The screen finishes on any change result, success or not. The new data is stored
            // only when this screen submitted. Raising the static flag makes the list screen's
            // initData rebuild its adapter even when the row JSON matches.
            if (entity.isSuccess && isSubmit) {
                mDevicePointsEntity.setNewData((List) entity.data);
                DeviceMoreReservationLE1BActivity.isSetNewData = true;
            }
            finish();
        }
    }

    /**
     * Has no threadMode, so it runs on the posting thread. It just keeps the slot posted sticky by
     * the list screen.
     */
    @Subscribe(sticky = true)
    public void getBean(DevicePointsLE1BEntity.ReservationEntity entity){

        mEntity = entity;
    }

    /**
     * Keeps the device entity. The warning check and changeResult read it.
     */
    @Subscribe(sticky = true)
    public void getbean2(DevicePointsLE1BEntity entity){
        mDevicePointsEntity = entity;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

}
