package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Device info screen for the steamed machine (model i23019).
 */
public class DeviceInfoSteamedMachine_i23019Activity extends BaseDeviceInfoActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private String changeName;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity busEntity) {
        if (busEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) busEntity.data;
        }
    }


    /**
     * Handles both push status and data-point events for this screen; any exception, including a
     * failed cast of data or a null mEntity or pop-up, is printed and dropped, so one bad event
     * never closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity busEntity) {
        try {
            if (busEntity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || busEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (busEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Both the event's deviceId and the payload's deviceId must match the shown
                    // device; only then is the full data reloaded, with false as the second
                    // argument, unlike onResume.
                    if (!TextUtils.isEmpty(busEntity.deviceId) && busEntity.deviceId.equals(deviceListBean.deviceId)
                            && ((AliPushDeviceStatus) busEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (busEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) busEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // dataPointList is updated before the keys are read, because every later
                        // setData call below rebuilds mEntity from that list.
                        changeDataPointList((AliPushDeviceDataPoint) busEntity.data);
                        AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) busEntity.data;
                        String json = "";
                        if (data != null && data.items != null) {
                            json = JSON.toJSONString(data.items);
                            // The pushed items are round-tripped through JSON to get a flat key
                            // map; only the key names drive the branches, values are read just for
                            // devMode, probeStat and remindSteam.
                            HashMap<String, String> map = JSON.parseObject(json, HashMap.class);
                            Set<String> keys = map.keySet();
                            // A single push can carry several of these keys, so updateUI may run
                            // more than once per event.
                            for (String key : keys) {
                                if (key.equals("errCode")) {
                                    treatError();
                                }
                                if (key.equals("rWater")) {
                                    // 水位不为0时关闭缺水提示框
                                    if (mEntity.waterLevel != 0) {
                                        if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                            noWaterPopUp.dismiss();
                                        }
                                    }
                                }
                                if (key.equals("cProg")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }
                                if (key.equals("devMode")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }
                                if (key.equals("runStat")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }
                                // The recipe name is chosen by devMode after setData: "2" smart
                                // recipe, "5" custom recipe, "8" a local name looked up by
                                // productKey and recipeId; other modes leave recipeName unchanged.
                                if (key.equals("id")) {
                                    mEntity.setData(dataPointList);
                                    if ("2".equals(mEntity.devMode)) {
                                        getSmartRecipeName(); // 智能菜名
                                    } else if ("5".equals(mEntity.devMode)) {
                                        getCustomRecipeName(); // 自定义菜名
                                    } else if ("8".equals(mEntity.devMode)) {
                                        mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                    }
                                }
                                // A devMode of "7" closes every open instance of this screen.
                                if (key.equals("devMode")) {
                                    if ("7".equals((String) map.get(key))) {
                                        ActivityUtils.finishActivity(DeviceInfoSteamedMachine_i23019Activity.class, false);
                                    }
                                }
                                // A probeStat of "1" also closes this screen.
                                if (key.equals("probeStat")) {
                                    if ("1".equals((String) map.get(key))) {
                                        ActivityUtils.finishActivity(DeviceInfoSteamedMachine_i23019Activity.class, false);
                                    }
                                }
                                if (key.equals("remindSteam")) {
                                    // A remindSteam value of "0" is ignored; any other value
                                    // either re-checks the steam reminder or hides its pop-up,
                                    // depending on mEntity.isRemindSteam.
                                    if (!"0".equals(map.get(key).toString())) {
                                        if (mEntity.isRemindSteam) {
                                            checkRemindSteam();
                                        } else {
                                            if (remindSteamPopUp.isShowing()) {
                                                remindSteamPopUp.dismiss();
                                            }
                                        }
                                    }
                                }
                                if (key.equals("remindSteamTime")) {
                                    // 如果弹框还在，刷新显示时间
                                    if (mEntity.isRemindSteam && remindSteamPopUp.isShowing()) {
                                        checkRemindSteam();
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

    @Override
    public void onResume() {
        super.onResume();
        // The title falls back to the product's device name when the list entry is missing or has
        // an empty show name.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        // A name received from the rename event takes priority over both titles and is copied into
        // the list entry's nickname.
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // Any status other than 1 triggers a full data reload; status 1 only refreshes the UI
            // from the current entity. Device data is fetched in both cases.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog remindSteamPopUp;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DevicePointsYa05Entity mEntity;
}
