package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import eventbus.Subscribe;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodeQX01;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;

import com.alibaba.fastjson.JSON;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Device detail screen for the QX01 steam machine with left and right cavities; it reacts to
 * pushed status and data point events and keeps the title, error state and task bar in step with
 * them.
 */
public class DeviceInfoSteamedMachine_QX01Activity extends BaseDeviceInfoActivity {

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsQX01Entity mEntity;

    private NormalMsgDialog noWaterPopUp;

    private String changeName;

    TextView tvStemLeft;
    TextView tvStemRight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * 监听设备名称变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity){
        if(entity.tag.equals("Event_Vcoo_Device_Name_Change")){
            changeName = (String) entity.data;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if(entity.tag.equals("Event_Vcoo_Device_Status_Change")||entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")){
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // The event id is a string, so the bound device id is turned into a string
                    // before comparing; events for other devices are ignored.
                    if(TextUtils.isEmpty(entity.deviceId)||!entity.deviceId.equals(deviceListBean.deviceId+"")) {
                        return;
                    }
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) entity.data;
                    //判断是哪个deviceId
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId,false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                    AliPushDeviceDataPoint aliPushDeviceStatus = (AliPushDeviceDataPoint) entity.data;
                    if (!aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    // This runs first so that dataPointList already holds the pushed values when
                    // getData and setData read it below.
                    changeDataPointList((AliPushDeviceDataPoint) entity.data);
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    if(aliPushDeviceDataPoint == null || aliPushDeviceDataPoint.items == null){
                        return;
                    }
                    // Round-tripping the items through JSON gives a plain map, so only the keys
                    // present in this push are walked and handled.
                    HashMap hashMap = JSON.parseObject(JSON.toJSONString(aliPushDeviceDataPoint.items), HashMap.class);
                    Iterator<String> iterator = hashMap.keySet().iterator();

                    // Errors from both cavities are gathered over the whole loop and applied once
                    // after it, so one cavity's codes do not replace the other's.
                    boolean isError = false;
                    boolean hasMode = false;
                    ArrayList<DeviceErrorMessage> errorMessageList = new ArrayList<>();

                    while (iterator.hasNext()){
                        String key = iterator.next();
                        if(key.equals("cMode_l")||key.equals("cMode_r")){
                            checkStatus(); //判断任务提示条是否显示
                        }
                        if(key.equals("cErrCode_l")){ //左腔故障码


                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            String errCode = VcooPointCodeQX01.getData(dataPointList,"cErrCode_l");
                            // An empty code or "0" means no fault, so nothing is parsed and
                            // isError stays unchanged.
                            if(!TextUtils.isEmpty(errCode)&&!errCode.equals("0")){
                                // The second argument is true for the left cavity and false for
                                // the right, matching the key being handled.
                                ArrayList<DeviceErrorMessage> errs = mEntity.parseErrorCode(errCode,true,false);
                                if(errs!=null&&errs.size()>0){
                                    errorMessageList.addAll(errs);
                                }

                                isError = true;
                            }
                        }
                        if(key.equals("cErrCode_r")){ //右腔故障码

                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            String errCode = VcooPointCodeQX01.getData(dataPointList,"cErrCode_r");
                            if(!TextUtils.isEmpty(errCode)&&!errCode.equals("0")){
                                ArrayList<DeviceErrorMessage> errs = mEntity.parseErrorCode(errCode,false,false);
                                if(errs!=null&&errs.size()>0){
                                    errorMessageList.addAll(errs);
                                }

                                isError = true;
                            }
                        }
                        if(key.equals("sErrCode_l")){ //左腔蒸汽发生器故障码

                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            // Steam generator codes are not parsed here; they only mark the push
                            // as an error, so treatError runs even when errorMessageList is empty.
                            isError = true;
                        }
                        if(key.equals("sErrCode_r")){ //右腔蒸汽发生器故障码

                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            isError = true;
                        }
                        if(key.equals("waterStat_l")){ //有没有水
                            // A non-zero water level means water is present again, so any open
                            // no-water dialog is closed.
                            if(mEntity.waterLevel_L!=0){
                                if(noWaterPopUp!=null&&noWaterPopUp.isShowing()){
                                    noWaterPopUp.dismiss();
                                }
                            }
                        }

                        if (key.equals("devStat_l")||key.equals("devStat_r")){ //菜谱运行状态
                            checkStatus(); //判断任务提示条是否显示

                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            getRecipeCookTime();

                            hasMode = true;
                        }
                        if (key.equals("devMode_l")||key.equals("devMode_r")){ //菜谱运行模式
                            checkStatus(); //判断任务提示条是否显示

                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            getRecipeCookTime();

                            hasMode = true;
                        }
                        if(key.equals("sState_l")||key.equals("sState_r")){ //蒸汽发生器状态
                            checkStatus(); //判断任务提示条是否显示
                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            //添加水时间提示
                            showCookWarning();
                        }
                        // A power change recomputes cook time and forces a UI refresh like a mode
                        // change does.
                        if(key.equals("powerStat")){
                            mEntity.setData(dataPointList, deviceListBean.productKey);
                            getRecipeCookTime();
                            hasMode = true;
                        }
                    }
                    if(isError){ //错误消息处理
                        mEntity.setCurErrMessage(errorMessageList);
                        treatError();
                    }

                    // The UI is redrawn once per push, and only when a mode, state, power or error
                    // key was present.
                    if(hasMode||isError){
                        updateUI();
                    }
                }


            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // isLeft is 1 for the left cavity, 2 for the right, and -1 when absent; any other value
        // does nothing.
        int left = intent.getIntExtra("isLeft",-1);
        if(left == 1){
            // The click waits 1000 ms so that the screen has time to lay out before the cavity tab
            // is selected.
            tvStemLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemLeft.performClick();
                }
            },1000);
            // Resetting isLeft to 0 and storing the intent stops onResume, which runs after
            // onNewIntent, from clicking the tab a second time.
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft",0);
            intent.putExtras(bundle);
            this.setIntent(intent);
        }else if(left==2){
            tvStemRight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemRight.performClick();
                }
            },1000);
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft",0);
            intent.putExtras(bundle);
            this.setIntent(intent);
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        if(deviceListBean!=null &&!TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            // With no usable device name the product's default name is shown.
            setTitle(productEntity.mDeviceName);
        }
        // A rename received while away wins over the stored name and is also written back to the
        // bean's nickname.
        if(!TextUtils.isEmpty(changeName)){
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if(deviceListBean!=null) {
            // When status is not 1 the data types are fetched first; when it is 1 the UI is drawn
            // from what is already held.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId,true);
            } else {
                updateUI();
            }
            getDeviceData(this.deviceListBean.deviceId,true);
        }

        // This is the same one-shot tab selection as in onNewIntent, for when the screen is opened
        // by a fresh intent.
        int left = getIntent().getIntExtra("isLeft",-1);
        if(left == 1){
            tvStemLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemLeft.performClick();
                }
            },1000);
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft",0);
            intent.putExtras(bundle);
            this.setIntent(intent);
        }else if(left==2){
            tvStemRight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemRight.performClick();
                }
            },1000);
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft",0);
            intent.putExtras(bundle);
            this.setIntent(intent);
        }
        getRecipeCookTime();
    }
}
