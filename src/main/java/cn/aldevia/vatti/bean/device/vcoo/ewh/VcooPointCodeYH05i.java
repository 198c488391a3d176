/*
 * Defines the data point identifier strings for the YH05i water heater model, with the same three
 * static helpers as VcooPointCodeEletricWater. getData reads a value by identifier from a list of
 * VcooDeviceDataPoint, getErrorStr maps an error code to a DeviceErrorMessage, and setVirtualData
 * builds a placeholder list. Its reservation temperature constants are named order_w1 to order_w5.
 * setVirtualData uses those constants and takes the other keys from VcooPointCodeEletricWater,
 * whose strings for those keys have the same text. Nothing is stored between calls.
 */
package cn.aldevia.vatti.bean.device.vcoo.ewh;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members; the constants are the exact, case-sensitive identifiers that getData
 * compares against, so editing their text changes which reported point is matched.
 */
public class VcooPointCodeYH05i {
    //标识符

    //sn字符串 FST0000255特定产品标志，唯一
    public static final String sn = "sn";
    //fw_version 0基本程序 1兼容都程序
    public static final String fCode = "fCode";
    //软件版本
    public static final String swVer = "swVer";
    //硬件版本
    public static final String hwVer = "hwVer";

    //电源状态
    public static final String powerStat = "powerStat";
    //设备模式
    public static final String devMode = "devMode";

    //电源模式，可设置强制加热，立即洗，节能模式
    public static final String powerMode = "powerMode";
    //1停止 0开始
    public static final String runStat = "runStat";
    //特殊开关
    public static final String specSwtich = "specSwtich";
    //待机开关
    public static final String wPswitch = "wPswitch";
    //当前实时水温
    public static final String wTemp = "wTemp";
    //设置温度
    public static final String setTemp = "setTemp";
    //设置容量
    public static final String cTVolume = "cTVolume";
    //补水开关及用水量
    public static final String WaterConsume = "WaterConsume";
    //补电开关及用电量
    public static final String PowerConsume = "PowerConsume";
    //运行时间
    public static final String cUTime = "cUTime";
    //错误代码
    public static final String errCode = "errCode";
    //预约开关
    public static final String order_switch = "order_switch";
    //预约1温度
    public static final String order_w1 = "order_w1";
    //预约1参数
    public static final String order1 = "order1";
    //预约2温度
    public static final String order_w2 = "order_w2";
    //预约2参数
    public static final String order2 = "order2";


    //预约3温度
    public static final String order_w3 = "order_w3";
    //预约3参数
    public static final String order3 = "order3";
    //预约4温度
    public static final String order_w4 = "order4_w";
    //预约4参数
    public static final String order4 = "order4";

    //预约5温度
    public static final String order_w5 = "order_w5";
    //预约5参数
    public static final String order5 = "order5";

    //运行总时间
    public static final String total_time = "total_time";
    //定时提醒温度
    public static final String bacSwitch = "bacSwitch";
    //洗浴人数
    public static final String aiBath = "aiBath";
    //智能预约   未学习好 0,学习好 1
    public static final String ai_order_en = "ai_order_en";

    public static final String phone = "400–555–0100";



    /**
     * Same lookup as in VcooPointCodeEletricWater: the first point whose identifier equals the key
     * wins, in list order. An empty list or an unknown key gives "0", and a null list throws
     * NullPointerException.
     */
    public static String getData(List<VcooDeviceDataPoint> dataPoints, String value) {
        for (VcooDeviceDataPoint point : dataPoints) {
            if (point.identifier.equals(value)) {
                return point.value;
            }
        }
        return "0";
    }

    /**
     * Unlike the other class's version it takes no product key, so titles never vary by model.
     * Code and description are separated by a space instead of a newline; for example, "4" gives
     * "E4 热水器处于超温状态". A null error throws NullPointerException from the String switch.
     */
    public static DeviceErrorMessage getErrorStr(String error){
        DeviceErrorMessage newError=new DeviceErrorMessage();
        //至少保留最近六个error
        newError.lenght=6;
        switch (error){
            case "3":
                newError.title="E3 温度传感器故障";
                newError.message="请联系厂商售后服务部门解决，拨打售后电话";
                break;
            case "4":
                newError.title="E4 热水器处于超温状态";
                newError.message="请联系厂商售后服务部门解决，拨打售后电话";
                break;
            case "5":
                newError.title="E5 温度传感器2故障";
                newError.message="请联系厂商售后服务部门解决，拨打售后电话";
                break;
            case "6":
                newError.title="E6 温度传感器3故障";
                newError.message="请联系厂商售后服务部门解决，拨打售后电话";
                break;
            case "0":
                newError.title="无故障";
                newError.message="";
                break;
            // Any code other than "3" to "6", such as "1" or "", is shown as no fault with an
            // empty message.
            default:
                newError.title="无故障";
                newError.message="";
                break;
        }
        return newError;

    }


    //特殊处理
    public static ArrayList<VcooDeviceDataPoint> setVirtualData(){
        // Returns a new list on each call, with the same placeholder values as
        // VcooPointCodeEletricWater.setVirtualData for the shared keys: devMode, powerMode and
        // runStat are "1", wTemp is "88", cTVolume is "44" and the rest are "0". So
        // getData(setVirtualData(), wTemp) gives "88". The reservation section differs: it adds
        // this class's order_w1 to order_w5 next to order1 to order5, and none of the orderN_t or
        // order_update keys.
        ArrayList<VcooDeviceDataPoint> arrayList=new ArrayList<>();
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.sn,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.fCode,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.swVer,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.hwVer,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.powerStat,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.devMode,"1" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.powerMode,"1" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.runStat,"1" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.specSwtich,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.wPswitch,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.wTemp,"88" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.setTemp,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.cTVolume,"44" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.WaterConsume,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.PowerConsume,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.cUTime,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.PowerConsume,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.cUTime,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.errCode,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order_switch,"0" ));
        // order_w1 to order_w5 are taken from this class, since the other class has no constants
        // with these texts; order_w5 is referenced unqualified because it is declared here.
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeYH05i.order_w1,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order1,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeYH05i.order_w2,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order2,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeYH05i.order_w3,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order3,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeYH05i.order_w4,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order4,"0" ));
        arrayList.add(new VcooDeviceDataPoint(order_w5,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order5,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.total_time,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.bacSwitch,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.aiBath,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.ai_order_en,"0" ));
        return arrayList;
    }
}
