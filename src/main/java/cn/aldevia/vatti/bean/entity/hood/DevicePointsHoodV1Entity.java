/*
 * Turns the raw list of data points reported by a range hood into public string and boolean fields
 * that other code reads directly. A setData overload stores the list, reads each point by its key
 * through BaseVcooPointCode.getData, and derives flags for power, lock, lights, steam wash, clean
 * reminder, run delay and fault. The instance is meant to be kept and fed again on each report:
 * oldSwitch, runDelay and runDelayOld carry values from one setData call to the next, so
 * otcIsChange and the run-delay test compare against the previous report. Several derived flags
 * read fields filled earlier in the same call, so the order of steps in setData matters.
 */
package cn.aldevia.vatti.bean.entity.hood;

import android.text.TextUtils;

import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.vcoo.hood.VcooPointCodeHoodV1;

import java.util.ArrayList;

/**
 * ****************
 * 类功能描述   ：烟机设备点位数据处理
 * ****************
 */
public class DevicePointsHoodV1Entity {
    /**
     * Only the two-argument setData assigns this. parseErrorCode passes it to the fault lookup, so
     * after one-argument calls it keeps its earlier value or null.
     */
    public String productKey;

    public String powerStat;                    //总电源开关

    public String device_stat;                  //设备状态
    public String amLight;                      //照明灯
    public String airQuality;                   //空气质量
    public String wind_gear;                    //送风档位

    public String remain_close_min;             //剩余关机时间分钟数
    public String remain_close_sec;             //剩余关机时间秒数

    public String wash_stat;                    //清洗状态
    public String remainWashTime;               //清洗剩余时间

    public String appointDate;                  //预约日期
    public String appointTime;                  //预约时间

    public String light_switch;                 //照明灯状态
    public String errCode;                      //故障码

    public String delay_close_min_write;        //延时关机设置分钟数
    public String freshAir;                    //新风开关
    public String otcSwitch;                    //otcSwitch 点位值

    // 自定义字段,内部使用
    public String oldSwitch;                    //上一次的 otcSwitch 值
    /**
     * True when the otcSwitch point differs from the value saved at the end of the previous
     * setData call. On the first call oldSwitch is null, so any non-null value counts as a change.
     */
    public boolean otcIsChange;                 //otcSwitch 是否变化

    public boolean isError;                     // 是否有故障
    public boolean isPower;                     // 开关机状态
    public boolean isSteamWashV2;               // 蒸汽洗开关状态V2
    public boolean isSteamWashV3;               // 蒸汽洗开关状态V3
    public boolean isLightOpen;                 // 灯开关状态
    public boolean isLightRgbOpen;              // 灯开关状态Rgb
    public boolean lockScreenStatus;            // 锁屏状态(1:锁屏，0:解锁)
    public boolean isCleanRemind;               // 清洗提醒
    public boolean isOtc;                       // otcSwitch 是否开启
    public boolean isRunDelay;                  // 是否是运行延时状态
    /**
     * True whenever delayCloseMin is non-empty and not "0". setData then forces it back to false
     * when a run delay is active and there is no fault.
     */
    public boolean isDelayClose = false;        // 是否是延时关机状态
    public String linkSwitch;                   // 灶联动
    public String lockScreen;                   // 锁屏
    public String remainLockMin;                // 锁屏剩余时间

    public boolean isPM25;                 // PM2.5开关
    public boolean isSweepWind;            // 扫风开关
    public boolean isInegativeIon;         // 负离子开关
    public boolean isAitAuto ;             // 自动运行开关
    public boolean isOpenNewAir;           // 新风开关
    /**
     * runDelay holds the last parsed runDelay point and runDelayOld the one before it.
     * getIsRunDelay shifts them on each successful parse and resets both to 0 when the point is
     * empty or not a number.
     */
    public int runDelay;                   //运行延时
    public int  runDelayOld;               //运行延时old

    public String washStatStr;                  //文字显示

    /**
     * Rebuilt only when errCode is non-empty and not "0". Otherwise the list from an earlier fault
     * stays in place, so read it together with isError.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;  //故障码解析集合
    public ArrayList<VcooDeviceDataPoint> dataPointList; //原始数据点位

    // 设置数据集合
    public void setData( ArrayList<VcooDeviceDataPoint> dataPointList,String productKey ) {
        // Both the key used for fault lookups and the list read by every private getter below are
        // assigned before any derived value is computed.
        this.productKey = productKey;
        this.dataPointList= dataPointList;

        // A null newSwitch makes equals throw. The catch then leaves otcIsChange at its value from
        // the previous call.
        try {
            String newSwitch = BaseVcooPointCode.getData(dataPointList, "otcSwitch");
            if( newSwitch.equals(oldSwitch)){
                otcIsChange=false;
            }else{
                otcIsChange=true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        LogUtil.e("otcIsChange:"+ otcIsChange);
        // 开关机状态
        isPower = getPowerSwitchStatus();
        isSteamWashV2 = getSteamWashSwitchStausV2();
        isSteamWashV3 = getSteamWashSwitchStausV3();
        washStatStr=getWashStatStr();
        lockScreenStatus=getLockScreenStatus();
        isLightOpen=getLightStatus();
        // Only this overload reads the rgb_light point. The one-argument setData leaves
        // isLightRgbOpen untouched.
        isLightRgbOpen=getLightRgbStatus();
        isCleanRemind =getCleanRemindStatus();
        powerStat=BaseVcooPointCode.getData(dataPointList, "powerStat");
        // device_stat must be filled before getIsRunDelay runs, because that check never treats
        // devStat "4" or "6" as a run delay.
        device_stat=BaseVcooPointCode.getData(dataPointList, "devStat");
        amLight=BaseVcooPointCode.getData(dataPointList, "amLig");

        wind_gear=BaseVcooPointCode.getData(dataPointList, "wGear");
        // Read before getIsDelayClose, which tests this field rather than the point list.
        delay_close_min_write=BaseVcooPointCode.getData(dataPointList, "delayCloseMin");

        remain_close_min=BaseVcooPointCode.getData(dataPointList, "remainCloseMin");
        remain_close_sec=BaseVcooPointCode.getData(dataPointList, "remainCloseSec");

        wash_stat=BaseVcooPointCode.getData(dataPointList, "washStat");
        remainWashTime=BaseVcooPointCode.getData(dataPointList, "remainWashTime");

        appointDate=BaseVcooPointCode.getData(dataPointList, "appointDate");
        appointTime=BaseVcooPointCode.getData(dataPointList, "appointTime");

        light_switch=BaseVcooPointCode.getData(dataPointList,  "lightStat");
        errCode=BaseVcooPointCode.getData(dataPointList, "errCode");
        isDelayClose = getIsDelayClose();   // 取出是否延时关闭状态
        isRunDelay = getIsRunDelay();   // 取出是否运行延时状态
        // getIsOtc also stores the raw otcSwitch point in the otcSwitch field as a side effect.
        isOtc= getIsOtc();
        lockScreen=BaseVcooPointCode.getData(dataPointList,  "lockScreen");
        linkSwitch=BaseVcooPointCode.getData(dataPointList,  "linkSwitch");
        remainLockMin=BaseVcooPointCode.getData(dataPointList,  "remainLockMin");
        airQuality=BaseVcooPointCode.getData(dataPointList,  "airQuality");

        // freshAir must be read before treatSwitch, which derives isOpenNewAir from it.
        freshAir=BaseVcooPointCode.getData(dataPointList,  "freshAir");

        treatError();   // 解析故障码

        // 运行延时时不处于延时关机，设备状态为2
if( !isError &&isRunDelay ){
    // A run delay overrides the delayed-shutdown flag and reports device state "2", but only while
    // no fault is active. Example: runDelay 30, devStat "1" and errCode "0" give isDelayClose
    // false and device_stat "2".
    isDelayClose= false;
    device_stat="2";
}
        treatSwitch();  // 解析部分总开关

        // Saved last, so the next setData call can compare against this report when setting
        // otcIsChange.
        oldSwitch=BaseVcooPointCode.getData(dataPointList, "otcSwitch");
    }
    public void setData( ArrayList<VcooDeviceDataPoint> dataPointList ) {

        // Runs the same sequence as the two-argument overload, except that it does not set
        // productKey, freshAir or isLightRgbOpen and does not call treatSwitch. Those fields and
        // the function-switch flags keep whatever an earlier call left.
        this.dataPointList= dataPointList;

        try {
            String newSwitch = BaseVcooPointCode.getData(dataPointList, "otcSwitch");
            if( newSwitch.equals(oldSwitch)){
                otcIsChange=false;
            }else{
                otcIsChange=true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        LogUtil.e("otcIsChange:"+ otcIsChange);
        // 开关机状态
        isPower = getPowerSwitchStatus();
        isSteamWashV2 = getSteamWashSwitchStausV2();
        isSteamWashV3 = getSteamWashSwitchStausV3();
        washStatStr=getWashStatStr();
        lockScreenStatus=getLockScreenStatus();
        isLightOpen=getLightStatus();
        isCleanRemind =getCleanRemindStatus();
        powerStat=BaseVcooPointCode.getData(dataPointList, "powerStat");
        device_stat=BaseVcooPointCode.getData(dataPointList, "devStat");
        amLight=BaseVcooPointCode.getData(dataPointList, "amLig");

        wind_gear=BaseVcooPointCode.getData(dataPointList, "wGear");
        delay_close_min_write=BaseVcooPointCode.getData(dataPointList, "delayCloseMin");

        remain_close_min=BaseVcooPointCode.getData(dataPointList, "remainCloseMin");
        remain_close_sec=BaseVcooPointCode.getData(dataPointList, "remainCloseSec");

        wash_stat=BaseVcooPointCode.getData(dataPointList, "washStat");
        remainWashTime=BaseVcooPointCode.getData(dataPointList, "remainWashTime");

        appointDate=BaseVcooPointCode.getData(dataPointList, "appointDate");
        appointTime=BaseVcooPointCode.getData(dataPointList, "appointTime");

        light_switch=BaseVcooPointCode.getData(dataPointList,  "lightStat");
        errCode=BaseVcooPointCode.getData(dataPointList, "errCode");
        isDelayClose = getIsDelayClose();   // 取出是否延时关闭状态
        isRunDelay = getIsRunDelay();   // 取出是否运行延时状态

        isOtc= getIsOtc();

        lockScreen=BaseVcooPointCode.getData(dataPointList,  "lockScreen");
        linkSwitch=BaseVcooPointCode.getData(dataPointList,  "linkSwitch");
        remainLockMin=BaseVcooPointCode.getData(dataPointList,  "remainLockMin");
        airQuality=BaseVcooPointCode.getData(dataPointList,  "airQuality");



        treatError();   // 解析故障码

        // 运行延时时不处于延时关机，设备状态为2
        if( !isError &&isRunDelay ){
            isDelayClose= false;
            device_stat="2";
        }

        oldSwitch=BaseVcooPointCode.getData(dataPointList, "otcSwitch");
    }
    // 解析部分总开关
    private void treatSwitch() {
        // funcSwitch is a bit field: bit 0 is PM2.5, bit 1 sweep wind, bit 2 negative ion and bit
        // 3 auto run. Example: "5" (binary 0101) sets isPM25 and isInegativeIon and clears the
        // other two.
        String funcSwitch=BaseVcooPointCode.getData(dataPointList,  "funcSwitch");
        try{
            int switchFunc =Integer.valueOf(funcSwitch);
            isPM25= (switchFunc&0x0001)==0x0001;
            isSweepWind=(switchFunc&0x0002)>>1==1;
            isInegativeIon=(switchFunc&0x0004)>>2==1;
            isAitAuto=(switchFunc&0x0008)>>3==1;
        }catch ( Exception e){
            e.printStackTrace();
            isPM25=false;
            isSweepWind=false;
            isInegativeIon=false;
            isAitAuto=false;
        }
        // Any freshAir value other than empty or "0" counts as on.
        if (TextUtils.isEmpty(freshAir)||"0".equals(freshAir)) {   //新风判断
            isOpenNewAir=false ;
        }else{
            isOpenNewAir=true;
        }
     }


    //----内部方法----

    //是否需要清洗提醒：cleRe 为1，或运行时间达到60
    private boolean getCleanRemindStatus() {

        String status = BaseVcooPointCode.getData(dataPointList, "cleRe");
        boolean isClean = !TextUtils.isEmpty(status) && status.equals("1");
        if(!isClean){
            // Falls back to the run-time point: a value of 60 or more also raises the reminder, so
            // "75" gives true. A non-numeric value is ignored and leaves the result false.
            String time = BaseVcooPointCode.getData(dataPointList, "runTim");
            if (!TextUtils.isEmpty(time)){
                try {
                    int minute = Integer.parseInt(time);
                    if(minute>=60){
                        isClean=true;
                    }
                }catch (Exception e){
                }
            }
        }
        return isClean;
    }

    //计算是否出错状态，错误码不为空且不为0，并能解析出故障信息，就认为是出错了
    private void treatError() {
        String errCode = BaseVcooPointCode.getData(dataPointList, "errCode");
        if (TextUtils.isEmpty(errCode)||"0".equals(errCode)) {   //空或0为无故障
            isError = false;
        } else {
            deviceErrorMessages = parseErrorCode(errCode);
            // A single parsed entry with an empty message means the code is not a known fault, so
            // isError stays false. If the lookup threw, the list is empty and the else branch sets
            // isError true.
            if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).message)) {
                isError = false;
            } else {
                isError = true;
            }
        }
    }

    //解析故障码，返回故障码集合
    private ArrayList<DeviceErrorMessage> parseErrorCode(String errorCode){
        ArrayList<DeviceErrorMessage> deviceErrorMessageList = new ArrayList<>();
        if(TextUtils.isEmpty(errorCode)){
            return deviceErrorMessageList;
        }else {
            try{

                // Wraps exactly one lookup result, made from the code together with productKey. If
                // the lookup throws, the list is returned empty.
                deviceErrorMessageList.add(VcooPointCodeHoodV1.getErrorStrJ6052H(errorCode, productKey));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return deviceErrorMessageList;
    }

    //  计算是否延时关闭状态
    private boolean getIsDelayClose() {
        // Reads the field assigned in setData, not the point list, so it must run after that
        // assignment.
        if (!TextUtils.isEmpty(delay_close_min_write) && !"0".equals(delay_close_min_write)) {
            return true;
        }
        return false;
    }

    // RGB灯开关状态
    private boolean getLightRgbStatus() {
        String lightStatus = BaseVcooPointCode.getData(dataPointList, "rgb_light");
        boolean isLight = !TextUtils.isEmpty(lightStatus) && lightStatus.equals("1");
        return isLight;
    }

    // 照明灯开关状态
    private boolean getLightStatus() {
        String lightStatus = BaseVcooPointCode.getData(dataPointList, "lightStat");
        boolean isLight = !TextUtils.isEmpty(lightStatus) && lightStatus.equals("1");
        return isLight;
    }

    //获取锁屏状态
    private boolean getLockScreenStatus() {
        String status = BaseVcooPointCode.getData(dataPointList,
                "dScrn");
        boolean isLock = !TextUtils.isEmpty(status) && status.equals("1");  //state为1就认为是锁屏，否则为解锁
        return isLock;
    }

    //获取开关机状态 总电源
    private boolean getPowerSwitchStatus() {
        String status = BaseVcooPointCode.getData(dataPointList,
                "powerStat");
        boolean isOpen = !TextUtils.isEmpty(status) && status.equals("1");  //state为1就认为是开，否则为关
            return isOpen;
    }

    //获取蒸汽洗开关机状态 v2 设备状态为4或6时为蒸汽洗
    private boolean getSteamWashSwitchStausV2() {
        String steamWash = BaseVcooPointCode.getData(dataPointList, "devStat");
        // devStat "4" or "6" counts as steam washing. The same two values also exclude a run delay
        // in getIsRunDelay.
        boolean isOpen = !TextUtils.isEmpty(steamWash) && (steamWash.equals("4")||steamWash.equals("6"));
        return isOpen;
    }

    // 获取蒸汽洗开关机状态 v3 1为开启
    private boolean getSteamWashSwitchStausV3() {
        String status = BaseVcooPointCode.getData(dataPointList, "steamWash");
        boolean isOpen = !TextUtils.isEmpty(status) && status.equals("1");  //state为1就认为是开，否则为关
        return isOpen;
    }

    // 获取清洗状态str
    public String getWashStatStr() {

        // Maps washStat codes 1 to 6 to fixed display labels. An empty value or any other code
        // yields an empty string, never null.
        String washStat=BaseVcooPointCode.getData(dataPointList, "washStat");
     if (!TextUtils.isEmpty(washStat)){

     switch (washStat){

         case "1":return  "蒸汽";

         case "2":return  "热水";

         case "3":return  "甩油" ;

         case "4":return  "风干";

         case "5":return  "清洗完成";

         case "6":return  "清洗暂停";
     }
    }

        return  "";

    }

    private boolean getIsOtc() {
        otcSwitch = BaseVcooPointCode.getData(dataPointList, "otcSwitch");
        boolean isOpen = !TextUtils.isEmpty(otcSwitch) && otcSwitch.equals("1");  //state为1就认为是开，否则为关
        return isOpen;
    }

    // 判断是否处于运行延时状态 runDelay
    private boolean getIsRunDelay() {
        // Each successful parse shifts the previous runDelay into runDelayOld. The change test
        // therefore compares with the last parsed report, not with the last call.
        String runDelayStr = BaseVcooPointCode.getData(dataPointList, "runDelay");
        if(TextUtils.isEmpty(runDelayStr)){
            runDelay=0;
            runDelayOld=0;
        }else{
            try{
                int runDelayNew = Integer.valueOf(runDelayStr);
                runDelayOld=runDelay;
                runDelay=runDelayNew;
              // Starting value: the delay changed since the last report and the device is not
              // steam washing. It survives only when runDelay is outside 1 to 45.
              boolean  isRunDelay = runDelay != runDelayOld && !"4".equals(device_stat)
                      &&!"6".equals(device_stat);   //蒸汽洗中不算

                // 1到45之间时，非蒸汽洗即为运行延时
                if (runDelay>45||runDelay<=0){
                    isRunDelay=isRunDelay;
                } else{
                    if ("4".equals(device_stat)||"6".equals(device_stat)) {   //蒸汽洗中不算
                        isRunDelay = false;
                    }else{
                        isRunDelay = true;
                    }
                }
                // Zero always ends as false, even when it differs from the previous value.
                if (runDelay==0){
                    isRunDelay = false;
                }

                LogUtil.e("dbg-getIsRunDelay:"+isRunDelay+"    "+ runDelay);
                return  isRunDelay;
            }catch (Exception e ){
                runDelay=0;
                runDelayOld=0;
            }
        }
        return  false;
    }
}
