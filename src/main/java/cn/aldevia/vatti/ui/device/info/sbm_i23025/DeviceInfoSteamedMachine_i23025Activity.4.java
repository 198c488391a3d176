package cn.aldevia.vatti.ui.device.info.sbm_i23025;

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
import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Device detail screen for this steamer model; refreshes its data-point entity from push events
 * and opens or closes prompts from the changed keys.
 */
public class DeviceInfoSteamedMachine_i23025Activity extends BaseDeviceInfoActivity {

    private DevicePointsYa05Entity mEntity;
    private DeviceListBean.ListBean deviceListBean;
    private String changeName;
    private NormalMsgDialog remindSteamPopUp;
    private NormalMsgDialog noWaterPopUp;

    private VcooDeviceTypeList.ProductEntity productEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    //设备状态发生改变、设备在线状态变换
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventEntity) {
        try {
            // Status and data-point events use different payload types, so each branch casts
            // eventEntity.data to its own class; any cast or null error lands in the catch below
            // and the event is dropped.
            if (eventEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Status events with an empty or different deviceId are ignored before the
                    // cast, so other devices never trigger a refresh here.
                    if (TextUtils.isEmpty(eventEntity.deviceId) || !eventEntity.deviceId.equals(deviceListBean.deviceId)) {
                        //不是本设备
                        return;
                    }
                    AliPushDeviceStatus pushDeviceStatus = (AliPushDeviceStatus) eventEntity.data;
                    if (pushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        //1、状态发生改变，刷新数据点
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint pushDeviceDataPoint = (AliPushDeviceDataPoint) eventEntity.data;
                    //2、数据点发生改变，刷新数据点，这个数据点是变化的数据点
                    if (pushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // Merges the changed points into dataPointList first, so the setData calls
                        // below read the merged list rather than just this event's items.
                        changeDataPointList(pushDeviceDataPoint);

                        AliPushDeviceDataPoint entity = (AliPushDeviceDataPoint) eventEntity.data;
                        if (null != entity && null != entity.items) {
                            // Round-trips the items through JSON into a map only to read which
                            // keys changed; each key is handled independently, so one event can
                            // hit several branches.
                            HashMap dataPoint = JSON.parseObject(JSON.toJSONString(entity.items), HashMap.class);
                            Set<String> strings = dataPoint.keySet();
                            for (String key : strings) {
                                //故障
                                if (key.equals("errCode")) {
                                    treatError();
                                }

                                //没水
                                if (key.equals("rWater")) {
                                    // A non-zero water level means water is back, so an open
                                    // no-water prompt is closed; the prompt is never opened here.
                                    if (mEntity.waterLevel != 0) {

                                        if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                            noWaterPopUp.dismiss();
                                        }
                                    }
                                }

                                //程序 cProg
                                if (key.equals("cProg")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }

                                //模式 devMode
                                if (key.equals("devMode")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();

                                }

                                //运行状态 runStat
                                if (key.equals("runStat")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }

                                //id 配方id
                                if (key.equals("id")) {
                                    // The recipe name source depends on devMode: "2" and "5" fetch
                                    // it, "8" looks it up locally from productKey and recipeId.
                                    mEntity.setData(dataPointList);
                                    if ("2".equals(mEntity.devMode)) {
                                        getSmartRecipeName();
                                    } else if ("5".equals(mEntity.devMode)) {
                                        getCustomRecipeName();
                                    }else if ("8".equals(mEntity.devMode)){
                                        mEntity.recipeName= Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey,mEntity.recipeId);
                                    }

                                }

                                //devMode 为 7 时关闭本页面
                                if (key.equals("devMode") && "7".equals((String) dataPoint.get(key))) {
                                    // A devMode of "7" closes this screen, even though the devMode
                                    // branch above has already refreshed the UI.
                                    com.blankj.utilcode.util.a_2.h(DeviceInfoSteamedMachine_i23025Activity.class, false);
                                }

                                //probeStat 为 1 时关闭本页面
                                if (key.equals("probeStat") && "1".equals((String) dataPoint.get(key))) {
                                    // A probeStat of "1" also closes this screen.
                                    com.blankj.utilcode.util.a_2.h(DeviceInfoSteamedMachine_i23025Activity.class, false);
                                }

                                //强提醒
                                if (key.equals("remindSteam") && !"0".equals(dataPoint.get(key).toString())) {
                                    // With a non-zero remindSteam, the prompt is checked only when
                                    // the entity flags a reminder; otherwise an open prompt is
                                    // closed. remindSteamPopUp must already exist here.
                                    if (mEntity.isRemindSteam) {
                                        checkRemindSteam();
                                    }else {
                                        if (remindSteamPopUp.isShowing()) {
                                            remindSteamPopUp.dismiss();
                                        }
                                    }

                                }

                                //强提醒倒计时
                                if (key.equals("remindSteamTime") && mEntity.isRemindSteam) {
                                    // Countdown updates only refresh an already visible reminder
                                    // prompt and never open one.
                                    if (remindSteamPopUp.isShowing()) {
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


    //名称发生改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity eventEntity) {
        if (eventEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // The new name is only stored; onResume applies it to the title and the device's
            // nickname.
            changeName = (String) eventEntity.data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prefers the list bean's display name, falling back to the product name; productEntity
        // must be set when deviceListBean is null or has no name.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            // Assumes deviceListBean is non-null whenever a name change was received.
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // A status other than 1 fetches data-point types first; with status 1 the current
            // entity is drawn directly. Device data is fetched in both cases.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                //直接更新UI
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }


}
