package cn.aldevia.vatti.ui.device.info.sbm_pyd65;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;

import com.alibaba.fastjson.JSON;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoSteamedMachine_PYD65Activity extends BaseDeviceInfoActivity {
    TextView tvStemLeft;
    TextView tvStemRight;

    private String changeName;
    // 无自来水弹窗
    private NormalMsgDialog noWaterPopUp;
    // 设备信息
    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsPy55Entity mEntity;
    private VcooDeviceTypeList.ProductEntity productEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity dataEvent) {
        try {
            // Only status and data point events are handled; any failure inside, such as a cast or
            // a null field, is caught and printed so the subscriber keeps running.
            if (dataEvent.tag.equals("Event_Vcoo_Device_Status_Change") || dataEvent.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (dataEvent.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (TextUtils.isEmpty(dataEvent.deviceId)) return;
                    // Events for other devices are ignored.
                    if (!dataEvent.deviceId.equals(deviceListBean.deviceId)) return;
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus)dataEvent.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        // A status change triggers a fresh fetch of the device data type for this
                        // device.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (dataEvent.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint)dataEvent.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(aliPushDeviceDataPoint);
                        AliPushDeviceDataPoint originData = (AliPushDeviceDataPoint)dataEvent.data;
                        if (originData != null) {
                            Object object = originData.items;
                            if (object != null){
                                String itemsString = JSON.toJSONString(object);//将对象转换为JSON字符串
                                // The items object is round-tripped through JSON only to get its
                                // key names as a Map.
                                Map json = JSON.parseObject(itemsString,HashMap.class);    //将JSON字符串转换为Map
                                Set names = json.keySet();
                                for(Object key:names) {
                                    // Each key present in this push is checked on its own; if
                                    // several matched keys arrive together, setData and the UI or
                                    // error refresh run once per matching key.
                                    if (key.equals("errCode_l")) {
                                        // The entity is refreshed from dataPointList, which
                                        // changeDataPointList updated above, so this must stay
                                        // after that call.
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        treatError();
                                    }
                                    if (key.equals("errCode_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        treatError();
                                    }
                                    if (key.equals("errCode_H")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        treatError();
                                    }
                                    // 有水时关闭缺水弹窗
                                    if (key.equals("rWater")) {
                                        // The no-water dialog is closed only when the entity's
                                        // water level is non-zero; this key does not call setData
                                        // first, so the level is the one from the last refresh.
                                        if (mEntity.waterLevel != 0) {
                                            if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                                noWaterPopUp.dismiss();
                                            }
                                        }
                                    }
                                    // 蒸煮进度
                                    if (key.equals("cProg_l") || key.equals("cProg_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                    // 运行状态
                                    if (key.equals("runStat_l") || key.equals("runStat_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                    // 运行模式
                                    if (key.equals("devMode_l") || key.equals("devMode_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                    //设备启禁用
                                    if (key.equals("isControlable")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity dataEvent){
        // The new name is only stored here; onResume applies it to the title and to the device
        // nickname.
        if (dataEvent.tag.equals("Event_Vcoo_Device_Name_Change")){
            changeName = (String)dataEvent.data;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same handling as in onResume for an intent delivered to the running activity; writing 0
        // back through setIntent keeps the following onResume from repeating the click.
        int isLeft = intent.getIntExtra("isLeft", -1);
        if (isLeft == 1) {
            // The click is posted 1000 ms later, after the resume refresh calls have been issued,
            // rather than run at once.
            tvStemLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemLeft.performClick();
                }
            }, 1000);
            // getExtras is non-null here because "isLeft" was read from it as 1 or 2.
            Bundle bundle1 = intent.getExtras();
            bundle1.putInt("isLeft", 0);
            intent.putExtras(bundle1);
            setIntent(intent);
        } else if (isLeft == 2) {
            tvStemRight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemRight.performClick();
                }
            }, 1000);
            Bundle bundle1 = intent.getExtras();
            bundle1.putInt("isLeft", 0);
            intent.putExtras(bundle1);
            setIntent(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title order: the device's show name, else the product's device name, then a pending
        // rename overrides both.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)){
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // When status is not 1 the data type is fetched again; when it is 1 the UI is updated
            // from current state. Device data is fetched in both cases.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }

        // The "isLeft" extra selects a side to open after resume: 1 clicks the left steam view, 2
        // the right, any other value (default -1) does nothing. It is reset to 0 and stored back
        // with setIntent so a later onResume does not click again.
        int isLeft = getIntent().getIntExtra("isLeft", -1);
        if (isLeft == 1) {
            tvStemLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemLeft.performClick();
                }
            }, 1000);
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft", 0);
            intent.putExtras(bundle);
            setIntent(intent);

        } else if (isLeft == 2) {
            tvStemRight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemRight.performClick();
                }
            }, 1000);
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft", 0);
            intent.putExtras(bundle);
            setIntent(intent);
        }

    }
}
