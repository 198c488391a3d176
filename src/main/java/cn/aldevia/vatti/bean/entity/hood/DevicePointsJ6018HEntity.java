/*
 * Turns the data points reported by one hood model into public string and boolean fields that
 * callers read directly. setData stores the list, reads each point by key through
 * BaseVcooPointCode.getData, and derives power, lock, light, steam-wash, clean-reminder,
 * delayed-shutdown and fault flags. It has no run-delay or otcSwitch handling. Fault codes pass
 * through a nibble-based remapping before the text lookup.
 */
package cn.aldevia.vatti.bean.entity.hood;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.vcoo.hood.VcooPointCodeHoodV1;

import java.util.ArrayList;

/**
 * ****************
 * 功能描述: j6018h 设备点位数据处理
 * ****************
 */

public class DevicePointsJ6018HEntity {

    public String powerStat;                    //总电源开关

    public String device_stat; // 设备状态
    public String amLight; // 照明灯

    public String wind_gear;  // 送风档
    public String remain_close_min;  // 剩余关机时间
    public String remain_close_sec;  // 剩余关机时间
    public String wash_stat;  // 清洗状态
    public String remainWashTime;  // 清洗剩余时间

    public String appointDate;  // 预约日期
    public String appointTime;  // 预约时间
    public String light_switch;  // 照明灯状态
    public String errCode;  // 故障码
    public String delay_close_min_write;  // 延时关机设置分钟数
    public String lockScreen;                   //锁屏
    public String linkSwitch;                   //灶联动
    public String remainLockMin;                //锁屏剩余时间
    public String runTim;                //运行时间

    // 自定义字段,内部使用
    public boolean isError;
    public boolean isPower;      // 开关机状态
    public boolean lockScreenStatus;      // 锁屏状态(1:锁屏，0:解锁)
    public boolean isLightOpen;      // 灯开关状态
    public boolean isCleanRemind;      // 清洗提醒
    public boolean isDelayClose = false;      // 是否是延时关机状态
    /**
     * Kept apart from isCleanRemind: this flag comes only from runTim reaching 60, while
     * isCleanRemind comes only from cleRe.
     */
    public boolean isCleanNew;      // 运行时间是否达到清洗提醒

    /**
     * Derived from devStat being "4" or "6", not from the steamWash point.
     */
    public boolean isSteamWash;                 // 蒸汽洗状态
    /**
     * Rebuilt only when errCode is non-empty and not "0". Otherwise the previous list stays.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;   // 故障码解析集合
    public String washStatStr;                  //文字显示
    public ArrayList<VcooDeviceDataPoint> dataPointList; //原始数据点位

    public void setData( ArrayList<VcooDeviceDataPoint> dataPointList ) {

        // Every getter reads this list, so it is assigned first.
        this.dataPointList= dataPointList;
        // 开关机状态
        isPower = getPowerSwitchStatus();
        isSteamWash = getSteamWashSwitchStausV2();
        washStatStr=getWashStatStr();
        lockScreenStatus=getLockScreenStatus();
        isLightOpen=getLightStatus();
        isCleanRemind =getCleanRemindStatus();
        powerStat=BaseVcooPointCode.getData(dataPointList, "powerStat");
        device_stat=BaseVcooPointCode.getData(dataPointList, "devStat");
        amLight=BaseVcooPointCode.getData(dataPointList, "amLig");

        wind_gear=BaseVcooPointCode.getData(dataPointList, "wGear");
        // Must come before getIsDelayClose, which tests this field.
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
        lockScreen=BaseVcooPointCode.getData(dataPointList,  "lockScreen");
        linkSwitch=BaseVcooPointCode.getData(dataPointList,  "linkSwitch");
        remainLockMin=BaseVcooPointCode.getData(dataPointList,  "remainLockMin");


        // runTim must be set before getCleanData parses it.
        runTim=BaseVcooPointCode.getData(dataPointList,  "runTim");
        isCleanNew=getCleanData();
        treatError();   // 解析故障码
    }

    // 运行时间达到60时需要清洗提醒
    private boolean getCleanData() {
        try{
            // An empty, null or non-numeric runTim throws, the exception is swallowed, and the
            // result is false. Example: "60" gives true and "59" gives false.
            int minute=Integer.parseInt(runTim);
            if (minute>= 60){
                return true;
            }

        }catch (Exception e){  }

        return false;
    }



    //----内部方法----
    //是否提醒清洗标志 cleRe  清洗提醒
    private boolean getCleanRemindStatus() {

        String status = BaseVcooPointCode.getData(dataPointList, "cleRe");
        boolean isClean = !TextUtils.isEmpty(status) && status.equals("1");
        return isClean;
    }

    //计算是否出错状态，错误码不为空且不为0，并能解析出故障信息，就认为是出错了
    private void treatError() {
        String errCode = BaseVcooPointCode.getData(dataPointList, "errCode");
        if (TextUtils.isEmpty(errCode)||"0".equals(errCode)) {   //空或0为无故障
            isError = false;
        } else {
            deviceErrorMessages = parseErrorCode(errCode);
            // One entry with an empty message means an unknown code, so there is no fault. An
            // empty list, which happens when parsing threw, falls to the else branch and sets
            // isError true.
            if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).message)) {
                isError = false;
            } else {
                isError = true;
            }
        }
    }

    public String getWashStatStr() {

        String washStat=BaseVcooPointCode.getData(dataPointList, "washStat");
        // Codes 1 to 6 map to fixed labels. Anything else, or an empty value, gives an empty
        // string.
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

    private boolean getIsDelayClose() {
        // Any value other than empty or "0" means a shutdown delay is set.
        if (!TextUtils.isEmpty(delay_close_min_write) && !"0".equals(delay_close_min_write)) {
            return true;
        }
        return false;
    }

    // 照明灯开关状态
    private boolean getLightStatus() {
        String lightStatus = BaseVcooPointCode.getData(dataPointList, "lightStat");
        boolean isLight = !TextUtils.isEmpty(lightStatus) && lightStatus.equals("1");
        return isLight;
    }

    // 获取锁屏状态
    private boolean getLockScreenStatus() {
        String status = BaseVcooPointCode.getData(dataPointList, "dScrn");
        boolean isLock = !TextUtils.isEmpty(status) && status.equals("1");  //state为1就认为是锁屏，否则为解锁
        return isLock;
    }

    //获取开关机状态 总电源
    private boolean getPowerSwitchStatus() {
        String status = BaseVcooPointCode.getData(dataPointList, "powerStat");
        boolean isOpen = !TextUtils.isEmpty(status) && status.equals("1");  //state为1就认为是开，否则为关
        return isOpen;
    }

    // 获取蒸汽洗开关状态 1为开启
    private boolean getSteamWashSwitchStaus() {
        String steamWash = BaseVcooPointCode.getData(dataPointList, "steamWash");
        boolean isOpen = !TextUtils.isEmpty(steamWash) && steamWash.equals("1");  //state为1就认为是开，否则为关
        return isOpen;
    }

    //获取蒸汽洗状态 设备状态为4或6时为蒸汽洗
    private boolean getSteamWashSwitchStausV2() {
        String steamWash = BaseVcooPointCode.getData(dataPointList, "devStat");
        boolean isOpen = !TextUtils.isEmpty(steamWash) && (steamWash.equals("4")||steamWash.equals("6"));
        return isOpen;
    }

    //解析故障码，返回故障码集合
    private ArrayList<DeviceErrorMessage> parseErrorCode(String errorCode){
        ArrayList<DeviceErrorMessage> deviceErrorMessageList = new ArrayList<>();
        if(TextUtils.isEmpty(errorCode)){
            return deviceErrorMessageList;
        }else {
            try{  // 低4位为0且高4位不为0时按故障码7处理
                Integer.valueOf(errorCode);

                // The low nibble and bits 4 to 7 are checked separately. Example: 32 (0x20) has
                // low nibble 0 and bits 4 to 7 equal to 2, so it becomes "7". 35 (0x23) stays
                // "35". 256 has both nibbles 0 and stays "256".
                int errorHoodCode = Integer.valueOf(errorCode);
                int errorInt = errorHoodCode&0x0F;
                 int hoodLow= (errorHoodCode&0xF0)>>4 ;
                if(errorInt==0&&hoodLow!=0){
                     errorCode="7";
                }

                // The possibly remapped code is looked up without a product key. A non-numeric
                // code throws before this line, and the list is returned empty.
                deviceErrorMessageList.add(VcooPointCodeHoodV1.getErrorStr(errorCode));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return deviceErrorMessageList;
    }
}
