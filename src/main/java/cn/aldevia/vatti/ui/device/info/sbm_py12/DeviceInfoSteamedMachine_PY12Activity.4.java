package cn.aldevia.vatti.ui.device.info.sbm_py12;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy12Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;

import com.alibaba.fastjson.JSON;
import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoSteamedMachine_PY12Activity extends BaseDeviceInfoActivity {

    TextView tvStemLeft, tvStemRight;

    private NormalMsgDialog noWaterPopUp;
    private String changeName;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DevicePointsPy12Entity mEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {

        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                //设备状态改变

                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {

                    if (!TextUtils.isEmpty(event.deviceId)) {
                        // Both the event's deviceId and the pushed status's deviceId must match
                        // this screen's device before a refresh is requested.
                        if (event.deviceId.equals(deviceListBean.deviceId)) {
                            if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                                //刷新设备
                                getDeviceDataType(deviceListBean.deviceId, false);
                            }
                        }
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    //如果和当前设备色标识相同则刷新
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        // This cast assumes data-point events always carry an
                        // AliPushDeviceDataPoint; any other type throws and is swallowed by the
                        // catch below.
                        changeDataPointList(((AliPushDeviceDataPoint) event.data));

                        AliPushDeviceDataPoint deviceDataPoint = (AliPushDeviceDataPoint) event.data;
                        if (deviceDataPoint != null) {
                            if (deviceDataPoint.items != null) {
                                // The pushed items are turned into JSON and back into a map only
                                // to get the names of the data points that changed; each name then
                                // decides whether error handling, dialog dismissal or a UI refresh
                                // runs.
                                Set<?>  keySet = JSON.parseObject(JSON.toJSONString(deviceDataPoint.items), HashMap.class).keySet();
                                for (Object o : keySet) {
                                    if (o.equals("errCode_l")) {
                                        // mEntity is refilled from dataPointList before each use
                                        // because changeDataPointList has just merged the pushed
                                        // values into that list.
                                        mEntity.setData(dataPointList);
                                        treatError(false);
                                    }
                                    if (o.equals("errCode_r")) {
                                        mEntity.setData(dataPointList);
                                        treatError(false);
                                    }
                                    if (o.equals("errCode_H")) {
                                        mEntity.setData(dataPointList);
                                        treatError(false);
                                    }
                                    if (o.equals("rWater")) {
                                        // The no-water dialog is closed only when waterLevel is
                                        // not 0. mEntity is not refilled in this branch, so it
                                        // holds whatever an earlier branch or refresh loaded.
                                        if (mEntity.waterLevel != 0) {
                                            if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                                noWaterPopUp.dismiss();
                                            }
                                        }
                                    }

                                    if (o.equals("cProg_l") || o.equals("cProg_r")) {
                                        mEntity.setData(dataPointList);
                                        updateUI();
                                    }
                                    if (o.equals("runStat_l") || o.equals("runStat_r")) {
                                        mEntity.setData(dataPointList);
                                        updateUI();
                                    }
                                    if (o.equals("devMode_l") || o.equals("devMode_r")) {
                                        mEntity.setData(dataPointList);
                                        updateUI();
                                    }
                                    if (o.equals("isControlable") || o.equals("powerStat")) {
                                        mEntity.setData(dataPointList);
                                        updateUI();
                                    }
                                }
                            }
                        }
                    }
                }
            }


        } catch (Exception e) {
            // Every failure in the handler, including casts and a null deviceListBean or mEntity,
            // ends here and only prints a stack trace, so a bad event is dropped silently.
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity event) {
        if (event.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // The new name is only stored here; it is applied to the title and nickname on the
            // next onResume.
            changeName = (String) event.data;

        }
    }

    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // onNewIntent does not replace getIntent by itself, so the reset intent is stored here
        // with setIntent to keep onResume from scheduling a second click for the same request.
        int direction = intent.getIntExtra("isLeft", -1);
        if (direction == 1) {
            // The click is delayed 1000 ms, which gives the screen time to settle before the
            // simulated tap; the reset below runs at once, not after the delay.
            tvStemLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemLeft.performClick();
                }
            }, 1000);
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft", 0);
            intent.putExtras(bundle);
            setIntent(intent);
        } else if (direction == 2) {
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
            // A missing or blank device name falls back to the product's device name; this branch
            // needs productEntity to be set.
            setTitle(productEntity.mDeviceName);
        }

        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            // This line is reached whenever changeName is not empty, without checking
            // deviceListBean for null.
            deviceListBean.nickname = changeName;
        }

        if (deviceListBean != null) {
            // When status is not 1 the device data type is fetched again; otherwise the UI is
            // redrawn from data already held.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }

            getDeviceData(deviceListBean.deviceId, true);
        }


        // The "isLeft" extra is read again on every resume, so after a click is scheduled it is
        // reset to 0 and stored back with setIntent; otherwise each later resume would click the
        // stem button again. Value 1 targets the left button, 2 the right, and -1 (absent) or 0
        // does nothing.
        int direction = getIntent().getIntExtra("isLeft", -1);
        if (direction == 1) {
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
        } else if (direction == 2) {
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
