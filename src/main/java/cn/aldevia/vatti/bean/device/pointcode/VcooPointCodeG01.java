/*
 * Holds identifier constants for one device model's data points, maps its error code to a title
 * and message, and builds a placeholder point list. setVirtualData sets every listed state point
 * to "0", and the inherited lookups can read that list. The errCode value "0" in it matches the
 * no-fault case of getErrorStr.
 */
package cn.aldevia.vatti.bean.device.pointcode;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;

public class VcooPointCodeG01 extends BaseVcooPointCode {

    public static final String sn = "sn";// string 产品序列号
    public static final String fCode = "fCode";// string 电子码
    public static final String swVer = "swVer";//  string 软件版本号
    public static final String hwVer = "hwVer";// string 硬件版本号
    public static final String powerStat = "powerStat";// bool 当前电源开关状态
    /**
     * The identifiers from here on have no type note. Each string must match the device's
     * identifier exactly, because lookups compare with equals.
     */
    public static final String devStat = "devStat";
    public static final String lightStat = "lightStat";
    public static final String wGear = "wGear";
    public static final String sTime = "sTime";
    public static final String sLevel = "sLevel";
    public static final String delayCloseSec = "delayCloseSec";
    public static final String remainWashTime = "remainWashTime";
    public static final String sRemainTime = "sRemainTime";
    public static final String hotWash = "hotWash";
    public static final String errCode = "errCode";
    public static final String bStat = "bStat";
    public static final String appointSwitch = "appointSwitch";
    public static final String sStat = "sStat";
    public static final String delayClose = "delayClose";

    public static final String appointDate = "appointDate";// 预约日期 string
    public static final String appointTime = "appointTime";// 预约时间 string
    public static final String Hour = "Hour";// 预约小时 byte
    public static final String Min = "Min";// 预约分钟 byte


    /**
     * @param errCode 0无故障
     * @return 故障标题与说明，未知故障码时为空对象
     */
    public static DeviceErrorMessage getErrorStr(String errCode) {
        // Only codes "1" and "0" fill in the fields. Any other code returns the object with
        // whatever DeviceErrorMessage's construction sets. A null errCode throws
        // NullPointerException, because a switch on a String calls hashCode.
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        switch (errCode) {

            case "1":

                deviceErrorMessage.title = "E2防火墙报警";
                deviceErrorMessage.message = "1、请确认环境已安全；\n2、将设备旋钮复位；\n3、长按设备电源按键。\n4、如设备仍无法退出故障状态，请拨打售后电话";
                break;
            case "0":

                deviceErrorMessage.title = "无故障";
                deviceErrorMessage.message = "";
                break;

        }
        return deviceErrorMessage;
    }


    /**
     * Builds a new list on every call, so edits to one result do not reach other callers. Every
     * value is "0". sn, fCode, swVer and hwVer are not added, so getData returns an empty string
     * for them on this list.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        ArrayList<VcooDeviceDataPoint> vcooDeviceDataPoints = new ArrayList<>();

        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(devStat, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(bStat, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(sStat, "0"));

        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(lightStat, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(wGear, "0"));


        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(delayCloseSec, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(appointSwitch, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(appointDate, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(appointTime, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(Hour, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(Min, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(sLevel, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(sTime, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(errCode, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(hotWash, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(delayClose, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(remainWashTime, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(sRemainTime, "0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint(powerStat, "0"));

        return vcooDeviceDataPoints;

    }

}
