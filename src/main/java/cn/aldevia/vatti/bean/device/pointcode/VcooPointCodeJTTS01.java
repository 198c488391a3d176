/*
 * Names the data points of one device model by identifier string, turns an error code into a title
 * and message for display, and builds a default point list. The two static methods do not call
 * each other. setVirtualData uses the constants as identifiers and sets every value it adds to
 * "0". getErrorStr reads no state and returns a new DeviceErrorMessage on each call.
 */
package cn.aldevia.vatti.bean.device.pointcode;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;

public class VcooPointCodeJTTS01 extends BaseVcooPointCode{

    public static final String sn = "sn";

    public static final String fCode = "fCode";

    public static final String swVer = "swVer";

    public static final String hwVer = "hwVer";

    //净化类型
    public static final String purifyMode = "purifyMode";
    //净化剩余时间
    public static final String remainPtime = "remainPtime";
    //净化状态
    public static final String pStat = "pStat";
    //电源状态
    public static final String powerStat = "powerStat";
    //杀菌状态
    public static final String sStat = "sStat";
    //杀菌剩余时间
    public static final String sRemainTime = "sRemainTime";

    public static final String countDownPrompt = "countDownPrompt";

    public static final String errCode = "errCode";

    //灭菌模式
    public static final String sterilizeMode = "sterilizeMode";
    //进水模式
    public static final String influentMode = "influentMode";

    public static  final String remainStime = "remainStime";




    /**
     * Only "0", "1" and "2" set a title and message. Any other code, such as "" or "3", returns
     * the object with whatever defaults DeviceErrorMessage gives its fields. A null code makes the
     * String switch throw NullPointerException, so callers must pass a non-null string.
     */
    public static DeviceErrorMessage getErrorStr(String errCode) {
        DeviceErrorMessage errorObject = new DeviceErrorMessage();
        switch (errCode) {
            case "0":
                errorObject.title = "无故障";
                errorObject.message  ="";
                break;
            case "1":
                errorObject.title  ="E1防火墙报警";

                errorObject.message  ="1、请确认环境已安全；\n" +
                        "2、将设备旋钮复位；\n" +
                        "3、长按设备电源按键。\n" +
                        "4、如设备仍无法退出故障状态，请拨打售后电话"
                ;
                break;
            case "2":
                errorObject.title  ="E2防火墙报警";
                errorObject.message  ="1、请确认环境已安全；\n" +
                        "2、将设备旋钮复位"
                ;
                break;
        }
        return errorObject;
    }

    /**
     * Returns a new list on each call, so callers may change it without affecting later calls. It
     * holds 11 points, all set to "0". It leaves out sn, fCode, swVer and hwVer, so a lookup of
     * those identifiers on this list finds nothing.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        ArrayList<VcooDeviceDataPoint> virtualDataPoints = new ArrayList<>();
        virtualDataPoints.add(new VcooDeviceDataPoint(sterilizeMode, "0"));
        virtualDataPoints.add(new VcooDeviceDataPoint(influentMode, "0"));
        virtualDataPoints.add(new VcooDeviceDataPoint(errCode, "0"));
        virtualDataPoints.add(new VcooDeviceDataPoint(sRemainTime, "0"));
        virtualDataPoints.add(new VcooDeviceDataPoint(powerStat, "0"));
        virtualDataPoints.add(new VcooDeviceDataPoint(purifyMode, "0"));
        virtualDataPoints.add(new VcooDeviceDataPoint(sStat, "0"));
        virtualDataPoints.add(new VcooDeviceDataPoint(remainPtime, "0"));
        virtualDataPoints.add(new VcooDeviceDataPoint(remainStime, "0"));
        virtualDataPoints.add(new VcooDeviceDataPoint(pStat, "0"));
        virtualDataPoints.add(new VcooDeviceDataPoint(countDownPrompt, "0"));
        return virtualDataPoints;
    }
}
