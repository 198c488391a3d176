/*
 * Lets the user pick four preset water temperatures, named baby, women, man and old man, on picker
 * wheels and send them to the device as data points. Each wheel offers 35 to 50 in one-degree
 * steps plus 55 and 60, 18 entries in all; initData builds these lists once and, on every call,
 * moves each wheel to the value held in mEntity. mEntity is filled from the Intent's data points
 * at start and refreshed from push events for this device. save reads the four wheels, strips the
 * ℃ suffix and sends them as one JSON map; the HTTP listener closes the screen when the send
 * succeeds.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 差温模式
 */
public class DiffTempSetZH8iActivity extends BaseActivity<DevicePersenter> {

    // -------------- UI --------------//
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    PickerView pvBabyTemp;
    PickerView pvWomenTemp;
    PickerView pvManTemp;
    PickerView pvOldManTemp;
    TextView tvSubmit;
    // -------------- UI --------------//

    // -------------- 数据 --------------//
    private ArrayList<String> pvList1;
    private ArrayList<String> pvList2;
    private ArrayList<String> pvList3;
    private ArrayList<String> pvList4;
    private DevicePointsZH7iEntity mEntity;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Set to true by save.
     */
    private boolean isSubmit;
    // -------------- 数据 --------------//

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on the main thread for every EventBus post; only the two device tags are handled, and
     * only for the device shown here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity busEntity) {
        try {
            if (busEntity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    busEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // A status change for this device fetches its data points again through
                // getDeviceDataType.
                if (busEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (TextUtils.isEmpty(busEntity.deviceId)) {
                        return;
                    }
                    if (!busEntity.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) busEntity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (busEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint deviceDataPoint = (AliPushDeviceDataPoint) busEntity.data;
                    if (deviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // A data-point change is merged into dataPointList without a UI refresh,
                        // and the entity is then reloaded from the merged list.
                        changeDataPointListNoUpdateUi((AliPushDeviceDataPoint) busEntity.data);
                        mEntity.setData(dataPointList);
                        AliPushDeviceDataPoint aliVcooDeviceDataPoint = (AliPushDeviceDataPoint) busEntity.data;
                        if (aliVcooDeviceDataPoint != null) {
                            if (aliVcooDeviceDataPoint.items != null) {
                                // Round-trips the items through fastjson to get their keys.
                                // updateUI runs once for each matching key, so an event carrying
                                // all four temperatures reloads the wheels four times.
                                Map<String, Object> jsonMap = JSON.parseObject(JSON.toJSONString(aliVcooDeviceDataPoint.items), HashMap.class);
                                for (String key : jsonMap.keySet()) {
                                    if (key.equals("babyTemp") ||
                                            key.equals("womenTemp")
                                            || key.equals("manTemp")
                                            || key.equals("oldManTemp")
                                    ) {
                                        updateUI();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the casts or lookups is printed and the event is dropped.
            e.printStackTrace();
        }
    }


    @Override
    public void updateUI() {
        // Re-runs initData, so the wheels move to the entity's current temperatures.
        super.updateUI();
        initData();
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public void initData() {
        // Each list is built and set only once; later calls only move the selection. 35 to 50 map
        // to index t-35, so 42 gives 7. 55 maps to size-2, which is 16. Any other value above 50
        // maps to the last entry, 60, so 58 also selects 60.
        if (pvList1 == null) {
            pvList1 = new ArrayList<>();
            for (int i = 35; i <= 50; i++) {
                pvList1.add(i + "℃");
            }
            // The 55 and 60 entries carry no ℃ suffix; save's replace handles both forms.
            pvList1.add("55");
            pvList1.add("60");
            pvBabyTemp.setData(pvList1);
        }
        if (mEntity.babyTemp > 50) {
            if (mEntity.babyTemp == 55) {
                pvBabyTemp.setValueIndex(pvBabyTemp.getData().size() - 2, false);
            } else {
                pvBabyTemp.setValueIndex(pvBabyTemp.getData().size() - 1, false);
            }
        } else {
            pvBabyTemp.setValueIndex(mEntity.babyTemp - 35, false);
        }

        if (pvList2 == null) {
            pvList2 = new ArrayList<>();
            for (int i = 35; i <= 50; i++) {
                pvList2.add(i + "℃");
            }
            pvList2.add("55");
            pvList2.add("60");
            pvWomenTemp.setData(pvList2);
        }

        if (mEntity.womenTemp > 50) {
            if (mEntity.womenTemp == 55) {
                pvWomenTemp.setValueIndex(pvWomenTemp.getData().size() - 2, false);
            } else {
                pvWomenTemp.setValueIndex(pvWomenTemp.getData().size() - 1, false);
            }
        } else {
            pvWomenTemp.setValueIndex(mEntity.womenTemp - 35, false);
        }

        if (pvList3 == null) {
            pvList3 = new ArrayList<>();
            for (int i = 35; i <= 50; i++) {
                pvList3.add(i + "℃");
            }
            pvList3.add("55");
            pvList3.add("60");
            pvManTemp.setData(pvList3);
        }

        if (mEntity.manTemp > 50) {
            if (mEntity.manTemp == 55) {
                pvManTemp.setValueIndex(pvManTemp.getData().size() - 2, false);
            } else {
                pvManTemp.setValueIndex(pvManTemp.getData().size() - 1, false);
            }
        } else {
            pvManTemp.setValueIndex(mEntity.manTemp - 35, false);
        }

        if (pvList4 == null) {
            pvList4 = new ArrayList<>();
            for (int i = 35; i <= 50; i++) {
                pvList4.add(i + "℃");
            }
            pvList4.add("55");
            pvList4.add("60");
            pvOldManTemp.setData(pvList4);
        }

        if (mEntity.oldManTemp > 50) {
            if (mEntity.oldManTemp == 55) {
                pvOldManTemp.setValueIndex(pvOldManTemp.getData().size() - 2, false);
            } else {
                pvOldManTemp.setValueIndex(pvOldManTemp.getData().size() - 1, false);
            }
        } else {
            pvOldManTemp.setValueIndex(mEntity.oldManTemp - 35, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diff_temp_set_zh8i;
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvRight = findViewById(R.id.tvRight);
        clTitlebar = findViewById(R.id.clTitlebar);
        pvBabyTemp = findViewById(R.id.pvBabyTemp);
        pvWomenTemp = findViewById(R.id.pvWomenTemp);
        pvManTemp = findViewById(R.id.pvManTemp);
        pvOldManTemp = findViewById(R.id.pvOldManTemp);
        tvSubmit = findViewById(R.id.tvSubmit);
        findViewById(R.id.tvSubmit).setOnClickListener(this::onViewClicked);
        setTitle(R.string.zh8i_temp_set_title);
        String deviceData = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceData)) {
            deviceListBean = GsonUtils.fromJson(deviceData, DeviceListBean.ListBean.class);
        }
        // Parses the device info, the product entity and the data points from the Intent before
        // any event or click can use them.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),
                new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());
        mEntity = new DevicePointsZH7iEntity();
        mEntity.setData(dataPointList);
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {
            }

            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {

            }

            // On a successful send the screen shows a toast and closes; a failed send leaves it
            // open.
            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                if (isSuccess) {
                    ToastUtils.INSTANCE.showToast(getContext(), "修改成功");
                    finish();
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                save();
                // For a virtual device this screen and DeviceMoreForVcooActivity close right after
                // save, without waiting for the send result.
                if (isVirtual) {
                    finish();
                    ActivityUtils.finishActivity(DeviceMoreForVcooActivity.class);
                }
                break;
        }
    }


    private void save() {
        isSubmit = true;
        // Each value is the selected wheel entry with ℃ removed, so "42℃" becomes "42" and "55"
        // stays "55".
        String babyTemp = pvBabyTemp.getData().get(pvBabyTemp.getValueIndex()).toString().replace("℃", "");
        String womenTemp = pvWomenTemp.getData().get(pvWomenTemp.getValueIndex()).toString().replace("℃", "");
        String manTemp = pvManTemp.getData().get(pvManTemp.getValueIndex()).toString().replace("℃", "");
        String oldManTemp = pvOldManTemp.getData().get(pvOldManTemp.getValueIndex()).toString().replace("℃", "");
        // HashMap leaves the key order in the sent JSON unspecified; all four keys are always sent
        // together with the label passed to sendData.
        Map<String, String> map = new HashMap<>();
        map.put("babyTemp", babyTemp);
        map.put("womenTemp", womenTemp);
        map.put("manTemp", manTemp);
        map.put("oldManTemp", oldManTemp);
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "修改零冷水设置");
    }
}
