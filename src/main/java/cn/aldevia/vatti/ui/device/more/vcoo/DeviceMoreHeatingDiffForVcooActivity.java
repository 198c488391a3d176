/*
 * Lets the user pick the heating return difference from 10 to 30℃ on a wheel and sends it as
 * heat_b. The wheel starts at the value that DevicePointsH1BNewEntity reads from the data points
 * passed in. Save sends the choice, and the page shows a toast once the base activity reports that
 * the send succeeded.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.text.TextUtils;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.DevicePointsH1BNewEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.PickerView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 供暖回差 of the LG1i and LH1i furnaces: the difference (10 to 30℃) is picked on a wheel and sent
 * to the appliance as heat_b.
 */
public class DeviceMoreHeatingDiffForVcooActivity extends BaseActivity<DevicePersenter> {
    PickerView mPackerTempCount;
    TextView mTvHint;
    TextView mTvSave;
    private DeviceListBean.ListBean deviceListBean;
    private ArrayList<String> mTempCountList;

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_heating_diff;
    }

    @Override
    public void initView() {
        mPackerTempCount = findViewById(R.id.packerTempCount);
        mTvHint = findViewById(R.id.tvHint);
        mTvSave = findViewById(R.id.tvSave);
        mTvSave.setOnClickListener(v -> save());
        setTitle(R.string.layout_device_more_heat_diff);
        String deviceListStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceListStr))
            deviceListBean = GsonUtils.fromJson(deviceListStr, DeviceListBean.ListBean.class);
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        // Only a successful send is acted on; the two fetch callbacks are left empty.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }

            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {

            }

            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                if (isSuccess) {
                    ToastUtils.INSTANCE.showToast(getContext(), "修改成功");
                }
            }
        });
    }

    @Override
    public void initData() {
        mTempCountList = new ArrayList<>();
        // Builds 21 entries, "10℃" to "30℃", so an entry's index is its value minus 10.
        for (int i = 10; i <= 30; i++) {
            mTempCountList.add(i + "℃");
        }
        DevicePointsH1BNewEntity entity = new DevicePointsH1BNewEntity();
        entity.setData(dataPointList);
        // Clamps the current value into range: 5 shows as 10 (index 0), 35 as 30 (index 20), and
        // 18 as index 8.
        int diff = entity.mDiffTemp < 10 ? 10 : Math.min(entity.mDiffTemp, 30);
        mPackerTempCount.setData(mTempCountList, diff - 10);
    }

    private void save() {
        HashMap<String, String> param = new HashMap<>();
        // Sends the selected entry without its unit: index 8 is "18℃", sent as "18".
        param.put("heat_b", mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", ""));
        sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "供暖回差");
    }
}
