/*
 * Edits the start and end time of one reservation slot on the reservation screen. The slot arrives
 * as JSON under "item", and the device's data points arrive as JSON under
 * "Key_Vcoo_Device_Data_Point". Those data points are loaded into a fresh DevicePointsGH8iEntity.
 * initView fills the four hour and minute pickers and reads the extras. initData moves the slot's
 * saved time into the pickers. Confirming writes the picked time into the matching entry of that
 * entity's unset or set reservation list. The screen closes when the send callback fires, or at
 * once for a virtual device.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i.vcoo;

import android.text.TextUtils;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class DeviceMoreReservationChangeGH8iForVcooActivity extends BaseActivity<DevicePersenter> {
    TextView mTvRight;
    PickerView mPackerStartTimeHour;
    PickerView mPackerStartTimeMinute;
    PickerView mPackerEndTimeHour;
    PickerView mPackerEndTimeMinute;
    private List<String> mHourList;
    private List<String> mMinuteList;
    private DevicePointsGH8iEntity.ReservationEntity mEntity;
    private DevicePointsGH8iEntity mDevicePointsEntity;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;

    private boolean isAdd;
    boolean isSubmit;
    @Override
    public void initData() {
        // The pickers are seeded only when all four report RESET touch mode; if any reports
        // another mode, they are left as they are.
        if (mPackerStartTimeHour.getTouchMode() == PickerView.Mode.RESET
                && mPackerStartTimeMinute.getTouchMode() == PickerView.Mode.RESET
                && mPackerEndTimeHour.getTouchMode() == PickerView.Mode.RESET
                && mPackerEndTimeMinute.getTouchMode() == PickerView.Mode.RESET) {
            // Picker index equals the value, because the lists are 0..23 and 0..59 in order. For
            // example, mStartHour 7 selects "07".
            mPackerStartTimeHour.setValueIndex(mEntity.mStartHour, false);
            mPackerStartTimeMinute.setValueIndex(mEntity.mStartMin, false);
            mPackerEndTimeHour.setValueIndex(mEntity.mEndHour, false);
            mPackerEndTimeMinute.setValueIndex(mEntity.mEndMin, false);
        }
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mPackerStartTimeHour = findViewById(R.id.wheelViewC1);
        mPackerStartTimeMinute = findViewById(R.id.wheelViewC5);
        mPackerEndTimeHour = findViewById(R.id.wheelViewC7);
        mPackerEndTimeMinute = findViewById(R.id.wheelViewC8);

        findViewById(R.id.tv_right).setOnClickListener(view -> {
            onViewClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setTitle(getString(R.string.reservation));
        // Extras come from DeviceMoreReservationGH8iForVcooActivity, which forwards its own intent
        // extras and adds the data-point list, "item" and, for new slots, "Key_Vcoo_Is_Add".
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if(!TextUtils.isEmpty(deviceInfo)) deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);

        String values = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        dataPointList = GsonUtils.fromJson(values, new TypeToken<ArrayList<VcooDeviceDataPoint>>(){}.getType());

        // mEntity is only read for mDataPoint's index in onViewClicked and for the initial picker
        // values in initData; writes go to entries of mDevicePointsEntity's lists.
        mEntity = GsonUtils.fromJson(getIntent().getStringExtra("item"), DevicePointsGH8iEntity.ReservationEntity.class);

        mDevicePointsEntity = new DevicePointsGH8iEntity();
        // Unlike the list screen, which derives the online flag from status == 1, this screen
        // passes true.
        mDevicePointsEntity.setVcooDatas(dataPointList,true, deviceListBean);
        isAdd = getIntent().getBooleanExtra("Key_Vcoo_Is_Add", false);
        mDevicePointsEntity.isVcooVirtual = isVirtual;
        mDevicePointsEntity.setActivity(this);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_mine_choose_on, 0);

        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        // "%02d" zero-pads, so i = 5 becomes "05". The hour and minute pickers share these two
        // lists.
        for (int i = 0; i < 24; i++)
            mHourList.add(String.format("%02d", i));
        for (int i = 0; i < 60; i++)
            mMinuteList.add(String.format("%02d", i));
        mPackerStartTimeHour.setData(mHourList);
        mPackerEndTimeHour.setData(mHourList);
        mPackerStartTimeMinute.setData(mMinuteList);
        mPackerEndTimeMinute.setData(mMinuteList);

        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                finish();
            }

            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {

            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }
        });
        mDevicePointsEntity.setActivity(this, deviceListBean, true);
    }



    public void onViewClicked() {
        // When this returns true, the confirm stops here and no time is written.
        if(DeviceUtils.isEnableWaningDialogV2(this, mDevicePointsEntity, true, productEntity)) return;

        int startHour = mPackerStartTimeHour.getValueIndex();
        int startMinute = mPackerStartTimeMinute.getValueIndex();
        int endHour = mPackerEndTimeHour.getValueIndex();
        int endMinute = mPackerEndTimeMinute.getValueIndex();
        // A zero-length window is rejected. For example, 08:30 to 08:30 shows the reservation_tip
        // toast and nothing is saved.
        if (startHour == endHour && startMinute == endMinute) {
            showShortToast(R.string.reservation_tip);
            return;
        }
        isSubmit = true;
        if (isAdd) {
            // In add mode, the first unset entry whose data-point index matches the passed slot
            // gets the time with the flag true. The loop then stops.
            for (DevicePointsGH8iEntity.ReservationEntity entity : mDevicePointsEntity.mUnsetReservationList) {
                if (entity.mDataPoint != null && entity.mDataPoint.getIndex() == mEntity.mDataPoint.getIndex()) {
                    entity.setTimeV2(startHour, startMinute, endHour, endMinute, true);
                    break;
                }
            }
        } else {
            // In edit mode, every set entry with a matching index is updated with the flag false;
            // there is no break.
            for (DevicePointsGH8iEntity.ReservationEntity entity : mDevicePointsEntity.mReservationList) {
                if (entity.mDataPoint != null && entity.mDataPoint.getIndex() == mEntity.mDataPoint.getIndex()) {
                    entity.setTimeV2(startHour, startMinute, endHour, endMinute, false);
                }
            }
        }
        // Virtual devices close immediately. Otherwise the screen waits for isSendDataSuccess.
        if(isVirtual) finish();
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_change_up_down;
    }
}
