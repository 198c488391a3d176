package cn.aldevia.vatti.ui.device.info.cook_test;

import org.greenrobot.eventbus.Subscribe;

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
import com.blankj.utilcode.util.ActivityUtils;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoSteamedMachineTestActivity extends BaseDeviceInfoActivity {

        private VcooDeviceTypeList.ProductEntity productEntity;
        private DeviceListBean.ListBean deviceListBean;
        private String changeName;
        private DevicePointsYa05Entity mEntity;

        /**
         * Dialog for the timed steam reminder. It is shown or dismissed from remindSteam pushes.
         */
        private NormalMsgDialog remindSteamPopUp;//提醒蒸汽 弹窗

        private NormalMsgDialog noWaterPopUp;

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onDataOrStatusChange(EventBusEntity entity) {
                // Any exception, including a cast failure or a null field, is printed and ends
                // handling of this event. Keys not yet reached in the loop are skipped.
                try {
                        if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                                        // Status events without a deviceId, or for another device,
                                        // are dropped before entity.data is cast.
                                        if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                                                return;
                                        }
                                        AliPushDeviceStatus deviceStatus = (AliPushDeviceStatus) entity.data;
                                        if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                                                // false is passed here, while onResume passes true
                                                // for the same request.
                                                getDeviceDataType(deviceListBean.deviceId, false);
                                        }
                                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                                        AliPushDeviceDataPoint points = (AliPushDeviceDataPoint) entity.data;
                                        if (points.deviceId.equals(deviceListBean.deviceId)) {
                                                // changeDataPointList runs before the key loop, so
                                                // every setData call below reads the merged point
                                                // list.
                                                changeDataPointList(points);
                                                AliPushDeviceDataPoint mAliPushCustomDeviceProperty = (AliPushDeviceDataPoint) entity.data;
                                                if (null != mAliPushCustomDeviceProperty) {
                                                        if (null != mAliPushCustomDeviceProperty.items) {
                                                                // The pushed items are round-tripped through JSON
                                                                // into a raw HashMap, so the loop can test keys by
                                                                // name. Each value keeps whatever type fastjson
                                                                // parsed it as.
                                                                String params = JSON.toJSONString(mAliPushCustomDeviceProperty.items);
                                                                HashMap _Map = JSON.parseObject(params, HashMap.class);

                                                                for (Object key : _Map.keySet()) {

                                                                        if (key.equals("errCode")) {
                                                                                treatError();
                                                                        }

                                                                        if (key.equals("rWater")) {
                                                                                // The no-water dialog is dismissed only when mEntity
                                                                                // reports a non-zero water level. A pushed rWater
                                                                                // key by itself does not close it.
                                                                                if (mEntity.waterLevel != 0) {
                                                                                        if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                                                                                noWaterPopUp.dismiss();
                                                                                        }
                                                                                }
                                                                        }

                                                                        // Each of these keys reloads mEntity from
                                                                        // dataPointList and redraws. If one push carries
                                                                        // several of them, setData and updateUI run once per
                                                                        // key.
                                                                        if (key.equals("cProg")) {
                                                                                mEntity.setData(dataPointList, deviceListBean.productKey);
                                                                                updateUI();
                                                                        }

                                                                        if (key.equals("runStat")) {
                                                                                mEntity.setData(dataPointList, deviceListBean.productKey);
                                                                                updateUI();
                                                                        }

                                                                        if (key.equals("rUTemp")) {
                                                                                mEntity.setData(dataPointList, deviceListBean.productKey);
                                                                                updateUI();
                                                                        }

                                                                        if (key.equals("rDTemp")) {
                                                                                mEntity.setData(dataPointList, deviceListBean.productKey);
                                                                                updateUI();
                                                                        }

                                                                        // The recipe name is resolved only after setData
                                                                        // refreshes devMode and recipeId. Modes "2" and "5"
                                                                        // use separate lookups, and mode "8" is resolved
                                                                        // locally from the product key. Any other mode
                                                                        // leaves recipeName unchanged.
                                                                        if (key.equals("id")) {
                                                                                mEntity.setData(dataPointList, deviceListBean.productKey);
                                                                                if ("2".equals(mEntity.devMode)) {
                                                                                        getSmartRecipeName();
                                                                                } else if ("5".equals(mEntity.devMode)) {
                                                                                        getCustomRecipeName();
                                                                                } else if ("8".equals(mEntity.devMode)) {
                                                                                        mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                                                }
                                                                        }

                                                                        // This check runs for every key, but it only matches
                                                                        // when the pushed devMode value is the string "7".
                                                                        // That value is read from the map built from this
                                                                        // push, not from mEntity.
                                                                        if (key.equals("devMode") && "7".equals((String) _Map.get(key))) {
                                                                                ActivityUtils.h(DeviceInfoSteamedMachineTestActivity.class, false);
                                                                        }

                                                                        // A pushed probeStat of "1" triggers the same call
                                                                        // as devMode "7", with this class and false.
                                                                        if (key.equals("probeStat") && "1".equals((String) _Map.get(key))) {
                                                                                ActivityUtils.h(DeviceInfoSteamedMachineTestActivity.class, false);
                                                                        }

                                                                        //定时提醒蒸汽
                                                                        if (key.equals("remindSteam")) {
                                                                                // A remindSteam of "0" skips both branches, so a
                                                                                // showing dialog stays as it is. Any other value
                                                                                // shows or dismisses it according to
                                                                                // mEntity.isRemindSteam. toString() means a
                                                                                // non-string value in the map still compares as
                                                                                // text.
                                                                                if (!"0".equals(_Map.get(key).toString())) {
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
                                                                                // A new remind time refreshes the dialog only while
                                                                                // it is already showing, so a time change alone
                                                                                // never opens it.
                                                                                if (mEntity.isRemindSteam && remindSteamPopUp.isShowing()) {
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
                        // The new name is only stored here. It takes effect on the title and
                        // nickname in the next onResume.
                        changeName = (String) entity.data;

                }
        }

        @Override
        public void onResume() {
                super.onResume();
                // The title falls back to the product's device name when there is no device bean
                // or no show name.
                if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
                        setTitle(deviceListBean.getShowName());
                } else {
                        setTitle(productEntity.mDeviceName);
                }

                // A pending rename overrides the title chosen above and is also written into the
                // bean's nickname.
                if (!TextUtils.isEmpty(changeName)) {
                        setTitle(changeName);
                        deviceListBean.nickname = changeName;
                }

                if (deviceListBean != null) {
                        // A status of 1 redraws from current state right away. Any other status
                        // requests the data type first. Device data is requested in both cases.
                        if (deviceListBean.status != 1) {
                                getDeviceDataType(deviceListBean.deviceId, true);
                        } else {
                                updateUI();
                        }
                        getDeviceData(deviceListBean.deviceId, true);
                }
        }
}
