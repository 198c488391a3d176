package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import rxutil.RxSchedulers;
import android.text.TextUtils;
import android.widget.TextView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ModeData;
import cn.aldevia.vatti.bean.device.ModeUploadData;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

public class DeviceInfoWaterHeaterGASActivity extends BaseDeviceInfoActivity {

    private DevicePointsZH7iEntity mEntity;

    TextView tvTempModeHint;
    TextView tvTempModeHintV2;

    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);

    private void getTempModeData(boolean isShowPopup) {
        // Virtual devices have no server-side mode data, so nothing is requested and the hints
        // stay as they are.
        if(isVirtual) return;

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("deviceId", deviceListBean.deviceId);
        map.put("accessToken", APP.getToken());
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The sign is computed over every parameter put so far, so it must be the last entry
        // added. TreeMap keeps the keys sorted, which gives the signing helper a fixed order.
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));

        deviceService.postDeviceCustomDataDetail(map).q(RxSchedulers.scheduler()).g(RxSchedulers.scheduler())
                .o(new CustomDisposableForJava<RespMsg<DeviceListBean.ListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<DeviceListBean.ListBean> listBeanRespMsg) {
                        try {
                            super.onNext(listBeanRespMsg);
                            // On a non-200 code only the first hint is reset. The popup's mode
                            // data is not updated.
                            if(listBeanRespMsg.code == 200){
                                ArrayList<ModeData> tempModeList = new ArrayList<>();
                                ModeData data1 = new ModeData();
                                data1.index = 1;
                                data1.name = "模式一";
                                ModeData data2 = new ModeData();
                                data2.index = 2;
                                data2.name = "模式二";
                                ModeData data3 = new ModeData();
                                data3.index = 3;
                                data3.name = "模式三";
                                ModeData data4 = new ModeData();
                                data4.index = 4;
                                data4.name = "模式四";
                                tempModeList.add(data1);
                                tempModeList.add(data2);
                                tempModeList.add(data3);
                                tempModeList.add(data4);
                                // An empty modeTemperature on the server means the device's
                                // current mode and temperature are pushed up as the initial mode
                                // list.
                                if(TextUtils.isEmpty(listBeanRespMsg.data.modeTemperature)){//本地数据同步到寻址端
                                    // A tempMode of 0 counts as no local mode. Then nothing is
                                    // uploaded, and the popup is left with an empty rrpc and a
                                    // greyed confirm button.
                                    if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode != 0){
                                        LinkedHashMap<String, String> rrpcData = new LinkedHashMap<>();
                                        rrpcData.put("heater_temp", "" + getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp);
                                        String rrpcStr = GsonUtils.toJson(rrpcData);
                                        // Only tempMode values 1 to 4 mark a slot as selected. Any
                                        // other non-zero value still uploads all four slots as
                                        // placeholders.
                                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode == 4){
                                            data4.isSelect = true;
                                            data4.name = "模式四";
                                            data4.desc = "设置温度" + getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + "℃ ";
                                            data4.rrpc = rrpcStr;
                                            tvTempModeHint.setText(data4.name);
                                            tvTempModeHintV2.setText(data4.name);
                                        }else if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode == 3){
                                            data3.isSelect = true;
                                            data3.name = "模式三";
                                            data3.desc = "设置温度" + getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + "℃ ";
                                            data3.rrpc = rrpcStr;
                                            tvTempModeHint.setText(data3.name);
                                            tvTempModeHintV2.setText(data3.name);
                                        }else if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode == 2){
                                            data2.isSelect = true;
                                            data2.name = "模式二";
                                            data2.desc = "设置温度" + getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + "℃ ";
                                            data2.rrpc = rrpcStr;
                                            tvTempModeHint.setText(data2.name);
                                            tvTempModeHintV2.setText(data2.name);
                                        }else if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode == 1){
                                            data1.isSelect = true;
                                            data1.name = "模式一";
                                            data1.desc = "设置温度" + getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + "℃ ";
                                            data1.rrpc = rrpcStr;
                                            tvTempModeHint.setText(data1.name);
                                            tvTempModeHintV2.setText(data1.name);
                                        }

                                        // Fill unset modes with placeholders and build the upload list
                                        List<ModeUploadData> uploadDataList = new ArrayList<>();
                                        try {
                                            ModeUploadData uploadData;
                                            for (ModeData modeData : tempModeList) {
                                                // A mode with no rrpc gets a placeholder whose
                                                // heater_temp is empty and whose tempMode is its own
                                                // index. The shown desc then reads "--°C". The
                                                // selected mode's rrpc carries only heater_temp.
                                                if(TextUtils.isEmpty(modeData.rrpc)){
                                                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                                                    map.put("heater_temp", "");
                                                    map.put("tempMode", "" + modeData.index);
                                                    String str = GsonUtils.toJson(map);
                                                    modeData.rrpc = str;
                                                    modeData.desc = "设置温度--°C";
                                                }
                                                uploadData = new ModeUploadData();
                                                uploadData.index = modeData.index;
                                                uploadData.name = modeData.name;
                                                uploadData.desc = modeData.desc;
                                                uploadData.rrpc = modeData.rrpc;
                                                uploadDataList.add(uploadData);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                        //上传数据
                                        if(uploadDataList.size() > 0){
                                            DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
                                            TreeMap<String, Object> map = new TreeMap<>();
                                            map.put("id", getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId);
                                            // The whole four-entry list is serialized as one JSON
                                            // string under modeTemperature. On the next load it is
                                            // parsed back through the server branch.
                                            map.put("modeTemperature", GsonUtils.toJson(uploadDataList));
                                            map.put("accessToken", APP.getToken());
                                            map.put("timestamp", SysUtils.getTime());
                                            map.put("accessKeyId", Const.ACCESS_KEY_ID);
                                            // As in the fetch, sign must be added after all other
                                            // keys.
                                            map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
                                            deviceService.postDeviceCustomDataModify(map).q(RxSchedulers.scheduler()).g(RxSchedulers.scheduler())
                                                    .o(new CustomDisposableForJava<RespMsg<Object>>(DeviceInfoWaterHeaterGASActivity.this.mContext,
                                                    DeviceInfoWaterHeaterGASActivity.this.dialogLoad) {

                                                @Override
                                                public void onNext(RespMsg<Object> modify) {
                                                    try {
                                                        super.onNext(modify);
                                                        // The modify result code is read but does not change
                                                        // anything on screen.
                                                        int code = modify.code;
                                                    }catch (Exception e){
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }

                                    }else{
                                        tvTempModeHint.setText("未设定");
                                        tvTempModeHintV2.setText("未设定");
                                        getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).rrpc = "";
                                        getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).tvSure.setBackgroundResource(R.drawable.rectangle_99dfdfdf_round25);
                                        getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).tvSure.setTextColor(DeviceInfoWaterHeaterGASActivity.this.mContext.getResources().getColor(R.color.txt_99_white));
                                    }
                                }else{
                                    // The server's JSON overrides the four default slots by index.
                                    // The selected slot is the one whose index matches the
                                    // entity's tempMode.
                                    Type type = new TypeToken<ArrayList<ModeData>>(){}.getType();
                                    try {
                                        ArrayList<ModeData> list = GsonUtils.fromJson(listBeanRespMsg.data.modeTemperature, type);
                                        for (ModeData modeData : list) {
                                            // Each entry's index must be 1 to 4. Any other value
                                            // throws here, the catch below ends the loop, and
                                            // entries after it are not applied.
                                            ModeData data = tempModeList.get(modeData.index - 1);
                                            data.name = modeData.name;
                                            data.desc = modeData.desc;
                                            data.rrpc = modeData.rrpc;
                                            if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode == modeData.index){
                                                data.isSelect = true;
                                                tvTempModeHint.setText(data.name);
                                                tvTempModeHintV2.setText(data.name);
                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    // The confirm button gets its active style only on this
                                    // branch, where server-side mode data already exists.
                                    getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).tvSure.setBackgroundResource(R.drawable.temp_select_sure_selector);
                                    getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).tvSure.setTextColor(DeviceInfoWaterHeaterGASActivity.this.mContext.getResources().getColor(R.color.txt_029CF5));
                                }

                                getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).setModeData(tempModeList);
                                if(isShowPopup){
                                    // The guard keeps the popup from being shown again while it is
                                    // already open.
                                    if(!getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).isShowing())   getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                                }
                            }else{
                                tvTempModeHint.setText("未设定");
                            }

                            // This recheck runs after both the 200 and the non-200 paths. It is
                            // skipped when an exception reaches the outer catch.
                            invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);

                        }catch (Exception e){
                            e.printStackTrace();
                            // The exception message is shown as a toast only in develop builds.
                            // The hint falls back to "未设定" in every build.
                            if(APP.isDevelop()) ToastUtils.INSTANCE.showToast(DeviceInfoWaterHeaterGASActivity.this.getContext(), e.getMessage());
                            tvTempModeHint.setText("未设定");
                        }
                    }

                });
    }

    private NormalMsgDialog cleanDeivceCancelDialog;
    private NormalMsgDialog cleanDeivcePoweroffDialog;

    private DeviceListBean.ListBean deviceListBean;

    /**
     * These static forwarders let code outside this class call its private methods on a given
     * instance.
     */
    public static void invokePowerSwitch(DeviceInfoWaterHeaterGASActivity target) { target.powerSwitch(); }
    public static void invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity target) { target.checkSeekBarProgress(); }
    public static int invokeGetSeekBarSetTemp(DeviceInfoWaterHeaterGASActivity target) { return target.getSeekBarSetTemp(); }
    public static void invokeChangeCleanStatus(DeviceInfoWaterHeaterGASActivity target, int cleanStatus) { target.changeCleanStatus(cleanStatus); }
    public static void invokeChangeCleanStatusWithData(DeviceInfoWaterHeaterGASActivity target, int cleanStatus, String data) { target.changeCleanStatus(cleanStatus, data); }
    public static void invokeChangeFreezeStatus(DeviceInfoWaterHeaterGASActivity target, int freezeStatus) { target.changeFreezeStatus(freezeStatus); }
    public static void invokeCheckIsSpecialMode(DeviceInfoWaterHeaterGASActivity target, HashMap sendObj, String rrpc) { target.checkIsSpecialMode(sendObj, rrpc); }
    public static void invokeSetErrMessage(DeviceInfoWaterHeaterGASActivity target, int status) { target.setErrMessage(status); }
    public static void invokeStartCountDownSendSeekBarData(DeviceInfoWaterHeaterGASActivity target, String sendData, int value) { target.startCountDownSendSeekBarData(sendData, value); }

    private void powerSwitch() {
        //发送rrpc
        HashMap<String, String> sendObj = new HashMap<>();
        // Products in this list never take the power-and-gas-cut exit path.
        if( (!Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)
                && !Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey) )
                && !Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                && !Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)
                && !Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                && !Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)){
            // When power-and-gas cut is active, pressing power only sends exit_sta with powerStat
            // 1. It clears bit 4 of func_swit1, since the negation of a true flag is false, and
            // returns without the normal power toggle.
            if(mEntity.isCutPowerAndGasStatus && mEntity.isCutPowerAndGas){
                sendObj.put("exit_sta", "1");
                sendObj.put("powerStat", "1");
                String func_swit1 = VcooPointCodeZH7i.getData(dataPointList, "func_swit1");
                func_swit1 = DataPointUtil.updateByteBit(func_swit1, !mEntity.isCutPowerAndGas, 4);
                sendObj.put("func_swit1", func_swit1);
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(sendObj), "exit_sta", mEntity.isControlable);
                return;
            }
        }
        // isPower true means the device is on, so this branch turns it off.
        if(mEntity.isPower) {//设备关闭
            // While self-cleaning, turning off is not sent directly. A dialog is shown instead and
            // the method returns, so no command goes out.
            if(Const.Vatti.Vcoo.ProductKey_ZH7i.equals(deviceListBean.productKey) && mEntity.uiVersion == 1 && mEntity.isCleanDevice){//自清洁
                //弹窗
                cleanDeivcePoweroffDialog.showPopupWindow();
                return;
            }else if(Const.Vatti.Vcoo.ProductKey_W1217.equals(deviceListBean.productKey) && mEntity.isCleanDevice){
                //弹窗
                cleanDeivcePoweroffDialog.showPopupWindow();
                return;
            }else if(mEntity.isCleanDevice){//自清洁
                // E12004 reuses the cancel dialog with shutdown wording. Other products use the
                // power-off dialog.
                if(Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)){
                    cleanDeivceCancelDialog.tvContent.setText("热水器正在进行自清洁工作，确定要退出并关机吗？");
                    cleanDeivceCancelDialog.tvRight.setText("退出并关机");
                    cleanDeivceCancelDialog.showPopupWindow();
                }else{
                    cleanDeivcePoweroffDialog.showPopupWindow();
                }
                return;
            }else if(mEntity.isImmediatelyHot){//速热
                // Quick heating is cleared by writing bit 8 of func_switch to false, the negation
                // of the true flag, in the same command as the power-off.
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                func_switch = DataPointUtil.updateByteBit(func_switch, !mEntity.isImmediatelyHot, 8);
                sendObj.put("func_switch", func_switch);
            }

            // func_switch is read again from the data points. When high-temp unlock also applies,
            // the value put at 280 replaces the one put at 272, so that command does not include
            // the bit 8 change.
            String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
            // Above 50°C, toggling power resets the target to 42. When high-temp unlock is on, bit
            // 2 is also cleared.
            if(mEntity.setTemp > 50) {//高温解锁
                sendObj.put("heater_temp", "42");
                if(mEntity.isHighTempUnlock){
                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                    sendObj.put("func_switch", func_switch);
                }

                int bathMode = mEntity.bathMode;
                // Only the active bath mode's preset (1 baby, 2 women, 3 man, 4 old man) is
                // lowered to 42 with it.
                if(bathMode == 1 || bathMode == 2 || bathMode == 3 || bathMode == 4){
                    if(bathMode == 1){
                        sendObj.put("babyTemp", "42");
                    }
                    if(mEntity.bathMode == 2){
                        sendObj.put("womenTemp", "42");
                    }
                    if(mEntity.bathMode == 3){
                        sendObj.put("manTemp", "42");
                    }
                    if(mEntity.bathMode == 4){
                        sendObj.put("oldManTemp", "42");
                    }
                }
            }
            sendObj.put("powerStat", "0");
            // The third argument names the key this command is tracked by. isControlable is passed
            // through so the send can be gated on it.
            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(sendObj), "powerStat", mEntity.isControlable);

            // The seek bar is rechecked after the off command, likely to follow the forced 42°C.
            // Turning the device on does not recheck it here.
            checkSeekBarProgress();
        }else {//设备开启
            String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
            // Turning on applies the same over-50 reset to 42 and bit 2 clear, but leaves the bath
            // mode presets unchanged.
            if(mEntity.setTemp > 50) {//高温解锁
                sendObj.put("heater_temp", "42");
                if(mEntity.isHighTempUnlock){
                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                    sendObj.put("func_switch", func_switch);
                }
            }
            sendObj.put("powerStat", "1");
            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(sendObj), "powerStat", mEntity.isControlable);
        }
    }
}
