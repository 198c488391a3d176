/*
 * Supplies the string identifiers of a water device's data points, a list of default point values,
 * and a lookup from fault code strings to a title and message. setVirtualData and getErrorStr are
 * independent static calls that share no state, and each call returns a newly built object.
 */
package cn.aldevia.vatti.bean.device.vcoo.water;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;

import java.util.ArrayList;

/**
 * V18用水机
 */
public class VcooPointCodeV18 extends BaseVcooPointCode {
    public static final String powerStat ="powerStat";
    public static final String devStat ="devStat";
    public static final String hwVer = "hwVer";
    public static final String swVer = "swVer";
    public static final String sn = "sn";
    public static final String fCode = "fCode";
    public static final String waterPurMode = "waterPurMode";
    public static final String tdsValu ="tdsValu";
    public static final String doWash = "doWash";
    public static final String roFilterPer ="roFilterPer";
    public static final String roFilterDay ="roFilterDay";
    public static final String vpcFilterPer = "vpcFilterPer";
    public static final String vpcFilterDay = "vpcFilterDay";
    public static final String vol_water = "vol_water";//用水量

    /**
     * Builds a new list of ten points in a fixed order, with every value held as a string. hwVer,
     * swVer, sn and fCode are declared above but not added, so a reader looking for them in this
     * list finds no entry. Both filter percentages start at "100" and their day counts at "0".
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData(){
        ArrayList<VcooDeviceDataPoint> pointArrayList = new ArrayList<>();
        pointArrayList.add(new VcooDeviceDataPoint(powerStat, "1"));
        pointArrayList.add(new VcooDeviceDataPoint(devStat, "0"));//设备状态
        pointArrayList.add(new VcooDeviceDataPoint(tdsValu, "0"));//原水TDS
        pointArrayList.add(new VcooDeviceDataPoint(vpcFilterPer, "100"));//VPC滤芯寿命-%
        pointArrayList.add(new VcooDeviceDataPoint(vpcFilterDay, "0"));//VPC滤芯寿命-天
        pointArrayList.add(new VcooDeviceDataPoint(roFilterPer, "100"));//RO滤芯寿命-%
        pointArrayList.add(new VcooDeviceDataPoint(roFilterDay, "0"));//RO滤芯寿命-天
        pointArrayList.add(new VcooDeviceDataPoint(doWash, "0"));//直冲过水
        pointArrayList.add(new VcooDeviceDataPoint(vol_water, "0"));//记录用水
        pointArrayList.add(new VcooDeviceDataPoint(waterPurMode, "0"));//取水模式：1直饮，0净水
        return pointArrayList;
    }

    /**
     * The code is matched exactly as a string, so "01" or " 1" falls to default, and a null code
     * throws NullPointerException from the string switch. Any unmatched code returns the message
     * object with title and message left as its constructor set them.
     */
    public static DeviceErrorMessage getErrorStr(String errorCode){
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        switch (errorCode){
            case "0"://无故障
                deviceErrorMessage.title = "无故障";
                // The no-fault case gets an empty message rather than leaving the field untouched,
                // which sets it apart from the default branch.
                deviceErrorMessage.message = "";
                break;
            case "1":
                deviceErrorMessage.title = "E1防火墙报警";
                deviceErrorMessage.message = "1、请确认环境已安全；\n" +
                                             "2、将设备旋钮复位；\n" +
                                             "3、长按设备电源按键。\n" +
                                             "4、如设备仍无法退出故障状态，请拨打售后电话";
                break;
            case "2":
                deviceErrorMessage.title = "E2防火墙报警";
                deviceErrorMessage.message = "1、请确认环境已安全；\n" +
                                             "2、将设备旋钮复位";
                break;
            default:
                break;
        }
        return deviceErrorMessage;
    }

}
