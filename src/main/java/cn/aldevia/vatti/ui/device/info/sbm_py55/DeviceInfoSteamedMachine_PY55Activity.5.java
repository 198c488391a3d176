package cn.aldevia.vatti.ui.device.info.sbm_py55;

import eventbus.Subscribe;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Device detail screen for a two-sided steamer (left and right cavities); it refreshes from pushed
 * status and data-point events and can auto-open one side when asked by the launching intent.
 */
public class DeviceInfoSteamedMachine_PY55Activity extends BaseDeviceInfoActivity {
    TextView tvStemLeft;
    TextView tvStemRight;

    private DevicePointsPy55Entity mEntity;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    private NormalMsgDialog noWaterPopUp;
    private String changeName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            //状态改变更新
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Status events for other devices, or events with no device id, are ignored
                    // before the cast to the status type.
                    if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId))
                        return;
                    AliPushDeviceStatus status = (AliPushDeviceStatus) eventBusEntity.data;
                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (dataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // The pushed points are merged into dataPointList first, so the setData
                        // calls below read the new values.
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                        AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) eventBusEntity.data;
                        if (data != null) {
                            Object items = data.items;
                            if (items != null) {
                                String s = JSON.toJSONString(items);
                                // The items object is round-tripped through JSON so its keys can
                                // be walked as a plain map whatever type it arrived as.
                                Map map = JSON.parseObject(s, HashMap.class);
                                Set set = map.keySet();
                                Iterator iterator = set.iterator();
                                // Keys are checked one by one and several can match in the same
                                // push, so setData and updateUI may run more than once per event.
                                while (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    if (item.equals("errCode_l")) {
                                        // Any of the three error keys reloads the entity and
                                        // re-evaluates the error state.
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        treatError();
                                    }
                                    if (item.equals("errCode_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        treatError();
                                    }
                                    if (item.equals("errCode_H")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        treatError();
                                    }
                                    // This uses the water level as it stood before this push,
                                    // because mEntity is not reloaded for the rWater key; the
                                    // no-water dialog is closed once that level is non-zero.
                                    if (item.equals("rWater") && mEntity.waterLevel != 0) {
                                        if (noWaterPopUp != null && noWaterPopUp.isShowing())
                                            noWaterPopUp.dismiss();
                                    }
                                    // Programme, run state, mode, controllability and power
                                    // changes all need the entity reloaded before the UI redraws.
                                    if (item.equals("cProg_l") || item.equals("cProg_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                    if (item.equals("runStat_l") || item.equals("runStat_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                    if (item.equals("devMode_l") || item.equals("devMode_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                    if (item.equals("isControlable") || item.equals("powerStat")) {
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
    public void onDeviceNameChange(EventBusEntity eventBusEntity) {
        if (eventBusEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // Only stored here; onResume applies it to the title and the device nickname.
            changeName = (String) eventBusEntity.data;
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 1 opens the left side, 2 the right side, anything else does nothing; -1 means the extra
        // is absent.
        int isLeft = intent.getIntExtra("isLeft", -1);
        if (isLeft == 1) {
            // The click is delayed by one second so the screen can finish laying out before the
            // side view opens.
            tvStemLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemLeft.performClick();
                }
            }, 1000);
            // Reset the flag so the side is not opened again
            Bundle bundle = intent.getExtras();
            // The extra is set to 0 and the intent is stored, so onResume, which reads the same
            // flag, does not open the side a second time.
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
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft", 0);
            intent.putExtras(bundle);
            setIntent(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            // When there is no usable show name, productEntity must be non-null here.
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            // Runs even when deviceListBean is null, which would throw; only reached once a name
            // change has arrived.
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // A status other than 1 triggers a fetch of the data types; with status 1 the current
            // data is drawn straight away.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
        // Same auto-open handling as onNewIntent, which covers a fresh launch where no new intent
        // is delivered.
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
