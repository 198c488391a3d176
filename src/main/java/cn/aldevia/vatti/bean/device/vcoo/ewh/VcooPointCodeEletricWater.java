/*
 * Holds the data point identifiers of an electric water heater as string constants, plus three
 * static helpers that work on lists of VcooDeviceDataPoint. getData reads a value by identifier
 * from such a list. getErrorStr turns an error code and a product key into a DeviceErrorMessage
 * with a title and a message. setVirtualData builds a list of placeholder points keyed by the same
 * constants, so its output can be passed straight to getData. Nothing is stored between calls:
 * every method is static and allocates new objects.
 */
package cn.aldevia.vatti.bean.device.vcoo.ewh;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members; the String constants are the exact identifier keys compared with
 * VcooDeviceDataPoint.identifier, so changing a constant's text changes which reported point it
 * matches, not just a name.
 */
public class VcooPointCodeEletricWater {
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
    //预约更新bit7 预约1 bit6预约2 bit5预约3 bit4预约4 bit3预约5
    public static final String order_update = "order_update";
    //预约1温度
    public static final String order1_w = "order1_w";
    //预约1参数
    public static final String order1 = "order1";
    //预约1Time
    public static final String order1_t = "order1_t";
    //预约2温度
    public static final String order2_w = "order2_w";
    //预约2参数
    public static final String order2 = "order2";
    //预约2Time
    public static final String order2_t = "order2_t";
    //预约3温度
    public static final String order3_w = "order3_w";
    //预约3参数
    public static final String order3 = "order3";
    //预约3Time
    public static final String order3_t = "order3_t";
    //预约4温度
    public static final String order4_w = "order_w";
    //预约4参数
    public static final String order4 = "order4";
    //预约4Time
    public static final String order4_t = "order4_t";
    //预约5温度
    public static final String order5_w = "order5_w";
    //预约5参数
    public static final String order5 = "order5";
    //预约5Time
    public static final String order5_t = "order5_t";
    //运行总时间
    public static final String total_time = "total_time";
    //定时提醒温度
    public static final String bacSwitch = "bacSwitch";
    //洗浴人数
    public static final String aiBath = "aiBath";
    //智能预约   未学习好 0,学习好 1
    public static final String ai_order_en = "ai_order_en";
    //水质 0硬水 1软水
    public static final String waterQuality = "waterQuality";

    public static final String phone = "400–555–0100";


    /**
     * Scans the list in order and returns the value of the first point whose identifier equals the
     * given key exactly (case-sensitive). An empty list or a missing key yields the string "0", so
     * callers cannot tell an absent point from one reporting 0. A null list throws
     * NullPointerException from the for-each, as does a point with a null identifier reached
     * before a match.
     */
    public static String getData(List<VcooDeviceDataPoint> dataPoints, String value) {
        for (VcooDeviceDataPoint point : dataPoints) {
            if (point.identifier.equals(value)) {
                return point.value;
            }
        }
        // This fallback matches the placeholder values of setVirtualData; for example, getData on
        // an empty list with errCode gives "0", which getErrorStr maps to no fault.
        return "0";
    }

    /**
     * Maps a device error code string to a newly allocated DeviceErrorMessage. error must not be
     * null, since a String switch on null throws NullPointerException. Codes "3" to "6" get a
     * title made of the code, a newline and a description, plus the after-sales message. "0" and
     * any other string get the no-fault title with an empty message.
     */
    public static DeviceErrorMessage getErrorStr(String error, String productKey) {
        DeviceErrorMessage newError = new DeviceErrorMessage();
        //至少保留最近六个error
        newError.lenght = 6;
        switch (error) {
            case "3":
                newError.title = "E3\n上胆温度传感器故障";
                newError.message = "请联系厂商售后服务部门解决，拨打售后电话";
                // Only code "3" depends on the product. The constant is the receiver of equals, so
                // a null productKey simply keeps the default title. Example: error "3" with
                // ProductKey_F60_YP07i gives "E3\n传感器故障", with ProductKey_i14140 gives
                // "E3\n温度传感器故障", and with any other key it stays "E3\n上胆温度传感器故障".
                if (Const.Vatti.Vcoo.ProductKey_F50_YP07i.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_F60_YP07i.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_F80_YP07i.equals(productKey)) {
                    newError.title = "E3\n传感器故障";
                } else if (Const.Vatti.Vcoo.ProductKey_i14140.equals(productKey)) {
                    newError.title = "E3\n温度传感器故障";
                }
                break;
            case "4":
                newError.title = "E4\n超温故障";
                newError.message = "请联系厂商售后服务部门解决，拨打售后电话";
                break;
            case "5":
                newError.title = "E5\n下胆温度传感器故障";
                newError.message = "请联系厂商售后服务部门解决，拨打售后电话";
                break;
            case "6":
                newError.title = "E6\n温度传感器3故障";
                newError.message = "请联系厂商售后服务部门解决，拨打售后电话";
                break;
            case "0":
                newError.title = "无故障";
                newError.message = "";
                break;
            // Unrecognised codes such as "7" or "" are reported as no fault rather than as an
            // error.
            default:
                newError.title = "无故障";
                newError.message = "";
                break;
        }
        return newError;

    }




    //特殊处理
    public static ArrayList<VcooDeviceDataPoint> setVirtualData(){
        // Each call builds a new list of placeholder points in a fixed order, nearly all valued
        // "0". devMode, powerMode and runStat are "1", wTemp is "88" and cTVolume is "44". Because
        // getData returns the first match, getData(setVirtualData(), wTemp) yields "88", and any
        // key not added here still yields "0" through getData's fallback.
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
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order_update,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order1_w,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order1,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order1_t,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order2_w,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order2,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order2_t,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order3_w,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order3,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order3_t,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order4_w,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order4,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order4_t,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order5_w,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.order5,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.total_time,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.bacSwitch,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.aiBath,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.ai_order_en,"0" ));
        arrayList.add(new VcooDeviceDataPoint(VcooPointCodeEletricWater.waterQuality,"0" ));
        // The list is not shared, so callers may add or replace entries without affecting later
        // calls.
        return arrayList;
    }
}
