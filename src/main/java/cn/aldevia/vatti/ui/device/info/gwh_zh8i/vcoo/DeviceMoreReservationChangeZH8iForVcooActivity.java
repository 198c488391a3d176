/*
 * Lets the user set the start and end time of one reservation slot. initView reads the intent
 * extras: the product, the device JSON, the data point list and the slot to edit as "item". From
 * these it builds a fresh DevicePointsZH8iEntity and fills all four pickers with two-digit hour
 * and minute labels. initData moves the pickers to the slot's stored times. onViewClicked checks
 * the choice and writes it into the matching slot of the entity. The screen closes when a send
 * reports back through the HTTP listener, or at once for a virtual device.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i.vcoo;

import android.text.TextUtils;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsZH8iEntity;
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

public class DeviceMoreReservationChangeZH8iForVcooActivity extends BaseActivity<DevicePersenter> {


    TextView mTvRight;
    PickerView mPackerStartTimeHour;
    PickerView mPackerStartTimeMinute;
    PickerView mPackerEndTimeHour;
    PickerView mPackerEndTimeMinute;

    /**
     * Built from the passed data point list; onViewClicked writes the chosen times into one of its
     * two reservation lists.
     */
    private DevicePointsZH8iEntity mDevicePointsEntity;
    /**
     * The slot being edited, parsed from the "item" extra; only its four times and its data point
     * index are read.
     */
    private DevicePointsZH8iEntity.ReservationEntity mEntity;
    boolean isSubmit;
    //是否为预约添加时，true为新增预约
    private boolean isAdd;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;

    @Override
    public void initData() {
        // Leaves every picker where it is unless all four report RESET touch mode.
        if (mPackerStartTimeHour.getTouchMode() != PickerView.Mode.RESET ||
                mPackerStartTimeMinute.getTouchMode() != PickerView.Mode.RESET ||
                mPackerEndTimeHour.getTouchMode() != PickerView.Mode.RESET ||
                mPackerEndTimeMinute.getTouchMode() != PickerView.Mode.RESET
        ) {
            return;
        }
        // A value index equals the hour or minute itself, because the lists are filled from 0
        // upward (index 7 holds "07").
        mPackerStartTimeHour.setValueIndex(mEntity.mStartHour, false);
        mPackerStartTimeMinute.setValueIndex(mEntity.mStartMin, false);
        mPackerEndTimeHour.setValueIndex(mEntity.mEndHour, false);
        mPackerEndTimeMinute.setValueIndex(mEntity.mEndMin, false);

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

        setTitle(getString(R.string.reservation));
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String deviceListBeanString = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceListBeanString)) {
            deviceListBean = GsonUtils.fromJson(deviceListBeanString, DeviceListBean.ListBean.class);
        }
        String deviceDataPointList = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        // The TypeToken makes Gson build an ArrayList of VcooDeviceDataPoint rather than a list of
        // generic maps.
        dataPointList = GsonUtils.fromJson(deviceDataPointList, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        mEntity = GsonUtils.fromJson(getIntent().getStringExtra("item"), DevicePointsZH8iEntity.ReservationEntity.class);
        isAdd = getIntent().getBooleanExtra("Key_Vcoo_Is_Add", false);
        mDevicePointsEntity = new DevicePointsZH8iEntity();
        // The second argument is always true here, whatever the device's status.
        mDevicePointsEntity.setVcooDatas(dataPointList, true, deviceListBean);
        mDevicePointsEntity.isVcooVirtual = isVirtual;
        mDevicePointsEntity.setActivity(this);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_complete, 0);
        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        // "%02d" pads to two digits, so 5 becomes "05"; position i always holds value i, which
        // lets getValueIndex be used directly as the time.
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

        // Only isSendDataSuccess acts: it closes the screen whether or not the send succeeded.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {

            }

            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                finish();
            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }
        });

    }

    private List<String> mHourList;
    private List<String> mMinuteList;


    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_change_zh8i;
    }

    public void onViewClicked() {
        // When the warning check returns true, nothing is written and the screen stays open.
        if (DeviceUtils.isEnableWaningDialogV2(this, mDevicePointsEntity, true, productEntity)) {
            return;
        }
        int startHour = mPackerStartTimeHour.getValueIndex();
        int startMinute = mPackerStartTimeMinute.getValueIndex();
        int endHour = mPackerEndTimeHour.getValueIndex();
        int endMinute = mPackerEndTimeMinute.getValueIndex();
        // Only a zero-length slot is rejected, such as 08:30 to 08:30; 23:00 to 01:00 passes,
        // because start and end are not ordered.
        if (startHour == endHour && startMinute == endMinute) {
            showShortToast(R.string.reservation_set_error);
            return;
        }
        isSubmit = true;
        // In add mode the first unset slot with the same data point index takes the times and the
        // loop stops. In edit mode every slot in the reservation list with that index is updated.
        if (isAdd) {
            for (DevicePointsZH8iEntity.ReservationEntity entity : mDevicePointsEntity.mUnsetReservationList) {
                if (entity.mDataPoint != null) {
                    if (entity.mDataPoint.getIndex() == mEntity.mDataPoint.getIndex()) {
                        entity.setTime(startHour, startMinute, endHour, endMinute);
                        break;
                    }
                }
            }
        } else {
            for (DevicePointsZH8iEntity.ReservationEntity entity : mDevicePointsEntity.mReservationList) {
                if (entity.mDataPoint != null) {
                    if (entity.mDataPoint.getIndex() == mEntity.mDataPoint.getIndex()) {
                        entity.setTime(startHour, startMinute, endHour, endMinute);
                    }
                }
            }
        }

        // A virtual device closes here at once; otherwise the screen waits for isSendDataSuccess.
        if (isVirtual) {
            finish();
        }
    }

}
