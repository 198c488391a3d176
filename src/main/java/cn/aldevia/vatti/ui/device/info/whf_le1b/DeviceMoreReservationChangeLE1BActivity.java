package cn.aldevia.vatti.ui.device.info.whf_le1b;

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

/**
 * Edits one reservation's start and end time; the reservation and the device entity both arrive as
 * sticky events before the screen is used.
 */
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
    boolean isSubmit;

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(2131364523);
        mPackerStartTimeHour = (PickerView) findViewById(2131363390);
        mPackerStartTimeMinute = (PickerView) findViewById(2131363391);
        mPackerEndTimeHour = (PickerView) findViewById(2131363386);
        mPackerEndTimeMinute = (PickerView) findViewById(2131363387);
        findViewById(2131364523).setOnClickListener(view -> {
            onViewClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setTitle(getString(2131951659));
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131755235, 0);

        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();

        // Hour picker items are "00" to "23" and minute items "00" to "59", so a picker index
        // equals its hour or minute value.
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

    /**
     * Picker indexes are sent directly as times, which relies on the lists built in initView.
     */
    public void onViewClicked() {
        if (DeviceUtils.isEnableWaningDialog(this, mDevicePointsEntity)){
            return;
        }
        int startHour = mPackerStartTimeHour.getValueIndex();
        int startMin = mPackerStartTimeMinute.getValueIndex();
        int endHour = mPackerEndTimeHour.getValueIndex();
        int endMin = mPackerEndTimeMinute.getValueIndex();


        // A reservation whose start equals its end is refused with a toast and nothing is sent.
        if (startHour == endHour && startMin == endMin){
            showShortToast(2131952081);
            return;
        }
        // isSubmit marks that this screen sent a change, so changeResult only copies data back
        // after its own request.
        isSubmit = true;
        canLoadingCancel = false;
        showLoadDialog();
        // The isAdd extra decides whether this is a new reservation or an edit of an existing one.
        mEntity.setTime(startHour,startMin,endHour,endMin,getIntent().getBooleanExtra("isAdd",false));
    }


    @Override
    public void initData() {

        // Pickers are only moved to the stored times while none is being touched, so a refresh
        // does not override a selection in progress.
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
        return 2131558543;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity entity) {
        if ("Event_Points_Change".equals(entity.tag)) {
            dismissLoadDialog();
            if (entity.isSuccess && isSubmit) {
                mDevicePointsEntity.setNewData((List) entity.data);
                // Tells the list screen to rebuild its adapter on its next update even if the
                // sorted list compares equal.
                DeviceMoreReservationLE1BActivity.isSetNewData = true;
            }
            // The screen closes on any change result, failed or not.
            finish();
        }
    }

    @Subscribe(sticky = true)
    public void getBean(DevicePointsLE1BEntity.ReservationEntity entity){

        mEntity = entity;
    }

    @Subscribe(sticky = true)
    public void getbean2(DevicePointsLE1BEntity entity){
        mDevicePointsEntity = entity;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

}
