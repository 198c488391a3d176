/*
 * Screen for setting the start and end time of one LE1B reservation slot, opened from the
 * reservation list with that slot as JSON under "item". initView rebuilds the device's data point
 * state from the intent extras and fills the four pickers with hours 00–23 and minutes 00–59.
 * initData positions the pickers on the slot's times. The check mark passes the picked times to
 * setTimeV2 on the matching slot of that state. The screen closes when the send callback arrives,
 * or at once for a virtual device.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b.vcoo;

import android.text.TextUtils;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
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

public class DeviceMoreReservationChangeLE1BForVcooActivity extends BaseActivity<DevicePersenter> {

    private DeviceListBean.ListBean deviceListBean;

    private DevicePointsLE1BEntity.ReservationEntity mEntity;

    TextView mTvRight;
    PickerView mPackerStartTimeHour;
    PickerView mPackerStartTimeMinute;
    PickerView mPackerEndTimeHour;
    PickerView mPackerEndTimeMinute;

    private List<String> mHourList;
    private List<String> mMinuteList;
    private DevicePointsLE1BEntity mDevicePointsEntity;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * True when opened from the list's add button; it decides whether the slot is looked up among
     * unreserved or reserved slots, and it is passed on to setTimeV2.
     */
    private boolean isAdd;

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_change_whf_le1b;
    }

    @Override
    public void initData() {
        // Item i of each picker list is i formatted with two digits, so a picker index equals the
        // hour or minute value and the slot's fields are used directly as indices; e.g. mStartHour
        // 7 selects "07". The positions are set only when all four pickers report RESET touch
        // mode.
        if (mPackerStartTimeHour.getTouchMode() == PickerView.Mode.RESET&&
                mPackerStartTimeMinute.getTouchMode() == PickerView.Mode.RESET&&
                mPackerEndTimeHour.getTouchMode() == PickerView.Mode.RESET&&
                mPackerEndTimeMinute.getTouchMode() == PickerView.Mode.RESET){
            mPackerStartTimeHour.setValueIndex(mEntity.mStartHour,false);
            mPackerStartTimeMinute.setValueIndex(mEntity.mStartMin,false);
            mPackerEndTimeHour.setValueIndex(mEntity.mEndHour,false);
            mPackerEndTimeMinute.setValueIndex(mEntity.mEndMin,false);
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

        setTitle(getString(R.string.reservation_time_period));

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // Device info is optional; without it deviceListBean stays null and is passed on as null
        // to setVcooDatas and setActivity.
        if (!TextUtils.isEmpty(deviceInfo))
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);

        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());

        mEntity = GsonUtils.fromJson(getIntent().getStringExtra("item"), DevicePointsLE1BEntity.ReservationEntity.class);


        mDevicePointsEntity = new DevicePointsLE1BEntity();
        // The entity is built as online (true) whatever the device status is.
        mDevicePointsEntity.setVcooDatas(dataPointList,true,deviceListBean);
        mDevicePointsEntity.isVcooVirtual = isVirtual;
        isAdd = getIntent().getBooleanExtra("Key_Vcoo_Is_Add",false);

        mDevicePointsEntity.setActivity(this);

        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check, 0);
        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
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

        // For a real device the screen closes when the send callback fires, whether it reports
        // success or failure.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }

            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                finish();
            }

            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {

            }
        });

        mDevicePointsEntity.setActivity(this,deviceListBean,true);
    }

    boolean isSubmit;
    public void onViewClicked() {
        // Returns early, leaving the slot unchanged, when DeviceUtils shows its warning dialog for
        // the current device state.
        if (DeviceUtils.isEnableWaningDialogV2(this,mDevicePointsEntity, true,productEntity)){
            return;
        }

        int index1 = mPackerStartTimeHour.getValueIndex();
        int index2 = mPackerStartTimeMinute.getValueIndex();
        int index3 = mPackerEndTimeHour.getValueIndex();
        int index4 = mPackerEndTimeMinute.getValueIndex();

        // Identical start and end, such as 08:30–08:30, is rejected; any other pair passes,
        // including an end earlier than the start.
        if (index1 == index3 && index2 == index4) {
            showShortToast(R.string.reservation_time_error);
            return;
        }
        isSubmit = true;
        // The slot is matched by its data point index, because mEntity is a separate object
        // rebuilt from JSON.
        if (isAdd){
            for (DevicePointsLE1BEntity.ReservationEntity reservationEntity : mDevicePointsEntity.mUnReservationHeatList) {
                if (reservationEntity.mDataPoint!=null&&reservationEntity.mDataPoint.getIndex() == mEntity.mDataPoint.getIndex()){
                    reservationEntity.setTimeV2(index1,index2,index3,index4,true);
                    break;
                }
            }
        }else{
            for (DevicePointsLE1BEntity.ReservationEntity reservationEntity : mDevicePointsEntity.mReservationHeatList) {
                if (reservationEntity.mDataPoint!=null&&reservationEntity.mDataPoint.getIndex() == mEntity.mDataPoint.getIndex()){
                    reservationEntity.setTimeV2(index1,index2,index3,index4,false);
                    break;
                }
            }
        }
        // For a virtual device the screen closes right after setTimeV2 instead of waiting for
        // isSendDataSuccess.
        if (isVirtual) finish();
    }
}
