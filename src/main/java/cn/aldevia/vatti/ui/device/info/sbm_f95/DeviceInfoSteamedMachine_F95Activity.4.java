package cn.aldevia.vatti.ui.device.info.sbm_f95;

import eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DeviceF95Info;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;

import com.alibaba.fastjson.JSON;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Device detail screen for this steamer; it refreshes from push events and keeps the title in step
 * with the device nickname.
 */
public class DeviceInfoSteamedMachine_F95Activity extends BaseDeviceInfoActivity {
    private NormalMsgDialog remindSteamPopUp;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private String changeName;
    private NormalMsgDialog noWaterPopUp;
    private DevicePointsYa05Entity mEntity;
    private DeviceListBean.ListBean deviceListBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {//判断昵称是否为空
            setTitle(deviceListBean.getShowName());
        } else {
            // productEntity must be set whenever deviceListBean or its show name is missing, or
            // this line throws.
            setTitle(productEntity.mDeviceName);
        }
        // A rename received by event overrides the stored name; deviceListBean must be non-null
        // here or the nickname write throws.
        if (!TextUtils.isEmpty(changeName)) { //判断有无修改昵称
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // Any status other than 1 fetches the data type again; status 1 only redraws from what
            // is already held.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            // Device data is fetched on every resume, whatever the status.
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        // The whole handler sits in one try, so a null or wrong-typed payload only prints a stack
        // trace and the rest of that event's keys are skipped.
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Status events for other devices, or with no device id, are dropped before
                    // the payload is cast.
                    if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    } else {
                        AliPushDeviceStatus status = (AliPushDeviceStatus) entity.data;
                        if (status.deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint deviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    if (deviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // The shared dataPointList is updated first; every setData call below
                        // reads from it, not from this event's map.
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);
                        AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) entity.data;
                        if (data != null && data.items != null) {
                            Object items = (Object) data.items;
                            // The push items are round-tripped through JSON so their keys can be
                            // walked as a plain map.
                            String json = JSON.toJSONString(items);
                            //将json字符串转换成Map
                            HashMap objectMap = JSON.parseObject(json, HashMap.class);
                            // Keys are checked one by one, so an event carrying several of cProg,
                            // runStat, rUTemp, rDTemp may call setData and updateUI more than
                            // once.
                            for (Object key : objectMap.keySet()) {
                                //判断是否出现故障
                                if (key.equals("errCode")) {
                                    treatError();
                                }
                                //判断内胆中缺水提示是否隐藏
                                if (key.equals("rWater")) {
                                    // The no-water prompt closes only once the entity's water
                                    // level is non-zero, so setData must have run for that level
                                    // to be current.
                                    if (mEntity.waterLevel != 0 && noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                        noWaterPopUp.dismiss();
                                    }
                                }
                                //获取烹饪进度
                                if (key.equals("cProg")) {
                                    mEntity.setData(dataPointList, deviceListBean.productKey);
                                    updateUI();
                                }
                                //烹饪状态
                                if (key.equals("runStat")) {
                                    mEntity.setData(dataPointList, deviceListBean.productKey);
                                    updateUI();
                                }
                                //内胆温度
                                if (key.equals("rUTemp")) {
                                    mEntity.setData(dataPointList, deviceListBean.productKey);
                                    updateUI();
                                }
                                if (key.equals("rDTemp")) {
                                    mEntity.setData(dataPointList, deviceListBean.productKey);
                                    updateUI();
                                }
                                if (key.equals("id")) {
                                    // devMode picks where the recipe name comes from: 2 smart, 5
                                    // custom, 8 the local table keyed by product and recipe id.
                                    mEntity.setData(dataPointList, deviceListBean.productKey);
                                    //当前菜谱名称
                                    if ("2".equals(mEntity.devMode)) {
                                        getSmartRecipeName();
                                    } else if ("5".equals(mEntity.devMode)) {
                                        getCustomRecipeName();
                                    } else if ("8".equals(mEntity.devMode)) {
                                        mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                    }
                                }
                                //模式
                                if (key.equals("devMode")) {
                                    // A devMode of 7 or a probeStat of 1 both make the same
                                    // utility call for this activity class with false.
                                    if ("7".equals((String) objectMap.get(key))) {
                                        com.blankj.utilcode.util.a_2.h(DeviceInfoSteamedMachine_F95Activity.class, false);
                                    }
                                }
                                //探针状态
                                if (key.equals("probeStat")) {
                                    if ("1".equals((String) objectMap.get(key))) {
                                        com.blankj.utilcode.util.a_2.h(DeviceInfoSteamedMachine_F95Activity.class, false);
                                    }
                                }
                                //蒸汽提醒
                                if (key.equals("remindSteam")) {
                                    // A remindSteam of 0 changes nothing; any other value shows or
                                    // hides the prompt according to mEntity.isRemindSteam.
                                    // remindSteamPopUp must exist here or the hide path throws.
                                    if (!"0".equals(objectMap.get(key).toString())) {
                                        if (mEntity.isRemindSteam) {
                                            checkRemindSteam();
                                        } else {
                                            if (remindSteamPopUp.isShowing()) {
                                                remindSteamPopUp.dismiss();
                                            }
                                        }
                                    }
                                }
                                //蒸汽提醒时间
                                if (key.equals("remindSteamTime")) {
                                    if (mEntity.isRemindSteam) {
                                        // A new reminder time is rechecked only while the prompt
                                        // is on screen.
                                        if (remindSteamPopUp.isShowing()) {
                                            checkRemindSteam();
                                        }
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
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }

}
