/*
 * Lets the user pick a morning-bath time window for a water heater and writes it to the device.
 * initView reads the device, product and data-point list from the Intent extras. initData then
 * fills the four pickers with hours 04 to 11 and minutes 00 to 59, and setData moves them to the
 * stored window or to a default. On submit, save reads the picked values, rejects an end time not
 * after the start, packs the four numbers into one integer and sends it with sendData; a
 * successful send shows a toast and closes the screen.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterYH05iEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreMorningBathSettingForVcooActivity extends BaseActivity<DevicePersenter> {

    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    PickerView pvPackerStartHour;
    PickerView pvPackerStartMin;
    PickerView pvPackerEndHour;
    PickerView pvPackerEndMin;
    TextView tvSubmit;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private boolean isSubmit;

    /**
     * Zero-padded two-digit picker entries, rebuilt on every initData call, so the first entry
     * that setData subtracts from is always the same.
     */
    private ArrayList<String> mHourList, mMinuteList;

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_morning_bath_setting_for_vcoo;
    }

    /**
     * Must run after initView, because it uses the picker views and, through setData, the
     * productEntity and dataPointList that initView assigns. Hours 4 to 11 give eight entries,
     * index 0 being "04" and index 7 "11"; in the minute list the index equals the minute.
     */
    @Override
    public void initData() {

        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        for (int i = 4; i <= 11; i++) {
            mHourList.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i));
        }
        pvPackerStartHour.setData(mHourList);
        pvPackerStartMin.setData(mMinuteList);

        pvPackerEndHour.setData(mHourList);
        pvPackerEndMin.setData(mMinuteList);

        setData();

    }

    /**
     * Maps the stored morning window onto picker indices; for non-Vcoo products or other product
     * keys it returns and leaves the pickers' selection as it was.
     */
    private void setData() {
        if (!productEntity.isVcooDevice)
            return;

        if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_YH05i)
                || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i14029)
        ) {

            // Built from the current dataPointList, so calling initData again after
            // changeDataPointList shows pushed values.
            DevicePointsEletricWaterHeaterYH05iEntity entity = new DevicePointsEletricWaterHeaterYH05iEntity();
            entity.setData(dataPointList);

            // All four values zero is read as no window set, which also covers a stored 00:00 to
            // 00:00.
            if (entity.morningBathStarHour == 0
                    && entity.morningBathStarMin == 0
                    && entity.morningBathEndHour == 0
                    && entity.morningBathEndMin == 0
            ) {
                // Default window: hour index 1 is "05" and index 5 is "09", so the pickers show
                // 05:00 to 09:00.
                pvPackerStartHour.setValueIndex(1, false);
                pvPackerStartMin.setValueIndex(0, false);
                pvPackerEndHour.setValueIndex(5, false);
                pvPackerEndMin.setValueIndex(0, false);
            } else {
                // Index is the stored value minus the list's first entry: a stored 06:45 gives
                // hour index 6 − 4 = 2 ("06") and minute index 45 − 0 = 45. The entries built in
                // initData hold only digits, so the character strip leaves them unchanged.
                pvPackerStartHour.setValueIndex(entity.morningBathStarHour - Integer.valueOf(pvPackerStartHour.getData().get(0).toString().replaceAll("时", "")), false);
                pvPackerStartMin.setValueIndex(entity.morningBathStarMin - Integer.valueOf(pvPackerStartMin.getData().get(0).toString().replaceAll("分", "")), false);
                pvPackerEndHour.setValueIndex(entity.morningBathEndHour - Integer.valueOf(pvPackerEndHour.getData().get(0).toString().replaceAll("时", "")), false);
                pvPackerEndMin.setValueIndex(entity.morningBathEndMin - Integer.valueOf(pvPackerEndMin.getData().get(0).toString().replaceAll("分", "")), false);

            }
        }

    }


    /**
     * Must run before initData. A missing or empty device extra leaves deviceListBean null.
     */
    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        pvPackerStartHour = (PickerView) findViewById(R.id.pv_packer_start_hour);
        pvPackerStartMin = (PickerView) findViewById(R.id.pv_packer_start_min);
        pvPackerEndHour = (PickerView) findViewById(R.id.pv_packer_end_hour);
        pvPackerEndMin = (PickerView) findViewById(R.id.pv_packer_end_min);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        findViewById(R.id.tv_submit).setOnClickListener(this::onViewClicked);
        setTitle(R.string.device_more_ewh_morning_bath_set_time);

        String devicejson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(devicejson)) {
            deviceListBean = GsonUtils.fromJson(devicejson, DeviceListBean.ListBean.class);
        }

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        String deviecDataPointListJSON = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");


        // The data points arrive as a JSON array string and become the VcooDeviceDataPoint list
        // that setData reads.
        dataPointList = GsonUtils.fromJson(deviecDataPointListJSON, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());


        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceStatusSuccess(boolean isGetDeviceStatusSuccess) {

            }

            @Override
            public void isSendDataSuccess(boolean isSendDataSuccess) {

                // This callback acts only on success; on failure it shows nothing and keeps the
                // screen open, so the user can submit again.
                if (isSendDataSuccess) {
                    ToastUtils.INSTANCE.showToast(getContext(), "修改成功");
                    finish();
                }
            }

            @Override
            public void isGetDeviceDataSuccess(boolean isGetDeviceDataSuccess) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 收到设备属性变化后，刷新UI
     *
     * @param event eventbus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        // Any exception, such as a failed cast of event.data or a null deviceListBean, is printed
        // and the event is dropped.
        try {

            if (event.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (TextUtils.isEmpty(event.deviceId)) {
                        return;
                    }

                    if (!event.deviceId.equals("" + deviceListBean.deviceId)) {
                        return;
                    }

                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) event.data;

                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        // A status push for this device calls getDeviceDataType; the pickers are
                        // not touched here.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        // The pushed values are merged into dataPointList first, so the initData
                        // calls below read them.
                        changeDataPointList((AliPushDeviceDataPoint) event.data);

                        AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) event.data;
                        if (aliPushDeviceDataPoint != null && aliPushDeviceDataPoint.items != null) {
                            // The items go through fastjson into a map only to test which property
                            // keys were pushed.
                            String json = JSON.toJSONString(aliPushDeviceDataPoint.items);
                            Map<String, Object> map = JSON.parseObject(json, HashMap.class);
                            // Only temp_hyster and keep_time redraw the pickers; with both keys
                            // initData runs twice, and each redraw moves the pickers back to the
                            // stored window, dropping unsaved choices.
                            for (Object str : map.keySet()) {
                                if (str.equals("temp_hyster")) {
                                    //温度回差
                                    initData();

                                }
                                if (str.equals("keep_time")) {
                                    //保温时间
                                    initData();
                                }
                            }

                        }

                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Only the submit view has a case; every click is then reported to the analytics helper.
        switch (view.getId()) {
            case R.id.tv_submit:


                save();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void save() {

        isSubmit = true;

        // Non-Vcoo products return silently; Vcoo products with other keys get a toast in the else
        // branch.
        if (!productEntity.isVcooDevice)
            return;

        if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_YH05i)
                || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i14029)
        ) {


            int time18Hour = Integer.valueOf(pvPackerStartHour.getData().get(pvPackerStartHour.getValueIndex()).toString().replaceAll("时", ""));
            int time18Min = Integer.valueOf(pvPackerStartMin.getData().get(pvPackerStartMin.getValueIndex()).toString().replaceAll("分", ""));

            int endtime18Hour = Integer.valueOf(pvPackerEndHour.getData().get(pvPackerEndHour.getValueIndex()).toString().replaceAll("时", ""));
            int endtime18Min = Integer.valueOf(pvPackerEndMin.getData().get(pvPackerEndMin.getValueIndex()).toString().replaceAll("分", ""));

            // Minutes since midnight, e.g. 05:30 gives 5 × 60 + 30 = 330.
            int start = time18Hour * 60 + time18Min;

            int endtime = endtime18Hour * 60 + endtime18Min;

            // For 05:30 to 09:00 this is 540 − 330 = 210; zero or negative is rejected below, so
            // the window must end later the same day.
            int duration = endtime - start;

            if (duration == 0) {
                ToastUtils.INSTANCE.showToast(getContext(), "结束时间不能等于开始时间");
                return;
            }

            if (duration < 0) {
                ToastUtils.INSTANCE.showToast(getContext(), "结束时间不能早于开始时间");
                return;
            }

            // Worked packing: 05:30 to 09:00 gives (5 << 24) | (30 << 16) | (9 << 8) | 0 =
            // 85854464, sent as that decimal string under order1. Hours here are at most 11, so
            // the top byte stays below 128 and the value stays positive.
            Map<String, Object> map = new HashMap<>();

            // 开始时、开始分、结束时、结束分各占一个字节，从高位到低位拼成一个整数
            map.put("order1", "" + ((time18Hour & 0xff) << 24 | (time18Min & 0xff) << 16 | (endtime18Hour & 0xff) << 8 | endtime18Min & 0xff));
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "修改晨浴时段");

            // For a virtual device this screen and DeviceMoreForVcooActivity close right after
            // sending, without waiting for the send result.
            if (isVirtual) {
                finish();
                ActivityUtils.finishActivity(DeviceMoreForVcooActivity.class);
            }
        } else {
            ToastUtils.INSTANCE.showToast(getContext(), "没有设置对应的pKey");
        }

    }


}
