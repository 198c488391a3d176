/*
 * Maps a range-hood data-point list onto public string and flag fields in a single pass. setData
 * stores the list, then derives the boolean flags and the wash-state label through private getters
 * that look up keys via BaseVcooPointCode.getData. It also copies the raw values of the remaining
 * points. Nothing carries between calls except the fields themselves, and no fault decoding is
 * done: errCode is stored as received.
 */
package cn.aldevia.vatti.bean.entity.hood;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;

import java.util.ArrayList;

public class DevicePointsJ659AHEntity {
    /**
     * Private here; the getters read only the list stored by the latest setData.
     */
    private ArrayList<VcooDeviceDataPoint> dataPointList;

    public String device_stat;   // 设备状态
    public String wind_gear;       // 风速
    public String delay_close_min_write;   // 延时关机时长
    public String remain_close_min;   // 剩余延时关机时长 分钟
    public String remain_close_sec;   // 剩余延时关机时长 秒钟
    public String wash_stat;              // 清洗状态 1-蒸汽 2-热水 3-甩油 4-风干 5-清洗完成 6-清洗暂停
    public String remainWashTime;      // 清洗时长
    public String appointDate;      // 预约日期
    public String appointTime;      // 预约时间
    public String light_switch;        // 照明灯开关 0 关 1 开
    public String errCode;          // 故障码
    public boolean isSteamWash;    //蒸汽清洗开关
    public boolean isDelayClose = false;  //是否正在延时关机中

    public String washStatStr;  //蒸汽清洗状态

    public boolean isPower;       //电源总开

    public boolean isLightOpen;    //是否开启照明灯

    public boolean lockScreenStatus;   //是否是锁屏

    public DevicePointsJ659AHEntity(){
    }

    private boolean getLightStatus() {
        String light = BaseVcooPointCode.getData(dataPointList, "lightStat");
        return !TextUtils.isEmpty(light) && light.equals("1");
    }

    /**
     * Reads the lockScreen key; only "1" means locked, and an empty or any other value reads as
     * unlocked.
     */
    private boolean getLockScreenStatus() {
        String lockScreenStr = BaseVcooPointCode.getData(dataPointList, "lockScreen");
        return !TextUtils.isEmpty(lockScreenStr) && lockScreenStr.equals("1");
    }


    private boolean getPowerSwitchStatus() {
        String powerStatStr = BaseVcooPointCode.getData(dataPointList, "powerStat");
        return !TextUtils.isEmpty(powerStatStr) && powerStatStr.equals("1");
    }

    /**
     * Only "1" on steamWash gives true; this class has no devStat-based washing check.
     */
    private boolean getSteamWashSwitchStaus() {
        String stausV2 = BaseVcooPointCode.getData(dataPointList, "steamWash");
        return !TextUtils.isEmpty(stausV2) && stausV2.equals("1");
    }

    /**
     * Public, so it can be called outside setData, but it returns a label only after a list has
     * been stored; an unknown or empty washStat yields the empty string.
     */
    public String getWashStatStr() {
        String waStr = BaseVcooPointCode.getData(dataPointList,
                "washStat");
        String washStr = "";
        if (!TextUtils.isEmpty(waStr)) {
            switch (waStr) {
                case "1":
                    washStr = "蒸汽";
                    break;
                case "2":
                    washStr = "热水";
                    break;
                case "3":
                    washStr = "甩油";
                    break;
                case "4":
                    washStr = "风干";
                    break;
                case "5":
                    washStr = "清洗完成";
                    break;
                case "6":
                    washStr = "清洗暂停";
                    break;
            }
        }

        return washStr;
    }

    /**
     * Depends on delay_close_min_write, so setData must assign that field before calling this;
     * e.g. "30" gives true, "0" false.
     */
    private boolean getIsDelayClose() {
        return !TextUtils.isEmpty(delay_close_min_write) && !"0".equals(delay_close_min_write);
    }

    public void setData(ArrayList<VcooDeviceDataPoint> deviceDataPointList) {
        this.dataPointList = deviceDataPointList;

        this.isPower = getPowerSwitchStatus();
        this.isSteamWash = getSteamWashSwitchStaus();
        this.washStatStr = getWashStatStr();
        this.lockScreenStatus = getLockScreenStatus();
        this.isLightOpen = getLightStatus();
        this.device_stat = BaseVcooPointCode.getData(deviceDataPointList, "devStat");
        this.wind_gear = BaseVcooPointCode.getData(deviceDataPointList, "wGear");
        this.delay_close_min_write = BaseVcooPointCode.getData(deviceDataPointList, "delayCloseMin");
        this.remain_close_min = BaseVcooPointCode.getData(deviceDataPointList, "remainCloseMin");
        this.remain_close_sec = BaseVcooPointCode.getData(deviceDataPointList, "remainCloseSec");
        this.wash_stat = BaseVcooPointCode.getData(deviceDataPointList, "washStat");
        this.remainWashTime = BaseVcooPointCode.getData(deviceDataPointList, "remainWashTime");
        this.appointDate = BaseVcooPointCode.getData(deviceDataPointList, "appointDate");
        this.appointTime = BaseVcooPointCode.getData(deviceDataPointList, "appointTime");
        this.light_switch = BaseVcooPointCode.getData(deviceDataPointList, "lightStat");
        this.errCode = BaseVcooPointCode.getData(deviceDataPointList, "errCode");
        // Kept last for that reason; moving it above the assignment would make it read the value
        // from the previous call.
        this.isDelayClose = getIsDelayClose();
    }
}
