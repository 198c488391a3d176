/*
 * Names this model's data-point identifiers, maps its error codes to a two-element
 * title-and-message list, and builds a placeholder list with every named point set to "0". Some
 * constant names differ from the strings they hold; for example, REMAIN_TIME holds sauteRTime, so
 * code should pass the constant rather than guess the string. The inherited BaseVcooPointCode
 * helpers read and update the list that setVirtualData returns.
 */
package cn.aldevia.vatti.bean.device.pointcode;

import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;

public class VcooPointCodeJ659AH extends BaseVcooPointCode {
    public static final String PRODUCT_SN = "sn";// 产品序列号 string
    public static final String ELECTRONIC_CODE = "fCode";//电子码 string
    public static final String SOFTWARE_VERSION = "swVer"; //软件版本号  string
    public static final String HARDWARE_VERSION = "hwVer"; //硬件版本号  string
    public static final String POWER_STAT = "powerStat"; //电源开关状态	bool
    public static final String DEVICE_STAT = "devStat"; //设备工作状态	byte
    public static final String LIGHT_STAT = "lightStat"; //灯状态		bool
    public static final String WIND_GEAR = "wGear"; //风档			byte
    public static final String REMAIN_TIME = "sauteRTime"; //剩余工作时间	string
    public static final String DELAY_CLOSE_MIN = "delayCloseMin";//延时关机时间	string
    public static final String DELAY_CLOSE_SEC = "delayCloseSec";//延时关机时间	string
    public static final String REMAIN_CLOSE_MIN = "remainCloseMin";//剩余关机时间	string
    public static final String REMAIN_CLOSE_SEC = "remainCloseSec";//剩余关机时间	string
    public static final String STEAM_WASH = "steamWash";//蒸洗时间	string
    public static final String WASH_STAT = "washStat";//蒸洗状态	byte
    public static final String REMAIN_WASH_TIME = "remainWashTime";//剩余蒸洗时间	string
    public static final String APPOINT_DATE = "appointDate";//预约日期	string
    public static final String APPOINT_TIME = "appointTime";//预约时间	string
    public static final String LOCK_SCREEN = "lockScreen";//锁屏		bool
    public static final String HAND_FUNC = "handFunc";//手势功能开关	bool
    /**
     * HOUR, MINS and SECS hold lower-case identifiers, so they only match points named hour, mins
     * and secs exactly.
     */
    public static final String HOUR = "hour";//小时		byte
    public static final String MINS = "mins";//分钟		byte
    public static final String SECS = "secs";//秒		byte
    public static final String errCode = "errCode";//故障码	byte


    /**
     * Codes that have a case always give exactly two entries, title first, then message. Codes
     * without a case, such as "2" or "5", give an empty list, so callers must check the size
     * before reading index 0 or 1. A null errCode throws NullPointerException at the switch.
     */
    public static ArrayList<String> getErrorStr(String errCode) {
        ArrayList<String> errorStr = new ArrayList<>();
        switch (errCode) {
            case "1":
                errorStr.add("E0加热器驱动故障");
                errorStr.add("加热器工作异常，请重新开机或暂停使用并联系恒远客服");
                break;
            case "3":
                errorStr.add("E2清洗故障");
                errorStr.add("加热器短路或水路异常，请重新开机或暂停使用并联系恒远客服");
                break;
            case "4":
                errorStr.add("E3温度传感器故障");
                errorStr.add("温度传感器开路或短路，请重新开机或暂停使用并联系恒远客服");
                break;
            case "6":
                errorStr.add("E5通信故障");
                errorStr.add("通信连接异常，请重新开机或暂停使用并联系恒远客服");
                break;
            case "7":
                errorStr.add("E6变频驱动板故障");
                errorStr.add("变频驱动板工作异常，请重新开机或暂停使用并联系恒远客服");
                break;
            // Code "0" still gives two entries, with an empty message, so the list size alone
            // cannot tell a fault from no fault.
            case "0":
                errorStr.add("无故障");
                errorStr.add("");
                break;
            default:
                break;
        }
        return errorStr;
    }

    /**
     * Returns a new list on each call that holds all 24 constants in declaration order, each set
     * to "0", including the identity fields such as sn and fCode.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        ArrayList<VcooDeviceDataPoint> vcooDeviceDataPoints = new ArrayList<>();

        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(PRODUCT_SN, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(ELECTRONIC_CODE, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(SOFTWARE_VERSION, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(HARDWARE_VERSION, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(POWER_STAT, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(DEVICE_STAT, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(LIGHT_STAT, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(WIND_GEAR, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(REMAIN_TIME, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(DELAY_CLOSE_MIN, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(DELAY_CLOSE_SEC, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(REMAIN_CLOSE_MIN, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(REMAIN_CLOSE_SEC, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(STEAM_WASH, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(WASH_STAT, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(REMAIN_WASH_TIME, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(APPOINT_DATE, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(APPOINT_TIME, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(LOCK_SCREEN, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(HAND_FUNC, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(HOUR, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(MINS, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(SECS, "0"));
        // The errCode value "0" here matches the no-fault case of getErrorStr.
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(errCode, "0"));

        return vcooDeviceDataPoints;

    }
}
