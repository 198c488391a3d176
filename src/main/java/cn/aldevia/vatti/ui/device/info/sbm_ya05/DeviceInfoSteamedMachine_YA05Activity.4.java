package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Device screen of the SBM YA05 steamed machine. Handles EventBus updates for device
 * status, data points and device name, and refreshes the title and data on resume.
 */
public class DeviceInfoSteamedMachine_YA05Activity extends BaseDeviceInfoActivity {

    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private String changeName;

    private NormalMsgDialog noWaterPopUp;        //缺水弹窗
    private NormalMsgDialog remindSteamPopUp;

    private DevicePointsYa05Entity mEntity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


/////////////////////////接收数据-----start//////////////////////////////////////////////////////////////////////////////////////////////////////


    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {

        try {
            // Only status and data-point events are handled here; any other tag falls through and
            // does nothing. A null tag throws, and the catch below logs it.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Status events for another device, or with no device id, are dropped before
                    // the payload is cast.
                    if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) entity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);

                        AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) entity.data;
                        if (data != null && data.items != null) {

                            // The items are serialized and parsed back into a map so that every
                            // reported key can be checked by name, whatever the items type is.
                            Map<String, Object> disMap = JSON.parseObject(JSON.toJSONString(data.items), HashMap.class);
                            // A key is acted on only when present in this push, so a push without
                            // "errCode" never calls treatError.
                            for (String disKey : disMap.keySet()) {
                                if (disKey.equals("errCode")) {
                                    treatError();
                                }
                                if (disKey.equals("rWater")) {
                                    // The no-water dialog is closed only when the stored water
                                    // level is nonzero; a zero level leaves it as it is.
                                    if (mEntity.waterLevel != 0) {
                                        if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                            noWaterPopUp.dismiss();
                                        }
                                    }

                                }
                                if (disKey.equals("cProg")) {
                                    // The entity is rebuilt from dataPointList, which
                                    // changeDataPointList updated above, before the screen is
                                    // redrawn.
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }
                                if (disKey.equals("runStat")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }
                                if (disKey.equals("id")) {
                                    mEntity.setData(dataPointList);
                                    // The recipe name is looked up by devMode: "2" smart, "5"
                                    // custom, "8" local by product key. Other modes keep the
                                    // current name.
                                    if ("2".equals(mEntity.devMode)) {
                                        getSmartRecipeName();
                                    } else if ("5".equals(mEntity.devMode)) {
                                        getCustomRecipeName();
                                    } else if ("8".equals(mEntity.devMode)) {
                                        mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                    }
                                }

                                // devMode "7" or probeStat "1" passes this activity class to
                                // ActivityUtils.h with false.
                                if (disKey.equals("devMode") && "7".equals((String) disMap.get(disKey))) {
                                    ActivityUtils.h(DeviceInfoSteamedMachine_YA05Activity.class, false);
                                }
                                if (disKey.equals("probeStat") && "1".equals((String) disMap.get(disKey))) {
                                    ActivityUtils.h(DeviceInfoSteamedMachine_YA05Activity.class, false);
                                }
                                // A "remindSteam" value of "0" is ignored. Any other value shows
                                // the reminder check when isRemindSteam is set and closes the
                                // dialog otherwise. toString on a null value throws into the catch
                                // below.
                                if (disKey.equals("remindSteam") && !"0".equals(disMap.get(disKey).toString())) {
                                    if (mEntity.isRemindSteam) {
                                        checkRemindSteam();
                                    } else {
                                        if (remindSteamPopUp.isShowing()) {
                                            remindSteamPopUp.dismiss();
                                        }
                                    }
                                }


                                // A new reminder time refreshes the reminder only while its dialog
                                // is already on screen.
                                if (disKey.equals("remindSteamTime") && mEntity.isRemindSteam) {
                                    if (remindSteamPopUp.isShowing()) {
                                        checkRemindSteam();
                                    }
                                }


                            }
                        }
                    }
                }
            }


        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // The new name is only stored here; onResume applies it to the title and nickname.
            changeName = (String) entity.data;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title falls back to the product's device name when there is no list entry or it has
        // no display name.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        // A name changed from another screen overrides both titles set above.
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }


        if (deviceListBean != null) {
            // When status is not 1 the data types are fetched again; when it is 1 the stored data
            // is shown at once. Device data is fetched in both cases.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }
}
